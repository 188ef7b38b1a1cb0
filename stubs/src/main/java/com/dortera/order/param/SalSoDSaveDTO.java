// Stand-in for the sales-order service's order line (com.dortera.order.param): RPC data object, fields as this project uses them.
package com.dortera.order.param;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SalSoDSaveDTO implements Serializable {

    private Integer lineNo;
    private Long itemId;
    private String itemCode;
    private BigDecimal qty;
    private String uom;
    private BigDecimal price;
    private Long relateDocDid;
}
