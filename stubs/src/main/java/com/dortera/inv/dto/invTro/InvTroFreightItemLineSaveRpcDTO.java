// Stand-in for the inventory service's InvTroFreightItemLineSaveRpcDTO (com.dortera.inv.dto.invTro): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invTro;

import lombok.Data;

import java.math.BigDecimal;

import java.io.Serializable;

@Data
public class InvTroFreightItemLineSaveRpcDTO implements Serializable {

    private BigDecimal avgFreightAmt;
    private String deliveryType;
    private Integer isSplitItem;
    private Boolean freightCalcFlag;
    private String itemCode;
    private Long itemId;
    private BigDecimal lastPathSaleAmt;
    private BigDecimal lastPathSaleTotalAmt;
    private Integer lineNo;
    private Long masId;
    private BigDecimal netPrice;
    private BigDecimal originPrice;
    private BigDecimal price;
    private String relateDocCls;
    private Long relateDocDid;
    private Long relateDocId;
    private String relateDocNo;
    private BigDecimal taxRate;
    private BigDecimal totalPrice;
    private BigDecimal troQty2;
    private String uom;
    private String uom2;
}
