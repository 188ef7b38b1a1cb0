// Stand-in for the support (org, item, price) service's ItmItemBusinessRpcDTO (com.dortera.support.provider.item.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.dto;

import lombok.Data;

import java.math.BigDecimal;

import java.io.Serializable;

@Data
public class ItmItemBusinessRpcDTO implements Serializable {

    private String brand;
    private String buCode;
    private Integer decimalPlaces;
    private Long id;
    private String itemCateCode;
    private String itemCode;
    private BigDecimal moq;
    private Integer purAheadPeriod;
    private Integer purDelivPeriod;
    private Integer recvHandlerDays;
    private BigDecimal safeStockRatio;
    private BigDecimal targetStockRatio;
    private String uom4;
    private BigDecimal uomRatio4;
}
