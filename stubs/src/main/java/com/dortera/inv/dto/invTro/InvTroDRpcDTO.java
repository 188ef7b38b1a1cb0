// Stand-in for the inventory service's InvTroDRpcDTO (com.dortera.inv.dto.invTro): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invTro;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvTroDRpcDTO implements Serializable {

}
