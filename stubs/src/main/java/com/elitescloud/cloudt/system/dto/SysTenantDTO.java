// Stand-in for the in-house framework's SysTenantDTO (com.elitescloud.cloudt): a tenant.
package com.elitescloud.cloudt.system.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysTenantDTO implements Serializable {
    private Long id;
    private String tenantCode;
    private String tenantName;
}
