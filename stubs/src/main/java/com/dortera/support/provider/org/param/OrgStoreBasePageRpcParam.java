// Stand-in for the support (org, item, price) service's OrgStoreBasePageRpcParam (com.dortera.support.provider.org.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrgStoreBasePageRpcParam implements Serializable {

    private Integer current;
    private Integer size;
}
