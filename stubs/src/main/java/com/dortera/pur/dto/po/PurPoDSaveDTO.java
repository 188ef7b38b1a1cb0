// Stand-in for the purchasing service's PurPoDSaveDTO (com.dortera.pur.dto.po): RPC data object, fields as this project uses them.
package com.dortera.pur.dto.po;

import lombok.Data;

import java.math.BigDecimal;

import java.io.Serializable;

@Data
public class PurPoDSaveDTO implements Serializable {

    private String currCode;
    private Long id;
    private String itemCode;
    private Long itemId;
    private Integer lineNo;
    private Long ouId;
    private BigDecimal qty;
    private String relateDocCls;
    private Long relateDocDid;
    private Long relateDocId;
    private String relateDocNo;
    private Long suppId;
    private String uom;
}
