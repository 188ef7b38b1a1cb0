// Stand-in for the support (org, item, price) service's ItmPriPriceRpcDtoParam (com.dortera.support.provider.pri.service.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.pri.service.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItmPriPriceRpcDtoParam implements Serializable {

    private String currCode;
    private String custCode;
    private String itemCode;
    private Long itemId;
    private String ouCode;
    private String priceCls;
    private String uom;
}
