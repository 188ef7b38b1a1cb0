// Stand-in for the in-house framework's UserRpcService (com.elitescloud.cloudt system service): user accounts;
// served in-process by com.dortera.stubs.framework.InProcessUserRpcService.
package com.elitescloud.cloudt.system.provider.org;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.dto.SysUserBasicDTO;
import com.elitescloud.cloudt.system.dto.req.UserQueryDTO;

import java.util.List;

public interface UserRpcService {

    ApiResult<List<SysUserBasicDTO>> queryUser(UserQueryDTO query);
}
