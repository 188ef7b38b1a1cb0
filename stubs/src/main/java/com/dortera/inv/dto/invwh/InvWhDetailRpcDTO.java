// Stand-in for the inventory service's InvWhDetailRpcDTO (com.dortera.inv.dto.invwh): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invwh;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvWhDetailRpcDTO implements Serializable {

}
