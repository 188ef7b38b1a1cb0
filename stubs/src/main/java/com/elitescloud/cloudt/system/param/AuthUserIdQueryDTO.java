// Stand-in for the in-house framework's AuthUserIdQueryDTO (com.elitescloud.cloudt): sign-in by an outside user id (encrypted).
package com.elitescloud.cloudt.system.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class AuthUserIdQueryDTO implements Serializable {
    private String userIdCypher;
}
