// Stand-in for the support (org, item, price) service's ItmItemSimpleRpcDTO (com.dortera.support.provider.item.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItmItemSimpleRpcDTO implements Serializable {

    private Long id;
    private String itemName;
}
