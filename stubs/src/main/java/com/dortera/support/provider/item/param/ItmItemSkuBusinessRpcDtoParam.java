// Stand-in for the support (org, item, price) service's ItmItemSkuBusinessRpcDtoParam (com.dortera.support.provider.item.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.param;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class ItmItemSkuBusinessRpcDtoParam implements Serializable {

    private List<String> itemCodes;
}
