/*
 * Reads and updates MRP detail rows. It can also join each row to its header (scpMrpDO) and its
 * purchase plan lines (scpMrpDPlanDO). The page and export queries share one private filter built
 * from the page parameter, then let the parameter object apply paging and ordering before
 * fetching. selectDetail builds the three-way join with no filter, so callers such as
 * findDetailByMasId add their own condition.
 */
package com.dortera.scp.infr.repo.mrp;

import cn.hutool.core.collection.CollectionUtil;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpMrpDPageParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDExportRespVO;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDRespVO;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDetailRespVO;
import com.dortera.scp.domain.entity.mrp.QScpMrpDDO;
import com.dortera.scp.domain.entity.mrp.QScpMrpDO;
import com.dortera.scp.domain.entity.mrp.QScpMrpDPlanDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * <p>
 * ScpMrpD Proc服务类
 * </p>
 *
 */
@RequiredArgsConstructor
@Component
public class ScpMrpDRepoProc {

    private final JPAQueryFactory jpaQueryFactory;
    private final QScpMrpDO scpMrpDO = QScpMrpDO.scpMrpDO;
    private final QScpMrpDDO scpMrpDDO = QScpMrpDDO.scpMrpDDO;
    private final QScpMrpDPlanDO scpMrpDPlanDO = QScpMrpDPlanDO.scpMrpDPlanDO;

    /**
     * Projection used by pageQuery. Projections.bean fills ScpMrpDRespVO through setters whose
     * names must match these paths, so adding a column here needs a matching property on the VO.
     */
    private final QBean<ScpMrpDRespVO> baseBean = Projections.bean(ScpMrpDRespVO.class, scpMrpDDO.id, scpMrpDDO.masId,
            scpMrpDDO.ouId, scpMrpDDO.ouCode, scpMrpDDO.ouName, scpMrpDDO.whId, scpMrpDDO.whCode, scpMrpDDO.whName,
            scpMrpDDO.itemId, scpMrpDDO.itemCode, scpMrpDDO.itemName, scpMrpDDO.predSafetyQty, scpMrpDDO.predTargetQty,
            scpMrpDDO.invQty, scpMrpDDO.grossDemand, scpMrpDDO.purTransitQty, scpMrpDDO.moq, scpMrpDDO.uom, scpMrpDDO.uomName,
            scpMrpDDO.purLeadTime, scpMrpDDO.expectArriveDate, scpMrpDDO.invTurnover, scpMrpDDO.stdInvTurnover,
            scpMrpDDO.netDemand, scpMrpDDO.creator, scpMrpDDO.createUserId, scpMrpDDO.createTime, scpMrpDDO.updater,
            scpMrpDDO.modifyUserId, scpMrpDDO.modifyTime, scpMrpDDO.remark);

    public PagingVO<ScpMrpDRespVO> pageQuery(ScpMrpDPageParam param) {

        // A null parameter returns an empty page (total 0, null records) without querying the
        // database.
        if (param == null) {
            return PagingVO.<ScpMrpDRespVO>builder().total(0L).records(null).build();
        }

        JPAQuery<ScpMrpDRespVO> jpaQuery = jpaQueryFactory.select(baseBean).from(scpMrpDDO);

        jpaQuery.where(where(param));

        // Paging and ordering come from the parameter object and apply only to this data query,
        // not to the count query in pageCount.
        param.setPaging(jpaQuery);
        param.fillOrders(jpaQuery, scpMrpDDO);

        // The total comes from a second, unpaged query with the same filter, so records holds one
        // page while total counts every match.
        return PagingVO.<ScpMrpDRespVO>builder().total(pageCount(param)).records(jpaQuery.fetch()).build();
    }

    public Long pageCount(ScpMrpDPageParam param) {

        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpMrpDDO.count()).from(scpMrpDDO);

        // A null parameter counts every detail row; pageQuery never passes null here because it
        // returns early.
        if (param != null) jpaQuery.where(where(param));

        return jpaQuery.fetchCount();
    }

    /**
     * Each set field adds one condition, and all are ANDed. Collections filter only when
     * non-empty, so an empty id list means no id filter rather than matching nothing. When nothing
     * is set, allOf yields null and the query stays unfiltered.
     */
    private Predicate where(ScpMrpDPageParam param) {
        final List<Predicate> predicates = new ArrayList<>();
        if (param.getMasId() != null) {
            predicates.add(scpMrpDDO.masId.eq(param.getMasId()));
        }
        if (CollectionUtil.isNotEmpty(param.getIds())) {
            predicates.add(scpMrpDDO.id.in(param.getIds()));
        }
        if (CollectionUtil.isNotEmpty(param.getOuIds())) {
            predicates.add(scpMrpDDO.ouId.in(param.getOuIds()));
        }
        if (CollectionUtil.isNotEmpty(param.getWhIds())) {
            predicates.add(scpMrpDDO.whId.in(param.getWhIds()));
        }
        if (CollectionUtil.isNotEmpty(param.getItemIds())) {
            predicates.add(scpMrpDDO.itemId.in(param.getItemIds()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * 查询明细id列表
     *
     * @param masIds
     * @return
     */
    public List<Long> findIdsByMasIds(List<Long> masIds) {
        // Returns the detail ids that belong to the given header ids.
        return jpaQueryFactory.select(scpMrpDDO.id)
                .from(scpMrpDDO).where(scpMrpDDO.masId.in(masIds))
                .fetch();
    }

    /**
     * 查询导出数据
     *
     * @param param
     * @return
     */
    public PagingVO<ScpMrpDExportRespVO> queryExport(ScpMrpDPageParam param) {

        if (null == param) {
            return PagingVO.<ScpMrpDExportRespVO>builder().total(0L).records(null).build();
        }

        // Left joins keep a detail row even when it has no header or plan line, leaving those
        // columns null. A detail with two plan lines comes back as two rows that repeat the detail
        // columns. Several fields are aliased so the VO receives them as purUom, purOuCode, purQty
        // and so on.
        final JPAQuery<ScpMrpDExportRespVO> jpaQuery = jpaQueryFactory.select(
                        Projections.bean(ScpMrpDExportRespVO.class, scpMrpDO.mrpLotNo, scpMrpDO.predLotNo,
                                scpMrpDDO.id, scpMrpDDO.ouCode, scpMrpDDO.ouName, scpMrpDDO.whCode, scpMrpDDO.whName, scpMrpDDO.itemCode,
                                scpMrpDDO.itemName, scpMrpDDO.predSafetyQty, scpMrpDDO.predTargetQty, scpMrpDDO.invQty,
                                scpMrpDDO.grossDemand, scpMrpDDO.purTransitQty, scpMrpDDO.moq,
                                scpMrpDDO.uom.as("purUom"), scpMrpDDO.uomName.as("purUomName"), scpMrpDDO.purLeadTime, scpMrpDDO.expectArriveDate, scpMrpDDO.invTurnover,
                                scpMrpDDO.stdInvTurnover, scpMrpDDO.netDemand, scpMrpDDO.createTime,
                                scpMrpDDO.modifyTime, scpMrpDDO.creator,
                                scpMrpDPlanDO.ouCode.as("purOuCode"), scpMrpDPlanDO.ouName.as("purOuName"), scpMrpDPlanDO.suppCode, scpMrpDPlanDO.suppName, scpMrpDPlanDO.qty.as("purQty"),
                                scpMrpDPlanDO.poNo, scpMrpDPlanDO.poLineNo, scpMrpDPlanDO.pushStatus
                        )).from(scpMrpDDO)
                .leftJoin(scpMrpDO).on(scpMrpDO.id.eq(scpMrpDDO.masId))
                .leftJoin(scpMrpDPlanDO).on(scpMrpDDO.id.eq(scpMrpDPlanDO.masId));


        jpaQuery.where(where(param));
        param.setPaging(jpaQuery);
        param.fillOrders(jpaQuery, scpMrpDDO);

        // Unlike pageQuery, this total is counted on the joined query, so it counts detail-plan
        // rows. For example, three details where one has two plan lines give a total of four.
        return PagingVO.<ScpMrpDExportRespVO>builder().total(jpaQuery.fetchCount()).records(jpaQuery.fetch()).build();
    }

    /**
     * 更新净需求
     *
     * @param id
     * @param netDemand 更新的净需求数量
     */
    public void updateNetDemand(Long id, BigDecimal netDemand) {
        // Bulk update by id that does not load the entity; an unknown id simply updates no row.
        jpaQueryFactory.update(scpMrpDDO)
                .set(scpMrpDDO.netDemand, netDemand)
                .where(scpMrpDDO.id.eq(id))
                .execute();
    }

    /**
     * 查询明细查询
     *
     * @return JPAQuery<ScpMrpDetailRespVO>
     */
    public JPAQuery<ScpMrpDetailRespVO> selectDetail() {
        // Builds the same left joins as queryExport. It also selects the detail id as dId, the
        // plan id as planId, and the plan's ou and supplier ids. It adds no filter, paging or
        // order.
        final JPAQuery<ScpMrpDetailRespVO> jpaQuery = jpaQueryFactory.select(
                        Projections.bean(ScpMrpDetailRespVO.class, scpMrpDO.mrpLotNo, scpMrpDO.predLotNo,
                                scpMrpDDO.id.as("dId"), scpMrpDDO.masId, scpMrpDDO.ouCode, scpMrpDDO.ouName, scpMrpDDO.whCode, scpMrpDDO.whName, scpMrpDDO.itemId, scpMrpDDO.itemCode,
                                scpMrpDDO.itemName, scpMrpDDO.predSafetyQty, scpMrpDDO.predTargetQty, scpMrpDDO.invQty,
                                scpMrpDDO.grossDemand, scpMrpDDO.purTransitQty, scpMrpDDO.moq, scpMrpDDO.purLeadTime,
                                scpMrpDDO.expectArriveDate, scpMrpDDO.invTurnover,
                                scpMrpDDO.stdInvTurnover, scpMrpDDO.netDemand,
                                scpMrpDDO.uom.as("purUom"), scpMrpDDO.uomName.as("purUomName"),
                                scpMrpDPlanDO.id.as("planId"),
                                scpMrpDPlanDO.ouId.as("purOuId"),
                                scpMrpDPlanDO.ouCode.as("purOuCode"),
                                scpMrpDPlanDO.ouName.as("purOuName"), scpMrpDPlanDO.suppId, scpMrpDPlanDO.suppCode, scpMrpDPlanDO.suppName, scpMrpDPlanDO.qty.as("purQty"),
                                scpMrpDPlanDO.poNo, scpMrpDPlanDO.poLineNo, scpMrpDPlanDO.pushStatus
                        )).from(scpMrpDDO)
                .leftJoin(scpMrpDO).on(scpMrpDO.id.eq(scpMrpDDO.masId))
                .leftJoin(scpMrpDPlanDO).on(scpMrpDDO.id.eq(scpMrpDPlanDO.masId));
        // Returned unexecuted so the caller can add conditions, paging or ordering before
        // fetching.
        return jpaQuery;
    }

    /**
     * 查询明细
     *
     * @return List<ScpMrpDetailRespVO>
     */
    public List<ScpMrpDetailRespVO> findDetailByMasId(Long masId) {
        // Yields one row per detail-plan pair under the header; details without a plan line appear
        // once with null plan fields.
        final JPAQuery<ScpMrpDetailRespVO> jpaQuery = selectDetail();
        jpaQuery.where(scpMrpDDO.masId.eq(masId));
        return jpaQuery.fetch();
    }
}
