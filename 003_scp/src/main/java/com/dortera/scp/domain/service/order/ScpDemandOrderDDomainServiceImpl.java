/*
 * Handles the detail lines of demand orders: it saves, reads, updates and deletes them, mostly by
 * passing each call straight to a Spring Data repository (scpDemandOrderDRepo) or a query helper
 * (scpDemandOrderDRepoProc). The one method with real logic is batchSave. It sets each row's pay
 * status from customer data fetched over RPC, and it may add one freight line per supplying
 * warehouse, priced from a configured freight item. It then writes rows that have an id with
 * saveAll and new rows through batchInsert on the EntityManager. Last, it reloads the master's
 * unpushed lines and links each one to the first line in its group through sourceId. updateSyncMsg
 * runs in its own new transaction; the other write methods join the caller's transaction or open
 * one.
 */
package com.dortera.scp.domain.service.order;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.el.coordinator.core.common.utils.UUIDUtil;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.dortera.sale.api.vo.resp.crm.CustBaseDTO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderDPageParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderPayInfoRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderDSaveVO;
import com.dortera.scp.domain.convert.order.ScpDemandOrderDConvert;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderRelateDTO;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepoProc;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepoProc;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiSalRpcService;
import com.dortera.scp.utils.SysUtils;
import com.dortera.support.provider.item.dto.ItmItemBaseRpcDTO;
import com.dortera.support.provider.item.param.ItmItemBaseRpcParam;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class ScpDemandOrderDDomainServiceImpl implements ScpDemandOrderDDomainService {
    private static final Logger log = LoggerFactory.getLogger(ScpDemandOrderDDomainServiceImpl.class);

    /**
     * Used only by batchInsert, which persists and flushes entities directly instead of going
     * through the repository.
     */
    private final EntityManager entityManager;
    private final RmiItemService rmiItemService;
    private final RmiSalRpcService rmiSalRpcService;
    private final ScpDemandOrderRepoProc scpDemandOrderRepoProc;
    private final ScpDemandOrderDRepo scpDemandOrderDRepo;
    private final ScpDemandOrderDRepoProc scpDemandOrderDRepoProc;

    @Override
    public Long saveDemandOrderD(ScpDemandOrderDSaveVO saveVO){
        if(saveVO.getId() == null){
            ScpDemandOrderDDO intentDO = ScpDemandOrderDConvert.INSTANCE.saveVoToDO(saveVO);
            return scpDemandOrderDRepo.save(intentDO).getId();
        }
        Optional<ScpDemandOrderDDO> option = scpDemandOrderDRepo.findById(saveVO.getId());
        if(option.isEmpty()){
            throw new BusinessException("订货订单明细ID：" + saveVO.getId() + "不存在");
        }
        ScpDemandOrderDConvert.INSTANCE.copySaveParamToDo(saveVO,option.get());
        return scpDemandOrderDRepo.save(option.get()).getId();
    }

    @Override
    @SysCodeProc
    public List<ScpDemandOrderDDTO> findDemandOrderDByMasId(Long masId){
        // Converts each line of the master to a DTO. Unlike findDemandOrderDBySpuCodes and
        // pageDemandOrderDByMasId, which return entities, this returns DTOs.
        return scpDemandOrderDRepo.findByMasId(masId).stream()
                .map(ScpDemandOrderDConvert.INSTANCE::doToDto)
                .collect(Collectors.toList());
    }

    @Override
    public List<ScpDemandOrderDDO> findDemandOrderDBySpuCodes(Long masId,List<String> spuCode){
       return scpDemandOrderDRepo.findByMasIdAndSpuItemCodeIn(masId,spuCode);
    }

    @Override
    public Page<ScpDemandOrderDDO> pageDemandOrderDByMasId(ScpDemandOrderDPageParamVO paramVO){
        // Paging and sorting come entirely from the page request carried by the param VO.
        Page<ScpDemandOrderDDO> scpDemandOrderDDTOS = scpDemandOrderDRepo.findByMasId(paramVO.getMasId(),paramVO.getPageRequest());
        return scpDemandOrderDDTOS;
    }

    @Override
    public List<ScpDemandOrderDDTO> findDemandOrderDByIds(List<Long> ids){
        return scpDemandOrderDRepo.findByIdIn(ids).stream()
                .map(ScpDemandOrderDConvert.INSTANCE::doToDto)
                .collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids){
        scpDemandOrderDRepoProc.deleteByIds(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePlanQtyAndAmtById(Long id,BigDecimal planQty){
         scpDemandOrderDRepoProc.updatePlanQtyAndAmtById(id,planQty);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSave(List<ScpDemandOrderDSaveVO> saveVOS, AtomicInteger lineNo,String source){

        // Grouping happens before any freight line is added, so freight lines never form groups of
        // their own. Collectors.groupingBy throws NullPointerException for a null key, so every
        // row needs a supplying warehouse code.
        Map<String, List<ScpDemandOrderDSaveVO>> whCodeMap = saveVOS.stream().collect(Collectors.groupingBy(row -> row.getSuppWhCode()));
        // Null codes are dropped and duplicates removed, so each customer is requested only once
        // in a single RPC call.
        List<String> custCodes = saveVOS.stream().map(ScpDemandOrderDSaveVO::getSaleCustCode).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<String, CustBaseDTO> custMap = rmiSalRpcService.getCustBaseMapByCode(custCodes);
        // Pay status rule: a blank sale OU code means no-pay. Otherwise the row is wait-pay only
        // if its customer was found and its inOutCust is exactly "OUT". A customer that is missing
        // from the map, or is any other kind, gives no-pay.
        saveVOS.forEach(row -> {
            if(StrUtil.isBlank(row.getSaleOuCode())){
                row.setPayStatus(ScpUdcEnum.PAY_STATUS_NO_PAY.getValueCode());
            }else{
                CustBaseDTO custBaseInfoDTO = custMap.get(row.getSaleCustCode());
                String payStatus =  custBaseInfoDTO == null || !"OUT".equals(custBaseInfoDTO.getInOutCust()) ? ScpUdcEnum.PAY_STATUS_NO_PAY.getValueCode() : ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode();
                row.setPayStatus(payStatus);
            }
        });
        // Freight lines are added only when the master's order type equals DEMAND_SET_TYPE_0 and
        // no source was passed.
        String type = scpDemandOrderRepoProc.getOrderTypeById(saveVOS.get(0).getMasId());
        if(ScpUdcEnum.DEMAND_SET_TYPE_0.getValueCode().equals(type) && source == null){
            String itemCode = SysUtils.getOrderItemSetting();
            String orderItemImgUrlSetting = SysUtils.getOrderItemImgUrlSetting();
            //获取运费物品信息
            ItmItemBaseRpcParam itmItemBaseRpcParam = new ItmItemBaseRpcParam();
            itmItemBaseRpcParam.setItemCodes(Arrays.asList(itemCode));
            List<ItmItemBaseRpcDTO> itemBaseRpcDTOList = rmiItemService.findItemBaseRpcDtoByParam(itmItemBaseRpcParam);
            // Fails before anything is written if the configured freight item cannot be found.
            if (CollUtil.isEmpty(itemBaseRpcDTOList))
                throw new BusinessException(String.format("运费商品编码：%s不存在", itemCode));
            whCodeMap.forEach((whCode, list) -> {
                //添加运费行
                ScpDemandOrderDSaveVO scpDemandOrderDSaveVO = new ScpDemandOrderDSaveVO();
                // The first row of each warehouse group decides for the whole group. The freight
                // flag must be set, a freight ratio must be present and the sale OU code must not
                // be blank. The return inside the lambda skips only this warehouse, not the rest.
                ScpDemandOrderDSaveVO oldSaveVO = list.get(0);
                if (oldSaveVO.getFreightFlag() && oldSaveVO.getFreightRatio() != null) {
                    if(StrUtil.isBlank(oldSaveVO.getSaleOuCode())){
                        return;
                    }
                    BigDecimal freightRatio = oldSaveVO.getFreightRatio();
                    ItmItemBaseRpcDTO itmItemBaseRpcDTO = itemBaseRpcDTOList.get(0);
                    // Each row's plan amount is multiplied by the ratio and rounded before
                    // summing, and rows without a plan amount are left out. Example: plan amounts
                    // 100 and 50 at ratio 0.05 give 5 + 2.5 = 7.5, rounded as processAmtScale
                    // dictates.
                    BigDecimal amt = list.stream().filter(row -> row.getPlanAmt() != null).map(row -> SysUtils.processAmtScale(row.getPlanAmt().multiply(freightRatio))).collect(Collectors.reducing(BigDecimal.ZERO, BigDecimal::add));
                    scpDemandOrderDSaveVO.setMasId(saveVOS.get(0).getMasId());
                    // Every quantity is one, so the unit price equals the freight total.
                    scpDemandOrderDSaveVO.setDemandQuantity(BigDecimal.ONE);
                    scpDemandOrderDSaveVO.setAllocationQuantity(BigDecimal.ONE);
                    scpDemandOrderDSaveVO.setAllocationDeQuantity(BigDecimal.ONE);
                    scpDemandOrderDSaveVO.setPlanQuantity(BigDecimal.ONE);
                    scpDemandOrderDSaveVO.setPrice(SysUtils.processPriceScale(amt));
                    scpDemandOrderDSaveVO.setPlanAmt(SysUtils.processAmtScale(amt));
                    scpDemandOrderDSaveVO.setPrice(SysUtils.processAmtScale(amt));
                    scpDemandOrderDSaveVO.setCurrency("CNY");
                    // Each freight line gets a newly generated UUID instead of one copied from the
                    // goods rows.
                    scpDemandOrderDSaveVO.setPreRootUuid(UUIDUtil.getUUID());
                    scpDemandOrderDSaveVO.setItemId(itmItemBaseRpcDTO.getId());
                    scpDemandOrderDSaveVO.setItemCode(itmItemBaseRpcDTO.getItemCode());
                    scpDemandOrderDSaveVO.setItemName(itmItemBaseRpcDTO.getItemName());
                    scpDemandOrderDSaveVO.setSpuItemCode(itmItemBaseRpcDTO.getSpuCode());
                    scpDemandOrderDSaveVO.setSpuItemName(itmItemBaseRpcDTO.getSpuName());
                    scpDemandOrderDSaveVO.setUom2(itmItemBaseRpcDTO.getUom());
                    scpDemandOrderDSaveVO.setSaleCustCode(oldSaveVO.getSaleCustCode());
                    scpDemandOrderDSaveVO.setUom2Name(itmItemBaseRpcDTO.getUomName());
                    scpDemandOrderDSaveVO.setUnit(itmItemBaseRpcDTO.getUom2());
                    scpDemandOrderDSaveVO.setUnitName(itmItemBaseRpcDTO.getUom2Name());
                    // A zero freight total is marked no-pay. Otherwise the line copies the pay
                    // status already worked out for the group's first row.
                    if(amt.compareTo(BigDecimal.ZERO) == 0){
                        scpDemandOrderDSaveVO.setPayStatus(ScpUdcEnum.PAY_STATUS_NO_PAY.getValueCode());
                    }else{
                        scpDemandOrderDSaveVO.setPayStatus(oldSaveVO.getPayStatus());
                    }
                    scpDemandOrderDSaveVO.setItemType(itmItemBaseRpcDTO.getItemType2());
                    scpDemandOrderDSaveVO.setSupplyType(oldSaveVO.getSupplyType());
                    scpDemandOrderDSaveVO.setSuppWhId(oldSaveVO.getSuppWhId());
                    scpDemandOrderDSaveVO.setSuppWhName(oldSaveVO.getSuppWhName());
                    scpDemandOrderDSaveVO.setSuppWhCode(oldSaveVO.getSuppWhCode());
                    scpDemandOrderDSaveVO.setRatio(BigDecimal.valueOf(100));
                    scpDemandOrderDSaveVO.setUomRatio(itmItemBaseRpcDTO.getUomRatio2());
                    scpDemandOrderDSaveVO.setQty2(itmItemBaseRpcDTO.getUomRatio2());
                    // getAndIncrement hands out the current value and advances the counter, so
                    // freight lines get consecutive numbers that the caller's later lines continue
                    // from.
                    scpDemandOrderDSaveVO.setLineNo(new BigDecimal(lineNo.getAndIncrement()));
                    scpDemandOrderDSaveVO.setFreightLineFlag(Boolean.TRUE);
                    scpDemandOrderDSaveVO.setIsCalculated(Boolean.TRUE);
                    scpDemandOrderDSaveVO.setOuId(oldSaveVO.getOuId());
                    scpDemandOrderDSaveVO.setOuCode(oldSaveVO.getOuCode());
                    scpDemandOrderDSaveVO.setOuName(oldSaveVO.getOuName());
                    scpDemandOrderDSaveVO.setSaleOuName(oldSaveVO.getSaleOuName());
                    scpDemandOrderDSaveVO.setSaleOuCode(oldSaveVO.getSaleOuCode());
                    scpDemandOrderDSaveVO.setSaleCustCode(oldSaveVO.getSaleCustCode());
                    scpDemandOrderDSaveVO.setImgUrl(orderItemImgUrlSetting);
                    // The loop walks whCodeMap, not saveVOS, so appending here does not disturb
                    // the iteration. Freight lines have no id, so they fall into the insert path
                    // below.
                    saveVOS.add(scpDemandOrderDSaveVO);
                }
            });
        }

        // Rows with an id go through saveAll. Rows without one, freight lines included, go through
        // batchInsert.
        List<ScpDemandOrderDSaveVO> updateList =  saveVOS.stream().filter(saveVO -> ObjectUtil.isNotEmpty(saveVO.getId()))
                .collect(Collectors.toList());
        if(CollUtil.isNotEmpty(updateList)){
            scpDemandOrderDRepo.saveAll(ScpDemandOrderDConvert.INSTANCE.saveVoListToDOList(updateList));
        }
        List<ScpDemandOrderDSaveVO> saveList = saveVOS.stream().filter(saveVO -> ObjectUtil.isEmpty(saveVO.getId()))
                .collect(Collectors.toList());
        if(CollUtil.isNotEmpty(saveList)){
            batchInsert(ScpDemandOrderDConvert.INSTANCE.saveVoListToDOList(saveList));
        }
        // Reloads every unpushed line of the master, both the rows just written and any written
        // earlier. batchInsert's final flush has already sent the new rows to the database.
        List<ScpDemandOrderDDO> saveRootList = scpDemandOrderDRepoProc.findByMasIdAndIsPushed(saveVOS.get(0).getMasId(), Boolean.FALSE);
        // uuid,item
        Map<String,ScpDemandOrderDDO> rootItemMap = saveRootList.stream().collect(Collectors.groupingBy(ScpDemandOrderDDO::groupByUuid))
                .values()
                .stream()
                .map(list ->list.get(0))
                .collect(Collectors.toMap(ScpDemandOrderDDO::groupByUuid,Function.identity(),(t1,t2) -> t1));
        // Every line in a group gets the id of the group's first line as its sourceId. The
        // fallback to its own id applies only when the lookup finds nothing. No save follows, so
        // these values reach the database only if the loaded entities are managed and flushed at
        // commit.
        saveRootList.forEach(row ->{
            ScpDemandOrderDDO item = rootItemMap.get(row.groupByUuid());
            row.setSourceId(item != null ? item.getId() : row.getId());
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSuppAllocPlanQty(Long demandId){
        scpDemandOrderDRepo.updateSuppAllocPlanQty(demandId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateIsPushed(List<Long> dIds,String msg){
        // A blank or null message is replaced with the default success text before being stored
        // with the pushed flag.
        String syncMsg = StrUtil.isBlank(msg) ? "成功" : msg;
        scpDemandOrderDRepo.updateIsPushed(dIds,syncMsg);
    }


    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public void updateSyncMsg(List<Long> dIds,String msg){
        scpDemandOrderDRepo.updateSyncMsg(dIds,msg);
    }

    @Override
    public void updateSrcInfo(Long srcDocId,String srcDocNo, Long dId,Integer srcDocLineNo){
        scpDemandOrderDRepo.updateSrcDocInfoByIds(srcDocId, srcDocNo, dId, srcDocLineNo);
    }

    @Override
    public void updatePOSrcInfo(Long id,Long srcDocId,String srcDocNo,String srcLineNO){
        // The literal "PO" is passed to the helper together with the source document fields.
        scpDemandOrderDRepoProc.updateSrcDocInfoById(id,srcDocId,srcDocNo,srcLineNO,"PO");
    }

    @Override
    public void clearSrcDocInfo(Long docId){
        scpDemandOrderDRepoProc.clearSrcDocInfo(docId);
    }

    @Override
    public void resetSrcDocQuantity(Long dId,BigDecimal qty){
        scpDemandOrderDRepo.resetSrcDocQuantity(dId,qty);
    }

    @Override
    public void updateAllocQuantity(Long dId, BigDecimal qty){
        scpDemandOrderDRepoProc.updateAllocQtyById(dId,qty);
    }

    @Override
    public void updateQuantity(Long dId,BigDecimal qty){
        scpDemandOrderDRepo.updateQtyById(dId,qty);
    }

    @Override
    public void updateErrorMsg(Long dId,String errorMsg){
        scpDemandOrderDRepoProc.updateErrorMsgById(dId,errorMsg);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteUnPushedItem(Long masId){
        scpDemandOrderDRepo.deleteByMasIdAndIsPushed(masId, Boolean.FALSE);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBySourceIds(List<Long> sourceIds){
        scpDemandOrderDRepoProc.deleteBySourceIds(sourceIds);
    }

    @Override
    public BigDecimal findMaxLineNoPushedByMasId(Long masId){
        return scpDemandOrderDRepoProc.findPushedItemMasId(masId);
    }

    @Override
    public List<ScpDemandOrderDDTO> findDemandOrderDByMasIds(List<Long> masIds){
       return scpDemandOrderDRepo.findByMasIdIn(masIds).stream()
                .map(ScpDemandOrderDConvert.INSTANCE::doToDto)
                .collect(Collectors.toList());
    }
    @Override
    public List<Long> getMasIdByDId(List<Long> dIds){
        return scpDemandOrderDRepoProc.getMasIdByDId(dIds);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelOrderByDIds(List<Long> dIds){
      // dIds must be non-empty and its first id must exist: an empty list throws
      // IndexOutOfBoundsException and a missing row makes get() throw NoSuchElementException. That
      // first line alone decides the pay status for every id. No-pay stays no-pay, and any other
      // status becomes wait-pay.
      Optional<ScpDemandOrderDDO> byId = scpDemandOrderDRepo.findById(dIds.get(0));
      String payStatus =  ScpUdcEnum.PAY_STATUS_NO_PAY.getValueCode().equals(byId.get().getPayStatus()) ? ScpUdcEnum.PAY_STATUS_NO_PAY.getValueCode(): ScpUdcEnum.PAY_STATUS_WAIT_PAY.getValueCode();
      scpDemandOrderDRepo.cancelOrderByDIds(dIds,payStatus);
    }

    @Override
    public List<ScpDemandOrderPayInfoRespVO> payInfo(Long masId){
        return scpDemandOrderDRepoProc.findPayInfo(masId);
    }

    @Override
    public void updateRecvQty(Long dId,BigDecimal qty){
        scpDemandOrderDRepo.updateRecvQtyById(dId,qty);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateCompensationQty(Long dId, BigDecimal qty) {
        // Adds qty to the current compensation quantity, counting null as zero (for example, null
        // + 2 = 2 and 3 + 2 = 5). An unknown id is ignored without error. No save call is needed,
        // because the managed entity is written back when the transaction commits.
        scpDemandOrderDRepo.findById(dId).ifPresent(d -> d.setCompensateQty(ObjectUtil.defaultIfNull(d.getCompensateQty(), BigDecimal.ZERO).add(qty)));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateReturnQty(Long dId, BigDecimal qty) {
        // Same accumulation as updateCompensationQty, applied to the return quantity: null counts
        // as zero, unknown ids are ignored, and the change is written at commit.
        scpDemandOrderDRepo.findById(dId).ifPresent(d -> d.setReturnQty(ObjectUtil.defaultIfNull(d.getReturnQty(), BigDecimal.ZERO).add(qty)));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void initAllocQuantity(Long masId){
        scpDemandOrderDRepoProc.initAllocQuantity(masId);
    }

    @Override
    public void updatePayStatus(List<Long> ids, String payStatus){
        scpDemandOrderDRepo.updatePayStatus(ids,payStatus);
    }

    @Override
    public List<ScpDemandOrderDDTO> findDemandOrderDBySrcDocId(Long srcDocId){
        return  scpDemandOrderDRepo.findBySrcDocId(srcDocId)
                .stream()
                .map(ScpDemandOrderDConvert.INSTANCE::doToDto)
                .collect(Collectors.toList());
    }

    @Override
    public LocalDateTime findDocCreateTimeBySrcDocId(Long srcDocId){
        return scpDemandOrderDRepoProc.findDocCreateTimeBySrcDocId(srcDocId);
    }

    @Override
    public List<ScpDemandOrderRelateDTO> findRelateOrderByMasId(Long masId){
       return  scpDemandOrderDRepoProc.findRelateOrderByMasId(masId);
    }

    /**
     * persist and flush need an active transaction, which batchSave's transactional call supplies.
     * Entities persisted before a clear become detached, so callers must not keep changing them
     * expecting the changes to be saved.
     */
    public void batchInsert(List<ScpDemandOrderDDO> dataList) {
        int BATCH_SIZE = 500;
        int index = 0;
        for (ScpDemandOrderDDO data : dataList) {
            entityManager.persist(data);
            // BATCH_SIZE is fixed at 500, so this test always passes and counting always happens.
            if (BATCH_SIZE > 1) {
                index++;
                // Flushing and clearing every 500 rows keeps the persistence context small. For
                // example, 1,200 rows are flushed and cleared after rows 500 and 1,000, and the
                // last 200 are written by the final flush.
                if (index % BATCH_SIZE == 0) {
                    entityManager.flush();
                    entityManager.clear();
                }
            }
        }
        // The final flush writes the rows left over since the last full batch, so that queries run
        // afterwards in the same transaction can see them. An empty list skips it.
        if (!dataList.isEmpty()) {
            entityManager.flush();
        }
    }

}
