/*
 * Keeps MRP purchase plans. It pages plan headers, deletes plans that have not been pushed, pushes
 * pending plan lines to purchasing as purchase orders, and computes a new plan from one forecast
 * stock batch. compute saves a header marked as calculating, then after commit runs
 * computeAndSaveDetail on the task executor. That method builds one detail per forecast row from
 * item, catalog, unit-conversion, in-transit and inventory lookups, and splits positive net demand
 * into plan lines by supply allocation. The forecast rows' MRP flag links the steps: compute only
 * takes rows flagged false and sets them true, and deleteByIds sets them back to false.
 */
package com.dortera.scp.application.service.mrp;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.elitescloud.boot.core.base.UdcProvider;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.inv.dto.invIo.InvIoCalcParamRpcDTO;
import com.dortera.inv.dto.invIo.InvIoCalcRpcDTO;
import com.dortera.pur.dto.po.PurPoDSaveDTO;
import com.dortera.pur.dto.po.PurPoRouteParamDTO;
import com.dortera.pur.dto.po.PurPoRouteRpcDTO;
import com.dortera.pur.dto.po.PurPoSaveDTO;
import com.dortera.pur.dto.supp.PurSuppBaseRpcDTO;
import com.dortera.pur.dto.supp.PurSuppBaseRpcParam;
import com.dortera.pur.provider.PurPoProvider;
import com.dortera.pur.provider.PurSuppProvider;
import com.dortera.scp.application.facade.vo.param.mrp.ScpMrpPageParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDRespVO;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDetailRespVO;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpRespVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockRespVO;
import com.dortera.scp.application.service.UserService;
import com.dortera.scp.common.CurrentUserDTO;
import com.dortera.scp.domain.entity.mrp.ScpMrpDDO;
import com.dortera.scp.domain.entity.mrp.ScpMrpDO;
import com.dortera.scp.domain.entity.mrp.ScpMrpDPlanDO;
import com.dortera.scp.domain.entity.stock.ScpPredictStStockCalcDO;
import com.dortera.scp.domain.entity.supalloc.ScpSupplyAllocationDO;
import com.dortera.scp.domain.service.mrp.ScpMrpDDomainService;
import com.dortera.scp.domain.service.mrp.ScpMrpDPlanDomainService;
import com.dortera.scp.domain.service.mrp.ScpMrpDomainService;
import com.dortera.scp.domain.service.supalloc.ScpSupplyAllocationDomainService;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.enums.UdcEnum;
import com.dortera.scp.infr.repo.stock.ScpPredictStStockCalcRepo;
import com.dortera.scp.infr.repo.stock.ScpPredictStStockRepoProc;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiOrgOuService;
import com.dortera.scp.rmi.RmiSysUserRpcService;
import com.dortera.scp.utils.SysUtils;
import com.dortera.scp.utils.TransactionCommitHandler;
import com.dortera.support.provider.item.dto.ItmItemBaseRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemBusinessRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemUomConvRpcDTO;
import com.dortera.support.provider.item.param.ItmItemBaseRpcParam;
import com.dortera.support.provider.item.param.ItmItemBusinessRpcDtoParam;
import com.dortera.support.provider.item.param.ItmItemUomConvRpcDtoParam;
import com.dortera.support.provider.item.param.ItmItemUomConvRpcOtherParam;
import com.dortera.support.provider.org.dto.OrgOuRpcSimpleDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.ObjectUtils;

/**
 * Constructor injection covers only the final fields, so every collaborator except taskExecutor
 * comes in through the generated constructor.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpMrpServiceImpl implements ScpMrpService {
    private final ScpMrpDomainService scpMrpDomainService;
    private final ScpMrpDDomainService scpMrpDDomainService;
    private final ScpMrpDPlanDomainService scpMrpDPlanDomainService;
    private final PurPoProvider purPoProvider;
    private final RmiOrgOuService rmiOrgOuService;
    private final ScpPredictStStockCalcRepo scpPredictStStockCalcRepo;
    private final ScpPredictStStockRepoProc scpPredictStStockRepoProc;
    private final RmiInvStkRpcService rmiInvStkRpcService;
    private final RmiItemService rmiItemService;
    private final RmiSysUserRpcService rmiSysUserRpcService;
    /**
     * compute hands its asynchronous detail calculation to this handler, so the work starts only
     * once the outer transaction has committed the new header.
     */
    private final TransactionCommitHandler transactionCommitHandler;
    private final ScpSupplyAllocationDomainService scpSupplyAllocationDomainService;
    /**
     * Used as a settings source: compute copies its transaction manager and defaults into a new
     * template set to REQUIRES_NEW.
     */
    private final TransactionTemplate transactionTemplate;
    private final UdcProvider udcProvider;
    private final PurSuppProvider purSuppProvider;
    /**
     * This field is not final, so it is injected by field using the qualifier rather than by the
     * constructor; compute runs the detail calculation on it.
     */
    @Autowired
    @Qualifier("cloudt_taskExecutor")
    private TaskExecutor taskExecutor;


    /**
     * Fills each header's OU names from its details with one batch query for the whole page rather
     * than one query per header.
     */
    @Override
    public PagingVO<ScpMrpRespVO> page(ScpMrpPageParam param) {
        PagingVO<ScpMrpRespVO> pagingVO = scpMrpDomainService.searchPage(param);
        // Skips the detail query when the page has no records, so findByMasIds never receives an
        // empty id list from here.
        if(pagingVO.isNotEmpty()){
            List<Long> ids = pagingVO.getRecords().stream().map(ScpMrpRespVO::getId).collect(Collectors.toList());
            List<ScpMrpDRespVO> scpMrpDRespVOList = scpMrpDDomainService.findByMasIds(ids);
            if(CollectionUtil.isNotEmpty(scpMrpDRespVOList)){
                Map<Long, List<ScpMrpDRespVO>> mrpDMap = scpMrpDRespVOList.stream().collect(Collectors.groupingBy(ScpMrpDRespVO::getMasId));
                pagingVO.getRecords().forEach(record -> {
                    List<ScpMrpDRespVO> scpMrpDRespVOS = mrpDMap.get(record.getId());
                    if(CollectionUtil.isNotEmpty(scpMrpDRespVOS)){
                        // Joins the distinct detail OU names with a full-width semicolon, e.g.
                        // details for OU A, A and B give "A；B"; headers with no details keep the
                        // ouName returned by searchPage.
                        record.setOuName(scpMrpDRespVOS.stream().map(ScpMrpDRespVO::getOuName).distinct().collect(Collectors.joining("；")));
                    }
                });
            }
        }
        return pagingVO;
    }

    /**
     * Deletes headers, their details and the details' plan lines, then clears the MRP flag on the
     * linked forecast rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        if(CollectionUtil.isEmpty(ids)){
           throw new BusinessException("ids不能为空");
        }
        List<ScpMrpDO> scpMrpDOList = scpMrpDomainService.findByIds(ids);
        if(CollectionUtil.isEmpty(scpMrpDOList)){
            throw new BusinessException("MRP计划不存在，请检查");
        }
        // All or nothing: if any found header is not in the not-pushed status, the whole request
        // fails and the message lists every such lot number.
        List<String> wrongMrpLotNos = scpMrpDOList.stream().filter(mrp -> !ScpUdcEnum.MRP_PUSH_STATUS_NOT.getValueCode().equals(mrp.getPushStatus())).map(ScpMrpDO::getMrpLotNo).collect(Collectors.toList());
        if(CollectionUtil.isNotEmpty(wrongMrpLotNos)){
            throw new BusinessException("只能删除未推送的MRP计划，请检查：" + String.join(",", wrongMrpLotNos));
        }
        scpMrpDomainService.deleteByIds(ids);
        // Details are read here, before deleteByMasIds at the next step removes them, so their ids
        // and forecast row ids are still available for the cleanup below.
        List<ScpMrpDRespVO> scpMrpDRespVOList = scpMrpDDomainService.findByMasIds(ids);
        if(CollectionUtil.isNotEmpty(scpMrpDRespVOList)){
            List<Long> mrpDIds = scpMrpDRespVOList.stream().map(ScpMrpDRespVO::getId).collect(Collectors.toList());
            // relateDocDid of a detail holds the id of the forecast stock row it was computed from
            // (set in computeAndSaveDetail).
            List<Long> predIds = scpMrpDRespVOList.stream().map(ScpMrpDRespVO::getRelateDocDid).collect(Collectors.toList());
            scpMrpDDomainService.deleteByMasIds(ids);
            if(CollectionUtil.isNotEmpty(mrpDIds)){
                // Plan lines point at their detail through masId, so they are deleted by detail
                // id, not by header id.
                scpMrpDPlanDomainService.deleteByMasIds(mrpDIds);
            }
            // Resetting the flag to false makes these forecast rows eligible for a later compute
            // run.
            scpPredictStStockRepoProc.updateMrpFlag(predIds, Boolean.FALSE);
        }
    }

    /**
     * Turns the header's pending plan lines into purchase orders in one batch call and records the
     * outcome on the plan lines and the header.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void pushPo(Long id) {
        if(id == null){
           throw new BusinessException("id不能为空");
        }
        ScpMrpDO scpMrpDO = scpMrpDomainService.findById(id);
        if(scpMrpDO == null){
            throw new BusinessException("MRP计划不存在，请检查");
        }
        // A header already marked complete is rejected before any detail lookup.
        if(ScpUdcEnum.MRP_PUSH_STATUS_COMPLETE.getValueCode().equals(scpMrpDO.getPushStatus())){
            throw new BusinessException("MRP计划" + scpMrpDO.getMrpLotNo() + "已推送完成，请勿重复推送");
        }
        List<ScpMrpDetailRespVO> mrpDetailRespVOS = scpMrpDDomainService.findDetailByMasId(id);
        if(CollectionUtil.isEmpty(mrpDetailRespVOS)){
            throw new BusinessException("MRP计划" + scpMrpDO.getMrpLotNo() + "采购计划明细为空，请检查");
        }
        // Keeps only lines that are not pushed or that failed earlier, so a second push resends
        // just the failed lines and leaves successful ones alone.
        mrpDetailRespVOS = mrpDetailRespVOS.stream().filter(d -> ScpUdcEnum.MRP_D_PUSH_STATUS_NOT.getValueCode().equals(d.getPushStatus()) || ScpUdcEnum.MRP_D_PUSH_STATUS_FAIL.getValueCode().equals(d.getPushStatus())).collect(Collectors.toList());
        if(CollectionUtil.isEmpty(mrpDetailRespVOS)){
            throw new BusinessException("MRP计划" + scpMrpDO.getMrpLotNo() + "已推送完成，请勿重复推送");
        }
        // 按采购组织、供应商、仓库分组
        Collection<List<ScpMrpDetailRespVO>> mrpDetailGroup = mrpDetailRespVOS.stream().collect(Collectors.groupingBy(d -> d.getPurOuCode() + d.getSuppCode() + d.getWhCode())).values();
        // 查询组织信息
        List<String> purOuCodes = mrpDetailRespVOS.stream().map(ScpMrpDetailRespVO::getPurOuCode).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        Map<String, OrgOuRpcSimpleDTO> ouCodeBuIdMap = rmiOrgOuService.findOuDtoMapByOuCodes(purOuCodes);
        // 查询供应商信息
        List<String> suppCodes = mrpDetailRespVOS.stream().map(ScpMrpDetailRespVO::getSuppCode).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        PurSuppBaseRpcParam purSuppBaseRpcParam = new PurSuppBaseRpcParam();
        purSuppBaseRpcParam.setSuppCodes(suppCodes);
        // Supplier details are keyed by supplier code; if the response held the same code twice,
        // Collectors.toMap would throw IllegalStateException.
        Map<String, PurSuppBaseRpcDTO> suppMap = purSuppProvider.findBaseRpcDtoByParam(purSuppBaseRpcParam).getData().stream().collect(Collectors.toMap(PurSuppBaseRpcDTO::getSuppCode, s -> s));
        // 组装推送单据参数
        List<PurPoSaveDTO> purPoSaveDTOList = new ArrayList<>();
        mrpDetailGroup.forEach(group -> {
            // Inside a group, lines sharing an item code become one order line; e.g. two plan
            // lines for one item with purQty 30 and 20 give an order line of 50.
            Collection<List<ScpMrpDetailRespVO>> mrpPlanMap = group.stream().collect(Collectors.groupingBy(ScpMrpDetailRespVO::getItemCode)).values();
            // Header fields come from the group's first line, since every line in the group shares
            // OU, supplier and warehouse codes by construction.
            ScpMrpDetailRespVO scpMrpDetailRespVO = group.get(0);
            PurPoSaveDTO purPoSaveDTO = new PurPoSaveDTO();
            purPoSaveDTO.setOuCode(scpMrpDetailRespVO.getPurOuCode());
            purPoSaveDTO.setWhCode(scpMrpDetailRespVO.getWhCode());
            purPoSaveDTO.setSuppCode(scpMrpDetailRespVO.getSuppCode());
            purPoSaveDTO.setPoSource(UdcEnum.PUR_PO_GEN_TYPE_MRP.getValueCode());
            purPoSaveDTO.setSceneTypeCode("001");
            purPoSaveDTO.setBuId(ouCodeBuIdMap.get(scpMrpDetailRespVO.getPurOuCode()).getBuId());
            // Looked up again for each group; it throws when no user is logged in, which stops the
            // push before createBatch is called.
            purPoSaveDTO.setAgentEmpId(getEmployeeId());
            purPoSaveDTO.setDocStatus("CF");
            purPoSaveDTO.setRelateDocId(scpMrpDetailRespVO.getMasId());
            purPoSaveDTO.setRelateDocNo(scpMrpDetailRespVO.getMrpLotNo());
            purPoSaveDTO.setPaymentStatus("45");
            purPoSaveDTO.setRelateDocCls("MRP");
            PurSuppBaseRpcDTO suppDTO = suppMap.get(scpMrpDetailRespVO.getSuppCode());
            // A missing supplier throws while the orders are still being built, so nothing is sent
            // and no push status changes.
            if (suppDTO == null) {
                throw new BusinessException("供应商不存在，请检查：" + scpMrpDetailRespVO.getSuppCode());
            }
            List<PurPoDSaveDTO> purPoDSaveDTOList = mrpPlanMap.stream().map(planList -> {
                PurPoDSaveDTO purPoDSaveDTO = new PurPoDSaveDTO();
                ScpMrpDetailRespVO planVO = planList.get(0);
                purPoDSaveDTO.setItemCode(planVO.getItemCode());
                purPoDSaveDTO.setItemId(planVO.getItemId());
                purPoDSaveDTO.setOuId(planVO.getPurOuId());
                purPoDSaveDTO.setSuppId(planVO.getSuppId());
                purPoDSaveDTO.setCurrCode(suppDTO.getCurrCode());
                purPoDSaveDTO.setQty(planList.stream().map(ScpMrpDetailRespVO::getPurQty).reduce(BigDecimal.ZERO, BigDecimal::add));
                purPoDSaveDTO.setUom(planVO.getPurUom());
                purPoDSaveDTO.setRelateDocId(scpMrpDetailRespVO.getMasId());
                purPoDSaveDTO.setRelateDocNo(scpMrpDetailRespVO.getMrpLotNo());
                // The order line's link to the MRP detail comes from the first plan line of the
                // item, even when several lines were summed into it.
                purPoDSaveDTO.setRelateDocDid(planVO.getDId());
                purPoDSaveDTO.setRelateDocCls("MRP");
                return purPoDSaveDTO;
            }).collect(Collectors.toList());
            purPoSaveDTO.setPurPoDCreateParamVOList(purPoDSaveDTOList);
            purPoSaveDTOList.add(purPoSaveDTO);
        });
        // 批量推送单据
        List<PurPoSaveDTO> resultList;
        // Any exception here, including the BusinessException for a failed or empty result, is
        // caught. All pending plan lines and the header get a fail status, and the method returns
        // normally, so those status writes commit with the transaction.
        try {
            ApiResult<List<PurPoSaveDTO>> apiResult = purPoProvider.createBatch(purPoSaveDTOList);
            if (apiResult.isFailed() || CollectionUtil.isEmpty(apiResult.getData())) {
                throw new BusinessException("MRP计划推送采购订单失败：" + apiResult.getMsg());
            }
            resultList = apiResult.getData();
        } catch (Exception e){
            List<Long> planIds = mrpDetailRespVOS.stream().map(ScpMrpDetailRespVO::getPlanId).collect(Collectors.toList());
            scpMrpDPlanDomainService.updatePushStatus(planIds, ScpUdcEnum.MRP_D_PUSH_STATUS_FAIL.getValueCode(), null, null, null);
            scpMrpDomainService.updatePushStatus(id, ScpUdcEnum.MRP_D_PUSH_STATUS_FAIL.getValueCode());
            return;
        }
        // 更新推送状态
        Map<String, List<ScpMrpDetailRespVO>> detailMap = mrpDetailRespVOS.stream().collect(Collectors.groupingBy(d -> d.getPurOuCode() + d.getSuppCode() + d.getWhCode() + d.getItemCode()));
        resultList.forEach(po -> po.getPurPoDCreateParamVOList().forEach(pod -> {
            // Matching relies on the returned orders carrying the same OU, supplier, warehouse and
            // item codes that were sent.
            List<Long> planIds = detailMap.get(po.getOuCode() + po.getSuppCode() + po.getWhCode() + pod.getItemCode()).stream().map(ScpMrpDetailRespVO::getPlanId).collect(Collectors.toList());
            if(CollectionUtil.isNotEmpty(planIds)){
                // Each matched plan line is marked successful and stores the order number, the
                // order line id and the order line number.
                scpMrpDPlanDomainService.updatePushStatus(planIds, ScpUdcEnum.MRP_D_PUSH_STATUS_SUCCESS.getValueCode(), po.getDocNo(), pod.getId(), pod.getLineNo());
            }
        }));
        // The header becomes complete only after the loop has updated every returned order line.
        scpMrpDomainService.updatePushStatus(id, ScpUdcEnum.MRP_PUSH_STATUS_COMPLETE.getValueCode());
    }

    /**
     * Starts an MRP run for one forecast batch; the caller gets control back once the header is
     * saved, and the details are computed afterwards.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void compute(Long predId) {
        if(predId == null){
            throw new BusinessException("预测批次不能为空");
        }
        Optional<ScpPredictStStockCalcDO> predCalcOptional = scpPredictStStockCalcRepo.findById(predId);
        if(predCalcOptional.isEmpty()){
            throw new BusinessException("预测批次不能为空");
        }
        ScpPredictStStockCalcDO predCalcDO = predCalcOptional.get();
        // Only rows whose MRP flag is false are taken; if every row of the batch is already
        // flagged, the run is refused.
        List<ScpPredictStStockRespVO> predList = scpPredictStStockRepoProc.findByMasIdAndMrpFlag(predId, false);
        if(CollectionUtil.isEmpty(predList)){
            throw new BusinessException("该预测批次明细已计算完成，请检查");
        }
        // The lot number comes from the "MRP" numbering rule of the system user service.
        String mrpLotNo = rmiSysUserRpcService.sysNumberRuleGenerateCode("MRP", new ArrayList<>());
        ScpMrpDO scpMrpDO = new ScpMrpDO();
        scpMrpDO.setMrpLotNo(mrpLotNo);
        scpMrpDO.setPredLotNo(predCalcDO.getPredLotNo());
        scpMrpDO.setPushStatus(ScpUdcEnum.MRP_PUSH_STATUS_NOT.getValueCode());
        scpMrpDO.setCalcStatus(ScpUdcEnum.MRP_CALC_STATUS_PROCESS.getValueCode());
        // The saved result supplies the header id that the deferred task uses for details and
        // status updates.
        ScpMrpDO scpMrpResult = scpMrpDomainService.save(scpMrpDO);
        // 事务提交后异步计算MRP明细
        transactionCommitHandler.handle(() -> CompletableFuture.runAsync(() -> {
            // REQUIRES_NEW gives the background work its own transaction, apart from the request's
            // transaction, which has ended by the time this runs.
            TransactionTemplate requiresNewTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager(), transactionTemplate);
            requiresNewTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
            requiresNewTemplate.execute(transactionStatus -> {
                // The exception is caught inside the callback, so the template does not roll back:
                // whatever was written before the failure commits together with the failed calc
                // status.
                try {
                    computeAndSaveDetail(predList, scpMrpResult);
                    scpMrpDomainService.updateCalcStatus(List.of(scpMrpResult.getId()), ScpUdcEnum.MRP_CALC_STATUS_SUCCESS.getValueCode());
                } catch (Exception e) {
                    log.info("MRP计划明细计算失败：{}", e.getMessage());
                    scpMrpDomainService.updateCalcStatus(List.of(scpMrpResult.getId()), ScpUdcEnum.MRP_CALC_STATUS_FAIL.getValueCode());
                }
                return "OK";
            });
        }, taskExecutor));
    }

    /**
     * Builds one detail per forecast row and the plan lines for positive net demand, saves both,
     * then flags the rows as computed.
     */
    private void computeAndSaveDetail(List<ScpPredictStStockRespVO> predList, ScpMrpDO scpMrpDO) {
        log.info("计算并保存MRP计划明细和采购计划，预测库存：{}，MRP计划：{}", JSONObject.toJSONString(predList), JSONObject.toJSONString(scpMrpDO));
        // 结束时间
        LocalDateTime dateTo = LocalDateTime.now();
        // 开始时间
        LocalDateTime dateFrom = dateTo.minusMonths(1);
        // Number of decimal places that every derived quantity is scaled to.
        Integer qtyPlace = SysUtils.getQtyPlace();
        // Maps unit codes to display names, used to fill uomName on each detail.
        Map<String, String> uomMap = udcProvider.getValueMapByUdcCode("yst-supp", "UOM");
        List<Long> itemIds = predList.stream().map(ScpPredictStStockRespVO::getItemId).distinct().collect(Collectors.toList());
        // 查询商品信息
        ItmItemBaseRpcParam itemParam = new ItmItemBaseRpcParam();
        itemParam.setItemIds(itemIds);
        List<ItmItemBaseRpcDTO> itemList = rmiItemService.findItemBaseRpcDtoByParam(itemParam);
        if(CollectionUtil.isEmpty(itemList)){
            throw new BusinessException("商品不存在，请检查");
        }
        Map<Long, ItmItemBaseRpcDTO> itemMap = itemList.stream().collect(Collectors.toMap(ItmItemBaseRpcDTO::getId, c -> c));
        // 查询商品经营目录
        List<String> ouCodes = predList.stream().map(ScpPredictStStockRespVO::getOuCode).distinct().collect(Collectors.toList());
        ItmItemBusinessRpcDtoParam businessParam = new ItmItemBusinessRpcDtoParam();
        businessParam.setItemIds(itemIds);
        businessParam.setBuCodes(ouCodes);
        // Catalog entries are keyed by business unit code plus item code; the forecast rows' OU
        // codes are passed as business unit codes, and lookups use OU code plus item code.
        Map<String, ItmItemBusinessRpcDTO> businessMap = rmiItemService.findItmItemBusinessByParam(businessParam).stream()
                .collect(Collectors.toMap(t -> t.getBuCode() + t.getItemCode(), t -> t));
        // 查询商品单位转化率
        Map<Long, BigDecimal> uomConvMap = getUomConvMap(itemList);
        // 查询采购在途
        Map<Long, BigDecimal> purRouteMap = getPurRouteMap(predList, dateFrom, dateTo);
        // 查询库存
        Map<Long, InvIoCalcRpcDTO> invIoCalcMap = getInvIoCalcMap(predList, dateFrom, dateTo);
        // 组装数据
        Set<String> allocationConcatKeys = predList.stream().map(pred -> pred.getWhCode() + pred.getItemCode()).collect(Collectors.toSet());
        Map<String, List<ScpSupplyAllocationDO>> allocationMap = scpSupplyAllocationDomainService.findByConcatKeys(allocationConcatKeys).stream().collect(Collectors.groupingBy(d -> d.getStoreWhCode() + d.getItemCode()));
        List<ScpMrpDDO> scpMrpDDOList = new ArrayList<>();
        List<ScpMrpDPlanDO> scpMrpDPlanDOList = new ArrayList<>();
        for (ScpPredictStStockRespVO d : predList) {
            ScpMrpDDO scpMrpDDO = new ScpMrpDDO();
            scpMrpDDO.setMasId(scpMrpDO.getId());
            scpMrpDDO.setRelateDocDid(d.getId());
            scpMrpDDO.setOuId(d.getOuId());
            scpMrpDDO.setOuCode(d.getOuCode());
            scpMrpDDO.setOuName(d.getOuName());
            scpMrpDDO.setWhId(d.getWhId());
            scpMrpDDO.setWhCode(d.getWhCode());
            scpMrpDDO.setWhName(d.getWhName());
            scpMrpDDO.setItemId(d.getItemId());
            scpMrpDDO.setItemCode(d.getItemCode());
            scpMrpDDO.setItemName(d.getItemName());
            scpMrpDDO.setPredSafetyQty(d.getPredSafetyQty());
            scpMrpDDO.setPredTargetQty(d.getPredTargetQty());
            scpMrpDDO.setUom(d.getPlanUom());
            scpMrpDDO.setUomName(uomMap.get(d.getPlanUom()));
            ItmItemBaseRpcDTO item = itemMap.get(d.getItemId());
            if(item == null){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "商品不存在：" + d.getItemCode());
            }
            // 商品经营目录
            ItmItemBusinessRpcDTO itemBusiness = businessMap.get(d.getOuCode() + d.getItemCode());
            if(itemBusiness == null){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "经营目录不存在，公司：" + d.getOuCode() + ",商品：" + d.getItemCode());
            }
            // 采购提前期
            scpMrpDDO.setPurLeadTime(BigDecimal.valueOf(itemBusiness.getPurAheadPeriod().intValue()));
            // 预计到货期
            scpMrpDDO.setExpectArriveDate(dateTo.plusDays(itemBusiness.getPurAheadPeriod().intValue()));
            scpMrpDDO.setItemName(item.getItemName());
            // 标准库存周转天数
            scpMrpDDO.setStdInvTurnover(BigDecimal.valueOf(30L).divide(BigDecimal.valueOf(itemBusiness.getPurDelivPeriod().intValue()), 2, RoundingMode.HALF_UP));
            // The ratio converts from the item's uom to its uom4; it is 1 when the two units are
            // equal, otherwise it comes from the conversion map, and a missing ratio stops the
            // run.
            BigDecimal uomRatio = item.getUom().equals(item.getUom4()) ? BigDecimal.ONE : uomConvMap.get(d.getItemId());
            if(uomRatio == null){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "商品单位转化率不存在：" + d.getItemCode());
            }
            // Minimum order quantity is converted with the same ratio; a null MOQ stays null and
            // chooses the no-rounding branch below.
            scpMrpDDO.setMoq(itemBusiness.getMoq() == null ? null : itemBusiness.getMoq().multiply(uomRatio).setScale(qtyPlace, RoundingMode.HALF_UP));
            // Inventory figures are keyed by forecast row id; a row with no result gets zero stock
            // and zero turnover.
            InvIoCalcRpcDTO invIoCalcRpcDTO = invIoCalcMap.get(d.getId());
            if(invIoCalcRpcDTO != null){
                scpMrpDDO.setInvQty(invIoCalcRpcDTO.getInvQty().multiply(uomRatio).setScale(qtyPlace, RoundingMode.HALF_UP));
                scpMrpDDO.setInvTurnover(invIoCalcRpcDTO.getInvTurnover().setScale(2, RoundingMode.HALF_UP));
            } else {
                scpMrpDDO.setInvQty(BigDecimal.ZERO);
                scpMrpDDO.setInvTurnover(BigDecimal.ZERO);
            }
            // In-transit quantity defaults to zero when the purchasing service returned nothing
            // for the row, then is converted and scaled.
            scpMrpDDO.setPurTransitQty(purRouteMap.getOrDefault(d.getId(), BigDecimal.ZERO).multiply(uomRatio).setScale(qtyPlace, RoundingMode.HALF_UP));
            // 毛需求数量、净需求数量
            // 预测安全库存+预测目标库存-库存数量
            BigDecimal grossDemand = scpMrpDDO.getPredSafetyQty().add(scpMrpDDO.getPredTargetQty()).subtract(scpMrpDDO.getInvQty());
            // Gross demand of zero or less means nothing is needed, so both gross and net are set
            // to zero.
            if(grossDemand.compareTo(BigDecimal.ZERO) <= 0){
                scpMrpDDO.setGrossDemand(BigDecimal.ZERO);
                scpMrpDDO.setNetDemand(BigDecimal.ZERO);
            } else if(scpMrpDDO.getMoq() == null){
                scpMrpDDO.setGrossDemand(grossDemand);
                // 毛需求-采购在途
                scpMrpDDO.setNetDemand(scpMrpDDO.getGrossDemand().subtract(scpMrpDDO.getPurTransitQty()));
            } else {
                // 毛需求按最低订购量向上取整
                // 净需求数量=毛需求-采购在途
                scpMrpDDO.setGrossDemand(grossDemand.divide(scpMrpDDO.getMoq(), 0, RoundingMode.UP).multiply(scpMrpDDO.getMoq()).setScale(qtyPlace, RoundingMode.HALF_UP));
                // Net demand can go negative when in-transit exceeds gross demand; such rows are
                // kept but get no plan lines.
                scpMrpDDO.setNetDemand(scpMrpDDO.getGrossDemand().subtract(scpMrpDDO.getPurTransitQty()));
            }
            scpMrpDDOList.add(scpMrpDDO);
            // 建议采购数量=需求数量*供货规划
            if (scpMrpDDO.getNetDemand().compareTo(BigDecimal.ZERO) > 0) {
                List<ScpSupplyAllocationDO> allocationList = allocationMap.get(d.getWhCode() + d.getItemCode());
                if (!CollectionUtil.isEmpty(allocationList)) {
                    allocationList.forEach(allocation -> {
                        ScpMrpDPlanDO scpMrpDPlanDO = new ScpMrpDPlanDO();
                        // masId holds the forecast row id for now, because the detail has no id
                        // until it is saved; it is swapped for the detail id before the plan lines
                        // are saved.
                        scpMrpDPlanDO.setMasId(d.getId());
                        scpMrpDPlanDO.setMrpId(scpMrpDDO.getMasId());
                        scpMrpDPlanDO.setOuId(allocation.getOuId());
                        scpMrpDPlanDO.setOuCode(allocation.getOuCode());
                        scpMrpDPlanDO.setOuName(allocation.getOuName());
                        scpMrpDPlanDO.setSuppId(allocation.getSuppId());
                        scpMrpDPlanDO.setSuppCode(allocation.getSuppCode());
                        scpMrpDPlanDO.setSuppName(allocation.getSuppName());
                        scpMrpDPlanDO.setPushStatus(ScpUdcEnum.MRP_D_PUSH_STATUS_NOT.getValueCode());
                        // The allocation percentage is divided by 100 and rounded to two places
                        // before multiplying; e.g. net 65 with allocation 40 gives 0.40 and a
                        // quantity of 26.00.
                        scpMrpDPlanDO.setQty(scpMrpDDO.getNetDemand().multiply(allocation.getAllocation().divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)));
                        scpMrpDPlanDOList.add(scpMrpDPlanDO);
                    });
                }
            }
        }
        // The saved details come back with ids, which the plan-line remapping below needs.
        scpMrpDDOList = scpMrpDDomainService.save(scpMrpDDOList);
        // 保存采购计划
        if (!CollectionUtil.isEmpty(scpMrpDPlanDOList)) {
            // Each forecast row produces exactly one detail, so relateDocDid is a unique key from
            // forecast row id to detail id.
            Map<Long, Long> mrpDMap = scpMrpDDOList.stream().collect(Collectors.toMap(ScpMrpDDO::getRelateDocDid, BaseModel::getId));
            scpMrpDPlanDOList.forEach(i -> i.setMasId(mrpDMap.get(i.getMasId())));
            scpMrpDPlanDomainService.saveDO(scpMrpDPlanDOList);
        }
        // Flagging the rows only after all saves means any exception above leaves them unflagged
        // and selectable again.
        scpPredictStStockRepoProc.updateMrpFlag(predList.stream().map(ScpPredictStStockRespVO::getId).collect(Collectors.toList()), Boolean.TRUE);
    }

    /**
     * Sends one conversion request per item from uom to uom4, and returns the ratios keyed by item
     * id.
     */
    private Map<Long, BigDecimal> getUomConvMap(List<ItmItemBaseRpcDTO> itemList) {
        List<ItmItemUomConvRpcOtherParam> uomConvDParams = itemList.stream().map(item -> {
            ItmItemUomConvRpcOtherParam convParam = new ItmItemUomConvRpcOtherParam();
            convParam.setItemId(item.getId());
            convParam.setFromUom(item.getUom());
            convParam.setToUom(item.getUom4());
            return convParam;
        }).collect(Collectors.toList());
        ItmItemUomConvRpcDtoParam uomConvParam = new ItmItemUomConvRpcDtoParam();
        uomConvParam.setOtherParam(uomConvDParams);
        List<ItmItemUomConvRpcDTO> uomConvList = rmiItemService.findItemUomConvDtoByParam(uomConvParam);
        // An empty answer fails the whole run, even when every item's two units are equal and no
        // ratio would be read.
        if(CollectionUtil.isEmpty(uomConvList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "商品单位转化率查询失败");
        }
        return uomConvList.stream().collect(Collectors.toMap(ItmItemUomConvRpcDTO::getItemId, ItmItemUomConvRpcDTO::getRatio));
    }

    /**
     * Sends one request per forecast row, tagged with the row's id, so the returned in-transit
     * quantities map straight back to forecast rows.
     */
    @NotNull
    private Map<Long, BigDecimal> getPurRouteMap(List<ScpPredictStStockRespVO> predList, LocalDateTime dateFrom, LocalDateTime dateTo) {
        List<PurPoRouteParamDTO> purRouteParams = predList.stream().map(pred -> {
            PurPoRouteParamDTO purPoRouteParamDTO = new PurPoRouteParamDTO();
            purPoRouteParamDTO.setId(pred.getId());
            purPoRouteParamDTO.setOuId(pred.getOuId());
            purPoRouteParamDTO.setWhId(pred.getWhId());
            purPoRouteParamDTO.setItemId(pred.getItemId());
            purPoRouteParamDTO.setDateFrom(dateFrom);
            purPoRouteParamDTO.setDateTo(dateTo);
            return purPoRouteParamDTO;
        }).collect(Collectors.toList());
        List<PurPoRouteRpcDTO> purRouteList = purPoProvider.findRouteInfo(purRouteParams);
        return purRouteList.stream().collect(Collectors.toMap(PurPoRouteRpcDTO::getId, PurPoRouteRpcDTO::getRouteQty));
    }

    /**
     * Like getPurRouteMap, each request carries the forecast row id so the results map back per
     * row; every request also carries the same fixed list of scene codes and the one-month window.
     */
    private Map<Long, InvIoCalcRpcDTO> getInvIoCalcMap(List<ScpPredictStStockRespVO> predList, LocalDateTime dateFrom, LocalDateTime dateTo) {
        List<InvIoCalcParamRpcDTO> invIoCalcParams = predList.stream().map(pred -> {
            InvIoCalcParamRpcDTO paramDTO = new InvIoCalcParamRpcDTO();
            paramDTO.setId(pred.getId());
            paramDTO.setOuId(pred.getOuId());
            paramDTO.setWhId(pred.getWhId());
            paramDTO.setItemId(pred.getItemId());
            paramDTO.setDateFrom(dateFrom);
            paramDTO.setDateTo(dateTo);
            paramDTO.setSceneCodes(List.of("SO_OUT", "SO_LOGIC_DELIVERY", "SO_LOGIC_RECEIPT", "SO_RETURN", "TRN003",
                    "TRN004", "TRN008", "TRN_RELEASE _ISSUE", "TRN007"));
            return paramDTO;
        }).collect(Collectors.toList());
        List<InvIoCalcRpcDTO> invIoCalcList = rmiInvStkRpcService.calcIoByMrp(invIoCalcParams);
        return invIoCalcList.stream().collect(Collectors.toMap(InvIoCalcRpcDTO::getId, c -> c));
    }

    /**
     * Returns the logged-in user's employee id for use as the purchase order agent; it throws when
     * there is no current user or the user has no detail.
     */
    private Long getEmployeeId() {
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        log.info("当前登录用户信息:{}", JSONUtil.toJsonStr(currentUserDTO));

        if(ObjectUtils.isEmpty(currentUserDTO) || currentUserDTO.getDetail() == null){
            throw new BusinessException("查询当前登录用户失败");
        }
        return currentUserDTO.getDetail().getEmployeeId();
    }
}
