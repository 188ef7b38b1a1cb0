// Stand-in for the inventory service's InvTroFreightRpcParam (com.dortera.inv.dto.invTro): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invTro;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

@Data
public class InvTroFreightRpcParam implements Serializable {

    private BigDecimal avgFreightAmt;
    private BigDecimal avgHandlingAmt;
    private String deliveryMethod;
    private Boolean freightCalcFlag;
    private BigDecimal freightFee;
    private List<InvTroFreightItemLineSaveRpcDTO> freightItemLineSaveRpcDTOS;
    private BigDecimal freightQty;
    private Boolean handlingCalcFlag;
    private BigDecimal handlingFee;
    private BigDecimal handlingQty;
    private Long masId;
}
