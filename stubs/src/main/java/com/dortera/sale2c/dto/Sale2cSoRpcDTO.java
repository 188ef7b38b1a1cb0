// Stand-in for the 2C retail sales service's Sale2cSoRpcDTO (com.dortera.sale2c.dto): RPC data object, fields as this project uses them.
package com.dortera.sale2c.dto;

import lombok.Data;

import java.math.BigDecimal;

import java.io.Serializable;

@Data
public class Sale2cSoRpcDTO implements Serializable {

    private BigDecimal receivableAmt;
    private String storeCode;
}
