// Stand-in for the inventory service's DemandOrderPayFreightRpcParam (com.dortera.inv.dto.invTro): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invTro;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class DemandOrderPayFreightRpcParam implements Serializable {

    private String deliveryMethod;
    private Long demandOrderId;
    private List<InvTroFreightRpcParam> invTroFreightRpcParams;
}
