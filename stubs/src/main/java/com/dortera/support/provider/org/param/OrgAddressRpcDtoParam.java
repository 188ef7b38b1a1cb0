// Stand-in for the support (org, item, price) service's OrgAddressRpcDtoParam (com.dortera.support.provider.org.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.param;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class OrgAddressRpcDtoParam implements Serializable {

    private List<Object> addrNos;
}
