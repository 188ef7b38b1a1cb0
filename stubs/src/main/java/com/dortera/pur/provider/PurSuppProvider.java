// Stand-in for the purchasing service's PurSuppProvider RPC client (com.dortera.pur.provider); the in-process bean is in com.dortera.stubs.services.
package com.dortera.pur.provider;

import com.dortera.pur.dto.supp.PurSuppBaseRpcDTO;
import com.dortera.pur.dto.supp.PurSuppBaseRpcParam;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface PurSuppProvider {

    ApiResult<List<PurSuppBaseRpcDTO>> findBaseRpcDtoByParam(PurSuppBaseRpcParam param);
}
