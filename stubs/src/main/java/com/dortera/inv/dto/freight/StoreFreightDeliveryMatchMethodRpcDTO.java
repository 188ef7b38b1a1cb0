// Stand-in for the inventory service's StoreFreightDeliveryMatchMethodRpcDTO (com.dortera.inv.dto.freight): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.freight;

import lombok.Data;

import java.io.Serializable;

@Data
public class StoreFreightDeliveryMatchMethodRpcDTO implements Serializable {

    private String deliveryMethod;
}
