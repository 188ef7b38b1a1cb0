// Stand-in for the support (org, item, price) service's OrgContactRpcDTO (com.dortera.support.provider.org.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrgContactRpcDTO implements Serializable {

    private String city;
    private String county;
    private String province;
    private String type;
}
