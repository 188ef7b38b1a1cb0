// Stand-in for the 2B sales/CRM service's SalesmanInfoBaseRespVO (com.dortera.sale.api.vo.resp.salesman): RPC data object, fields as this project uses them.
package com.dortera.sale.api.vo.resp.salesman;

import lombok.Data;

import java.io.Serializable;

@Data
public class SalesmanInfoBaseRespVO implements Serializable {

    private Long id;
}
