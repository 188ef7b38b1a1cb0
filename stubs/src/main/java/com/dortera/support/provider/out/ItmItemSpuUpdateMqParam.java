// Stand-in for the support (org, item, price) service's ItmItemSpuUpdateMqParam (com.dortera.support.provider.out): RPC data object, fields as this project uses them.
package com.dortera.support.provider.out;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItmItemSpuUpdateMqParam implements Serializable {

    private String anotherName;
    private String itemType2;
    private Long spuId;
}
