// Stand-in for the inventory service's StoreFreightDeliveryMatchRpcParam (com.dortera.inv.dto.freight): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.freight;

import lombok.Data;

import java.io.Serializable;

@Data
public class StoreFreightDeliveryMatchRpcParam implements Serializable {

    private String orderType;
    private String storeCode;
}
