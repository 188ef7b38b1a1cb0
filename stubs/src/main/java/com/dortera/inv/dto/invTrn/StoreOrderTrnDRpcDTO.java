// Stand-in for the inventory service's transfer-order line (com.dortera.inv.dto.invTrn): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invTrn;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class StoreOrderTrnDRpcDTO implements Serializable {

    private Integer lineNo;
    private Long itemId;
    private String itemCode;
    private String itemName;
    private BigDecimal qty;
    private String uom;
    private Long relateDocDid;
}
