// Stand-in for the 2B sales/CRM service's SalesmanInfoDTO (com.dortera.sale.dto): RPC data object, fields as this project uses them.
package com.dortera.sale.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SalesmanInfoDTO implements Serializable {

    private String fullName;
    private Long id;
    private String salesmanNo;
}
