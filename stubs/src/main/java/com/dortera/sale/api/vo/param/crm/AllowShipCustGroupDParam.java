// Stand-in for the 2B sales/CRM service's AllowShipCustGroupDParam (com.dortera.sale.api.vo.param.crm): RPC data object, fields as this project uses them.
package com.dortera.sale.api.vo.param.crm;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class AllowShipCustGroupDParam implements Serializable {

    private List<String> custCodes;
    private String status;
    private String type;
}
