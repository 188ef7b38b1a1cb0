/*
 * Builds the demand-order export as one row per order line, from an inner join of order headers
 * and lines, with status and type codes turned into display labels by SQL CASE expressions.
 * executeExport assembles the projection and adds the store-permission filter from
 * appendScpsmanAuth and the field filters from where. It then applies paging and newest-first
 * ordering, and runs a count query and a fetch. The three Querydsl path fields are shared
 * metamodel aliases used by the main query and the permission subquery.
 */
package com.dortera.scp.infr.repo.order;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.enums.ScpUdcEnum;
import com.dortera.scp.application.facade.vo.order.ScpDemandOrderExportRespVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpsmanAuthQueryParam;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDO;
import com.dortera.scp.domain.entity.scpsman.QScpsmanRegionDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

@Component
@RequiredArgsConstructor
public class ScpDemandOrderExportRepoProc {

    /**
     * Runs every query here; Spring supplies it through the Lombok-generated constructor.
     */
    private final JPAQueryFactory jpaQueryFactory;

    /**
     * Header alias: its id joins to the line alias's masId, and its demandWhStCode is what the
     * permission filters test.
     */
    private final QScpDemandOrderDO scpDemandOrderDO = QScpDemandOrderDO.scpDemandOrderDO;
    private final QScpDemandOrderDDO scpDemandOrderDDO = QScpDemandOrderDDO.scpDemandOrderDDO;
    /**
     * Read only inside the permission subquery and never joined into the main query.
     */
    private final QScpsmanRegionDO scpsmanRegionDO = QScpsmanRegionDO.scpsmanRegionDO;

    public PagingVO<ScpDemandOrderExportRespVO> executeExport(ScpDemandOrderPageParamVO queryParam) {
        // Each CASE maps known codes to a label and falls back to the raw code through otherwise,
        // so an unknown status such as "X" exports as "X" rather than blank. The bean projection
        // fills properties by alias name, so each as() must match a property on the response VO.
        // The inner join drops orders with no lines and repeats header columns on every line row.
        // Amounts are cast to strings in SQL, and a line with a null activity code is labelled
        // non-forced.
        JPAQuery<ScpDemandOrderExportRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(ScpDemandOrderExportRespVO.class,
                        Expressions.cases()
                                .when(scpDemandOrderDO.payStatus.eq("PAYED")).then("已付款")
                                .when(scpDemandOrderDO.payStatus.eq("PAYING")).then("支付中")
                                .when(scpDemandOrderDO.payStatus.eq("WAIT_PAY")).then("待支付")
                                .otherwise(scpDemandOrderDO.payStatus).as("payStatusName"),
                        Expressions.cases()
                                .when(scpDemandOrderDO.docStatus.eq("DRAFT")).then("草稿")
                                .when(scpDemandOrderDO.docStatus.eq("WT")).then("未分配")
                                .when(scpDemandOrderDO.docStatus.eq("DOING")).then("部分分配")
                                .when(scpDemandOrderDO.docStatus.eq("DONE")).then("全部分配")
                                .when(scpDemandOrderDO.docStatus.eq("PUSHING")).then("部分推送")
                                .when(scpDemandOrderDO.docStatus.eq("PUSHED")).then("全部推送")
                                .when(scpDemandOrderDO.docStatus.eq("TIMEOUT")).then("已超时")
                                .when(scpDemandOrderDO.docStatus.eq("PART_SHIP")).then("部分发货")
                                .when(scpDemandOrderDO.docStatus.eq("SHIP")).then("已发货")
                                .when(scpDemandOrderDO.docStatus.eq("PART_RECV")).then("部分收货")
                                .when(scpDemandOrderDO.docStatus.eq("RECV")).then("已收货")
                                .when(scpDemandOrderDO.docStatus.eq("CLOSE")).then("已取消")
                                .otherwise(scpDemandOrderDO.docStatus).as("docStatusName"),
                        Expressions.cases()
                                .when(scpDemandOrderDO.apprStatus.eq("DRAFT")).then("待审批")
                                .when(scpDemandOrderDO.apprStatus.eq("DOING")).then("审批中")
                                .when(scpDemandOrderDO.apprStatus.eq("COMPLETE")).then("已审批")
                                .otherwise(scpDemandOrderDO.apprStatus).as("apprStatusName"),
                        scpDemandOrderDO.createTime.as("createTime"),
                        scpDemandOrderDO.demandWhStCode.as("demandWhStCode"),
                        scpDemandOrderDO.demandWhStName.as("demandWhStName"),
                        scpDemandOrderDO.docCode.as("docCode"),
                        scpDemandOrderDO.etaDate.as("etaDate"),
                        Expressions.cases()
                                .when(scpDemandOrderDO.businessType.eq("10")).then("新店首批商品")
                                .when(scpDemandOrderDO.businessType.eq("20")).then("首批设备")
                                .when(scpDemandOrderDO.businessType.eq("30")).then("老店增补")
                                .when(scpDemandOrderDO.businessType.eq("40")).then("店长自采")
                                .otherwise(scpDemandOrderDO.businessType).as("businessTypeName"),
                        scpDemandOrderDDO.itemCode.as("itemCode"),
                        scpDemandOrderDDO.itemName.as("itemName"),
                        Expressions.cases()
                                .when(scpDemandOrderDDO.deliveryType.eq("110")).then("区配")
                                .when(scpDemandOrderDDO.deliveryType.eq("120")).then("统配")
                                .when(scpDemandOrderDDO.deliveryType.eq("130")).then("直送")
                                .when(scpDemandOrderDDO.deliveryType.eq("140")).then("甲指乙采")
                                .when(scpDemandOrderDDO.deliveryType.eq("140")).then("水果")
                                .otherwise(scpDemandOrderDDO.deliveryType).as("deliveryType"),
                        scpDemandOrderDDO.demandQuantity.as("demandQuantity"),
                        scpDemandOrderDDO.discount.stringValue().as("discount"),
                        scpDemandOrderDDO.price.stringValue().as("price"),
                        scpDemandOrderDDO.settlementPrice.stringValue().as("settlementPrice"),
                        scpDemandOrderDDO.settlementAmt.stringValue().as("settlementAmt"),
                        scpDemandOrderDDO.suppWhCode.as("suppWhCode"),
                        scpDemandOrderDDO.suppWhName.as("suppWhName"),
                        scpDemandOrderDDO.activityCode.as("activityCode"),
                        scpDemandOrderDDO.minNum.as("minNum"),
                        Expressions.cases()
                                .when(scpDemandOrderDDO.activityCode.isNull())
                                .then("非强配")
                                .otherwise("强配")
                                .as("isForcedAllocation")
                ))
                .from(scpDemandOrderDO)
                .innerJoin(scpDemandOrderDDO).on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId));

        // With a param, the permission predicate is added first and the field filters second;
        // Querydsl ANDs successive where calls, so a row must pass both.
        if (queryParam != null) {

            // 拼接用户权限查询条件
            Predicate predicateScpsmanAuth = appendScpsmanAuth(queryParam);
            // Null means the user may see every store, so no permission condition is added.
            if (predicateScpsmanAuth != null) {
                jpaQuery.where(predicateScpsmanAuth);
            }

            // where returns null when no field is set, and Querydsl skips a null predicate, so the
            // query then has no field filters.
            jpaQuery.where(where(queryParam));
        }

        // Hands the query to the param so its paging settings are applied before the count and
        // fetch.
        Objects.requireNonNull(queryParam).setPaging(jpaQuery);

        // Newest orders first; lines of one order share the header createTime, so this sort does
        // not fix their order relative to each other.
        jpaQuery.orderBy(scpDemandOrderDO.createTime.desc());

        // fetchCount runs a separate count query without the page limits, so total is every
        // matching line row and not just this page; fetch then returns the page itself.
        return PagingVO.builder().total(jpaQuery.fetchCount()).records(jpaQuery.fetch()).build();
    }

    /**
     * 追加用户门店权限，有当前用户拥有的门店的查询
     *
     * @param queryParam 请求对象，包含请求需要的属性
     * @return 追加权限过滤后的条件
     */
    private Predicate appendScpsmanAuth(ScpsmanAuthQueryParam queryParam) {
        //拥有所有门店权限，不用处理
        if (Boolean.TRUE.equals(queryParam.getAllRegion())) {
            return null;
        }

        // Keeps orders whose demand store code appears among the store-type region rows of the
        // salesperson identified by getScpsmanInfoId, found by a subquery.
        BooleanExpression predicateScpsmanRegion = scpDemandOrderDO.demandWhStCode.in(
                JPAExpressions.select(scpsmanRegionDO.regionCode)
                        .from(scpsmanRegionDO)
                        .where(scpsmanRegionDO.masId.eq(queryParam.getScpsmanInfoId())
                                .and(scpsmanRegionDO.regionType.eq(ScpUdcEnum.SCPSMAN_REGION_TYPE_STORE.getValueCode()))));

        // Extra store codes passed in the param; a null or empty list adds nothing.
        BooleanExpression predicateRegionStore = CollUtil.isEmpty(queryParam.getRegionStoreCodes())
                ? null : scpDemandOrderDO.demandWhStCode.in(queryParam.getRegionStoreCodes());

        if (predicateScpsmanRegion == null) {
            return predicateRegionStore;
        }

        // The two sources are ORed, which widens access: with region rows for stores A and B and
        // regionStoreCodes [C], orders for A, B or C pass.
        return predicateRegionStore == null
                ? predicateScpsmanRegion : predicateScpsmanRegion.or(predicateRegionStore);
    }

    /**
     * Turns each filled-in field of the param into one predicate and ANDs them all; blank strings,
     * empty collections and null values add nothing.
     */
    private Predicate where(ScpDemandOrderPageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();
        if (StrUtil.isNotBlank(paramVO.getDemandCode())) {
            // Prefix match: "DO12" becomes LIKE 'DO12%'. The input is not escaped, so a % or _
            // typed by the user acts as a wildcard.
            predicates.add(scpDemandOrderDO.demandCode.like(paramVO.getDemandCode() + "%"));
        }
        if (StrUtil.isNotBlank(paramVO.getType())) {
            predicates.add(scpDemandOrderDO.type.eq(paramVO.getType()));
        }

        if (StrUtil.isNotBlank(paramVO.getBusinessType())) {
            predicates.add(scpDemandOrderDO.businessType.eq(paramVO.getBusinessType()));
        }

        if (StrUtil.isNotBlank(paramVO.getDocCode())) {
            predicates.add(scpDemandOrderDO.docCode.like(paramVO.getDocCode() + "%"));
        }
        if (StrUtil.isNotBlank(paramVO.getDocStatus())) {
            predicates.add(scpDemandOrderDO.docStatus.eq(paramVO.getDocStatus()));
        }

        // Applied on top of the single docStatus above, so when both are set a row must satisfy
        // both.
        if (CollectionUtil.isNotEmpty(paramVO.getDocStatusList())) {
            predicates.add(scpDemandOrderDO.docStatus.in(paramVO.getDocStatusList()));
        }

        if (StrUtil.isNotBlank(paramVO.getDemandWhStCode())) {
            predicates.add(scpDemandOrderDO.demandWhStCode.like(paramVO.getDemandWhStCode() + "%"));
        }
        if (StrUtil.isNotBlank(paramVO.getKeyword())) {
            // Matches lines whose item code starts with the keyword or whose item name contains it
            // anywhere, e.g. "milk" matches the name "oat milk 1L".
            Predicate predicate = scpDemandOrderDDO.isNotNull();
            predicates.add(ExpressionUtils.and(predicate, scpDemandOrderDDO.itemCode
                    .like(paramVO.getKeyword() + "%")
                    .or(scpDemandOrderDDO.itemName.like("%" + paramVO.getKeyword() + "%"))));
        }
        if (CollectionUtil.isNotEmpty(paramVO.getItemCodes())) {
            predicates.add(scpDemandOrderDDO.itemCode.in(paramVO.getItemCodes()));
        }

        // Applied only when both ends are given, so a lone start or end date is ignored; between
        // includes both ends.
        if (!ObjectUtils.isEmpty(paramVO.getDemandDateFrom())
                && !ObjectUtils.isEmpty(paramVO.getDemandDateTo())) {
            predicates.add(scpDemandOrderDO.demandDate
                    .between(paramVO.getDemandDateFrom(), paramVO.getDemandDateTo()));
        }

        if(CollUtil.isNotEmpty(paramVO.getDemandWhStCodes())) {
            predicates.add(scpDemandOrderDO.demandWhStCode.in(paramVO.getDemandWhStCodes()));
        }

        // Because each result row is a line, these ids pick individual lines rather than whole
        // orders.
        if(CollUtil.isNotEmpty(paramVO.getIdSet())) {
            // Matches on the line id.
            predicates.add(
                    scpDemandOrderDDO.id.in(paramVO.getIdSet())
            );
        }

        if(StrUtil.isNotBlank(paramVO.getSuppWhCode())) {
            predicates.add(scpDemandOrderDDO.suppWhCode.eq(paramVO.getSuppWhCode()));
        }

        // Also ANDed with the single suppWhCode above when both are set.
        if (CollUtil.isNotEmpty(paramVO.getSuppWhCodes())) {
            predicates.add(scpDemandOrderDDO.suppWhCode.in(paramVO.getSuppWhCodes()));
        }

        if(StrUtil.isNotBlank(paramVO.getSupplyType())) {
            predicates.add(scpDemandOrderDDO.supplyType.eq(paramVO.getSupplyType()));
        }

        if(StrUtil.isNotBlank(paramVO.getPayStatus())) {
            predicates.add(scpDemandOrderDO.payStatus.eq(paramVO.getPayStatus()));
        }
        if(StrUtil.isNotBlank(paramVO.getApprStatus())) {
            predicates.add(scpDemandOrderDO.apprStatus.eq(paramVO.getApprStatus()));
        }
        //单据类型
        if (StrUtil.isNotBlank(paramVO.getDocType())) {
            predicates.add(scpDemandOrderDO.docType.eq(paramVO.getDocType()));
        }

        if (CollectionUtil.isNotEmpty(paramVO.getPayStatusList())) {
            predicates.add(scpDemandOrderDO.payStatus.in(paramVO.getPayStatusList()));
        }

        if (CollectionUtil.isNotEmpty(paramVO.getDocTypeList())) {
            predicates.add(scpDemandOrderDO.docType.in(paramVO.getDocTypeList()));
        }

        // Checked for null rather than truth, so false filters to rows whose replyFlag is false.
        if (paramVO.getReplyFlag() != null) {
            predicates.add(scpDemandOrderDO.replyFlag.eq(paramVO.getReplyFlag()));
        }

        // Same rule as the demand date range: both ends are needed, and both bounds are inclusive.
        if (!ObjectUtils.isEmpty(paramVO.getCreateTimeFrom())
                && !ObjectUtils.isEmpty(paramVO.getCreateTimeTo())) {
            predicates.add(scpDemandOrderDO.createTime
                    .between(paramVO.getCreateTimeFrom(), paramVO.getCreateTimeTo()));
        }

        if (paramVO.getCreatorId() != null) {
            predicates.add(scpDemandOrderDO.createUserId.eq(paramVO.getCreatorId()));
        }

        // Compares each line's received quantity with its demand quantity: with demand 10, a
        // received quantity of 10 or 12 counts as received, while 7 or null counts as not
        // received.
        if (paramVO.getIsReceived() != null) {
            // In SQL a comparison with a null recvQty is unknown and fails both goe and lt, so the
            // false branch adds isNull explicitly to catch lines never received.
            if (paramVO.getIsReceived()) {
                // 已收货:数量已收 >= 需求数量
                predicates.add(scpDemandOrderDDO.recvQty.goe(scpDemandOrderDDO.demandQuantity));
            } else {
                // 未收货:数量已收 为空 或者 < 需求数量
                predicates.add(scpDemandOrderDDO.recvQty.isNull()
                    .or(scpDemandOrderDDO.recvQty.lt(scpDemandOrderDDO.demandQuantity)));
            }
        }

        // allOf ANDs the list and returns null when it is empty, which the caller's where call
        // ignores.
        return ExpressionUtils.allOf(predicates);
    }
}
