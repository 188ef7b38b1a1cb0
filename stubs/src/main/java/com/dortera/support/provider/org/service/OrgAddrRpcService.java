// Stand-in for the support (org) service's OrgAddrRpcService RPC client (com.dortera.support.provider.org.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.support.provider.org.service;

import com.dortera.support.provider.org.dto.OrgAddrDetailsRpcDTO;
import com.dortera.support.provider.org.dto.OrgAddressRpcDTO;
import com.dortera.support.provider.org.param.OrgAddrQueryRpcParam;
import com.dortera.support.provider.org.param.OrgAddressRpcDtoParam;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface OrgAddrRpcService {

    List<OrgAddressRpcDTO> findAddrAddressRpcDtoByParam(OrgAddressRpcDtoParam param);

    ApiResult<OrgAddrDetailsRpcDTO> findRpcDtoByParam(OrgAddrQueryRpcParam param);
}
