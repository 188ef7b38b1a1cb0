/*
 * Serves store ordering calendars, which are stored as one row per store, type and day.
 * listCalendarVOs reads the matching rows, sorts them by store code and then by numeric year,
 * month and day, and copies each into a response object. searchPage takes a page of store-month
 * records from the repository and fills each one with that month's days for the record's own type.
 * export calls searchPage and flattens each record into one row, putting each day's work status
 * into the matching day column through DAY_COLUMNS and labels from two UDC value maps. toNumber
 * provides the numeric key for both sorting and column lookup.
 */
package com.dortera.scp.application.service.calendar;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.core.udc.UdcProvider;
import com.dortera.scp.application.facade.vo.calendar.ScpStoreDemandCalendarPageParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpStoreDemandCalendarPageVO;
import com.dortera.scp.application.facade.vo.calendar.ScpStoreDemandCalendarParamVO;
import com.dortera.scp.application.facade.vo.param.calendar.ScpStoreDemandCalendarParam;
import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreCalendarExportRespVO;
import com.dortera.scp.application.facade.vo.resp.calendar.ScpStoreDemandCalendarRespVO;
import com.dortera.scp.infr.dto.calendar.ScpStoreDemandCalendarDTO;
import com.dortera.scp.infr.repo.calendar.ScpStoreDemandCalendarRepoProc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 门店订货日历 Service 实现
 * <p>
 * 日历按天存储：年(2024)、月补足两位(03)、日不补位(5)；type 为配送类型，workStatus 为 W(工作)/E(休息)。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpStoreDemandCalendarServiceImpl implements ScpStoreDemandCalendarService {

    /**
     * 日历配置方式：门店
     */
    static final String CONFIG_METHOD_STORE = "STORE";

    /**
     * 导出的 1~31 日列
     */
    private static final List<BiConsumer<ScpStoreCalendarExportRespVO, String>> DAY_COLUMNS = List.of(
            ScpStoreCalendarExportRespVO::setOne,
            ScpStoreCalendarExportRespVO::setTwo,
            ScpStoreCalendarExportRespVO::setThree,
            ScpStoreCalendarExportRespVO::setFour,
            ScpStoreCalendarExportRespVO::setFive,
            ScpStoreCalendarExportRespVO::setSix,
            ScpStoreCalendarExportRespVO::setSeven,
            ScpStoreCalendarExportRespVO::setEight,
            ScpStoreCalendarExportRespVO::setNine,
            ScpStoreCalendarExportRespVO::setTen,
            ScpStoreCalendarExportRespVO::setEleven,
            ScpStoreCalendarExportRespVO::setTwelve,
            ScpStoreCalendarExportRespVO::setThirteen,
            ScpStoreCalendarExportRespVO::setFourteen,
            ScpStoreCalendarExportRespVO::setFifteen,
            ScpStoreCalendarExportRespVO::setSixteen,
            ScpStoreCalendarExportRespVO::setSeventeen,
            ScpStoreCalendarExportRespVO::setEighteen,
            ScpStoreCalendarExportRespVO::setNineteen,
            ScpStoreCalendarExportRespVO::setTwenty,
            ScpStoreCalendarExportRespVO::setTwentyOne,
            ScpStoreCalendarExportRespVO::setTwentyTwo,
            ScpStoreCalendarExportRespVO::setTwentyThree,
            ScpStoreCalendarExportRespVO::setTwentyFour,
            ScpStoreCalendarExportRespVO::setTwentyFive,
            ScpStoreCalendarExportRespVO::setTwentySix,
            ScpStoreCalendarExportRespVO::setTwentySeven,
            ScpStoreCalendarExportRespVO::setTwentyEight,
            ScpStoreCalendarExportRespVO::setTwentyNine,
            ScpStoreCalendarExportRespVO::setThirty,
            ScpStoreCalendarExportRespVO::setThirtyOne
    );

    private final ScpStoreDemandCalendarRepoProc scpStoreDemandCalendarRepoProc;
    private final UdcProvider udcProvider;

    /**
     * Returns a new mutable empty list when the repository gives null or nothing. Otherwise rows
     * are ordered by store code (null codes last), then year, month and day.
     */
    @Override
    public List<ScpStoreDemandCalendarRespVO> listCalendarVOs(ScpStoreDemandCalendarParam param) {
        List<ScpStoreDemandCalendarDTO> calendars = scpStoreDemandCalendarRepoProc.findDemandCalendarByParam(param);
        if (CollectionUtils.isEmpty(calendars)) {
            return new ArrayList<>();
        }
        // Year, month and day are compared through toNumber, so day "9" comes before "10", and a
        // blank or non-numeric part sorts after every number.
        return calendars.stream()
                .sorted(Comparator.comparing(ScpStoreDemandCalendarDTO::getStoreCode, Comparator.nullsLast(Comparator.naturalOrder()))
                        .thenComparing(d -> toNumber(d.getYear()))
                        .thenComparing(d -> toNumber(d.getMonth()))
                        .thenComparing(d -> toNumber(d.getDay())))
                .map(this::toRespVO)
                .collect(Collectors.toList());
    }

    @Override
    public PagingVO<ScpStoreDemandCalendarPageVO> searchPage(ScpStoreDemandCalendarPageParamVO param) {
        PagingVO<ScpStoreDemandCalendarPageVO> paging = scpStoreDemandCalendarRepoProc.searchPage(param);
        // An empty page is returned as it is, with no per-record queries.
        if (CollectionUtils.isEmpty(paging.getRecords())) {
            return paging;
        }
        // Runs one more repository query for each record on the page, so a page of 20 store-months
        // costs 21 queries in all.
        for (ScpStoreDemandCalendarPageVO record : paging.getRecords()) {
            // The query is keyed only by store, year and month. A store can have several calendar
            // types in one month, so the rows for other types are removed by the filter below.
            ScpStoreDemandCalendarParamVO monthParam = new ScpStoreDemandCalendarParamVO();
            monthParam.setStoreCode(record.getStoreCode());
            monthParam.setYear(record.getYear());
            monthParam.setMonth(record.getMonth());
            // Rows without a day are dropped before sorting, because toNumber would place them
            // last and export could not map them to any column.
            List<ScpStoreDemandCalendarPageVO.CalendarDayDetail> details = scpStoreDemandCalendarRepoProc.findStoreCalendarByParam(monthParam).stream()
                    // 同一门店同月可能有多种日历类型，只取本条记录的类型
                    .filter(d -> Objects.equals(d.getType(), record.getType()) && d.getDay() != null)
                    .sorted(Comparator.comparing(d -> toNumber(d.getDay())))
                    .map(d -> {
                        ScpStoreDemandCalendarPageVO.CalendarDayDetail detail = new ScpStoreDemandCalendarPageVO.CalendarDayDetail();
                        detail.setId(d.getId());
                        detail.setDay(d.getDay());
                        detail.setWorkStatus(d.getWorkStatus());
                        return detail;
                    })
                    .collect(Collectors.toList());
            // The page records are changed in place, and export reads these dayDetails from the
            // same objects.
            record.setDayDetails(details);
        }
        return paging;
    }

    @Override
    public PagingVO<ScpStoreCalendarExportRespVO> export(ScpStoreDemandCalendarPageParamVO param) {
        // Going through searchPage means every record already carries its sorted day details, and
        // the page total is kept for the export result.
        PagingVO<ScpStoreDemandCalendarPageVO> paging = searchPage(param);
        if (CollectionUtils.isEmpty(paging.getRecords())) {
            // An empty page keeps its total but returns a fresh empty row list.
            return new PagingVO<>(paging.getTotal(), new ArrayList<>());
        }
        // Both UDC maps are loaded once per export call and shared by every row.
        Map<String, String> configMethods = udcProvider.getValueMapByUdcCode("yst-suplan", "CALENDAR_CONFIG_METHOD");
        Map<String, String> deliveryTypes = udcProvider.getValueMapByUdcCode("yst-supp", "ITEM_TYPE2");
        List<ScpStoreCalendarExportRespVO> rows = paging.getRecords().stream().map(record -> {
            ScpStoreCalendarExportRespVO row = new ScpStoreCalendarExportRespVO();
            // Every row gets the label of the STORE configuration method. If the UDC map has no
            // entry for it, the raw code "STORE" is shown.
            row.setTypeName(configMethods.getOrDefault(CONFIG_METHOD_STORE, CONFIG_METHOD_STORE));
            row.setStoreCode(record.getStoreCode());
            row.setStoreName(record.getStoreName());
            // An unknown delivery type code is shown as it is, and a null type stays null.
            row.setDeliveryTypeName(record.getType() == null ? null : deliveryTypes.getOrDefault(record.getType(), record.getType()));
            row.setYear(record.getYear());
            row.setMonth(record.getMonth());
            if (record.getDayDetails() != null) {
                for (ScpStoreDemandCalendarPageVO.CalendarDayDetail detail : record.getDayDetails()) {
                    // Day "5" gives index 4, which is setFive. A non-numeric day becomes
                    // Integer.MAX_VALUE and fails the range check, so it is skipped. If a day
                    // appears twice, the later detail overwrites the column.
                    int day = toNumber(detail.getDay());
                    if (day >= 1 && day <= DAY_COLUMNS.size()) {
                        DAY_COLUMNS.get(day - 1).accept(row, detail.getWorkStatus());
                    }
                }
            }
            return row;
        }).collect(Collectors.toList());
        return new PagingVO<>(paging.getTotal(), rows);
    }

    private ScpStoreDemandCalendarRespVO toRespVO(ScpStoreDemandCalendarDTO dto) {
        ScpStoreDemandCalendarRespVO respVO = new ScpStoreDemandCalendarRespVO();
        respVO.setId(dto.getId());
        respVO.setType(dto.getType());
        respVO.setStoreId(dto.getStoreId());
        respVO.setStoreCode(dto.getStoreCode());
        respVO.setStoreName(dto.getStoreName());
        respVO.setYear(dto.getYear());
        respVO.setMonth(dto.getMonth());
        respVO.setDay(dto.getDay());
        respVO.setWorkStatus(dto.getWorkStatus());
        return respVO;
    }

    /**
     * 年/月/日按数字比较，"9" 排在 "10" 之前；非数字排最后
     */
    private static int toNumber(String text) {
        // The text is trimmed before the digit check. Blank text, signs and decimals such as "-1"
        // or "1.5" fail StringUtils.isNumeric and map to Integer.MAX_VALUE.
        if (StringUtils.isBlank(text) || !StringUtils.isNumeric(text.trim())) {
            return Integer.MAX_VALUE;
        }
        return Integer.parseInt(text.trim());
    }
}
