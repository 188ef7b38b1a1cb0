/*
 * RPC endpoints that other services call to write back to demand order detail rows and to read
 * them. Each write method logs its payload as JSON and validates it. It then calls the domain
 * service once per element inside one transaction; rollbackFor Exception means one failing row
 * rolls back the whole batch. cancelOrder and payCallback then recompute the pay status of every
 * affected parent order through ScpDemandOrderDomainService. The read methods count orders that
 * are received but have no reply, and list a parent's details as RPC DTOs.
 */
package com.dortera.scp.provider.order;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.domain.convert.order.ScpDemandOrderDConvert;
import com.dortera.scp.domain.service.order.ScpDemandOrderDDomainService;
import com.dortera.scp.domain.service.order.ScpDemandOrderDomainService;
import com.dortera.scp.dto.order.ScpDemandOrderCancelDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcAllocDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcQuantityDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcRecvQtyDTO;
import com.dortera.scp.dto.order.ScpDemandOrderDRpcSrcDoc2NoDTO;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepoProc;
import com.dortera.scp.param.ScpOrderUnRecvParamVO;
import com.dortera.scp.service.order.ScpDemandOrderDRpcService;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订货单明细RPC服务实现
 */
@Slf4j
@Service
@RestController
@RequestMapping("/rpc/scp/orderDRpc")
@RequiredArgsConstructor
public class ScpDemandOrderDRpcServiceImpl implements ScpDemandOrderDRpcService {

    private final ScpDemandOrderDDomainService scpDemandOrderDDomainService;
    private final ScpDemandOrderDomainService scpDemandOrderDomainService;
    private final ScpDemandOrderRepoProc scpDemandOrderRepoProc;

    /**
     * 更新订货单明细, 返回更新行数
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateDemandOrderDetail(List<ScpDemandOrderDRpcDTO> detailList) {
        // Logging runs before validation, so rejected payloads are still recorded.
        log.info("[SCP-ORDER-D-RPC] 更新订货单明细：{}", JSON.toJSONString(detailList));
        // Validation covers the whole list before the first save, so one null id rejects the batch
        // without partial writes.
        checkIds(detailList, ScpDemandOrderDRpcDTO::getId);
        detailList.forEach(d -> scpDemandOrderDDomainService.saveDemandOrderD(ScpDemandOrderDConvert.INSTANCE.rpcDtoToSaveVO(d)));
        // The count is the number of input elements, not rows confirmed changed: ids [1, 1, 2]
        // return 3.
        return ApiResult.ok((long) detailList.size());
    }

    /**
     * 更新可配量
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateAllocationQuantity(List<ScpDemandOrderDRpcAllocDTO> allocList) {
        log.info("[SCP-ORDER-D-RPC] 更新可配量：{}", JSON.toJSONString(allocList));
        checkIds(allocList, ScpDemandOrderDRpcAllocDTO::getId);
        // Each element is one updateAllocQuantity call with its own id and quantity.
        allocList.forEach(d -> scpDemandOrderDDomainService.updateAllocQuantity(d.getId(), d.getAllocationQuantity()));
        return ApiResult.ok((long) allocList.size());
    }

    /**
     * 累加发货数量
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateQuantity(List<ScpDemandOrderDRpcQuantityDTO> quantityList) {
        log.info("[SCP-ORDER-D-RPC] 更新数量：{}", JSON.toJSONString(quantityList));
        checkIds(quantityList, ScpDemandOrderDRpcQuantityDTO::getId);
        // Per the Javadoc the quantity is added to the stored value; sending the same batch twice
        // adds it twice.
        quantityList.forEach(d -> scpDemandOrderDDomainService.updateQuantity(d.getId(), d.getQuantity()));
        return ApiResult.ok((long) quantityList.size());
    }

    /**
     * 回写后置单据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateSrcDoc2No(List<ScpDemandOrderDRpcSrcDoc2NoDTO> srcDoc2NoList) {
        log.info("[SCP-ORDER-D-RPC] 更新后置单号：{}", JSON.toJSONString(srcDoc2NoList));
        checkIds(srcDoc2NoList, ScpDemandOrderDRpcSrcDoc2NoDTO::getId);
        // The arguments are passed as source doc id, source doc no, detail id, then source line
        // no.
        srcDoc2NoList.forEach(d -> scpDemandOrderDDomainService.updateSrcInfo(d.getSrcDocId(), d.getSrcDocNo(), d.getId(), d.getSrcDocLineNo()));
        // Same count as the other writes, returned as text: three elements give "3".
        return ApiResult.ok(String.valueOf(srcDoc2NoList.size()));
    }

    /**
     * 累加收货数量
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateRecvQty(List<ScpDemandOrderDRpcRecvQtyDTO> recvQtyList) {
        log.info("[SCP-ORDER-D-RPC] 更新收货数量：{}", JSON.toJSONString(recvQtyList));
        checkIds(recvQtyList, ScpDemandOrderDRpcRecvQtyDTO::getId);
        recvQtyList.forEach(d -> scpDemandOrderDDomainService.updateRecvQty(d.getId(), d.getRecvQty()));
        return ApiResult.ok((long) recvQtyList.size());
    }

    /**
     * 取消明细的下游单据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> cancelOrder(ScpDemandOrderCancelDTO param) {
        log.info("[SCP-ORDER-D-RPC] 取消：{}", JSON.toJSONString(param));
        checkDIds(param);
        // Details are cancelled first, so the parent pay status recomputed below already sees the
        // cancelled rows.
        scpDemandOrderDDomainService.cancelOrderByDIds(param.getDIds());
        // distinct collapses shared parents: details 11 and 12 under parent 5 trigger
        // updatePayStatusById(5) once.
        scpDemandOrderDDomainService.getMasIdByDId(param.getDIds()).stream().distinct()
                .forEach(scpDemandOrderDomainService::updatePayStatusById);
        return ApiResult.ok((long) param.getDIds().size());
    }

    /**
     * 支付回调: 更新明细付款状态, 再汇总所在订单的付款状态
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> payCallback(ScpDemandOrderCancelDTO param) {
        log.info("[SCP-ORDER-D-RPC] 支付回调：{}", JSON.toJSONString(param));
        // payCallback reuses the cancel DTO; dIds and payStatus are both required before any
        // write.
        checkDIds(param);
        if (param.getPayStatus() == null) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "付款状态不能为空");
        }
        // Detail status is written before the parents are summarized, for the same reason as in
        // cancelOrder.
        scpDemandOrderDDomainService.updatePayStatus(param.getDIds(), param.getPayStatus());
        scpDemandOrderDDomainService.getMasIdByDId(param.getDIds()).stream().distinct()
                .forEach(scpDemandOrderDomainService::updatePayStatusById);
        return ApiResult.ok((long) param.getDIds().size());
    }

    /**
     * 门店自某时间起已收货未评价的订单数
     */
    @Override
    public ApiResult<Long> checkUnRecvOrder(ScpOrderUnRecvParamVO param) {
        // A null param, store id or date time is rejected instead of running an unbounded count.
        if (param == null || param.getStoreId() == null || param.getDateTime() == null) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "门店ID和日期不能为空");
        }
        // This count comes from the order repository, not the detail domain service.
        return ApiResult.ok(scpDemandOrderRepoProc.countUnReply(param.getStoreId(), param.getDateTime()));
    }

    /**
     * 订货单明细查询
     */
    @Override
    public ApiResult<List<ScpDemandOrderDRpcDTO>> findByMasId(Long masId) {
        // Spring BeanUtils copies properties whose names and types match; other DTO fields stay
        // unset. The order from the domain service is kept.
        return ApiResult.ok(scpDemandOrderDDomainService.findDemandOrderDByMasId(masId).stream().map(d -> {
            ScpDemandOrderDRpcDTO rpcDTO = new ScpDemandOrderDRpcDTO();
            BeanUtils.copyProperties(d, rpcDTO);
            return rpcDTO;
        }).collect(Collectors.toList()));
    }

    /**
     * Shared guard for the batch writes: a null or empty list and any null id fail with
     * BUSINESS_EXCEPTION.
     */
    private static <T> void checkIds(Collection<T> list, java.util.function.Function<T, Long> idGetter) {
        if (CollUtil.isEmpty(list)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "参数不能为空");
        }
        if (list.stream().map(idGetter).anyMatch(Objects::isNull)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订货单明细ID不能为空");
        }
    }

    /**
     * Guard for the dId-based methods; a null param or an empty id list is rejected.
     */
    private static void checkDIds(ScpDemandOrderCancelDTO param) {
        if (param == null || CollUtil.isEmpty(param.getDIds())) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订货单明细ID不能为空");
        }
    }
}
