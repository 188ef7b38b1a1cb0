// Stand-in for the support (org, item, price) service's StoreConfirmationRpcVO (com.dortera.support.provider.storeConfirmation.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.storeConfirmation.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class StoreConfirmationRpcVO implements Serializable {

    private Boolean needSign;
}
