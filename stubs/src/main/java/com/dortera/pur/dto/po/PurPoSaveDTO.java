// Stand-in for the purchasing service's PurPoSaveDTO (com.dortera.pur.dto.po): RPC data object, fields as this project uses them.
package com.dortera.pur.dto.po;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class PurPoSaveDTO implements Serializable {

    private Long agentEmpId;
    private Long buId;
    /** Set by the purchasing service when the order is created. */
    private Long id;
    private String docNo;
    private String docStatus;
    private String ouCode;
    private String paymentStatus;
    private String poSource;
    private List<PurPoDSaveDTO> purPoDCreateParamVOList;
    private String relateDocCls;
    private Long relateDocId;
    private String relateDocNo;
    private String sceneTypeCode;
    private String suppCode;
    private String whCode;
}
