// Stand-in for the inventory service's InvWhSimpleRpcDtoParam (com.dortera.inv.dto.invwh): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invwh;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class InvWhSimpleRpcDtoParam implements Serializable {

    private List<Long> ouIds;
}
