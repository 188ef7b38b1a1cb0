// Stand-in for the purchasing service's PurPoPayRpcDTO (com.dortera.pur.dto.po): RPC data object, fields as this project uses them.
package com.dortera.pur.dto.po;

import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import java.io.Serializable;

@Data
public class PurPoPayRpcDTO implements Serializable {

    private String accountType;
    private String accountTypeName;
    private String payAccName;
    private String payAccNo;
    private BigDecimal receiptAmt;
    private LocalDateTime receiptDate;
    private String receiptSerial;
}
