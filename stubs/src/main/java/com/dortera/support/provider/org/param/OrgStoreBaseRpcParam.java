// Stand-in for the support (org, item, price) service's OrgStoreBaseRpcParam (com.dortera.support.provider.org.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.param;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class OrgStoreBaseRpcParam implements Serializable {

    private List<Long> buIdList;
    private List<String> regionList;
    private List<String> storeCodeList;
    private List<Long> storeIdList;
}
