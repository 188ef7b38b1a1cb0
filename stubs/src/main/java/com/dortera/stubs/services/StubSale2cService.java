// Stand-in for the 2C retail sales service's RPC (com.dortera.sale2c.service.Sale2cSoRpcService): stores' retail
// sales documents from stub-seed.json (dated relative to today), filtered by store, type and business date.
package com.dortera.stubs.services;

import com.dortera.sale2c.dto.Sale2cSoRpcDTO;
import com.dortera.sale2c.param.Sale2cSoRpcParam;
import com.dortera.sale2c.service.Sale2cSoRpcService;
import com.elitescloud.cloudt.common.base.ApiResult;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@Service
@RequiredArgsConstructor
public class StubSale2cService implements Sale2cSoRpcService {

    private final MasterData data;

    @Override
    public ApiResult<List<Sale2cSoRpcDTO>> findSale2cSoByParam(Sale2cSoRpcParam param) {
        if (param == null || param.getStoreCodeList() == null || param.getStoreCodeList().isEmpty()) {
            return ApiResult.ok(new ArrayList<>());
        }
        return ApiResult.ok(data.getRetailSales().stream().filter(s -> {
            LocalDateTime businessDate = LocalDate.now().minusDays(s.getDaysAgo() == null ? 0 : s.getDaysAgo()).atTime(12, 0);
            return param.getStoreCodeList().contains(s.getStoreCode()) && MasterData.eq(param.getDocType(), s.getDocType())
                    && (param.getBusinessDateStart() == null || !businessDate.isBefore(param.getBusinessDateStart()))
                    && (param.getBusinessDateEnd() == null || !businessDate.isAfter(param.getBusinessDateEnd()));
        }).map(s -> {
            Sale2cSoRpcDTO dto = new Sale2cSoRpcDTO();
            dto.setStoreCode(s.getStoreCode());
            dto.setReceivableAmt(s.getReceivableAmt());
            return dto;
        }).collect(Collectors.toList()));
    }
}
