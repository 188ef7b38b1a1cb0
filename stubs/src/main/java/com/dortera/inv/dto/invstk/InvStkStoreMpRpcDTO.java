// Stand-in for the inventory service's InvStkStoreMpRpcDTO (com.dortera.inv.dto.invstk): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invstk;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class InvStkStoreMpRpcDTO implements Serializable {

    private Long whId;
    private String whCode;
    private Long itemId;
    private String itemCode;
    private String itemName;
    private String itemAttr2;
    private String itemAttrName;
    private String anotherName;
    private Long spuId;
    private String spuCode;
    private String spuName;
    private String imgUrl;
    private String uom;
    private String uomName;
    private String receiveUom;
    private String receiveUomName;
    private BigDecimal ohQty;
    private BigDecimal remQty;
}
