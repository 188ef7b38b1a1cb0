// Stand-in for the support (org, item, price) service's OrgStoreRpcDTO (com.dortera.support.provider.org.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.dto;

import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

import java.io.Serializable;

@Data
public class OrgStoreRpcDTO implements Serializable {

    private String addrNo;
    private String address;
    private String agentEmpCode;
    private Long agentEmpId;
    private String agentEmpName;
    private String applyNo;
    private String brandCode;
    private String brandEnName;
    private Long brandId;
    private String brandName;
    private String buCode;
    private Long buId;
    private String buName;
    private String channelCode;
    private String channelCodeName;
    private String channelName;
    private String channelType;
    private String channelTypeName;
    private LocalDateTime closeTime;
    private String costCode;
    private LocalDateTime createTime;
    private String creator;
    private String custAbbr;
    private String custCode;
    private String custCode2;
    private Long custId;
    private String custName;
    private String distance;
    private Long id;
    private Integer merchantIdNum;
    private LocalDateTime modifyTime;
    private LocalDateTime openTime;
    private String openTimeSpanEnd;
    private String openTimeSpanStart;
    private String ouCode;
    private String ouName;
    private String outerCode;
    private String pcode;
    private Long pid;
    private String pname;
    private String region;
    private String regionName;
    private String regionRespPerson;
    private String storeArea;
    private String storeCode;
    private String storeCode2;
    private String storeContPhone;
    private Integer storeLevel;
    private String storeLevelName;
    private String storeManager;
    private String storeName;
    private String storeRoom;
    private String storeStatus;
    private String storeStatusName;
    private List<String> storeTagNames;
    private List<String> storeTags;
    private String storeType;
    private String storeType2;
    private String storeType2Name;
    private String storeType3;
    private String storeType3Name;
    private String storeTypeName;
    private String storeUser;
    private String updater;
}
