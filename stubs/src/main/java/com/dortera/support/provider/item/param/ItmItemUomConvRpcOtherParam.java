// Stand-in for the support (org, item, price) service's ItmItemUomConvRpcOtherParam (com.dortera.support.provider.item.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItmItemUomConvRpcOtherParam implements Serializable {

    private String fromUom;
    private Long itemId;
    private String toUom;
}
