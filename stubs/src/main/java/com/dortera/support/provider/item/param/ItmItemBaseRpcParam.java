// Stand-in for the support (org, item, price) service's ItmItemBaseRpcParam (com.dortera.support.provider.item.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.item.param;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

import java.io.Serializable;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class ItmItemBaseRpcParam implements Serializable {

    private List<String> itemCodes;
    private List<Long> itemIds;
}
