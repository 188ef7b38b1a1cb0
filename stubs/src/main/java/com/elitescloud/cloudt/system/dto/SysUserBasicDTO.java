// Stand-in for the in-house framework's SysUserBasicDTO (com.elitescloud.cloudt): a user, short form.
package com.elitescloud.cloudt.system.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysUserBasicDTO implements Serializable {
    private Long id;
    private String username;
    private String lastName;
}
