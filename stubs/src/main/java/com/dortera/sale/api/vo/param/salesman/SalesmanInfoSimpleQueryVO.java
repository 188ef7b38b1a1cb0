// Stand-in for the 2B sales/CRM service's SalesmanInfoSimpleQueryVO (com.dortera.sale.api.vo.param.salesman): RPC data object, fields as this project uses them.
package com.dortera.sale.api.vo.param.salesman;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class SalesmanInfoSimpleQueryVO implements Serializable {

    private List<Long> ids;
}
