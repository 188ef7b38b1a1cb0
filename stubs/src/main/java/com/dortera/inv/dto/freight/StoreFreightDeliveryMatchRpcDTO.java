// Stand-in for the inventory service's StoreFreightDeliveryMatchRpcDTO (com.dortera.inv.dto.freight): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.freight;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class StoreFreightDeliveryMatchRpcDTO implements Serializable {

    private List<StoreFreightDeliveryMatchMethodRpcDTO> deliveryMethods;
}
