// Stand-in for the support (org, item, price) service's ItmItemBaseRpcDTO (com.dortera.support.provider.item.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.dto;

import lombok.Data;

import java.math.BigDecimal;

import java.io.Serializable;

@Data
public class ItmItemBaseRpcDTO implements Serializable {

    private Long id;
    private String itemCode;
    private String itemName;
    private String itemType2;
    private String spuCode;
    private String spuName;
    private BigDecimal taxRate2;
    private String uom;
    private String uom2;
    private String uom2Name;
    private String uom4;
    private String uomName;
    private BigDecimal uomRatio2;
}
