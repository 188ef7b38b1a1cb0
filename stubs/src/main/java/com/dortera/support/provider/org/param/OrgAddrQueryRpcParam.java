// Stand-in for the support (org, item, price) service's OrgAddrQueryRpcParam (com.dortera.support.provider.org.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrgAddrQueryRpcParam implements Serializable {

    private Long addrNo;
}
