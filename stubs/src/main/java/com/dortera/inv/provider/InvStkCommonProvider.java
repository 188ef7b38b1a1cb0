// Stand-in for the inventory service's InvStkCommonProvider RPC client (com.dortera.inv.provider); the in-process bean is in com.dortera.stubs.services.
package com.dortera.inv.provider;

import com.dortera.inv.dto.invstk.param.InvStkCommonOperateRpcParam;
import com.elitescloud.cloudt.common.base.ApiResult;

public interface InvStkCommonProvider {

    /** Common stock operation (lock / release ...) chosen by the scene code. */
    ApiResult<Object> invStkCommonOperate(InvStkCommonOperateRpcParam param);
}
