// Stand-in for the in-house framework's SysUserPermissionRpcService (com.elitescloud.cloudt system service): signs a
// user in by an outside id; served in-process by com.dortera.stubs.framework.InProcessSysUserPermissionRpcService.
package com.elitescloud.cloudt.system.provider;

import com.elitescloud.boot.auth.model.OAuthToken;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.param.AuthUserIdQueryDTO;

public interface SysUserPermissionRpcService {

    ApiResult<OAuthToken> authByOuterKey(AuthUserIdQueryDTO query);
}
