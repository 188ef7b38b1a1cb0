// Stand-in for the inventory service's InvIoCalcRpcDTO (com.dortera.inv.dto.invIo): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invIo;

import lombok.Data;

import java.math.BigDecimal;

import java.io.Serializable;

@Data
public class InvIoCalcRpcDTO implements Serializable {

    private Long id;
    private BigDecimal invQty;
    private BigDecimal invTurnover;
}
