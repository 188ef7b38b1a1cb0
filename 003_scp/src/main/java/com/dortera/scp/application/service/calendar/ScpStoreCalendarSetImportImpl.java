/*
 * Validates and saves spreadsheet rows of store order calendar settings. Store codes are looked up
 * on the task executor while the rows are grouped by type, store, delivery type and year to find
 * duplicates. Each row gets either a message listing all its problems or null. If any row has a
 * problem, the whole batch is rejected and that per-row list is returned. Otherwise the rows are
 * regrouped by type, delivery type and year into one DTO per group, their store lines are sorted
 * per weekday by a W or E code, and all DTOs are saved in one service call.
 */
package com.dortera.scp.application.service.calendar;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.excel.common.DataImport;
import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreCalendarSetLineRespVO;
import com.dortera.scp.application.facade.vo.save.calendar.ScpStoreCalendarSetImportDTO;
import com.dortera.scp.application.facade.vo.save.calendar.ScpStoreCalendarSetImportVO;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;
import com.google.common.collect.Lists;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Slf4j
public class ScpStoreCalendarSetImportImpl implements DataImport<ScpStoreCalendarSetImportVO> {

    /**
     * MessageFormat pattern filled with the row number, the column label and the reason. The
     * trailing "; " lets several messages for one row be joined into one string.
     */
    private static final String ERROR_TEMPLATE = "第 {0} 行: {1} 解析异常: {2}; ";

    private final ScpStoreCalendarSetService scpStoreCalendarSetService;

    private final RmiOrgStoreRpcService rmiOrgStoreService;

    private final TaskExecutor taskExecutor;

    @Override
    public String getTmplCode() {
        return "scp_store_calendar_set_import";
    }

    @Override
    public List<String> executeImport(List<ScpStoreCalendarSetImportVO> dataList,
        int startRowIndex) {
        // Empty or null input returns an empty list without logging or any store lookup.
        if (CollUtil.isEmpty(dataList)) {
            return Collections.emptyList();
        }

        log.info("门店订货日历导入入参：{}", JSON.toJSONString(dataList));

        List<String> errors = new ArrayList<>(dataList.size());

        // Any exception from validation, the store lookup or the save becomes the same message
        // repeated once per input row, so every row shows the failure.
        try {
            return checkAndSaveData(dataList, startRowIndex);
        } catch (Exception e) {
            for (ScpStoreCalendarSetImportVO entity : dataList) {
                errors.add(e.getMessage());
            }
            return errors;
        }
    }

    @Override
    public Integer stepSize() {
        return 1000;
    }

    @Override
    public Set<Integer> sheetNoList() {
        // Restricts the import to the sheet numbered 1.
        return Set.of(1);
    }

    /**
     * Returns a list with one entry per input row (null for clean rows) when any row fails, or
     * null after a successful save. It throws if the asynchronous store lookup was interrupted or
     * failed.
     */
    private List<String> checkAndSaveData(List<ScpStoreCalendarSetImportVO> dataList,
        int startRowIndex) throws Exception {

        if (CollUtil.isEmpty(dataList)) {
            log.error("计划员权限导入数据为空");
            return Lists.newArrayList();
        }

        //门店查询
        CompletableFuture<List<OrgStoreDetailRpcDTO>> completeOrgStoreDetailRpcDTOS = CompletableFuture.supplyAsync(() -> storeQuery(dataList), taskExecutor);
        // Built while the store lookup runs. The key is the plain concatenation of type, store
        // code, delivery type and year, e.g. STORE, S01, D1, 2024 gives STORES01D12024. A null
        // field appears as the text null.
        Map<String, List<ScpStoreCalendarSetImportVO>> scpMap = dataList.stream()
            .collect(Collectors.groupingBy(t -> t.getType() + t.getStoreCode() + t.getDeliveryType() + t.getYear()));


        Map<String, OrgStoreDetailRpcDTO> orgStoreInfoMap;
        // Blocks until the lookup finishes. storeQuery returns null when no row has type STORE,
        // and CollUtil.isNotEmpty treats that as empty.
        List<OrgStoreDetailRpcDTO> orgStoreInfoList = completeOrgStoreDetailRpcDTOS.get();

        if (CollUtil.isNotEmpty(orgStoreInfoList)) {
            // If the service returns the same store code twice, the first record is kept.
            orgStoreInfoMap = orgStoreInfoList.stream()
                .collect(Collectors.toMap(OrgStoreDetailRpcDTO::getStoreCode, Function.identity(),
                    (old, newValue) -> old));
        } else {
            orgStoreInfoMap = Collections.emptyMap();
        }

        // One entry per input row in input order, so messages line up with spreadsheet rows.
        List<String> errorList = new ArrayList<>();

        for (ScpStoreCalendarSetImportVO importVO : dataList) {

            // 数据为空校验
            String errorLog = "";
            // Checks do not stop at the first failure; every problem in the row is appended to
            // errorLog.
            if (StringUtils.isBlank(importVO.getType())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "类型", "类型不能为空");
            } else {
                // Only the exact, case-sensitive value STORE is accepted.
                if (!Objects.equals(importVO.getType(), "STORE")) {
                    errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "类型", "类型必须为STORE");
                }
            }
            if (StringUtils.isBlank(importVO.getStoreCode())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "门店编码", "门店编码不能为空");
            }
            if (StringUtils.isBlank(importVO.getDeliveryType())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "配送类型", "配送类型不能为空");
            }
            if (StringUtils.isBlank(importVO.getYear())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "年份", "年份不能为空");
            } else if (!NumberUtil.isInteger(importVO.getYear())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "年份", "年份必须为数字");
            }
            // Weekday cells only need to be non-blank here. Values other than W or E pass
            // validation, but setWeekInfo ignores them.
            if (StringUtils.isBlank(importVO.getMonday())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "星期一", "星期一不能为空");
            }
            if (StringUtils.isBlank(importVO.getTuesday())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "星期二", "星期二不能为空");
            }
            if (StringUtils.isBlank(importVO.getWednesday())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "星期三", "星期三不能为空");
            }
            if (StringUtils.isBlank(importVO.getThursday())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "星期四", "星期四不能为空");
            }
            if (StringUtils.isBlank(importVO.getFriday())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "星期五", "星期五不能为空");
            }
            if (StringUtils.isBlank(importVO.getSaturday())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "星期六", "星期六不能为空");
            }
            if (StringUtils.isBlank(importVO.getSunday())) {
                errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "星期日", "星期日不能为空");
            }

            //门店校验
            if (!orgStoreInfoMap.isEmpty() && StringUtils.isNotBlank(importVO.getStoreCode())) {
                Optional<OrgStoreDetailRpcDTO> store = Optional.ofNullable(
                    orgStoreInfoMap.get(importVO.getStoreCode()));
                if (store.isPresent()) {
                    importVO.setStoreName(store.get().getStoreName());
                    importVO.setStoreId(store.get().getId());
                } else {
                    // Not-found is reported only for STORE rows; any other type has already been
                    // flagged by the type check.
                    if (Objects.equals(importVO.getType(), "STORE")) {
                        errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "门店编码", "门店不存在");
                    }
                }
            } else {
                if (StringUtils.isNotBlank(importVO.getType()) && Objects.equals(importVO.getType(),
                    "STORE")) {
                    errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "门店编码", "门店不存在");
                }
            }

            //数据中重复校验
            String checkMessage =
                importVO.getType() + importVO.getStoreCode() + importVO.getDeliveryType()
                    + importVO.getYear();

            // Every row sharing a key gets the message, not only the later copies. For example,
            // two STORE/S01/D1/2024 rows at rows 3 and 4 are both flagged.
            if (MapUtils.isNotEmpty(scpMap)) {
                if (scpMap.get(checkMessage) != null) {
                    if (scpMap.get(checkMessage).size() > 1) { //存在多行重复数据
                        errorLog += MessageFormat.format(ERROR_TEMPLATE, startRowIndex, "数据",
                            "存在多行重复数据");
                    }
                }
            }
            // Null marks a row with no problems.
            errorList.add(StringUtils.isNotBlank(errorLog) ? errorLog : null);
            // Advances from the row index passed in by the caller, so each message cites that
            // row's own number.
            startRowIndex++;
        }

        // A single non-null entry rejects the whole batch, and nothing is saved.
        if (CollectionUtil.isNotEmpty(errorList) && !errorList.stream().allMatch(Objects::isNull)) {
            return errorList;
        }

        List<ScpStoreCalendarSetImportDTO> scpStoreCalendarSetDTOList = new ArrayList<>();

        // The store code is left out of this key, so one DTO covers all stores sharing type,
        // delivery type and year. For example, S01 and S02 both STORE/D1/2024 give one DTO with
        // store codes [S01, S02].
        Map<String, List<ScpStoreCalendarSetImportVO>> stringListMap = dataList.stream().collect(
            Collectors.groupingBy(t -> t.getType() + t.getDeliveryType() + t.getYear()));

        stringListMap.forEach((k, v) -> {
            // The first row supplies the shared fields; every row in the group has the same type,
            // delivery type and year.
            ScpStoreCalendarSetImportVO scpStoreCalendarSetImportVO = v.get(0);
            ScpStoreCalendarSetImportDTO scpStoreCalendarSetDTO = new ScpStoreCalendarSetImportDTO();
            scpStoreCalendarSetDTO.setDeliveryType(scpStoreCalendarSetImportVO.getDeliveryType());
            scpStoreCalendarSetDTO.setType(scpStoreCalendarSetImportVO.getType());
            int year = Integer.parseInt(scpStoreCalendarSetImportVO.getYear());
            // Start and end year are equal, so each DTO covers exactly one year.
            scpStoreCalendarSetDTO.setStartYear(year);
            scpStoreCalendarSetDTO.setEndYear(year);
            List<String> storeCodeList = v.stream().map(ScpStoreCalendarSetImportVO::getStoreCode)
                .toList();
            scpStoreCalendarSetDTO.setStoreRegionCodeList(storeCodeList);
            // Each weekday gets two lists: stores marked W go to the plain list and stores marked
            // E go to the list ending in 2.
            List<ScpStoreCalendarSetLineRespVO> monday = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> monday2 = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> tuesday = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> tuesday2 = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> wednesday = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> wednesday2 = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> thursday = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> thursday2 = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> friday = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> friday2 = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> saturday = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> saturday2 = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> sunday = new ArrayList<>();
            List<ScpStoreCalendarSetLineRespVO> sunday2 = new ArrayList<>();
            for (ScpStoreCalendarSetImportVO storeCalendarSetImportVO : v) {
                setWeekInfo(storeCalendarSetImportVO, storeCalendarSetImportVO.getMonday(), monday,
                    monday2);
                setWeekInfo(storeCalendarSetImportVO, storeCalendarSetImportVO.getTuesday(), tuesday,
                    tuesday2);
                setWeekInfo(storeCalendarSetImportVO, storeCalendarSetImportVO.getWednesday(),
                    wednesday, wednesday2);
                setWeekInfo(storeCalendarSetImportVO, storeCalendarSetImportVO.getThursday(),
                    thursday, thursday2);
                setWeekInfo(storeCalendarSetImportVO, storeCalendarSetImportVO.getFriday(), friday,
                    friday2);
                setWeekInfo(storeCalendarSetImportVO, storeCalendarSetImportVO.getSaturday(),
                    saturday, saturday2);
                setWeekInfo(storeCalendarSetImportVO, storeCalendarSetImportVO.getSunday(), sunday,
                    sunday2);
            }
            scpStoreCalendarSetDTO.setMonday(monday);
            scpStoreCalendarSetDTO.setMonday2(monday2);
            scpStoreCalendarSetDTO.setTuesday(tuesday);
            scpStoreCalendarSetDTO.setTuesday2(tuesday2);
            scpStoreCalendarSetDTO.setWednesday(wednesday);
            scpStoreCalendarSetDTO.setWednesday2(wednesday2);
            scpStoreCalendarSetDTO.setThursday(thursday);
            scpStoreCalendarSetDTO.setThursday2(thursday2);
            scpStoreCalendarSetDTO.setFriday(friday);
            scpStoreCalendarSetDTO.setFriday2(friday2);
            scpStoreCalendarSetDTO.setSaturday(saturday);
            scpStoreCalendarSetDTO.setSaturday2(saturday2);
            scpStoreCalendarSetDTO.setSunday(sunday);
            scpStoreCalendarSetDTO.setSunday2(sunday2);
            scpStoreCalendarSetDTOList.add(scpStoreCalendarSetDTO);
        });
        // All groups are saved in one call, and the method returns null rather than an error list.
        scpStoreCalendarSetService.executeImport(scpStoreCalendarSetDTOList);
        return null;
    }

    /**
     * Builds one line from the row's store id, code and name. It adds the line to the first list
     * when the day code is W, to the second when it is E, and to neither otherwise. Despite the
     * Sunday parameter names, it is called for every weekday.
     */
    private void setWeekInfo(ScpStoreCalendarSetImportVO storeCalendarSetImportVO, String sunday1,
        List<ScpStoreCalendarSetLineRespVO> sunday,
        List<ScpStoreCalendarSetLineRespVO> sunday2) {
        ScpStoreCalendarSetLineRespVO scpStoreCalendarSetLineRespVO = new ScpStoreCalendarSetLineRespVO();
        scpStoreCalendarSetLineRespVO.setStoreId(storeCalendarSetImportVO.getStoreId());
        scpStoreCalendarSetLineRespVO.setStoreCode(storeCalendarSetImportVO.getStoreCode());
        scpStoreCalendarSetLineRespVO.setStoreName(storeCalendarSetImportVO.getStoreName());
        if (Objects.equals(sunday1, "W")) {
            sunday.add(scpStoreCalendarSetLineRespVO);
        } else if (Objects.equals(sunday1, "E")) {
            sunday2.add(scpStoreCalendarSetLineRespVO);
        }
    }

    /**
     * Collects the distinct store codes of STORE rows and fetches them in one remote call. It
     * returns null when there are none, which checkAndSaveData handles as an empty result.
     */
    private List<OrgStoreDetailRpcDTO> storeQuery(List<ScpStoreCalendarSetImportVO> dataList) {
        List<String> storeCodeList = dataList.stream()
            .filter(t -> "STORE".equals(t.getType()))
            .map(ScpStoreCalendarSetImportVO::getStoreCode)
            .distinct()
            .toList();
        if (CollectionUtil.isEmpty(storeCodeList)) {
            return null;
        }

        return rmiOrgStoreService.queryByStoreCodes(storeCodeList);
    }
}
