// Part of the framework stand-ins (stubs/): user accounts, in process, on the seed "users".
package com.dortera.stubs.framework;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.dto.SysUserBasicDTO;
import com.elitescloud.cloudt.system.dto.req.UserQueryDTO;
import com.elitescloud.cloudt.system.provider.org.UserRpcService;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class InProcessUserRpcService implements UserRpcService {

    /**
     * Users whose id is among ids, whose username is among usernames and whose mobile is among mobiles (an absent
     * set does not filter).
     */
    @Override
    public ApiResult<List<SysUserBasicDTO>> queryUser(UserQueryDTO query) {
        Set<Long> ids = query == null ? null : query.getIds();
        Set<String> usernames = query == null ? null : query.getUsernames();
        Set<String> mobiles = query == null ? null : query.getMobiles();
        return ApiResult.ok(FrameworkData.users().stream()
                .filter(u -> ids == null || ids.contains(u.getId()))
                .filter(u -> usernames == null || usernames.contains(u.getUsername()))
                .filter(u -> mobiles == null || u.getMobile() != null && mobiles.contains(u.getMobile()))
                .map(u -> {
                    SysUserBasicDTO basic = new SysUserBasicDTO();
                    basic.setId(u.getId());
                    basic.setUsername(u.getUsername());
                    basic.setLastName(u.getLastName());
                    return basic;
                })
                .collect(Collectors.toList()));
    }
}
