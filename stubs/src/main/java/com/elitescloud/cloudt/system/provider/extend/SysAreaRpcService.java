// Stand-in for the in-house framework's SysAreaRpcService (com.elitescloud.cloudt system service): administrative
// areas; served in-process by com.dortera.stubs.framework.InProcessSysAreaRpcService.
package com.elitescloud.cloudt.system.provider.extend;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.dto.req.SysAreaQueryDTO;
import com.elitescloud.cloudt.system.dto.resp.SysAreaRespDTO;

import java.util.List;
import java.util.Set;

public interface SysAreaRpcService {

    ApiResult<List<SysAreaRespDTO>> listByAreaCodes(Set<String> areaCodes);

    ApiResult<List<SysAreaRespDTO>> queryList(SysAreaQueryDTO query);
}
