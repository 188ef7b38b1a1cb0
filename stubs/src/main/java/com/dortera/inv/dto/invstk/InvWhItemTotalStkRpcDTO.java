// Stand-in for the inventory service's InvWhItemTotalStkRpcDTO (com.dortera.inv.dto.invstk): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invstk;

import lombok.Data;

import java.math.BigDecimal;

import java.io.Serializable;

@Data
public class InvWhItemTotalStkRpcDTO implements Serializable {

    private BigDecimal avalQty;
    private BigDecimal avalQty2;
    private Long itemId;
    private BigDecimal uomRatio;
    private Long whId;
}
