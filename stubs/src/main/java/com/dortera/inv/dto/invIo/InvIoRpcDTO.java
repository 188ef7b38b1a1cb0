// Stand-in for the inventory service's InvIoRpcDTO (com.dortera.inv.dto.invIo): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invIo;

import lombok.Data;

import java.math.BigDecimal;

import java.io.Serializable;

@Data
public class InvIoRpcDTO implements Serializable {

    private Long itemId;
    private BigDecimal sumQty;
    private Long whId;
}
