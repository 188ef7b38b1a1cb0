/*
 * Reads per-store rows of limit settings, each tied to its header through masId. The paged listing
 * filters only by header. The other lookups find which headers mention a store, load store rows
 * for given headers with optional store and usage filters, keep only rows whose header is enabled
 * and not yet expired by joining the header table, and report which headers have a store row with
 * positive activeNum. No method here writes.
 */
package com.dortera.scp.infr.repo.purLimit;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.purLimit.ScpPurLimitSettingStorePageParamVO;
import com.dortera.scp.application.facade.vo.param.purLimit.ScpPurLimitSettingStoreParamVO;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingStoreRespVO;
import com.dortera.scp.domain.entity.purLimit.QScpPurLimitSettingDO;
import com.dortera.scp.domain.entity.purLimit.QScpPurLimitSettingStoreDO;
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
public class ScpPurLimitSettingStoreRepoProc {

    private final JPAQueryFactory jpaQueryFactory;
    private static final QScpPurLimitSettingStoreDO scpPurLimitSettingStoreDO = QScpPurLimitSettingStoreDO.scpPurLimitSettingStoreDO;
    /**
     * Header path used only by findEnabledByParam to join and check status and validTo.
     */
    private static final QScpPurLimitSettingDO scpPurLimitSettingDO = QScpPurLimitSettingDO.scpPurLimitSettingDO;

    /**
     * Page projection leaves out activeNum, which findByParam does select.
     */
    private final QBean<ScpPurLimitSettingStoreRespVO> pageList = Projections.bean(ScpPurLimitSettingStoreRespVO.class,
            scpPurLimitSettingStoreDO.id,
            scpPurLimitSettingStoreDO.masId,
            scpPurLimitSettingStoreDO.storeId,
            scpPurLimitSettingStoreDO.storeCode,
            scpPurLimitSettingStoreDO.storeName,
            scpPurLimitSettingStoreDO.storeType2,
            scpPurLimitSettingStoreDO.maxNum
    );

    /**
     * Shares the page query's filter with no paging, giving the total across all pages.
     */
    public long countPurLimitSettingStore(ScpPurLimitSettingStorePageParamVO paramVO){
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpPurLimitSettingStoreDO.count()).from(scpPurLimitSettingStoreDO);
        jpaQuery.where(wherePurLimitSettingPage(paramVO));
        return jpaQuery.fetchCount();
    }

    public List<ScpPurLimitSettingStoreRespVO> queryPurLimitSettingStore(ScpPurLimitSettingStorePageParamVO paramVO){
        JPAQuery<ScpPurLimitSettingStoreRespVO> jpaQuery = jpaQueryFactory.select(pageList).from(scpPurLimitSettingStoreDO);
        paramVO.setPaging(jpaQuery);
        paramVO.fillOrders(jpaQuery,scpPurLimitSettingStoreDO);
        jpaQuery.where(wherePurLimitSettingPage(paramVO));
        return jpaQuery.fetch();
    }

    /**
     * The only filter is the header id; without one, the page spans store rows of every setting.
     */
    private Predicate wherePurLimitSettingPage(ScpPurLimitSettingStorePageParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();

        if(paramVO.getMasId()!=null){
            predicates.add(scpPurLimitSettingStoreDO.masId.eq(paramVO.getMasId()));
        }

        return ExpressionUtils.allOf(predicates);
    }

    /**
     * distinct makes a header that lists the same store code more than once appear only once in
     * the result.
     */
    public List<Long> findMasIdByStoreCode(String storeCode) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpPurLimitSettingStoreDO.masId).distinct().from(scpPurLimitSettingStoreDO);
        jpaQuery.where(scpPurLimitSettingStoreDO.storeCode.eq(storeCode));
        return jpaQuery.fetch();
    }

    /**
     * Returns store rows under the given headers, adding activeNum to the page columns so callers
     * can see usage.
     */
    public List<ScpPurLimitSettingStoreRespVO> findByParam(ScpPurLimitSettingStoreParamVO paramVO) {
        JPAQuery<ScpPurLimitSettingStoreRespVO> jpaQuery = jpaQueryFactory.select(
                Projections.bean(ScpPurLimitSettingStoreRespVO.class,
                        scpPurLimitSettingStoreDO.id,
                        scpPurLimitSettingStoreDO.masId,
                        scpPurLimitSettingStoreDO.storeId,
                        scpPurLimitSettingStoreDO.storeCode,
                        scpPurLimitSettingStoreDO.storeName,
                        scpPurLimitSettingStoreDO.storeType2,
                        scpPurLimitSettingStoreDO.maxNum,
                        scpPurLimitSettingStoreDO.activeNum
                        )
        ).from(scpPurLimitSettingStoreDO);
        // Unlike in findEnabledByParam, the header-id filter here is always applied, not only when
        // the list is non-empty.
        jpaQuery.where(scpPurLimitSettingStoreDO.masId.in(paramVO.getMasIds()));
        if(StrUtil.isNotBlank(paramVO.getStoreCode())){
            jpaQuery.where(scpPurLimitSettingStoreDO.storeCode.eq(paramVO.getStoreCode()));
        }
        // Only Boolean.TRUE narrows the result; null or false keeps rows whatever their activeNum.
        // With the filter on, a row with activeNum 0 is dropped and one with 0.5 is kept.
        if(paramVO.getUsed()!=null && paramVO.getUsed()){
            jpaQuery.where(scpPurLimitSettingStoreDO.activeNum.gt(BigDecimal.ZERO));
        }
        return jpaQuery.fetch();
    }

    public List<ScpPurLimitSettingStoreRespVO> findEnabledByParam(ScpPurLimitSettingStoreParamVO paramVO) {
        JPAQuery<ScpPurLimitSettingStoreRespVO> jpaQuery = jpaQueryFactory.select(
                Projections.bean(ScpPurLimitSettingStoreRespVO.class,
                        scpPurLimitSettingStoreDO.id,
                        scpPurLimitSettingStoreDO.masId,
                        scpPurLimitSettingStoreDO.storeId,
                        scpPurLimitSettingStoreDO.storeCode,
                        scpPurLimitSettingStoreDO.storeName
                )
        ).from(scpPurLimitSettingStoreDO)
                .leftJoin(scpPurLimitSettingDO).on(scpPurLimitSettingStoreDO.masId.eq(scpPurLimitSettingDO.id));
        if(CollUtil.isNotEmpty(paramVO.getMasIds())){
            jpaQuery.where(scpPurLimitSettingStoreDO.masId.in(paramVO.getMasIds()));
        }
        if(CollUtil.isNotEmpty(paramVO.getStoreCodes())){
            jpaQuery.where(scpPurLimitSettingStoreDO.storeCode.in(paramVO.getStoreCodes()));
        }
        // Only headers with status true pass; validFrom is not checked, so enabled settings that
        // start in the future are returned too.
        jpaQuery.where(scpPurLimitSettingDO.status.eq(true));
        // Midnight today in the JVM's default zone; a setting whose validTo is 08:00 today still
        // passes when queried at 15:00, because validTo is compared with 00:00 and not with the
        // current time.
        LocalDateTime startOfDay = LocalDateTime.now().toLocalDate().atStartOfDay();
        jpaQuery.where(scpPurLimitSettingDO.validTo.goe(startOfDay));
        return jpaQuery.fetch();
    }

    /**
     * Returns the subset of the given header ids that have at least one store row with activeNum
     * above zero, each id once because of distinct.
     */
    public List<Long> findUsedSettingByMasIds(List<Long> masIds) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(scpPurLimitSettingStoreDO.masId).distinct().from(scpPurLimitSettingStoreDO);
        jpaQuery.where(scpPurLimitSettingStoreDO.masId.in(masIds));
        jpaQuery.where(scpPurLimitSettingStoreDO.activeNum.gt(0));
        return jpaQuery.fetch();
    }

    public ScpPurLimitSettingStoreRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
