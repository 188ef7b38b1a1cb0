// Stand-in for the support (org) service's OrgRegionRpcService RPC client (com.dortera.support.provider.org.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.support.provider.org.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.support.provider.org.dto.OrgRegionDTO;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface OrgRegionRpcService {

    ApiResult<Map<String, String>> getNameByCode(Set<String> regionCodes);

    ApiResult<String> getNameByCode(String regionCode);

    /** The regions of the given codes; unknown codes are left out. */
    ApiResult<List<OrgRegionDTO>> findRegionByCodes(Set<String> regionCodes);

    /** All enabled regions. */
    ApiResult<List<OrgRegionDTO>> listEnabledRegions();
}
