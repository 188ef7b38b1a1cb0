/*
 * Locks and releases warehouse stock for a demand order by keeping lock rows in the local store
 * and sending a matching request to an inventory provider. lockStock checks the order's status,
 * approval, existing locks and its business type's lock setting. It then queries available stock
 * for the lines that qualify and splits each line's quantity across batches, earliest manufacture
 * date first. Next it saves the lock rows, marks the order locked and sends one lock request. The
 * two release methods load lock rows for given order detail ids, raise releaseQty and lower
 * availableLockQty, save the rows, then send one release request per order. Each public method
 * runs in one transaction that rolls back on any exception.
 */
package com.dortera.scp.application.service.order;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.dortera.inv.dto.invstk.InvStkItemUomRpcDtoParam;
import com.dortera.inv.dto.invstk.InvStkQueryRpcParam;
import com.dortera.inv.dto.invstk.InvStkQueryRpcResult;
import com.dortera.inv.dto.invstk.param.InvStkCommonOperateRpcParam;
import com.dortera.inv.provider.InvStkCommonProvider;
import com.dortera.inv.provider.InvStkProvider;
import com.dortera.scp.application.facade.vo.lock.ScpDemandLockReleaseParamVO;
import com.dortera.scp.application.facade.vo.lock.ScpDemandLockResultVO;
import com.dortera.scp.common.ScpConstant;
import com.dortera.scp.domain.convert.alloc.ScpOrderStockLockConvert;
import com.dortera.scp.domain.entity.lock.ScpOrderStockLockDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.domain.service.setting.ScpOrderSettingDomainService;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.lock.ScpOrderStockLockRepo;
import com.dortera.scp.infr.repo.lock.ScpOrderStockLockRepoProc;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepoProc;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单通用 + 手动锁库存
 *
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpDemandLockSerivceImpl implements ScpDemandLockSerivce {

    /**
     * Order header and detail repositories feed lockStock; the two lock repositories hold the
     * per-batch lock rows; the two inventory providers supply the stock query and the lock and
     * release operations.
     */
    private final ScpDemandOrderRepo scpDemandOrderRepo;
    private final ScpDemandOrderDRepo scpDemandOrderDRepo;
    private final ScpDemandOrderRepoProc scpDemandOrderRepoProc;
    private final ScpOrderStockLockRepoProc scpOrderStockLockRepoProc;
    private final ScpOrderStockLockRepo scpOrderStockLockRepo;
    private final ScpOrderSettingDomainService scpOrderSettingDomainService;
    private final InvStkProvider invStkProvider;
    private final InvStkCommonProvider invStkCommonProvider;
    /**
     * Returns without doing anything for draft orders, for unapproved orders that were not marked
     * processed, for business types with locking switched off, and for orders with no qualifying
     * lines. It throws if the order is already locked or any line cannot be fully covered. Nothing
     * is saved and no lock request is sent until every line has been allocated.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void lockStock(Long demandId,Boolean processed) {
        // A missing order id fails the whole call with a business error instead of returning
        // silently.
        ScpDemandOrderDO scpDemandOrderDO = scpDemandOrderRepo.findById(demandId).orElseThrow(() -> new BusinessException("需求单ID：" + demandId + "不存在"));
        log.info("需求单：{} 开始锁仓,时间：{}", scpDemandOrderDO.getDocCode(), LocalDateTime.now());

        // 状态校验
        if (ScpUdcEnum.DEO_STATUS_DRAFT.getValueCode().equals(scpDemandOrderDO.getDocStatus())) {
            return;
        }
        // 需求单未完成审核
        if (!ScpUdcEnum.COM_APPLY_STATUS_COMPLETE.getValueCode().equals(scpDemandOrderDO.getApprStatus())
                && !Boolean.TRUE.equals(processed)) {
            log.info("需求单：{}未完成审批,无需锁库", scpDemandOrderDO.getDocCode());
            return;
        }
        // 校验幂等性
        if (scpOrderStockLockRepoProc.existLockDemandOrderById(demandId)) {
            throw new BusinessException("需求单："+scpDemandOrderDO.getDocCode()+"已锁仓");
        }
        // 查询当前需求单业务类型是否启用锁仓
        Boolean lock = scpOrderSettingDomainService.findCacheLockFlagByBusinessType(scpDemandOrderDO.getBusinessType(), ScpUdcEnum.DEMAND_SET_TYPE_0.getValueCode());
        if (!lock) {
            log.info("需求单：{}未启用锁仓功能", scpDemandOrderDO.getDocCode());
            return;
        }
        //校验订单商品推送仓网
        List<ScpDemandOrderDDO> demandOrderDDOS = scpDemandOrderDRepo.findByMasId(demandId);
        // Only lines with no freight flag, no presale status and a delivery type in the warehouse
        // delivery set are locked; a null flag counts as not set.
        List<ScpDemandOrderDDO> orderDDOList = demandOrderDDOS.stream().filter(d ->
                // 非运费行、非预售且属于仓库配送类型才进行锁仓
                !Boolean.TRUE.equals(d.getFreightLineFlag()) && !Boolean.TRUE.equals(d.getPreSaleStatus())
                        && ScpConstant.WH_DELIVERY_TYPES.contains(d.getDeliveryType())
        ).toList();
        if (CollectionUtils.isEmpty(orderDDOList)) {
            log.info("需求单：{}未推送仓网商品", scpDemandOrderDO.getDocCode());
            return;
        }
        // 查询商品库存
        Map<String, List<ScpDemandOrderDDO>> groupMap = orderDDOList.stream()
                .collect(Collectors.groupingBy(d -> d.getSuppWhId() + "_" + d.getItemId() + "_" + d.getUnit()));
        // Warehouses and item/unit pairs are queried as two separate lists, so the result may
        // contain warehouse and item combinations no line asked for. Those rows are simply never
        // looked up, because allocation reads by the exact item, warehouse and unit key.
        List<Long> whIds = groupMap.values().stream()
                .flatMap(Collection::stream)
                .map(ScpDemandOrderDDO::getSuppWhId)
                .distinct()
                .collect(Collectors.toList());
        List<InvStkItemUomRpcDtoParam> itemList = groupMap.values().stream()
                .flatMap(Collection::stream)
                .map(d -> {
                    InvStkItemUomRpcDtoParam itemParam = new InvStkItemUomRpcDtoParam();
                    itemParam.setItemId(d.getItemId());
                    itemParam.setToUom(d.getUnit());
                    return itemParam;
                })
                .distinct()
                .collect(Collectors.toList());
        // The sum and zero-filter flags, the Deter2 type and the Limit1 list are fixed values
        // here. Every returned row is later matched by item, warehouse, unit, lot number and
        // manufacture date.
        InvStkQueryRpcParam invStkQueryRpcParam = new InvStkQueryRpcParam();
        invStkQueryRpcParam.setWhIds(whIds);
        invStkQueryRpcParam.setInvStkItemUomParams(itemList);
        invStkQueryRpcParam.setIsSumFlag(Boolean.TRUE);
        invStkQueryRpcParam.setFilterAvalZero(Boolean.TRUE);
        invStkQueryRpcParam.setDeter2Type("DEFAULT");
        invStkQueryRpcParam.setLimit1s(List.of("OK"));
        List<InvStkQueryRpcResult> invStkList = invStkProvider.querySimpleInvStk(invStkQueryRpcParam);
        log.info("需求单：{} 查询库存结果：{}", scpDemandOrderDO.getDocCode(), JSON.toJSONString(invStkList));
        //添加最早生产日期排序保证后续分配优先最早生产日期批次
        Map<String, List<InvStkQueryRpcResult>> invStkMap = invStkList.stream()
                .collect(Collectors.groupingBy(
                        inv -> inv.getItemId() + "_" + inv.getWhId() + "_" + inv.getUom(),
                        Collectors.collectingAndThen(
                                Collectors.toList(),
                                list -> list.stream()
                                        .sorted(Comparator.comparing(
                                                InvStkQueryRpcResult::getManuDate, 
                                                Comparator.nullsLast(Comparator.naturalOrder())))
                                        .collect(Collectors.toList())
                        )
                ));
        
        // Remaining quantity is tracked per batch across all lines, not per line. If two lines
        // need the same item in the same warehouse and a batch holds 8, a first line taking 6
        // leaves only 2 of that batch for the second line. A null manufacture date becomes the
        // text "null" in the key, and a null available quantity starts at zero.
        Map<String, BigDecimal> batchRemainingQtyMap = new HashMap<>();
        for (InvStkQueryRpcResult stock : invStkList) {
            String batchKey = stock.getItemId() + "_" + stock.getWhId() + "_" + 
                            stock.getUom() + "_" + stock.getLotNo() + "_" + stock.getManuDate();
            batchRemainingQtyMap.put(batchKey, stock.getAvalQty() == null ? BigDecimal.ZERO : stock.getAvalQty());
        }

        List<ScpDemandLockResultVO> allocatedBatches = new ArrayList<>();

        // Lines are allocated in the order the repository returned them, so earlier lines get
        // first pick of the oldest batches.
        for (ScpDemandOrderDDO orderDDO : orderDDOList) {
            String key = orderDDO.getItemId() + "_" + orderDDO.getSuppWhId() + "_" + orderDDO.getUnit();
            List<InvStkQueryRpcResult> availableStocks = invStkMap.get(key);
            
            // No stock at all for the line's item, warehouse and unit fails the whole order, even
            // when other lines could be covered.
            if (availableStocks == null || availableStocks.isEmpty()) {
                throw new BusinessException(
                    String.format("商品[%s-%s]在仓库[%s]无可用库存，无法满足订货单明细行[%s]的需求",
                            orderDDO.getItemCode(), orderDDO.getItemName(), 
                            orderDDO.getSuppWhCode(), 
                            orderDDO.getLineNo())
                );
            }
            
            // 批次分配 - 按批次生产日期最早优先拆分（跨仓不拆分）
            BigDecimal remainingDemand = orderDDO.getDemandQuantity();
            
            // The batches are sorted by manufacture date, with nulls last. For a demand of 10 and
            // batches of 6 (older) and 8 (newer), the first batch gives 6 and the second gives 4,
            // which leaves 4 in the second batch for later lines.
            for (InvStkQueryRpcResult stock : availableStocks) {
                if (remainingDemand.compareTo(BigDecimal.ZERO) <= 0) {
                    break; // 该明细行已分配完成
                }
                
                String batchKey = stock.getItemId() + "_" + stock.getWhId() + "_" + 
                                stock.getUom() + "_" + stock.getLotNo() + "_" + stock.getManuDate();
                // A stock row missing from the map reads as zero and is skipped like a drained
                // batch.
                BigDecimal batchRemainingQty = batchRemainingQtyMap.getOrDefault(batchKey, BigDecimal.ZERO);
                
                // 批次已分配完，跳过
                if (batchRemainingQty.compareTo(BigDecimal.ZERO) <= 0) {
                    // A batch reaches zero here when earlier lines of this order have already used
                    // it up.
                    log.info("订货单明细行[{}]跳过已分配完的批次：商品[{}]，批次[{}]，生产日期[{}]", 
                            orderDDO.getLineNo(), 
                            stock.getItemCode(), 
                            stock.getLotNo(),
                            stock.getManuDate());
                    continue;
                }
                
                // 计算本次从该批次分配的数量
                BigDecimal allocateQty = remainingDemand.min(batchRemainingQty);
                
                // 构建分配结果
                ScpDemandLockResultVO scpDemandLockResultVO = new ScpDemandLockResultVO();
                // Each result row starts with lockQty and availableLockQty both equal to the
                // allocated amount and releaseQty at zero; the release methods later work from
                // these three values.
                scpDemandLockResultVO.setOrderId(scpDemandOrderDO.getId());
                scpDemandLockResultVO.setOrderDetailId(orderDDO.getId());
                scpDemandLockResultVO.setOrderCode(scpDemandOrderDO.getDocCode());
                scpDemandLockResultVO.setWhId(stock.getWhId());
                scpDemandLockResultVO.setWhCode(stock.getWhCode());
                scpDemandLockResultVO.setWhName(stock.getWhName());
                scpDemandLockResultVO.setItemId(stock.getItemId());
                scpDemandLockResultVO.setItemCode(stock.getItemCode());
                scpDemandLockResultVO.setItemName(stock.getItemName());
                scpDemandLockResultVO.setSpuCode(orderDDO.getSpuItemCode());
                scpDemandLockResultVO.setSpuItemName(orderDDO.getSpuItemName());
                scpDemandLockResultVO.setSuppCode(stock.getSuppCode());
                scpDemandLockResultVO.setSuppName(stock.getSuppName());
                scpDemandLockResultVO.setLotNo(stock.getLotNo());
                scpDemandLockResultVO.setManuDate(stock.getManuDate());
                scpDemandLockResultVO.setExpireDate(stock.getExpireDate());
                scpDemandLockResultVO.setLockQty(allocateQty);// 锁仓数量
                scpDemandLockResultVO.setReleaseQty(BigDecimal.ZERO); // 初始释放为0
                scpDemandLockResultVO.setAvailableLockQty(allocateQty);
                scpDemandLockResultVO.setUom(stock.getUom());
                scpDemandLockResultVO.setUom2(orderDDO.getUom2()); // 辅助单位
                scpDemandLockResultVO.setUomRatio(orderDDO.getUomRatio()); // 换算率
                scpDemandLockResultVO.setLockTime(LocalDateTime.now());
                // The lock source is always "ORDER" for rows made by this method.
                scpDemandLockResultVO.setLockSource("ORDER");
                scpDemandLockResultVO.setBusinessType(scpDemandOrderDO.getBusinessType());
                scpDemandLockResultVO.setDemandWhStCode(scpDemandOrderDO.getDemandWhStCode());
                scpDemandLockResultVO.setDemandWhStName(scpDemandOrderDO.getDemandWhStName());
                scpDemandLockResultVO.setDeter2(stock.getDeter2());
                scpDemandLockResultVO.setLimit1(stock.getLimit1());
                scpDemandLockResultVO.setLineNo(orderDDO.getLineNo());
                
                allocatedBatches.add(scpDemandLockResultVO);
                
                // 扣减明细剩余需求与批次剩余数量
                remainingDemand = remainingDemand.subtract(allocateQty);
                // The batch remainder is written back so the next line, or the next batch check of
                // this line, sees the reduced amount.
                BigDecimal newBatchRemainingQty = batchRemainingQty.subtract(allocateQty);
                batchRemainingQtyMap.put(batchKey, newBatchRemainingQty);
                
                log.info("订货单明细行[{}]分配批次库存：商品[{}]，批次[{}]，生产日期[{}]，分配数量[{}]，批次剩余[{}]，明细剩余需求[{}]",
                        orderDDO.getLineNo(),
                        stock.getItemCode(), 
                        stock.getLotNo(),
                        stock.getManuDate(),
                        allocateQty,
                        newBatchRemainingQty,
                        remainingDemand);
            }
            
            // 明细行分配完成后，检查是否有剩余未分配的需求（库存不足）
            if (remainingDemand.compareTo(BigDecimal.ZERO) > 0) {
                // Demand left over after all batches means a shortage. Throwing here aborts before
                // any lock row is saved or any inventory request is sent, so a partial allocation
                // is never stored.
                throw new BusinessException(
                    String.format("商品[%s-%s]在仓库[%s]库存不足，需求数量[%s]，可用库存不足以满足订货单明细行[%s]的需求，缺少数量[%s]",
                            orderDDO.getItemCode(), 
                            orderDDO.getItemName(), 
                            orderDDO.getSuppWhCode(), 
                            orderDDO.getDemandQuantity(),
                            orderDDO.getLineNo(),
                            remainingDemand)
                );
            }
            
            log.info("订货单明细行[{}]库存分配完成，共分配[{}]个批次",
                    orderDDO.getLineNo(),
                    allocatedBatches.size());
        }

        // 调用库存接口锁仓
        if (CollectionUtils.isNotEmpty(allocatedBatches)){
            // One request carries every allocated batch of the order under the scene code
            // "OB_ORDER_LOCK".
            InvStkCommonOperateRpcParam invStkCommonOperateRpcParam = new InvStkCommonOperateRpcParam();
            // A new random request id is made for every call, so a retried call sends a different
            // id.
            invStkCommonOperateRpcParam.setRequestId(UUID.randomUUID().toString());
            invStkCommonOperateRpcParam.setSource("yst-scp");
            invStkCommonOperateRpcParam.setSceneCode("OB_ORDER_LOCK");
            List<InvStkCommonOperateRpcParam.Body> stkSourceBodyList = allocatedBatches.stream()
                    .map(d ->{
                        InvStkCommonOperateRpcParam.Body stkOptBody = new InvStkCommonOperateRpcParam.Body();
                        stkOptBody.setDocNo(scpDemandOrderDO.getDocCode());
                        // The line number is sent as a Double parsed from its text form, and a
                        // null line number becomes 0.
                        stkOptBody.setLineNo(Double.valueOf(d.getLineNo()==null?"0":d.getLineNo().toString()));
                        stkOptBody.setOpDate(LocalDateTime.now());
                        stkOptBody.setCreateUserId(scpDemandOrderDO.getCreateUserId());
                        stkOptBody.setSrcDocCls("OB");
                        stkOptBody.setSrcDocId(scpDemandOrderDO.getId());
                        stkOptBody.setFinDate(LocalDateTime.now());
                        stkOptBody.setSrcDocDid(d.getOrderDetailId());
                        stkOptBody.setWhId(d.getWhId());
                        stkOptBody.setItemId(d.getItemId());
                        stkOptBody.setLotNo(d.getLotNo());
                        stkOptBody.setUom(d.getUom());
                        stkOptBody.setQty(d.getLockQty());
                        stkOptBody.setDeter2(d.getDeter2());
                        stkOptBody.setLimit1(d.getLimit1());
                        return stkOptBody;
                    }).toList();
            invStkCommonOperateRpcParam.setSourceBodyList(stkSourceBodyList);
            // Lock rows are built from the same result objects that fill the request, so the
            // stored rows and the inventory lock match batch by batch.
            List<ScpOrderStockLockDO> stockLockDOS = allocatedBatches.stream().map(ScpOrderStockLockConvert.INSTANCE::lockResultVoToDo).collect(Collectors.toList());
            try {
                // 先保存关系，防止并发
                scpOrderStockLockRepo.saveAll(stockLockDOS);
                scpDemandOrderDO.setLocked(true);
                scpDemandOrderRepo.save(scpDemandOrderDO);
            } catch (DataIntegrityViolationException e) {
                // A constraint violation on save is reported as the same already-locked error that
                // the earlier existence check gives.
                log.warn("订货单{}锁库记录已存在，可能存在并发锁仓", scpDemandOrderDO.getDocCode(),e);
                throw new BusinessException("需求单："+scpDemandOrderDO.getDocCode()+"已锁仓");
            }
            // The inventory call runs last inside the transaction; an exception from it rolls back
            // the saved lock rows and the locked flag.
            invStkCommonProvider.invStkCommonOperate(invStkCommonOperateRpcParam).computeData();
            log.info("订货单{}库存分配完成,时间：{}，共分配[{}]个批次", scpDemandOrderDO.getDocCode(),LocalDateTime.now(),allocatedBatches.size());
        }

    }

    /**
     * 根据需求单ID和明细ID列表，释放锁库记录（通用释放，释放全部可用数量）
     * @param demandId  需求单主表ID
     * @param dtlIds    需求单明细ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void releaseLockByDemandId(Long demandId, List<Long> dtlIds) {
        // Releases all that is still locked on each matching row and marks it RELEASED. An order
        // with no lock rows, or with nothing left to release for the given details, returns
        // quietly without any inventory call.
        log.info("开始释放订单[{}]的锁库记录，明细ID列表：{}", demandId, dtlIds);
        
        // 查询关联的锁库记录
        List<ScpOrderStockLockDO> scpOrderStockLockDOS = scpOrderStockLockRepo.findAllByOrderIdAndOrderDetailIdInForUpdate(demandId, dtlIds);
        
        if (CollectionUtils.isEmpty(scpOrderStockLockDOS)) {
            log.warn("订单[{}]不存在锁库记录", demandId);
            return;
        }
        // 过滤明细ID列表内，需要释放的记录
        List<ScpOrderStockLockDO> orderStockLockDOS = scpOrderStockLockDOS.stream()
                .filter(d -> dtlIds.contains(d.getOrderDetailId())
                        && getQty(d.getAvailableLockQty()).compareTo(BigDecimal.ZERO) > 0)
                .toList();
        
        // Only rows whose detail id is in dtlIds and whose available quantity is above zero go on;
        // a null available quantity counts as zero.
        if (CollectionUtils.isEmpty(orderStockLockDOS)) {
            log.warn("订单[{}]的指定明细没有可释放的锁库记录", demandId);
            return;
        }
        
        // The order code of the first row is used only for the log messages below.
        String orderCode = orderStockLockDOS.get(0).getOrderCode();
        // 构建库存接口参数
        InvStkCommonOperateRpcParam invStkCommonOperateRpcParam = new InvStkCommonOperateRpcParam();
        invStkCommonOperateRpcParam.setRequestId(UUID.randomUUID().toString());
        invStkCommonOperateRpcParam.setSource("yst-scp");
        // Releases use the scene code "OB_ORDER_RELEASE", and the lock call uses its own code.
        invStkCommonOperateRpcParam.setSceneCode("OB_ORDER_RELEASE");
        List<InvStkCommonOperateRpcParam.Body> params = new ArrayList<>();

        for(ScpOrderStockLockDO orderStockLockDO : orderStockLockDOS) {
            BigDecimal availableLockQty = getQty(orderStockLockDO.getAvailableLockQty());
            BigDecimal alreadyReleasedQty = getQty(orderStockLockDO.getReleaseQty());
            BigDecimal lockedQty = getQty(orderStockLockDO.getLockQty());

            // 可释放数量为0，跳过
            if (availableLockQty.compareTo(BigDecimal.ZERO) <= 0) {
                log.info("订单[{}]明细[{}]批次[{}]已全部释放，跳过",
                        orderCode, orderStockLockDO.getLineNo(), orderStockLockDO.getLotNo());
                continue;
            }

            // 添加到释放参数
            InvStkCommonOperateRpcParam.Body stkOptBody = new InvStkCommonOperateRpcParam.Body();
            stkOptBody.setDocNo(orderStockLockDO.getOrderCode());
            stkOptBody.setLineNo(Double.valueOf(orderStockLockDO.getLineNo() == null ? "0" : orderStockLockDO.getLineNo().toString()));
            stkOptBody.setOpDate(LocalDateTime.now());
            stkOptBody.setCreateUserId(orderStockLockDO.getCreateUserId());
            stkOptBody.setSrcDocCls("OB");
            stkOptBody.setSrcDocId(orderStockLockDO.getOrderId());
            stkOptBody.setFinDate(LocalDateTime.now());
            stkOptBody.setSrcDocDid(orderStockLockDO.getOrderDetailId());
            stkOptBody.setWhId(orderStockLockDO.getWhId());
            stkOptBody.setItemId(orderStockLockDO.getItemId());
            stkOptBody.setLotNo(orderStockLockDO.getLotNo());
            stkOptBody.setUom(orderStockLockDO.getUom());
            // The amount released is the row's stored available quantity, not lockQty minus
            // releaseQty worked out again.
            stkOptBody.setQty(availableLockQty); // 释放可用的剩余数量
            stkOptBody.setDeter2(orderStockLockDO.getDeter2());
            stkOptBody.setLimit1(orderStockLockDO.getLimit1());
            params.add(stkOptBody);

            // 更新释放数量
            BigDecimal newReleaseQty = alreadyReleasedQty.add(availableLockQty);
            // For a row with lockQty 10, releaseQty 3 and availableLockQty 7, the request releases
            // 7 and the row ends with releaseQty 10 and availableLockQty 0.
            orderStockLockDO.setReleaseQty(newReleaseQty);
            orderStockLockDO.setAvailableLockQty(BigDecimal.ZERO);
            // 更新释放状态为 RELEASED（释放完毕）
            orderStockLockDO.setReleaseStatus("RELEASED");

            log.info("订单[{}]明细[{}]批次[{}]释放库存：锁定数量[{}]，已释放[{}]，本次释放[{}]，新释放总量[{}]",
                    orderCode,
                    orderStockLockDO.getLineNo(),
                    orderStockLockDO.getLotNo(),
                    lockedQty,
                    alreadyReleasedQty,
                    availableLockQty,
                    newReleaseQty);
        }
        // 批量保存锁库记录
        if (CollectionUtils.isNotEmpty(orderStockLockDOS)) {
            // The rows are saved before the inventory call, so an exception from that call rolls
            // back these updates.
            scpOrderStockLockRepo.saveAll(orderStockLockDOS);
        }
        // 调用库存接口释放库存
        if (CollectionUtils.isNotEmpty(params)) {
            invStkCommonOperateRpcParam.setSourceBodyList(params);
            invStkCommonProvider.invStkCommonOperate(invStkCommonOperateRpcParam).computeData();
            log.info("订单[{}]库存释放完成，时间：{}，共释放[{}]个批次", orderCode, LocalDateTime.now(), params.size());
        }
    }

    /**
     * 根据接收的参数列表，部分释放锁库存
     * @param releaseLockParamVOS 释放参数列表
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void releaseLockByParam(List<ScpDemandLockReleaseParamVO> releaseLockParamVOS) {
        // Releases only the quantity each request asks for. It fails with a business error when a
        // request has no matching lock rows, a null or non-positive amount, or more than is still
        // locked. A null or empty list does nothing.
        if (CollectionUtils.isEmpty(releaseLockParamVOS)) {
            return;
        }
        // 按订单ID分组
        Map<Long, List<ScpDemandLockReleaseParamVO>> groupDMap = releaseLockParamVOS.stream()
                .collect(Collectors.groupingBy(ScpDemandLockReleaseParamVO::getOrderId));
        // Each order is handled on its own and gets its own inventory release request. An
        // exception in a later order rolls back the database writes of earlier orders in this
        // call.
        for (Map.Entry<Long,List<ScpDemandLockReleaseParamVO>> releaseLockParam : groupDMap.entrySet()) {
            Long orderId = releaseLockParam.getKey();

            List<ScpDemandLockReleaseParamVO> releaseParamVOList = releaseLockParam.getValue();
            // Only the distinct detail ids of this order's requests are loaded; a request's
            // warehouse, item and lot are matched afterwards in memory.
            List<Long> detailIds = releaseParamVOList.stream()
                    .map(ScpDemandLockReleaseParamVO::getOrderDetailId).distinct().toList();

            List<ScpOrderStockLockDO> scpOrderStockLockDOS = scpOrderStockLockRepo
                    .findAllByOrderIdAndOrderDetailIdInForUpdate(orderId, detailIds);
            // For this method, an order with no lock rows at all is an error, while
            // releaseLockByDemandId returns quietly in that case.
            if (CollectionUtils.isEmpty(scpOrderStockLockDOS)) {
                throw new BusinessException(String.format("订单ID[%s]不存在锁库记录", orderId));
            }

            // Lock rows sharing detail, warehouse, item and lot are grouped together. A request
            // always matches by these four fields and is released across the rows of its group.
            Map<String, List<ScpOrderStockLockDO>> lockRecordMap = scpOrderStockLockDOS.stream()
                    .collect(Collectors.groupingBy(
                            lock -> lock.getOrderDetailId() + "_" + lock.getWhId() + "_" + lock.getItemId() + "_" + lock.getLotNo()
                    ));

            List<ScpOrderStockLockDO> toUpdateLocks = new ArrayList<>();
            List<InvStkCommonOperateRpcParam.Body> releaseParams = new ArrayList<>();

            // 遍历所有释放参数
            for (ScpDemandLockReleaseParamVO releaseParamVO : releaseParamVOList) {
                String lockKey = releaseParamVO.getOrderDetailId() + "_" + releaseParamVO.getWhId()
                        + "_" + releaseParamVO.getItemId() + "_" + releaseParamVO.getLotNo();
                List<ScpOrderStockLockDO> lockRecords = lockRecordMap.get(lockKey);
                //  校验是否存在锁库记录
                if (lockRecords == null) {
                    throw new BusinessException(String.format("订单明细[%s]的批次[%s]不存在锁库记录",
                            releaseParamVO.getOrderDetailId(), releaseParamVO.getLotNo()));
                }
                //  校验释放数量必须大于0
                BigDecimal requestReleaseQty = releaseParamVO.getReleaseQty();
                if (requestReleaseQty == null || requestReleaseQty.compareTo(BigDecimal.ZERO) <= 0) {
                    throw new BusinessException(String.format("订单明细[%s]的批次[%s]释放数量必须大于0",
                            releaseParamVO.getOrderDetailId(), releaseParamVO.getLotNo()));
                }
                //  计算可释放数量：锁定数量 - 已释放数量
                BigDecimal alreadyReleasedQty = lockRecords.stream().map(d -> getQty(d.getReleaseQty())).reduce(BigDecimal.ZERO, BigDecimal::add);
                // The free amount is summed over the whole group as total locked minus total
                // released; a null quantity counts as zero.
                BigDecimal lockedQty = lockRecords.stream().map(d -> getQty(d.getLockQty())).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal availableReleaseQty = lockedQty.subtract(alreadyReleasedQty);

                //  校验释放数量不能超可释放数量
                if (requestReleaseQty.compareTo(availableReleaseQty) > 0) {
                    // The rows are changed in place. A second request for the same detail,
                    // warehouse, item and lot in this call is therefore checked against what the
                    // first one left.
                    throw new BusinessException(String.format(
                            "订单明细[%s]的批次[%s]释放数量[%s]超过可释放数量[%s]，锁定数量[%s]，已释放数量[%s]",
                            releaseParamVO.getOrderDetailId(),
                            releaseParamVO.getLotNo(),
                            requestReleaseQty,
                            availableReleaseQty,
                            lockedQty,
                            alreadyReleasedQty));
                }

                // The requested amount is spread over the group's rows in list order, and each row
                // gives at most its lockQty minus releaseQty. With rows (lock 5, released 2) and
                // (lock 4, released 0) and a request of 6, the first row gives 3 and the second
                // gives 3, leaving 1 available on the second row.
                BigDecimal remainingReleaseQty = requestReleaseQty;
                for (ScpOrderStockLockDO lockRecord : lockRecords) {
                    BigDecimal recordReleasedQty = getQty(lockRecord.getReleaseQty());
                    BigDecimal recordLockedQty = getQty(lockRecord.getLockQty());
                    BigDecimal recordReleaseQty = remainingReleaseQty.min(recordLockedQty.subtract(recordReleasedQty));
                    // A row with nothing left to give is skipped, so it adds no request line and
                    // no update.
                    if (recordReleaseQty.compareTo(BigDecimal.ZERO) <= 0) {
                        continue;
                    }
                    remainingReleaseQty = remainingReleaseQty.subtract(recordReleaseQty);

                    //  更新释放数量
                    BigDecimal newReleaseQty = recordReleasedQty.add(recordReleaseQty);
                    // The available quantity is worked out again from lockQty and the new
                    // releaseQty rather than reduced from its stored value.
                    BigDecimal newAvailableLockQty = recordLockedQty.subtract(newReleaseQty);

                    lockRecord.setReleaseQty(newReleaseQty);
                    lockRecord.setAvailableLockQty(newAvailableLockQty);

                    // 更新释放状态：如果剩余可用数量=0，则释放完毕
                    if (newAvailableLockQty.compareTo(BigDecimal.ZERO) == 0) {
                        // The status changes only when the row is fully released; a partly
                        // released row keeps its earlier status.
                        lockRecord.setReleaseStatus("RELEASED");
                    }

                    // A row touched by two requests in this call is added twice; both entries are
                    // the same object holding the final values.
                    toUpdateLocks.add(lockRecord);

                    //  构建库存释放参数
                    InvStkCommonOperateRpcParam.Body stkOptBody = new InvStkCommonOperateRpcParam.Body();
                    stkOptBody.setDocNo(lockRecord.getOrderCode());
                    stkOptBody.setLineNo(Double.valueOf(lockRecord.getLineNo() == null ? "0" : lockRecord.getLineNo().toString()));
                    stkOptBody.setOpDate(LocalDateTime.now());
                    stkOptBody.setCreateUserId(lockRecord.getCreateUserId());
                    stkOptBody.setSrcDocCls("OB");
                    stkOptBody.setSrcDocId(lockRecord.getOrderId());
                    stkOptBody.setFinDate(LocalDateTime.now());
                    stkOptBody.setSrcDocDid(lockRecord.getOrderDetailId());
                    stkOptBody.setWhId(lockRecord.getWhId());
                    stkOptBody.setItemId(lockRecord.getItemId());
                    stkOptBody.setLotNo(lockRecord.getLotNo());
                    stkOptBody.setUom(lockRecord.getUom());
                    // Each inventory line carries only this row's share, so one request can
                    // produce several lines across the group's rows.
                    stkOptBody.setQty(recordReleaseQty); // 本行释放的数量
                    stkOptBody.setDeter2(lockRecord.getDeter2());
                    stkOptBody.setLimit1(lockRecord.getLimit1());

                    releaseParams.add(stkOptBody);

                    log.info("订单[{}]明细[{}]批次[{}]释放库存：释放数量[{}]，锁定数量[{}]，已释放[{}]，剩余可用[{}]",
                            lockRecord.getOrderCode(),
                            lockRecord.getLineNo(),
                            lockRecord.getLotNo(),
                            recordReleaseQty,
                            recordLockedQty,
                            newReleaseQty,
                            newAvailableLockQty);
                }
            }
            // 批量保存锁库记录
            if (CollectionUtils.isNotEmpty(toUpdateLocks)) {
                // The rows are saved before the inventory call, so a failing call rolls back this
                // order's updates.
                scpOrderStockLockRepo.saveAll(toUpdateLocks);
            }
            // 调用库存接口释放库存
            if (CollectionUtils.isNotEmpty(releaseParams)) {
                // A separate request with a new random id is sent for each order.
                InvStkCommonOperateRpcParam invStkCommonOperateRpcParam = new InvStkCommonOperateRpcParam();
                invStkCommonOperateRpcParam.setRequestId(UUID.randomUUID().toString());
                invStkCommonOperateRpcParam.setSource("yst-scp");
                invStkCommonOperateRpcParam.setSceneCode("OB_ORDER_RELEASE");
                invStkCommonOperateRpcParam.setSourceBodyList(releaseParams);
                invStkCommonProvider.invStkCommonOperate(invStkCommonOperateRpcParam).computeData();
                log.info("订单[{}]库存释放完成，共释放[{}]个批次", orderId, releaseParams.size());
            }
        }

    }

    /**
     * Treats a missing quantity as zero so the sums and comparisons above never receive null.
     */
    private BigDecimal getQty(BigDecimal qty) {
        return qty == null ? BigDecimal.ZERO : qty;
    }
}
