// Stand-in for the support (org, item, price) service's ItmItemScpBaseRpcDTO (com.dortera.support.provider.item.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

@Data
public class ItmItemScpBaseRpcDTO implements Serializable {

    private String anotherName;
    private BigDecimal bomQty;
    private String brand;
    private String brandName;
    private Integer decimalPlaces;
    private Long id;
    private String itemAttr2;
    private String itemAttrName;
    private String itemCateCode;
    private String itemCateName;
    private String itemCode;
    private String itemDescribe;
    private String itemName;
    private String itemType;
    private String itemTypeName;
    private BigDecimal moq;
    private List<ItmItemAttachmentRpcDTO> skuAttchmentList;
    private String spec;
    private List<ItmItemAttachmentRpcDTO> spuAttchmentList;
    private String spuCode;
    private Long spuId;
    private String spuName;
    private List<ItmItemScpBaseRpcDTO> subItems;
    private String uom;
    private String uom2;
    private String uom2Name;
    private String uomName;
}
