// Stand-in for the support (org, item, price) service's OrgStoreProtocolSaveRpcParam (com.dortera.support.provider.org.param): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.param;

import lombok.Data;

import java.time.LocalDateTime;

import java.io.Serializable;

@Data
public class OrgStoreProtocolSaveRpcParam implements Serializable {

    private Boolean protocolAgreeStatus;
    private LocalDateTime protocolAgreeTime;
    private String protocolAgreeUserName;
    private String protocolAgreeUserPhone;
    private String storeCode;
}
