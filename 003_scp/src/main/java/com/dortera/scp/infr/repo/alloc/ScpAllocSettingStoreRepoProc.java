/*
 * Runs Querydsl queries on the stores attached to allocation settings, with each row linked to its
 * parent setting through masId. It offers a paged listing with a count filtered by parent, lookups
 * of parent ids by store code or by stores with allocated quantity, and store lists filtered by
 * parent ids, store codes and usage. findEnabledByParam also joins the parent setting, so only
 * enabled settings that have not yet expired contribute stores.
 */
package com.dortera.scp.infr.repo.alloc;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.alloc.ScpAllocSettingStorePageParamVO;
import com.dortera.scp.application.facade.vo.param.alloc.ScpAllocSettingStoreParamVO;
import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingStoreRespVO;
import com.dortera.scp.domain.entity.alloc.QScpAllocSettingDO;
import com.dortera.scp.domain.entity.alloc.QScpAllocSettingStoreDO;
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

import org.springframework.stereotype.Component;

@Component
public class ScpAllocSettingStoreRepoProc {

    private final JPAQueryFactory jpaQueryFactory;
    private static final QScpAllocSettingStoreDO scpAllocSettingStoreDO = QScpAllocSettingStoreDO.scpAllocSettingStoreDO;
    private static final QScpAllocSettingDO scpAllocSettingDO = QScpAllocSettingDO.scpAllocSettingDO;

    /**
     * Page projection; unlike findByParam, it leaves allocNum unset.
     */
    private final QBean<ScpAllocSettingStoreRespVO> pageList = Projections.bean(ScpAllocSettingStoreRespVO.class,
            scpAllocSettingStoreDO.id,
            scpAllocSettingStoreDO.masId,
            scpAllocSettingStoreDO.storeId,
            scpAllocSettingStoreDO.storeCode,
            scpAllocSettingStoreDO.storeName,
            scpAllocSettingStoreDO.storeType2,
            scpAllocSettingStoreDO.maxNum
    );

    /**
     * Counts with the same parent filter as the page query, so the total matches the listed pages.
     */
    public long countAllocSettingStore(ScpAllocSettingStorePageParamVO paramVO) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpAllocSettingStoreDO.count()).from(scpAllocSettingStoreDO);
        jpaQuery.where(whereAllocSettingPage(paramVO));
        return jpaQuery.fetchCount();
    }

    public List<ScpAllocSettingStoreRespVO> queryAllocSettingStore(ScpAllocSettingStorePageParamVO paramVO) {
        JPAQuery<ScpAllocSettingStoreRespVO> jpaQuery = jpaQueryFactory.select(pageList).from(scpAllocSettingStoreDO);
        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery, scpAllocSettingStoreDO);
        jpaQuery.where(whereAllocSettingPage(paramVO));
        return jpaQuery.fetch();
    }

    /**
     * Filters only by parent id; when masId is null, allOf returns null, which where ignores, so
     * every store row is counted and listed.
     */
    private Predicate whereAllocSettingPage(ScpAllocSettingStorePageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();
        if (paramVO.getMasId() != null) {
            predicates.add(scpAllocSettingStoreDO.masId.eq(paramVO.getMasId()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Returns the distinct parent ids whose store list contains the code; a store in three
     * settings yields three ids, each once.
     */
    public List<Long> findMasIdByStoreCode(String storeCode) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpAllocSettingStoreDO.masId).distinct().from(scpAllocSettingStoreDO).where(scpAllocSettingStoreDO.storeCode.eq(storeCode));
        return jpaQuery.fetch();
    }

    public List<ScpAllocSettingStoreRespVO> findByParam(ScpAllocSettingStoreParamVO paramVO) {
        JPAQuery<ScpAllocSettingStoreRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpAllocSettingStoreRespVO.class,
                scpAllocSettingStoreDO.id,
                scpAllocSettingStoreDO.masId,
                scpAllocSettingStoreDO.storeId,
                scpAllocSettingStoreDO.storeCode,
                scpAllocSettingStoreDO.storeName,
                scpAllocSettingStoreDO.storeType2,
                scpAllocSettingStoreDO.maxNum,
                scpAllocSettingStoreDO.allocNum
        )).from(scpAllocSettingStoreDO);
        // The parent id filter always applies here, unlike in findEnabledByParam, where an empty
        // id list adds no condition.
        jpaQuery.where(scpAllocSettingStoreDO.masId.in(paramVO.getMasIds()));
        if (StrUtil.isNotBlank(paramVO.getStoreCode())) {
            jpaQuery.where(scpAllocSettingStoreDO.storeCode.eq(paramVO.getStoreCode()));
        }
        // A null or false used flag adds no filter; true keeps only rows with allocNum above zero.
        if (paramVO.getUsed() != null && paramVO.getUsed()) {
            jpaQuery.where(scpAllocSettingStoreDO.allocNum.gt(BigDecimal.ZERO));
        }
        return jpaQuery.fetch();
    }

    public List<ScpAllocSettingStoreRespVO> findEnabledByParam(ScpAllocSettingStoreParamVO paramVO) {
        // The left join brings in each store's parent setting so that its status and end date can
        // be tested.
        JPAQuery<ScpAllocSettingStoreRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpAllocSettingStoreRespVO.class,
                scpAllocSettingStoreDO.id,
                scpAllocSettingStoreDO.masId,
                scpAllocSettingStoreDO.storeId,
                scpAllocSettingStoreDO.storeCode,
                scpAllocSettingStoreDO.storeName
        ))
                .from(scpAllocSettingStoreDO).leftJoin(scpAllocSettingDO)
                .on(scpAllocSettingStoreDO.masId.eq(scpAllocSettingDO.id));
        // Each list filter applies only when its list is non-empty; if both are empty, only the
        // status and date checks remain.
        if (CollUtil.isNotEmpty(paramVO.getMasIds())) {
            jpaQuery.where(scpAllocSettingStoreDO.masId.in(paramVO.getMasIds()));
        }
        if (CollUtil.isNotEmpty(paramVO.getStoreCodes())) {
            jpaQuery.where(scpAllocSettingStoreDO.storeCode.in(paramVO.getStoreCodes()));
        }
        // Requiring status true also drops stores whose parent row is missing, since the joined
        // status is then null.
        jpaQuery.where(scpAllocSettingDO.status.eq(true));
        // The cut-off is midnight at the start of today in server time, so a setting that ended
        // today at 09:00 still counts at 15:00.
        LocalDateTime startOfDay = LocalDateTime.now().toLocalDate().atStartOfDay();
        jpaQuery.where(scpAllocSettingDO.validTo.goe(startOfDay));

        return jpaQuery.fetch();
    }


    /**
     * Returns the parent ids among the given ones that have at least one store with allocNum above
     * zero, each returned once.
     */
    public List<Long> findUsedSettingByMasIds(List<Long> masIds) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpAllocSettingStoreDO.masId).distinct().from(scpAllocSettingStoreDO);
        jpaQuery.where(scpAllocSettingStoreDO.masId.in(masIds));
        jpaQuery.where(scpAllocSettingStoreDO.allocNum.gt(0));
        return jpaQuery.fetch();
    }

    public ScpAllocSettingStoreRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
