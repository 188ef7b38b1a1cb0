// Stand-in for the support (org, item, price) service's ItmItemCateSimpleTreeRpcDTO (com.dortera.support.provider.item.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItmItemCateSimpleTreeRpcDTO implements Serializable {

}
