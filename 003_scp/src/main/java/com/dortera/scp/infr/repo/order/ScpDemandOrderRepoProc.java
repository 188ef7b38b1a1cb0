/*
 * Builds and runs Querydsl JPA queries and bulk updates over demand order headers
 * (scpDemandOrderDO) and their detail lines (scpDemandOrderDDO), which point to their header
 * through masId. Read methods pick a shared or inline bean projection, add optional conditions
 * from a param object, often through one of three private predicate builders, and then fetch a
 * list, a single value or a count. Count methods mirror the joins and filters of a matching list
 * method, so a page total agrees with the rows paged through. Warehouse-permission queries join
 * authority detail rows on the demand store code and keep rows whose authority masId is in
 * paramVO.getAuthIds(). Update methods rewrite header status and flags in place, and the activity
 * and limit methods aggregate detail quantities per store, order or item.
 */
package com.dortera.scp.infr.repo.order;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.order.ScpComputeDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderParamVO;
import com.dortera.scp.application.facade.vo.resp.app.AppPayOrderRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailOrderRespVO;
import com.dortera.scp.application.facade.vo.resp.order.AppDemandOrderCountRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderComputeVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderPageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderTitlePageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpPayOrderPageRespVO;
import com.dortera.scp.domain.entity.authority.QScpsmanAuthorityDDO;
import com.dortera.scp.domain.entity.authority.QScpsmanAuthorityDO;
import com.dortera.scp.domain.entity.item.QScpCateItemDO;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.domain.entity.scpsman.QScpsmanInfoDO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDTO;
import com.dortera.scp.utils.PartitionJpaUtil;
import com.dortera.scp.utils.SysUtils;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.JPQLQuery;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * 采购订单proc.
 */
@Component
public class ScpDemandOrderRepoProc {

    /**
     * Injected through the constructor and used to start every query and bulk update in this
     * class.
     */
    private final JPAQueryFactory jpaQueryFactory;
    /**
     * Path for the demand order header; every header–detail join and correlated subquery in this
     * class links detail masId to this header id.
     */
    private final QScpDemandOrderDO scpDemandOrderDO = QScpDemandOrderDO.scpDemandOrderDO;
    private final QScpDemandOrderDDO scpDemandOrderDDO = QScpDemandOrderDDO.scpDemandOrderDDO;
    private final QScpCateItemDO scpCateItemDO = QScpCateItemDO.scpCateItemDO;
    /**
     * The authority and scpsman paths are static while the order paths are per instance; both hold
     * the default metamodel objects. Only the authority detail path takes part in the permission
     * joins; the authority header and scpsmanInfoDO are read only by queryIdsByAccount.
     */
    private static final QScpsmanAuthorityDO scpsmanAuthorityDO = QScpsmanAuthorityDO.scpsmanAuthorityDO;
    private static final QScpsmanAuthorityDDO scpsmanAuthorityDDO = QScpsmanAuthorityDDO.scpsmanAuthorityDDO;
    private static final QScpsmanInfoDO scpsmanInfoDO = QScpsmanInfoDO.scpsmanInfoDO;

    /**
     * uniqueId is the detail id, which is unique per line. whereDemandOrderPage matches idSet
     * against the same id, so the two must change together.
     */
    private final QBean<ScpDemandOrderPageRespVO> pageList = Projections.bean(ScpDemandOrderPageRespVO.class,
            scpDemandOrderDDO.id.as("uniqueId"),
            scpDemandOrderDO.id, scpDemandOrderDO.type,
            scpDemandOrderDO.demandId, scpDemandOrderDO.demandCode,
            scpDemandOrderDO.demandName, scpDemandOrderDO.demandDate,
            scpDemandOrderDO.demandWhStId, scpDemandOrderDO.demandWhStCode,
            scpDemandOrderDO.demandWhStName, scpDemandOrderDO.demandDate,
            scpDemandOrderDO.storeType2,
            scpDemandOrderDO.docCode, scpDemandOrderDO.docType, scpDemandOrderDO.docCls,
            scpDemandOrderDO.docStatus, scpDemandOrderDO.remark,
            scpDemandOrderDDO.id.as("detailId"), scpDemandOrderDDO.sourceId,
            scpDemandOrderDDO.supplyType, scpDemandOrderDDO.itemCode, scpDemandOrderDDO.itemId,
            scpDemandOrderDDO.itemName, scpDemandOrderDDO.demandQuantity,
            scpDemandOrderDDO.allocationDeQuantity, scpDemandOrderDDO.unit,
            scpDemandOrderDDO.unitName, scpDemandOrderDDO.price,
            scpDemandOrderDDO.currency, scpDemandOrderDDO.allocationQuantity,
            scpDemandOrderDDO.planQuantity,
            scpDemandOrderDDO.suppWhId,
            scpDemandOrderDDO.suppWhCode, scpDemandOrderDDO.suppWhName,
            scpDemandOrderDDO.ouId, scpDemandOrderDDO.ouCode,
            scpDemandOrderDDO.ouName, scpDemandOrderDDO.srcDocId,
            scpDemandOrderDDO.srcDocNo, scpDemandOrderDDO.srcDocCls,
            scpDemandOrderDDO.srcDocLineNo, scpDemandOrderDDO.quantity,
            scpDemandOrderDDO.isPushed, scpDemandOrderDDO.isCalculated,
            scpDemandOrderDDO.creator, scpDemandOrderDDO.createTime,
            scpDemandOrderDDO.createUserId, scpDemandOrderDDO.modifyTime,
            scpDemandOrderDDO.modifyUserId, scpDemandOrderDDO.updater,
            scpDemandOrderDDO.syncMsg,
            scpDemandOrderDDO.remark.as("ddRemark"),
            // APP
            scpDemandOrderDDO.uom2,
            scpDemandOrderDDO.uom2Name,
            scpDemandOrderDDO.qty2,
            scpDemandOrderDDO.saleOuCode,
            scpDemandOrderDDO.saleOuName,
            scpDemandOrderDDO.payStatus);

    /**
     * Header-only projection for the header page list; unlike pageList it reads payStatus,
     * isCalculated and isPushed from the header row, so it needs no detail columns.
     */
    private final QBean<ScpDemandOrderTitlePageRespVO> titlePageList = Projections.bean(ScpDemandOrderTitlePageRespVO.class,
            scpDemandOrderDO.id, scpDemandOrderDO.type,
            scpDemandOrderDO.demandId, scpDemandOrderDO.demandCode,
            scpDemandOrderDO.demandName, scpDemandOrderDO.demandDate,
            scpDemandOrderDO.demandWhStId, scpDemandOrderDO.demandWhStCode,
            scpDemandOrderDO.demandWhStName, scpDemandOrderDO.demandDate,
            scpDemandOrderDO.storeType2,
            scpDemandOrderDO.docCode, scpDemandOrderDO.docCls,
            scpDemandOrderDO.docStatus, scpDemandOrderDO.remark, scpDemandOrderDO.payStatus,
            scpDemandOrderDO.docType, scpDemandOrderDO.createTime, scpDemandOrderDO.creator, scpDemandOrderDO.updater,
            scpDemandOrderDO.modifyTime, scpDemandOrderDO.isCalculated, scpDemandOrderDO.isPushed
    );

    /**
     * Header projection returned by findDemandOrderByParam; Projections.bean fills the DTO through
     * setters named after each path, so the DTO needs matching property names.
     */
    private final QBean<ScpDemandOrderDTO> demandOrderList = Projections.bean(ScpDemandOrderDTO.class,
            scpDemandOrderDO.id, scpDemandOrderDO.type,
            scpDemandOrderDO.demandId, scpDemandOrderDO.demandCode,
            scpDemandOrderDO.demandName, scpDemandOrderDO.demandDate,
            scpDemandOrderDO.demandWhStId, scpDemandOrderDO.demandWhStCode,
            scpDemandOrderDO.demandWhStName, scpDemandOrderDO.demandDate,
            scpDemandOrderDO.docType, scpDemandOrderDO.storeType2,
            scpDemandOrderDO.docCode, scpDemandOrderDO.docCls,
            scpDemandOrderDO.docStatus);


    /**
     * 计算满足条件采购需求订单分页总数
     *
     * @param paramVO 搜索条件
     * @return 总数
     */
    public long countDemandOrder(ScpDemandOrderPageParamVO paramVO) {
        // Counts detail lines, not headers: the query starts from the detail table, left-joins the
        // header and then the authority details on the demand store code. fetchCount builds its
        // own count from these joins and filters, matching the row set that queryDemandOrder pages
        // through.
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandOrderDDO.count())
                .from(scpDemandOrderDDO)
                .leftJoin(scpDemandOrderDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId))
                .leftJoin(scpsmanAuthorityDDO).on(scpDemandOrderDO.demandWhStCode.eq(scpsmanAuthorityDDO.stWhCode));
        // 判断当前是否有关联仓库权限
        jpaQuery.where(scpsmanAuthorityDDO.masId.in(paramVO.getAuthIds()));
        // One partition condition is appended per table in the query, detail first and header
        // second, in the same order as queryDemandOrder.
        PartitionJpaUtil.appendYmConditionToPredicate(jpaQuery,ScpDemandOrderDDO.class,paramVO);
        PartitionJpaUtil.appendYmConditionToPredicate(jpaQuery,ScpDemandOrderDO.class,paramVO);
        // whereDemandOrderPage also tests detail columns such as keyword, itemCodes, idSet, supply
        // warehouse and supplyType; here they resolve against the joined detail table.
        jpaQuery.where(whereDemandOrderPage(paramVO));
        return jpaQuery.fetchCount();
    }

    /**
     * 根据条件计算采购订单数量.
     */
    public long countDemandOrderPage(ScpDemandOrderPageParamVO paramVO) {
        // Counts from the header table with the same authority join, partition condition and
        // filters as queryDemandOrderPage, so the total lines up with that header page.
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandOrderDDO.count())
                .from(scpDemandOrderDO)
                .leftJoin(scpsmanAuthorityDDO).on(scpDemandOrderDO.demandWhStCode.eq(scpsmanAuthorityDDO.stWhCode));
        // 判断当前是否有关联仓库权限
        jpaQuery.where(scpsmanAuthorityDDO.masId.in(paramVO.getAuthIds()));
        jpaQuery.where(whereDemandOrderPage(paramVO));
        PartitionJpaUtil.appendYmConditionToPredicate(jpaQuery,ScpDemandOrderDO.class,paramVO);
        // When the header flag is set, rows are grouped by header id before fetchCount runs.
        if (paramVO.getIsHeader()) {
            jpaQuery.groupBy(scpDemandOrderDO.id);
        }
        return jpaQuery.fetchCount();
    }

    /**
     * 根据条件计算采购订单分页总数.
     *
     * @param paramVO 搜索条件
     * @return 总数
     */
    public long countDemandOrderHeader(ScpDemandOrderPageParamVO paramVO) {
        //select分页的属性
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandOrderDDO.count())
                .from(scpDemandOrderDO);
        //where条件
        jpaQuery.where(whereAppDemandOrderPage(paramVO));
        //按商品搜索（关键字+商品编码集合）
        if(StrUtil.isNotBlank(paramVO.getKeyword()) || CollectionUtil.isNotEmpty(paramVO.getItemCodes())) {
            // Item filters go into a correlated EXISTS subquery over the current header's detail
            // lines, so a header with several matching lines still counts once. The keyword is a
            // prefix match on itemCode or a substring match on itemName: keyword AB gives itemCode
            // like 'AB%' or itemName like '%AB%'.
            JPQLQuery<Integer> subQuery = JPAExpressions.selectOne()
                    .from(scpDemandOrderDDO)
                    .where(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));
            if(StrUtil.isNotBlank(paramVO.getKeyword())){
                subQuery.where(scpDemandOrderDDO.itemCode.like(paramVO.getKeyword()+"%")
                        .or(scpDemandOrderDDO.itemName.like("%"+paramVO.getKeyword()+"%")));
            }
            // With both keyword and item codes set, a single detail line must satisfy both
            // conditions for the header to qualify.
            if (CollectionUtil.isNotEmpty(paramVO.getItemCodes())) {
                subQuery.where(scpDemandOrderDDO.itemCode.in(paramVO.getItemCodes()));
            }
            jpaQuery.where(subQuery.exists());
        }
        return jpaQuery.fetchCount();
    }

    /**
     * 查询APP订单管理列表 状态+数量
     *
     * @param paramVO 搜索条件
     * @return 分组聚合信息
     */
    public List<AppDemandOrderCountRespVO> countAppDemandOrder(ScpDemandOrderPageParamVO paramVO) {
        // Groups headers by docStatus and returns each status with its header count; only header
        // filters and the optional item conditions apply, with no permission join.
        JPAQuery<Tuple> jpaQuery = jpaQueryFactory.select(scpDemandOrderDO.docStatus, scpDemandOrderDO.count().as("count"))
                .from(scpDemandOrderDO);
        if(StrUtil.isNotBlank(paramVO.getDocCode())) {
            jpaQuery.where(scpDemandOrderDO.docCode.like(paramVO.getDocCode()+"%"));
        }
        if(StrUtil.isNotBlank(paramVO.getDocStatus())) {
            jpaQuery.where(scpDemandOrderDO.docStatus.eq(paramVO.getDocStatus()));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getDocStatusList())) {
            jpaQuery.where(scpDemandOrderDO.docStatus.in(paramVO.getDocStatusList()));
        }
        if(StrUtil.isNotBlank(paramVO.getDemandWhStCode())) {
            jpaQuery.where(scpDemandOrderDO.demandWhStCode.like(paramVO.getDemandWhStCode()+"%"));
        }
        if(StrUtil.isNotBlank(paramVO.getKeyword())) {
            // The keyword condition is combined with a not-null test on the detail path before it
            // is added to the where clause.
            Predicate predicate = scpDemandOrderDDO.isNotNull();
            jpaQuery.where(ExpressionUtils.and(predicate
                    ,scpDemandOrderDDO.itemCode.like(paramVO.getKeyword()+"%")
                    .or(scpDemandOrderDDO.itemName.like("%"+paramVO.getKeyword()+"%"))));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getItemCodes())) {
            jpaQuery.where(scpDemandOrderDDO.itemCode.in(paramVO.getItemCodes()));
        }
        // Each distinct docStatus among the filtered headers yields one row; statuses with no
        // header are absent rather than reported as zero.
        jpaQuery.groupBy(scpDemandOrderDO.docStatus);
        List<Tuple> tuples = jpaQuery.fetch();
        // Tuple positions follow the select order: index 0 is docStatus and index 1 is the count.
        return tuples.stream().map(tuple -> {
            AppDemandOrderCountRespVO orderCountRespVO = new AppDemandOrderCountRespVO();
            orderCountRespVO.setDocStatus(tuple.get(0,String.class));
            orderCountRespVO.setCount(tuple.get(1,Long.class));
            return orderCountRespVO;
        }).collect(Collectors.toList());
    }

    /**
     * 查询采购需求分页后所有明细.
     *
     * @param paramVO 搜索条件
     */
    public List<ScpDemandOrderPageRespVO> queryDemandOrder(ScpDemandOrderPageParamVO paramVO) {
        // One row per detail line in pageList shape, with the header fields repeated on each line;
        // uniqueId and detailId both hold the detail id.
        JPAQuery<ScpDemandOrderPageRespVO> jpaQuery = jpaQueryFactory.select(pageList)
                .from(scpDemandOrderDDO)
                .leftJoin(scpDemandOrderDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId))
                .leftJoin(scpsmanAuthorityDDO).on(scpDemandOrderDO.demandWhStCode.eq(scpsmanAuthorityDDO.stWhCode));
        // 判断当前是否有关联仓库权限
        jpaQuery.where(scpsmanAuthorityDDO.masId.in(paramVO.getAuthIds()));
        // Paging and sort come from paramVO, with sort fields resolved on the detail path;
        // Querydsl collects clauses and serializes them at fetch, so adding filters afterwards
        // still limits the same page.
        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, scpDemandOrderDDO);
        // 统一根据分区的配置, 修改分区统一过滤条件
        PartitionJpaUtil.appendYmConditionToPredicate(jpaQuery,ScpDemandOrderDDO.class,paramVO);
        PartitionJpaUtil.appendYmConditionToPredicate(jpaQuery,ScpDemandOrderDO.class,paramVO);
        // Filters go in last; countDemandOrder uses the same joins, partition conditions and
        // builder, so its total covers exactly these rows.
        jpaQuery.where(whereDemandOrderPage(paramVO));
        return jpaQuery.fetch();
    }

    public List<Long> queryIdsByAccount(String account) {
        // Distinct ids of enabled authority headers belonging to the scpsman whose loginAccount
        // equals account. The loginAccount condition in where makes the left join behave as an
        // inner join, so authorities with no matching info row drop out; the list is empty when
        // nothing matches.
        JPAQuery<Long> subQuery = jpaQueryFactory.select(scpsmanAuthorityDO.id)
                .distinct()
                .from(scpsmanAuthorityDO)
                .leftJoin(scpsmanInfoDO).on(scpsmanInfoDO.scpsmanNo.eq(scpsmanAuthorityDO.scpsmanNo))
                .where(scpsmanAuthorityDO.enableStatus.eq(true).and(scpsmanInfoDO.loginAccount.eq(account)));
        return subQuery.fetch();
    }

    /**
     * 采购订单表头满足条件集合.
     *
     * @param paramVO 搜索条件
     */
    public List<ScpDemandOrderTitlePageRespVO> queryDemandOrderPage(ScpDemandOrderPageParamVO paramVO) {
        // Header rows for the header page list, one per header; countDemandOrderPage applies the
        // same authority join, partition condition and filters for the total.
        JPAQuery<ScpDemandOrderTitlePageRespVO> jpaQuery = jpaQueryFactory.select(titlePageList)
                .from(scpDemandOrderDO)
                .leftJoin(scpsmanAuthorityDDO).on(scpDemandOrderDO.demandWhStCode.eq(scpsmanAuthorityDDO.stWhCode));
        // 判断当前是否有关联仓库权限
        jpaQuery.where(scpsmanAuthorityDDO.masId.in(paramVO.getAuthIds()));
        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, scpDemandOrderDO);
        // 统一根据分区的配置, 修改分区统一过滤条件
        PartitionJpaUtil.appendYmConditionToPredicate(jpaQuery,ScpDemandOrderDO.class,paramVO);
        jpaQuery.where(whereDemandOrderPage(paramVO));
        return jpaQuery.fetch();
    }

    /**
     * 查询满足条件的APP订单管理列表.
     *
     * @param paramVO 搜索条件
     */
    public List<ScpDemandOrderPageRespVO> queryDemandOrderHeader(ScpDemandOrderPageParamVO paramVO) {
        // Inline header projection that adds replyFlag; detail fields of each
        // ScpDemandOrderPageRespVO keep their defaults, because the bean projection sets only the
        // listed paths.
        JPAQuery<ScpDemandOrderPageRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpDemandOrderPageRespVO.class,
                    scpDemandOrderDO.id, scpDemandOrderDO.type,
                    scpDemandOrderDO.demandId, scpDemandOrderDO.demandCode,
                    scpDemandOrderDO.demandName, scpDemandOrderDO.demandDate,
                    scpDemandOrderDO.demandWhStId, scpDemandOrderDO.demandWhStCode,
                    scpDemandOrderDO.demandWhStName, scpDemandOrderDO.demandDate,
                    scpDemandOrderDO.storeType2,
                    scpDemandOrderDO.docCode, scpDemandOrderDO.docCls,
                    scpDemandOrderDO.docType, scpDemandOrderDO.docStatus,
                    scpDemandOrderDO.remark,
                    scpDemandOrderDO.creator, scpDemandOrderDO.createTime, scpDemandOrderDO.replyFlag))
                .from(scpDemandOrderDO);
        // Paged and sorted on header paths; countDemandOrderHeader and countAppOrderByParam apply
        // the same header filters and item EXISTS subquery to produce the total.
        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, scpDemandOrderDO);
        // Same EXISTS item filter as the header count methods: a header is listed once no matter
        // how many of its lines match.
        if(StrUtil.isNotBlank(paramVO.getKeyword()) || CollectionUtil.isNotEmpty(paramVO.getItemCodes())) {
            JPQLQuery<Integer> subQuery = JPAExpressions.selectOne()
                    .from(scpDemandOrderDDO)
                    .where(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));
            if(StrUtil.isNotBlank(paramVO.getKeyword())){
                subQuery.where(scpDemandOrderDDO.itemCode.like(paramVO.getKeyword()+"%")
                        .or(scpDemandOrderDDO.itemName.like("%"+paramVO.getKeyword()+"%")));
            }
            if (CollectionUtil.isNotEmpty(paramVO.getItemCodes())) {
                subQuery.where(scpDemandOrderDDO.itemCode.in(paramVO.getItemCodes()));
            }
            jpaQuery.where(subQuery.exists());
        }
        // whereAppDemandOrderPage reads only header columns, so the main query needs no detail
        // join.
        jpaQuery.where(whereAppDemandOrderPage(paramVO));
        return jpaQuery.fetch();
    }

    /**
     * 查询采购订单金额和数量统计.
     *
     * @param masId 采购订单主表
     */
    public List<ScpDemandOrderPageRespVO> sumDemandAmt(List<Long> masId) {
        // Per header id: the sum of allocationDeQuantity and the sum of price times
        // allocationDeQuantity, nulls read as zero. Lines with price 2.5 and quantity 4, and price
        // null and quantity 3, give demandSumQuantity 7 and demandSumAmt 2.5*4 + 0*3 = 10. The
        // header id comes back in the id field.
        JPAQuery<ScpDemandOrderPageRespVO> jpaQuery = jpaQueryFactory.select(
                        Projections.bean(ScpDemandOrderPageRespVO.class
                                , scpDemandOrderDDO.masId.as("id"),
                                scpDemandOrderDDO.allocationDeQuantity.coalesce(BigDecimal.ZERO).sum().as("demandSumQuantity"),
                                scpDemandOrderDDO.price.coalesce(BigDecimal.ZERO).multiply(scpDemandOrderDDO.allocationDeQuantity.coalesce(BigDecimal.ZERO)).sum().as("demandSumAmt")))
                .from(scpDemandOrderDDO);
        // Headers with no detail lines produce no row, so the result can hold fewer entries than
        // the ids passed in.
        jpaQuery.where(scpDemandOrderDDO.masId.in(masId));
        jpaQuery.groupBy(scpDemandOrderDDO.masId);
        return jpaQuery.fetch();
    }

    public List<ScpDemandOrderDTO> findDemandOrderByParam(ScpDemandOrderParamVO paramVO) {
        JPAQuery<ScpDemandOrderDTO> jpaQuery = jpaQueryFactory
                .select(demandOrderList)
                .from(scpDemandOrderDO);
        // whereDemandOrder compares with exact equality, unlike the prefix likes in the page
        // builders.
        jpaQuery.where(whereDemandOrder(paramVO));
        return jpaQuery.fetch();
    }

    public List<ScpDemandOrderComputeVO> getItemAndWarehouseByIds(List<Long> ids) {
        // Compute view of detail lines with their header's codes, store and storeLevel; the where
        // on header id makes the left join act as an inner join.
        JPAQuery<ScpDemandOrderComputeVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpDemandOrderComputeVO.class,
                        scpDemandOrderDDO.id, scpDemandOrderDDO.itemId, scpDemandOrderDDO.itemCode,
                        scpDemandOrderDDO.suppWhCode, scpDemandOrderDDO.suppWhId, scpDemandOrderDDO.demandQuantity,
                        scpDemandOrderDDO.ouId, scpDemandOrderDDO.ouCode, scpDemandOrderDDO.allocationDeQuantity,
                        scpDemandOrderDDO.planQuantity,scpDemandOrderDO.demandCode,
                        scpDemandOrderDO.docCode, scpDemandOrderDO.demandWhStId, scpDemandOrderDO.demandWhStCode,
                        scpDemandOrderDO.storeLevel, scpDemandOrderDDO.unit)).from(scpDemandOrderDDO)
                .leftJoin(scpDemandOrderDO)
                .on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));
        jpaQuery.where(scpDemandOrderDO.id.in(ids));
        // Only lines whose supplyType equals the warehouse supply code from ScpUdcEnum, and that
        // are neither calculated nor pushed, are returned; findComputeDemandOrderDByParam is the
        // same projection without this supplyType condition.
        jpaQuery.where(scpDemandOrderDDO.supplyType.eq(ScpUdcEnum.SUPPLY_DEMAND_TYPE_WH.getValueCode()));
        jpaQuery.where(scpDemandOrderDDO.isCalculated.eq(false).and(scpDemandOrderDDO.isPushed.eq(false)));
        return jpaQuery.fetch();
    }

    public List<ScpDemandOrderComputeVO> findDemandOrderInfo(Long demandId) {
        // All detail lines of every header under one demandId, whatever their pushed or calculated
        // state; each row carries both flags and the header docStatus.
        JPAQuery<ScpDemandOrderComputeVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpDemandOrderComputeVO.class,
                        scpDemandOrderDDO.id, scpDemandOrderDDO.itemId, scpDemandOrderDDO.itemCode,
                        scpDemandOrderDDO.suppWhCode, scpDemandOrderDDO.suppWhId, scpDemandOrderDDO.demandQuantity,
                        scpDemandOrderDDO.allocationDeQuantity, scpDemandOrderDO.demandCode,
                        scpDemandOrderDO.docCode, scpDemandOrderDO.storeLevel,scpDemandOrderDO.docStatus,scpDemandOrderDDO.unit,
                        scpDemandOrderDDO.isPushed, scpDemandOrderDDO.isCalculated)).from(scpDemandOrderDDO)
                .leftJoin(scpDemandOrderDO)
                .on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));
        jpaQuery.where(scpDemandOrderDO.demandId.eq(demandId));
        return jpaQuery.fetch();
    }

    public List<ScpDemandOrderComputeVO> findDemandOrderById(Long id) {
        JPAQuery<ScpDemandOrderComputeVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpDemandOrderComputeVO.class,
                        scpDemandOrderDDO.id, scpDemandOrderDDO.itemId, scpDemandOrderDDO.itemCode,
                        scpDemandOrderDDO.suppWhCode, scpDemandOrderDDO.suppWhId, scpDemandOrderDDO.demandQuantity,
                        scpDemandOrderDDO.allocationDeQuantity, scpDemandOrderDO.demandCode,
                        scpDemandOrderDO.docCode, scpDemandOrderDO.storeLevel,scpDemandOrderDO.docStatus,scpDemandOrderDDO.unit,
                        scpDemandOrderDDO.isPushed, scpDemandOrderDDO.isCalculated)).from(scpDemandOrderDDO)
                .leftJoin(scpDemandOrderDO)
                .on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));
        // Same projection as findDemandOrderInfo, narrowed to one header id; the list is empty if
        // that header has no lines.
        jpaQuery.where(scpDemandOrderDO.id.eq(id));
        return jpaQuery.fetch();
    }

    /**
     * 构造采购需求APP订单管理分页查询条件.
     *
     * @param paramVO 查询条件
     */
    private Predicate whereAppDemandOrderPage(ScpDemandOrderPageParamVO paramVO) {
        // Header-only builder for the app list: every condition reads scpDemandOrderDO columns.
        // Codes use prefix likes, statuses and types use eq or IN, and a null or blank value skips
        // its condition.
        List<Predicate> predicates = new ArrayList<>();
        if(StrUtil.isNotBlank(paramVO.getDemandCode())) {
            predicates.add(scpDemandOrderDO.demandCode.like(paramVO.getDemandCode()+"%"));
        }
        if(StrUtil.isNotBlank(paramVO.getType())) {
            predicates.add(scpDemandOrderDO.type.eq(paramVO.getType()));
        }
        if(StrUtil.isNotBlank(paramVO.getDocCode())) {
            predicates.add(scpDemandOrderDO.docCode.like(paramVO.getDocCode()+"%"));
        }
        if(StrUtil.isNotBlank(paramVO.getDocStatus())) {
            predicates.add(scpDemandOrderDO.docStatus.eq(paramVO.getDocStatus()));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getDocStatusList())) {
            predicates.add(scpDemandOrderDO.docStatus.in(paramVO.getDocStatusList()));
        }
        if(StrUtil.isNotBlank(paramVO.getDemandWhStCode())) {
            predicates.add(scpDemandOrderDO.demandWhStCode.like(paramVO.getDemandWhStCode()+"%"));
        }
        // The demand date range needs both bounds; with only one set no date condition is added.
        // BETWEEN includes both ends.
        if(!ObjectUtils.isEmpty(paramVO.getDemandDateFrom()) && !ObjectUtils.isEmpty(paramVO.getDemandDateTo())) {
            predicates.add(scpDemandOrderDO.demandDate.between(paramVO.getDemandDateFrom(),paramVO.getDemandDateTo()));
        }
        if(CollUtil.isNotEmpty(paramVO.getDemandWhStCodes())) {
            predicates.add(scpDemandOrderDO.demandWhStCode.in(paramVO.getDemandWhStCodes()));
        }
        if(StrUtil.isNotBlank(paramVO.getPayStatus())) {
            predicates.add(scpDemandOrderDO.payStatus.eq(paramVO.getPayStatus()));
        }
        if (StrUtil.isNotBlank(paramVO.getDocType())) {
            predicates.add(scpDemandOrderDO.docType.eq(paramVO.getDocType()));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getPayStatusList())) {
            predicates.add(scpDemandOrderDO.payStatus.in(paramVO.getPayStatusList()));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getDocTypeList())) {
            predicates.add(scpDemandOrderDO.docType.in(paramVO.getDocTypeList()));
        }
        // replyFlag is tested for null rather than blank, so false is a real filter value.
        if(paramVO.getReplyFlag() != null){
            predicates.add(scpDemandOrderDO.replyFlag.eq(paramVO.getReplyFlag()));
        }
        // ExpressionUtils.allOf returns null for an empty list and Querydsl's where skips a null
        // predicate, so a param with no fields set filters nothing.
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * 构造采购需求分页查询条件.
     *
     * @param paramVO 查询条件
     */
    private Predicate whereDemandOrderPage(ScpDemandOrderPageParamVO paramVO) {
        // Page builder that, unlike whereAppDemandOrderPage, also adds conditions on detail
        // columns: keyword, itemCodes, idSet, supply warehouse codes and supplyType.
        List<Predicate> predicates = new ArrayList<>();
        if(StrUtil.isNotBlank(paramVO.getDemandCode())) {
            predicates.add(scpDemandOrderDO.demandCode.like(paramVO.getDemandCode()+"%"));
        }
        if(StrUtil.isNotBlank(paramVO.getType())) {
            predicates.add(scpDemandOrderDO.type.eq(paramVO.getType()));
        }
        if(StrUtil.isNotBlank(paramVO.getDocCode())) {
            predicates.add(scpDemandOrderDO.docCode.like(paramVO.getDocCode()+"%"));
        }
        if(StrUtil.isNotBlank(paramVO.getDocStatus())) {
            predicates.add(scpDemandOrderDO.docStatus.eq(paramVO.getDocStatus()));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getDocStatusList())) {
            predicates.add(scpDemandOrderDO.docStatus.in(paramVO.getDocStatusList()));
        }
        if(StrUtil.isNotBlank(paramVO.getDemandWhStCode())) {
            predicates.add(scpDemandOrderDO.demandWhStCode.like(paramVO.getDemandWhStCode()+"%"));
        }
        // Keyword becomes an itemCode prefix match or an itemName substring match, combined with a
        // not-null test on the detail path.
        if(StrUtil.isNotBlank(paramVO.getKeyword())) {
            Predicate predicate = scpDemandOrderDDO.isNotNull();
            predicates.add(ExpressionUtils.and(predicate,
                    scpDemandOrderDDO.itemCode.like(paramVO.getKeyword()+"%")
                    .or(scpDemandOrderDDO.itemName.like("%"+paramVO.getKeyword()+"%"))));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getItemCodes())) {
            predicates.add(scpDemandOrderDDO.itemCode.in(paramVO.getItemCodes()));
        }
        if(!ObjectUtils.isEmpty(paramVO.getDemandDateFrom()) && !ObjectUtils.isEmpty(paramVO.getDemandDateTo())) {
            predicates.add(scpDemandOrderDO.demandDate.between(paramVO.getDemandDateFrom(),paramVO.getDemandDateTo()));
        }
        if(CollUtil.isNotEmpty(paramVO.getDemandWhStCodes())) {
            predicates.add(scpDemandOrderDO.demandWhStCode.in(paramVO.getDemandWhStCodes()));
        }
        if(CollUtil.isNotEmpty(paramVO.getIdSet())){
            // This matches the uniqueId built in pageList: the detail id.
            predicates.add(scpDemandOrderDDO.id.in(paramVO.getIdSet()));
        }
        if(StrUtil.isNotBlank(paramVO.getSuppWhCode())) {
            predicates.add(scpDemandOrderDDO.suppWhCode.eq(paramVO.getSuppWhCode()));
        }
        if(CollUtil.isNotEmpty(paramVO.getSuppWhCodes())) {
            predicates.add(scpDemandOrderDDO.suppWhCode.in(paramVO.getSuppWhCodes()));
        }
        if(StrUtil.isNotBlank(paramVO.getSupplyType())) {
            predicates.add(scpDemandOrderDDO.supplyType.eq(paramVO.getSupplyType()));
        }
        if(StrUtil.isNotBlank(paramVO.getPayStatus())) {
            predicates.add(scpDemandOrderDO.payStatus.eq(paramVO.getPayStatus()));
        }
        if (StrUtil.isNotBlank(paramVO.getDocType())) {
            predicates.add(scpDemandOrderDO.docType.eq(paramVO.getDocType()));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getPayStatusList())) {
            predicates.add(scpDemandOrderDO.payStatus.in(paramVO.getPayStatusList()));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getDocTypeList())) {
            predicates.add(scpDemandOrderDO.docType.in(paramVO.getDocTypeList()));
        }
        if(paramVO.getReplyFlag() != null){
            predicates.add(scpDemandOrderDO.replyFlag.eq(paramVO.getReplyFlag()));
        }
        // Like the demand date range, the create time range is added only when both bounds are
        // present, and BETWEEN keeps both ends.
        if(!ObjectUtils.isEmpty(paramVO.getCreateTimeFrom()) && !ObjectUtils.isEmpty(paramVO.getCreateTimeTo())){
            predicates.add(scpDemandOrderDO.createTime.between(paramVO.getCreateTimeFrom(), paramVO.getCreateTimeTo()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * 构造采购需求接口查询条件.
     *
     * @param paramVO 查询条件
     */
    private Predicate whereDemandOrder(ScpDemandOrderParamVO paramVO) {
        // Exact-match builder for findDemandOrderByParam; all six fields compare with eq, so a
        // partial code matches nothing.
        List<Predicate> predicates = new ArrayList<>();
        if(StrUtil.isNotBlank(paramVO.getDemandCode())) {
            predicates.add(scpDemandOrderDO.demandCode.eq(paramVO.getDemandCode()));
        }
        if(StrUtil.isNotBlank(paramVO.getType())) {
            predicates.add(scpDemandOrderDO.type.eq(paramVO.getType()));
        }
        if(StrUtil.isNotBlank(paramVO.getDocCode())) {
            predicates.add(scpDemandOrderDO.docCode.eq(paramVO.getDocCode()));
        }
        if(StrUtil.isNotBlank(paramVO.getDocStatus())) {
            predicates.add(scpDemandOrderDO.docStatus.eq(paramVO.getDocStatus()));
        }
        if(StrUtil.isNotBlank(paramVO.getDemandWhStCode())) {
            predicates.add(scpDemandOrderDO.demandWhStCode.eq(paramVO.getDemandWhStCode()));
        }
        if(StrUtil.isNotBlank(paramVO.getDocType())) {
            predicates.add(scpDemandOrderDO.docType.eq(paramVO.getDocType()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * 根据单据编码、目标状态和标识更新需求订单状态.
     */
    public void updateOrderStatusByCode(String docCode,String status, Boolean isCalculated){
        // Bulk JPQL update of every header with this docCode; it bypasses the persistence context,
        // so entities already loaded in the session keep their old values until refreshed.
        JPAUpdateClause update = jpaQueryFactory.update(scpDemandOrderDO).set(scpDemandOrderDO.docStatus, status)
                .where(scpDemandOrderDO.docCode.eq(docCode));
        // A null isCalculated leaves that column unchanged; docStatus is written on every call.
        if(isCalculated != null) {
            update.set(scpDemandOrderDO.isCalculated,isCalculated);
        }
        // The affected-row count from execute is discarded, so a docCode matching no header passes
        // without notice.
        update.execute();
    }

    /**
     * 根据ID、目标状态和标识更新需求订单状态.
     */
    public void updateOrderStatusById(Long id, String status, Boolean isPushed){
        // Same pattern keyed by header id, with isPushed as the optional flag; null keeps the
        // stored value.
        JPAUpdateClause update = jpaQueryFactory.update(scpDemandOrderDO).set(scpDemandOrderDO.docStatus, status)
                .where(scpDemandOrderDO.id.eq(id));
        if(isPushed != null) {
            update.set(scpDemandOrderDO.isPushed,isPushed);
        }
        update.execute();
    }

    /**
     * 根据ID和目标状态更新需求订单支付状态.
     */
    public void updatePayStatusById(Long id, String status){
        // Writes only the header payStatus; the detail payStatus columns that payPage and
        // countAppPayPage filter on are not touched.
        JPAUpdateClause update = jpaQueryFactory.update(scpDemandOrderDO).set(scpDemandOrderDO.payStatus, status)
                .where(scpDemandOrderDO.id.eq(id));
        update.execute();
    }

    /**
     * 根据ID和目标状态更新需求订单状态和支付状态.
     *
     */
    public void updateOrderStatusAndPayStatusById(Long id, String status, String payStatus) {
        // The order setting is read first; when it equals the literal checked below, isCalculated
        // is set to true as well, otherwise that column is left as it is.
        String orderSetting = SysUtils.getOrderSetting();
        JPAUpdateClause update = jpaQueryFactory.update(scpDemandOrderDO).set(scpDemandOrderDO.docStatus, status)
                .set(scpDemandOrderDO.payStatus, payStatus)
                .where(scpDemandOrderDO.id.eq(id));
        // 订单设置为1时同时标记为已计算
        if("1".equals(orderSetting)) {
            update.set(scpDemandOrderDO.isCalculated, Boolean.TRUE);
        }
        update.execute();
    }

    /**
     * 根据需求Id查询需求对应的订单未推送数量.
     *
     * @return long 未推送数量
     */
    public long countUnPushedItemByDemandId(Long demandId) {
        // Counts detail lines, not headers, across every header of the demand; 0 means no line
        // under that demand is both calculated and still unpushed.
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandOrderDDO.count())
                .from(scpDemandOrderDDO)
                .leftJoin(scpDemandOrderDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));
        jpaQuery.where(scpDemandOrderDO.demandId.eq(demandId));
        // 需求订单未推送 & 需求订单已计算
        jpaQuery.where(scpDemandOrderDDO.isPushed.eq(Boolean.FALSE).and(scpDemandOrderDDO.isCalculated.eq(Boolean.TRUE)));
        return jpaQuery.fetchCount();
    }

    public List<ScpDemandOrderDO> findByDemandWhStCodeInAndByCreateTime(List<String> collect, LocalDateTime fromTime,
            LocalDateTime toTime) {
        // Loads full header entities; each of the three conditions is optional, so null or empty
        // inputs widen the result, and with all absent every header is returned. The create time
        // bounds are inclusive.
        JPAQuery<ScpDemandOrderDO> jpaQuery = jpaQueryFactory.select(scpDemandOrderDO).from(scpDemandOrderDO);
        if(CollectionUtil.isNotEmpty(collect)){
            jpaQuery.where(scpDemandOrderDO.demandWhStCode.in(collect));
        }
        if(fromTime != null){
            jpaQuery.where(scpDemandOrderDO.createTime.goe(fromTime));
        }
        if(toTime != null){
            jpaQuery.where(scpDemandOrderDO.createTime.loe(toTime));
        }
        return jpaQuery.fetch();
    }

    public long countDemandOrderByDemandIds(List<Long> demandIds) {
        // Counts headers whose demandId is in the given list.
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandOrderDO.count()).from(scpDemandOrderDO);
        jpaQuery.where(scpDemandOrderDO.demandId.in(demandIds));
        return jpaQuery.fetchCount();
    }

    public List<ScpDemandOrderComputeVO> findComputeDemandOrderDByParam(List<Long> orderIds) {
        JPAQuery<ScpDemandOrderComputeVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpDemandOrderComputeVO.class,
                        scpDemandOrderDDO.id, scpDemandOrderDDO.itemId, scpDemandOrderDDO.itemCode,
                        scpDemandOrderDDO.suppWhCode, scpDemandOrderDDO.suppWhId, scpDemandOrderDDO.demandQuantity,
                        scpDemandOrderDDO.ouId, scpDemandOrderDDO.ouCode, scpDemandOrderDDO.allocationDeQuantity,
                        scpDemandOrderDDO.planQuantity,scpDemandOrderDO.demandCode,
                        scpDemandOrderDO.docCode, scpDemandOrderDO.demandWhStId,scpDemandOrderDO.demandWhStCode,scpDemandOrderDO.storeLevel,
                        scpDemandOrderDDO.unit))
                .from(scpDemandOrderDDO)
                .leftJoin(scpDemandOrderDO)
                .on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));
        jpaQuery.where(scpDemandOrderDO.id.in(orderIds));
        // Keeps only lines that are neither calculated nor pushed, so lines already processed are
        // skipped even when their header id is in orderIds.
        jpaQuery.where(scpDemandOrderDDO.isCalculated.eq(Boolean.FALSE).and(scpDemandOrderDDO.isPushed.eq(Boolean.FALSE)));
        return jpaQuery.fetch();
    }

    /**
     * 分页查询采购需求订单Id集合.
     *
     * @param paramVO 分页查询参数
     */
    public List<Long> pageDemandOrderIds(ScpComputeDemandOrderPageParamVO paramVO) {
        // One page of header ids for a single demand, with paramVO's paging and sort applied on
        // the header path.
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandOrderDO.id)
                .from(scpDemandOrderDO);
        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, scpDemandOrderDO);
        jpaQuery.where(scpDemandOrderDO.demandId.eq(paramVO.getDemandId()));
        return jpaQuery.fetch();
    }

    public long countAppPayPage(ScpDemandOrderPageParamVO paramVO) {
        // Counts pay groups: detail lines of pushed headers that carry a srcDocId, grouped by
        // srcDocNo. payStatus here is the detail column, not the header one.
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandOrderDDO.count())
                .from(scpDemandOrderDDO)
                .leftJoin(scpDemandOrderDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));
        if(StrUtil.isNotBlank(paramVO.getPayStatus())){
            jpaQuery.where(scpDemandOrderDDO.payStatus.eq(paramVO.getPayStatus()));
        }
        if(StrUtil.isNotBlank(paramVO.getDemandWhStCode())){
            jpaQuery.where(scpDemandOrderDO.demandWhStCode.eq(paramVO.getDemandWhStCode()));
        }
        if(StrUtil.isNotBlank(paramVO.getType())){
            jpaQuery.where(scpDemandOrderDO.type.eq(paramVO.getType()));
        }
        // The keyword applies directly to detail lines, not through EXISTS, so only matching lines
        // fall into each group.
        if(StrUtil.isNotBlank(paramVO.getKeyword())) {
            jpaQuery.where(scpDemandOrderDDO.itemCode.like(paramVO.getKeyword()+"%")
                    .or(scpDemandOrderDDO.itemName.like("%"+paramVO.getKeyword()+"%")));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getItemCodes())) {
            jpaQuery.where(scpDemandOrderDDO.itemCode.in(paramVO.getItemCodes()));
        }
        if(!ObjectUtils.isEmpty(paramVO.getDemandDateFrom()) && !ObjectUtils.isEmpty(paramVO.getDemandDateTo())) {
            jpaQuery.where(scpDemandOrderDO.demandDate.between(paramVO.getDemandDateFrom(),paramVO.getDemandDateTo()));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getDocTypeList())) {
            jpaQuery.where(scpDemandOrderDO.docType.in(paramVO.getDocTypeList()));
        }
        if(StrUtil.isNotBlank(paramVO.getDocCode())){
            jpaQuery.where(scpDemandOrderDO.docCode.like(paramVO.getDocCode()+"%"));
        }
        // Only headers in the pushed status from ScpUdcEnum and lines linked to a source document
        // qualify; the same two conditions close payPage.
        jpaQuery.where(scpDemandOrderDO.docStatus.eq(ScpUdcEnum.DEO_STATUS_PUSHED.getValueCode()))
        .where(scpDemandOrderDDO.srcDocId.isNotNull())
        .groupBy(scpDemandOrderDDO.srcDocNo);
        return jpaQuery.fetchCount();
    }

    public List<ScpPayOrderPageRespVO> payPage(ScpDemandOrderPageParamVO paramVO) {
        // One row per source document and header: planAmt is summed into amt, and every other
        // selected column is in the groupBy, so each row is one distinct combination of them.
        JPAQuery<ScpPayOrderPageRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpPayOrderPageRespVO.class
                , scpDemandOrderDDO.srcDocCls, scpDemandOrderDDO.srcDocId
                        , scpDemandOrderDDO.srcDocNo, scpDemandOrderDDO.saleOuName
                        , scpDemandOrderDDO.saleOuCode, scpDemandOrderDDO.masId.as("docId")
                        , scpDemandOrderDDO.payStatus, scpDemandOrderDDO.planAmt.sum().as("amt")))
                .from(scpDemandOrderDDO)
                .leftJoin(scpDemandOrderDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));
        // Paging applies to the grouped rows, ordered by header id descending through the orderBy
        // below.
        paramVO.setPaging(jpaQuery);
        if(StrUtil.isNotBlank(paramVO.getPayStatus())){
            jpaQuery.where(scpDemandOrderDDO.payStatus.eq(paramVO.getPayStatus()));
        }
        if(StrUtil.isNotBlank(paramVO.getDemandWhStCode())){
            jpaQuery.where(scpDemandOrderDO.demandWhStCode.eq(paramVO.getDemandWhStCode()));
        }
        // Because keyword and itemCodes filter the joined lines directly, amt sums only the
        // matching lines: a source document with lines of 30 and 20 where only the first matches
        // reports amt 30.
        if(StrUtil.isNotBlank(paramVO.getKeyword())) {
            jpaQuery.where(scpDemandOrderDDO.itemCode.like(paramVO.getKeyword()+"%")
                    .or(scpDemandOrderDDO.itemName.like("%"+paramVO.getKeyword()+"%")));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getItemCodes())) {
            jpaQuery.where(scpDemandOrderDDO.itemCode.in(paramVO.getItemCodes()));
        }
        if(!ObjectUtils.isEmpty(paramVO.getDemandDateFrom()) && !ObjectUtils.isEmpty(paramVO.getDemandDateTo())) {
            jpaQuery.where(scpDemandOrderDO.demandDate.between(paramVO.getDemandDateFrom(),paramVO.getDemandDateTo()));
        }
        if(CollectionUtil.isNotEmpty(paramVO.getDocTypeList())) {
            jpaQuery.where(scpDemandOrderDO.docType.in(paramVO.getDocTypeList()));
        }
        if(StrUtil.isNotBlank(paramVO.getType())){
            jpaQuery.where(scpDemandOrderDO.type.eq(paramVO.getType()));
        }
        if(StrUtil.isNotBlank(paramVO.getDocCode())){
            jpaQuery.where(scpDemandOrderDO.docCode.like(paramVO.getDocCode()+"%"));
        }
        jpaQuery.where(scpDemandOrderDO.docStatus.eq(ScpUdcEnum.DEO_STATUS_PUSHED.getValueCode()))
                .where(scpDemandOrderDDO.srcDocId.isNotNull())
                .groupBy(scpDemandOrderDDO.srcDocNo,scpDemandOrderDDO.masId
                    ,scpDemandOrderDDO.srcDocCls,scpDemandOrderDDO.srcDocId,scpDemandOrderDDO.payStatus,scpDemandOrderDDO.saleOuCode,scpDemandOrderDDO.saleOuName)
                .orderBy(scpDemandOrderDDO.masId.desc());
        return jpaQuery.fetch();
    }

    public List<ScpPayOrderPageRespVO> findDemandOrderByIds(List<Long> ids) {
        // Header summary in the pay response shape, with the header id in docId; ids with no
        // header are simply absent.
        JPAQuery<ScpPayOrderPageRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpPayOrderPageRespVO.class
                , scpDemandOrderDO.id.as("docId"), scpDemandOrderDO.docCode,
                        scpDemandOrderDO.docCls, scpDemandOrderDO.docType,
                        scpDemandOrderDO.docStatus, scpDemandOrderDO.createTime))
                .from(scpDemandOrderDO);
        jpaQuery.where(scpDemandOrderDO.id.in(ids));
        return jpaQuery.fetch();
    }

    public AppPayOrderRespVO findPayOrderById(Long srcDocId) {
        // Pay view of one source document read from its detail lines, collapsed by grouping on
        // every selected column.
        JPAQuery<AppPayOrderRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(AppPayOrderRespVO.class
                , scpDemandOrderDDO.srcDocCls, scpDemandOrderDDO.srcDocId
                        , scpDemandOrderDDO.srcDocNo, scpDemandOrderDDO.saleOuCode
                        , scpDemandOrderDDO.saleOuName, scpDemandOrderDDO.masId.as("docId")
                        , scpDemandOrderDDO.payStatus, scpDemandOrderDDO.onlinePayFlag, scpDemandOrderDDO.payerName))
                .from(scpDemandOrderDDO);
        jpaQuery.where(scpDemandOrderDDO.srcDocId.eq(srcDocId))
                .groupBy(scpDemandOrderDDO.srcDocNo,scpDemandOrderDDO.masId
                        ,scpDemandOrderDDO.srcDocCls,scpDemandOrderDDO.srcDocId
                        ,scpDemandOrderDDO.payStatus,scpDemandOrderDDO.saleOuCode
                        ,scpDemandOrderDDO.saleOuName, scpDemandOrderDDO.onlinePayFlag, scpDemandOrderDDO.payerName);
        // fetchOne returns null when no line has this srcDocId and throws NonUniqueResultException
        // when the grouping yields more than one row, for example lines under two headers or with
        // differing payStatus values.
        return jpaQuery.fetchOne();
    }

    /**
     * Header count with the app header filters and the same item EXISTS subquery as
     * queryDemandOrderHeader, counting each header once.
     */
    public Long countAppOrderByParam(ScpDemandOrderPageParamVO paramVO) {
        //select分页的属性
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandOrderDO.count())
                .from(scpDemandOrderDO)
                .where(whereAppDemandOrderPage((paramVO)));
                //按商品搜索（关键字+商品编码集合）
                if(StrUtil.isNotBlank(paramVO.getKeyword()) || CollectionUtil.isNotEmpty(paramVO.getItemCodes())) {
                    JPQLQuery<Integer> subQuery = JPAExpressions.selectOne()
                            .from(scpDemandOrderDDO)
                            .where(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));
                    if (StrUtil.isNotBlank(paramVO.getKeyword())) {
                        subQuery.where(scpDemandOrderDDO.itemCode.like(paramVO.getKeyword()+"%")
                                .or(scpDemandOrderDDO.itemName.like("%"+paramVO.getKeyword()+"%")));
                    }
                    if (CollectionUtil.isNotEmpty(paramVO.getItemCodes())) {
                        subQuery.where(scpDemandOrderDDO.itemCode.in(paramVO.getItemCodes()));
                    }
                    jpaQuery.where(subQuery.exists());
                }
        // Without groupBy the count query returns a single row, so fetchOne yields the count
        // directly.
        return jpaQuery.fetchOne();
    }

    public String getOrderTypeById(Long id) {
        // Header type for the id, or null when no header has that id.
        return jpaQueryFactory.select(scpDemandOrderDO.type).from(scpDemandOrderDO)
                .where(scpDemandOrderDO.id.eq(id))
                .fetchOne();
    }

    public Long countUnReply(Long storeId, LocalDateTime dateTime) {
        // Counts a store's headers in the received status from ScpUdcEnum with replyFlag false,
        // created at or after dateTime; a null replyFlag does not match eq and is not counted.
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpDemandOrderDO.count())
                .from(scpDemandOrderDO)
                .where(scpDemandOrderDO.demandWhStId.eq(storeId));
        jpaQuery.where(scpDemandOrderDO.docStatus.eq(ScpUdcEnum.DEO_STATUS_RECV.getValueCode()));
        jpaQuery.where(scpDemandOrderDO.replyFlag.eq(Boolean.FALSE));
        jpaQuery.where(scpDemandOrderDO.createTime.goe(dateTime));
        return jpaQuery.fetchCount();
    }

    /**
     * Constructor injection of the shared query factory into the final field.
     */
    public ScpDemandOrderRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }

    /**
     * Per store: how many demand orders (closed ones excluded) created within the activity window
     * carry a line of this activity code.
     */
    public Map<String, Long> countAllocatedOrderByItemCodesIn(List<String> storeCodes, String activityCode,
                                                              LocalDateTime validFrom, LocalDateTime validTo) {
        // countDistinct on header id is needed because the inner join returns one row per matching
        // detail line: an order with three lines of the activity still counts as 1. docStatus null
        // is kept explicitly since ne alone does not match NULL in SQL, and both window bounds are
        // inclusive.
        List<Tuple> rows = jpaQueryFactory.select(scpDemandOrderDO.demandWhStCode, scpDemandOrderDO.id.countDistinct())
                .from(scpDemandOrderDO)
                .innerJoin(scpDemandOrderDDO).on(scpDemandOrderDDO.masId.eq(scpDemandOrderDO.id))
                .where(scpDemandOrderDO.demandWhStCode.in(storeCodes)
                        .and(scpDemandOrderDDO.activityCode.eq(activityCode))
                        .and(scpDemandOrderDO.createTime.goe(validFrom))
                        .and(scpDemandOrderDO.createTime.loe(validTo))
                        .and(scpDemandOrderDO.docStatus.isNull().or(scpDemandOrderDO.docStatus.ne(ScpUdcEnum.DEO_STATUS_CLOSE.getValueCode()))))
                .groupBy(scpDemandOrderDO.demandWhStCode)
                .fetch();
        // Stores with no qualifying order get no entry; a missing key means zero orders.
        Map<String, Long> result = new HashMap<>();
        for (Tuple row : rows) {
            // Index 1 is the distinct count, stored as 0 if null; the key is read by its path,
            // which is the first selected column.
            Long count = row.get(1, Long.class);
            result.put(row.get(scpDemandOrderDO.demandWhStCode), count == null ? 0L : count);
        }
        return result;
    }

    /**
     * The store's demand orders that hold this activity's item, one row per order with the item's
     * summed demand, shipped and received quantities.
     */
    public List<ScpActivityDetailOrderRespVO> queryActivityDetailOrders(Long activityId, String storeCode, String itemCode) {
        // Matches detail lines by their own itemCode.
        return queryActivityDetailOrders(activityId, storeCode, itemCode, scpDemandOrderDDO.itemCode);
    }

    /**
     * As queryActivityDetailOrders, for a combine item: its lines are the split sub-item lines whose
     * spuItemCode is the combine item code, so the sums are in sub-item units.
     */
    public List<ScpActivityDetailOrderRespVO> queryActivityDetailOrdersByCombineItemCode(Long activityId, String storeCode, String itemCode) {
        return queryActivityDetailOrders(activityId, storeCode, itemCode, scpDemandOrderDDO.spuItemCode);
    }

    /**
     * Shared body of both overloads; itemCodePath chooses which detail column is compared with
     * itemCode, and everything else is identical.
     */
    private List<ScpActivityDetailOrderRespVO> queryActivityDetailOrders(Long activityId, String storeCode, String itemCode,
                                                                         StringPath itemCodePath) {
        // Grouping by header id plus the selected docCode and docStatus gives one row per order,
        // each sum covering that order's matching lines; SQL SUM skips nulls and yields null when
        // every value in the group is null. Rows come newest header id first.
        return jpaQueryFactory.select(Projections.bean(ScpActivityDetailOrderRespVO.class,
                        scpDemandOrderDO.docCode,
                        scpDemandOrderDO.docStatus,
                        scpDemandOrderDDO.demandQuantity.sum().as("demandQuantity"),
                        scpDemandOrderDDO.quantity.sum().as("quantity"),
                        scpDemandOrderDDO.recvQty.sum().as("recvQty")))
                .from(scpDemandOrderDDO)
                .innerJoin(scpDemandOrderDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId))
                .where(scpDemandOrderDDO.activityId.eq(activityId)
                        .and(scpDemandOrderDO.demandWhStCode.eq(storeCode))
                        .and(itemCodePath.eq(itemCode)))
                .groupBy(scpDemandOrderDO.id, scpDemandOrderDO.docCode, scpDemandOrderDO.docStatus)
                .orderBy(scpDemandOrderDO.id.desc())
                .fetch();
    }

    /**
     * Per item code: the store's ordered demand quantity on demand orders created within the
     * window (closed orders excluded).
     */
    public Map<String, BigDecimal> sumLimitedOrderQuantityByRuleCodes(String storeCode, LocalDateTime from, LocalDateTime to,
                                                                      List<String> itemCodes) {
        // storeCode, itemCodes and the status condition are always applied; the time bounds only
        // when given, both inclusive.
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(scpDemandOrderDO.demandWhStCode.eq(storeCode));
        predicates.add(scpDemandOrderDDO.itemCode.in(itemCodes));
        // Keeps orders whose docStatus is null as well as any status other than closed, because ne
        // alone would drop the null ones.
        predicates.add(scpDemandOrderDO.docStatus.isNull().or(scpDemandOrderDO.docStatus.ne(ScpUdcEnum.DEO_STATUS_CLOSE.getValueCode())));
        if (from != null) {
            predicates.add(scpDemandOrderDO.createTime.goe(from));
        }
        if (to != null) {
            predicates.add(scpDemandOrderDO.createTime.loe(to));
        }
        // Sums demandQuantity per item code over the matching lines; two open orders holding 5 and
        // 3 of one item give 8 for that item.
        List<Tuple> rows = jpaQueryFactory.select(scpDemandOrderDDO.itemCode, scpDemandOrderDDO.demandQuantity.sum())
                .from(scpDemandOrderDDO)
                .innerJoin(scpDemandOrderDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId))
                .where(ExpressionUtils.allOf(predicates))
                .groupBy(scpDemandOrderDDO.itemCode)
                .fetch();
        // Items with no qualifying line are missing from the map, and a group whose quantities are
        // all null maps to zero.
        Map<String, BigDecimal> result = new HashMap<>();
        for (Tuple row : rows) {
            BigDecimal sum = row.get(1, BigDecimal.class);
            result.put(row.get(scpDemandOrderDDO.itemCode), sum == null ? BigDecimal.ZERO : sum);
        }
        return result;
    }

}
