/*
 * Spring service for allocation-activity stores. Lookups go straight to
 * ScpAllocSettingStoreRepoProc. updateAllocNumByParam recomputes allocNum with Querydsl: for each
 * activity it counts the distinct demand orders of the store whose detail lines carry that
 * activity id, then writes the count onto the matching setting-store rows. The whole recompute
 * runs in one transaction that rolls back on any exception.
 */
package com.dortera.scp.domain.service.alloc;

import cn.hutool.core.collection.CollUtil;

import com.dortera.scp.application.facade.vo.param.alloc.ScpAllocSettingStoreParamVO;
import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingStoreRespVO;
import com.dortera.scp.domain.entity.alloc.QScpAllocSettingStoreDO;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.QScpDemandOrderDO;
import com.dortera.scp.infr.repo.alloc.ScpAllocSettingStoreRepoProc;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 配额活动门店领域服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpAllocSettingStoreDomainServiceImpl implements ScpAllocSettingStoreDomainService {

    /**
     * Static default aliases for the setting-store, order-header and order-detail tables, reused
     * by every query in this class.
     */
    private static final QScpAllocSettingStoreDO Q_STORE = QScpAllocSettingStoreDO.scpAllocSettingStoreDO;
    private static final QScpDemandOrderDO Q_ORDER = QScpDemandOrderDO.scpDemandOrderDO;
    private static final QScpDemandOrderDDO Q_ORDER_D = QScpDemandOrderDDO.scpDemandOrderDDO;

    private final ScpAllocSettingStoreRepoProc scpAllocSettingStoreRepoProc;
    private final JPAQueryFactory jpaQueryFactory;

    @Override
    public List<ScpAllocSettingStoreRespVO> findByParam(ScpAllocSettingStoreParamVO paramVO) {
        return scpAllocSettingStoreRepoProc.findByParam(paramVO);
    }

    /**
     * 参与次数 = 该门店含此活动商品的订货订单数
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateAllocNumByParam(List<Long> masIds, String storeCode) {
        // An empty or null id list, or a null store code, makes the call a no-op, and no query is
        // run.
        if (CollUtil.isEmpty(masIds) || storeCode == null) {
            return;
        }
        for (Long masId : masIds) {
            // The count is over distinct detail masId values, so an order counts once however many
            // of its lines carry the activity. For example, order A with three matching lines and
            // order B with one line give 2. Details without a header drop out, because the
            // header's store code is null and fails the equality.
            Long orderCount = jpaQueryFactory.select(Q_ORDER_D.masId.countDistinct())
                    .from(Q_ORDER_D)
                    .leftJoin(Q_ORDER).on(Q_ORDER.id.eq(Q_ORDER_D.masId))
                    .where(Q_ORDER_D.activityId.eq(masId).and(Q_ORDER.demandWhStCode.eq(storeCode)))
                    .fetchOne();
            // A null count is written as 0. If no row matches masId and storeCode, nothing is
            // changed.
            jpaQueryFactory.update(Q_STORE)
                    .set(Q_STORE.allocNum, orderCount == null ? 0 : orderCount.intValue())
                    .where(Q_STORE.masId.eq(masId).and(Q_STORE.storeCode.eq(storeCode)))
                    .execute();
        }
    }
}
