// Stand-in for the inventory service's warehouse, delivery, transfer and store-receipt RPCs (com.dortera.inv.provider:
// InvWhProvider, InvTroProvider, StoreOrderTrnProvider; provider.freight.StoreFreightDeliveryProvider). Warehouses and
// stores' delivery methods come from stub-seed.json; transfer orders, their freight lines, online pay state and store
// receipts sent by the service are kept in memory.
package com.dortera.stubs.services;

import cn.hutool.core.bean.BeanUtil;
import com.dortera.fin.param.recorder.WeChatPayRecOrderRpcParam;
import com.dortera.inv.dto.freight.StoreFreightDeliveryMatchMethodRpcDTO;
import com.dortera.inv.dto.freight.StoreFreightDeliveryMatchRpcDTO;
import com.dortera.inv.dto.freight.StoreFreightDeliveryMatchRpcParam;
import com.dortera.inv.dto.invTrn.StoreOrderTrnRpcDTO;
import com.dortera.inv.dto.invTrn.StoreReceiveRpcDTO;
import com.dortera.inv.dto.invTro.DemandOrderPayFreightRpcParam;
import com.dortera.inv.dto.invTro.InvTroDRpcDTO;
import com.dortera.inv.dto.invTro.InvTroFreightItemLineRpcParam;
import com.dortera.inv.dto.invTro.InvTroFreightItemLineSaveRpcDTO;
import com.dortera.inv.dto.invTro.InvTroOnlinePayParamDTO;
import com.dortera.inv.dto.invTro.InvTroOnlinePayRpcDTO;
import com.dortera.inv.dto.invTro.InvTroPayRpcDTO;
import com.dortera.inv.dto.invwh.InvWhDetailRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDtoParam;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.inv.dto.invwh.InvWhSimpleRpcDtoParam;
import com.dortera.inv.provider.InvTroProvider;
import com.dortera.inv.provider.InvWhProvider;
import com.dortera.inv.provider.StoreOrderTrnProvider;
import com.dortera.inv.provider.freight.StoreFreightDeliveryProvider;
import com.elitescloud.cloudt.common.base.ApiResult;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import static com.dortera.stubs.services.MasterData.in;

@Service
@RequiredArgsConstructor
public class StubInvService implements InvWhProvider, InvTroProvider, StoreOrderTrnProvider, StoreFreightDeliveryProvider {

    private final MasterData data;
    private final DocNumbers numbers;
    private final StubFinService fin;

    /** A transfer order created through createTrn. */
    @Data
    private static class Tro {
        private Long id;
        private String docNo;
        private StoreOrderTrnRpcDTO request;
        private boolean closed;
        private Boolean onlinePayFlag = Boolean.FALSE;
        private LocalDateTime onlinePayTime;
    }

    private final Map<Long, Tro> tros = new ConcurrentHashMap<>();
    /** Freight and handling lines per transfer order id. */
    private final Map<Long, List<InvTroFreightItemLineSaveRpcDTO>> freightLines = new ConcurrentHashMap<>();
    private final List<StoreReceiveRpcDTO> receipts = new CopyOnWriteArrayList<>();

    // ---------------------------------------------------------------- warehouses

    private InvWhRpcSimpleDTO toSimple(Seeds.Warehouse wh) {
        InvWhRpcSimpleDTO dto = BeanUtil.copyProperties(wh, InvWhRpcSimpleDTO.class);
        dto.setWhId(wh.getId());
        return dto;
    }

    @Override
    public ApiResult<List<InvWhRpcSimpleDTO>> findNonStoreWhRpcDTO(InvWhSimpleRpcDtoParam param) {
        return ApiResult.ok(data.getWarehouses().stream()
                .filter(wh -> !Boolean.TRUE.equals(wh.getStoreWh()) && in(param == null ? null : param.getOuIds(), wh.getOuId()))
                .map(this::toSimple).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<InvWhRpcSimpleDTO>> findSimpleWhByWhCodes(List<String> whCodes) {
        return ApiResult.ok(MasterData.pick(data.getWhByCode(), whCodes).stream().map(this::toSimple).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<InvWhRpcSimpleDTO>> querySimple(List<Long> whIds) {
        return ApiResult.ok(MasterData.pick(data.getWhById(), whIds).stream().map(this::toSimple).collect(Collectors.toList()));
    }

    private List<Seeds.Warehouse> byParam(InvWhRpcDtoParam param) {
        // With no filter, every warehouse
        return data.getWarehouses().stream()
                .filter(wh -> param == null || MasterData.eq(param.getWhCode(), wh.getWhCode()) && in(param.getWhCodes(), wh.getWhCode()))
                .collect(Collectors.toList());
    }

    @Override
    public ApiResult<List<InvWhRpcDTO>> findWhDTOByParam(InvWhRpcDtoParam param) {
        return ApiResult.ok(byParam(param).stream().map(wh -> BeanUtil.copyProperties(wh, InvWhRpcDTO.class)).collect(Collectors.toList()));
    }

    /** InvWhDetailRpcDTO carries no field this project reads: one empty row per warehouse found. */
    @Override
    public ApiResult<List<InvWhDetailRpcDTO>> findWhAreaDTOByParam(InvWhRpcDtoParam param) {
        return ApiResult.ok(byParam(param).stream().map(wh -> new InvWhDetailRpcDTO()).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- delivery methods

    @Override
    public ApiResult<StoreFreightDeliveryMatchRpcDTO> matchDeliveryMethods(StoreFreightDeliveryMatchRpcParam param) {
        Seeds.Store store = param == null || param.getStoreCode() == null ? null : data.getStoreByCode().get(param.getStoreCode());
        if (store == null) {
            return ApiResult.ok(null);
        }
        StoreFreightDeliveryMatchRpcDTO dto = new StoreFreightDeliveryMatchRpcDTO();
        dto.setDeliveryMethods(store.getDeliveryMethods().stream().map(m -> {
            StoreFreightDeliveryMatchMethodRpcDTO method = new StoreFreightDeliveryMatchMethodRpcDTO();
            method.setDeliveryMethod(m);
            return method;
        }).collect(Collectors.toList()));
        return ApiResult.ok(dto);
    }

    // ---------------------------------------------------------------- transfer orders

    @Override
    public ApiResult<List<StoreOrderTrnRpcDTO>> createTrn(List<StoreOrderTrnRpcDTO> trnList) {
        if (trnList == null || trnList.isEmpty()) {
            return ApiResult.fail("调拨单不能为空");
        }
        List<StoreOrderTrnRpcDTO> created = new ArrayList<>();
        for (StoreOrderTrnRpcDTO request : trnList) {
            Tro tro = new Tro();
            tro.setId(numbers.nextId());
            tro.setDocNo(numbers.nextDocNo("TRN"));
            tro.setRequest(request);
            tros.put(tro.getId(), tro);
            StoreOrderTrnRpcDTO answer = BeanUtil.copyProperties(request, StoreOrderTrnRpcDTO.class);
            answer.setId(tro.getId());
            answer.setDocNo(tro.getDocNo());
            created.add(answer);
        }
        return ApiResult.ok(created);
    }

    @Override
    public void receive(StoreReceiveRpcDTO receive) {
        if (receive == null) {
            throw new IllegalArgumentException("收货信息不能为空");
        }
        receipts.add(receive);
    }

    @Override
    public void closeTro(List<Long> troIds) {
        MasterData.pick(tros, troIds).forEach(t -> t.setClosed(true));
    }

    @Override
    public ApiResult<Object> deleteTroFreightItemLines(InvTroFreightItemLineRpcParam param) {
        if (param == null || param.getMasId() == null) {
            return ApiResult.fail("调拨单ID不能为空");
        }
        List<InvTroFreightItemLineSaveRpcDTO> lines = freightLines.get(param.getMasId());
        if (lines != null) {
            lines.removeIf(l -> param.getFreightItemCodes() == null || param.getFreightItemCodes().contains(l.getItemCode()));
        }
        return ApiResult.ok();
    }

    @Override
    public ApiResult<Object> savePayTroFreightItemLines(DemandOrderPayFreightRpcParam param) {
        if (param == null || param.getInvTroFreightRpcParams() == null) {
            return ApiResult.fail("运费参数不能为空");
        }
        param.getInvTroFreightRpcParams().forEach(p -> {
            if (p.getMasId() == null) {
                return;
            }
            List<InvTroFreightItemLineSaveRpcDTO> lines = freightLines.computeIfAbsent(p.getMasId(), k -> new CopyOnWriteArrayList<>());
            if (p.getFreightItemLineSaveRpcDTOS() != null) {
                // a saved line replaces the line of the same item
                p.getFreightItemLineSaveRpcDTOS().forEach(l -> {
                    lines.removeIf(old -> Objects.equals(old.getItemCode(), l.getItemCode()));
                    lines.add(l);
                });
            }
        });
        return ApiResult.ok();
    }

    @Override
    public InvTroOnlinePayRpcDTO findOnlinePayInfo(Long troId) {
        Tro tro = troId == null ? null : tros.get(troId);
        if (tro == null) {
            return null;
        }
        InvTroOnlinePayRpcDTO dto = new InvTroOnlinePayRpcDTO();
        dto.setOnlinePayFlag(tro.getOnlinePayFlag());
        return dto;
    }

    @Override
    public void updateOnlinePay(InvTroOnlinePayParamDTO param) {
        Tro tro = tros.values().stream().filter(t -> t.getDocNo().equals(param.getDocNo())).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("调拨单不存在:" + param.getDocNo()));
        tro.setOnlinePayFlag(param.getOnlinePayFlag());
        tro.setOnlinePayTime(param.getOnlinePayTime());
    }

    /** The receipts finance recorded for the transfer order's document number. */
    @Override
    public ApiResult<List<InvTroPayRpcDTO>> findPayInfoByTroId(Long troId) {
        Tro tro = troId == null ? null : tros.get(troId);
        if (tro == null) {
            return ApiResult.ok(new ArrayList<>());
        }
        return ApiResult.ok(fin.receiptsOf(tro.getDocNo()).stream().map(this::toPay).collect(Collectors.toList()));
    }

    private InvTroPayRpcDTO toPay(WeChatPayRecOrderRpcParam r) {
        InvTroPayRpcDTO dto = new InvTroPayRpcDTO();
        dto.setAccountType("WECHAT");
        dto.setAccountTypeName("微信支付");
        dto.setReceiptAmt(r.getRealRecAmt());
        dto.setReceiptDate(r.getPayDateTime());
        dto.setReceiptSerial(r.getFlowNo());
        return dto;
    }

    /** InvTroDRpcDTO carries no field this project reads, and transfers are held without lines. */
    @Override
    public ApiResult<List<InvTroDRpcDTO>> findTroDByMasId(Long masId) {
        return ApiResult.ok(new ArrayList<>());
    }
}
