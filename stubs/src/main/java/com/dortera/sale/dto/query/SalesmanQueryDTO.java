// Stand-in for the 2B sales/CRM service's SalesmanQueryDTO (com.dortera.sale.dto.query): RPC data object, fields as this project uses them.
package com.dortera.sale.dto.query;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class SalesmanQueryDTO implements Serializable {

    private List<String> salemans;
    private List<String> salesmanCodeList;
    private List<Long> salesmanIdList;
}
