// Part of the framework stand-ins (stubs/): employees, in process, on the seed "employees".
package com.dortera.stubs.framework;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.dto.SysEmployeeBasicDTO;
import com.elitescloud.cloudt.system.dto.SysEmployeeDetailDTO;
import com.elitescloud.cloudt.system.dto.req.EmployeeQueryDTO;
import com.elitescloud.cloudt.system.provider.org.EmployeeRpcService;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class InProcessEmployeeRpcService implements EmployeeRpcService {

    @Override
    public ApiResult<SysEmployeeDetailDTO> getDetailByCode(String code) {
        return FrameworkData.employees().stream()
                .filter(e -> Objects.equals(e.getCode(), code))
                .findFirst()
                .map(ApiResult::ok)
                .orElseGet(() -> ApiResult.fail("员工不存在:" + code));
    }

    /**
     * The query carries no condition the project sets, so every enabled employee is listed.
     */
    @Override
    public ApiResult<List<SysEmployeeBasicDTO>> queryList(EmployeeQueryDTO query) {
        return ApiResult.ok(FrameworkData.employees().stream()
                .filter(e -> !Boolean.FALSE.equals(e.getEnabled()))
                .map(e -> {
                    SysEmployeeBasicDTO basic = new SysEmployeeBasicDTO();
                    basic.setId(e.getId());
                    basic.setCode(e.getCode());
                    basic.setFullName(e.getFullName());
                    return basic;
                })
                .collect(Collectors.toList()));
    }
}
