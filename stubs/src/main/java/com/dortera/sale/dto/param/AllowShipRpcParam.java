// Stand-in for the 2B sales/CRM service's AllowShipRpcParam (com.dortera.sale.dto.param): RPC data object, fields as this project uses them.
package com.dortera.sale.dto.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class AllowShipRpcParam implements Serializable {

    private String custCode;
    private String itemCode;
}
