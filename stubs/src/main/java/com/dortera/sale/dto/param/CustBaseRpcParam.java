// Stand-in for the 2B sales/CRM service's CustBaseRpcParam (com.dortera.sale.dto.param): RPC data object, fields as this project uses them.
package com.dortera.sale.dto.param;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class CustBaseRpcParam implements Serializable {

    private List<String> custCodeList;
    private List<Long> custIdList;
}
