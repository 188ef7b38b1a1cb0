/*
 * Imports thousand-use rows from sheet number 1 of the template. executeImport hands the rows to
 * checkAndSaveData, which gives each row an index and an empty error slot. prepareData groups rows
 * by store code and four date fields, loads stores and items in one remote batch each, and builds
 * one save parameter per valid group. Each group is then saved in its own REQUIRES_NEW
 * transaction, so one failing group does not roll back the others. The error map keyed by row
 * index and the group-to-rows map are the shared state, and the returned list holds one entry per
 * input row in input order.
 */
package com.dortera.scp.application.service.mrp;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.excel.common.DataImport;
import com.elitescloud.cloudt.context.util.HttpServletUtil;
import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseParam;
import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseRefParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseRefExportVO;
import com.dortera.scp.enums.MrpStoreTypeEnum;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 千元用量导入
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class ScpThousandUseImportServiceImpl implements DataImport<ScpThousandUseRefExportVO> {
    /**
     * Separator used when a row collects more than one error message.
     */
    private static final String LINE = "\n";
    private static final String ERROR_TEMPLATE = "第 {0} 行: {1} 校验异常: {2}; ";
    /**
     * Used only as the source of the transaction manager and default settings for the REQUIRES_NEW
     * copy.
     */
    private final TransactionTemplate transactionTemplate;
    private final ScpThousandUseService scpThousandUseService;

    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;

    private final RmiItemService rmiItemService;

    @Override
    public Set<Integer> sheetNoList() {
        // 设置导入的sheetIndex
        return Collections.singleton(1);
    }

    @Override
    public Integer stepSize() {
        // 设置导入的步长
        return 1000000;
    }

    @Override
    public String getTmplCode() {
        return "yst_scp_mrp_thousand_use";
    }

    @Override
    public List<String> executeImport(List<ScpThousandUseRefExportVO> dataList, int startRowIndex) {
        // Null or empty input returns an empty list and saves nothing.
        if (CollUtil.isEmpty(dataList)) {
            return Collections.emptyList();
        }
        // 导入过程中发生异常时，每行返回异常信息
        List<String> errors = new ArrayList<>();
        try {
            List<String> errorMsg = checkAndSaveData(dataList, startRowIndex);
            if (CollectionUtil.isNotEmpty(errorMsg)) {
                log.info("千元用量导入完成,错误信息如下:{}", JSONUtil.toJsonStr(errorMsg));
            } else {
                log.info("千元用量导入完成,未发生错误");
            }
            // Entries are null for rows without errors, and the list size equals dataList size.
            return errorMsg;
        } catch (Exception e) {
            // Any exception escaping checkAndSaveData, such as a duplicate key in the lookup maps,
            // puts its message on every input row. Groups already committed in their own
            // transactions stay committed.
            for (ScpThousandUseRefExportVO entity : dataList) {
                errors.add(e.getMessage());
            }
        }
        return errors;
    }


    /**
     * 校验并保存数据
     *
     * @param dataList 导入数据
     * @return 不为空时，说明导入出现了错误
     */
    private List<String> checkAndSaveData(List<ScpThousandUseRefExportVO> dataList, int startRowIndex) {
        // The LinkedHashMap keeps insertion order, so the values come back in row order.
        // Pre-seeding a null slot for each row makes the result exactly one entry per row. Keys
        // are 0-based positions in dataList, not spreadsheet rows, so the third row gets key 2;
        // startRowIndex is only logged.
        Map<Integer, String> errMsgMap = new LinkedHashMap<>();
        Integer index = 0;
        for (ScpThousandUseRefExportVO entity : dataList) {
            // The row number lets prepareData map each group back to its rows for error reporting.
            entity.setRowNo(index);
            errMsgMap.put(index++, null);
        }
        log.info("startRowIndex的值:{}", startRowIndex);
        Set<String> errorIdSet = new HashSet<>();
        // 每个待保存分组对应的导入行号
        Map<ScpThousandUseParam, List<Integer>> groupRowNos = new IdentityHashMap<>();
        //准备数据
        List<ScpThousandUseParam> dataToSave = prepareData(dataList, errMsgMap, errorIdSet, groupRowNos);
        log.info("千元用量导入，准备好的数据:{},错误信息:{}", JSONUtil.toJsonStr(dataToSave), JSONUtil.toJsonStr(errMsgMap));

        // Copies the injected template's manager and settings, then switches the copy to
        // REQUIRES_NEW so each group commits or rolls back on its own while the shared template is
        // left unchanged.
        TransactionTemplate requiresNewTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager(), transactionTemplate);
        requiresNewTemplate.setPropagationBehavior(Propagation.REQUIRES_NEW.value());
        for (ScpThousandUseParam vo : dataToSave) {
            requiresNewTemplate.execute(transactionStatus -> {
                try {
                    // A save failure is rolled back for that group, and its message is recorded
                    // on each of the group's rows.
                    scpThousandUseService.save(vo);
                } catch (Exception e) {
                    log.error("MRP计划导入报错：" + e);
                    // groupRowNos is keyed by object identity, so this finds the row list for
                    // exactly this parameter instance.
                    addErrMsg(errMsgMap, groupRowNos.get(vo), e.getMessage());
                    //重置事务为失败模式。失败数据回滚。数据将不会被提交
                    transactionStatus.setRollbackOnly();
                }
                return null;
            });
        }

        log.info("写入自定义提示语:{}", "导入成功");
        // The attribute is set even when some rows carry errors.
        HttpServletUtil.currentRequest().setAttribute("orderMsg", "导入成功");
        return new ArrayList<>(errMsgMap.values());
    }

    /**
     * 按门店及日期分组准备要保存的数据
     *
     * @param dataList   导入数据
     * @param errMsgMap  错误信息
     * @param errorIdSet 错误数据集合
     * @param groupRowNos 每个要保存的数据对应的行号
     * @return 要保存的数据
     */
    private List<ScpThousandUseParam> prepareData(List<ScpThousandUseRefExportVO> dataList, Map<Integer, String> errMsgMap, Set<String> errorIdSet, Map<ScpThousandUseParam, List<Integer>> groupRowNos) {
        // The group key joins the store code and the four date values with commas, and split later
        // relies on none of these parts containing a comma. Rows with the same store and identical
        // four dates form one group, while a different valid end date starts another. The grouping
        // map does not keep input order for groups.
        Map<String, List<ScpThousandUseRefExportVO>> exportMap = dataList.stream().collect(Collectors.groupingBy(s -> s.getStWhCode() + "," + s.getReferenceDataStart() +"," + s.getReferenceDataEnd()+"," + s.getValidDataStart()+"," + s.getValidDataEnd()));
        Set<String> storeCodes = new HashSet<>();
        Set<String> itemCodeList = new HashSet<>();
        // A store code is collected only if its row also has an item code. A group whose rows all
        // lack item codes therefore finds no store and is reported as blank or unknown.
        dataList.stream().forEach(p -> {
            if (StringUtils.hasText(p.getStWhCode())&&StringUtils.hasText(p.getItemCode())){
                storeCodes.add(p.getStWhCode());
                itemCodeList.add(p.getItemCode());
            }
        });
        //根据门店编码、商品编码查询对应的门店及商品信息
        log.info("门店编码集合:{}",JSONUtil.toJsonStr(storeCodes));
        List<OrgStoreDetailRpcDTO> queryByStoreCodes  = rmiOrgStoreRpcService.queryByStoreCodes(new ArrayList<>(storeCodes));
        // Collectors.toMap throws on duplicate store codes in the response, and executeImport then
        // turns that into a message on every row.
        Map<String, OrgStoreDetailRpcDTO> storeMap = queryByStoreCodes.stream().collect(Collectors.toMap(OrgStoreDetailRpcDTO::getStoreCode, Function.identity()));

        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setItemCodes(new ArrayList<>(itemCodeList));
        List<ItmItemRpcDTO> itemRpcDtoList = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
        // Items are loaded in one batch and indexed the same way, with the same duplicate-key
        // behaviour.
        Map<String, ItmItemRpcDTO> itemRpcDTOMap = itemRpcDtoList.stream().collect(Collectors.toMap(ItmItemRpcDTO::getItemCode, Function.identity()));


        List<ScpThousandUseParam> paramList = new ArrayList<>();
        // Created per call and used only inside the sequential forEach below. Its default lenient
        // parsing rolls out-of-range fields over and ignores text after a matching prefix.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        exportMap.forEach((k,v)->{
            ScpThousandUseParam param = new ScpThousandUseParam();
            // Positions 0 to 4 hold the store code, reference start, reference end, valid start
            // and valid end.
            String[] split = k.split(",");
            // A group whose store code is blank or unknown is not added; an error is recorded
            // on each of its rows.
            if (StringUtils.hasText(split[0]) && storeMap.containsKey(split[0])) {
                OrgStoreDetailRpcDTO orgStoreDetailRpcDTO = storeMap.get(split[0]);
                param.setStWhId(orgStoreDetailRpcDTO.getId());
                param.setStWhCode(split[0]);
                param.setStWhName(orgStoreDetailRpcDTO.getStoreName());
                // Only the first row of the group supplies the store type, and other rows' types
                // are ignored.
                String storeType1 = v.get(0).getStWhType();
                // A blank or whitespace-only type leaves the field unset, that is null.
                if (StringUtils.hasText(storeType1)&&StringUtils.hasText(storeType1.trim())){
                    String storeType="";
                    // The trimmed text is compared with each enum description and the code of the
                    // last match is used. No match leaves the type as an empty string rather than
                    // null.
                    for(MrpStoreTypeEnum mrpStoreTypeEnum:MrpStoreTypeEnum.values()){
                        if(mrpStoreTypeEnum.getDesc().equals(storeType1.trim())){
                            storeType=mrpStoreTypeEnum.getCode();
                        }
                    }
                    param.setStWhType(storeType);
                }
                try {
                    param.setReferenceDataStart(simpleDateFormat.parse(split[1]));
                    param.setReferenceDataEnd(simpleDateFormat.parse(split[2]));
                    param.setValidDataStart(simpleDateFormat.parse(split[3]));
                    param.setValidDataEnd(simpleDateFormat.parse(split[4]));
                } catch (ParseException e) {
                    // One unparseable date, including a "null" key part, drops the whole group,
                    // and an error is recorded on each of its rows.
                    addErrMsg(errMsgMap, v.stream().map(ScpThousandUseRefExportVO::getRowNo).collect(Collectors.toList()), "日期格式错误");
                    return;
                }
                List<ScpThousandUseRefParam> refParams = new ArrayList<>();
                v.forEach(p->{
                    // A row whose item code is not in the lookup is skipped with no error message.
                    if (itemRpcDTOMap.containsKey(p.getItemCode())) {
                        ItmItemRpcDTO itmItemRpcDTO = itemRpcDTOMap.get(p.getItemCode());
                        ScpThousandUseRefParam refParam = new ScpThousandUseRefParam();
                        refParam.setItemId(itmItemRpcDTO.getId());
                        refParam.setUom2(itmItemRpcDTO.getUom2Name());
                        refParam.setItemName(itmItemRpcDTO.getItemName());
                        refParam.setItemAttr(itmItemRpcDTO.getSpec());
                        refParam.setItemType(itmItemRpcDTO.getItemCateFullName());
                        refParam.setItemCode(p.getItemCode());
                        refParam.setUom(itmItemRpcDTO.getUomName());
                        refParam.setAdjustThousNum(p.getAdjustThousNum());
                        refParam.setEstimateThousNum(p.getEstimateThousNum());
                        refParam.setExt1(itmItemRpcDTO.getBrandName());
                        refParams.add(refParam);
                    }
                });
                // If no row matched an item, the list stays unset but the group is still added and
                // saved.
                if (!CollectionUtils.isEmpty(refParams)){
                    param.setScpThousandUseRefParamList(refParams);
                }
            } else {
                addErrMsg(errMsgMap, v.stream().map(ScpThousandUseRefExportVO::getRowNo).collect(Collectors.toList()), "门店编码为空或不存在");
                return;
            }
            // Registers the group's rows so a save failure in checkAndSaveData can be reported on
            // each of them.
            groupRowNos.put(param, v.stream().map(ScpThousandUseRefExportVO::getRowNo).collect(Collectors.toList()));
            paramList.add(param);
        });
        return paramList;
    }

    /**
     * 向 errMsgMap 的某个 cnt 添加错误信息
     * @param errMsgMap 错误信息
     * @param cnt 行号
     * @param msg 错误信息
     */
    public static void addErrMsg(Map<Integer, String> errMsgMap, Integer cnt, String msg) {
        // Single-row form; delegates with a one-element list.
        addErrMsg(errMsgMap, Collections.singletonList(cnt), msg);
    }

    /**
     * 向 errMsgMap 的某个 cnt 添加错误信息
     * @param errMsgMap 错误信息
     * @param cnts 行号
     * @param msg 错误信息
     */
    public static void addErrMsg(Map<Integer, String> errMsgMap, List<Integer> cnts, String msg) {
        // The first message replaces the null slot, and later ones are appended after a line
        // break; for example, a row holding message A that then gets B ends as "A\nB". A row index
        // not seeded yet gets a new entry.
        for (Integer cnt : cnts) {
            if (errMsgMap.containsKey(cnt) && errMsgMap.get(cnt) != null) {
                String newMsg = errMsgMap.get(cnt) + LINE + msg;
                errMsgMap.put(cnt, newMsg);
            } else {
                errMsgMap.put(cnt, msg);
            }
        }
    }


}
