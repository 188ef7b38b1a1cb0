// Stand-in for the support (org, item, price) service's OrgRegionDTO (com.dortera.support.provider.org.dto): RPC data object, fields as this project uses them.
package com.dortera.support.provider.org.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrgRegionDTO implements Serializable {

    private Long id;
    private String parentOrgCode;
    private String regionCode;
    private String regionName;
}
