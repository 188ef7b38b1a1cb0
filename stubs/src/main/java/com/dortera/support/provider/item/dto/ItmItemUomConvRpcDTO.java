// Stand-in for the support (org, item, price) service's ItmItemUomConvRpcDTO (com.dortera.support.provider.item.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.dto;

import lombok.Data;

import java.math.BigDecimal;

import java.io.Serializable;

@Data
public class ItmItemUomConvRpcDTO implements Serializable {

    private Long itemId;
    private BigDecimal ratio;
}
