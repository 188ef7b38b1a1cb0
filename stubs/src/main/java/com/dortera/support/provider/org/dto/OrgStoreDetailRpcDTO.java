// Stand-in for the support (org, item, price) service's OrgStoreDetailRpcDTO (com.dortera.support.provider.org.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.dto;

import lombok.Data;

import java.util.List;

import java.io.Serializable;

@Data
public class OrgStoreDetailRpcDTO implements Serializable {

    private OrgAddressRpcDTO addressRpcDTO;
    private Long id;
    private List<OrgContactRpcDTO> orgContactRpcDTOS;
    private String ouCode;
    private Long ouId;
    private String ouName;
    private String pcode;
    private String pname;
    private String region;
    private String storeCode;
    private String storeName;
    private String storeType;
    private String storeType2;
}
