// Stand-in for the support (org, item, price) service's ItmItemRpcDTO (com.dortera.support.provider.item.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

@Data
public class ItmItemRpcDTO implements Serializable {

    private List<ItmItemAttachmentRpcDTO> attchments;
    private String barCode;
    private String brand;
    private String brandName;
    private Integer decimalPlaces;
    private BigDecimal grossWeight;
    private Long id;
    private String itemAttr2;
    private String itemCateCode;
    private String itemCateFullName;
    private String itemCode;
    private String itemName;
    private String itemType;
    private String itemTypeName;
    private BigDecimal price;
    private String spec;
    private String spuCode;
    private Long spuId;
    private String spuName;
    private String uom;
    private String uom2;
    private String uom2Name;
    private String uom3;
    private String uomName;
    private BigDecimal uomRatio3;
    private BigDecimal uomRatio4;
    private String weightUnit;
    private String weightUnitName;
}
