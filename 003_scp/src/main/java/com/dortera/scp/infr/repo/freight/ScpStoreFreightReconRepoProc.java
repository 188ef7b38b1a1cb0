/*
 * Reads and updates store freight reconciliation records with QueryDSL, and also looks up demand
 * orders. The paged list, the subsidy list and the export all run through the same buildPredicate
 * filter set; they differ only in which bean they project into and whether the rebate filter and
 * ordering are applied. Every query shares the static entity path and the factory and paging
 * helper inherited from BaseRepoProc. The two "today" lookups each build their own time window and
 * filters, one over reconciliation rows and one over paid demand orders joined to their detail
 * rows.
 */
package com.dortera.scp.infr.repo.freight;

import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreFreightReconExportRespVO;
import com.dortera.scp.application.facade.vo.param.freight.ScpStoreFreightReconPageParamVO;
import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreFreightReconPageRespVO;
import com.dortera.scp.domain.entity.freight.QScpStoreFreightReconDO;
import com.dortera.scp.domain.entity.freight.ScpStoreFreightReconDO;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;

import io.seata.common.util.CollectionUtils;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 门店运费对账 仓储
 */
@Repository
public class ScpStoreFreightReconRepoProc extends BaseRepoProc<ScpStoreFreightReconDO> {

    /**
     * One static QueryDSL path serves every query in this class and is handed to the base class,
     * so all shared paging and query helpers work against the same entity alias.
     */
    private final static QScpStoreFreightReconDO Q_SCP_STORE_FREIGHT_RECON_DO = QScpStoreFreightReconDO.scpStoreFreightReconDO;

    /**
     * The base class needs the entity path at construction so that its inherited helpers, such as
     * queryByPage, know which entity to query.
     */
    public ScpStoreFreightReconRepoProc() {
        super(Q_SCP_STORE_FREIGHT_RECON_DO);
    }

    /**
     * The demand order header and detail paths are used only by
     * findStoreScpDemandFreightByNowDate, where the header is left-joined to its details.
     */
    private final QScpDemandOrderDO scpDemandOrderDO = QScpDemandOrderDO.scpDemandOrderDO;
    private final QScpDemandOrderDDO scpDemandOrderDDO = QScpDemandOrderDDO.scpDemandOrderDDO;

    /**
     * 分页列表
     */
    public PagingVO<ScpStoreFreightReconPageRespVO> page(ScpStoreFreightReconPageParamVO paramVO) {
        // Builds the query in a fixed sequence: project into the page bean, apply the shared
        // filters, apply the caller's sort, then hand it to queryByPage with the request's page
        // number and size.
        JPAQuery<ScpStoreFreightReconPageRespVO> jpaQuery = jpaQueryFactory.select(buildPageBean())
                .from(Q_SCP_STORE_FREIGHT_RECON_DO);

        // Passing false leaves out the rebate-amount filter, so rows with any rebate, zero
        // included, are returned.
        jpaQuery.where(buildPredicate(paramVO, false));

        // Ordering is added before paging so that page boundaries follow the requested sort rather
        // than whatever order the database returns.
        paramVO.fillOrders(jpaQuery, Q_SCP_STORE_FREIGHT_RECON_DO);

        return queryByPage(jpaQuery, paramVO.getPageRequest());
    }

    /**
     * 配送费用分页列表（补贴金额>0）
     */
    public PagingVO<ScpStoreFreightReconPageRespVO> subsidyPage(ScpStoreFreightReconPageParamVO paramVO) {
        // Uses the same projection and sort handling as page; the only difference is the extra
        // filter switched on below.
        JPAQuery<ScpStoreFreightReconPageRespVO> jpaQuery = jpaQueryFactory.select(buildPageBean())
                .from(Q_SCP_STORE_FREIGHT_RECON_DO);

        // Passing true adds rebateFeeAmt > 0. A row with rebate 0 is excluded, and so is a row
        // whose rebate is null, because an SQL comparison with null is never true.
        jpaQuery.where(buildPredicate(paramVO, true));

        paramVO.fillOrders(jpaQuery, Q_SCP_STORE_FREIGHT_RECON_DO);

        return queryByPage(jpaQuery, paramVO.getPageRequest());
    }

    /**
     * 导出查询
     */
    public PagingVO<ScpStoreFreightReconExportRespVO> exportSearch(ScpStoreFreightReconPageParamVO paramVO) {
        // The export uses the wider export bean and the same filters without the rebate condition.
        // fillOrders is not called, so row order is whatever the database returns, while results
        // are still cut into pages by the request's page settings.
        JPAQuery<ScpStoreFreightReconExportRespVO> jpaQuery = jpaQueryFactory.select(buildExportBean())
                .from(Q_SCP_STORE_FREIGHT_RECON_DO);

        jpaQuery.where(buildPredicate(paramVO, false));

        return queryByPage(jpaQuery, paramVO.getPageRequest());
    }

    /**
     * 根据id删除
     */
    public void softDeleteByIds(List<Long> ids) {
        // A null or empty list does nothing, so no update with an empty IN list is ever issued.
        // Otherwise a single bulk update sets deleteFlag to 1 on every matching id without loading
        // the entities, and rows are kept rather than removed.
        if (ids != null && !ids.isEmpty()) {
            jpaQueryFactory.update(Q_SCP_STORE_FREIGHT_RECON_DO)
                    .set(Q_SCP_STORE_FREIGHT_RECON_DO.deleteFlag,1)
                    .where(Q_SCP_STORE_FREIGHT_RECON_DO.id.in(ids))
                    .execute();
        }
    }

    /**
     * 查今日门店最小数量阶梯计价的对账记录 且 费用大于0 且配送方式为配送
     *
     * @Param storeCode : 门店编码
     */
    public List<ScpStoreFreightReconDO> findStoreFreightReconDOByNowDate(String storeCode) {
        // 获取当前日期
        LocalDate today = LocalDate.now();
        // 当前日期的开始时间，即00:00:00
        LocalDateTime startTime = today.atStartOfDay();
        // 当前日期的结束时间，即23:59:59.999999999
        LocalDateTime endTime = today.atTime(LocalTime.MAX);
        // The day window comes from LocalDate.now() in the JVM's default time zone. Both bounds
        // are inclusive, so a row created at 23:59:59.999 today is matched. A row qualifies if
        // either fee is positive and either pricing type is the tiered one, so, for example,
        // freightFee 0, handlingFee 5 and pricingHandleType MIN_QTY_TIERED is enough.
        return jpaQueryFactory.select(Q_SCP_STORE_FREIGHT_RECON_DO)
                .from(Q_SCP_STORE_FREIGHT_RECON_DO)
                .where(Q_SCP_STORE_FREIGHT_RECON_DO.storeCode.eq(storeCode)
                        // 创建时间在开始时间和结束时间之间
                        .and(Q_SCP_STORE_FREIGHT_RECON_DO.createTime.goe(startTime))
                        .and(Q_SCP_STORE_FREIGHT_RECON_DO.createTime.loe(endTime))
                        // 配送费用或搬运费用大于0
                        .and(Q_SCP_STORE_FREIGHT_RECON_DO.freightFee.gt(BigDecimal.ZERO)
                                .or(Q_SCP_STORE_FREIGHT_RECON_DO.handlingFee.gt(BigDecimal.ZERO)))
                        // 配送方式为配送
                        .and(Q_SCP_STORE_FREIGHT_RECON_DO.rtnType.eq("F"))
                        // 配送计价类型为最小数量阶梯计价 或 搬运计价类型为最小数量阶梯计价
                        .and(Q_SCP_STORE_FREIGHT_RECON_DO.pricingType.eq("MIN_QTY_TIERED")
                        .or(Q_SCP_STORE_FREIGHT_RECON_DO.pricingHandleType.eq("MIN_QTY_TIERED"))))
                .fetch();
    }

    /**
     * 查今日门店已支付的最小数量阶梯计价需求单
     * @Param storeCode : 门店编码
     */
    public List<ScpDemandOrderDO> findStoreScpDemandFreightByNowDate(String storeCode) {
        // 获取当前日期
        LocalDate today = LocalDate.now();
        // 当前日期的开始时间，即00:00:00
        LocalDateTime startTime = today.atStartOfDay();
        // 当前日期的结束时间，即23:59:59.999999999
        LocalDateTime endTime = today.atTime(LocalTime.MAX);

        // 剔除的状态
        List<String> docStatus = List.of("CLOSE", "TIMEOUT");

        // The window here is based on payDateTime, not create time. selectDistinct is needed
        // because the left join yields one row per detail line, and without it a header with three
        // details would appear three times. An order with no detail rows joins to a null
        // preSaleStatus and still qualifies. A header passes if at least one of its detail rows
        // has preSaleStatus null or false, even when another of its rows is true.
        return jpaQueryFactory.selectDistinct(scpDemandOrderDO)
                    .from(scpDemandOrderDO)
                    .leftJoin(scpDemandOrderDDO)
                    .on(scpDemandOrderDO.id.eq(scpDemandOrderDDO.masId))
                    .where(scpDemandOrderDO.demandWhStCode.eq(storeCode)
                            // 支付日期在开始时间和结束时间之间
                            .and(scpDemandOrderDO.payDateTime.goe(startTime))
                            .and(scpDemandOrderDO.payDateTime.loe(endTime))
                            // 配送费用或搬运费用大于0
                            .and(scpDemandOrderDO.freightFee.gt(BigDecimal.ZERO)
                                .or(scpDemandOrderDO.handlingFee.gt(BigDecimal.ZERO)))
                            // 单据状态不是关闭或超时，且已支付
                            .and(scpDemandOrderDO.docStatus.notIn(docStatus)
                                    .and(scpDemandOrderDO.payStatus.eq("PAYED")))
                            // 配送计价类型为最小数量阶梯计价 或 搬运计价类型为最小数量阶梯计价
                            .and(scpDemandOrderDO.pricingType.eq("MIN_QTY_TIERED")
                                    .or(scpDemandOrderDO.pricingHandleType.eq("MIN_QTY_TIERED")))
                            // 非预售单
                            .and(scpDemandOrderDDO.preSaleStatus.isNull()
                                    .or(scpDemandOrderDDO.preSaleStatus.eq(false))))
                    .fetch();

    }

    /**
     * 页面列表查询bean
     */
    private QBean<ScpStoreFreightReconPageRespVO> buildPageBean() {
        // Projections.bean fills the response object through setters matched by property name, so
        // each path listed must have a same-named property on ScpStoreFreightReconPageRespVO.
        // Fields left out here, such as unit prices and minimum quantities, stay null in the page
        // response.
        return Projections.bean(ScpStoreFreightReconPageRespVO.class,
                Q_SCP_STORE_FREIGHT_RECON_DO.id,
                Q_SCP_STORE_FREIGHT_RECON_DO.reconCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.storeId,
                Q_SCP_STORE_FREIGHT_RECON_DO.storeCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.storeName,
                Q_SCP_STORE_FREIGHT_RECON_DO.countryCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.provinceCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.cityCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.districtCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.bohDocCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.rtnType,
                Q_SCP_STORE_FREIGHT_RECON_DO.deliveryMethod,
                Q_SCP_STORE_FREIGHT_RECON_DO.orderDate,
                Q_SCP_STORE_FREIGHT_RECON_DO.payTime,
                Q_SCP_STORE_FREIGHT_RECON_DO.freightFee,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingFee,
                Q_SCP_STORE_FREIGHT_RECON_DO.rebateFeeAmt,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingQty,
                Q_SCP_STORE_FREIGHT_RECON_DO.freightQty,
                Q_SCP_STORE_FREIGHT_RECON_DO.splitQty,
                Q_SCP_STORE_FREIGHT_RECON_DO.pricingType,
                Q_SCP_STORE_FREIGHT_RECON_DO.freightRuleText,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingRuleText,
                Q_SCP_STORE_FREIGHT_RECON_DO.freightSubsidyRuleText,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingSubsidyRuleText,
                Q_SCP_STORE_FREIGHT_RECON_DO.qtyFrom,
                Q_SCP_STORE_FREIGHT_RECON_DO.qtyTo,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingQtyFrom,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingQtyTo
        );
    }

    /**
     * 导出查询bean
     */
    private QBean<ScpStoreFreightReconExportRespVO> buildExportBean() {
        // Carries everything from the page bean plus the handling and freight split quantities,
        // unit prices, pricingHandleType and minimum quantities. As with the page bean, each path
        // name must match a property on the export VO.
        return Projections.bean(ScpStoreFreightReconExportRespVO.class,
                Q_SCP_STORE_FREIGHT_RECON_DO.id,
                Q_SCP_STORE_FREIGHT_RECON_DO.reconCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.bohDocCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.deliveryMethod,
                Q_SCP_STORE_FREIGHT_RECON_DO.storeId,
                Q_SCP_STORE_FREIGHT_RECON_DO.storeCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.storeName,
                Q_SCP_STORE_FREIGHT_RECON_DO.countryCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.provinceCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.cityCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.districtCode,
                Q_SCP_STORE_FREIGHT_RECON_DO.orderDate,
                Q_SCP_STORE_FREIGHT_RECON_DO.payTime,
                Q_SCP_STORE_FREIGHT_RECON_DO.freightFee,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingFee,
                Q_SCP_STORE_FREIGHT_RECON_DO.rebateFeeAmt,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingQty,
                Q_SCP_STORE_FREIGHT_RECON_DO.freightQty,
                Q_SCP_STORE_FREIGHT_RECON_DO.splitQty,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingSplitQty,
                Q_SCP_STORE_FREIGHT_RECON_DO.freightSplitQty,
                Q_SCP_STORE_FREIGHT_RECON_DO.pricingType,
                Q_SCP_STORE_FREIGHT_RECON_DO.freightRuleText,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingRuleText,
                Q_SCP_STORE_FREIGHT_RECON_DO.freightSubsidyRuleText,
                Q_SCP_STORE_FREIGHT_RECON_DO.freightUnitPrice,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingUnitPrice,
                Q_SCP_STORE_FREIGHT_RECON_DO.pricingHandleType,
                Q_SCP_STORE_FREIGHT_RECON_DO.freightMinQty,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingMinQty,
                Q_SCP_STORE_FREIGHT_RECON_DO.rtnType,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingSubsidyRuleText,
                Q_SCP_STORE_FREIGHT_RECON_DO.qtyFrom,
                Q_SCP_STORE_FREIGHT_RECON_DO.qtyTo,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingQtyFrom,
                Q_SCP_STORE_FREIGHT_RECON_DO.handlingQtyTo
        );
    }

    /**
     * 创建条件
     */
    private Predicate buildPredicate(ScpStoreFreightReconPageParamVO paramVO, boolean subsidyOnly) {
        // Each filter is added only when its parameter is present, and all collected conditions
        // are later joined with AND.
        List<Predicate> predicates = new ArrayList<>();

        // StrUtil.isNotBlank skips null, empty and whitespace-only values, so a reconCode of a few
        // spaces applies no filter.
        if (StrUtil.isNotBlank(paramVO.getReconCode())) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.reconCode.eq(paramVO.getReconCode()));
        }

        if (StrUtil.isNotBlank(paramVO.getStoreNameLike())) {
            // The input is wrapped in % on both sides, giving a contains match: "North" matches
            // "Store North 2".
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.storeName.like("%" + paramVO.getStoreNameLike() + "%"));
        }

        if (StrUtil.isNotBlank(paramVO.getStoreCode())) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.storeCode.eq(paramVO.getStoreCode()));
        }

        // This can be combined with the single storeCode above. Both then apply with AND, so a
        // code of "S1" with a list ["S2"] returns no rows.
        if (paramVO.getStoreCodeList() != null && !paramVO.getStoreCodeList().isEmpty()) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.storeCode.in(paramVO.getStoreCodeList()));
        }

        if (StrUtil.isNotBlank(paramVO.getBohDocCode())) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.bohDocCode.eq(paramVO.getBohDocCode()));
        }


        if (StrUtil.isNotBlank(paramVO.getCountryCode())) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.countryCode.eq(paramVO.getCountryCode()));
        }


        if (StrUtil.isNotBlank(paramVO.getProvinceCode())) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.provinceCode.eq(paramVO.getProvinceCode()));
        }


        if (StrUtil.isNotBlank(paramVO.getCityCode())) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.cityCode.eq(paramVO.getCityCode()));
        }


        if (StrUtil.isNotBlank(paramVO.getDistrictCode())) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.districtCode.eq(paramVO.getDistrictCode()));
        }

        if (StrUtil.isNotBlank(paramVO.getDeliveryMethod())) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.deliveryMethod.eq(paramVO.getDeliveryMethod()));
        }

        // Each order-date bound is inclusive and works alone, so giving only a start returns every
        // later order date.
        LocalDateTime orderDateStart = paramVO.getOrderDateStart();
        if (orderDateStart != null) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.orderDate.goe(orderDateStart));
        }

        LocalDateTime orderDateEnd = paramVO.getOrderDateEnd();
        if (orderDateEnd != null) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.orderDate.loe(orderDateEnd));
        }

        // The create-time range is applied only when the list has exactly two elements, read as
        // [start, end] with both ends inclusive; lists of one or three elements are ignored.
        if (CollectionUtils.isNotEmpty(paramVO.getCreateTimes()) && paramVO.getCreateTimes().size() == 2) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.createTime.goe(paramVO.getCreateTimes().get(0)));
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.createTime.loe(paramVO.getCreateTimes().get(1)));
        }
        // Like the store codes, this list is ANDed with the single bohDocCode filter when both are
        // given.
        if (CollectionUtils.isNotEmpty(paramVO.getBohDocCodeList())) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.bohDocCode.in(paramVO.getBohDocCodeList()));
        }
        // The pay-time bounds are inclusive and independent, in the same way as the order-date
        // bounds.
        if (paramVO.getPayTimeStart() != null) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.payTime.goe(paramVO.getPayTimeStart()));
        }
        if (paramVO.getPayTimeEnd() != null) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.payTime.loe(paramVO.getPayTimeEnd()));
        }
        // 配送费用：补贴金额 > 0
        if (subsidyOnly) {
            predicates.add(Q_SCP_STORE_FREIGHT_RECON_DO.rebateFeeAmt.gt(BigDecimal.ZERO));
        }

        // With no conditions collected, allOf returns null and QueryDSL's where ignores a null
        // predicate, so the query runs unfiltered.
        return ExpressionUtils.allOf(predicates);
    }
}
