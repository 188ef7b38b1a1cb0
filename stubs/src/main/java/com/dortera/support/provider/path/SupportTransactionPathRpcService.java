// Stand-in for the support (settlement path) service's SupportTransactionPathRpcService RPC client (com.dortera.support.provider.path); the in-process bean is in com.dortera.stubs.services.
package com.dortera.support.provider.path;

import com.dortera.support.provider.path.dto.SupportTransactionPathRpcDTO;
import com.dortera.support.provider.path.param.SupportTransactionPathRpcParam;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface SupportTransactionPathRpcService {

    /** Enabled settlement paths between the requested companies. */
    ApiResult<List<SupportTransactionPathRpcDTO>> queryListByParam(List<SupportTransactionPathRpcParam> params);
}
