// Stand-in for the in-house framework's SysUserDTO (com.elitescloud.cloudt): a user account.
package com.elitescloud.cloudt.system.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysUserDTO implements Serializable {
    private Long id;
    private String username;
    private String firstName;
    private String lastName;
    private String mobile;
    private String email;
    private String password;
    private String remark;
    private String sourceType;
    private Long tenantId;
    private Long employeeId;
    private Boolean enabled;
}
