/*
 * Pages planner records for a lookup component by turning whichever request fields are set into
 * one Querydsl filter, counting the matches, then fetching rows and copying a fixed set of columns
 * into response objects. Every condition is ANDed, so an empty request matches every row, and a
 * zero count returns an empty page without running the row query.
 */
package com.dortera.scp.application.service.scpsman;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanComponentPageRespVO;
import com.dortera.scp.application.facade.vo.scpsman.SalesmanParamVO;
import com.dortera.scp.domain.entity.scpsman.QScpsmanInfoDO;
import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 计划员组件服务实现：放大镜组件的计划员分页
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpsmanComponentServiceImpl implements ScpsmanComponentService {

    /**
     * Shared Querydsl path for the planner info entity, used both for each predicate and for the
     * select.
     */
    private static final QScpsmanInfoDO Q_INFO = QScpsmanInfoDO.scpsmanInfoDO;

    private final JPAQueryFactory jpaQueryFactory;

    @Override
    public PagingVO<SalesmanComponentPageRespVO> salemansComponentPage(SalesmanParamVO vo) {
        // Starts with no clauses, which adds no restriction, so each unset field just drops its
        // condition.
        BooleanBuilder where = new BooleanBuilder();
        // One input searches two columns by substring: for example "10" matches a planner whose
        // number contains 10 or whose name contains 10.
        if (StrUtil.isNotBlank(vo.getEmpCodeName())) {
            where.and(Q_INFO.scpsmanNo.contains(vo.getEmpCodeName()).or(Q_INFO.name.contains(vo.getEmpCodeName())));
        }
        // Same two-column substring match, here on OU code or OU name.
        if (StrUtil.isNotBlank(vo.getOuCodeName())) {
            where.and(Q_INFO.ouCode.contains(vo.getOuCodeName()).or(Q_INFO.ouName.contains(vo.getOuCodeName())));
        }
        if (vo.getEnableStatus() != null) {
            where.and(Q_INFO.enableStatus.eq(vo.getEnableStatus()));
        }
        if (vo.getOuId() != null) {
            where.and(Q_INFO.ouId.eq(vo.getOuId()));
        }
        // Exact OU code match, which can be combined with the fuzzy OU search above.
        if (StrUtil.isNotBlank(vo.getOuCode())) {
            where.and(Q_INFO.ouCode.eq(vo.getOuCode()));
        }
        if (vo.getOrgId() != null) {
            where.and(Q_INFO.orgIdBelong.eq(vo.getOrgId()));
        }
        if (StrUtil.isNotBlank(vo.getLoginAccount())) {
            where.and(Q_INFO.loginAccount.eq(vo.getLoginAccount()));
        }
        // Null or empty lists are skipped instead of producing an IN with no values.
        if (CollUtil.isNotEmpty(vo.getSalesmanTypeList())) {
            where.and(Q_INFO.scpsmanType.in(vo.getSalesmanTypeList()));
        }
        if (CollUtil.isNotEmpty(vo.getCodes())) {
            where.and(Q_INFO.scpsmanNo.in(vo.getCodes()));
        }
        JPAQuery<ScpsmanInfoDO> query = jpaQueryFactory.selectFrom(Q_INFO).where(where);
        // The count is taken before fillOrders and setPaging touch the query, so whatever they add
        // changes only the rows fetched, not the total.
        long total = query.fetchCount();
        if (total == 0) {
            return new PagingVO<>();
        }
        vo.fillOrders(query, Q_INFO);
        vo.setPaging(query);
        // Only the listed columns reach the response; no other entity fields are copied.
        List<SalesmanComponentPageRespVO> records = query.fetch().stream().map(info -> {
            SalesmanComponentPageRespVO resp = new SalesmanComponentPageRespVO();
            resp.setId(info.getId());
            resp.setScpsmanNo(info.getScpsmanNo());
            resp.setName(info.getName());
            resp.setScpsmanType(info.getScpsmanType());
            resp.setLoginAccount(info.getLoginAccount());
            resp.setOuCode(info.getOuCode());
            resp.setOuName(info.getOuName());
            resp.setEnableStatus(info.getEnableStatus());
            return resp;
        }).collect(Collectors.toList());
        return PagingVO.<SalesmanComponentPageRespVO>builder().total(total).records(records).build();
    }
}
