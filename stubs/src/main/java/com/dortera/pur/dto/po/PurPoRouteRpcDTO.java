// Stand-in for the purchasing service's PurPoRouteRpcDTO (com.dortera.pur.dto.po): RPC data object, fields as this project uses them.
package com.dortera.pur.dto.po;

import lombok.Data;

import java.math.BigDecimal;

import java.io.Serializable;

@Data
public class PurPoRouteRpcDTO implements Serializable {

    private Long id;
    private BigDecimal routeQty;
}
