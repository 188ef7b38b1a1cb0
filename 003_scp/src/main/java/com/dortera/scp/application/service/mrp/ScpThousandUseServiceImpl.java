/*
 * Keeps thousand-use headers and their item lines, linked by the line's masId, and turns them into
 * demand order templates. save writes the header, then replaces its lines. With the submit flag
 * set, it builds the template for that one header; count does the same for every header returned
 * by an empty query. Building a template works in three steps. Store and item details come from
 * remote services. Each store's sales for the last month are divided by its number of working days
 * and by 1000 to give a coefficient. Each line's adjusted number times that coefficient gives its
 * demand quantity. The id of each new template is written back into the header's ext1, so the next
 * run can delete that template before building a new one.
 */
package com.dortera.scp.application.service.mrp;

import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.sale2c.dto.Sale2cSoRpcDTO;
import com.dortera.sale2c.param.Sale2cSoRpcParam;
import com.dortera.sale2c.service.Sale2cSoRpcService;
import com.dortera.scp.application.facade.vo.calendar.ScpStoreDemandCalendarPageParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpStoreDemandCalendarPageVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseParam;
import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseRefParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseRefVO;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderDeleteParamVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderSaveParamVO;
import com.dortera.scp.application.service.calendar.ScpStoreDemandCalendarService;
import com.dortera.scp.application.service.template.DemandOrderTemplateService;
import com.dortera.scp.domain.convert.mrp.ScpThousandUseConvert;
import com.dortera.scp.domain.convert.mrp.ScpThousandUseRefConvert;
import com.dortera.scp.domain.entity.mrp.ScpThousandUseDO;
import com.dortera.scp.domain.entity.mrp.ScpThousandUseRefDO;
import com.dortera.scp.infr.repo.mrp.ScpThousandUseRefRepo;
import com.dortera.scp.infr.repo.mrp.ScpThousandUseRefRepoProc;
import com.dortera.scp.infr.repo.mrp.ScpThousandUseRepo;
import com.dortera.scp.infr.repo.mrp.ScpThousandUseRepoProc;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description: ScpThousandUse ServiceImpl
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class ScpThousandUseServiceImpl implements ScpThousandUseService {
    
    private final ScpThousandUseRepo scpThousandUseRepo;

    /**
     * Handles the dynamic queries, the count check, field-wise updates and soft deletes for
     * headers.
     */
    private final ScpThousandUseRepoProc scpThousandUseRepoProc;

    private final ScpThousandUseRefRepo scpThousandUseRefRepo;

    /**
     * Handles line queries by masId or masIdList and soft deletes lines by header id.
     */
    private final ScpThousandUseRefRepoProc scpThousandUseRefRepoProc;

    private final ScpStoreDemandCalendarService scpStoreDemandCalendarService;

    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;

    private final RmiItemService rmiItemService;

    /**
     * Deletes the templates whose ids are kept in header ext1 and saves the new ones; save returns
     * the id that is written back.
     */
    private final DemandOrderTemplateService deemandOrderTemplateService;

    /**
     * Supplies the posted sales documents whose receivable amounts are summed per store code.
     */
    private final Sale2cSoRpcService sale2cSoRpcService;

    @Override
    public PagingVO<ScpThousandUseVO> queryPaging(ScpThousandUseParam param) {
        return scpThousandUseRepoProc.queryPaging(param);
    }

    @Override
    public List<ScpThousandUseVO> queryListDynamic(ScpThousandUseParam param) {
        return scpThousandUseRepoProc.queryListDynamic(param);
    }

    @Override
    public ScpThousandUseVO queryByKey(Long key) {
        // A missing key gives an empty entity whose null id fails the Assert, so the caller gets
        // an IllegalArgumentException rather than null.
        ScpThousandUseDO entity = scpThousandUseRepo.findById(key).orElseGet(ScpThousandUseDO::new);
        Assert.notNull(entity.getId(), "不存在");
        ScpThousandUseVO vo = ScpThousandUseConvert.INSTANCE.toVo(entity);
        ScpThousandUseRefParam param = new ScpThousandUseRefParam();
        param.setMasId(key);
        // The lines are loaded by masId only and attached to the VO, so the caller gets the header
        // together with its current lines.
        List<ScpThousandUseRefVO> scpThousandUseRefVOS = scpThousandUseRefRepoProc.queryListDynamic(param);
        vo.setScpThousandUseRefVOList(scpThousandUseRefVOS);
        return vo;
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(ScpThousandUseParam param) {
        // A header is never saved without lines, because template generation groups lines by
        // header and skips headers that have none.
        if (CollectionUtils.isEmpty(param.getScpThousandUseRefParamList())){
            throw new BusinessException("商品不能为空");
        }
        Long id = null;
        // A null id means insert; any other id goes through update, which fails if no header with
        // that id exists.
        if (param.getId() == null){
            ScpThousandUseDO entityDo = ScpThousandUseConvert.INSTANCE.toDo(param);
            ScpThousandUseDO save = scpThousandUseRepo.save(entityDo);
            id = save.getId();
            List<ScpThousandUseRefParam> scpThousandUseRefParamList = param.getScpThousandUseRefParamList();
            List<ScpThousandUseRefDO> scpThousandUseRefDOList = new ArrayList<>();
            scpThousandUseRefParamList.stream().forEach(p -> {
                ScpThousandUseRefDO scpThousandUseRefDO = ScpThousandUseRefConvert.INSTANCE.toDo(p);
                // The generated header id is only known after the header save, so the lines must
                // be saved after it.
                scpThousandUseRefDO.setMasId(save.getId());
                // Template quantities are computed from adjustThousNum, so a line without an
                // adjusted number falls back to its estimated number.
                if (scpThousandUseRefDO.getAdjustThousNum() == null){
                    scpThousandUseRefDO.setAdjustThousNum(scpThousandUseRefDO.getEstimateThousNum());
                }
                scpThousandUseRefDOList.add(scpThousandUseRefDO);
            });
            scpThousandUseRefRepo.saveAll(scpThousandUseRefDOList);
        }else {
            id = param.getId();
            update(param);
            // Lines are replaced, not merged: every existing line of the header is soft-deleted
            // first, so any line missing from the param disappears.
            scpThousandUseRefRepoProc.deleteSoftByMasId(Collections.singletonList(param.getId()));
            List<ScpThousandUseRefParam> scpThousandUseRefParamList = param.getScpThousandUseRefParamList();
            List<ScpThousandUseRefDO> scpThousandUseRefDOList = new ArrayList<>();
            scpThousandUseRefParamList.stream().forEach(p -> {
                ScpThousandUseRefDO scpThousandUseRefDO = ScpThousandUseRefConvert.INSTANCE.toDo(p);
                scpThousandUseRefDO.setMasId(param.getId());
                if (scpThousandUseRefDO.getAdjustThousNum() == null){
                    scpThousandUseRefDO.setAdjustThousNum(scpThousandUseRefDO.getEstimateThousNum());
                }
                scpThousandUseRefDOList.add(scpThousandUseRefDO);
            });
            scpThousandUseRefRepo.saveAll(scpThousandUseRefDOList);
        }
        // A null submitFlag counts as false, so the header is only saved. Because the method is
        // transactional, a failure while building the template rolls back the save as well.
        if (param.getSubmitFlag() != null && param.getSubmitFlag()){
            ScpThousandUseVO scpThousandUseVO = queryByKey(id);
            ScpThousandUseRefParam scpThousandUseRefParam = new ScpThousandUseRefParam();
            scpThousandUseRefParam.setMasId(id);
            // The freshly saved lines are read back, so the template uses the stored values,
            // including the defaulted adjusted numbers.
            List<ScpThousandUseRefVO> scpThousandUseRefVOS = scpThousandUseRefRepoProc.queryListDynamic(scpThousandUseRefParam);
            //保存后立即生成
            countAndCreatePreModel(Collections.singletonList(scpThousandUseVO),scpThousandUseRefVOS);
        }
        return id;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ScpThousandUseVO update(ScpThousandUseParam param) {
        // The stored entity is loaded and the converted param is copied onto it, so the save
        // updates the existing row under the same id.
        ScpThousandUseDO entity = scpThousandUseRepo.findById(param.getId()).orElseGet(ScpThousandUseDO::new);
        Assert.notNull(entity.getId(), "不存在");
        ScpThousandUseDO entityDo = ScpThousandUseConvert.INSTANCE.toDo(param);
        entity.copy(entityDo);
        return ScpThousandUseConvert.INSTANCE.toVo(scpThousandUseRepo.save(entity));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public long updateByKeyDynamic(ScpThousandUseParam param) {
        ScpThousandUseDO entity = scpThousandUseRepo.findById(param.getId()).orElseGet(ScpThousandUseDO::new);
        Assert.notNull(entity.getId(), "不存在");
        // The existence check above makes an unknown id fail with "不存在" instead of reaching the
        // dynamic update; the result of the repo call is returned unchanged.
        long result = scpThousandUseRepoProc.updateByKeyDynamic(param);
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteSoft(List<Long> keys) {
        // An empty key list does nothing. Otherwise headers and all of their lines are
        // soft-deleted in the same transaction.
        if (!keys.isEmpty()) {
            scpThousandUseRepoProc.deleteSoft(keys);
            //同步删除对应的商品数据
            scpThousandUseRefRepoProc.deleteSoftByMasId(keys);
        }
    }

    /**
     * 保存的商品数据生成配送模板
     *
     */
    @Override
    @Transactional
    public void count() {
        ScpThousandUseParam param = new ScpThousandUseParam();
        // An empty param is passed, so every header this dynamic query returns takes part in the
        // run.
        List<ScpThousandUseVO> scpThousandUseVOS = scpThousandUseRepoProc.queryListDynamic(param);
        if (CollectionUtils.isEmpty(scpThousandUseVOS)){
            throw new BusinessException("千元用量数据不能为空");
        }
        // The header ids are collected so that all lines can be loaded with a single masIdList
        // query instead of one query per header.
        List<Long> idList = scpThousandUseVOS.stream().map(ScpThousandUseVO::getId).collect(Collectors.toList());
        ScpThousandUseRefParam refParam = new ScpThousandUseRefParam();
        refParam.setMasIdList(idList);
        List<ScpThousandUseRefVO> scpThousandUseRefVOS = scpThousandUseRefRepoProc.queryListDynamic(refParam);

        //生成配送模板,一个门店一个模板
        countAndCreatePreModel(scpThousandUseVOS,scpThousandUseRefVOS);

    }

    /**
     * 千元用量校验是否有效期内的门店
     * @param param
     */
    @Override
    public void checkData(ScpThousandUseParam param) {
        // Both ends of the validity period are required before the overlap count can run.
        if (param.getValidDataStart() == null || param.getValidDataEnd() == null){
            throw new BusinessException("有效日期起止不能为空");
        }
        // The count is run with checkFlag set. Any positive result means another header already
        // matches, and the data is rejected.
        param.setCheckFlag(true);
        //查询是否有有效期内门店的数据
        long count = scpThousandUseRepoProc.count(param);
        if (count > 0){
            throw new BusinessException("已存在有效期内的门店");
        }
    }


    /**
     * 计算并创建预模板
     * @param scpThousandUseVOS
     * @param scpThousandUseRefVOS
     */
    private void countAndCreatePreModel(List<ScpThousandUseVO> scpThousandUseVOS,List<ScpThousandUseRefVO> scpThousandUseRefVOS){
        //门店ID
        List<Long> stWhIdList = scpThousandUseVOS.stream().map(ScpThousandUseVO::getStWhId).collect(Collectors.toList());
        // Items are grouped by header id, so each header receives only its own items.
        Map<Long, List<ScpThousandUseRefVO>> scpThousandUseRefVOMap = scpThousandUseRefVOS.stream().collect(Collectors.groupingBy(ScpThousandUseRefVO::getMasId));
        // Store codes are made distinct, so that stores shared by several headers are looked up,
        // and their sales queried, only once.
        List<String> storeCodes = scpThousandUseVOS.stream().map(ScpThousandUseVO::getStWhCode).distinct().collect(Collectors.toList());
        if (log.isInfoEnabled()){
            log.info("门店编码集合:{}",JSONUtil.toJsonStr(storeCodes));
        }
        List<OrgStoreDetailRpcDTO> queryByStoreCodes = rmiOrgStoreRpcService.queryByStoreCodes(storeCodes);
        // Collectors.toMap throws IllegalStateException if the store service returns two details
        // with the same store code.
        Map<String, OrgStoreDetailRpcDTO> storeMap = queryByStoreCodes.stream().collect(Collectors.toMap(OrgStoreDetailRpcDTO::getStoreCode, Function.identity()));

        //查询商品信息
        List<String> itemCodeList = scpThousandUseRefVOS.stream().map(ScpThousandUseRefVO::getItemCode).distinct().collect(Collectors.toList());
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setItemCodes(itemCodeList);
        List<ItmItemRpcDTO> itemRpcDtoList = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
        // Items are keyed by code. A duplicate code in the result would make toMap throw.
        Map<String, ItmItemRpcDTO> itemRpcDTOMap = itemRpcDtoList.stream().collect(Collectors.toMap(ItmItemRpcDTO::getItemCode, Function.identity()));

        //计算近一个月门店的销售金额
        LocalDate thirtyDate = LocalDate.now().minusMonths(1).plusDays(1);
         Map<String,BigDecimal> storeReceiveAmtMap = queryStoreReceiveAmt(storeCodes,thirtyDate);
        //查询门店对应的系数
        // 日历按门店、年月、类型各一条，附当月每日状态：逐门店查询窗口内的全部月份，
        // 只统计窗口内的日期，同一天在多个日历类型中为 W 时只计一次
        LocalDate today = LocalDate.now();
        Map<Long, BigDecimal> storeCoefficientMap = new HashMap<>();
        // Null store ids are skipped, and each distinct store gets its own calendar query.
        // Integer.MAX_VALUE as the page size brings all matching records back in one page.
        for (Long storeId : stWhIdList.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList())) {
            ScpStoreDemandCalendarPageParamVO queryParam = new ScpStoreDemandCalendarPageParamVO();
            queryParam.setStartDate(thirtyDate);
            queryParam.setEndDate(today);
            queryParam.setStoreId(storeId);
            queryParam.setStoreIdList(Collections.singletonList(storeId));
            queryParam.setSize(Integer.MAX_VALUE);
            PagingVO<ScpStoreDemandCalendarPageVO> scpStoreDemandCalendarPageVOPagingVO = scpStoreDemandCalendarService.searchPage(queryParam);
            if (log.isInfoEnabled()){
                log.info("门店日历集合:{}",JSONUtil.toJsonStr(scpStoreDemandCalendarPageVOPagingVO));
            }
            // A store without calendar records gets no coefficient, so none of its headers produce
            // a template.
            if (CollectionUtils.isEmpty(scpStoreDemandCalendarPageVOPagingVO.getRecords())){
                continue;
            }
            //取得W的数量
            Set<LocalDate> workDays = new HashSet<>();
            // The store code is taken from the calendar records, the last one read. It is the key
            // into the sales map, while coefficients are keyed by store id.
            String storeCode = null;
            for (ScpStoreDemandCalendarPageVO p : scpStoreDemandCalendarPageVOPagingVO.getRecords()) {
                storeCode = p.getStoreCode();
                if (p.getDayDetails() == null) {
                    continue;
                }
                // Each W day is turned into a real date and kept only if it falls inside the
                // window. The set makes a day marked W in several calendar types count once.
                p.getDayDetails().stream().filter(s -> "W".equals(s.getWorkStatus()))
                        .map(s -> calendarDate(p.getYear(), p.getMonth(), s.getDay()))
                        .filter(d -> d != null && !d.isBefore(thirtyDate) && !d.isAfter(today))
                        .forEach(workDays::add);
            }
            long w = workDays.size();
            //取得门店的销售金额,计算日周期销售额（窗口内没有工作日的门店无法计算日均）
            if (w > 0 && !CollectionUtils.isEmpty(storeReceiveAmtMap) && storeReceiveAmtMap.containsKey(storeCode)){
                BigDecimal bigDecimal = storeReceiveAmtMap.get(storeCode);
                //日均销售额保留4位小数，再换算为千元保留2位小数
                BigDecimal coefficient = bigDecimal.divide(new BigDecimal(w),4,RoundingMode.HALF_UP).divide(new BigDecimal(1000),2,RoundingMode.HALF_UP);
                storeCoefficientMap.put(storeId,coefficient);
            }
        }
        //先删除门店对应的配送模板信息
        List<Long> demandIdList = scpThousandUseVOS.stream().filter(p-> StringUtils.hasText(p.getExt1())).map(s -> Long.valueOf(s.getExt1())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(demandIdList)){
            DemandOrderDeleteParamVO demandOrderDeleteParamVO = new DemandOrderDeleteParamVO();
            demandOrderDeleteParamVO.setIds(demandIdList);
            deemandOrderTemplateService.delete(demandOrderDeleteParamVO);
        }
        scpThousandUseVOS.stream().forEach(p->{
            //计算预测数量
            if (storeCoefficientMap.containsKey(p.getStWhId()) && scpThousandUseRefVOMap.containsKey(p.getId())){
                BigDecimal coefficient = storeCoefficientMap.get(p.getStWhId());
                //创建模板
                DemandOrderSaveParamVO demandOrderSaveParamVO = new DemandOrderSaveParamVO();
                demandOrderSaveParamVO.setDemandTemName(p.getStWhName()+"订货");
                demandOrderSaveParamVO.setStartDate(p.getValidDataStart());
                demandOrderSaveParamVO.setEndDate(p.getValidDataEnd());
                demandOrderSaveParamVO.setType("0");
                demandOrderSaveParamVO.setDocType("MAIN");
                demandOrderSaveParamVO.setDemandTemStatus(1);
                demandOrderSaveParamVO.setDetailedTime("一,二,三,四,五,六,日");

                DemandOrderSaveParamVO.WhStZoObject whStZoObject = new DemandOrderSaveParamVO.WhStZoObject();
                // The header's store code must be present in the store lookup, because its address
                // and organisation fields are read without a null check.
                OrgStoreDetailRpcDTO orgStoreDetailRpcDTO = storeMap.get(p.getStWhCode());
                whStZoObject.setWhStZoCode(p.getStWhCode());
                whStZoObject.setWhStZoName(p.getStWhName());
                whStZoObject.setDetailedAddress(orgStoreDetailRpcDTO.getAddressRpcDTO().getDetailAddr());
                whStZoObject.setBelongOuCode(orgStoreDetailRpcDTO.getOuCode());
                whStZoObject.setBelongOuName(orgStoreDetailRpcDTO.getOuName());
                whStZoObject.setBelongOrgCode(orgStoreDetailRpcDTO.getPcode());
                whStZoObject.setBelongOrgName(orgStoreDetailRpcDTO.getPname());
                whStZoObject.setStoreType("DIRECTSALE");
                whStZoObject.setType(0);
                List<ScpThousandUseRefVO> scpThousandUseRefVOS2 = scpThousandUseRefVOMap.get(p.getId());
                List<DemandOrderSaveParamVO.ItemObject> itemObjectList = new ArrayList<>();
                scpThousandUseRefVOS2.forEach(item->{
                    // A return inside the forEach lambda skips only the current line. Lines whose
                    // item code the item service did not return are left out.
                    if (!itemRpcDTOMap.containsKey(item.getItemCode())){
                        return;
                    }
                    ItmItemRpcDTO itmItemRpcDTO = itemRpcDTOMap.get(item.getItemCode());
                    DemandOrderSaveParamVO.ItemObject itemObject = new DemandOrderSaveParamVO.ItemObject();
                    itemObject.setItemId(item.getItemId());
                    itemObject.setItemCode(item.getItemCode());
                    itemObject.setItemName(item.getItemName());
                    itemObject.setItemCateCode(itmItemRpcDTO.getItemCateCode());
                    itemObject.setItemCateName(itmItemRpcDTO.getItemCateFullName());
                    itemObject.setItemSpec(item.getItemAttr());
                    itemObject.setBasicUnitMeasure(itmItemRpcDTO.getUom());
                    itemObject.setBasicUnitMeasureName(itmItemRpcDTO.getUomName());
                    //预测需求总数量
                    BigDecimal ratio = BigDecimal.ZERO;
                    // Objects.equals treats two null units as equal. When uom2 equals uom3,
                    // uomRatio3 is used, otherwise uomRatio4.
                    if (Objects.equals(itmItemRpcDTO.getUom2(), itmItemRpcDTO.getUom3())){
                        ratio = itmItemRpcDTO.getUomRatio3();
                    }else {
                        ratio = itmItemRpcDTO.getUomRatio4();
                    }
                    // Items without a usable conversion ratio are left out of the template.
                    if (ratio == null){
                        return;
                    }
                    // For example, a coefficient of 3.00 and an adjusted number of 2.5 give 7.50,
                    // which rounds half up to a qty2 of 8. With a ratio of 12, the demand quantity
                    // is 96.
                    BigDecimal qty = coefficient.multiply(item.getAdjustThousNum()).setScale(0,RoundingMode.HALF_UP);
                    itemObject.setDemandQuantity(qty.multiply(ratio));
                    itemObject.setUom2(itmItemRpcDTO.getUom2());
                    itemObject.setUom2Name(itmItemRpcDTO.getUom2Name());
                    itemObject.setQty2(qty);
                    itemObject.setDecimalPlaces(itmItemRpcDTO.getDecimalPlaces());
                    itemObject.setUomRatio(ratio);
                    itemObjectList.add(itemObject);
                });
                demandOrderSaveParamVO.setItemObjects(itemObjectList);
                demandOrderSaveParamVO.setWhStZoObjects(Collections.singletonList(whStZoObject));
                // A template is saved even if every line was skipped, in which case its item list
                // is empty.
                Long save = deemandOrderTemplateService.save(demandOrderSaveParamVO);
                //更新Ext1字段值
                ScpThousandUseParam updateParam = new ScpThousandUseParam();
                updateParam.setId(p.getId());
                updateParam.setExt1(save.toString());
                // The new template id is written into ext1 through updateByKeyDynamic, which
                // checks again that the header exists; the next run deletes the template by this
                // id.
                updateByKeyDynamic(updateParam);
            }
        });
    }



    /**
     * 日历的年、月、日（文本）转为日期，无法解析时为 null
     */
    private static LocalDate calendarDate(String year, String month, String day) {
        // Any RuntimeException is caught: a null part, text that is not a number, or a day the
        // month lacks (DateTimeException) all give null, which the caller filters out.
        try {
            return LocalDate.of(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()), Integer.parseInt(day.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    //查询门店应收
    private Map<String,BigDecimal> queryStoreReceiveAmt(List<String> storeCodeList,LocalDate thireDate){
        // The map starts empty, so callers get an empty map, not null, when no sales documents
        // come back.
        Map<String,BigDecimal> storeReceiveAmtMap = new HashMap<>();
        Sale2cSoRpcParam param = new Sale2cSoRpcParam();
        param.setStoreCodeList(storeCodeList);
        // The range runs from the start of the window's first day to LocalTime.MAX today, so sales
        // made earlier today are included.
        param.setBusinessDateStart(thireDate.atStartOfDay());
        param.setBusinessDateEnd(LocalDate.now().atTime(LocalTime.MAX));
        param.setDocType("POST");
        List<Sale2cSoRpcDTO> sale2cSoByParamList = sale2cSoRpcService.findSale2cSoByParam(param).getData();
        log.info("查询的零货单为{}",JSONUtil.toJsonStr(sale2cSoByParamList));
        if (!CollectionUtils.isEmpty(sale2cSoByParamList)){
            // Documents without a store code are dropped. Receivable amounts for the same store
            // code are added together, giving one total per store for the whole window.
            storeReceiveAmtMap = sale2cSoByParamList.stream()
                    .filter(dto -> dto.getStoreCode() != null)
                    .collect(Collectors.toMap(
                            Sale2cSoRpcDTO::getStoreCode,
                            Sale2cSoRpcDTO::getReceivableAmt,
                            (amt1, amt2) -> amt1.add(amt2)// 如果 storeCode 重复，则将 amt 相加
                    ));
        }
        return storeReceiveAmtMap;
    }


    
}
