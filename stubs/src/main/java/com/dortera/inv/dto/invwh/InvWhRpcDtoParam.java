// Stand-in for the inventory service's InvWhRpcDtoParam (com.dortera.inv.dto.invwh): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invwh;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class InvWhRpcDtoParam implements Serializable {

    private String whCode;
    private List<String> whCodes;
}
