// Stand-in for the inventory service's InvStkMpQueryRpcParam (com.dortera.inv.dto.invstk): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invstk;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvStkMpQueryRpcParam implements Serializable {

}
