/*
 * Imports planner authorizations from sheet 1 in steps of 5000 rows through the DataImport
 * contract. Each batch is checked first: every row must have all seven required columns. If any
 * message is produced, nothing in the batch is saved. A valid batch is grouped by planner code,
 * planner name, company name and status text. Each group becomes one master whose details are the
 * group's rows, and each master is saved through a separate saveScpAuthority call. An exception is
 * turned into one copy of its message per input row.
 */
package com.dortera.scp.application.service.authority;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.excel.common.DataImport;
import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.application.enums.ScpUdcEnum;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthorityDSaveVO;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthorityImportVO;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthoritySaveVO;
import com.google.common.collect.Lists;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
@Slf4j
@RequiredArgsConstructor
public class ScpManAuthprityImportImpl implements DataImport<ScpManAuthorityImportVO> {


    /**
     * {0} is the row number, {1} the column label and {2} the reason. For example, a blank planner
     * code on row 12 gives "第 12 行: 计划员编码 解析异常: 计划员编码不能为空; ". MessageFormat applies the default
     * locale's number grouping, so row 1200 may print as "1,200".
     */
    private static final String ERROR_TEMPLATE = "第 {0} 行: {1} 解析异常: {2}; ";

    private final ScpAuthorityService scpAuthorityService;

    public Set<Integer> sheetNoList() {
        return Collections.singleton(1);
    }

    public Integer stepSize() {
        // This is the step size handed to the import framework, so executeImport sees at most this
        // many rows per call.
        return 5000;
    }

        /**
         * This code names the import template.
         */
        public String getTmplCode() {
            return "yst_scpsman_authority_import";
        }

        /**
         * startRowIndex is the spreadsheet row number of dataList's first element. An empty or
         * null batch returns no messages.
         */
        public List<String> executeImport(List<ScpManAuthorityImportVO> dataList, int startRowIndex) {
            if(CollUtil.isEmpty(dataList)) {
                return Collections.emptyList();
            }
            log.info("计划员权限导入入参：{}", JSON.toJSONString(dataList));
            List<String> errors = new ArrayList<>(dataList.size());
            // A returned empty list means the batch was saved. A non-empty list holds the
            // validation messages.
            try {
                return checkAndSaveData(dataList,startRowIndex);
            } catch (Exception e) {
                log.info("计划员权限导入报错(75)：{}", e);
                // The same exception message is added once per row, so 3 input rows give 3
                // identical messages.
                for(ScpManAuthorityImportVO entity : dataList) {
                    errors.add(e.getMessage());
                }
            }
            return errors;

    }

    /**
     * Validates all rows before anything is saved, so a batch is either fully rejected or passed
     * on whole to createScpsmanAuthority.
     */
    private List<String> checkAndSaveData(List<ScpManAuthorityImportVO> dataList, int startRowIndex) {
        if(CollUtil.isEmpty(dataList)) {
            log.error("计划员权限导入数据为空");
            return Lists.newArrayList();
        }
        List<String> errorList = new ArrayList<>();
        for (ScpManAuthorityImportVO t : dataList) {

            // The checks do not stop early, so one row can produce up to seven messages.
            if(StringUtils.isBlank(t.getScpsmanNo())){
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, startRowIndex , "计划员编码", "计划员编码不能为空"));
            }
            if(StringUtils.isBlank(t.getScpsman())){
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, startRowIndex , "计划员姓名", "计划员姓名不能为空"));
            }
            if(StringUtils.isBlank(t.getOuName())){
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, startRowIndex , "公司名称", "公司名称不能为空"));
            }
            if(StringUtils.isBlank(t.getTypeName())){
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, startRowIndex , "类型", "类型不能为空"));
            }
            if(StringUtils.isBlank(t.getStWhCode())){
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, startRowIndex , "门店编码/仓库编码", "门店编码/仓库编码不能为空"));
            }
            if(StringUtils.isBlank(t.getStWhName())){
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, startRowIndex , "门店名称/仓库名称", "门店名称/仓库名称不能为空"));
            }
            if(StringUtils.isBlank(t.getEnableStatusName())){
                errorList.add(MessageFormat.format(ERROR_TEMPLATE, startRowIndex , "启用状态", "启用状态不能为空"));
            }
            // The row number advances per element. With startRowIndex 2, the third element is
            // reported as row 4.
            startRowIndex=startRowIndex+1;
        }
        // One bad row blocks the whole batch.
        if(CollectionUtil.isNotEmpty(errorList)){
            return errorList;
        }else {
            createScpsmanAuthority(dataList);
            return new ArrayList<>();
        }
    }


    private void createScpsmanAuthority(List<ScpManAuthorityImportVO> dataList){
        // Rows that share planner code, name, company name and status text collapse into one
        // master record.
        Map<String, List<ScpManAuthorityImportVO>> collect = dataList.stream().collect(Collectors.groupingBy(data ->
                data.getScpsmanNo() + data.getScpsman() + data.getOuName()+ data.getEnableStatusName()));
        // An empty grouping raises a BusinessException, which executeImport turns into per-row
        // messages.
        if(MapUtils.isNotEmpty(collect)){
            List<ScpManAuthoritySaveVO> saveVOList =new ArrayList<>();
            //主信息
            collect.entrySet().stream().forEach(entry->{
                List<ScpManAuthorityImportVO> list = collect.get(entry.getKey());
                // Every row in the group yields a detail row below.
                ScpManAuthorityImportVO scpManAuthorityImportVO = list.get(0);
                // Master fields come from the first row of the group. Enable status is true for
                // the name "是" that the export writes, or the text "true".
                ScpManAuthoritySaveVO scpManAuthoritySaveVO =new ScpManAuthoritySaveVO();
                scpManAuthoritySaveVO.setScpsmanNo(scpManAuthorityImportVO.getScpsmanNo());
                scpManAuthoritySaveVO.setScpsmanName(scpManAuthorityImportVO.getScpsman());
                //TODO 数据字典
                scpManAuthoritySaveVO.setEnableStatus(Objects.equals(scpManAuthorityImportVO.getEnableStatusName(), "是") || Objects.equals(scpManAuthorityImportVO.getEnableStatusName(), "true"));

                //明细信息

                List<ScpManAuthorityDSaveVO> saveVOList1 = list.stream().map(scp -> {
                    // The type becomes 1 when the text matches the code or the name of
                    // SCPSMAN_AUTHORITY_TYPE_1; any other text, including an unrecognised one,
                    // becomes 0. Store or warehouse code and name are copied as written.
                    ScpManAuthorityDSaveVO result = new ScpManAuthorityDSaveVO();
                    // 类型列可填编码(0/1)或名称(门店/仓库)
                    result.setType(ScpUdcEnum.SCPSMAN_AUTHORITY_TYPE_1.getValueCode().equals(scp.getTypeName())
                            || ScpUdcEnum.SCPSMAN_AUTHORITY_TYPE_1.getValueCodeName().equals(scp.getTypeName()) ? 1 : 0);
                    result.setStWhCode(scp.getStWhCode());
                    result.setStWhName(scp.getStWhName());
                    return result;
                }).collect(Collectors.toList());
                scpManAuthoritySaveVO.setScpManAuthorityDSaveVOS(saveVOList1);
                saveVOList.add(scpManAuthoritySaveVO);
            });
            // Each master is saved by its own transactional call. A failing group stops the loop,
            // and its exception reaches executeImport.
            saveVOList.stream().forEach(t->scpAuthorityService.saveScpAuthority(t));
        } else {
            throw new BusinessException("导入分组集合为空");
        }
    }

}
