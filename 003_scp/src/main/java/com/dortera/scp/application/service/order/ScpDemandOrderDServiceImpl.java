/*
 * Manages demand-order detail lines: reads them grouped by source for the management view, pages
 * them with item data, saves, deletes and adds them, and keeps activity participation counts in
 * step. On a management save, batchSaveDemandOrderDMgmt flattens each non-freight row into one
 * save object per supply option and hands them to batchSaveDemandOrderD. That method drops the
 * order's unpushed lines, numbers the new ones after the highest pushed line through
 * distributeDemandQty, checks warehouse stock, then stores the lines and refreshes the order
 * header status. One AtomicInteger line counter is shared by distribution and the final batchSave,
 * so numbering must finish before saving.
 */
package com.dortera.scp.application.service.order;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.TimeInterval;
import cn.hutool.core.util.StrUtil;

import com.el.coordinator.core.common.utils.UUIDUtil;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.inv.dto.invstk.InvWhItemTotalStkRpcDTO;
import com.dortera.inv.dto.invstk.InvWhItemTotalStkRpcParam;
import com.dortera.inv.enums.InvDeter2TypeEnum;
import com.dortera.scp.application.facade.vo.param.alloc.ScpAllocSettingStoreParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderAddItemParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderDPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderDelParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderItemParamVO;
import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingStoreRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderDMgmtRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderDRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderDMgmtSaveVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderDSaveVO;
import com.dortera.scp.domain.convert.order.ScpDemandOrderDConvert;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.service.alloc.ScpAllocSettingStoreDomainService;
import com.dortera.scp.domain.service.order.ScpDemandOrderDDomainService;
import com.dortera.scp.domain.service.order.ScpDemandOrderDomainService;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDTO;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.scp.utils.SysUtils;
import com.dortera.support.provider.item.dto.ItmItemAttachmentRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemScpBaseRpcDTO;
import com.dortera.support.provider.item.param.ItmItemScpBaseRpcParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.domain.Page;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 订货订单明细(ScpDemandOrderD)表服务实现类
 * </p>
 *
 */
@RequiredArgsConstructor
@Slf4j
@Service
public class ScpDemandOrderDServiceImpl implements ScpDemandOrderDService {

    private final ScpDemandOrderService scpDemandOrderService;

    private final ScpDemandOrderDomainService scpDemandOrderDomainService;

    private final RmiSysUDCService rmiSysUDCService;

    private final ScpDemandOrderDDomainService scpDemandOrderDDomainService;

    private final RmiItemService rmiItemService;

    private final RmiInvStkRpcService rmiInvStkRpcService;

    /**
     * Used only to delete a store's cached allocation setting key once an activity reaches its
     * participation limit.
     */
    private final RedisTemplate redisClient;

    /**
     * Holds per-store activity settings; their allocNum and maxNum are read before a save, and
     * their counts are updated after saves and deletes.
     */
    private final ScpAllocSettingStoreDomainService scpAllocSettingStoreDomainService;

    /**
     * 根据主键查询订货订单及订单详情(管理端)
     *
     * @param masId 主键ID
     * @return 订货订单及订单详情实体
     */
    @Override
    @SysCodeProc
    public List<ScpDemandOrderDMgmtRespVO> findDemandOrderDByMasId(Long masId) {
        // An empty result returns at once, so the code-name lookups below are skipped.
        List<ScpDemandOrderDDTO> itemList = scpDemandOrderDDomainService.findDemandOrderDByMasId(masId);
        if(CollUtil.isEmpty(itemList)){
            return Collections.emptyList();
        }
        // Code-to-name maps that fill the display names on each supply line.
        Map<String, String> docClsMap = rmiSysUDCService.getCodeMap("yst-supp", "DOC_CLS");
        Map<String, String> payStatusMap = rmiSysUDCService.getCodeMap(ScpUdcEnum.PAY_STATUS_NO_PAY.getModel(), ScpUdcEnum.PAY_STATUS_WAIT_PAY.getCode());
        Map<String, String> suppTypeMap = rmiSysUDCService.getCodeMap(ScpUdcEnum.SUPPLY_DEMAND_TYPE_WH.getModel(), ScpUdcEnum.SUPPLY_DEMAND_TYPE_WH.getCode());
        List<ScpDemandOrderDMgmtRespVO> mgmtRespVOS = new ArrayList<>();
        // Each sourceId group becomes one management row, with its lines as that row's supply
        // options; groupingBy rejects a null key, so every line needs a sourceId.
        Map<Long, List<ScpDemandOrderDDTO>> soureIdMap = itemList.stream().collect(Collectors.groupingBy(ScpDemandOrderDDTO::getSourceId));
        for (Map.Entry<Long, List<ScpDemandOrderDDTO>> entry : soureIdMap.entrySet()) {
            List<ScpDemandOrderDMgmtRespVO.SupplyItem> supplyItems = entry.getValue().stream().map(row -> {
                ScpDemandOrderDMgmtRespVO.SupplyItem supplyItem = ScpDemandOrderDConvert.INSTANCE.dtoToSupplyItem(row);
                // The supply type name is always overwritten, with null when unmapped; pay status
                // and document class names are set only when the code is in the map, so otherwise
                // the converter's values stay.
                supplyItem.setSupplyTypeName(suppTypeMap.get(supplyItem.getSupplyType()));
                if(payStatusMap.containsKey(row.getPayStatus())){
                    supplyItem.setPayStatusName(payStatusMap.get(row.getPayStatus()));
                }
                if(docClsMap.containsKey(row.getSrcDocCls())){
                    supplyItem.setSrcDocClsName(docClsMap.get(row.getSrcDocCls()));
                }
                return supplyItem;
            }).collect(Collectors.toList());
            // Header fields of the row come from the group's first line; groupingBy never yields
            // an empty group, so get(0) is always valid.
            ScpDemandOrderDMgmtRespVO mgmtRespVO = ScpDemandOrderDConvert.INSTANCE.dtoToMgmtRespVO(entry.getValue().get(0));
            mgmtRespVO.setItemList(supplyItems);
            mgmtRespVOS.add(mgmtRespVO);
        }
        // Boolean natural order puts false before true, so non-freight rows come first; a null
        // flag would make the comparator throw.
        return mgmtRespVOS.stream().sorted(Comparator.comparing(ScpDemandOrderDMgmtRespVO::getFreightLineFlag)).collect(Collectors.toList());
    }

    /**
     * 批量保存订货订单详情(管理端)
     *
     * @param masId   订货单ID
     * @param saveVOS 管理端保存值对象
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSaveDemandOrderDMgmt(Long masId, List<ScpDemandOrderDMgmtSaveVO> saveVOS) {
        // Freight rows are skipped; the negation unboxes the flag, so a null flag throws here.
        // Each row gets one fresh UUID, stored as preRootUuid on all its supply lines to tie them
        // back to the row.
        List<ScpDemandOrderDSaveVO> batchSaveVOS = saveVOS.stream().filter(row -> !row.getFreightLineFlag())
                .flatMap(entity -> {
                    String uuid = UUIDUtil.getUUID();
                    return entity.getItemList().stream().map(listItem -> {
                        // Item, quantity, activity and remark fields come from the management row;
                        // price, units, sales org and image come from the chosen supply option.
                        ScpDemandOrderDSaveVO scpDemandOrderDSaveVO = ScpDemandOrderDConvert.INSTANCE.mgmtSaveVoToSaveVo(listItem);
                        scpDemandOrderDSaveVO.setMasId(entity.getMasId());
                        scpDemandOrderDSaveVO.setSourceId(entity.getSourceId());
                        scpDemandOrderDSaveVO.setSpuItemCode(entity.getSpuItemCode());
                        scpDemandOrderDSaveVO.setSpuItemName(entity.getSpuItemName());
                        scpDemandOrderDSaveVO.setItemId(entity.getItemId());
                        scpDemandOrderDSaveVO.setItemCode(entity.getItemCode());
                        scpDemandOrderDSaveVO.setItemName(entity.getItemName());
                        scpDemandOrderDSaveVO.setDemandQuantity(entity.getDemandQuantity());
                        scpDemandOrderDSaveVO.setPrice(listItem.getPrice());
                        scpDemandOrderDSaveVO.setCurrency(entity.getCurrency());
                        scpDemandOrderDSaveVO.setRemark(entity.getRemark());
                        scpDemandOrderDSaveVO.setPreRootUuid(uuid);
                        scpDemandOrderDSaveVO.setUnit(listItem.getUnit());
                        scpDemandOrderDSaveVO.setUnitName(listItem.getUnitName());
                        scpDemandOrderDSaveVO.setUom2(listItem.getUom2());
                        scpDemandOrderDSaveVO.setUom2Name(listItem.getUom2Name());
                        scpDemandOrderDSaveVO.setUomRatio(listItem.getUomRatio());
                        scpDemandOrderDSaveVO.setDecimalPlaces(listItem.getDecimalPlaces());
                        scpDemandOrderDSaveVO.setSaleOuCode(listItem.getSaleOuCode());
                        scpDemandOrderDSaveVO.setSaleOuName(listItem.getSaleOuName());
                        scpDemandOrderDSaveVO.setSaleCustCode(listItem.getSaleCustCode());
                        scpDemandOrderDSaveVO.setImgUrl(listItem.getImgUrl());
                        scpDemandOrderDSaveVO.setItemType(entity.getItemType());
                        scpDemandOrderDSaveVO.setActivityId(entity.getActivityId());
                        scpDemandOrderDSaveVO.setActivityCode(entity.getActivityCode());
                        scpDemandOrderDSaveVO.setMinNum(entity.getMinNum());
                        // A null or negative id marks a new line and is cleared so the line is
                        // saved without an id; for example -1 becomes null, while 0 or 57 is kept.
                        Long id = listItem.getId() != null && listItem.getId().longValue() >= 0L ?
                                listItem.getId() : null;
                        scpDemandOrderDSaveVO.setId(id);
                        return scpDemandOrderDSaveVO;
                    });
                }).collect(Collectors.toList());
        // A null source is passed because this path comes from the management screen.
        batchSaveDemandOrderD(masId, null, batchSaveVOS);
        //如果是活动类型的订货，需要更新活动参与次数
        List<Long> activitys = batchSaveVOS.stream().map(ScpDemandOrderDSaveVO::getActivityId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if(CollUtil.isNotEmpty(activitys)){
            //根据订货单获取条件
            Optional<ScpDemandOrderDTO> demandOrderById = scpDemandOrderDomainService.findDemandOrderById(masId);
            // get() throws NoSuchElementException if the order cannot be found.
            ScpDemandOrderDTO scpDemandOrderDTO = demandOrderById.get();
            ScpAllocSettingStoreParamVO scpAllocSettingStoreParamVO = new ScpAllocSettingStoreParamVO();
            scpAllocSettingStoreParamVO.setStoreCode(scpDemandOrderDTO.getDemandWhStCode());
            scpAllocSettingStoreParamVO.setMasIds(activitys);
            List<ScpAllocSettingStoreRespVO> settingStoreList = scpAllocSettingStoreDomainService.findByParam(scpAllocSettingStoreParamVO);
            for (ScpAllocSettingStoreRespVO storeRespVO : settingStoreList) {
                // The check runs before the count update below, so allocNum is the count without
                // this order. With allocNum 4 and maxNum 5, 4+1>=5 holds: this order takes the
                // last slot, and the store's cached setting key is removed. Several such
                // activities delete the same key.
                if(storeRespVO.getAllocNum()+1>= storeRespVO.getMaxNum()){
                    redisClient.delete("SCP:ALLOC:SETTING:"+scpDemandOrderDTO.getDemandWhStCode());
                }
            }
            // The participation update runs after the cache check, using the order's store code.
            scpAllocSettingStoreDomainService.updateAllocNumByParam(activitys,scpDemandOrderDTO.getDemandWhStCode());
        }
    }

    /**
     * ID查询订货订单详情
     *
     * @param paramVO 分页查询值对象
     * @return PagingVO<ScpDemandOrderDRespVO> 订货订单详情集合
     */
    @Override
    @SysCodeProc
    public PagingVO<ScpDemandOrderDRespVO> pageDemandOrderDByMasId(ScpDemandOrderDPageParamVO paramVO) {
        // All item ids on the page are resolved in one item-service call instead of one call per
        // line.
        Page<ScpDemandOrderDDO> page = scpDemandOrderDDomainService.pageDemandOrderDByMasId(paramVO);
        List<ScpDemandOrderDDO> records = page.getContent();
        List<ScpDemandOrderDRespVO> scpDemandOrderDRespVOS= ScpDemandOrderDConvert.INSTANCE.doToRespVO(records);
        ItmItemScpBaseRpcParam itmItemRpcDtoParam=new ItmItemScpBaseRpcParam();
        itmItemRpcDtoParam.setItemIds(scpDemandOrderDRespVOS.stream().map(ScpDemandOrderDRespVO::getItemId).collect(Collectors.toList()));
        // toMap throws IllegalStateException if the item service returns the same id twice.
        Map<Long, ItmItemScpBaseRpcDTO> itemMap = rmiItemService.findItemScpBaseRpcDtoByParam(itmItemRpcDtoParam).stream().collect(Collectors.toMap(ItmItemScpBaseRpcDTO::getId, Function.identity()));
        scpDemandOrderDRespVOS.forEach(d->{
            // Lines whose item is not returned keep the values from the converter.
            if(!itemMap.containsKey(d.getItemId())){
                return;
            }
            ItmItemScpBaseRpcDTO itmItemScpBaseRpcDTO = itemMap.get(d.getItemId());
            // When the attribute name is blank, the spec is shown in its place.
            d.setItemAttrName(StrUtil.isBlank(itmItemScpBaseRpcDTO.getItemAttrName())?itmItemScpBaseRpcDTO.getSpec():itmItemScpBaseRpcDTO.getItemAttrName());
            d.setAnotherName(itmItemScpBaseRpcDTO.getAnotherName());
            d.setItemName(itmItemScpBaseRpcDTO.getItemName());
            //获取主图
            List<ItmItemAttachmentRpcDTO> skuAttchmentList = itmItemScpBaseRpcDTO.getSkuAttchmentList();
            List<ItmItemAttachmentRpcDTO> spuAttchmentList = itmItemScpBaseRpcDTO.getSpuAttchmentList();
            // SKU images win over SPU images. Within the chosen list, the first attachment flagged
            // major is used, else the list's first entry; the flag is unboxed, so a null flag
            // throws.
            if(CollUtil.isNotEmpty(skuAttchmentList)){
                Optional<ItmItemAttachmentRpcDTO> first = skuAttchmentList.stream().filter(ItmItemAttachmentRpcDTO::getMajor).findFirst();
                d.setUrl(first.isEmpty()?skuAttchmentList.get(0).getUrl():first.get().getUrl());
            }else if(CollUtil.isNotEmpty(spuAttchmentList)){
                Optional<ItmItemAttachmentRpcDTO> first = spuAttchmentList.stream().filter(ItmItemAttachmentRpcDTO::getMajor).findFirst();
                d.setUrl(first.isEmpty()?spuAttchmentList.get(0).getUrl():first.get().getUrl());
            }
        });
        // The total comes from the database page, not from the converted list size.
        return PagingVO.builder().records(scpDemandOrderDRespVOS).total(page.getTotalElements()).build();
    }

    /**
     * Deletes one line by id, after the same calculated and pushed checks as deleteByParam. Unlike
     * deleteByParam, sibling lines with the same sourceId are left alone. Both flags are unboxed,
     * so null values throw.
     */
    @Override
    public void remove(Long id) {
        List<ScpDemandOrderDDTO> demandOrderDDTOList = scpDemandOrderDDomainService.findDemandOrderDByIds(List.of(id));
        demandOrderDDTOList.forEach(row->{
            if(row.getIsCalculated()){
                throw new BusinessException("商品名称:"+row.getItemName()+"已计算，不能删除");
            }
            if(row.getIsPushed()){
                throw new BusinessException("商品名称:"+row.getItemName()+"已推送，不能删除");
            }
        });
        scpDemandOrderDDomainService.deleteByIds(Arrays.asList(id));
    }

    /**
     * 批量新增、修改订货订单详情
     *
     * @param masId
     * @param source
     * @param saveVOS
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSaveDemandOrderD(Long masId, String source, List<ScpDemandOrderDSaveVO> saveVOS) {
        // 获取设置修改的数据(未推送)
        List<ScpDemandOrderDSaveVO> modifyDetails = saveVOS.stream().filter(row -> !row.getIsPushed()).collect(Collectors.toList());
        // 查询已推送明细的最大行号
        BigDecimal maxLineNo = scpDemandOrderDDomainService.findMaxLineNoPushedByMasId(masId);
        // 查询未推送的删除
        scpDemandOrderDDomainService.deleteUnPushedItem(masId);
        // 行号再次计算
        AtomicInteger lineNo = new AtomicInteger(maxLineNo.add(BigDecimal.ONE).intValue());
        // Only unpushed lines are kept, and the getIsPushed filter throws on a null flag. All
        // unpushed lines of the order were deleted before this, so the kept lines replace them.
        // Numbering continues after the highest pushed line: a max of 3 starts new lines at 4.
        TimeInterval timer = new TimeInterval();
        // Lines from the same management row are numbered together, one after another, in their
        // list order. The order between groups follows HashMap iteration and is not fixed.
        modifyDetails.stream().collect(Collectors.groupingBy(ScpDemandOrderDSaveVO::groupByUuid)).forEach((id, list) -> {
            distributeDemandQty(list, masId, lineNo);
        });
        // A stock failure after this throws. Because of rollbackFor Exception, that also undoes
        // the deletion of unpushed lines. batchSave gets the counter already moved past the last
        // number given out.
        log.info("批量保存订货订单明细，分配耗时：{}", timer.intervalMs());
        // 校验库存
        checkStock(modifyDetails);
        // 批量新增订单详情信息
        scpDemandOrderDDomainService.batchSave(modifyDetails, lineNo,source);
        // 更新订单状态
        scpDemandOrderDomainService.updateAllocStatusAndPayStatusById(masId);

    }

    /**
     * 保存订货订单详情
     *
     * @param scpDemandOrderDSaveVO 新增值对象
     */
    @Override
    public void saveDemandOrderD(ScpDemandOrderDSaveVO scpDemandOrderDSaveVO) {
        // Only an explicit TRUE blocks the save; a null flag lets it through.
        if (Boolean.TRUE.equals(scpDemandOrderDSaveVO.getIsCalculated())) {
            throw new BusinessException(ApiCode.FAIL, "此商品已分配");
        }
        scpDemandOrderDDomainService.saveDemandOrderD(scpDemandOrderDSaveVO);
    }

    /**
     * 根据id删除订货订单或明细
     *
     * @param paramVO 删除值对象
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByParam(ScpDemandOrderDelParamVO paramVO) {
        // 根据订货单id 查询
        Optional<ScpDemandOrderDTO> demandOrderDTO = scpDemandOrderDomainService.findDemandOrderById(paramVO.getMasId());
        // With no detail id, the whole order is deleted, but only in one of the three listed
        // statuses; get() throws if the order is missing.
        if (paramVO.getDId() == null) {
            List<String> docStatusList = List.of(ScpUdcEnum.DEO_STATUS_WT.getValueCode(), ScpUdcEnum.DEO_STATUS_DONE.getValueCode(), ScpUdcEnum.DEO_STATUS_DOING.getValueCode());
            if (!docStatusList.contains(demandOrderDTO.get().getDocStatus())) {
                throw new BusinessException("订货单不允许删除");
            }
            scpDemandOrderService.deleteByIds(List.of(paramVO.getMasId()));
            return;
        }

        // Any calculated or pushed line stops the whole deletion before anything is removed.
        List<ScpDemandOrderDDTO> demandOrderDDTOList = scpDemandOrderDDomainService.findDemandOrderDByIds(List.of(paramVO.getDId()));
        demandOrderDDTOList.forEach(row -> {
            if (row.getIsCalculated()) {
                throw new BusinessException("商品名称:" + row.getItemName() + "已计算，不能删除");
            }
            if (row.getIsPushed()) {
                throw new BusinessException("商品名称:" + row.getItemName() + "已推送，不能删除");
            }
        });
        // 根据sourceId删除所有货品
        List<Long> sourceIds = demandOrderDDTOList.stream().map(ScpDemandOrderDDTO::getSourceId).distinct().collect(Collectors.toList());
        // Deletion works by sourceId, so all supply options of the chosen item row go. For
        // example, a line whose source has three supply lines removes all three.
        scpDemandOrderDDomainService.deleteBySourceIds(sourceIds);
        // 重新查询
        List<ScpDemandOrderDDTO> demandOrderDDTOS = scpDemandOrderDDomainService.findDemandOrderDByMasId(paramVO.getMasId());
        // 如果明细真的为空，将该订货单删除
        if (CollUtil.isEmpty(demandOrderDDTOS)) {
            // The header is removed once the reload finds no lines left, so an order is not kept
            // without details.
            scpDemandOrderService.deleteByIds(List.of(paramVO.getMasId()));
        }
        //如果是活动类型的订货，需要更新活动参与次数
        List<Long> activityIds = demandOrderDDTOList.stream().map(ScpDemandOrderDDTO::getActivityId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (CollUtil.isNotEmpty(activityIds)) {
            // Activity counts use lines captured before the deletion and the store code of the
            // order loaded at the start.
            scpAllocSettingStoreDomainService.updateAllocNumByParam(activityIds, demandOrderDTO.get().getDemandWhStCode());
        }
    }

    /**
     * 手工增加商品
     *
     * @param masId   订货单ID
     * @param saveVOS 新增商品值对象
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addItem(Long masId, List<ScpDemandOrderAddItemParamVO> saveVOS) {
        // The header is loaded first; its type, store and demand date drive the supply lookup for
        // each new item.
        Optional<ScpDemandOrderRespVO> demandOrderRespVO = scpDemandOrderService.findDemandOrderById(masId);
        if (demandOrderRespVO.isEmpty()) {
            throw new BusinessException("订货订单不存在");
        }
        ScpDemandOrderRespVO scpDemandOrderRespVO = demandOrderRespVO.get();
        List<ScpDemandOrderDSaveVO> scpDemandOrderDSaveVOS = new ArrayList<>();
        // 查询已推送明细的最大行号
        BigDecimal maxLineNo = scpDemandOrderDDomainService.findMaxLineNoPushedByMasId(masId);
        // 行号再次计算
        AtomicInteger lineNo = new AtomicInteger(maxLineNo.add(BigDecimal.ONE).intValue());
        // Each added item is turned into a supply query built from the order header and the item's
        // own fields. Unlike batchSaveDemandOrderD, existing unpushed lines are not deleted here,
        // and the header status is not updated.
        saveVOS.forEach(row -> {
            ScpDemandOrderItemParamVO scpDemandOrderItemParamVO = new ScpDemandOrderItemParamVO();
            scpDemandOrderItemParamVO.setItemId(row.getItemId());
            scpDemandOrderItemParamVO.setItemCode(row.getItemCode());
            scpDemandOrderItemParamVO.setItemName(row.getItemName());
            scpDemandOrderItemParamVO.setSpuItemCode(row.getSpuItemCode());
            scpDemandOrderItemParamVO.setType(scpDemandOrderRespVO.getType());
            scpDemandOrderItemParamVO.setDemandWhStCode(scpDemandOrderRespVO.getDemandWhStCode());
            scpDemandOrderItemParamVO.setDemandDate(scpDemandOrderRespVO.getDemandDate());
            scpDemandOrderItemParamVO.setDemandQuantity(row.getDemandQuantity());
            scpDemandOrderItemParamVO.setUnit(row.getUom());
            scpDemandOrderItemParamVO.setUnitName(row.getUomName());
            scpDemandOrderItemParamVO.setSpuItemName(row.getSpuItemName());
            // 获取货品的供应明细集合
            List<ScpDemandOrderDRespVO> itemList = scpDemandOrderService.getItemList(scpDemandOrderItemParamVO);
            List<ScpDemandOrderDSaveVO> intentionList = ScpDemandOrderDConvert.INSTANCE.respsVosToSaveVos(itemList);
            // 分配
            distributeDemandQty(intentionList, masId, lineNo);
            scpDemandOrderDSaveVOS.addAll(intentionList);
        });
        // 保存
        scpDemandOrderDDomainService.batchSave(scpDemandOrderDSaveVOS, lineNo);
    }

    @Override
    @SysCodeProc
    public List<ScpDemandOrderDRespVO> findDemandOrderDBySrcDocId(Long srcDocId) {
        // Detail lines found by source document id are converted one to one.
        return scpDemandOrderDDomainService.findDemandOrderDBySrcDocId(srcDocId)
                .stream().map(ScpDemandOrderDConvert.INSTANCE::dtoToRespVO).collect(Collectors.toList());
    }

    /**
     * 计算订货数量
     *
     * @param list
     * @param masId
     * @param index
     */
    private static void distributeDemandQty(List<ScpDemandOrderDSaveVO> list, Long masId, AtomicInteger index) {
        // The order setting is read once per call. When it is "1", each line is marked calculated
        // and the planned quantity is taken from the allocation quantity. Otherwise only the line
        // number, order id and currency are set.
        String orderSetting = SysUtils.getOrderSetting();
        for (int i = 0; i < list.size(); i++) {
            ScpDemandOrderDSaveVO saveVO = list.get(i);
            // getAndIncrement hands out consecutive numbers across every call that shares the
            // counter.
            saveVO.setLineNo(new BigDecimal(index.getAndIncrement()));
            saveVO.setMasId(masId);
            // 币种默认CNY
            saveVO.setCurrency(StrUtil.isNotBlank(saveVO.getCurrency()) ? saveVO.getCurrency() : "CNY");
            if ("1".equals(orderSetting)) {
                saveVO.setIsCalculated(Boolean.TRUE);
                saveVO.setPlanQuantity(saveVO.getAllocationDeQuantity());
                if (saveVO.getPrice() != null) {
                    saveVO.setPrice(SysUtils.processPriceScale(saveVO.getPrice()));
                    // The scaled price times the planned quantity gives the amount before amount
                    // scaling; a price of 2.5 and quantity 4 give 10.
                    BigDecimal amt = saveVO.getPrice().multiply(saveVO.getPlanQuantity());
                    saveVO.setPlanAmt(SysUtils.processAmtScale(amt));
                }
            }
        }
    }

    /**
     * 校验库存
     *
     * @param saveVOList
     */
    private void checkStock(List<ScpDemandOrderDSaveVO> saveVOList) {
        // Only non-freight lines supplied from a warehouse are checked. Items and warehouses are
        // collected as separate lists, so the query covers every pair of them.
        List<Long> itemIds = saveVOList.stream().filter(row ->
                        (row.getFreightLineFlag() == null || !row.getFreightLineFlag()) &&
                                ScpUdcEnum.SUPPLY_DEMAND_TYPE_WH.getValueCode().equals(row.getSupplyType()))
                .map(ScpDemandOrderDSaveVO::getItemId).distinct().collect(Collectors.toList());
        List<Long> whIds = saveVOList.stream().filter(row ->
                        (row.getFreightLineFlag() == null || !row.getFreightLineFlag()) &&
                                ScpUdcEnum.SUPPLY_DEMAND_TYPE_WH.getValueCode().equals(row.getSupplyType()))
                .map(ScpDemandOrderDSaveVO::getSuppWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // With no item or no warehouse id, nothing is queried and no stock check is made.
        if (CollUtil.isEmpty(itemIds) || CollUtil.isEmpty(whIds)) {
            log.info("校验库存商品或者仓库为空,无需查询库存");
            return;
        }
        InvWhItemTotalStkRpcParam param = new InvWhItemTotalStkRpcParam();
        param.setWhIds(whIds);
        param.setItemIds(itemIds);
        // Stock of the TRANS second-determinant type is left out of the available totals.
        param.setExcludeDeter2Types(List.of(InvDeter2TypeEnum.TRANS.getType()));
        List<InvWhItemTotalStkRpcDTO> stkRpcDTOS = rmiInvStkRpcService.queryInvWhItemTotalStk(param);
        // No stock rows at all fails on the first eligible line. get() cannot fail here, because a
        // non-empty itemIds list means at least one eligible line exists.
        if (CollUtil.isEmpty(stkRpcDTOS)) {
            String itemName = saveVOList.stream().filter(row ->
                            (row.getFreightLineFlag() == null || !row.getFreightLineFlag()) &&
                                    ScpUdcEnum.SUPPLY_DEMAND_TYPE_WH.getValueCode().equals(row.getSupplyType()))
                    .map(ScpDemandOrderDSaveVO::getItemName).findFirst().get();
            throw new BusinessException("商品【" + itemName + "】库存不足");
        }
        // The key joins warehouse and item as whId@itemId, matching checkStockAvailability. toMap
        // throws if a pair is returned twice.
        Map<String, InvWhItemTotalStkRpcDTO> stkMap = stkRpcDTOS.stream().collect(Collectors.toMap(row -> row.getWhId() + "@" + row.getItemId(), Function.identity()));
        for (ScpDemandOrderDSaveVO saveVO : saveVOList) {
            if ((saveVO.getFreightLineFlag() != null && saveVO.getFreightLineFlag())
                    || !ScpUdcEnum.SUPPLY_DEMAND_TYPE_WH.getValueCode().equals(saveVO.getSupplyType())) {
                continue;
            }
            // Skips the same freight and non-warehouse lines that were left out of the query.
            checkStockAvailability(saveVO, stkMap);
        }
    }

    /**
     *   单个校验
     */
    private void checkStockAvailability(ScpDemandOrderDSaveVO saveVO, Map<String, InvWhItemTotalStkRpcDTO> stkMap) {
        // A line with a null warehouse builds a key with "null" in it, which never matches, so it
        // is reported as short of stock.
        String key = saveVO.getSuppWhId() + "@" + saveVO.getItemId();
        InvWhItemTotalStkRpcDTO invWhItemTotalStkRpcDTO = stkMap.get(key);
        if (invWhItemTotalStkRpcDTO == null) {
            throw new BusinessException("商品【" + saveVO.getItemName() + "】库存不足");
        }
        BigDecimal avalQty = invWhItemTotalStkRpcDTO.getAvalQty();
        // A missing conversion ratio is rejected before any arithmetic with it.
        if(invWhItemTotalStkRpcDTO.getUomRatio()==null){
            throw new BusinessException("商品【" + saveVO.getItemName() + "】辅助单位转换率不能为空");
        }
        // The planned quantity is converted by the stock row's ratio and compared with the
        // available quantity. A plan of 3 at ratio 12 needs 36, which fails against 30 available;
        // the message shows the secondary-unit figure avalQty2.
        if (saveVO.getPlanQuantity().multiply(invWhItemTotalStkRpcDTO.getUomRatio()).compareTo(avalQty) > 0) {
            throw new BusinessException("商品【" + saveVO.getItemName() + "】库存可用量为:" + invWhItemTotalStkRpcDTO.getAvalQty2() + ",不可超过该数量");
        }
    }

}
