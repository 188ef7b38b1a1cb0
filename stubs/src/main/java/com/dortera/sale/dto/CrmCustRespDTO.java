// Stand-in for the 2B sales/CRM service's CrmCustRespDTO (com.dortera.sale.dto): RPC data object, fields as this project uses them.
package com.dortera.sale.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class CrmCustRespDTO implements Serializable {

}
