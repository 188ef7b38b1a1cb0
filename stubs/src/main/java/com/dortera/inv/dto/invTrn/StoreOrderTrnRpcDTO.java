// Stand-in for the inventory service's StoreOrderTrnRpcDTO (com.dortera.inv.dto.invTrn): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invTrn;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class StoreOrderTrnRpcDTO implements Serializable {

    /** Set by the inventory service when the transfer order is created. */
    private Long id;
    /** Set by the inventory service when the transfer order is created. */
    private String docNo;
    private String trnType;
    private Long outOuId;
    private Long outWhId;
    private String outWhCode;
    private String inWhCode;
    private String storeCode;
    private Long agentEmpId;
    private Long relateDocId;
    private String relateDocNo;
    private List<StoreOrderTrnDRpcDTO> lines;
}
