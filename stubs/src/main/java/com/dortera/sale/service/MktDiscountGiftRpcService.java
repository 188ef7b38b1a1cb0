// Stand-in for the 2B sales/CRM service's MktDiscountGiftRpcService RPC client (com.dortera.sale.service); the in-process bean is in com.dortera.stubs.services.
package com.dortera.sale.service;

import com.dortera.sale.api.vo.resp.crm.MktDiscountGiftRpcDTO;
import com.dortera.sale.api.vo.resp.crm.MktDiscountGiftRpcParam;
import com.dortera.sale.api.vo.resp.crm.MktGiftUpdateNumRpcParam;
import com.elitescloud.cloudt.common.base.ApiResult;
import java.util.List;

public interface MktDiscountGiftRpcService {

    ApiResult<MktDiscountGiftRpcDTO> getGiftByParam(MktDiscountGiftRpcParam param);

    ApiResult<List<MktDiscountGiftRpcDTO>> getGiftListByParam(MktDiscountGiftRpcParam param);

    ApiResult<Object> updateGiftLocknum(MktGiftUpdateNumRpcParam param);
}
