/*
 * Pages and updates the calculation conditions for safety and target stock. page builds a
 * projection, adds one predicate per filled parameter, ANDs them, then applies the parameter's
 * sort and paging. updateStStockCalcStatus writes one status and message to a set of IDs in a
 * single statement. updateBatchCalcStatus runs it once per parameter, so different groups of IDs
 * can get different statuses.
 */
package com.dortera.scp.infr.repo.stock;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockCalcPageParam;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockCalcPageVO;
import com.dortera.scp.application.facade.vo.stock.ScpStStockCalcUpdateParam;
import com.dortera.scp.domain.entity.stock.QScpPredictStStockCalcDO;
import com.dortera.scp.domain.entity.stock.ScpPredictStStockCalcDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 预测目标库存安全库存计算条件 Repo 实现类
 */
@Repository
public class ScpPredictStStockCalcRepoProc extends BaseRepoProc<ScpPredictStStockCalcDO> {

    private static final QScpPredictStStockCalcDO Q_CALC_DO = QScpPredictStStockCalcDO.scpPredictStStockCalcDO;

    protected ScpPredictStStockCalcRepoProc() {
        super(Q_CALC_DO);
    }

    /**
     * 分页查询。stIds 与 masIds 都是计算条件的ID。
     */
    public PagingVO<ScpPredictStStockCalcPageVO> page(ScpPredictStStockCalcPageParam param) {
        // The ID is projected twice, once as id and once aliased as masId, so both VO properties
        // carry the same value.
        JPAQuery<ScpPredictStStockCalcPageVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpPredictStStockCalcPageVO.class,
                        Q_CALC_DO.id,
                        Q_CALC_DO.id.as("masId"),
                        Q_CALC_DO.ouId,
                        Q_CALC_DO.ouCode,
                        Q_CALC_DO.ouName,
                        Q_CALC_DO.predLotNo,
                        Q_CALC_DO.calcuStatus,
                        Q_CALC_DO.remark,
                        Q_CALC_DO.creator,
                        Q_CALC_DO.createUserId,
                        Q_CALC_DO.createTime,
                        Q_CALC_DO.updater,
                        Q_CALC_DO.modifyUserId,
                        Q_CALC_DO.modifyTime))
                .from(Q_CALC_DO);
        List<Predicate> predicates = new ArrayList<>();
        // stIds and masIds both filter on the row ID and are ANDed. stIds [1, 2] with masIds [2,
        // 3] returns only row 2, and disjoint lists return nothing.
        if (CollUtil.isNotEmpty(param.getStIds())) {
            predicates.add(Q_CALC_DO.id.in(param.getStIds()));
        }
        if (CollUtil.isNotEmpty(param.getMasIds())) {
            predicates.add(Q_CALC_DO.id.in(param.getMasIds()));
        }
        if (CollUtil.isNotEmpty(param.getOuIds())) {
            predicates.add(Q_CALC_DO.ouId.in(param.getOuIds()));
        }
        // The lot number matches as a substring, while the status must match exactly.
        if (StrUtil.isNotBlank(param.getPredLotNo())) {
            predicates.add(Q_CALC_DO.predLotNo.like("%" + param.getPredLotNo() + "%"));
        }
        if (StrUtil.isNotBlank(param.getCalcuStatus())) {
            predicates.add(Q_CALC_DO.calcuStatus.eq(param.getCalcuStatus()));
        }
        // With no filter set, allOf yields no predicate and every row is paged.
        jpaQuery.where(ExpressionUtils.allOf(predicates));
        param.fillOrders(jpaQuery, Q_CALC_DO);
        return queryByPage(jpaQuery, param.getPageRequest());
    }

    /**
     * 把同一计算状态和信息写到给定的计算条件上
     */
    @Transactional(rollbackFor = Exception.class)
    public long updateStStockCalcStatus(ScpStStockCalcUpdateParam param) {
        // A null parameter or an empty ID list returns 0 without touching the database.
        if (param == null || CollUtil.isEmpty(param.getStIds())) {
            return 0;
        }
        // Returns the number of rows updated; IDs with no row do not count.
        return jpaQueryFactory.update(Q_CALC_DO)
                .set(Q_CALC_DO.calcuStatus, param.getCalcuStatus())
                .set(Q_CALC_DO.calcuMsg, param.getCalcuMsg())
                .where(Q_CALC_DO.id.in(param.getStIds()))
                .execute();
    }

    /**
     * 逐条写入各自的计算状态和信息
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateBatchCalcStatus(List<ScpStStockCalcUpdateParam> params) {
        // The calls run inside this method's transaction, so an exception from any entry rolls
        // back the entries already written. A null entry adds nothing.
        for (ScpStStockCalcUpdateParam param : params) {
            updateStStockCalcStatus(param);
        }
    }
}
