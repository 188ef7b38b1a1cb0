/*
 * Exposes demand-order stock-lock operations as RPC endpoints under /rpc/scp/lockRpc. A batch
 * release is checked field by field, copied into service VOs and handed to the demand lock
 * service, and release by demand id goes straight to that service. The lock query loads the lock
 * rows for an order and its detail ids and keeps those still holding stock. It then asks the
 * inventory provider for stock in the same warehouses and item/uom pairs and fills each row's
 * avalQty from the matching item, warehouse, uom and lot. The only state is the
 * constructor-injected collaborators.
 */
package com.dortera.scp.provider.lock;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.inv.dto.invstk.InvStkItemUomRpcDtoParam;
import com.dortera.inv.dto.invstk.InvStkQueryRpcParam;
import com.dortera.inv.dto.invstk.InvStkQueryRpcResult;
import com.dortera.inv.provider.InvStkProvider;
import com.dortera.scp.application.facade.vo.lock.ScpDemandLockReleaseParamVO;
import com.dortera.scp.application.service.order.ScpDemandLockSerivce;
import com.dortera.scp.domain.convert.alloc.ScpOrderStockLockConvert;
import com.dortera.scp.domain.entity.lock.ScpOrderStockLockDO;
import com.dortera.scp.dto.ScpOrderStockLockRpcDTO;
import com.dortera.scp.dto.lock.ScpDemandLockQueryRpcDTO;
import com.dortera.scp.dto.lock.ScpDemandLockReleaseRpcParam;
import com.dortera.scp.infr.repo.lock.ScpOrderStockLockRepo;
import com.dortera.scp.infr.repo.lock.ScpOrderStockLockRepoProc;
import com.dortera.scp.service.lock.ScpDemandLockRpcService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@Service
@RequiredArgsConstructor
@RestController
@RequestMapping("/rpc/scp/lockRpc")
public class ScpDemandLockRpcServiceImpl implements ScpDemandLockRpcService {

    private final ScpDemandLockSerivce scpDemandLockSerivce;

    private final ScpOrderStockLockRepoProc scpOrderStockLockRepoProc;

    private final ScpOrderStockLockRepo scpOrderStockLockRepo;

    private final InvStkProvider invStkProvider;

    @Override
    public ApiResult<Void> releaseLock(List<ScpDemandLockReleaseRpcParam> releaseParams) {
        // The size is computed null-safely because this log line runs before the emptiness check.
        log.info("[SCP-LOCK-RPC] 释放订货单锁库，参数数量：{}", CollectionUtils.isEmpty(releaseParams) ? 0 : releaseParams.size());

        if (CollectionUtils.isEmpty(releaseParams)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "释放参数不能为空");
        }

        // Every entry is checked before any conversion, so one incomplete entry rejects the whole
        // batch and nothing is released. Only null fails here: an empty lotNo passes.
        for (ScpDemandLockReleaseRpcParam param : releaseParams) {
            if (param.getOrderId() == null) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订货单ID不能为空");
            }
            if (param.getOrderDetailId() == null) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订货单明细行ID不能为空");
            }
            if (param.getWhId() == null) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "仓库ID不能为空");
            }
            if (param.getItemId() == null) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "商品ID不能为空");
            }
            if (param.getLotNo() == null) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "批次号不能为空");
            }
            if (param.getReleaseQty() == null) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "释放数量不能为空");
            }
        }

        List<ScpDemandLockReleaseParamVO> releaseParamVOS = releaseParams.stream().map(rpcParam -> {
            ScpDemandLockReleaseParamVO paramVO = new ScpDemandLockReleaseParamVO();
            // copyProperties copies only properties whose names and types match, so any VO field
            // without a matching property stays unset.
            BeanUtils.copyProperties(rpcParam, paramVO);
            return paramVO;
        }).collect(Collectors.toList());

        // A BusinessException is rethrown unchanged to keep its code and message. Any other
        // exception is wrapped with its message appended, so callers see only BusinessException,
        // and ok is returned only when the release completes.
        try {
            scpDemandLockSerivce.releaseLockByParam(releaseParamVOS);
            log.info("[SCP-LOCK-RPC] 释放订货单锁库成功，共释放{}条记录", releaseParams.size());
            return ApiResult.ok();
        } catch (BusinessException e) {
            log.error("[SCP-LOCK-RPC] 释放订货单锁库失败：{}", e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            log.error("[SCP-LOCK-RPC] 释放订货单锁库异常", e);
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "释放订货单锁库失败：" + e.getMessage());
        }
    }

    @Override
    public ApiResult<List<ScpOrderStockLockRpcDTO>> findDemandOrderLockRpcDto(ScpDemandLockQueryRpcDTO queryRpcDTO) {
        log.info("[SCP-LOCK-RPC] 查询订货单锁库，参数：{}", JSON.toJSONString(queryRpcDTO));

        List<ScpOrderStockLockDO> scpOrderStockLockDOS = scpOrderStockLockRepo.findAllByOrderIdAndOrderDetailIdIn(queryRpcDTO.getOrderId(), queryRpcDTO.getOrderDetailIds());
        // With no lock rows, this returns an empty list at once and skips the inventory call.
        if (CollectionUtils.isEmpty(scpOrderStockLockDOS)) {
            return ApiResult.ok(new ArrayList<>());
        }
        // Drops locks whose available locked quantity is zero or below, keeping only locks that
        // still hold stock.
        List<ScpOrderStockLockRpcDTO> stockLockRpcDTOS = scpOrderStockLockDOS.stream()
                .filter(d -> d.getAvailableLockQty().compareTo(BigDecimal.ZERO) > 0)
                .map(ScpOrderStockLockConvert.INSTANCE::doToRpcDTO).toList();

        List<Long> whIds = stockLockRpcDTOS.stream().map(ScpOrderStockLockRpcDTO::getWhId).distinct().toList();
        // distinct removes duplicate item/uom pairs as the parameter type's equals defines them.
        List<InvStkItemUomRpcDtoParam> itemList = stockLockRpcDTOS.stream().map(d -> {
            InvStkItemUomRpcDtoParam itemParam = new InvStkItemUomRpcDtoParam();
            itemParam.setItemId(d.getItemId());
            itemParam.setToUom(d.getUom());
            return itemParam;
        }).distinct().collect(Collectors.toList());


        InvStkQueryRpcParam invStkQueryRpcParam = new InvStkQueryRpcParam();
        invStkQueryRpcParam.setWhIds(whIds);
        invStkQueryRpcParam.setInvStkItemUomParams(itemList);
        invStkQueryRpcParam.setIsSumFlag(false);
        invStkQueryRpcParam.setFilterAvalZero(true);
        invStkQueryRpcParam.setDeter2Type("DEFAULT");
        invStkQueryRpcParam.setLimit1s(List.of("OK"));
        List<InvStkQueryRpcResult> invStkList = invStkProvider.querySimpleInvStk(invStkQueryRpcParam);
        log.info("需求单：{} 查询库存结果2：{}", queryRpcDTO.getOrderId(), JSON.toJSONString(invStkList));
        // Groups inventory rows by an itemId_whId_uom_lotNo key. For item 1001, warehouse 7, uom
        // PCS and lot L1 the key is 1001_7_PCS_L1, and a null part becomes the text null. The
        // query filtered warehouses and items separately, so it can return combinations that no
        // lock row has; those keys are simply never looked up.
        Map<String, List<InvStkQueryRpcResult>> invStkMap = invStkList.stream().collect(Collectors.groupingBy(i -> i.getItemId() + "_" + i.getWhId() + "_" + i.getUom() + "_" + i.getLotNo()));

        // Each lock row gets the summed avalQty of all inventory rows with its key, so rows of 3
        // and 5 give 8, and no match gives zero. Every returned row therefore has a non-null
        // avalQty.
        for (ScpOrderStockLockRpcDTO stockLockRpcDTO : stockLockRpcDTOS) {
            List<InvStkQueryRpcResult> queryRpcResults = invStkMap.get(stockLockRpcDTO.getItemId() + "_" + stockLockRpcDTO.getWhId() + "_" + stockLockRpcDTO.getUom() + "_" + stockLockRpcDTO.getLotNo());
            if (CollectionUtils.isNotEmpty(queryRpcResults)) {
                BigDecimal avalQty = queryRpcResults.stream().map(InvStkQueryRpcResult::getAvalQty).reduce(BigDecimal.ZERO, BigDecimal::add);
                stockLockRpcDTO.setAvalQty(avalQty);
            }else{
                stockLockRpcDTO.setAvalQty(BigDecimal.ZERO);
            }
        }
        return ApiResult.ok(stockLockRpcDTOS);
    }

    @Override
    public ApiResult<String> releaseDemandOrderById(Long demandId,List<Long> dtlIds) {
        log.info("[SCP-LOCK-RPC] 释放订货单锁库，参数：{}", demandId);
        // demandId and dtlIds are passed on without checks. The returned text is the demand id,
        // read only after the release has finished.
        scpDemandLockSerivce.releaseLockByDemandId(demandId,dtlIds);
        return ApiResult.ok(demandId.toString());
    }
}
