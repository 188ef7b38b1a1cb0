// Stand-in for the in-house framework's GeneralUserDetails (com.elitescloud.cloudt): the signed-in user and what
// it is granted (see com.dortera.stubs.framework.CurrentUserResolver).
package com.elitescloud.cloudt.security.entity;

import com.elitescloud.cloudt.system.vo.SysUserDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

@Data
public class GeneralUserDetails implements Serializable {
    private SysUserDTO user;
    private Set<String> roleCodes;
    private List<Long> selfBuIds;
    private List<Long> grantedBuIds;

    public Long getUserId() {
        return user == null ? null : user.getId();
    }

    public String getUsername() {
        return user == null ? null : user.getUsername();
    }
}
