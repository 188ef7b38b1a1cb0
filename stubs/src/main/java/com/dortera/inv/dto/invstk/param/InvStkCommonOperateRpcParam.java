// Stand-in for the inventory service's InvStkCommonOperateRpcParam (com.dortera.inv.dto.invstk.param): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invstk.param;

import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import java.io.Serializable;

@Data
public class InvStkCommonOperateRpcParam implements Serializable {

    private String requestId;
    private String sceneCode;
    private String source;
    private List<InvStkCommonOperateRpcParam.Body> sourceBodyList;

    @Data
    public static class Body implements Serializable {

        private Long createUserId;
        private String deter2;
        private String docNo;
        private LocalDateTime finDate;
        private Long itemId;
        private String limit1;
        private Double lineNo;
        private String lotNo;
        private LocalDateTime opDate;
        private BigDecimal qty;
        private String srcDocCls;
        private Long srcDocDid;
        private Long srcDocId;
        private String uom;
        private Long whId;
    }
}
