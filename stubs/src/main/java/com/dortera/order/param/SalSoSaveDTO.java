// Stand-in for the sales-order service's SalSoSaveDTO (com.dortera.order.param): RPC data object, fields as this project uses them.
package com.dortera.order.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class SalSoSaveDTO implements Serializable {

}
