/*
 * Runs QueryDSL reads over the service-configuration entity through one shared query path,
 * serviceConfigDO, which the constructor also hands to the base repository class. page and
 * exportSearch share the private where builder and differ only in the result type they project
 * into. The three finder methods return a smaller projection for one region or store code. They
 * keep only rows whose deleteFlag is 0 or null, so a row with any other flag value is left out.
 */
package com.dortera.scp.infr.repo.serviceconfig;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigExportRespVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigPageParamVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigPageVO;
import com.dortera.scp.application.facade.vo.serviceconfig.ScpServiceConfigRespVO;
import com.dortera.scp.domain.entity.serviceconfig.QScpServiceConfigDO;
import com.dortera.scp.domain.entity.serviceconfig.ScpServiceConfigDO;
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

@Component
public class ScpServiceConfigRepoProc extends BaseRepoProc<ScpServiceConfigDO> {
    /**
     * Generated QueryDSL path for the entity. Every query in the class reads from it, and the
     * constructor passes it to the base class.
     */
    private static final QScpServiceConfigDO serviceConfigDO = QScpServiceConfigDO.scpServiceConfigDO;

    public ScpServiceConfigRepoProc() {
        super(serviceConfigDO);
    }


    /**
     * 分页查询
     */
    public PagingVO<ScpServiceConfigPageVO> page(ScpServiceConfigPageParamVO param) {
        // Selects the paging projection from getBean, adds the filters from where, and then passes
        // the query with the parameter's page request to the base class's queryByPage, which
        // returns the PagingVO.
        JPAQuery<ScpServiceConfigPageVO> jpaQuery = jpaQueryFactory
                .select(getBean())
                .from(serviceConfigDO);

        if (param != null) {
            jpaQuery.where(where(param));
        }
        return queryByPage(jpaQuery, param.getPageRequest());
    }

    @NotNull
    private QBean<ScpServiceConfigPageVO> getBean() {
        // Projections.bean fills ScpServiceConfigPageVO by property name, so each listed path
        // needs a matching property on the VO. Renaming a field on either side breaks the mapping
        // for that column.
        return Projections.bean(ScpServiceConfigPageVO.class
                , serviceConfigDO.id
                , serviceConfigDO.feeType
                , serviceConfigDO.ouId
                , serviceConfigDO.ouCode
                , serviceConfigDO.ouName
                , serviceConfigDO.type
                , serviceConfigDO.regionStoreId
                , serviceConfigDO.regionStoreCode
                , serviceConfigDO.regionStoreName
                , serviceConfigDO.storeLevel
                , serviceConfigDO.feePercentage
                , serviceConfigDO.businessKey
                , serviceConfigDO.type
                , serviceConfigDO.createTime
                , serviceConfigDO.createUserId
               , serviceConfigDO.creator
                , serviceConfigDO.modifyUserId
                , serviceConfigDO.modifyTime
                , serviceConfigDO.updater
                , serviceConfigDO.remark
                , serviceConfigDO.tenantId
        );
    }

    /**
     * Builds one AND-ed predicate from whichever filters are set. A null value, empty string or
     * empty collection adds no condition, so a parameter with nothing set matches every row.
     */
    private Predicate where(ScpServiceConfigPageParamVO param) {
        // The constant 1 = 1 seed gives ExpressionUtils.and a non-null left side on the first
        // call. For example, setting only ouId 5 yields 1=1 AND ouId=5.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        if (CollectionUtils.isNotEmpty(param.getIdSet())) {
            predicate = ExpressionUtils.and(predicate, serviceConfigDO.id.in(param.getIdSet()));
        }
        if (CollectionUtils.isNotEmpty(param.getFeeTypes())) {
            predicate = ExpressionUtils.and(predicate, serviceConfigDO.feeType.in(param.getFeeTypes()));
        }
        if (param.getOuId() != null) {
            predicate = ExpressionUtils.and(predicate, serviceConfigDO.ouId.eq(param.getOuId()));
        }
        // The type list and the single type are applied independently and AND-ed together, so when
        // both are set a row must be in the list and also equal the single value.
        if(CollectionUtils.isNotEmpty(param.getTypes())){
            predicate = ExpressionUtils.and(predicate, serviceConfigDO.type.in(param.getTypes()));
        }
        if(StringUtils.isNotEmpty(param.getType())){
            predicate = ExpressionUtils.and(predicate, serviceConfigDO.type.eq(param.getType()));
        }
        if(CollectionUtils.isNotEmpty(param.getRegionStoreIds())){
            predicate = ExpressionUtils.and(predicate, serviceConfigDO.regionStoreId.in(param.getRegionStoreIds()));
        }
        // Both time bounds are inclusive (goe and loe) on createTime. Either bound can be given
        // alone to leave that end of the range open.
        if (param.getStartTime() != null) {
            predicate = ExpressionUtils.and(predicate, serviceConfigDO.createTime.goe(param.getStartTime()));
        }
        if (param.getEndTime() != null) {
            predicate = ExpressionUtils.and(predicate, serviceConfigDO.createTime.loe(param.getEndTime()));
        }
        return predicate;
    }

    /**
     * 搜索导出
     * @param param
     * @return
     */
    public PagingVO<ScpServiceConfigExportRespVO> exportSearch(ScpServiceConfigPageParamVO param) {
        // Uses the same columns and filters as page but projects into the export VO, so a change
        // to where affects both results.
        JPAQuery<ScpServiceConfigExportRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(ScpServiceConfigExportRespVO.class
                        , serviceConfigDO.id
                        , serviceConfigDO.feeType
                        , serviceConfigDO.ouId
                        , serviceConfigDO.ouCode
                        , serviceConfigDO.ouName
                        , serviceConfigDO.type
                        , serviceConfigDO.regionStoreId
                        , serviceConfigDO.regionStoreCode
                        , serviceConfigDO.regionStoreName
                        , serviceConfigDO.storeLevel
                        , serviceConfigDO.feePercentage
                        , serviceConfigDO.businessKey
                        , serviceConfigDO.type
                        , serviceConfigDO.createTime
                        , serviceConfigDO.createUserId
                        , serviceConfigDO.creator
                        , serviceConfigDO.modifyUserId
                        , serviceConfigDO.modifyTime
                        , serviceConfigDO.updater
                        , serviceConfigDO.remark
                        , serviceConfigDO.tenantId
                ))
                .from(serviceConfigDO);

        if (param != null) {
            jpaQuery.where(where(param));
        }
        return queryByPage(jpaQuery, param.getPageRequest());
    }

    /**
     * Returns the configs of type "STORE" whose regionStoreCode equals the given code. The
     * deleteFlag check treats a null flag the same as 0, so such rows are kept.
     */
    public List<ScpServiceConfigRespVO> findByStoreCode(String storeCode) {
        return jpaQueryFactory
                .select(Projections.bean(ScpServiceConfigRespVO.class
                ,serviceConfigDO.id
                ,serviceConfigDO.feeType
                ,serviceConfigDO.ouCode
                ,serviceConfigDO.ouName
                ,serviceConfigDO.type
                ,serviceConfigDO.regionStoreCode
                ,serviceConfigDO.feePercentage
                        ,serviceConfigDO.storeLevel))
                .from(serviceConfigDO)
                .where(serviceConfigDO.regionStoreCode.eq(storeCode)
                        .and(serviceConfigDO.type.eq("STORE"))
                        .and(serviceConfigDO.deleteFlag.eq(0).or(serviceConfigDO.deleteFlag.isNull()))).fetch();
    }

    /**
     * Matches type "REGION", the region code and the exact storeLevel, keeping only rows with a 0
     * or null deleteFlag. A row with a different level is not returned.
     */
    public List<ScpServiceConfigRespVO> findByRegionCode(String regionCode,String level) {
        return jpaQueryFactory
                .select(Projections.bean(ScpServiceConfigRespVO.class
                        ,serviceConfigDO.id
                        ,serviceConfigDO.feeType
                        ,serviceConfigDO.ouCode
                        ,serviceConfigDO.ouName
                        ,serviceConfigDO.type
                        ,serviceConfigDO.regionStoreCode
                        ,serviceConfigDO.feePercentage
                        ,serviceConfigDO.storeLevel))
                .from(serviceConfigDO)
                .where(serviceConfigDO.regionStoreCode.eq(regionCode)
                        .and(serviceConfigDO.type.eq("REGION"))
                        .and(serviceConfigDO.deleteFlag.eq(0).or(serviceConfigDO.deleteFlag.isNull()))
                        .and(serviceConfigDO.storeLevel.eq(level))).fetch();
    }

    /**
     * Same filter as findByRegionCode plus feeType IN the given list. Only configs whose fee type
     * appears in freeTypes come back.
     */
    public List<ScpServiceConfigRespVO> findByRegionCode2(String regionCode,String level,List<String> freeTypes) {
        return jpaQueryFactory
                .select(Projections.bean(ScpServiceConfigRespVO.class
                        ,serviceConfigDO.id
                        ,serviceConfigDO.feeType
                        ,serviceConfigDO.ouCode
                        ,serviceConfigDO.ouName
                        ,serviceConfigDO.type
                        ,serviceConfigDO.regionStoreCode
                        ,serviceConfigDO.feePercentage
                        ,serviceConfigDO.storeLevel))
                .from(serviceConfigDO)
                .where(serviceConfigDO.regionStoreCode.eq(regionCode)
                        .and(serviceConfigDO.type.eq("REGION"))
                        .and(serviceConfigDO.deleteFlag.eq(0).or(serviceConfigDO.deleteFlag.isNull()))
                        .and(serviceConfigDO.storeLevel.eq(level))
                        .and(serviceConfigDO.feeType.in(freeTypes))).fetch();
    }
}
