// Stand-in for the support (price) service's PriPriceRpcService RPC client (com.dortera.support.provider.pri.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.support.provider.pri.service;

import com.dortera.support.provider.pri.service.dto.PriPriceRpcDTO;
import com.dortera.support.provider.pri.service.param.ItmPriPriceRpcDtoParam;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface PriPriceRpcService {

    ApiResult<List<PriPriceRpcDTO>> findPriPrice(List<ItmPriPriceRpcDtoParam> params);
}
