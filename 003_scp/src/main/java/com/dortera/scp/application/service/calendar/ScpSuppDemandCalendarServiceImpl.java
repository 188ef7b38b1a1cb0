/*
 * Serves paging, saving, querying and deleting of supplier or demand calendar settings, kept as
 * one row per day under supplier code, type, store/warehouse code, year, month and day. searchPage
 * can first narrow the query to the current user's store and warehouse authority, then pages
 * month-level records and attaches each month's day rows, matched by a concatenated key.
 * saveSuppCalendar stamps the header fields onto every day row and rejects new rows whose full key
 * already exists. findSuppCalendarListByParam returns day details or only the distinct years and
 * months, depending on which of year and month are given. deleteSuppCalendar removes every day row
 * of each requested month.
 */
package com.dortera.scp.application.service.calendar;

import com.el.coordinator.core.common.utils.BeanCopyUtil;
import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarRespVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarSaveVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpManAuthorityPageRespVO;
import com.dortera.scp.application.service.scpsman.BaseScpmanAuthorityParam;
import com.dortera.scp.domain.convert.calendar.ScpSuppDemandCalendarConvert;
import com.dortera.scp.domain.service.authority.ScpDemandAuthorityService;
import com.dortera.scp.domain.service.calendar.ScpSuppDemandCalendarDomainService;
import com.dortera.scp.infr.dto.calendar.ScpSuppDemandCalendarDTO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 供应商或需求提供&生产日历配置(ScpSuppDemandCalendarService)应用接口实现
 */
@Service
@AllArgsConstructor
public class ScpSuppDemandCalendarServiceImpl implements ScpSuppDemandCalendarService {

    private static final Logger log = LoggerFactory.getLogger(ScpSuppDemandCalendarServiceImpl.class);

    private final ScpSuppDemandCalendarDomainService scpSuppCalendarDomainService;
    /**
     * Supplies the current user's authority rows that searchPage uses to narrow the query.
     */
    private final ScpDemandAuthorityService scpDemandAuthorityService;

    @Override
    public PagingVO<ScpSuppDemandCalendarPageVO> searchPage(ScpSuppDemandCalendarPageParamVO param) {
        // Boolean.TRUE.equals treats a null flag as false, so the search then runs without the
        // authority filter.
        if (Boolean.TRUE.equals(param.getScpmanAuthority())) {
            PagingVO<ScpManAuthorityPageRespVO> userAuthority = scpDemandAuthorityService.getCurrentUserAuthority();
            // A user with no authority rows gets an empty page with total 0 rather than an
            // unfiltered search.
            if (userAuthority.isEmpty()) {
                return PagingVO.builder().total(0L).records(new ArrayList<>()).build();
            }
            this.extractedAuthorityParam(param, userAuthority);
        }
        // The domain search returns month-level records; their day rows are looked up and attached
        // below.
        PagingVO<ScpSuppDemandCalendarPageVO> paging = scpSuppCalendarDomainService.searchPage(param);
        if (CollectionUtils.isNotEmpty(paging.getRecords())) {
            // Keys are the five header parts joined with no separator, e.g. "A", "1", "W", "5",
            // "7" give "A1W57", the same form used to group the day rows.
            List<String> businessKey = paging.getRecords().stream().
                    map(this::getBusinessString)
                    .collect(Collectors.toList());
            List<ScpSuppDemandCalendarDTO> dtos = scpSuppCalendarDomainService.findCalendarListByConcatStr(businessKey);
            if (CollectionUtils.isNotEmpty(dtos)) {
                // Grouping the day rows by the same month key lets each page record find its days
                // with one map lookup.
                Map<String, List<ScpSuppDemandCalendarDTO>> listMap = dtos.stream().
                        collect(Collectors.groupingBy(v -> this.getString(v.getSuppCode(), v.getType(), v.getStoreWhCode(), v.getYear(), v.getMonth())));
                paging.getRecords().forEach(d -> {
                    String concatKey = this.getString(d.getSuppCode(), d.getType(), d.getStoreWhCode(), d.getYear(), d.getMonth());
                    List<ScpSuppDemandCalendarDTO> calendarDTOS = listMap.get(concatKey);
                    if (CollectionUtils.isNotEmpty(calendarDTOS)) {
                        // The record's id is taken from the first day row in its group.
                        d.setId(calendarDTOS.get(0).getId());
                        List<ScpSuppDemandCalendarPageVO.CalendarDayDetail> details = calendarDTOS.stream().map(m -> {
                            // The converter output gets day and workStatus set explicitly from the
                            // DTO.
                            ScpSuppDemandCalendarPageVO.CalendarDayDetail detail = ScpSuppDemandCalendarConvert.INSTANCE.dtoToPageVo(m);
                            detail.setDay(m.getDay());
                            detail.setWorkStatus(m.getWorkStatus());
                            return detail;
                        }).collect(Collectors.toList());
                        // Rows with a null day are dropped, and the rest are sorted numerically,
                        // so "10" comes after "9" and not before "2" as in string order.
                        List<ScpSuppDemandCalendarPageVO.CalendarDayDetail> sortList = details.stream().filter(v -> v.getDay() != null).sorted(this.getComparing()).collect(Collectors.toList());
                        d.setDayDetails(sortList);
                    }
                });
            }
        }
        return paging;
    }

    /**
     * Authority rows of type 1 become warehouse codes and type 0 become store codes. Rows of other
     * types and null codes are ignored, so either list can be empty.
     */
    private void extractedAuthorityParam(BaseScpmanAuthorityParam queryParam, PagingVO<ScpManAuthorityPageRespVO> userAuthority) {
        List<String> whCodes = userAuthority.stream().filter(v -> 1 == v.getType()).map(ScpManAuthorityPageRespVO::getStWhCode).filter(Objects::nonNull).collect(Collectors.toList());
        List<String> stores = userAuthority.stream().filter(v -> 0 == v.getType()).map(ScpManAuthorityPageRespVO::getStWhCode).filter(Objects::nonNull).collect(Collectors.toList());
        queryParam.setWhCodes(whCodes);
        queryParam.setStores(stores);
        queryParam.setScpmanAuthority(Boolean.TRUE);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveSuppCalendar(ScpSuppDemandCalendarSaveVO createParam) {
        // The details list must be non-null, since streaming a null list throws a
        // NullPointerException.
        List<ScpSuppDemandCalendarSaveVO.CalendarDayDetail> dayDetails = createParam.getDetails();
        // Each day DTO receives the request's header fields, so every stored row carries its full
        // key.
        List<ScpSuppDemandCalendarDTO> calendarDTOList = dayDetails.stream().map(d -> {
            ScpSuppDemandCalendarDTO demandCalendarDTO = ScpSuppDemandCalendarConvert.INSTANCE.saveVoToDto(d);
            demandCalendarDTO.setType(createParam.getType());
            demandCalendarDTO.setSuppCode(createParam.getSuppCode());
            demandCalendarDTO.setSuppId(createParam.getSuppId());
            demandCalendarDTO.setSuppName(createParam.getSuppName());
            demandCalendarDTO.setStoreWhCode(createParam.getStoreWhCode());
            demandCalendarDTO.setStoreWhId(createParam.getStoreWhId());
            demandCalendarDTO.setStoreWhName(createParam.getStoreWhName());
            demandCalendarDTO.setYear(createParam.getYear());
            demandCalendarDTO.setMonth(createParam.getMonth());
            return demandCalendarDTO;
        }).collect(Collectors.toList());
        // A row without an id counts as new, and a row with an id counts as existing.
        List<ScpSuppDemandCalendarDTO> saveList = calendarDTOList.stream().filter(d -> d.getId() == null).collect(Collectors.toList());
        List<ScpSuppDemandCalendarDTO> updateList = calendarDTOList.stream().filter(d -> d.getId() != null).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(saveList)) {
            // The lookup key is the six parts, day included, joined with no separator.
            List<String> concatKey = saveList.stream().map(d -> d.getSuppCode() + d.getType() + d.getStoreWhCode() + d.getYear() + d.getMonth() + d.getDay()).collect(Collectors.toList());
            //校验是否已存在
            List<ScpSuppDemandCalendarDTO> existList = scpSuppCalendarDomainService.findCalendarByStoreDayConcatStr(concatKey);
            if (CollectionUtils.isNotEmpty(existList)) {
                // The match is checked again with "|" between the parts. A concatenated key that
                // only matches through a different split, such as "A1" plus "2" against "A" plus
                // "12", therefore does not count as a duplicate.
                List<String> saveKey = saveList.stream().map(d -> String.join("|", d.getSuppCode(), d.getType(), d.getStoreWhCode(), d.getYear(), d.getMonth(), d.getDay())).collect(Collectors.toList());
                List<String> existKeys = existList.stream().filter(d -> saveKey.contains(String.join("|", d.getSuppCode(), d.getType(), d.getStoreWhCode(), d.getYear(), d.getMonth(), d.getDay()))).
                        map(d -> d.getSuppCode() + d.getType() + d.getStoreWhCode() + d.getYear() + d.getMonth() + d.getDay()).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(existKeys)) {
                    // The message lists the clashing keys. Nothing has been written yet, and the
                    // transaction rolls back on the exception.
                    throw new BusinessException(ApiCode.FAIL, String.join(",", existKeys) + "配置已存在，请修改");
                }
            }
            scpSuppCalendarDomainService.createBatch(saveList);
        }
        if (CollectionUtils.isNotEmpty(updateList)) {
            scpSuppCalendarDomainService.createBatch(updateList);
        }
    }

    @Override
    public ScpSuppDemandCalendarRespVO findSuppCalendarListByParam(ScpSuppDemandCalendarParamVO param) {
        // When no rows match, an empty response with no fields set is returned.
        ScpSuppDemandCalendarRespVO vo = new ScpSuppDemandCalendarRespVO();
        List<ScpSuppDemandCalendarDTO> calendarDOS = scpSuppCalendarDomainService.findSuppCalendarListByParam(param);
        if (CollectionUtils.isEmpty(calendarDOS)) {
            return vo;
        }
        // The branch depends on which of year and month are set. A month without a year matches no
        // branch, so the response stays empty.
        if (param.getMonth() != null && param.getYear() != null) {
            //查询单个月信息
            List<ScpSuppDemandCalendarRespVO> calendarRespVOS = calendarDOS.stream().map(ScpSuppDemandCalendarConvert.INSTANCE::dtoToRespVo).collect(Collectors.toList());
            // The first row's fields are copied into the response, excluding the property names
            // the utility returns for that row.
            ScpSuppDemandCalendarRespVO calendarRespVO = calendarRespVOS.get(0);
            BeanCopyUtil.beanCopyWithIngore(calendarRespVO,vo,BeanCopyUtil.getNullAndIgnorePropertyNames(calendarRespVO));
            // Day rows with a null day are excluded, and the rest are sorted numerically by day.
            List<ScpSuppDemandCalendarRespVO> vos = calendarRespVOS.stream().filter(d -> d.getDay() != null).sorted(this.getComparing2()).collect(Collectors.toList());
            vo.setDetails(vos);
            // The distinct years, months and days all come from the rows returned for this query.
            List<String> years = calendarDOS.stream().map(ScpSuppDemandCalendarDTO::getYear).distinct().collect(Collectors.toList());
            List<String> months = calendarDOS.stream().map(ScpSuppDemandCalendarDTO::getMonth).distinct().collect(Collectors.toList());
            List<String> days = calendarDOS.stream().map(ScpSuppDemandCalendarDTO::getDay).distinct().collect(Collectors.toList());
            vo.setExistYears(years);
            vo.setExistMonthsOfYear(months);
            vo.setExistDaysOfMonth(days);
        } else if (param.getYear() != null && param.getMonth() == null) {
            //查询当年的配置
            List<String> years = calendarDOS.stream().map(ScpSuppDemandCalendarDTO::getYear).distinct().collect(Collectors.toList());
            // For a year-only query, only the existing years and months are reported.
            List<String> months = calendarDOS.stream().map(ScpSuppDemandCalendarDTO::getMonth).distinct().collect(Collectors.toList());
            vo.setExistYears(years);
            vo.setExistMonthsOfYear(months);
        } else if (param.getYear() == null && param.getMonth() == null) {
            // With neither year nor month given, only the distinct years are reported.
            List<String> years = calendarDOS.stream().map(ScpSuppDemandCalendarDTO::getYear).distinct().collect(Collectors.toList());
            vo.setExistYears(years);
        }
        return vo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteSuppCalendar(List<ScpSuppDemandCalendarParamVO> param) {
        // Validation runs before any lookup, and a single entry missing its year or month rejects
        // the whole list.
        this.verifyParam(param);
        // The key stops at the month, so it matches every day row of that month, in the same form
        // as getString.
        List<String> concatKey = param.stream().map(d -> d.getSuppCode() + d.getType() + d.getStoreWhCode() + d.getYear() + d.getMonth()).collect(Collectors.toList());
        List<ScpSuppDemandCalendarDTO> dtos = scpSuppCalendarDomainService.findCalendarListByConcatStr(concatKey);
        if (CollectionUtils.isNotEmpty(dtos)) {
            // Duplicate ids are removed before the batch delete.
            List<Long> ids = dtos.stream().map(BaseViewModel::getId).distinct().collect(Collectors.toList());
            scpSuppCalendarDomainService.deleteBatch(ids);
        }
    }

    private void verifyParam(List<ScpSuppDemandCalendarParamVO> param) {
        // Year is checked first, so an entry missing both year and month reports the year error.
        long nullcount = param.stream().filter(d -> d.getYear() == null).count();
        if (nullcount > 0) {
            throw new BusinessException(ApiCode.FAIL, "年不能为空");
        }
        long nullcount2 = param.stream().filter(d -> d.getMonth() == null).count();
        if (nullcount2 > 0) {
            throw new BusinessException(ApiCode.FAIL, "月不能为空");
        }
    }

    @NotNull
    private String getString(String suppCode, String type, String storeWhCode, String year, String month) {
        // String concatenation turns a null part into "null", so a missing code still yields a
        // key, though not one a stored row would have.
        return suppCode + type + storeWhCode + year + month;
    }

    @NotNull
    private String getBusinessString(ScpSuppDemandCalendarPageVO d) {
        return this.getString(d.getSuppCode(), d.getType(), d.getStoreWhCode(), d.getYear(), d.getMonth());
    }

    /**
     * 排序
     * @return 排序器
     */
    private Comparator<ScpSuppDemandCalendarPageVO.CalendarDayDetail> getComparing() {
        // Integer.parseInt throws NumberFormatException for a non-numeric day, so day values must
        // be numeric text. Callers filter out null days before sorting.
        return Comparator.comparing(v -> Integer.parseInt(v.getDay()), Comparator.nullsLast(Comparator.naturalOrder()));
    }

    /**
     * This is the same numeric day ordering, applied to response rows in
     * findSuppCalendarListByParam.
     */
    private Comparator<ScpSuppDemandCalendarRespVO> getComparing2() {
        return Comparator.comparing(v -> Integer.parseInt(v.getDay()), Comparator.nullsLast(Comparator.naturalOrder()));
    }
}
