// Stand-in for the support (org, item, price) service's PriPriceRpcDTO (com.dortera.support.provider.pri.service.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.pri.service.dto;

import lombok.Data;

import java.math.BigDecimal;

import java.io.Serializable;

@Data
public class PriPriceRpcDTO implements Serializable {

    private String itemCode;
    private BigDecimal price;
    private String uom;
}
