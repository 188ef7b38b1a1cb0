// Stand-in for the inventory service's InvTroFreightItemLineRpcParam (com.dortera.inv.dto.invTro): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invTro;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class InvTroFreightItemLineRpcParam implements Serializable {

    private List<String> freightItemCodes;
    private Long masId;
}
