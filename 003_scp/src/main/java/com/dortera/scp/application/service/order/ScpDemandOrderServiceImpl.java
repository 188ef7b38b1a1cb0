/*
 * Implements the demand-order application service: paged listing with per-order totals, order
 * lookups, building a supply row for a new item, demand-set computation, and pushing order lines
 * to downstream transfer, purchase and sales orders. Pushing runs in stages. getOrgStoreMap and
 * getWhMap load store-bound and supplying warehouses. The prepareData methods split unpushed lines
 * into one downstream document per warehouse, supplier, or sales-company and warehouse pair. The
 * push methods call the remote creators, write each created document back onto its lines and mark
 * those lines pushed. Closing releases the stock lock, and the approval callback sets approval
 * status and locks stock when an order is approved.
 */
package com.dortera.scp.application.service.order;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.inv.dto.invTrn.StoreOrderTrnDRpcDTO;
import com.dortera.inv.dto.invTrn.StoreOrderTrnRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.inv.provider.StoreOrderTrnProvider;
import com.dortera.order.param.SalSoDSaveDTO;
import com.dortera.order.param.SalSoSaveDTO;
import com.dortera.order.service.SalSoRpcService;
import com.dortera.pur.dto.po.PurPoDSaveDTO;
import com.dortera.pur.dto.po.PurPoSaveDTO;
import com.dortera.pur.provider.PurPoProvider;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderItemParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderComputeVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderDRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderPageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderRespVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingRespVO;
import com.dortera.scp.domain.convert.order.ScpDemandOrderConvert;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.domain.service.order.ScpDemandOrderDDomainService;
import com.dortera.scp.domain.service.order.ScpDemandOrderDomainService;
import com.dortera.scp.domain.service.order.ScpDemandSetDomainService;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDTO;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepoProc;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepoProc;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.org.dto.OrgStoreWhDTO;
import com.dortera.workflow.CommentInfo;
import com.dortera.workflow.enums.ProcInstStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订货订单(ScpDemandOrder)应用服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpDemandOrderServiceImpl implements ScpDemandOrderService {

    /**
     * 延时队列中订单号的前缀
     */
    private static final String DELAY_QUEUE_PREFIX = "SCP_ONLINE_PAY:";
    /**
     * Class tags recorded against an order line's source document when a created downstream
     * document is written back to it.
     */
    private static final String DOC_CLS_TRN = "TRN";
    private static final String DOC_CLS_PO = "PO";
    private static final String DOC_CLS_SO = "SO";

    /**
     * All collaborators are final and injected through the Lombok-generated constructor; the class
     * keeps no other state, so calls share nothing through fields.
     */
    private final ScpDemandOrderDomainService scpDemandOrderDomainService;
    private final ScpDemandOrderDDomainService scpDemandOrderDDomainService;
    private final ScpDemandSetDomainService scpDemandSetDomainService;
    private final ScpDemandOrderRepo scpDemandOrderRepo;
    private final ScpDemandOrderDRepo scpDemandOrderDRepo;
    private final ScpDemandOrderRepoProc scpDemandOrderRepoProc;
    private final ScpDemandOrderDRepoProc scpDemandOrderDRepoProc;
    private final ScpDemandLockSerivce scpDemandLockSerivce;
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
    private final RmiInvStkRpcService rmiInvStkRpcService;
    private final StoreOrderTrnProvider storeOrderTrnProvider;
    private final PurPoProvider purPoProvider;
    private final SalSoRpcService salSoRpcService;

    @Override
    public PagingVO<ScpDemandOrderPageRespVO> queryDemandOrderPage(ScpDemandOrderPageParamVO paramVO) {
        // The domain query supplies the page rows; an empty page is returned as is, skipping the
        // totals query.
        PagingVO<ScpDemandOrderPageRespVO> page = scpDemandOrderDomainService.queryDemandOrderList(paramVO);
        if (CollUtil.isEmpty(page.getRecords())) {
            return page;
        }
        // 单据合计数量和金额
        List<Long> masIds = page.getRecords().stream().map(ScpDemandOrderPageRespVO::getId).distinct().collect(Collectors.toList());
        // Totals come from one query over the distinct order IDs on the page, and if two total
        // rows share an ID the merge keeps the first. Several rows of one order all receive that
        // order's totals: for example, two rows of order 7 both show order 7's total quantity and
        // amount. Rows with no matching total keep what the domain query set.
        Map<Long, ScpDemandOrderPageRespVO> sumMap = scpDemandOrderRepoProc.sumDemandAmt(masIds).stream()
                .collect(Collectors.toMap(ScpDemandOrderPageRespVO::getId, Function.identity(), (a, b) -> a));
        page.getRecords().forEach(row -> {
            ScpDemandOrderPageRespVO sum = sumMap.get(row.getId());
            if (sum != null) {
                row.setDemandSumQuantity(sum.getDemandSumQuantity());
                row.setDemandSumAmt(sum.getDemandSumAmt());
            }
        });
        return page;
    }

    @Override
    public Optional<ScpDemandOrderRespVO> findDemandOrderById(Long id) {
        // Empty when the order is missing; otherwise the DTO is mapped to the response VO.
        return scpDemandOrderDomainService.findDemandOrderById(id).map(ScpDemandOrderConvert.INSTANCE::dtoToRespVO);
    }

    @Override
    public List<ScpDemandOrderRespVO> findDemandOrderByDemandIds(List<Long> demandIds) {
        // A null or empty list returns an empty list without querying.
        if (CollUtil.isEmpty(demandIds)) {
            return new ArrayList<>();
        }
        return scpDemandOrderDomainService.findDemandOrderByDemandIds(demandIds).stream()
                .map(ScpDemandOrderConvert.INSTANCE::dtoToRespVO).collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        // Runs in a transaction that rolls back on any exception, so a delete that fails part way
        // is undone.
        scpDemandOrderDomainService.deleteByIds(ids);
    }

    @Override
    public List<ScpDemandOrderDRespVO> getItemList(ScpDemandOrderItemParamVO paramVO) {
        // 门店绑定的仓库中, 第一个查得到的仓库供货
        List<OrgStoreWhDTO> storeWhs = rmiOrgStoreRpcService.listWhByCode(List.of(paramVO.getDemandWhStCode()));
        // A null RPC result is treated as no bindings; null codes are dropped and duplicates
        // removed, keeping binding order.
        List<String> whCodes = storeWhs == null ? new ArrayList<>()
                : storeWhs.stream().map(OrgStoreWhDTO::getWhCode).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // The inventory lookup is skipped when there are no codes. The first bound code that the
        // inventory side returns supplies the row: with bindings [A, B] where only B is found, B
        // is used. If none is found, a business error naming the store is raised.
        Map<String, InvWhRpcSimpleDTO> whMap = whCodes.isEmpty() ? new HashMap<>() : rmiInvStkRpcService.findInvWhBaseMapByCode(whCodes);
        InvWhRpcSimpleDTO wh = whCodes.stream().map(whMap::get).filter(Objects::nonNull).findFirst()
                .orElseThrow(() -> new BusinessException("门店" + paramVO.getDemandWhStCode() + "未绑定供应仓库"));
        // Builds a single row that copies the item fields from the request. The allocated quantity
        // starts equal to the demanded quantity, the ratio is 100, and the row is
        // warehouse-supplied, uncalculated and unpushed.
        ScpDemandOrderDRespVO row = new ScpDemandOrderDRespVO();
        row.setItemId(paramVO.getItemId());
        row.setItemCode(paramVO.getItemCode());
        row.setItemName(paramVO.getItemName());
        row.setItemType(paramVO.getItemType());
        row.setSpuItemCode(paramVO.getSpuItemCode());
        row.setSpuItemName(paramVO.getSpuItemName());
        row.setUnit(paramVO.getUnit());
        row.setUnitName(paramVO.getUnitName());
        row.setUom2(paramVO.getUom2());
        row.setUom2Name(paramVO.getUom2Name());
        row.setUomRatio(paramVO.getUomRatio());
        row.setDecimalPlaces(paramVO.getDecimalPlaces());
        row.setDemandQuantity(paramVO.getDemandQuantity());
        row.setAllocationDeQuantity(paramVO.getDemandQuantity());
        row.setRatio(BigDecimal.valueOf(100));
        row.setSupplyType(ScpUdcEnum.SUPPLY_DEMAND_TYPE_WH.getValueCode());
        row.setSuppWhId(wh.getWhId());
        row.setSuppWhCode(wh.getWhCode());
        row.setSuppWhName(wh.getWhName());
        row.setOuId(wh.getOuId());
        row.setIsCalculated(Boolean.FALSE);
        row.setIsPushed(Boolean.FALSE);
        return List.of(row);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void compute(Long demandId) {
        // Collects the orders of this demand set; when there are none, only the set's message is
        // updated and the method returns.
        List<Long> orderIds = scpDemandOrderDomainService.findDemandOrderByDemandIds(List.of(demandId)).stream()
                .map(ScpDemandOrderDTO::getId).collect(Collectors.toList());
        if (orderIds.isEmpty()) {
            scpDemandSetDomainService.updateDemandSetMsgByIds(List.of(demandId), "无订货订单");
            return;
        }
        // 未计算、未推送的明细: 计划数量取可配量, 没有可配量时保留原计划数量
        List<ScpDemandOrderComputeVO> lines = scpDemandOrderDomainService.findComputeDemandOrderD(orderIds);
        for (ScpDemandOrderComputeVO line : lines) {
            // For example, allocation 8 with plan 10 sets plan 8; allocation null with plan 10
            // keeps 10; both null writes zero. Each line is updated one at a time by its ID.
            BigDecimal planQty = line.getAllocationDeQuantity() != null ? line.getAllocationDeQuantity() : line.getPlanQuantity();
            scpDemandOrderDDomainService.updatePlanQtyAndAmtById(line.getId(), planQty == null ? BigDecimal.ZERO : planQty);
        }
        // Order allocation status and the set message are updated only after every line is
        // written; any exception rolls all of it back.
        scpDemandOrderDomainService.updateAllocStatusByDemandId(demandId);
        scpDemandSetDomainService.updateDemandSetMsgByIds(List.of(demandId), "计算完成");
        log.info("订货集：{} 计算完成，计算明细{}行", demandId, lines.size());
    }

    @Override
    public Map<String, List<OrgStoreWhDTO>> getOrgStoreMap(List<ScpDemandOrderDTO> demandOrderDTOS) {
        // One store-warehouse RPC is made per distinct non-blank store code. Orders with blank
        // codes get no entry, and a null result is stored as an empty list, so callers can test
        // for emptiness.
        Map<String, List<OrgStoreWhDTO>> result = new HashMap<>();
        demandOrderDTOS.stream().map(ScpDemandOrderDTO::getDemandWhStCode).filter(StrUtil::isNotBlank).distinct()
                .forEach(storeCode -> {
                    List<OrgStoreWhDTO> whs = rmiOrgStoreRpcService.listWhByCode(List.of(storeCode));
                    result.put(storeCode, whs == null ? new ArrayList<>() : whs);
                });
        return result;
    }

    @Override
    public Map<Long, InvWhRpcSimpleDTO> getWhMap(List<ScpDemandOrderDTO> demandOrderDTOS) {
        // An empty order list returns an empty map without querying lines.
        List<Long> masIds = demandOrderDTOS.stream().map(ScpDemandOrderDTO::getId).collect(Collectors.toList());
        if (masIds.isEmpty()) {
            return new HashMap<>();
        }
        // Only warehouse-supplied lines with a warehouse ID count, since supplier-supplied lines
        // carry a supplier code instead. The result is keyed by warehouse ID, which
        // prepareDataTrnPush looks up per group.
        List<Long> whIds = scpDemandOrderDDomainService.findDemandOrderDByMasIds(masIds).stream()
                .filter(d -> ScpUdcEnum.SUPPLY_DEMAND_TYPE_WH.getValueCode().equals(d.getSupplyType()))
                .map(ScpDemandOrderDDTO::getSuppWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        return whIds.isEmpty() ? new HashMap<>() : rmiInvStkRpcService.findInvWhBaseMap(whIds);
    }

    @Override
    public List<StoreOrderTrnRpcDTO> prepareDataTrnPush(ScpDemandOrderDTO demandOrderDTO, Map<String, List<OrgStoreWhDTO>> orgStoreMap,
                                                        Map<Long, InvWhRpcSimpleDTO> whMap, Long employeeId,
                                                        List<ScpDemandOrderDDTO> demandOrderDList, ScpOrderSettingRespVO setting) {
        List<StoreOrderTrnRpcDTO> result = new ArrayList<>();
        // 仓库供货、无销售公司的未推送明细, 按供应仓库拆单
        Map<Long, List<ScpDemandOrderDDTO>> whLines = unPushed(demandOrderDList).stream()
                .filter(d -> ScpUdcEnum.SUPPLY_DEMAND_TYPE_WH.getValueCode().equals(d.getSupplyType()) && StrUtil.isBlank(d.getSaleOuCode()))
                .filter(d -> d.getSuppWhId() != null)
                .collect(Collectors.groupingBy(ScpDemandOrderDDTO::getSuppWhId, LinkedHashMap::new, Collectors.toList()));
        // Groups keep first-seen order through the LinkedHashMap, so transfer orders follow line
        // order. Lines without a supplying warehouse ID are left out of every transfer.
        whLines.forEach((whId, lines) -> {
            InvWhRpcSimpleDTO outWh = whMap.get(whId);
            // When the warehouse map lacks this ID, the outbound code and company fall back to the
            // first line of the group.
            String outWhCode = outWh != null ? outWh.getWhCode() : lines.get(0).getSuppWhCode();
            StoreOrderTrnRpcDTO trn = new StoreOrderTrnRpcDTO();
            trn.setTrnType(setting == null ? null : setting.getTrnType());
            trn.setOutWhId(whId);
            trn.setOutWhCode(outWhCode);
            trn.setOutOuId(outWh != null ? outWh.getOuId() : lines.get(0).getOuId());
            // The inbound warehouse is the store's first bound warehouse other than the outbound
            // one: a store bound to [W1, W2] that ships from W1 receives into W2. It is null when
            // no other warehouse remains.
            trn.setInWhCode(storeWhCode(orgStoreMap, demandOrderDTO.getDemandWhStCode(), outWhCode));
            trn.setStoreCode(demandOrderDTO.getDemandWhStCode());
            trn.setAgentEmpId(employeeId);
            trn.setRelateDocId(demandOrderDTO.getId());
            trn.setRelateDocNo(demandOrderDTO.getDocCode());
            List<StoreOrderTrnDRpcDTO> trnLines = new ArrayList<>();
            // Line numbers restart at 1 for each transfer order; pushTrn writes them back as the
            // source line number.
            int lineNo = 1;
            for (ScpDemandOrderDDTO d : lines) {
                StoreOrderTrnDRpcDTO line = new StoreOrderTrnDRpcDTO();
                line.setLineNo(lineNo++);
                line.setItemId(d.getItemId());
                line.setItemCode(d.getItemCode());
                line.setItemName(d.getItemName());
                line.setQty(pushQty(d));
                line.setUom(d.getUnit());
                line.setRelateDocDid(d.getId());
                trnLines.add(line);
            }
            trn.setLines(trnLines);
            result.add(trn);
        });
        return result;
    }

    @Override
    public List<PurPoSaveDTO> prepareDataPoPush(ScpDemandOrderDTO demandOrderDTO, Map<String, List<OrgStoreWhDTO>> orgStoreMap,
                                                Long employeeId, List<ScpDemandOrderDDTO> demandOrderDList,
                                                ScpOrderSettingRespVO setting) {
        List<PurPoSaveDTO> result = new ArrayList<>();
        // 供应商供货的未推送明细, 供应来源编码即供应商编码, 按供应商拆单
        Map<String, List<ScpDemandOrderDDTO>> suppLines = unPushed(demandOrderDList).stream()
                .filter(d -> ScpUdcEnum.SUPPLY_DEMAND_TYPE_SUPP.getValueCode().equals(d.getSupplyType()))
                .filter(d -> StrUtil.isNotBlank(d.getSuppWhCode()))
                .collect(Collectors.groupingBy(ScpDemandOrderDDTO::getSuppWhCode, LinkedHashMap::new, Collectors.toList()));
        // Each supplier code becomes one purchase order; the purchasing company code is taken from
        // the group's first line only.
        suppLines.forEach((suppCode, lines) -> {
            PurPoSaveDTO po = new PurPoSaveDTO();
            po.setSuppCode(suppCode);
            po.setOuCode(lines.get(0).getOuCode());
            // No warehouse is excluded here, so the receiving warehouse is the store's first bound
            // warehouse that has a code.
            po.setWhCode(storeWhCode(orgStoreMap, demandOrderDTO.getDemandWhStCode(), null));
            po.setAgentEmpId(employeeId);
            po.setSceneTypeCode(setting == null ? null : setting.getPurScene());
            po.setPoSource("SCP");
            po.setRelateDocCls(demandOrderDTO.getDocCls());
            po.setRelateDocId(demandOrderDTO.getId());
            po.setRelateDocNo(demandOrderDTO.getDocCode());
            // Purchase lines get no line number here; pushPo reads line numbers from the created
            // orders returned by the purchase side.
            po.setPurPoDCreateParamVOList(lines.stream().map(d -> {
                PurPoDSaveDTO line = new PurPoDSaveDTO();
                line.setItemId(d.getItemId());
                line.setItemCode(d.getItemCode());
                line.setQty(pushQty(d));
                line.setUom(d.getUnit());
                line.setOuId(d.getOuId());
                line.setCurrCode(d.getCurrency());
                line.setRelateDocCls(demandOrderDTO.getDocCls());
                line.setRelateDocId(demandOrderDTO.getId());
                line.setRelateDocNo(demandOrderDTO.getDocCode());
                line.setRelateDocDid(d.getId());
                return line;
            }).collect(Collectors.toList()));
            result.add(po);
        });
        return result;
    }

    @Override
    public List<SalSoSaveDTO> prepareDataSoPush(ScpDemandOrderDTO demandOrderDTO, Map<String, List<OrgStoreWhDTO>> orgStoreMap,
                                                List<ScpDemandOrderDDTO> demandOrderDList) {
        List<SalSoSaveDTO> result = new ArrayList<>();
        // 仓库供货、有销售公司的未推送明细, 按销售公司和发货仓拆单
        Map<String, List<ScpDemandOrderDDTO>> saleLines = unPushed(demandOrderDList).stream()
                .filter(d -> ScpUdcEnum.SUPPLY_DEMAND_TYPE_WH.getValueCode().equals(d.getSupplyType()) && StrUtil.isNotBlank(d.getSaleOuCode()))
                .collect(Collectors.groupingBy(d -> d.getSaleOuCode() + "@" + d.getSuppWhCode(), LinkedHashMap::new, Collectors.toList()));
        // The grouping key joins sales company and supplying warehouse: OU1 and WH2 give OU1@WH2,
        // and a line with no warehouse code groups under a key ending in null. Customer and
        // warehouse come from the group's first line.
        saleLines.forEach((key, lines) -> {
            SalSoSaveDTO so = new SalSoSaveDTO();
            so.setOuCode(lines.get(0).getSaleOuCode());
            so.setCustCode(lines.get(0).getSaleCustCode());
            so.setWhCode(lines.get(0).getSuppWhCode());
            so.setStoreCode(demandOrderDTO.getDemandWhStCode());
            so.setRelateDocId(demandOrderDTO.getId());
            so.setRelateDocNo(demandOrderDTO.getDocCode());
            List<SalSoDSaveDTO> soLines = new ArrayList<>();
            // Line numbers restart at 1 for each sales order and are written back by pushSo.
            int lineNo = 1;
            for (ScpDemandOrderDDTO d : lines) {
                SalSoDSaveDTO line = new SalSoDSaveDTO();
                line.setLineNo(lineNo++);
                line.setItemId(d.getItemId());
                line.setItemCode(d.getItemCode());
                line.setQty(pushQty(d));
                line.setUom(d.getUnit());
                line.setPrice(d.getPrice());
                line.setRelateDocDid(d.getId());
                soLines.add(line);
            }
            so.setLines(soLines);
            result.add(so);
        });
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void pushTrn(List<StoreOrderTrnRpcDTO> trnList) {
        // Nothing to push returns quietly.
        if (CollUtil.isEmpty(trnList)) {
            return;
        }
        // Line IDs are taken from the request before the remote call, so a failure can record its
        // message on every line of the batch.
        List<Long> dIds = trnList.stream().filter(t -> t.getLines() != null).flatMap(t -> t.getLines().stream())
                .map(StoreOrderTrnDRpcDTO::getRelateDocDid).filter(Objects::nonNull).collect(Collectors.toList());
        // All transfer orders go in one call; a failed or missing result raises through
        // checkResult, which rolls this transaction back.
        ApiResult<List<StoreOrderTrnRpcDTO>> result = storeOrderTrnProvider.createTrn(trnList);
        List<StoreOrderTrnRpcDTO> created = checkResult(result, dIds, "调拨单");
        for (StoreOrderTrnRpcDTO trn : created) {
            // Write-back walks the created orders, matching each returned line to its order line
            // by the related line ID and storing the line number as text.
            for (StoreOrderTrnDRpcDTO line : trn.getLines() == null ? List.<StoreOrderTrnDRpcDTO>of() : trn.getLines()) {
                scpDemandOrderDRepoProc.updateSrcDocInfoById(line.getRelateDocDid(), trn.getId(), trn.getDocNo(),
                        String.valueOf(line.getLineNo()), DOC_CLS_TRN);
            }
        }
        // Marking uses the line IDs collected from the request before the call.
        completePush(dIds);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void pushPo(List<PurPoSaveDTO> poList) {
        if (CollUtil.isEmpty(poList)) {
            return;
        }
        // Line IDs come from the request, as in pushTrn, so a failure message can be stored on all
        // of them.
        List<Long> dIds = poList.stream().filter(p -> p.getPurPoDCreateParamVOList() != null)
                .flatMap(p -> p.getPurPoDCreateParamVOList().stream())
                .map(PurPoDSaveDTO::getRelateDocDid).filter(Objects::nonNull).collect(Collectors.toList());
        // All purchase orders go in one batch call.
        ApiResult<List<PurPoSaveDTO>> result = purPoProvider.createBatch(poList);
        List<PurPoSaveDTO> created = checkResult(result, dIds, "采购订单");
        for (PurPoSaveDTO po : created) {
            for (PurPoDSaveDTO line : po.getPurPoDCreateParamVOList() == null ? List.<PurPoDSaveDTO>of() : po.getPurPoDCreateParamVOList()) {
                // Source info goes through the domain service with the returned order ID, order
                // number and line number as text.
                scpDemandOrderDDomainService.updatePOSrcInfo(line.getRelateDocDid(), po.getId(), po.getDocNo(),
                        String.valueOf(line.getLineNo()));
            }
        }
        completePush(dIds);
    }

    // 销售订单逐张在销售域建成：已建成的关联与推送标记不随后续失败回滚，重推时不再重复建单
    @Override
    @Transactional(noRollbackFor = Exception.class)
    public void pushSo(List<SalSoSaveDTO> soList) {
        if (CollUtil.isEmpty(soList)) {
            return;
        }
        // Each sales order is created and written back on its own. A failure stops the loop at
        // that order, after recording the message on that order's lines only.
        for (SalSoSaveDTO so : soList) {
            List<SalSoDSaveDTO> lines = so.getLines() == null ? List.of() : so.getLines();
            List<Long> soDIds = lines.stream().map(SalSoDSaveDTO::getRelateDocDid).filter(Objects::nonNull).collect(Collectors.toList());
            // 销售域只返回销售订单ID
            Long soId = checkResult(salSoRpcService.createOuterOrder(so), soDIds, "销售订单");
            for (SalSoDSaveDTO line : lines) {
                // Only the returned ID, the line number and the SO class tag are stored; the
                // document number is left null.
                scpDemandOrderDRepoProc.updateSrcDocInfoById(line.getRelateDocDid(), soId, null,
                        String.valueOf(line.getLineNo()), DOC_CLS_SO);
            }
            // This order's lines are marked pushed before the next order is attempted.
            completePush(soDIds);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void close(Long id, String operator) {
        // An unknown ID raises a business error.
        ScpDemandOrderDO orderDO = scpDemandOrderRepo.findById(id)
                .orElseThrow(() -> new BusinessException("订货订单ID：" + id + "不存在"));
        // Closing repeats harmlessly: an order that is already closed returns without touching
        // lines or locks.
        if (ScpUdcEnum.DEO_STATUS_CLOSE.getValueCode().equals(orderDO.getDocStatus())) {
            log.info("订货单：{} 已关闭", orderDO.getDocCode());
            return;
        }
        // Lines are read first so that their IDs can be passed to the lock release.
        List<ScpDemandOrderDDO> lines = scpDemandOrderDRepo.findByMasId(id);
        orderDO.setDocStatus(ScpUdcEnum.DEO_STATUS_CLOSE.getValueCode());
        orderDO.setUpdater(operator);
        scpDemandOrderRepo.save(orderDO);
        // 释放锁库
        if (Boolean.TRUE.equals(orderDO.getLocked()) && !lines.isEmpty()) {
            // Release happens only for locked orders with at least one line, and it covers every
            // line of the order.
            scpDemandLockSerivce.releaseLockByDemandId(id, lines.stream().map(ScpDemandOrderDDO::getId).collect(Collectors.toList()));
        }
        log.info("订货单：{} 已由 {} 关闭", orderDO.getDocCode(), operator);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void closeOrderByDocNo(String docNo) {
        // Queue entries carry a prefix, so SCP_ONLINE_PAY:X becomes X; a value without the prefix
        // is used unchanged.
        String docCode = StrUtil.removePrefix(docNo, DELAY_QUEUE_PREFIX);
        // A match on order number wins. Otherwise, lines whose source document number matches lead
        // to their distinct orders, and no match either way is an error.
        Optional<ScpDemandOrderDO> byDocCode = scpDemandOrderRepo.findByDocCode(docCode);
        // 队列中也可能是支付中的下游单据号(调拨单/采购单), 由明细的来源单号找到订货单
        List<ScpDemandOrderDO> orders = byDocCode.map(List::of).orElseGet(() -> scpDemandOrderRepo.findAllById(
                scpDemandOrderDRepoProc.findPayStatusBySrcDocNo(docCode).stream().map(ScpDemandOrderDDTO::getMasId)
                        .distinct().collect(Collectors.toList())));
        if (orders.isEmpty()) {
            throw new BusinessException("订货单：" + docCode + "不存在");
        }
        // Only orders waiting for payment are closed; other payment states are logged and skipped.
        for (ScpDemandOrderDO orderDO : orders) {
            // 只关闭仍待支付的订单
            if (!ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode().equals(orderDO.getPayStatus())) {
                log.info("订货单：{} 付款状态为{}，无需关闭", orderDO.getDocCode(), orderDO.getPayStatus());
                continue;
            }
            // The close runs on this instance within this method's transaction, with SYSTEM
            // recorded as the operator.
            close(orderDO.getId(), "SYSTEM");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void processStatusChange(String businessKey, ProcInstStatus procInstStatus, CommentInfo commentInfo) {
        // The business key is the order number; an unknown number is an error.
        ScpDemandOrderDO orderDO = scpDemandOrderRepo.findByDocCode(businessKey)
                .orElseThrow(() -> new BusinessException("订货单：" + businessKey + "不存在"));
        // Approving, approved and rejected map to approval statuses. Rejection also returns the
        // order to draft and keeps a non-blank reviewer comment as the remark. Any other status
        // saves the order unchanged.
        switch (procInstStatus) {
            case APPROVING:
                orderDO.setApprStatus(ScpUdcEnum.COM_APPLY_STATUS_DOING.getValueCode());
                break;
            case APPROVED:
                orderDO.setApprStatus(ScpUdcEnum.COM_APPLY_STATUS_COMPLETE.getValueCode());
                break;
            case REJECTED:
                orderDO.setApprStatus(ScpUdcEnum.COM_APPLY_STATUS_REJECTED.getValueCode());
                orderDO.setDocStatus(ScpUdcEnum.DEO_STATUS_DRAFT.getValueCode());
                if (commentInfo != null && StrUtil.isNotBlank(commentInfo.getComment())) {
                    orderDO.setRemark(commentInfo.getComment());
                }
                break;
            default:
                break;
        }
        scpDemandOrderRepo.save(orderDO);
        // 审批通过后锁库
        if (ProcInstStatus.APPROVED == procInstStatus) {
            // Stock is locked only on approval, after the status is saved, passing TRUE as the
            // second argument.
            scpDemandLockSerivce.lockStock(orderDO.getId(), Boolean.TRUE);
        }
    }

    private static List<ScpDemandOrderDDTO> unPushed(List<ScpDemandOrderDDTO> lines) {
        // Null input gives an empty list; lines whose pushed flag is null or false both count as
        // unpushed.
        return lines == null ? new ArrayList<>()
                : lines.stream().filter(d -> !Boolean.TRUE.equals(d.getIsPushed())).collect(Collectors.toList());
    }

    /**
     * 推送数量: 计划数量, 没有时取需求数量
     */
    private static BigDecimal pushQty(ScpDemandOrderDDTO d) {
        // For example, plan null with demand 5 pushes 5, while plan 0 pushes 0, since only a null
        // plan falls back.
        return d.getPlanQuantity() != null ? d.getPlanQuantity() : d.getDemandQuantity();
    }

    /**
     * 门店绑定的仓库中, 第一个不是出库仓的仓库
     */
    private static String storeWhCode(Map<String, List<OrgStoreWhDTO>> orgStoreMap, String storeCode, String excludeWhCode) {
        // A null map, an unknown store or an empty binding gives null. Null codes are skipped, and
        // a null excluded code excludes nothing.
        List<OrgStoreWhDTO> whs = orgStoreMap == null ? null : orgStoreMap.get(storeCode);
        if (CollUtil.isEmpty(whs)) {
            return null;
        }
        return whs.stream().map(OrgStoreWhDTO::getWhCode).filter(c -> c != null && !c.equals(excludeWhCode))
                .findFirst().orElse(null);
    }

    /**
     * 推送失败时记录明细的同步信息并抛出业务异常
     */
    private <T> T checkResult(ApiResult<T> result, List<Long> dIds, String docName) {
        // Success returns the payload, which may itself be null. Otherwise the message, built from
        // the remote message or a no-response note, is stored on the given lines when there are
        // any and then thrown as a business exception.
        if (result == null || !result.isSuccess()) {
            String msg = "推送" + docName + "失败:" + (result == null ? "无返回" : result.getMsg());
            if (!dIds.isEmpty()) {
                scpDemandOrderDDomainService.updateSyncMsg(dIds, msg);
            }
            throw new BusinessException(msg);
        }
        return result.getData();
    }

    /**
     * 明细标记已推送, 并更新所在订单的推送状态
     */
    private void completePush(List<Long> dIds) {
        // An empty list does nothing. Otherwise flags are set before order status is refreshed,
        // and each order touched by these lines is refreshed once.
        if (dIds.isEmpty()) {
            return;
        }
        scpDemandOrderDDomainService.updateIsPushed(dIds);
        scpDemandOrderDDomainService.getMasIdByDId(dIds).stream().distinct()
                .forEach(scpDemandOrderDomainService::updatePushStatusById);
    }
}
