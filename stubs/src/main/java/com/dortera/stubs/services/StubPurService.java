// Stand-in for the purchasing service's RPCs (com.dortera.pur.provider: PurPoProvider, PurSuppProvider): suppliers from
// stub-seed.json; purchase orders sent by the service are kept in memory with an id, a PO document number and line
// ids, answer the in-transit (route) quantities and carry their online pay state.
package com.dortera.stubs.services;

import cn.hutool.core.bean.BeanUtil;
import com.dortera.pur.dto.po.PurPoDSaveDTO;
import com.dortera.pur.dto.po.PurPoOnlinePayParamDTO;
import com.dortera.pur.dto.po.PurPoOnlinePayRpcDTO;
import com.dortera.pur.dto.po.PurPoRouteParamDTO;
import com.dortera.pur.dto.po.PurPoRouteRpcDTO;
import com.dortera.pur.dto.po.PurPoSaveDTO;
import com.dortera.pur.dto.supp.PurSuppBaseRpcDTO;
import com.dortera.pur.dto.supp.PurSuppBaseRpcParam;
import com.dortera.pur.provider.PurPoProvider;
import com.dortera.pur.provider.PurSuppProvider;
import com.elitescloud.cloudt.common.base.ApiResult;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

@Service
@RequiredArgsConstructor
public class StubPurService implements PurPoProvider, PurSuppProvider {

    private final MasterData data;
    private final DocNumbers numbers;

    @Data
    private static class Po {
        private PurPoSaveDTO order;
        private LocalDateTime createTime;
        private Boolean onlinePayFlag = Boolean.FALSE;
        private LocalDateTime onlinePayTime;
    }

    private final Map<Long, Po> pos = new ConcurrentHashMap<>();

    @Override
    public ApiResult<List<PurPoSaveDTO>> createBatch(List<PurPoSaveDTO> orders) {
        if (orders == null || orders.isEmpty()) {
            return ApiResult.fail("采购订单不能为空");
        }
        for (PurPoSaveDTO o : orders) {
            if (o.getSuppCode() == null || !data.getSupplierByCode().containsKey(o.getSuppCode())) {
                return ApiResult.fail("供应商不存在:" + o.getSuppCode());
            }
            if (o.getWhCode() != null && !data.getWhByCode().containsKey(o.getWhCode())) {
                return ApiResult.fail("仓库不存在:" + o.getWhCode());
            }
            if (o.getPurPoDCreateParamVOList() == null || o.getPurPoDCreateParamVOList().isEmpty()) {
                return ApiResult.fail("采购订单明细不能为空");
            }
        }
        List<PurPoSaveDTO> created = new ArrayList<>();
        for (PurPoSaveDTO o : orders) {
            PurPoSaveDTO copy = BeanUtil.copyProperties(o, PurPoSaveDTO.class, "purPoDCreateParamVOList");
            copy.setId(numbers.nextId());
            copy.setDocNo(numbers.nextDocNo("PO"));
            List<PurPoDSaveDTO> lines = new ArrayList<>();
            int lineNo = 1;
            for (PurPoDSaveDTO d : o.getPurPoDCreateParamVOList()) {
                PurPoDSaveDTO line = BeanUtil.copyProperties(d, PurPoDSaveDTO.class);
                line.setId(numbers.nextId());
                line.setLineNo(lineNo++);
                lines.add(line);
            }
            copy.setPurPoDCreateParamVOList(lines);
            Po po = new Po();
            po.setOrder(copy);
            po.setCreateTime(LocalDateTime.now());
            pos.put(copy.getId(), po);
            created.add(BeanUtil.copyProperties(copy, PurPoSaveDTO.class));
        }
        return ApiResult.ok(created);
    }

    /**
     * Per requested row: the quantity of the purchase order lines for its item going to its warehouse
     * (and OU, when given) created within the date range.
     */
    @Override
    public List<PurPoRouteRpcDTO> findRouteInfo(List<PurPoRouteParamDTO> params) {
        List<PurPoRouteRpcDTO> result = new ArrayList<>();
        if (params == null) {
            return result;
        }
        for (PurPoRouteParamDTO p : params) {
            Seeds.Warehouse wh = p.getWhId() == null ? null : data.getWhById().get(p.getWhId());
            BigDecimal qty = pos.values().stream()
                    .filter(po -> wh != null && wh.getWhCode().equals(po.getOrder().getWhCode()))
                    .filter(po -> (p.getDateFrom() == null || !po.getCreateTime().isBefore(p.getDateFrom()))
                            && (p.getDateTo() == null || !po.getCreateTime().isAfter(p.getDateTo())))
                    .flatMap(po -> po.getOrder().getPurPoDCreateParamVOList().stream())
                    .filter(d -> Objects.equals(d.getItemId(), p.getItemId()) && (p.getOuId() == null || d.getOuId() == null || p.getOuId().equals(d.getOuId())))
                    .map(d -> d.getQty() == null ? BigDecimal.ZERO : d.getQty())
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            PurPoRouteRpcDTO dto = new PurPoRouteRpcDTO();
            dto.setId(p.getId());
            dto.setRouteQty(qty);
            result.add(dto);
        }
        return result;
    }

    @Override
    public PurPoOnlinePayRpcDTO findOnlinePayInfo(Long poId) {
        Po po = poId == null ? null : pos.get(poId);
        if (po == null) {
            return null;
        }
        PurPoOnlinePayRpcDTO dto = new PurPoOnlinePayRpcDTO();
        dto.setOnlinePayFlag(po.getOnlinePayFlag());
        return dto;
    }

    @Override
    public void updateOnlinePay(PurPoOnlinePayParamDTO param) {
        Po po = pos.values().stream().filter(p -> p.getOrder().getDocNo().equals(param.getDocNo())).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("采购订单不存在:" + param.getDocNo()));
        po.setOnlinePayFlag(param.getOnlinePayFlag());
        po.setOnlinePayTime(param.getOnlinePayTime());
    }

    @Override
    public ApiResult<List<PurSuppBaseRpcDTO>> findBaseRpcDtoByParam(PurSuppBaseRpcParam param) {
        return ApiResult.ok(MasterData.pick(data.getSupplierByCode(), param == null ? null : param.getSuppCodes()).stream()
                .map(s -> BeanUtil.copyProperties(s, PurSuppBaseRpcDTO.class)).collect(Collectors.toList()));
    }
}
