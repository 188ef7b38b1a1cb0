/*
 * Imports demand-order templates from the first spreadsheet sheet, where rows sharing a sequence
 * number form one template. prepareData batch-fetches stores, warehouses and items once, then
 * validates each group in its own rollback-only transaction and builds a save object only when the
 * header and every row pass. checkAndSaveData then saves each built template in a separate new
 * transaction. Errors are gathered in a map keyed by each row's position in the input list and
 * returned as one entry per row, with null meaning no error.
 */
package com.dortera.scp.application.service.template;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.excel.common.DataImport;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.inv.dto.invwh.InvWhRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDtoParam;
import com.dortera.scp.application.facade.vo.template.DemandOrderSaveParamVO;
import com.dortera.scp.application.facade.vo.template.ScpDemandTemplateImportEntity;
import com.dortera.scp.enums.DayOfWeekEnumHelper;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.scp.utils.SysUtils;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;
import com.dortera.support.provider.org.service.OrgRegionRpcService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Plugs into the DataImport framework, which reads the sheets from sheetNoList in chunks of
 * stepSize and passes each chunk to executeImport.
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class DemandOrderTemplateImportService implements DataImport<ScpDemandTemplateImportEntity> {
    /**
     * Separator used by addErrMsg when a row collects more than one message.
     */
    private static final String LINE = "\n";
    private static final String ERROR_TEMPLATE = "第 {0} 行: {1} 校验异常: {2}; ";

    private final DemandOrderTemplateService demandOrderTemplateService;

    /**
     * Base for the REQUIRES_NEW copies built in checkAndSaveData and prepareData; the injected
     * bean itself is never changed.
     */
    private final TransactionTemplate transactionTemplate;

    private final RmiSysUDCService rmiSysUDCService;

    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;

    private final RmiItemService rmiItemService;

    private final RmiInvStkRpcService rmiInvStkRpcService;

    private final OrgRegionRpcService orgRegionRpcService;

    /**
     * 返回值是 sheet 号, 从 1 开始
     *
     * @return sheet 号集合
     */
    @Override
    public Set<Integer> sheetNoList() {
        // Only the first sheet is imported.
        return Collections.singleton(1);
    }


    /**
     * @return 单次导入最大数量
     */
    @Override
    public Integer stepSize() {
        // Allows up to one million rows per executeImport call, so a whole sheet is normally
        // handled in one pass and one sequence-number group is not split.
        return 1000000;
    }

    @Override
    public String getTmplCode() {
        return "yst_scp_demand_template_import";
    }

    /**
     * @param dataList 数据
     * @return 错误信息
     */
    @Override
    public List<String> executeImport(List<ScpDemandTemplateImportEntity> dataList, int startRowIndex) {
        // An empty or null chunk yields an empty error list without touching any service.
        if (CollUtil.isEmpty(dataList)) {
            return Collections.emptyList();
        }
        List<String> errors = new ArrayList<>();
        try {
            List<String> errorMsg = checkAndSaveData(dataList, startRowIndex);
            if (errorMsg!=null) {
                log.info("订货模板导入完成,错误信息如下:{}",JSONUtil.toJsonStr(errorMsg));
            }else {
                log.info("订货模板导入完成,未发生错误");
            }
            // One entry per input row, with null for rows that passed.
            return errorMsg;
        } catch (Exception e) {
            // If anything escapes checkAndSaveData, such as a failed remote lookup or a null
            // sequence number, every row gets the same message, so the list still has one entry
            // per row.
            for (ScpDemandTemplateImportEntity entity : dataList) {
                errors.add(e.getMessage());
            }
            return errors;
        }
    }

    /**
     * Row numbers are 0-based positions in dataList, not sheet rows; startRowIndex is only logged.
     */
    private List<String> checkAndSaveData(List<ScpDemandTemplateImportEntity> dataList, int startRowIndex) {
        //错误信息集合
        Map<Integer, String> errMsgMap = new LinkedHashMap<>();
        //初始化每一行的数据错误信息的集合
        Integer i = 0;
        for (ScpDemandTemplateImportEntity entity : dataList) {
            entity.setRowNo(i);
            // Seeding every index with null fixes the map's insertion order to input order, so
            // later puts on these keys keep the result aligned with the rows.
            errMsgMap.put(i,null);
            i++;
        }
        log.info("startRowIndex的值:{}", startRowIndex);
        // 每个待保存模板对应的导入行号
        Map<DemandOrderSaveParamVO, List<Integer>> templateRowNos = new IdentityHashMap<>();
        List<DemandOrderSaveParamVO> dataToSave = prepareData(dataList, errMsgMap, templateRowNos);
        log.info("订货模板导入，准备好的数据:{},错误信息:{}", JSONUtil.toJsonStr(dataToSave),JSONUtil.toJsonStr(errMsgMap));
        // Copying the base template keeps its other settings and overrides only propagation, so
        // each save commits or rolls back alone and one failed template does not undo the rest.
        TransactionTemplate requiresNewTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager(), transactionTemplate);
        requiresNewTemplate.setPropagationBehavior(TransactionTemplate.PROPAGATION_REQUIRES_NEW);
        for (DemandOrderSaveParamVO vo : dataToSave) {
            requiresNewTemplate.execute(transactionStatus -> {
                try{
                    demandOrderTemplateService.save(vo);
                } catch (Exception e) {
                    log.error("订货模板导入报错："+e);
                    // A save failure is recorded on every row of that template, not on a single
                    // row.
                    addErrMsg(errMsgMap, templateRowNos.get(vo), e.getMessage());
                    transactionStatus.setRollbackOnly();
                }
                return null;
            });
        }
        // One entry per input row, in input order, because the LinkedHashMap was seeded with every
        // index; null means the row had no error. A failed save is rolled back and its message is
        // recorded on each row of that template.
        return new ArrayList<>(errMsgMap.values());
    }

    /**
     * Store, warehouse and item data are fetched in batches before the group loop, so each row
     * check is a map lookup; region names are still fetched per row in getRegionName.
     */
    List<DemandOrderSaveParamVO> prepareData(List<ScpDemandTemplateImportEntity> dataList, Map<Integer, String> errMsgMap, Map<DemandOrderSaveParamVO, List<Integer>> templateRowNos) {
        List<String> storeCodes = dataList.stream().filter(e -> "门店".equals(e.getTypeName())).map(ScpDemandTemplateImportEntity::getWhStZoCode).distinct().collect(Collectors.toList());
        log.info("门店编码集合:{}", JSONUtil.toJsonStr(storeCodes));
        List<OrgStoreDetailRpcDTO> queryByStoreCodes = rmiOrgStoreRpcService.queryByStoreCodes(storeCodes);
        //key是门店编码 value是门店类型
        Map<String, String> storeTypeMap = queryByStoreCodes.stream().collect(Collectors.toMap(OrgStoreDetailRpcDTO::getStoreCode, OrgStoreDetailRpcDTO::getStoreType));
        //key是门店编码 value是门店信息数据
        Map<String, OrgStoreDetailRpcDTO> storeDataMap = queryByStoreCodes.stream().collect(Collectors.toMap(OrgStoreDetailRpcDTO::getStoreCode, Function.identity()));
        log.info("门店编码类型字典:{},门店信息字典数据:{}", JSONUtil.toJsonStr(storeTypeMap), JSONUtil.toJsonStr(storeDataMap));

        List<String> whCodes = dataList.stream().filter(e -> "仓库".equals(e.getTypeName())).map(ScpDemandTemplateImportEntity::getWhStZoCode).distinct().collect(Collectors.toList());
        log.info("仓库编码集合:{}", JSONUtil.toJsonStr(whCodes));
        Map<String, InvWhRpcDTO> whDataMap = new HashMap<>();
        InvWhRpcDtoParam param = new InvWhRpcDtoParam();
        param.setWhCodes(whCodes);
        List<InvWhRpcDTO> whData = rmiInvStkRpcService.findWhDTOByParam(param).getData();
        // If the warehouse lookup returns nothing, the map stays empty and every warehouse row
        // later fails in processWH.
        if (CollUtil.isNotEmpty(whData)) whDataMap = whData.stream().collect(Collectors.toMap(InvWhRpcDTO::getWhCode, Function.identity()));
        log.info("仓库信息字典数据:{}", JSONUtil.toJsonStr(whDataMap));

        List<String> itemCodeList = dataList.stream().filter(e -> StrUtil.isNotBlank(e.getItemCode())).map(ScpDemandTemplateImportEntity::getItemCode).distinct().collect(Collectors.toList());;
        log.info("商品编码集合:{}",JSONUtil.toJsonStr(itemCodeList));
        Map<String, ItmItemRpcDTO> itemInfoMap = ProcessItemInfo(itemCodeList);
        log.info("商品信息字典:{}",JSONUtil.toJsonStr(itemInfoMap));

        List<DemandOrderSaveParamVO> resultList = new ArrayList<>();

        //key是序号 value是数据集合
        Map<String, List<ScpDemandTemplateImportEntity>> detailMap = dataList.stream().collect(Collectors.groupingBy(ScpDemandTemplateImportEntity::getSeqNo));

        // Each group is validated in its own new transaction, which is marked rollback-only as
        // soon as any error occurs in that group.
        TransactionTemplate requiresNewTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager(), transactionTemplate);
        requiresNewTemplate.setPropagationBehavior(TransactionTemplate.PROPAGATION_REQUIRES_NEW);
        //定义：单据号是否有效
        for (Map.Entry<String, List<ScpDemandTemplateImportEntity>> entry : detailMap.entrySet()){
            AtomicBoolean isValid = new AtomicBoolean(true);
            DemandOrderSaveParamVO saveParamVO = new DemandOrderSaveParamVO();
            List<DemandOrderSaveParamVO.WhStZoObject> whStZoObjects = new ArrayList<>();
            List<DemandOrderSaveParamVO.ItemObject> itemObjects = new ArrayList<>();

            // Within a group, groupingBy keeps input order, so the header fields come from the
            // first row of that sequence number; header columns on later rows are ignored.
            ScpDemandTemplateImportEntity headerEntity = entry.getValue().get(0);
            List<Integer> rowNos = entry.getValue().stream().map(ScpDemandTemplateImportEntity::getRowNo).distinct().collect(Collectors.toList());

            // whDataMap is reassigned above, so the lambda needs this effectively final copy.
            Map<String, InvWhRpcDTO> finalWhDataMap = whDataMap;
            requiresNewTemplate.execute(transactionStatus -> {
                try {
                    headerProcess(headerEntity, saveParamVO);
                    // groupingBy throws NullPointerException on a null demand type, and the outer
                    // catch then reports it on every row of the group.
                    Map<String, List<ScpDemandTemplateImportEntity>> demandTypeMap = entry.getValue().stream().collect(Collectors.groupingBy(ScpDemandTemplateImportEntity::getDemandTypeName));
                    // Mixed demand types in one group reject the whole group, with the message on
                    // all its rows.
                    if (demandTypeMap.size() >1) throw new BusinessException("序号" + headerEntity.getSeqNo()+",要货类型不一致");
                    for (ScpDemandTemplateImportEntity detail : entry.getValue()) {
                        Integer rowNo = detail.getRowNo();
                        // Row errors are caught one at a time, so every faulty row in the group
                        // gets its own message. The other rows keep null even though the whole
                        // group is then dropped.
                        try{
                            detailProcess(detail ,storeTypeMap, storeDataMap, finalWhDataMap, itemInfoMap,whStZoObjects ,itemObjects);
                        } catch (Exception e) {
                            isValid.set(false);
                            log.error("行号:{}发生错误:{}",rowNo,e.getMessage(),e);
                            addErrMsg(errMsgMap, rowNo, e.getMessage());
                            transactionStatus.setRollbackOnly();
                        }
                    }
                } catch (Exception e) {
                    isValid.set(false);
                    log.error("订单序号:{}发生错误:{}",entry.getKey(),e.getMessage(),e);
                    addErrMsg(errMsgMap, rowNos, e.getMessage());
                    transactionStatus.setRollbackOnly();
                }
                return null;
            });
            // Only fully valid groups get their location and item lists attached and are passed on
            // for saving; rowNos is kept for error reporting at save time.
            if (isValid.get()){
                saveParamVO.setWhStZoObjects(whStZoObjects);
                saveParamVO.setItemObjects(itemObjects);
                templateRowNos.put(saveParamVO, rowNos);
                resultList.add(saveParamVO);
            }
        }
        return resultList;
    }

    /**
     * detailedTimeCheck runs first, so a blank or malformed detailed time is reported before a
     * missing name, dates or status. The status, document type and demand type are turned from
     * display names into codes, and any unknown name throws.
     */
    private void headerProcess(ScpDemandTemplateImportEntity headerEntity, DemandOrderSaveParamVO vo) {
        String detailedTime = headerEntity.getDetailedTime();
        detailedTimeCheck(detailedTime);
        if (StrUtil.isBlank(headerEntity.getDemandTemName())){
            throw new BusinessException("模板名称不允许为空");
        } else if (headerEntity.getStartDate()==null || headerEntity.getEndDate()==null){
            throw new BusinessException("模板起止日期不允许为空");
        } else if (StrUtil.isBlank(headerEntity.getDemandTemStatusName())) {
            throw new BusinessException("模板状态字段不允许为空");
        }
        vo.setDemandTemName(headerEntity.getDemandTemName());
        vo.setStartDate(headerEntity.getStartDate());
        vo.setEndDate(headerEntity.getEndDate());
        if(StrUtil.isNotBlank(headerEntity.getDetailedTime())){
            vo.setDetailedTime(DayOfWeekEnumHelper.splitAndListCodeName(headerEntity.getDetailedTime()));
        }
        vo.setDemandTemStatus(getStatusByName(headerEntity.getDemandTemStatusName()));
        vo.setRemark(headerEntity.getRemark());
        vo.setDocType(getDocTypeName(headerEntity.getDocTypeName()));
        vo.setType(getDemandTypeName(headerEntity.getDemandTypeName()));
    }

    /**
     * A row carries either a location or an item. Both set is an error, and neither set makes the
     * row contribute nothing without error.
     */
    private void detailProcess(ScpDemandTemplateImportEntity headerEntity, Map<String, String> storeTypeMap, Map<String, OrgStoreDetailRpcDTO> storeDataMap, Map<String, InvWhRpcDTO> whDataMap, Map<String, ItmItemRpcDTO> itemInfoMap, List<DemandOrderSaveParamVO.WhStZoObject> whStZoObject, List<DemandOrderSaveParamVO.ItemObject> itemObjects) {

        if (StrUtil.isNotBlank(headerEntity.getWhStZoCode()) && StrUtil.isNotBlank(headerEntity.getItemCode())) {
            throw new BusinessException("仓库/门店/区域信息和商品信息不允许同时存在");
        } else if (StrUtil.isNotBlank(headerEntity.getWhStZoCode())) {
            //地点明细赋值
            DemandOrderSaveParamVO.WhStZoObject whStZoObj = new DemandOrderSaveParamVO.WhStZoObject();
            whStZoObj.setType(getTypeByName(headerEntity.getTypeName()));
            whStZoObj.setWhStZoCode(headerEntity.getWhStZoCode());
            // Filled from the batch lookup by code; for store rows processStore then replaces it
            // with storeType2.
            whStZoObj.setStoreType(storeTypeMap.get(headerEntity.getWhStZoCode()));
            if ("门店".equals(headerEntity.getTypeName())){
                processStore(whStZoObj, storeDataMap);
            } else if ("仓库".equals(headerEntity.getTypeName())) {
                processWH(whStZoObj, whDataMap);
            }else {
                //仓库、门店外其余，只需要赋值地点名称（区域名称），其他字段都不需要
                whStZoObj.setWhStZoName(getRegionName(headerEntity.getWhStZoCode()));
            }
            whStZoObject.add(whStZoObj);
        } else if (StrUtil.isNotBlank(headerEntity.getItemCode())) {
            //商品编码不为空，需要校验商品信息
            if (!itemInfoMap.containsKey(headerEntity.getItemCode())) throw new BusinessException("查询不到商品信息");
            //订货数量不能为空
            if (headerEntity.getDemandQuantity()==null) throw new BusinessException("订货数量不能为空");
            // The quantity is normalised by SysUtils.processQtyScale before it is stored or
            // multiplied.
            BigDecimal qty = SysUtils.processQtyScale(headerEntity.getDemandQuantity());
            //商品信息赋值
            ItmItemRpcDTO dto = itemInfoMap.get(headerEntity.getItemCode());
            DemandOrderSaveParamVO.ItemObject itemObject = new DemandOrderSaveParamVO.ItemObject();
            itemObject.setItemId(dto.getId());
            itemObject.setItemCode(dto.getItemCode());
            itemObject.setItemName(dto.getItemName());
            itemObject.setItemCateCode(dto.getItemCateCode());
            itemObject.setItemCateName(dto.getItemCateFullName());
            itemObject.setItemSpec(dto.getSpec());
            itemObject.setBasicUnitMeasure(dto.getUomName());
            itemObject.setWeightUom(dto.getWeightUnit());
            itemObject.setWeightUomName(dto.getWeightUnitName());
            itemObject.setDemandQuantity(qty);

            // Weights are set only when the item has a gross weight. For example, quantity 3 and
            // weight 2.5 give a total of 7.5, which is then scaled again.
            if (dto.getGrossWeight() != null){
                BigDecimal weight = SysUtils.processQtyScale(dto.getGrossWeight());
                itemObject.setWeight(weight);
                itemObject.setTotalWeight(SysUtils.processQtyScale(qty.multiply(weight)));
            }
            itemObjects.add(itemObject);
        }
    }

    /**
     * Fills the location from the batch store data and throws if the code was not returned by the
     * store service.
     */
    private void processStore(DemandOrderSaveParamVO.WhStZoObject whStZoObject, Map<String, OrgStoreDetailRpcDTO> storeDataMap){
        String whStZoCode = whStZoObject.getWhStZoCode();
        if (storeDataMap.containsKey(whStZoCode)){
            OrgStoreDetailRpcDTO dto = storeDataMap.get(whStZoCode);
            whStZoObject.setWhStZoName(dto.getStoreName());
            whStZoObject.setDetailedAddress(dto.getAddressRpcDTO().getDetailAddr());
            whStZoObject.setBelongOrgCode(dto.getPcode());
            whStZoObject.setBelongOrgName(dto.getPname());
            whStZoObject.setBelongOuCode(dto.getOuCode());
            whStZoObject.setBelongOuName(dto.getOuName());
            // Replaces the storeType set from storeTypeMap in detailProcess with storeType2 from
            // the same store record.
            whStZoObject.setStoreType(dto.getStoreType2());
        }else {
            throw new BusinessException("根据门店编码,找不到门店信息");
        }
    }

    /**
     * Same as processStore but for warehouses, using the batch warehouse map; an unknown code
     * throws.
     */
    private void processWH(DemandOrderSaveParamVO.WhStZoObject whStZoObject, Map<String, InvWhRpcDTO> whDataMap){
        String whStZoCode = whStZoObject.getWhStZoCode();
        if (whDataMap.containsKey(whStZoCode)){
            InvWhRpcDTO dto = whDataMap.get(whStZoCode);
            whStZoObject.setWhStZoName(dto.getWhName());
            whStZoObject.setDetailedAddress(appendDetailAddress(dto));
            whStZoObject.setBelongOrgCode(dto.getBelongBuCode());
            whStZoObject.setBelongOrgName(dto.getBelongBuName());
            whStZoObject.setBelongOuCode(dto.getOuCode());
            whStZoObject.setBelongOuName(dto.getOuName());
        }else {
            throw new BusinessException("根据仓库编码,找不到门仓库息");
        }
    }

    /**
     * Joins the parts with no separators and treats null parts as empty. For example, a null
     * country, province P and city C start the result with "PC".
     */
    private String appendDetailAddress(InvWhRpcDTO dto) {
        return StrUtil.nullToEmpty(dto.getCountryName()) +
                StrUtil.nullToEmpty(dto.getProvinceName()) +
                StrUtil.nullToEmpty(dto.getCityName()) +
                StrUtil.nullToEmpty(dto.getCountyName()) +
                StrUtil.nullToEmpty(dto.getDetailaddr());
    }

    /**
     * An empty code list returns an empty map with no remote call. Items missing from the response
     * are simply absent from the map, and detailProcess rejects those rows.
     */
    private Map<String,ItmItemRpcDTO> ProcessItemInfo(List<String> itemCodeList) {
        if (CollUtil.isEmpty(itemCodeList)){
            return new HashMap<>();
        }else {
            // Deduplicates again so the method does not depend on callers passing distinct codes.
            itemCodeList = itemCodeList.stream().distinct().collect(Collectors.toList());
        }

        ItmItemRpcDtoParam rpcParam = new ItmItemRpcDtoParam();
        rpcParam.setItemCodes(itemCodeList);
        List<ItmItemRpcDTO> itemRpcDtoByParam = rmiItemService.findItemRpcDtoByParam(rpcParam);
        // A duplicate item code in the response makes toMap throw IllegalStateException.
        Map<String, ItmItemRpcDTO> itemCodeEntityMap = itemRpcDtoByParam.stream().collect(Collectors.toMap(ItmItemRpcDTO::getItemCode, Function.identity()));
        log.info("商品信息字典数据:{}",JSONUtil.toJsonStr(itemCodeEntityMap));
        return itemCodeEntityMap;
    }

    private String getRegionName(String regionCode){
        ApiResult<String> result = orgRegionRpcService.getNameByCode(regionCode);
        // A blank name counts as not found and fails the row.
        if (StrUtil.isBlank(result.getData())){
            throw new BusinessException("根据区域编码,找不到区域信息");
        }
        return result.getData();
    }

    /**
     * UDC maps are code to name; inverting them lets the sheet's display name be looked up. The
     * map is fetched on every call, and a display name used by two codes makes toMap throw.
     */
    private Integer getTypeByName(String typeName){
        Map<String, String> templateOrderType = rmiSysUDCService.getCodeMap("yst-suplan", "TEMPLATE_ORDER_TYPE");
        Map<String, String> map = templateOrderType.entrySet().stream().collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
        if (!map.containsKey(typeName)){
            throw new BusinessException("字段类型错误");
        }
        // The UDC code is parsed as an integer, so a non-numeric code throws
        // NumberFormatException, which is recorded on the row.
        return Integer.valueOf(map.get(typeName));
    }

    /**
     * Same name-to-code lookup as getTypeByName, against the document-type list, but returns the
     * code as a string.
     */
    private String getDocTypeName(String docTypeName){
        Map<String, String> docTypeMap = rmiSysUDCService.getCodeMap("yst-suplan", "OB_DOC_TYPE");
        Map<String, String> map = docTypeMap.entrySet().stream().collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
        if (!map.containsKey(docTypeName)){
            throw new BusinessException("字段类型错误");
        }
        return map.get(docTypeName);
    }

    /**
     * Same name-to-code lookup, against the demand-type list.
     */
    private String getDemandTypeName(String demandTypeName){
        Map<String, String> docTypeMap = rmiSysUDCService.getCodeMap("yst-suplan", "DEMAND_SET_TYPE");
        Map<String, String> map = docTypeMap.entrySet().stream().collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
        if (!map.containsKey(demandTypeName)){
            throw new BusinessException("字段类型错误");
        }
        return map.get(demandTypeName);
    }

    /**
     * Maps 启用 to 1 and 禁用 to 0; any other value, including null, throws.
     */
    private Integer getStatusByName(String statusName){
        if ("启用".equals(statusName)){
            return 1;
        }else if("禁用".equals(statusName)) {
            return 0;
        }else {
            throw new BusinessException("状态字段维护错误");
        }
    }

    /**
     * Rejects a blank value first, then any text that DayOfWeekEnumHelper.validDesc does not
     * accept.
     */
    private void detailedTimeCheck(String detailedTime){
        if(StrUtil.isBlank(detailedTime)){
            throw new BusinessException("模板详情日期不允许为空");
        }
        if(!DayOfWeekEnumHelper.validDesc(detailedTime)){
            throw new BusinessException("格式错误，包含非法数据(参考格式:周一，周二，周三，周四，周五，周六，周日)");
        }
    }

    /**
     * Convenience overload for a single row.
     */
    public static void addErrMsg(Map<Integer, String> errMsgMap, Integer rowNo, String msg) {
        addErrMsg(errMsgMap, Collections.singletonList(rowNo), msg);
    }

    public static void addErrMsg(Map<Integer, String> errMsgMap,List<Integer> rowNos, String msg){
        for (Integer rowNo : rowNos) {
            // Appends to an existing message. For example, row 3 holding A and then getting B ends
            // as A, a newline, then B. Rows with no message, or missing from the map, just get
            // msg.
            if(errMsgMap.containsKey(rowNo) && errMsgMap.get(rowNo) != null){
                String newMsg = errMsgMap.get(rowNo) + LINE + msg;
                errMsgMap.put(rowNo, newMsg);
            }else {
                errMsgMap.put(rowNo, msg);
            }
        }
    }


}
