// Stand-in for the inventory service's InvTroPayRpcDTO (com.dortera.inv.dto.invTro): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invTro;

import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import java.io.Serializable;

@Data
public class InvTroPayRpcDTO implements Serializable {

    private String accountType;
    private String accountTypeName;
    private String payAccName;
    private String payAccNo;
    private BigDecimal receiptAmt;
    private LocalDateTime receiptDate;
    private String receiptSerial;
}
