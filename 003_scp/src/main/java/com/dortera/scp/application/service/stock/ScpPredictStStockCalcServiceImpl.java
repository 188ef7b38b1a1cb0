/*
 * Runs the predicted stock calculation for companies and serves its results for paging, deletion
 * and export. calcPredictStStock checks the companies, saves one header row per company under a
 * new lot number, and sends a message only after its transaction commits. calcuStStock takes the
 * resulting (ouId, stId) list, reads 30 days of stock flows, and works out each company's
 * warehouses on the TaskExecutor. The two extracted* helpers build the warehouse-by-item detail
 * rows. After every task finishes, the detail rows replace the stored ones, and each header gets a
 * DONE or FAIL status.
 */
package com.dortera.scp.application.service.stock;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.core.base.UdcProvider;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.inv.dto.invIo.InvIoDateRangeParamRpcDTO;
import com.dortera.inv.dto.invIo.InvIoRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.inv.dto.invwh.InvWhSimpleRpcDtoParam;
import com.dortera.inv.provider.InvIoProvider;
import com.dortera.inv.provider.InvWhProvider;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockCalcPageParam;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockCalcPageVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockCalcParamVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockDownLoadParam;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockDownloadVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockParamVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockRespVO;
import com.dortera.scp.application.facade.vo.stock.ScpStStockCalcUpdateParam;
import com.dortera.scp.application.facade.vo.stock.ScpStStockSyncParamVO;
import com.dortera.scp.application.facade.vo.stock.mq.ScpPredictStStockCalcSendParam;
import com.dortera.scp.domain.entity.stock.ScpPredictStStockCalcDO;
import com.dortera.scp.domain.entity.stock.ScpPredictStStockDO;
import com.dortera.scp.infr.dto.stock.ScpSafetyTargetStockDTO;
import com.dortera.scp.infr.repo.stock.ScpPredictStStockCalcRepo;
import com.dortera.scp.infr.repo.stock.ScpPredictStStockCalcRepoProc;
import com.dortera.scp.infr.repo.stock.ScpPredictStStockRepo;
import com.dortera.scp.infr.repo.stock.ScpPredictStStockRepoProc;
import com.dortera.scp.infr.repo.stock.ScpSafetyTargetStockRepoProc;
import com.dortera.scp.rmi.RmiSysUserRpcService;
import com.dortera.support.provider.item.dto.ItmItemBusinessRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemSimpleRpcDTO;
import com.dortera.support.provider.item.param.ItmItemBusinessRpcDtoParam;
import com.dortera.support.provider.item.service.ItmItemRpcService;
import com.dortera.support.provider.org.dto.OrgOuRpcSimpleDTO;
import com.dortera.support.provider.org.service.OrgOuRpcService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Spring service that depends on the inventory, org, item and numbering providers plus the local
 * repositories. It keeps no state between calls, since every collection it shares with its async
 * tasks is created inside calcuStStock.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpPredictStStockCalcServiceImpl implements ScpPredictStStockCalcService {

    private final ScpPredictStStockCalcRepoProc scpPredictStStockCalcRepoProc;
    private final ScpPredictStStockCalcRepo scpPredictStStockCalcRepo;
    private final ScpPredictStStockRepoProc scpPredictStStockRepoProc;
    private final ScpPredictStStockRepo scpPredictStStockRepo;
    /**
     * Runs the per-company CompletableFuture tasks started in calcuStStock. Those tasks append to
     * synchronized lists that the calling thread reads only after every task has finished.
     */
    private final TaskExecutor executor;
    private final InvWhProvider invWhProvider;
    private final OrgOuRpcService orgOuRpcService;
    private final ItmItemRpcService itemRpcService;
    private final InvIoProvider invIoProvider;
    private final ScpSafetyTargetStockRepoProc scpSafetyTargetStockRepoProc;
    private final RmiSysUserRpcService rmiSysUserRpcService;
    private final UdcProvider udcProvider;

    @Override
    public PagingVO<ScpPredictStStockCalcPageVO> page(ScpPredictStStockCalcPageParam param) {
        // Warehouse and item filters are turned into stIds and intersected with any given ids. If a
        // filter matches nothing, an empty page is returned at once.
        if(CollectionUtils.isNotEmpty(param.getWhIds())){
            // Resolves the warehouse filter to header ids through the detail table, because
            // headers are paged by stId only.
            List<Long> stIds = scpPredictStStockRepoProc.findStIdsByWhIds(param.getWhIds());
            if(CollectionUtils.isEmpty(stIds)){
                return PagingVO.builder().total(0L).records(new ArrayList<>()).build();
            }
            if(CollectionUtils.isEmpty(param.getStIds())){
                param.setStIds(stIds);
            }else {
                // retainAll changes the caller's own stIds list in place. Afterwards param holds
                // the narrowed ids that the repo page query reads.
                param.getStIds().retainAll(stIds);
                if(CollectionUtils.isEmpty(param.getStIds())){
                    return PagingVO.builder().total(0L).records(new ArrayList<>()).build();
                }
            }
        }
        // Item-matched ids are intersected with the ids collected so far.
        if(CollectionUtils.isNotEmpty(param.getItemIds())){
            List<Long> stIds = scpPredictStStockRepoProc.findStIdsByItemIds(param.getItemIds());
            if(CollectionUtils.isEmpty(stIds)){
                return PagingVO.builder().total(0L).records(new ArrayList<>()).build();
            }
            if(CollectionUtils.isEmpty(param.getStIds())){
                param.setStIds(stIds);
            }else {
                param.getStIds().retainAll(stIds);
                if(CollectionUtils.isEmpty(param.getStIds())){
                    return PagingVO.builder().total(0L).records(new ArrayList<>()).build();
                }
            }
        }
        // The repo query pages by the stIds left in param. When neither filter is set, param's
        // original stIds (or none) are used unchanged.
        PagingVO<ScpPredictStStockCalcPageVO> page = scpPredictStStockCalcRepoProc.page(param);
        if(CollectionUtils.isNotEmpty(page.getRecords())){
            // Turns the stored calcuStatus code (such as CALCUING, DONE or FAIL) into its display
            // name. An unknown code gets a null name.
            Map<String, String> stockStatusMap = udcProvider.getValueMapByUdcCode("yst-suplan", "ST_STOCK_STATUS");
            page.getRecords().forEach(d->{
                d.setCalcuStatusName(stockStatusMap.get(d.getCalcuStatus()));
            });
        }
        return page;
    }

    @Override
    public PagingVO<ScpPredictStStockRespVO> stStockDetailPage(ScpPredictStStockParamVO param) {
        PagingVO<ScpPredictStStockRespVO> page = scpPredictStStockRepoProc.stStockDetailPage(param);
        if(CollectionUtils.isNotEmpty(page.getRecords())){
            List<Long> itemIds = page.getRecords().stream().map(ScpPredictStStockRespVO::getItemId).distinct().collect(Collectors.toList());
            List<ItmItemSimpleRpcDTO> simpleItem = itemRpcService.findSimpleItem(itemIds);
            // If the item service returns the same id twice, the merge keeps the first DTO, so
            // toMap cannot throw on a duplicate key.
            Map<Long, ItmItemSimpleRpcDTO> itemMap = simpleItem.stream().collect(Collectors.toMap(ItmItemSimpleRpcDTO::getId, v -> v, (e1, e2) -> e1));
            Map<String, String> uom = udcProvider.getValueMapByUdcCode("yst-supp", "UOM");
            page.getRecords().forEach(d->{
                // Items the item service did not return keep an empty name instead of failing the
                // whole page.
                if(itemMap.get(d.getItemId())!=null){
                    d.setItemName(itemMap.get(d.getItemId()).getItemName());
                }
                d.setPlanUomName(uom.get(d.getPlanUom()));
            });
        }
        return page;
    }

    @Override
    @Transactional
    public void delete(List<Long> ids) {
        scpPredictStStockCalcRepo.deleteAllById(ids);
        scpPredictStStockRepo.deleteAllByStIdIn(ids);
    }

    @Override
    @Transactional
    public String calcPredictStStock(ScpPredictStStockCalcParamVO param) {
        if(CollectionUtils.isEmpty(param.getOuIds())){
            throw new BusinessException(ApiCode.FAIL,"计算前，先选择公司");
        }
        //1、查询公司下非门店仓
        InvWhSimpleRpcDtoParam simpleRpcDtoParam = new InvWhSimpleRpcDtoParam();
        simpleRpcDtoParam.setOuIds(param.getOuIds());
        // computeData unwraps the provider's response. Only non-store warehouses of the chosen
        // companies go into the calculation.
        List<InvWhRpcSimpleDTO> whRpcSimpleDTOList = invWhProvider.findNonStoreWhRpcDTO(simpleRpcDtoParam).computeData();
        if(CollectionUtils.isEmpty(whRpcSimpleDTOList)){
            throw new BusinessException(ApiCode.FAIL,"未查询到公司下非门店仓类型仓库，请检查");
        }
        List<OrgOuRpcSimpleDTO> simpleOuDto = orgOuRpcService.findSimpleOuDto(param.getOuIds());
        if(CollectionUtils.isEmpty(simpleOuDto)){
            throw new BusinessException(ApiCode.FAIL,"未查询到公司信息，请检查");
        }
        // Companies without any non-store warehouse are dropped here. For example, with ouIds
        // [1,2] and warehouses only under 1, only company 1 stays in ouMap.
        List<Long> whOuIds = whRpcSimpleDTOList.stream().map(InvWhRpcSimpleDTO::getOuId).distinct().collect(Collectors.toList());
        List<OrgOuRpcSimpleDTO> ouRpcSimpleDTOS = simpleOuDto.stream().filter(d -> whOuIds.contains(d.getId())).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(ouRpcSimpleDTOS)){
            throw new BusinessException(ApiCode.FAIL,"未查询到公司下非门店仓类型仓库对应的公司信息，请检查");
        }
        // Groups warehouses by company so that extractedStStockPredict can mark companies without
        // warehouses as FAIL.
        Map<Long, List<InvWhRpcSimpleDTO>> ouWhMap = whRpcSimpleDTOList.stream().collect(Collectors.groupingBy(InvWhRpcSimpleDTO::getOuId));
        Map<Long, OrgOuRpcSimpleDTO> ouMap = ouRpcSimpleDTOS.stream().collect(Collectors.toMap(OrgOuRpcSimpleDTO::getId, v -> v));
        // Company codes are what the item service uses to find the business-catalog items,
        // filtered by MRP type "PD".
        List<String> ouCodes = ouRpcSimpleDTOS.stream().filter(d->whOuIds.contains(d.getId())).map(OrgOuRpcSimpleDTO::getOuCode).distinct().collect(Collectors.toList());
        if(CollectionUtils.isEmpty(ouCodes)){
            throw new BusinessException(ApiCode.FAIL,"没有符合非门店仓类型仓库的公司，请先配置");
        }
        ItmItemBusinessRpcDtoParam businessRpcDtoParam = new ItmItemBusinessRpcDtoParam();
        businessRpcDtoParam.setBuCodes(ouCodes);
        businessRpcDtoParam.setMrpType("PD");
        // This lookup only decides whether to stop early when no matching item exists.
        // calcuStStock queries the items again for its own use.
        List<ItmItemBusinessRpcDTO> businessRpcDTOList = itemRpcService.findItmItemBusinessByParam(businessRpcDtoParam);
        if (CollectionUtils.isEmpty(businessRpcDTOList)) {
            log.info("没有符合公司运行MRP类型经营目录商品数据，请先创建商品");
            throw new BusinessException(ApiCode.FAIL, "没有符合公司运行MRP类型经营目录商品数据，请先创建商品");
        }
        Map<String, List<ItmItemBusinessRpcDTO>> businessItemMap = businessRpcDTOList.stream().collect(Collectors.groupingBy(ItmItemBusinessRpcDTO::getBuCode));
        //生成批次号
        String lotNo = rmiSysUserRpcService.sysNumberRuleGenerateCode("F",new ArrayList<>());
        //插入任务头
        List<ScpPredictStStockCalcDO> scpPredictStStockCalcDOS = extractedStStockPredict(param, ouMap, ouWhMap, lotNo);
        // The key is ouId text joined to the lot number, for example "12" + lotNo.
        // extractedStStockPredict has already rejected duplicates of this key, so toMap cannot
        // meet one here.
        Map<String, ScpPredictStStockCalcDO> map = scpPredictStStockCalcDOS.stream().collect(Collectors.toMap(d -> d.getOuId().toString()+d.getPredLotNo(), d -> d));
        // Only companies that have non-store warehouses are queued for calculation. Their headers
        // are CALCUING, while FAIL headers for other companies are never sent.
        List<Long> ouIds = param.getOuIds().stream().filter(whOuIds::contains).distinct().collect(Collectors.toList());
        // Every queued entry shares this timestamp. calcuStStock takes the 30-day window from the
        // first entry's date.
        LocalDateTime dateTime = LocalDateTime.now();
        List<ScpStStockSyncParamVO> stockSyncParamVOS = new ArrayList<>();
        ouIds.forEach(d -> {
            ScpStStockSyncParamVO scpStStockSyncParamVO = new ScpStStockSyncParamVO();
            scpStStockSyncParamVO.setOuId(d);
            if(map.get(d.toString()+lotNo)!=null){
                scpStStockSyncParamVO.setStId(map.get(d.toString()+lotNo).getId());
                scpStStockSyncParamVO.setDateTime(dateTime);
                stockSyncParamVOS.add(scpStStockSyncParamVO);
            }
        });
        // The message is sent in afterCommit, so a consumer can already read the saved headers. If
        // the transaction rolls back, nothing is sent.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCommit() {
                ScpPredictStStockCalcSendParam sendParam = ScpPredictStStockCalcSendParam.build(stockSyncParamVOS);
                log.info("预测安全库存&目标库存 mq 消息开始：" + JSON.toJSONString(sendParam));
                //发送预测安全库存&目标库存 mq 消息
                ScpPredictStockSendUtil.send(sendParam,"PREDICT_STOCK_CHANNEL");
                log.info("预测安全库存&目标库存 mq 消息成功：" + JSON.toJSONString(sendParam));
            }
        });
        return lotNo;
    }

    @Override
    @Transactional
    public void calcuStStock(List<ScpStStockSyncParamVO> stockSyncParamVOS) {
        //统计区间为前30天至当天
        LocalDate datetime = stockSyncParamVOS.get(0).getDateTime().toLocalDate();
        // The flow window runs from 00:00:00 thirty days before the entry date up to 23:59:59 on
        // that date. The daily average below divides by days.
        LocalDate minusMonthsDate = datetime.minusDays(30);
        long days = 30;
        log.info("开始计算预测目标库存安全库存计算条件,开始时间：{},结束时间：{}",datetime,minusMonthsDate);
        List<Long> ouIds = stockSyncParamVOS.stream().map(ScpStStockSyncParamVO::getOuId).distinct().collect(Collectors.toList());
        List<Long> masIds = stockSyncParamVOS.stream().map(ScpStStockSyncParamVO::getStId).distinct().collect(Collectors.toList());
        // Loads the header rows so that detail rows can copy the header's creator and updater
        // fields.
        List<ScpPredictStStockCalcDO> stStockCalcDOList = scpPredictStStockCalcRepo.findAllById(masIds);
        if(CollectionUtils.isEmpty(stStockCalcDOList)){
            log.error("预测目标库存安全库存计算条件异常，请检查");
            return;
        }
        Map<Long, ScpPredictStStockCalcDO> calcMap = stStockCalcDOList.stream().collect(Collectors.toMap(BaseModel::getId, d->d));
        // If a company appears more than once, the distinct ouIds are fewer than the entries. For
        // example, 3 entries with ouIds [1,1,2] give 2 distinct ids, and all 3 headers are marked
        // FAIL with no calculation.
        if(ouIds.size()!=stockSyncParamVOS.size()){
            //公司重复计算，阻断
            ScpStStockCalcUpdateParam calcUpdateParam = new ScpStStockCalcUpdateParam();
            calcUpdateParam.setCalcuStatus("FAIL");
            calcUpdateParam.setStIds(stockSyncParamVOS.stream().map(ScpStStockSyncParamVO::getStId).collect(Collectors.toList()));
            calcUpdateParam.setCalcuMsg("数据异常，公司重复计算，请检查");
            scpPredictStStockCalcRepoProc.updateStStockCalcStatus(calcUpdateParam);
            return;
        }
        //1、查询公司下非门店仓
        InvWhSimpleRpcDtoParam simpleRpcDtoParam = new InvWhSimpleRpcDtoParam();
        simpleRpcDtoParam.setOuIds(ouIds);
        // Warehouses, companies and items are fetched again here because this method runs on its
        // own, from the message entries rather than from the original request.
        List<InvWhRpcSimpleDTO> whRpcSimpleDTOList = invWhProvider.findNonStoreWhRpcDTO(simpleRpcDtoParam).computeData();
        List<OrgOuRpcSimpleDTO> simpleOuDto = orgOuRpcService.findSimpleOuDto(ouIds);
        Map<Long, List<InvWhRpcSimpleDTO>> ouWhMap = whRpcSimpleDTOList.stream().collect(Collectors.groupingBy(InvWhRpcSimpleDTO::getOuId));
        Map<Long, OrgOuRpcSimpleDTO> ouMap = simpleOuDto.stream().collect(Collectors.toMap(OrgOuRpcSimpleDTO::getId, v -> v));
        List<String> ouCodes = simpleOuDto.stream().map(OrgOuRpcSimpleDTO::getOuCode).collect(Collectors.toList());
        ItmItemBusinessRpcDtoParam businessRpcDtoParam = new ItmItemBusinessRpcDtoParam();
        businessRpcDtoParam.setBuCodes(ouCodes);
        businessRpcDtoParam.setMrpType("PD");
        List<ItmItemBusinessRpcDTO> businessRpcDTOList = itemRpcService.findItmItemBusinessByParam(businessRpcDtoParam);
        // Groups items by business-unit code. A company's items are found through its ouCode,
        // taken from ouMap.
        Map<String, List<ItmItemBusinessRpcDTO>> businessItemMap = businessRpcDTOList.stream().collect(Collectors.groupingBy(ItmItemBusinessRpcDTO::getBuCode));
        // The futures array has one slot per entry. Entries skipped with continue, or caught in
        // the catch block, leave their slot null.
        int size = stockSyncParamVOS.size();// 按公司数量创建CompletableFuture数组
        List<ScpStStockCalcUpdateParam> stockCalcUpdateParams = new ArrayList<>();
        CompletableFuture<Void>[] futures = new CompletableFuture[size];
        //整体计算失败时使用的状态
        ScpStStockCalcUpdateParam calcUpdateParam2 = new ScpStStockCalcUpdateParam();
        // stockCalcDOs2 gathers rows for warehouses with no flows, and stockCalcDOs gathers rows
        // for warehouses with flows. Both are synchronized because several executor tasks append
        // to them at the same time.
        List<ScpPredictStStockDO> stockCalcDOs2 = Collections.synchronizedList(new ArrayList<>());
        List<ScpPredictStStockDO>  stockCalcDOs = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < size; i++) {
            // Each entry queues exactly one status update. It starts as DONE and is changed to
            // FAIL by the checks below, or later if waiting fails.
            ScpStStockCalcUpdateParam calcUpdateParam = new ScpStStockCalcUpdateParam();
            calcUpdateParam.setCalcuStatus("DONE");
            calcUpdateParam.setCalcuMsg(null);
            ScpStStockSyncParamVO scpStStockSyncParamVO = stockSyncParamVOS.get(i);
            Long ouId = scpStStockSyncParamVO.getOuId();
            Long stId = scpStStockSyncParamVO.getStId();
            calcUpdateParam.setStIds(List.of(scpStStockSyncParamVO.getStId()));
            List<InvWhRpcSimpleDTO> whRpcSimpleDTOS = ouWhMap.get(ouId);
            // A company with no non-store warehouse gets FAIL and its own message, and the other
            // companies still go on.
            if(CollectionUtils.isEmpty(whRpcSimpleDTOS)){
                calcUpdateParam.setCalcuStatus("FAIL");
                calcUpdateParam.setStIds(List.of(stId));
                calcUpdateParam.setCalcuMsg(String.format("未查询到公司【%s】下非门店仓类型仓库",ouId));
                stockCalcUpdateParams.add(calcUpdateParam);
                log.error(String.format("未查询到公司【%s】下非门店仓类型仓库",ouId));
                continue;
            }
            OrgOuRpcSimpleDTO ouRpcSimpleDTO = ouMap.get(ouId);
            List<ItmItemBusinessRpcDTO> itemBusinessRpcDTOS = businessItemMap.get(ouRpcSimpleDTO.getOuCode());
            // A company whose ouCode has no matching items fails on its own in the same way.
            if(CollectionUtils.isEmpty(itemBusinessRpcDTOS)){
                calcUpdateParam.setCalcuStatus("FAIL");
                calcUpdateParam.setStIds(List.of(stId));
                calcUpdateParam.setCalcuMsg(String.format("未查询到公司【%s】下符合MRP类型经营目录商品",ouId));
                stockCalcUpdateParams.add(calcUpdateParam);
                log.error(String.format("未查询到公司【%s】下符合MRP类型经营目录商品",ouId));
                continue;
            }
            // This try covers building the flow query, the remote call and submitting the task. An
            // exception thrown inside the async task is not caught here; it surfaces from get()
            // below.
            try {
                // Maps warehouses by whId so the helpers can copy warehouse code and name onto
                // each detail row.
                Map<Long, InvWhRpcSimpleDTO> whMap = whRpcSimpleDTOS.stream().collect(Collectors.toMap(InvWhRpcSimpleDTO::getWhId, d -> d));
                List<Long> whIds = whRpcSimpleDTOS.stream().map(InvWhRpcSimpleDTO::getWhId).distinct().collect(Collectors.toList());
                List<Long> itemIds = itemBusinessRpcDTOS.stream().map(ItmItemBusinessRpcDTO::getId).distinct().collect(Collectors.toList());
                InvIoDateRangeParamRpcDTO rangeParamRpcDTO = new InvIoDateRangeParamRpcDTO();
                rangeParamRpcDTO.setItemIds(itemIds);
                rangeParamRpcDTO.setWhIds(whIds);
                rangeParamRpcDTO.setOuId(ouId);
                // Both bounds are inclusive day boundaries: 00:00:00 on the first day and 23:59:59
                // on the entry date.
                rangeParamRpcDTO.setIoDateFrom(minusMonthsDate.atTime(LocalTime.of(0,0,0)));
                rangeParamRpcDTO.setIoDateTo(datetime.atTime(LocalTime.of(23,59,59)));
                //按单据类型与场景码筛选库存流水
                rangeParamRpcDTO.setSrcDocClsList(List.of("DO","STKTRN","RDO"));
                rangeParamRpcDTO.setSceneCodes(List.of("SO_OUT","SO_LOGIC_DELIVERY","SO_LOGIC_RECEIPT","PO_LOGIC_RECEIPT","TRN003","LOGIC_ISSUE","SO_RETURN",
                        "TRN_RELEASE_ISSUE","TRN008","TRN007","TRN004","PO_LOGIC_RETURN"));
                log.info("计算预测目标库存安全库存计算条件库存流水，参数：{}", JSON.toJSONString(rangeParamRpcDTO));
                // One remote call fetches the flows for all warehouses and items of this company.
                // They are then split by warehouse so each warehouse is handled separately.
                List<InvIoRpcDTO> invIoRpcDTOS = invIoProvider.findInvIoByDateRange(rangeParamRpcDTO).computeData();
                Map<Long, List<InvIoRpcDTO>> whIoMap;
                if(CollectionUtils.isNotEmpty(invIoRpcDTOS)){
                    whIoMap = invIoRpcDTOS.stream().collect(Collectors.groupingBy(InvIoRpcDTO::getWhId));
                }else {
                    // With no flows at all, an empty map sends every warehouse down the path that
                    // uses master data only.
                    whIoMap = new HashMap<>();
                }
                // The task works through the company's warehouses one after another. A warehouse
                // with no flows goes to extractedStStockDo, and one with flows goes to
                // extractedStStock2.
                CompletableFuture<Void> future = CompletableFuture.runAsync(() -> {
                    for (Long whId : whIds) {
                        List<InvIoRpcDTO> itemIoList = whIoMap.get(whId);
                        if(CollectionUtils.isEmpty(itemIoList)){
                            extractedStStockDo(whId, itemBusinessRpcDTOS, ouId, ouRpcSimpleDTO, whMap, stockCalcDOs2, stId, calcMap);
                            continue;
                        }
                        extractedStStock2(whId, itemIoList, itemBusinessRpcDTOS, ouId, ouRpcSimpleDTO, whMap, stockCalcDOs, days, stId, calcMap);
                    }
                }, executor);
                // DONE is queued before the task has run. If any task fails, the generic catch
                // below turns every DONE update into FAIL.
                stockCalcUpdateParams.add(calcUpdateParam);
                futures[i] = future;
            }catch (Exception e) {
                log.error("计算预测目标库存安全库存计算条件失败，"+ExceptionUtils.getStackTrace(e));
                calcUpdateParam.setCalcuStatus("FAIL");
                calcUpdateParam.setStIds(List.of(stId));
                calcUpdateParam.setCalcuMsg(ExceptionUtils.getStackTrace(e));
                stockCalcUpdateParams.add(calcUpdateParam);
            }
        }
        try {
            // 等待所有线程完成，跳过未启动计算的公司
            CompletableFuture.allOf(Arrays.stream(futures).filter(Objects::nonNull).toArray(CompletableFuture[]::new)).get();
            if(CollectionUtils.isNotEmpty(stockCalcDOs2)){
                // Existing detail rows with these businessIds and stIds are deleted first, so a
                // rerun for the same header replaces its rows instead of duplicating them.
                List<Long> stIds = stockCalcDOs2.stream().map(ScpPredictStStockDO::getStId).distinct().collect(Collectors.toList());
                List<String> businessIds = stockCalcDOs2.stream().map(ScpPredictStStockDO::getBusinessId).distinct().collect(Collectors.toList());
                scpPredictStStockRepoProc.deleteAllByBusinessIdAndStId(businessIds,stIds);
                // Rows are made unique by businessId, keeping the first one added, so two rows
                // with the same ouId+whId+itemId key are saved only once.
                List<ScpPredictStStockDO> distinctStockCalcDOs = new ArrayList<>(stockCalcDOs2.stream()
                        .collect(Collectors.toMap(ScpPredictStStockDO::getBusinessId, stock -> stock, (existing, replacement) -> existing))
                        .values());
                scpPredictStStockRepo.saveAll(distinctStockCalcDOs);
            }
            // The rows calculated from flows are stored the same way: delete the matching rows,
            // keep one row per businessId, then save.
            if(CollectionUtils.isNotEmpty(stockCalcDOs)){
                List<Long> stIds = stockCalcDOs.stream().map(ScpPredictStStockDO::getStId).distinct().collect(Collectors.toList());
                List<String> businessIds = stockCalcDOs.stream().map(ScpPredictStStockDO::getBusinessId).distinct().collect(Collectors.toList());
                scpPredictStStockRepoProc.deleteAllByBusinessIdAndStId(businessIds,stIds);
                List<ScpPredictStStockDO> distinctStockCalcDOs = new ArrayList<>(stockCalcDOs.stream()
                        .collect(Collectors.toMap(ScpPredictStStockDO::getBusinessId, stock -> stock, (existing, replacement) -> existing))
                        .values());
                scpPredictStStockRepo.saveAll(distinctStockCalcDOs);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt(); // 重新设置中断状态
            calcUpdateParam2.setCalcuMsg("计算预测目标库存安全库存计算条件失败，线程被中断");
            log.error("计算预测目标库存安全库存计算条件失败，线程被中断", e);
            throw new BusinessException("计算预测目标库存安全库存计算条件失败，线程被中断", e);
        } catch (Exception e) {
            // calcUpdateParam2 keeps the message here, and it is used only when no per-company
            // update was queued.
            calcUpdateParam2.setCalcuMsg(e.getMessage());
            log.error("计算预测目标库存安全库存计算条件失败错误日志，"+ExceptionUtils.getStackTrace(e));
            // No detail rows were written, so companies queued as DONE are recorded as FAIL.
            stockCalcUpdateParams.forEach(p -> {
                if("DONE".equals(p.getCalcuStatus())){
                    p.setCalcuStatus("FAIL");
                    p.setCalcuMsg(e.getMessage());
                }
            });
        }finally {
            // Runs on every path, so each header leaves CALCUING for DONE or FAIL, or stays as the
            // earlier checks left it.
            if(CollectionUtils.isNotEmpty(stockCalcUpdateParams)){
                log.info("stockCalcUpdateParams is:{}",JSON.toJSONString(stockCalcUpdateParams));
                scpPredictStStockCalcRepoProc.updateBatchCalcStatus(stockCalcUpdateParams);
            }else {
                // Fallback that marks every entry's stId FAIL together, using whatever message the
                // catch blocks stored.
                calcUpdateParam2.setCalcuStatus("FAIL");
                calcUpdateParam2.setStIds(stockSyncParamVOS.stream().map(ScpStStockSyncParamVO::getStId).collect(Collectors.toList()));
                scpPredictStStockCalcRepoProc.updateStStockCalcStatus(calcUpdateParam2);
            }
        }

    }

    @Override
    public List<ScpPredictStStockDownloadVO> downloadTmplFile(ScpPredictStStockDownLoadParam param) {
        // Both stId and predLotNo are required, so the export is always limited to a single lot.
        if(param.getStId()==null || StringUtils.isEmpty(param.getPredLotNo())){
            throw new BusinessException(ApiCode.FAIL,"预测批次ID和预测批次不能为空");
        }
        // A size that is null or exactly 10 is replaced by 20000, so one call reads up to 20000
        // rows in a single page.
        if(param.getSize()==null || param.getSize()==10){
            param.setSize(20000);
        }
        PagingVO<ScpPredictStStockDownloadVO> pagingVO = scpPredictStStockRepoProc.findDownloadPredictStStock(param);
        if(CollectionUtils.isEmpty(pagingVO.getRecords())){
            return new ArrayList<>();
        }
        Map<String, String> uomMap = udcProvider.getValueMapByUdcCode("yst-supp", "UOM");
        List<Long> itemIds = pagingVO.getRecords().stream().map(ScpPredictStStockDownloadVO::getItemId).distinct().collect(Collectors.toList());
        List<ItmItemSimpleRpcDTO> simpleItem = itemRpcService.findSimpleItem(itemIds);
        // Items the item service does not return leave itemName empty. The row is still exported.
        Map<Long, ItmItemSimpleRpcDTO> itmItemMap = simpleItem.stream().collect(Collectors.toMap(ItmItemSimpleRpcDTO::getId, v -> v));
        pagingVO.getRecords().forEach(d->{
            // Copies stId as text into its own field, separately from the numeric stId.
            d.setStIdStr(d.getStId().toString());
            d.setPlanUomName(uomMap.get(d.getPlanUom()));
            if(itmItemMap.get(d.getItemId())!=null){
                d.setItemName(itmItemMap.get(d.getItemId()).getItemName());
            }
        });
        return pagingVO.getRecords();
    }

    /**
     * Builds and saves one header row per requested ouId, setting its status by the checks below.
     * Rows for unknown companies still get ouId and lot number so that the failure is recorded.
     */
    private List<ScpPredictStStockCalcDO> extractedStStockPredict(ScpPredictStStockCalcParamVO param, Map<Long, OrgOuRpcSimpleDTO> ouMap, Map<Long, List<InvWhRpcSimpleDTO>> ouWhMap,String lotNo) {
        List<ScpPredictStStockCalcDO> scpPredictStStockCalcDOs = new ArrayList<>();
        param.getOuIds().forEach(d->{
             ScpPredictStStockCalcDO scpPredictStStockCalcDO = new ScpPredictStStockCalcDO();
             OrgOuRpcSimpleDTO ouRpcSimpleDTO = ouMap.get(d);
             // A company missing from ouMap, either unknown or without non-store warehouses, is
             // saved as FAIL with no ouCode or ouName.
             if(ouRpcSimpleDTO==null){
                 scpPredictStStockCalcDO.setCalcuStatus("FAIL");
                 scpPredictStStockCalcDO.setCalcuMsg(String.format("未查询到公司【%s】，数据不存在",d));
                 scpPredictStStockCalcDO.setCreateTime(LocalDateTime.now());
                 scpPredictStStockCalcDO.setOuId(d);
                 scpPredictStStockCalcDO.setPredLotNo(lotNo);
                 scpPredictStStockCalcDOs.add(scpPredictStStockCalcDO);
                 return;
             }
             scpPredictStStockCalcDO.setCreateTime(LocalDateTime.now());
             scpPredictStStockCalcDO.setOuId(d);
             scpPredictStStockCalcDO.setOuCode(ouRpcSimpleDTO.getOuCode());
             scpPredictStStockCalcDO.setOuName(ouRpcSimpleDTO.getOuName());
             scpPredictStStockCalcDO.setPredLotNo(lotNo);
             List<InvWhRpcSimpleDTO> whRpcSimpleDTOS = ouWhMap.get(d);
             if(CollectionUtils.isEmpty(whRpcSimpleDTOS)){
                 scpPredictStStockCalcDO.setCalcuStatus("FAIL");
                 scpPredictStStockCalcDO.setCalcuMsg(String.format("未查询公司【%s】下非门店仓类型仓库，请配置",ouRpcSimpleDTO.getOuName()));
             }else {
                 // CALCUING is the only status passed on to calcuStStock. The caller queues only
                 // companies that have non-store warehouses.
                 scpPredictStStockCalcDO.setCalcuStatus("CALCUING");
             }
             scpPredictStStockCalcDOs.add(scpPredictStStockCalcDO);
        });
        // Duplicate ouIds in the request give duplicate keys under one lot. For example, ouIds
        // [5,5] make 2 rows but 1 distinct key, so the call fails before anything is saved.
        long n1 = scpPredictStStockCalcDOs.stream().map(d -> d.getOuId().toString() + d.getPredLotNo()).distinct().count();
        if(scpPredictStStockCalcDOs.size()!=n1){
            throw new BusinessException(ApiCode.FAIL,"公司预测批次不能重复,稍后重试");
        }
        // saveAll returns the saved entities with their ids, which calcPredictStStock maps by ouId
        // and lot number.
        return scpPredictStStockCalcRepo.saveAll(scpPredictStStockCalcDOs);
    }

    /**
     * Builds one detail row per item for a warehouse that has flows. It works the predicted
     * quantities out from the item's outbound total and its lead-time fields, then adds the rows
     * to the shared list in one call.
     */
    private void extractedStStock2(Long whId, List<InvIoRpcDTO> itemIoList, List<ItmItemBusinessRpcDTO> itemBusinessRpcDTOS, Long ouId, OrgOuRpcSimpleDTO ouRpcSimpleDTO, Map<Long, InvWhRpcSimpleDTO> whMap, List<ScpPredictStStockDO> stockCalcDOs, long days, Long stId, Map<Long, ScpPredictStStockCalcDO> calcMap) {
        // Groups this warehouse's flows by item, so items without flows can be told apart from
        // those with flows.
        Map<Long, List<InvIoRpcDTO>> listMap = itemIoList.stream().collect(Collectors.groupingBy(InvIoRpcDTO::getItemId));
        //仅计算当前仓库的明细
        List<ScpPredictStStockDO> whStockCalcDOs = new ArrayList<>();
        for (ItmItemBusinessRpcDTO item : itemBusinessRpcDTOS) {
            ScpPredictStStockDO stockCalcDO = new ScpPredictStStockDO();
            // Copies the header's creator and updater fields onto each detail row, so detail rows
            // carry the same audit users as their header.
            if(calcMap.get(stId)!=null){
                stockCalcDO.setCreateUserId(calcMap.get(stId).getCreateUserId());
                stockCalcDO.setModifyUserId(calcMap.get(stId).getModifyUserId());
                stockCalcDO.setCreator(calcMap.get(stId).getCreator());
                stockCalcDO.setUpdater(calcMap.get(stId).getUpdater());
            }
            stockCalcDO.setStId(stId);
            stockCalcDO.setOuId(ouId);
            stockCalcDO.setOuCode(ouRpcSimpleDTO.getOuCode());
            stockCalcDO.setOuName(ouRpcSimpleDTO.getOuName());
            stockCalcDO.setItemId(item.getId());
            stockCalcDO.setItemCode(item.getItemCode());
            stockCalcDO.setItemCateCode(item.getItemCateCode());
            stockCalcDO.setBrand(item.getBrand());
            stockCalcDO.setWhId(whId);
            stockCalcDO.setWhCode(whMap.get(whId).getWhCode());
            stockCalcDO.setWhName(whMap.get(whId).getWhName());
            stockCalcDO.setPlanUom(item.getUom4());
            // The businessId is ouId, whId and itemId joined as text with no separator. For
            // example, ou 12, warehouse 3 and item 45 give "12345". It is the key for master data,
            // the delete and the dedup.
            stockCalcDO.setBusinessId(ouId.toString()+whId.toString()+item.getId().toString());
            //采购提前期
            Integer purAheadPeriod = item.getPurAheadPeriod() == null ? 0 : item.getPurAheadPeriod().intValue();
            stockCalcDO.setPurAheadPeriod(purAheadPeriod);
            // 收货加工天数
            int recvDays = item.getRecvHandlerDays() == null ? 0 : item.getRecvHandlerDays().intValue();
            stockCalcDO.setRecvHandlerDays(recvDays);
            // 安全库存比例
            BigDecimal safeStockRatio = item.getSafeStockRatio() == null ? BigDecimal.ZERO : item.getSafeStockRatio();
            stockCalcDO.setSafeStockRatio(safeStockRatio);
            // 采购交货周期
            int purDelivPeriod = item.getPurDelivPeriod() == null ? 0 : item.getPurDelivPeriod().intValue();
            stockCalcDO.setPurDelivPeriod(purDelivPeriod);
            // 目标库存比例
            BigDecimal targetStockRatio = item.getTargetStockRatio() == null ? BigDecimal.ZERO : item.getTargetStockRatio();
            stockCalcDO.setTargetStockRatio(targetStockRatio);
            // A missing unit ratio defaults to 1, so the quantity is not converted, and missing
            // decimal places default to 4.
            stockCalcDO.setUomRatio(item.getUomRatio4()==null?BigDecimal.ONE:item.getUomRatio4());
            stockCalcDO.setDecimalPlaces(item.getDecimalPlaces()==null?4:item.getDecimalPlaces().intValue());
            whStockCalcDOs.add(stockCalcDO);
        }
        List<String> businessIds = whStockCalcDOs.stream().map(ScpPredictStStockDO::getBusinessId).distinct().collect(Collectors.toList());
        // One master-data query per warehouse fetches the safety and target quantities by
        // businessId. The merge keeps the first row if there are duplicates.
        List<ScpSafetyTargetStockDTO> safetyTargetStockDTOS = scpSafetyTargetStockRepoProc.findByBusinessIds(businessIds);
        Map<String, ScpSafetyTargetStockDTO> stockDTOMap = CollectionUtils.isEmpty(safetyTargetStockDTOS)?new HashMap<>():safetyTargetStockDTOS.stream().collect(Collectors.toMap(ScpSafetyTargetStockDTO::getBusinessId, d -> d, (e1, e2) -> e1));
        for (ScpPredictStStockDO stockCalcDO : whStockCalcDOs) {
            ScpSafetyTargetStockDTO safetyTargetStockDTO = stockDTOMap.get(stockCalcDO.getBusinessId());
            List<InvIoRpcDTO> ioRpcDTOS = listMap.get(stockCalcDO.getItemId());
            // An item with no flows in this warehouse gets predictions from master data when it
            // exists, and 0 when it does not.
            if(CollectionUtils.isEmpty(ioRpcDTOS)){
                //没有流水
                stockCalcDO.setPredTargetQty(BigDecimal.ZERO);
                stockCalcDO.setPredSafetyQty(BigDecimal.ZERO);
                if(safetyTargetStockDTO!=null){
                    //使用安全库存主数据作为预测值
                    stockCalcDO.setSafetyQty(safetyTargetStockDTO.getSafetyQty());
                    stockCalcDO.setTargetQty(safetyTargetStockDTO.getTargetQty());
                    stockCalcDO.setPredTargetQty(stockCalcDO.getTargetQty());
                    stockCalcDO.setPredSafetyQty(stockCalcDO.getSafetyQty());
                }
                continue;
            }
            //有流水
            if(safetyTargetStockDTO!=null){
                stockCalcDO.setSafetyQty(safetyTargetStockDTO.getSafetyQty());
                stockCalcDO.setTargetQty(safetyTargetStockDTO.getTargetQty());
            }else {
                stockCalcDO.setSafetyQty(BigDecimal.ZERO);
                stockCalcDO.setTargetQty(BigDecimal.ZERO);
            }
            // Only the first row of the item's group is read, and its sumQty is taken as the
            // item's total for the window.
            InvIoRpcDTO invIoRpcDTO = ioRpcDTOS.get(0);
            stockCalcDO.setIoQty(invIoRpcDTO.getSumQty());
            //出库数量 / 单位转换系数，按小数位四舍五入
            BigDecimal qty = invIoRpcDTO.getSumQty().divide(stockCalcDO.getUomRatio(), stockCalcDO.getDecimalPlaces(), RoundingMode.HALF_UP);
            //日均消耗 = 数量 / 天数
            BigDecimal divide = qty.divide(BigDecimal.valueOf(days), stockCalcDO.getDecimalPlaces(), RoundingMode.HALF_UP);
            //预测安全库存数量=日均消耗 * (采购提前期天数 + 收货加工天数) * 安全库存比例
            BigDecimal predSafetyQty = divide.multiply(BigDecimal.valueOf(stockCalcDO.getPurAheadPeriod().intValue()+stockCalcDO.getRecvHandlerDays().intValue())).multiply(stockCalcDO.getSafeStockRatio());
            // The predicted quantities are rounded HALF_UP to whole units. The rounding for daily
            // consumption above uses the item's decimal places.
            stockCalcDO.setPredSafetyQty(predSafetyQty.setScale(0,RoundingMode.HALF_UP));
            //预测目标库存数量 = 日均消耗 ＊ 采购交货周期　＊　目标库存比例
            BigDecimal targetQty = divide.multiply(BigDecimal.valueOf(stockCalcDO.getPurDelivPeriod().intValue())).multiply(stockCalcDO.getTargetStockRatio());
            stockCalcDO.setPredTargetQty(targetQty.setScale(0,RoundingMode.HALF_UP));
        }
        // Adds this warehouse's rows to the synchronized list in one call after all the
        // calculation is done.
        stockCalcDOs.addAll(whStockCalcDOs);
    }

    /**
     * Builds detail rows for a warehouse with no flows in the window. The predicted quantities
     * come only from master data, or are 0 when there is none.
     */
    private void extractedStStockDo(Long whId, List<ItmItemBusinessRpcDTO> itemBusinessRpcDTOS, Long ouId, OrgOuRpcSimpleDTO ouRpcSimpleDTO, Map<Long, InvWhRpcSimpleDTO> whMap, List<ScpPredictStStockDO> stockCalcDOs2, Long stId,Map<Long, ScpPredictStStockCalcDO> calcMap) {
        //仅处理当前仓库的明细
        List<ScpPredictStStockDO> whStockCalcDOs = new ArrayList<>();
        for (ItmItemBusinessRpcDTO item : itemBusinessRpcDTOS) {
            ScpPredictStStockDO stockCalcDO = new ScpPredictStStockDO();
            stockCalcDO.setStId(stId);
            stockCalcDO.setOuId(ouId);
            stockCalcDO.setOuCode(ouRpcSimpleDTO.getOuCode());
            stockCalcDO.setOuName(ouRpcSimpleDTO.getOuName());
            stockCalcDO.setItemId(item.getId());
            stockCalcDO.setItemCode(item.getItemCode());
            stockCalcDO.setItemCateCode(item.getItemCateCode());
            stockCalcDO.setBrand(item.getBrand());
            stockCalcDO.setWhId(whId);
            stockCalcDO.setWhCode(whMap.get(whId).getWhCode());
            stockCalcDO.setWhName(whMap.get(whId).getWhName());
            stockCalcDO.setPlanUom(item.getUom4());
            stockCalcDO.setUomRatio(item.getUomRatio4()==null?BigDecimal.ONE:item.getUomRatio4());
            stockCalcDO.setDecimalPlaces(item.getDecimalPlaces()==null?4:item.getDecimalPlaces().intValue());
            stockCalcDO.setBusinessId(ouId.toString()+whId.toString()+item.getId().toString());
            // ioQty is 0 because this path is taken only when the warehouse had no counted flows
            // in the window.
            stockCalcDO.setIoQty(BigDecimal.ZERO);
            if(calcMap.get(stId)!=null){
                stockCalcDO.setCreateUserId(calcMap.get(stId).getCreateUserId());
                stockCalcDO.setModifyUserId(calcMap.get(stId).getModifyUserId());
                stockCalcDO.setUpdater(calcMap.get(stId).getUpdater());
                stockCalcDO.setCreator(calcMap.get(stId).getCreator());
            }
            whStockCalcDOs.add(stockCalcDO);
        }
        List<String> keys = whStockCalcDOs.stream().map(ScpPredictStStockDO::getBusinessId).distinct().collect(Collectors.toList());
        // Looks up master data by the same ouId+whId+itemId businessId that extractedStStock2
        // uses.
        List<ScpSafetyTargetStockDTO> byBusinessIds = scpSafetyTargetStockRepoProc.findByBusinessIds(keys);
        Map<String, ScpSafetyTargetStockDTO> stockDTOMap = CollectionUtils.isEmpty(byBusinessIds)?new HashMap<>():byBusinessIds.stream().collect(Collectors.toMap(ScpSafetyTargetStockDTO::getBusinessId, d -> d, (e1, e2) -> e1));
        for (ScpPredictStStockDO stockCalcDO : whStockCalcDOs) {
            //根据key查询安全库存主数据
            if(stockDTOMap.get(stockCalcDO.getBusinessId())!=null){
                stockCalcDO.setSafetyQty(stockDTOMap.get(stockCalcDO.getBusinessId()).getSafetyQty());
                stockCalcDO.setTargetQty(stockDTOMap.get(stockCalcDO.getBusinessId()).getTargetQty());
                // When master data exists, its planUom replaces the item's uom4 on this path.
                // extractedStStock2 always keeps uom4.
                stockCalcDO.setPlanUom(stockDTOMap.get(stockCalcDO.getBusinessId()).getPlanUom());
                //使用安全库存主数据作为预测值
                stockCalcDO.setPredSafetyQty(stockCalcDO.getSafetyQty());
                stockCalcDO.setPredTargetQty(stockCalcDO.getTargetQty());
            }else {
                stockCalcDO.setSafetyQty(BigDecimal.ZERO);
                stockCalcDO.setTargetQty(BigDecimal.ZERO);
                // Without master data, the stored and predicted quantities are all 0, so the row
                // is still saved.
                stockCalcDO.setPredSafetyQty(BigDecimal.ZERO);
                stockCalcDO.setPredTargetQty(BigDecimal.ZERO);
            }
        }
        // Adds the finished rows to stockCalcDOs2, which calcuStStock stores once every task has
        // completed.
        stockCalcDOs2.addAll(whStockCalcDOs);
    }

}
