/*
 * QueryDSL repository for store order freight settings. The private query method builds one
 * projected, filtered and ordered query, which findByParam and findAll page and listByParam
 * fetches in full, so all three share the filters in where. findByParam2 is separate: it loads
 * full entities that match an exact combination of order type, warehouse, store and item.
 */
package com.dortera.scp.infr.repo.freight;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightPageParamVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightSaveParamVO;
import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreOrderFreightPageRespVO;
import com.dortera.scp.domain.entity.freight.QScpStoreOrderFreightDO;
import com.dortera.scp.domain.entity.freight.ScpStoreOrderFreightDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 门店订货运费 Repo 实现类
 */
@Repository
public class ScpStoreOrderFreightRepoProc extends BaseRepoProc<ScpStoreOrderFreightDO> {

    private static final QScpStoreOrderFreightDO Q_ORDER_FREIGHT_DO = QScpStoreOrderFreightDO.scpStoreOrderFreightDO;

    protected ScpStoreOrderFreightRepoProc() {
        super(Q_ORDER_FREIGHT_DO);
    }

    /**
     * Fills the page VO through setters by property name.
     */
    private QBean<ScpStoreOrderFreightPageRespVO> pageBean() {
        // The projection is built anew on each call rather than held in a constant like the Q
        // path.
        return Projections.bean(ScpStoreOrderFreightPageRespVO.class,
                Q_ORDER_FREIGHT_DO.id,
                Q_ORDER_FREIGHT_DO.storeCode,
                Q_ORDER_FREIGHT_DO.storeName,
                Q_ORDER_FREIGHT_DO.orderType,
                Q_ORDER_FREIGHT_DO.freightMethod,
                Q_ORDER_FREIGHT_DO.whCode,
                Q_ORDER_FREIGHT_DO.whName,
                Q_ORDER_FREIGHT_DO.itemCode,
                Q_ORDER_FREIGHT_DO.itemName,
                Q_ORDER_FREIGHT_DO.itemCategoryCode,
                Q_ORDER_FREIGHT_DO.demandType,
                Q_ORDER_FREIGHT_DO.freightRate,
                Q_ORDER_FREIGHT_DO.amountPerQuantity,
                Q_ORDER_FREIGHT_DO.status,
                Q_ORDER_FREIGHT_DO.createTime);
    }

    private JPAQuery<ScpStoreOrderFreightPageRespVO> query(ScpStoreOrderFreightPageParamVO param) {
        JPAQuery<ScpStoreOrderFreightPageRespVO> jpaQuery = jpaQueryFactory.select(pageBean()).from(Q_ORDER_FREIGHT_DO);
        jpaQuery.where(where(param));
        // fillOrders applies only the caller's orders and no default order is added here, so
        // without orders the database chooses the row order, which can shift between pages.
        param.fillOrders(jpaQuery, Q_ORDER_FREIGHT_DO);
        return jpaQuery;
    }

    /**
     * 分页查询
     */
    public PagingVO<ScpStoreOrderFreightPageRespVO> findByParam(ScpStoreOrderFreightPageParamVO param) {
        return queryByPage(query(param), param.getPageRequest());
    }

    /**
     * 导出查询：与分页查询相同的条件，按参数分页
     */
    public PagingVO<ScpStoreOrderFreightPageRespVO> findAll(ScpStoreOrderFreightPageParamVO param) {
        // Uses the same query and paging as findByParam, so the size of an export is bounded by
        // the page request in the parameter.
        return queryByPage(query(param), param.getPageRequest());
    }

    /**
     * 不分页查询全部符合条件的记录
     */
    public List<ScpStoreOrderFreightPageRespVO> listByParam(ScpStoreOrderFreightPageParamVO param) {
        // The query has no limit, so every matching row is loaded into memory.
        return query(param).fetch();
    }

    /**
     * 同一订货类型、仓库、商品编码、门店编码的已有记录（仓库为空时匹配仓库为空的记录）
     */
    public List<ScpStoreOrderFreightDO> findByParam2(ScpStoreOrderFreightSaveParamVO param) {
        List<Predicate> predicates = new ArrayList<>();
        // orderType is always compared with eq, unlike the three fields below, which switch to IS
        // NULL when the parameter is null.
        predicates.add(Q_ORDER_FREIGHT_DO.orderType.eq(param.getOrderType()));
        // A null parameter selects rows where that column is null instead of dropping the
        // condition. For example, whCode null with itemCode "A" finds rows for item A that have no
        // warehouse, never rows for item A under some warehouse.
        predicates.add(param.getWhCode() == null ? Q_ORDER_FREIGHT_DO.whCode.isNull() : Q_ORDER_FREIGHT_DO.whCode.eq(param.getWhCode()));
        predicates.add(param.getStoreCode() == null ? Q_ORDER_FREIGHT_DO.storeCode.isNull() : Q_ORDER_FREIGHT_DO.storeCode.eq(param.getStoreCode()));
        predicates.add(param.getItemCode() == null ? Q_ORDER_FREIGHT_DO.itemCode.isNull() : Q_ORDER_FREIGHT_DO.itemCode.eq(param.getItemCode()));
        return jpaQueryFactory.selectFrom(Q_ORDER_FREIGHT_DO).where(ExpressionUtils.allOf(predicates)).fetch();
    }

    /**
     * Builds the AND of only the filters that are set: collections must be non-empty and strings
     * non-blank by Hutool's checks. With nothing set, allOf returns null and the query is
     * unfiltered.
     */
    private Predicate where(ScpStoreOrderFreightPageParamVO param) {
        List<Predicate> predicates = new ArrayList<>();
        // storeCodeList and storeCodes both filter storeCode and are ANDed together, so when both
        // are given only codes present in both lists match; for example, [S1,S2] and [S2,S3] leave
        // only S2.
        if (CollUtil.isNotEmpty(param.getStoreCodeList())) {
            predicates.add(Q_ORDER_FREIGHT_DO.storeCode.in(param.getStoreCodeList()));
        }
        if (CollUtil.isNotEmpty(param.getStoreCodes())) {
            predicates.add(Q_ORDER_FREIGHT_DO.storeCode.in(param.getStoreCodes()));
        }
        // The name lists match whole names with IN, not partial text.
        if (CollUtil.isNotEmpty(param.getStoreNameList())) {
            predicates.add(Q_ORDER_FREIGHT_DO.storeName.in(param.getStoreNameList()));
        }
        if (StrUtil.isNotBlank(param.getOrderType())) {
            predicates.add(Q_ORDER_FREIGHT_DO.orderType.eq(param.getOrderType()));
        }
        if (StrUtil.isNotBlank(param.getFreightMethod())) {
            predicates.add(Q_ORDER_FREIGHT_DO.freightMethod.eq(param.getFreightMethod()));
        }
        if (CollUtil.isNotEmpty(param.getWhCodeList())) {
            predicates.add(Q_ORDER_FREIGHT_DO.whCode.in(param.getWhCodeList()));
        }
        if (CollUtil.isNotEmpty(param.getWhNameList())) {
            predicates.add(Q_ORDER_FREIGHT_DO.whName.in(param.getWhNameList()));
        }
        if (CollUtil.isNotEmpty(param.getItemCodeList())) {
            predicates.add(Q_ORDER_FREIGHT_DO.itemCode.in(param.getItemCodeList()));
        }
        if (CollUtil.isNotEmpty(param.getItemNameList())) {
            predicates.add(Q_ORDER_FREIGHT_DO.itemName.in(param.getItemNameList()));
        }
        if (StrUtil.isNotBlank(param.getItemCategoryCode())) {
            predicates.add(Q_ORDER_FREIGHT_DO.itemCategoryCode.eq(param.getItemCategoryCode()));
        }
        // status is checked only for null, so any non-null value becomes an exact filter.
        if (param.getStatus() != null) {
            predicates.add(Q_ORDER_FREIGHT_DO.status.eq(param.getStatus()));
        }
        return ExpressionUtils.allOf(predicates);
    }
}
