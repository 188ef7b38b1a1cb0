// Stand-in for the sales-order service's RPC (com.dortera.order.service.SalSoRpcService): sales orders sent by the
// service are kept in memory under a new id and SO document number.
package com.dortera.stubs.services;

import com.dortera.order.param.SalSoSaveDTO;
import com.dortera.order.service.SalSoRpcService;
import com.elitescloud.cloudt.common.base.ApiResult;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Service
@RequiredArgsConstructor
public class StubOrderService implements SalSoRpcService {

    private final DocNumbers numbers;

    private final Map<Long, SalSoSaveDTO> orders = new ConcurrentHashMap<>();
    private final Map<Long, String> docNos = new ConcurrentHashMap<>();

    @Override
    public ApiResult<Long> createOuterOrder(SalSoSaveDTO param) {
        if (param == null) {
            return ApiResult.fail("销售订单不能为空");
        }
        long id = numbers.nextId();
        orders.put(id, param);
        docNos.put(id, numbers.nextDocNo("SO"));
        return ApiResult.ok(id);
    }

    /** The document number of a created order; null for an unknown id. */
    public String docNoOf(Long id) {
        return id == null ? null : docNos.get(id);
    }
}
