// Stand-in for the sales-order service's SalSoRpcService RPC client (com.dortera.order.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.order.service;

import com.dortera.order.param.SalSoSaveDTO;
import com.elitescloud.cloudt.common.base.ApiResult;

public interface SalSoRpcService {

    /** Creates a sales order coming from another system; answers its id. */
    ApiResult<Long> createOuterOrder(SalSoSaveDTO param);
}
