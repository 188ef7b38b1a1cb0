// Stand-in for the inventory service's InvStkQueryRpcResult (com.dortera.inv.dto.invstk): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invstk;

import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;

import java.io.Serializable;

@Data
public class InvStkQueryRpcResult implements Serializable {

    private BigDecimal avalQty;
    private String deter2;
    private LocalDate expireDate;
    private String itemCode;
    private Long itemId;
    private String itemName;
    private String limit1;
    private String lotNo;
    private LocalDate manuDate;
    private String suppCode;
    private String suppName;
    private String uom;
    private String whCode;
    private Long whId;
    private String whName;
}
