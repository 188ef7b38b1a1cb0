// Stand-in for the support (org, item, price) service's ItmItemUomConvRpcDtoParam (com.dortera.support.provider.item.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.param;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class ItmItemUomConvRpcDtoParam implements Serializable {

    private List<ItmItemUomConvRpcOtherParam> otherParam;
}
