/*
 * Supplier delivery calendar service. Paging and parameter queries pass straight to the repository
 * procedure, while key lookups and batch save are built here. Rows are found by comparing a string
 * made by joining supplier code, type, store or warehouse code, year and month against the
 * caller's keys. The daily variant also appends the day. Callers must therefore build keys in
 * exactly that order, with no separators. Batch save loads existing rows by ID, copies the
 * business fields onto them or onto new entities, and saves them together in one transaction.
 */
package com.dortera.scp.domain.service.calendar;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageParamVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarParamVO;
import com.dortera.scp.domain.entity.calendar.QScpSuppDemandCalendarDO;
import com.dortera.scp.domain.entity.calendar.ScpSuppDemandCalendarDO;
import com.dortera.scp.infr.dto.calendar.ScpSuppDemandCalendarDTO;
import com.dortera.scp.infr.repo.calendar.ScpSuppDemandCalendarRepoProc;
import com.querydsl.core.types.dsl.StringExpression;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 供应商送货日历 领域服务实现
 */
@Service
@RequiredArgsConstructor
public class ScpSuppDemandCalendarDomainServiceImpl implements ScpSuppDemandCalendarDomainService {

    /**
     * Querydsl path for the calendar entity, used by the key expressions and the delete predicate.
     */
    private static final QScpSuppDemandCalendarDO jpaQDo = QScpSuppDemandCalendarDO.scpSuppDemandCalendarDO;

    private final ScpSuppDemandCalendarRepoProc scpSuppDemandCalendarRepoProc;
    private final JPAQueryFactory jpaQueryFactory;

    @Override
    public PagingVO<ScpSuppDemandCalendarPageVO> searchPage(ScpSuppDemandCalendarPageParamVO param) {
        return scpSuppDemandCalendarRepoProc.searchPage(param);
    }

    @Override
    public List<ScpSuppDemandCalendarDTO> findCalendarListByConcatStr(List<String> concatKeys) {
        // An empty or null key list returns an empty list without running a query.
        if (CollectionUtils.isEmpty(concatKeys)) {
            return new ArrayList<>();
        }
        // Matches monthly keys. For example, supplier code S01, type 0 and store code ST9,
        // followed by the year and month values, give a key that starts S010ST9 with the year and
        // month appended directly.
        return findByConcat(monthKey(), concatKeys);
    }

    @Override
    public List<ScpSuppDemandCalendarDTO> findCalendarByStoreDayConcatStr(List<String> concatKeys) {
        if (CollectionUtils.isEmpty(concatKeys)) {
            // Same early return as the monthly lookup.
            return new ArrayList<>();
        }
        // The daily key is the monthly key with the day column appended, so a daily key never
        // matches a monthly one.
        return findByConcat(monthKey().concat(jpaQDo.day), concatKeys);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createBatch(List<ScpSuppDemandCalendarDTO> dtos) {
        if (CollectionUtils.isEmpty(dtos)) {
            return;
        }
        // Only non-null IDs are looked up, because new rows have nothing to load.
        List<Long> ids = dtos.stream().map(ScpSuppDemandCalendarDTO::getId).filter(id -> id != null).collect(Collectors.toList());
        // Existing rows are indexed by ID, so each DTO finds its entity without another query.
        Map<Long, ScpSuppDemandCalendarDO> existing = scpSuppDemandCalendarRepoProc.get(ids).stream()
                .collect(Collectors.toMap(ScpSuppDemandCalendarDO::getId, Function.identity()));
        List<ScpSuppDemandCalendarDO> toSave = new ArrayList<>();
        for (ScpSuppDemandCalendarDTO dto : dtos) {
            // A DTO with no ID, or with an ID not found in the map, gets a new entity.
            ScpSuppDemandCalendarDO calendarDO = dto.getId() == null ? null : existing.get(dto.getId());
            if (calendarDO == null) {
                // 带ID但库中没有的记录按该ID新增
                calendarDO = new ScpSuppDemandCalendarDO();
                calendarDO.setId(dto.getId());
            }
            // Every business field is overwritten from the DTO, nulls included. Fields not listed
            // here, such as create time on a loaded entity, stay as loaded.
            calendarDO.setSuppId(dto.getSuppId());
            calendarDO.setSuppCode(dto.getSuppCode());
            calendarDO.setSuppName(dto.getSuppName());
            calendarDO.setType(dto.getType());
            calendarDO.setStoreWhId(dto.getStoreWhId());
            calendarDO.setStoreWhCode(dto.getStoreWhCode());
            calendarDO.setStoreWhName(dto.getStoreWhName());
            calendarDO.setYear(dto.getYear());
            calendarDO.setMonth(dto.getMonth());
            calendarDO.setDay(dto.getDay());
            calendarDO.setWorkStatus(dto.getWorkStatus());
            toSave.add(calendarDO);
        }
        // All rows are saved in one call, within the transaction that rolls back on any exception.
        scpSuppDemandCalendarRepoProc.save(toSave);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBatch(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        // Removes every row whose ID is in the list, through a predicate.
        scpSuppDemandCalendarRepoProc.delete(jpaQDo.id.in(ids));
    }

    @Override
    public List<ScpSuppDemandCalendarDTO> findSuppCalendarListByParam(ScpSuppDemandCalendarParamVO param) {
        return scpSuppDemandCalendarRepoProc.findSuppCalendarListByParam(param);
    }

    /**
     * 供应商编码+类型+门店/仓库编码+年+月
     */
    private static StringExpression monthKey() {
        // The concatenation order fixes the key format, and the column values are joined with no
        // separator between them.
        return jpaQDo.suppCode.concat(jpaQDo.type).concat(jpaQDo.storeWhCode).concat(jpaQDo.year).concat(jpaQDo.month);
    }

    private List<ScpSuppDemandCalendarDTO> findByConcat(StringExpression key, List<String> concatKeys) {
        // Selects whole calendar rows whose computed key is in the list and maps each one to a
        // DTO.
        return jpaQueryFactory.selectFrom(jpaQDo)
                .where(key.in(concatKeys))
                .fetch()
                .stream()
                .map(this::toDTO)
                .collect(Collectors.toList());
    }

    /**
     * Copies each field by hand, including create and modify times, which createBatch never writes
     * back.
     */
    private ScpSuppDemandCalendarDTO toDTO(ScpSuppDemandCalendarDO calendarDO) {
        ScpSuppDemandCalendarDTO dto = new ScpSuppDemandCalendarDTO();
        dto.setId(calendarDO.getId());
        dto.setSuppId(calendarDO.getSuppId());
        dto.setSuppCode(calendarDO.getSuppCode());
        dto.setSuppName(calendarDO.getSuppName());
        dto.setType(calendarDO.getType());
        dto.setStoreWhId(calendarDO.getStoreWhId());
        dto.setStoreWhCode(calendarDO.getStoreWhCode());
        dto.setStoreWhName(calendarDO.getStoreWhName());
        dto.setYear(calendarDO.getYear());
        dto.setMonth(calendarDO.getMonth());
        dto.setDay(calendarDO.getDay());
        dto.setWorkStatus(calendarDO.getWorkStatus());
        dto.setCreateTime(calendarDO.getCreateTime());
        dto.setModifyTime(calendarDO.getModifyTime());
        return dto;
    }
}
