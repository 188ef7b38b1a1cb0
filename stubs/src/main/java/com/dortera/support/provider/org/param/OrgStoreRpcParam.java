// Stand-in for the support (org, item, price) service's OrgStoreRpcParam (com.dortera.support.provider.org.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.param;

import lombok.Data;

import com.elitescloud.cloudt.common.base.param.OrderItem;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import java.io.Serializable;

@Data
public class OrgStoreRpcParam implements Serializable {

    private String addressType;
    private String brandId;
    private String channelType;
    private String city;
    private String county;
    private Integer current;
    private String custCode;
    private String custName;
    private Long empId;
    private Set<Long> idSet;
    private String keyword;
    private Double lat;
    private Double lon;
    private String merchantIdNum;
    private List<OrderItem> orders;
    private String ouCode;
    private List<String> ouCodes;
    private Long ouId;
    private String outerCode;
    private String pcode;
    private Long pid;
    private List<Long> pids;
    private String province;
    private String region;
    private String regionRespPerson;
    private Integer size;
    private BigDecimal storeArea;
    private String storeCodeOrNameLike;
    private List<String> storeCodes;
    private String storeContPhone;
    private String storeIntrodu;
    private String storeLevel;
    private String storeManager;
    private Long storeRoom;
    private String storeStatus;
    private List<String> storeTags;
    private String storeType;
    private String storeType2;
    private String storeType3;
    private Boolean withEmp;
}
