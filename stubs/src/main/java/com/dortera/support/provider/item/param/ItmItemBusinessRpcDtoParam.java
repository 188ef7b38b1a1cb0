// Stand-in for the support (org, item, price) service's ItmItemBusinessRpcDtoParam (com.dortera.support.provider.item.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.param;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class ItmItemBusinessRpcDtoParam implements Serializable {

    private List<String> buCodes;
    private List<Long> itemIds;
    private String mrpType;
}
