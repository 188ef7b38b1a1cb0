/*
 * Querydsl queries over the store rows of minimum-order settings, each tied to a setting header by
 * masId. countMinOrderSettingStore and queryMinOrderSettingStore serve one paged listing: both use
 * the same masId predicate, and the second also hands its query to the parameter object for paging
 * and ordering. The remaining methods find setting ids by store code, list store rows for given
 * settings, keep only rows whose header is enabled and not yet expired, or report which settings
 * have store rows with a positive activeNum.
 */
package com.dortera.scp.infr.repo.minOrder;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.minOrder.ScpMinOrderSettingStorePageParamVO;
import com.dortera.scp.application.facade.vo.param.minOrder.ScpMinOrderSettingStoreParamVO;
import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingStoreRespVO;
import com.dortera.scp.domain.entity.minOrder.QScpMinOrderSettingDO;
import com.dortera.scp.domain.entity.minOrder.QScpMinOrderSettingStoreDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * 店铺最低起订设置
 */
@Component
@RequiredArgsConstructor
public class ScpMinOrderSettingStoreRepoProc {

    /**
     * Static metamodel aliases shared by all queries; the header alias below is used only by the
     * join in findEnabledByParam.
     */
    private static final QScpMinOrderSettingStoreDO scpMinOrderSettingStoreDO=QScpMinOrderSettingStoreDO.scpMinOrderSettingStoreDO;

    private static final QScpMinOrderSettingDO scpMinOrderSettingDO=QScpMinOrderSettingDO.scpMinOrderSettingDO;

    private final JPAQueryFactory jpaQueryFactory;


    /**
     * Projection reused by the paged listing; it leaves out activeNum, which findByParam includes,
     * so paged results carry no activeNum value.
     */
    private final QBean<ScpMinOrderSettingStoreRespVO> pageList = Projections.bean(ScpMinOrderSettingStoreRespVO.class,
            scpMinOrderSettingStoreDO.id,
            scpMinOrderSettingStoreDO.masId,
            scpMinOrderSettingStoreDO.storeId,
            scpMinOrderSettingStoreDO.storeCode,
            scpMinOrderSettingStoreDO.storeName,
            scpMinOrderSettingStoreDO.storeType2,
            scpMinOrderSettingStoreDO.maxNum
    );
    /**
     * Counts the store rows that match the page predicate; if masId is null, it counts every store
     * row.
     */
    public long countMinOrderSettingStore(ScpMinOrderSettingStorePageParamVO paramVO) {
        JPAQuery<Long> query = jpaQueryFactory.select(scpMinOrderSettingStoreDO.count()).from(scpMinOrderSettingStoreDO);
        query.where(whereMinOrderSettingPage(paramVO));
        return query.fetchCount();
    }

    public List<ScpMinOrderSettingStoreRespVO> queryMinOrderSettingStore(ScpMinOrderSettingStorePageParamVO paramVO) {
        JPAQuery<ScpMinOrderSettingStoreRespVO> query = jpaQueryFactory.select(pageList).from(scpMinOrderSettingStoreDO);
        paramVO.setPaging(query);
        paramVO.fillOrders(query, scpMinOrderSettingStoreDO);
        query.where(whereMinOrderSettingPage(paramVO));
        return query.fetch();
    }


    private Predicate whereMinOrderSettingPage(ScpMinOrderSettingStorePageParamVO vo ){
        // ExpressionUtils.allOf returns null for an empty list, and Querydsl ignores a null where,
        // so a missing masId leaves the query unfiltered.
        List<Predicate> predicates =new ArrayList<>();
        if (vo.getMasId() !=null ){
            predicates.add(scpMinOrderSettingStoreDO.masId.eq(vo.getMasId()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Distinct returns each setting id once, even if the store code appears several times under
     * the same setting.
     */
    public List<Long> findMasIdByStoreCode(String storeCode) {
        return jpaQueryFactory.select(scpMinOrderSettingStoreDO.masId).distinct()
                .from(scpMinOrderSettingStoreDO)
                .where(scpMinOrderSettingStoreDO.storeCode.eq(storeCode))
                .fetch();
    }

    public List<ScpMinOrderSettingStoreRespVO> findByParam(ScpMinOrderSettingStoreParamVO paramVO) {
        JPAQuery<ScpMinOrderSettingStoreRespVO> query = jpaQueryFactory
                .select(Projections.bean(ScpMinOrderSettingStoreRespVO.class,
                        scpMinOrderSettingStoreDO.id,
                        scpMinOrderSettingStoreDO.masId,
                        scpMinOrderSettingStoreDO.storeId,
                        scpMinOrderSettingStoreDO.storeCode,
                        scpMinOrderSettingStoreDO.storeName,
                        scpMinOrderSettingStoreDO.storeType2,
                        scpMinOrderSettingStoreDO.maxNum,
                        scpMinOrderSettingStoreDO.activeNum
                )).from(scpMinOrderSettingStoreDO);
        // The masIds filter is always applied here, whereas findEnabledByParam applies it only
        // when the list is non-empty.
        query.where(scpMinOrderSettingStoreDO.masId.in(paramVO.getMasIds()));
        // StrUtil.isNotBlank ignores null, empty and whitespace-only store codes, so none of them
        // filter.
        if (StrUtil.isNotBlank(paramVO.getStoreCode())) {
            query.where(scpMinOrderSettingStoreDO.storeCode.eq(paramVO.getStoreCode()));
        }
        // used is a Boolean: null and false both leave activeNum unfiltered, and only TRUE keeps
        // rows with activeNum above zero.
        if (paramVO.getUsed() != null && paramVO.getUsed()) {
            query.where(scpMinOrderSettingStoreDO.activeNum.gt(BigDecimal.ZERO));
        }
        return query.fetch();
    }

    /**
     * The left join supplies the header's status and validTo; because both are tested in the where
     * clause, store rows without a matching header drop out, just as with an inner join.
     */
    public List<ScpMinOrderSettingStoreRespVO> findEnabledByParam(ScpMinOrderSettingStoreParamVO paramVO) {
        JPAQuery<ScpMinOrderSettingStoreRespVO> query = jpaQueryFactory
                .select(Projections.bean(ScpMinOrderSettingStoreRespVO.class,
                        scpMinOrderSettingStoreDO.id,
                        scpMinOrderSettingStoreDO.masId,
                        scpMinOrderSettingStoreDO.storeId,
                        scpMinOrderSettingStoreDO.storeCode,
                        scpMinOrderSettingStoreDO.storeName
                )).from(scpMinOrderSettingStoreDO)
                .leftJoin(scpMinOrderSettingDO).on(scpMinOrderSettingStoreDO.masId.eq(scpMinOrderSettingDO.id));
        // Both list filters are optional; if neither is set, store rows of every enabled,
        // unexpired setting are returned.
        if (CollUtil.isNotEmpty(paramVO.getMasIds())){
            query.where(scpMinOrderSettingStoreDO.masId.in(paramVO.getMasIds()));
        }
        if (CollUtil.isNotEmpty(paramVO.getStoreCodes())){
            query.where(scpMinOrderSettingStoreDO.storeCode.in(paramVO.getStoreCodes()));
        }
        query.where(scpMinOrderSettingDO.status.eq(Boolean.TRUE));
        // The cut-off is today's midnight in the JVM default zone, so validTo at 00:00 today
        // passes and validTo at 23:59 yesterday fails.
        LocalDateTime startOfDay = LocalDateTime.now().toLocalDate().atStartOfDay();
        query.where(scpMinOrderSettingDO.validTo.goe(startOfDay));
        return query.fetch();
    }

    /**
     * Returns each id from masIds, at most once, whose setting has at least one store row with
     * activeNum above zero; ids without such a row are left out.
     */
    public List<Long> findUsedSettingByMasIds(List<Long> masIds) {
        JPAQuery<Long> query = jpaQueryFactory
                .select(scpMinOrderSettingStoreDO.masId).distinct()
                .from(scpMinOrderSettingStoreDO);
        query.where(scpMinOrderSettingStoreDO.masId.in(masIds));
        // Compares with the integer 0 here, while findByParam uses BigDecimal.ZERO; both keep only
        // positive activeNum values.
        query.where(scpMinOrderSettingStoreDO.activeNum.gt(0));
        return query.fetch();
    }
}
