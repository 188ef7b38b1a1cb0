// Stand-in for the inventory service's StoreReceiveRpcDTO (com.dortera.inv.dto.invTrn): RPC data object, fields as this project uses them.
package com.dortera.inv.dto.invTrn;

import lombok.Data;

import java.io.Serializable;

@Data
public class StoreReceiveRpcDTO implements Serializable {

}
