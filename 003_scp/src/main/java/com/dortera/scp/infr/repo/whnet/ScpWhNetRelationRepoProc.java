/*
 * Builds Querydsl queries over the warehouse-net relation entity for a paged screen search, an
 * export search, an unpaged RPC lookup and a paged store item search, and it also runs two bulk
 * name updates. Each query method selects a bean projection from the one shared static Q-type. It
 * applies the where overload chosen by the parameter's type, then either pages through the
 * inherited queryByPage or fetches every matching row. Each overload starts from the always-true
 * predicate 1 = 1 and ANDs in a condition only for filters that are set, so unset filters add
 * nothing. The screen search and the export share one filter; the RPC filter also limits rows to
 * status true.
 */
package com.dortera.scp.infr.repo.whnet;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.app.AppItemPageParamVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationExportRespVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationPageParamVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationPageVO;
import com.dortera.scp.domain.entity.whnet.QScpWhNetRelationDO;
import com.dortera.scp.domain.entity.whnet.ScpWhNetRelationDO;
import com.dortera.scp.dto.whnet.ScpWhNetRelationRpcDTO;
import com.dortera.scp.param.ScpWhNetRelationRpcDtoParam;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * app_CP_仓网关系表
 * </p>
 *
 */
@Component
public class ScpWhNetRelationRepoProc extends BaseRepoProc<ScpWhNetRelationDO> {

    public ScpWhNetRelationRepoProc() {
        // The static field below is set when the class loads, before any instance exists, so the
        // base class receives a non-null path here even though the field is declared after the
        // constructor.
        super(qScpWhNetRelationDO);
    }

    private static final QScpWhNetRelationDO qScpWhNetRelationDO = QScpWhNetRelationDO.scpWhNetRelationDO;


    /**
     * 综合查询
     *
     * @param param 分页参数
     */
    public PagingVO<ScpWhNetRelationPageVO> page(ScpWhNetRelationPageParamVO param) {
        // The query is built unfiltered first; a where clause is attached only when a parameter
        // exists.
        JPAQuery<ScpWhNetRelationPageVO> jpaQuery = jpaQueryFactory.select(getBean())
                .from(qScpWhNetRelationDO);
        if (param != null) {
            jpaQuery.where(where(param));
        }
        // queryByPage from BaseRepoProc applies the page request's offset, size and sort to the
        // query.
        PagingVO<ScpWhNetRelationPageVO> pagingVO = queryByPage(jpaQuery, param.getPageRequest());
        return pagingVO;
    }


    @NotNull
    private QBean<ScpWhNetRelationPageVO> getBean() {
        // Projections.bean fills each property of the view object through its setter, matched by
        // the path's property name, so a renamed entity or VO field must be renamed on both sides.
        return Projections.bean(ScpWhNetRelationPageVO.class,
                qScpWhNetRelationDO.id,
                qScpWhNetRelationDO.supplyWhId,
                qScpWhNetRelationDO.supplyWhCode,
                qScpWhNetRelationDO.supplyWhName,
                qScpWhNetRelationDO.demandWhStId,
                qScpWhNetRelationDO.demandWhStCode,
                qScpWhNetRelationDO.demandWhStName,
                qScpWhNetRelationDO.itemId,
                qScpWhNetRelationDO.itemCode,
                qScpWhNetRelationDO.itemName,
                qScpWhNetRelationDO.itemCateCode,
                qScpWhNetRelationDO.itemCateName,
                qScpWhNetRelationDO.supplyPercentage,
                qScpWhNetRelationDO.transferLeadTime,
                qScpWhNetRelationDO.startTime,
                qScpWhNetRelationDO.endTime,
                qScpWhNetRelationDO.type,
                qScpWhNetRelationDO.status,
                qScpWhNetRelationDO.createTime,
                qScpWhNetRelationDO.createUserId,
                qScpWhNetRelationDO.createUserId,
                qScpWhNetRelationDO.modifyUserId,
                qScpWhNetRelationDO.modifyTime,
                qScpWhNetRelationDO.updater,
                qScpWhNetRelationDO.remark,
                qScpWhNetRelationDO.tenantId,
                qScpWhNetRelationDO.ouCode,
                qScpWhNetRelationDO.ouName);
    }

    private Predicate where(ScpWhNetRelationPageParamVO param) {
        // The constant 1 = 1 seed lets each optional filter be ANDed in the same way, and with no
        // filters set the query returns every row.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        if (CollectionUtils.isNotEmpty(param.getItemIds())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.itemId.in(param.getItemIds()));
        }
        if (CollectionUtils.isNotEmpty(param.getItemCateCodes())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.itemCateCode.in(param.getItemCateCodes()));
        }
        if (CollectionUtils.isNotEmpty(param.getDemandWhStIds())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.demandWhStId.in(param.getDemandWhStIds()));
        }
        if (CollectionUtils.isNotEmpty(param.getTypes())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.type.in(param.getTypes()));
        }
        if (CollectionUtils.isNotEmpty(param.getSupplyWhIds())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.supplyWhId.in(param.getSupplyWhIds()));
        }

        // The name filter is a contains match, wrapped in % on both sides; the filters above it
        // are exact IN matches.
        if (StringUtils.isNotEmpty(param.getDemandWhStName())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.demandWhStName.like("%" + param.getDemandWhStName() + "%"));
        }
        if (CollUtil.isNotEmpty(param.getIdSet())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.id.in(param.getIdSet()));
        }
        if (CollUtil.isNotEmpty(param.getOuCodes())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.ouCode.in(param.getOuCodes()));
        }

        // This branch combines warehouse and store ids. With whIds {10} and storeIds {20}, a row
        // matches if supplyWhId is 10, or if type is "1" and demandWhStId is 10, or if type is "0"
        // and demandWhStId is 20.
        if (CollUtil.isNotEmpty(param.getWhIds()) && CollUtil.isNotEmpty(param.getStoreIds())) {
            // demand_wh_st_id有关键字、总仓id或分仓id、总仓id查出来是部仓库 【部仓】
            Predicate departmentWarehous = ExpressionUtils.or(qScpWhNetRelationDO.supplyWhId.in(param.getWhIds()), qScpWhNetRelationDO.type.eq("1").and(qScpWhNetRelationDO.demandWhStId.in(param.getWhIds())));

            // demand_wh_st_id有关键字、门店id或分仓id 【门店】
            Predicate siteAndStore = ExpressionUtils.and(qScpWhNetRelationDO.type.eq("0"), qScpWhNetRelationDO.demandWhStId.in(param.getStoreIds()));
            // The warehouse and store alternatives are ORed with each other and then ANDed as one
            // group, so the other filters above still apply to both.
            predicate = ExpressionUtils.and(predicate, ExpressionUtils.or(departmentWarehous, siteAndStore));
        } else if (CollUtil.isNotEmpty(param.getWhIds()) && CollUtil.isEmpty(param.getStoreIds())) {
            // With only warehouse ids, a row matches as a supplier, or as a demand side whose type
            // is "1". With whIds {10}, rows supplied by 10 match, and so do type "1" rows demanded
            // by 10.
            predicate = ExpressionUtils.and(predicate, ExpressionUtils.or(qScpWhNetRelationDO.supplyWhId.in(param.getWhIds()),
                    qScpWhNetRelationDO.demandWhStId.in(param.getWhIds()).and(qScpWhNetRelationDO.type.eq("1"))));
        } else if (CollUtil.isEmpty(param.getWhIds()) && CollUtil.isNotEmpty(param.getStoreIds())) {
            // With only store ids, the match is limited to type "0" rows whose demand id is in the
            // set. When both id sets are empty, no branch runs and no warehouse or store condition
            // is added.
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.type.eq("0"));
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.demandWhStId.in(param.getStoreIds()));
        }
        return predicate;
    }


    /**
     * 仓库查询
     *
     * @param param 查询参数
     */
    public List<ScpWhNetRelationRpcDTO> findWhNetRelationRpcDtoByParam(ScpWhNetRelationRpcDtoParam param) {
        // The projection copies the relation's supply, demand, item, timing, type, org and
        // customer-code columns into the RPC DTO by property name.
        JPAQuery<ScpWhNetRelationRpcDTO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpWhNetRelationRpcDTO.class,
                qScpWhNetRelationDO.supplyWhId
                , qScpWhNetRelationDO.supplyWhCode
                , qScpWhNetRelationDO.supplyWhName
                , qScpWhNetRelationDO.demandWhStId
                , qScpWhNetRelationDO.demandWhStCode
                , qScpWhNetRelationDO.demandWhStName
                , qScpWhNetRelationDO.itemId
                , qScpWhNetRelationDO.itemCode
                , qScpWhNetRelationDO.itemName
                , qScpWhNetRelationDO.itemCateCode
                , qScpWhNetRelationDO.itemCateName
                , qScpWhNetRelationDO.supplyPercentage
                , qScpWhNetRelationDO.transferLeadTime
                , qScpWhNetRelationDO.startTime
                , qScpWhNetRelationDO.endTime
                , qScpWhNetRelationDO.type
                , qScpWhNetRelationDO.ouCode
                , qScpWhNetRelationDO.ouName
                , qScpWhNetRelationDO.custCode
        ))
                .from(qScpWhNetRelationDO);
        if (param != null) {
            jpaQuery.where(where(param));
        }
        // fetch loads every matching row with no paging, so the result size depends only on the
        // filter.
        return jpaQuery.fetch();
    }

    private Predicate where(ScpWhNetRelationRpcDtoParam param) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        // Rows are limited to status true whenever a parameter is given; a null parameter skips
        // the whole where clause, status included.
        predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.status.eq(true));
        if (StringUtils.isNotEmpty(param.getType())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.type.eq(param.getType()));
        }
        if (StringUtils.isNotEmpty(param.getDemandWhStCode())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.demandWhStCode.eq(param.getDemandWhStCode()));
        }
        if (StringUtils.isNotEmpty(param.getItemCateCode())) {
            // A row with a null category code also matches, so it acts as a match for any
            // category. With itemCateCode "C1", rows with "C1" and rows with no category are both
            // returned.
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.itemCateCode.eq(param.getItemCateCode()).or(qScpWhNetRelationDO.itemCateCode.isNull()));
        }
        if (StringUtils.isNotEmpty(param.getItemCode())) {
            // Same null-as-any rule for the single item code: with "A", rows for item "A" and rows
            // with no item code both match.
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.itemCode.eq(param.getItemCode()).or(qScpWhNetRelationDO.itemCode.isNull()));
        }

        if (CollUtil.isNotEmpty(param.getItemCodes())) {
            // The code list keeps the null-as-any rule. If both a single code and a list are
            // given, both conditions are ANDed, so a non-null code must equal the single code and
            // also be in the list.
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.itemCode.in(param.getItemCodes()).or(qScpWhNetRelationDO.itemCode.isNull()));
        }
        return predicate;

    }

    /**
     * 导出查询
     *
     * @param param 分页参数
     */
    public PagingVO<ScpWhNetRelationExportRespVO> exportSearch(ScpWhNetRelationPageParamVO param) {
        // The export projection carries status and createTime but no start or end time, and it
        // uses the same filter as the screen search.
        JPAQuery<ScpWhNetRelationExportRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpWhNetRelationExportRespVO.class,
                qScpWhNetRelationDO.supplyWhId
                , qScpWhNetRelationDO.supplyWhCode
                , qScpWhNetRelationDO.supplyWhName
                , qScpWhNetRelationDO.demandWhStId
                , qScpWhNetRelationDO.demandWhStCode
                , qScpWhNetRelationDO.demandWhStName
                , qScpWhNetRelationDO.itemId
                , qScpWhNetRelationDO.itemCode
                , qScpWhNetRelationDO.itemName
                , qScpWhNetRelationDO.itemCateCode
                , qScpWhNetRelationDO.itemCateName
                , qScpWhNetRelationDO.supplyPercentage
                , qScpWhNetRelationDO.transferLeadTime
                , qScpWhNetRelationDO.status
                , qScpWhNetRelationDO.type
                , qScpWhNetRelationDO.createTime
                , qScpWhNetRelationDO.ouCode
                , qScpWhNetRelationDO.ouName
        ))
                .from(qScpWhNetRelationDO);
        if (param != null) {
            jpaQuery.where(where(param));
        }
        // The export is paged as well, so a caller that wants every row must pass a page request
        // large enough or walk the pages.
        PagingVO<ScpWhNetRelationExportRespVO> pagingVO = queryByPage(jpaQuery, param.getPageRequest());
        return pagingVO;
    }

    /**
     * 门店商品查询
     *
     * @param param 分页参数
     */
    public PagingVO<ScpWhNetRelationPageVO> queryitemByStoreCode(AppItemPageParamVO param) {
        // This reuses the screen-search projection but filters through the overload that takes
        // AppItemPageParamVO.
        JPAQuery<ScpWhNetRelationPageVO> jpaQuery = jpaQueryFactory.select(getBean())
                .from(qScpWhNetRelationDO);
        if (param != null) {
            jpaQuery.where(where(param));
        }
        PagingVO<ScpWhNetRelationPageVO> queryByPage = queryByPage(jpaQuery, param.getPageRequest());
        return queryByPage;
    }

    private Predicate where(AppItemPageParamVO param) {
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        if (StringUtils.isNotEmpty(param.getStoreCode())) {
            // The store code is an exact match on the demand-side code. The item name and item
            // code below are contains matches.
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.demandWhStCode.eq(param.getStoreCode()));
        }
        if (StringUtils.isNotEmpty(param.getItemName())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.itemName.like("%" + param.getItemName() + "%"));
        }
        if (StringUtils.isNotEmpty(param.getItemCode())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.itemCode.like("%" + param.getItemCode() + "%"));
        }

        // The code list and id list are exact IN filters and are ANDed with the contains matches
        // above, so a row must satisfy all of them.
        if (CollectionUtils.isNotEmpty(param.getItemCodes())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.itemCode.in(param.getItemCodes()));
        }
        if (CollectionUtils.isNotEmpty(param.getItemIds())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.itemId.in(param.getItemIds()));
        }
        // isNotBlank also skips a keyword made only of whitespace, whereas the other string
        // filters here only skip null or empty values. The keyword is matched against the demand
        // code or the demand name.
        if (StrUtil.isNotBlank(param.getKeyword())) {
            predicate = ExpressionUtils.and(predicate, qScpWhNetRelationDO.demandWhStCode.like("%" + param.getKeyword() + "%")
                    .or(qScpWhNetRelationDO.demandWhStName.like("%" + param.getKeyword() + "%")));
        }
        return predicate;

    }

    /**
     * rollbackFor Exception makes checked exceptions roll back the update as well as unchecked
     * ones.
     */
    @Transactional(rollbackFor = Exception.class)
    public Long updateStoreNameByStoreId(Long storeId, String storeName) {
        // A single bulk UPDATE rewrites the denormalized demand name on every row for this store
        // id. It returns the number of rows changed, which is 0 when none match. Entities already
        // loaded in the persistence context are not refreshed by a bulk update.
        return jpaQueryFactory.update(qScpWhNetRelationDO)
                .set(qScpWhNetRelationDO.demandWhStName, storeName)
                .where(qScpWhNetRelationDO.demandWhStId.eq(storeId))
                .execute();
    }

    @Transactional(rollbackFor = Exception.class)
    public Long updateItemNameByItemId(Long itemId, String itemName) {
        // Works the same way for the item name: every row carrying this item id gets the new name,
        // and the affected row count is returned.
        return jpaQueryFactory.update(qScpWhNetRelationDO)
                .set(qScpWhNetRelationDO.itemName, itemName)
                .where(qScpWhNetRelationDO.itemId.eq(itemId))
                .execute();

    }
}
