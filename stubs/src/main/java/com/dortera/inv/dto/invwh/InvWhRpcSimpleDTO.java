// Stand-in for the inventory service's InvWhRpcSimpleDTO (com.dortera.inv.dto.invwh): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invwh;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvWhRpcSimpleDTO implements Serializable {

    private Long ouId;
    private String whCode;
    private Long whId;
    private String whName;
}
