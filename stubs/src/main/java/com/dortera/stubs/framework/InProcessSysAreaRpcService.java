// Part of the framework stand-ins (stubs/): administrative areas, in process, on the seed "areas".
package com.dortera.stubs.framework;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.dto.req.SysAreaQueryDTO;
import com.elitescloud.cloudt.system.dto.resp.SysAreaRespDTO;
import com.elitescloud.cloudt.system.provider.extend.SysAreaRpcService;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class InProcessSysAreaRpcService implements SysAreaRpcService {

    @Override
    public ApiResult<List<SysAreaRespDTO>> listByAreaCodes(Set<String> areaCodes) {
        if (areaCodes == null || areaCodes.isEmpty()) {
            return ApiResult.ok(List.of());
        }
        return ApiResult.ok(FrameworkData.areas().stream()
                .filter(a -> areaCodes.contains(a.getAreaCode()))
                .collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<SysAreaRespDTO>> queryList(SysAreaQueryDTO query) {
        Set<String> codes = query == null ? null : query.getAreaCodes();
        Set<String> codeOrNames = query == null ? null : query.getCodeOrNames();
        return ApiResult.ok(FrameworkData.areas().stream()
                .filter(a -> codes == null || codes.isEmpty() || codes.contains(a.getAreaCode()))
                .filter(a -> codeOrNames == null || codeOrNames.isEmpty()
                        || codeOrNames.contains(a.getAreaCode()) || codeOrNames.contains(a.getAreaName()))
                .collect(Collectors.toList()));
    }
}
