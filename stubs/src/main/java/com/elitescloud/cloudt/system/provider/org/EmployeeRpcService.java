// Stand-in for the in-house framework's EmployeeRpcService (com.elitescloud.cloudt system service): employees;
// served in-process by com.dortera.stubs.framework.InProcessEmployeeRpcService.
package com.elitescloud.cloudt.system.provider.org;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.dto.SysEmployeeBasicDTO;
import com.elitescloud.cloudt.system.dto.SysEmployeeDetailDTO;
import com.elitescloud.cloudt.system.dto.req.EmployeeQueryDTO;

import java.util.List;

public interface EmployeeRpcService {

    ApiResult<SysEmployeeDetailDTO> getDetailByCode(String code);

    ApiResult<List<SysEmployeeBasicDTO>> queryList(EmployeeQueryDTO query);
}
