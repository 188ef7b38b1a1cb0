/*
 * Imports store ordering-calendar settings and regenerates each store's daily calendar rows, all
 * in one transaction. executeImport fetches master data for every store in the import, then
 * deletes existing calendar rows by start year and store. For each import group it then upserts a
 * header, replaces that header's lines for the group's stores, and writes one calendar row per
 * store and day. The weekday store lists come from seven work fields and seven rest fields on the
 * DTO. workLists and restLists always index them Monday to Sunday, and weekLines flattens both.
 */
package com.dortera.scp.application.service.calendar;

import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreCalendarSetLineRespVO;
import com.dortera.scp.application.facade.vo.save.calendar.ScpStoreCalendarSetImportDTO;
import com.dortera.scp.domain.entity.calendar.QScpStoreCalendarSetDO;
import com.dortera.scp.domain.entity.calendar.QScpStoreCalendarSetLineDO;
import com.dortera.scp.domain.entity.calendar.ScpStoreCalendarSetDO;
import com.dortera.scp.domain.entity.calendar.ScpStoreCalendarSetLineDO;
import com.dortera.scp.domain.entity.calendar.ScpStoreDemandCalendarDO;
import com.dortera.scp.infr.repo.calendar.ScpStoreCalendarSetLineRepo;
import com.dortera.scp.infr.repo.calendar.ScpStoreCalendarSetRepo;
import com.dortera.scp.infr.repo.calendar.ScpStoreDemandCalendarRepoProc;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 门店订货日历配置 Service 实现
 * <p>
 * 每组导入数据（类型+配送类型+年份）对应一条配置（编码 类型-配送类型-年份，重复导入时沿用）；
 * 配置明细为每个门店可订货的星期（W）。随后按星期重新生成这些门店该年度每日的订货日历：
 * 星期标记 W 为工作日，E 为休息日，未标记的星期不生成。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpStoreCalendarSetServiceImpl implements ScpStoreCalendarSetService {

    /**
     * 日历工作状态：工作
     */
    private static final String WORK = "W";
    /**
     * 日历工作状态：休息
     */
    private static final String REST = "E";
    /**
     * 配置状态：审批完成（导入即生效）
     */
    private static final String DOC_STATUS_COMPLETE = "COMPLETE";

    private final ScpStoreCalendarSetRepo scpStoreCalendarSetRepo;
    private final ScpStoreCalendarSetLineRepo scpStoreCalendarSetLineRepo;
    private final ScpStoreDemandCalendarRepoProc scpStoreDemandCalendarRepoProc;
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void executeImport(List<ScpStoreCalendarSetImportDTO> importDTOS) {
        // Null or empty input does nothing, not even deletes.
        if (CollectionUtils.isEmpty(importDTOS)) {
            return;
        }
        // Stores from every group are gathered first, so master data is fetched in a single call.
        List<String> allStoreCodes = importDTOS.stream()
                .flatMap(dto -> weekLines(dto).stream())
                .map(ScpStoreCalendarSetLineRespVO::getStoreCode)
                .filter(StringUtils::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        // With no store codes the remote lookup is skipped.
        Map<String, OrgStoreBaseRpcDTO> storeMap = allStoreCodes.isEmpty() ? new HashMap<>()
                : rmiOrgStoreRpcService.getOrgStoreBaseMap(allStoreCodes);

        // 先清除本次导入涉及的门店、年度的旧日历，同一门店多个配送类型的日历都在清除之后生成
        Map<Integer, Set<String>> storesByYear = new LinkedHashMap<>();
        // Groups that share a start year merge their stores, so each year gets one delete call.
        for (ScpStoreCalendarSetImportDTO dto : importDTOS) {
            storesByYear.computeIfAbsent(dto.getStartYear(), y -> new LinkedHashSet<>())
                    .addAll(weekLines(dto).stream().map(ScpStoreCalendarSetLineRespVO::getStoreCode).collect(Collectors.toList()));
        }
        storesByYear.forEach((year, storeCodes) -> {
            if (!storeCodes.isEmpty()) {
                // Deletion is keyed on the start year only, passed as a string.
                scpStoreDemandCalendarRepoProc.deleteByStoreAndYear(new ArrayList<>(storeCodes), String.valueOf(year));
            }
        });

        for (ScpStoreCalendarSetImportDTO dto : importDTOS) {
            // The header is saved first because its id becomes the master id of the lines.
            ScpStoreCalendarSetDO setDO = saveHeader(dto);
            saveLines(setDO.getId(), dto, storeMap);
            saveCalendars(dto);
        }
    }

    private ScpStoreCalendarSetDO saveHeader(ScpStoreCalendarSetImportDTO dto) {
        // The code is type-deliveryType-startYear, so importing the same combination again finds
        // and updates the existing header instead of adding one.
        String setCode = dto.getType() + "-" + dto.getDeliveryType() + "-" + dto.getStartYear();
        Iterator<ScpStoreCalendarSetDO> existing = scpStoreCalendarSetRepo
                .findAll(QScpStoreCalendarSetDO.scpStoreCalendarSetDO.setCode.eq(setCode)).iterator();
        // When several headers share the code, the first one returned is the one updated.
        ScpStoreCalendarSetDO setDO = existing.hasNext() ? existing.next() : new ScpStoreCalendarSetDO();
        setDO.setSetCode(setCode);
        setDO.setSetName(dto.getStartYear() + "年门店订货日历(" + dto.getDeliveryType() + ")");
        setDO.setSetDescription("导入：类型" + dto.getType() + "，配送类型" + dto.getDeliveryType());
        setDO.setStartYear(dto.getStartYear());
        setDO.setEndYear(dto.getEndYear());
        // The header is marked complete as soon as it is imported.
        setDO.setDocStatus(DOC_STATUS_COMPLETE);
        return scpStoreCalendarSetRepo.save(setDO);
    }

    /**
     * 替换配置中这些门店的明细：每个门店每个可订货的星期一条
     */
    private void saveLines(Long masId, ScpStoreCalendarSetImportDTO dto, Map<String, OrgStoreBaseRpcDTO> storeMap) {
        // Stores from both the work and the rest lists are included. A store that is only on a
        // rest list loses its old lines and gets no new ones.
        List<String> storeCodes = weekLines(dto).stream().map(ScpStoreCalendarSetLineRespVO::getStoreCode)
                .distinct().collect(Collectors.toList());
        if (storeCodes.isEmpty()) {
            return;
        }
        QScpStoreCalendarSetLineDO qLine = QScpStoreCalendarSetLineDO.scpStoreCalendarSetLineDO;
        List<ScpStoreCalendarSetLineDO> oldLines = new ArrayList<>();
        scpStoreCalendarSetLineRepo.findAll(qLine.masId.eq(masId).and(qLine.storeCode.in(storeCodes))).forEach(oldLines::add);
        // Only this header's lines for these stores are removed; lines for other stores under the
        // same header stay.
        scpStoreCalendarSetLineRepo.deleteAll(oldLines);

        List<ScpStoreCalendarSetLineDO> lines = new ArrayList<>();
        List<List<ScpStoreCalendarSetLineRespVO>> workDays = workLists(dto);
        // i runs 0 for Monday to 6 for Sunday and is stored as todayWeek 1 to 7. A store listed
        // under several weekdays gets one line per weekday.
        for (int i = 0; i < workDays.size(); i++) {
            for (ScpStoreCalendarSetLineRespVO store : nullToEmpty(workDays.get(i))) {
                OrgStoreBaseRpcDTO storeBase = storeMap.get(store.getStoreCode());
                ScpStoreCalendarSetLineDO line = new ScpStoreCalendarSetLineDO();
                line.setMasId(masId);
                line.setTodayWeek(i + 1);
                line.setStoreId(store.getStoreId());
                line.setStoreCode(store.getStoreCode());
                line.setStoreName(store.getStoreName());
                // A store missing from master data keeps its company, customer, brand, region and
                // store type empty.
                if (storeBase != null) {
                    line.setOuId(storeBase.getOuId());
                    line.setOuCode(storeBase.getOuCode());
                    line.setCustCode(storeBase.getCustCode());
                    line.setBrandCode(storeBase.getBrandCode());
                    line.setRegionCode(storeBase.getRegion());
                    line.setStoreType2(storeBase.getStoreType2());
                }
                lines.add(line);
            }
        }
        scpStoreCalendarSetLineRepo.saveAll(lines);
    }

    /**
     * 生成配置年度内每个门店每日的订货日历
     */
    private void saveCalendars(ScpStoreCalendarSetImportDTO dto) {
        List<List<ScpStoreCalendarSetLineRespVO>> workDays = workLists(dto);
        List<List<ScpStoreCalendarSetLineRespVO>> restDays = restLists(dto);
        Map<String, ScpStoreCalendarSetLineRespVO> stores = new LinkedHashMap<>();
        // The first row seen for each code supplies the store id and name for all of that store's
        // days.
        weekLines(dto).forEach(s -> stores.putIfAbsent(s.getStoreCode(), s));

        int startYear = dto.getStartYear();
        // A null end year limits generation to the start year.
        int endYear = dto.getEndYear() == null ? startYear : dto.getEndYear();
        List<ScpStoreDemandCalendarDO> calendars = new ArrayList<>();
        for (ScpStoreCalendarSetLineRespVO store : stores.values()) {
            // Runs from 1 January of the start year through 31 December of the end year, so a
            // single year gives 365 or 366 candidate days per store.
            for (LocalDate date = LocalDate.of(startYear, 1, 1); date.getYear() <= endYear; date = date.plusDays(1)) {
                // DayOfWeek numbers Monday 1 to Sunday 7, so subtracting 1 gives the list index.
                int weekIndex = date.getDayOfWeek().getValue() - 1;
                String workStatus;
                // If a store is on both the work and the rest list for the same weekday, work
                // wins.
                if (contains(workDays.get(weekIndex), store.getStoreCode())) {
                    workStatus = WORK;
                } else if (contains(restDays.get(weekIndex), store.getStoreCode())) {
                    workStatus = REST;
                } else {
                    // A weekday where the store is on neither list gets no row.
                    continue;
                }
                ScpStoreDemandCalendarDO calendar = new ScpStoreDemandCalendarDO();
                calendar.setType(dto.getDeliveryType());
                calendar.setStoreId(store.getStoreId());
                calendar.setStoreCode(store.getStoreCode());
                calendar.setStoreName(store.getStoreName());
                calendar.setYear(String.valueOf(date.getYear()));
                // The month is padded to two digits and the day is not, so 5 March gives month
                // "03" and day "5".
                calendar.setMonth(String.format("%02d", date.getMonthValue()));
                calendar.setDay(String.valueOf(date.getDayOfMonth()));
                calendar.setWorkStatus(workStatus);
                calendars.add(calendar);
            }
        }
        // All rows for the group are saved in one call.
        scpStoreDemandCalendarRepoProc.save(calendars);
        log.info("门店订货日历导入：配送类型{}，{}年，门店{}个，生成日历{}条", dto.getDeliveryType(), startYear, stores.size(), calendars.size());
    }

    /**
     * 星期一到星期日的工作日门店
     */
    private static List<List<ScpStoreCalendarSetLineRespVO>> workLists(ScpStoreCalendarSetImportDTO dto) {
        // The Monday-to-Sunday order is what makes the weekday index work. List.of returns an
        // immutable list.
        return List.of(nullToEmpty(dto.getMonday()), nullToEmpty(dto.getTuesday()), nullToEmpty(dto.getWednesday()),
                nullToEmpty(dto.getThursday()), nullToEmpty(dto.getFriday()), nullToEmpty(dto.getSaturday()),
                nullToEmpty(dto.getSunday()));
    }

    /**
     * 星期一到星期日的休息日门店
     */
    private static List<List<ScpStoreCalendarSetLineRespVO>> restLists(ScpStoreCalendarSetImportDTO dto) {
        return List.of(nullToEmpty(dto.getMonday2()), nullToEmpty(dto.getTuesday2()), nullToEmpty(dto.getWednesday2()),
                nullToEmpty(dto.getThursday2()), nullToEmpty(dto.getFriday2()), nullToEmpty(dto.getSaturday2()),
                nullToEmpty(dto.getSunday2()));
    }

    /**
     * 导入数据中出现的全部门店行
     */
    private static List<ScpStoreCalendarSetLineRespVO> weekLines(ScpStoreCalendarSetImportDTO dto) {
        List<ScpStoreCalendarSetLineRespVO> all = new ArrayList<>();
        workLists(dto).forEach(all::addAll);
        restLists(dto).forEach(all::addAll);
        // Rows with a blank code are dropped, but duplicates are kept, so callers remove repeats
        // themselves.
        return all.stream().filter(s -> StringUtils.isNotBlank(s.getStoreCode())).collect(Collectors.toList());
    }

    private static boolean contains(List<ScpStoreCalendarSetLineRespVO> stores, String storeCode) {
        // Objects.equals also matches rows whose code is null.
        return stores.stream().anyMatch(s -> Objects.equals(s.getStoreCode(), storeCode));
    }

    private static List<ScpStoreCalendarSetLineRespVO> nullToEmpty(List<ScpStoreCalendarSetLineRespVO> list) {
        // A null weekday field becomes a new empty list, so callers can iterate without checking.
        return list == null ? new ArrayList<>() : list;
    }
}
