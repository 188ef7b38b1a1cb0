// Stand-in for the support (org, item, price) service's OrgStoreBaseRpcDTO (com.dortera.support.provider.org.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrgStoreBaseRpcDTO implements Serializable {

    private String addrNo;
    private String brandCode;
    private String brandName;
    private String custCode;
    private String custName;
    private Long id;
    private String legalName;
    private String legalPhone;
    private String ouCode;
    private Long ouId;
    private String ouName;
    private Boolean protocolAgreeStatus;
    private String region;
    private String regionName;
    private String storeCode;
    private String storeLevel;
    private String storeName;
    private String storeStatus;
    private String storeType;
    private String storeType2;
}
