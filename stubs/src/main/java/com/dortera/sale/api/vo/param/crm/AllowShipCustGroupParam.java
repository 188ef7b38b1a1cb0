// Stand-in for the 2B sales/CRM service's AllowShipCustGroupParam (com.dortera.sale.api.vo.param.crm): RPC data object, fields as this project uses them.
package com.dortera.sale.api.vo.param.crm;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class AllowShipCustGroupParam implements Serializable {

    private List<String> codes;
}
