/*
 * Reads safety and target stock settings in two shapes. The first is a page-VO projection shared
 * by the page query and the company export query. The second is a DTO projection for lookups by
 * business key. searchPage and findPageVoByOuIds both start from pageVoQuery and add only their
 * own filters and sort, so a column added there shows up in both.
 */
package com.dortera.scp.infr.repo.stock;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageParam;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageVO;
import com.dortera.scp.domain.entity.stock.QScpSafetyTargetStockDO;
import com.dortera.scp.domain.entity.stock.ScpSafetyTargetStockDO;
import com.dortera.scp.infr.dto.stock.ScpSafetyTargetStockDTO;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 目标安全库存设置 Repo 实现类
 */
@Repository
public class ScpSafetyTargetStockRepoProc extends BaseRepoProc<ScpSafetyTargetStockDO> {

    private static final QScpSafetyTargetStockDO Q_SAFETY_TARGET_STOCK_DO = QScpSafetyTargetStockDO.scpSafetyTargetStockDO;

    protected ScpSafetyTargetStockRepoProc() {
        super(Q_SAFETY_TARGET_STOCK_DO);
    }

    /**
     * 分页查询
     */
    public PagingVO<ScpSafetyTargetStockPageVO> searchPage(ScpSafetyTargetStockPageParam param) {
        // Takes no filter from the parameter, so it pages all settings.
        JPAQuery<ScpSafetyTargetStockPageVO> jpaQuery = pageVoQuery();
        param.fillOrders(jpaQuery, Q_SAFETY_TARGET_STOCK_DO);
        // Appended after the parameter's sort, so creation time, newest first, only breaks ties
        // that sort leaves.
        jpaQuery.orderBy(Q_SAFETY_TARGET_STOCK_DO.createTime.desc());
        return queryByPage(jpaQuery, param.getPageRequest());
    }

    /**
     * 按公司查询全部设置（导入模版下载）
     */
    public List<ScpSafetyTargetStockPageVO> findPageVoByOuIds(List<Long> ouIds) {
        // Not paged: returns every setting of the given companies in one list.
        JPAQuery<ScpSafetyTargetStockPageVO> jpaQuery = pageVoQuery();
        jpaQuery.where(Q_SAFETY_TARGET_STOCK_DO.ouId.in(ouIds));
        // Sorted by company, then warehouse, then item code, so the rows of one warehouse sit
        // together.
        jpaQuery.orderBy(Q_SAFETY_TARGET_STOCK_DO.ouCode.asc(), Q_SAFETY_TARGET_STOCK_DO.whCode.asc(), Q_SAFETY_TARGET_STOCK_DO.itemCode.asc());
        return jpaQuery.fetch();
    }

    /**
     * Common select for the VO queries. uom and businessId are selected only by findByBusinessIds.
     */
    private JPAQuery<ScpSafetyTargetStockPageVO> pageVoQuery() {
        return jpaQueryFactory.select(Projections.bean(ScpSafetyTargetStockPageVO.class,
                        Q_SAFETY_TARGET_STOCK_DO.id,
                        Q_SAFETY_TARGET_STOCK_DO.ouId,
                        Q_SAFETY_TARGET_STOCK_DO.ouCode,
                        Q_SAFETY_TARGET_STOCK_DO.ouName,
                        Q_SAFETY_TARGET_STOCK_DO.whId,
                        Q_SAFETY_TARGET_STOCK_DO.whCode,
                        Q_SAFETY_TARGET_STOCK_DO.whName,
                        Q_SAFETY_TARGET_STOCK_DO.itemId,
                        Q_SAFETY_TARGET_STOCK_DO.itemCode,
                        Q_SAFETY_TARGET_STOCK_DO.itemName,
                        Q_SAFETY_TARGET_STOCK_DO.safetyQty,
                        Q_SAFETY_TARGET_STOCK_DO.targetQty,
                        Q_SAFETY_TARGET_STOCK_DO.planUom,
                        Q_SAFETY_TARGET_STOCK_DO.limit1,
                        Q_SAFETY_TARGET_STOCK_DO.itemType2,
                        Q_SAFETY_TARGET_STOCK_DO.itemCateCode,
                        Q_SAFETY_TARGET_STOCK_DO.brand,
                        Q_SAFETY_TARGET_STOCK_DO.createTime,
                        Q_SAFETY_TARGET_STOCK_DO.creator,
                        Q_SAFETY_TARGET_STOCK_DO.modifyTime,
                        Q_SAFETY_TARGET_STOCK_DO.updater))
                .from(Q_SAFETY_TARGET_STOCK_DO);
    }

    /**
     * 按业务键（公司+仓库+商品）查询目标安全库存设置
     */
    public List<ScpSafetyTargetStockDTO> findByBusinessIds(List<String> businessIds) {
        // Null or empty keys return a new empty list and run no query.
        if (businessIds == null || businessIds.isEmpty()) {
            return new ArrayList<>();
        }
        // Unlike pageVoQuery, this also selects uom and businessId but leaves out the audit
        // columns. Each DTO therefore carries the key it was matched on.
        return jpaQueryFactory.select(Projections.bean(ScpSafetyTargetStockDTO.class,
                        Q_SAFETY_TARGET_STOCK_DO.id,
                        Q_SAFETY_TARGET_STOCK_DO.ouId,
                        Q_SAFETY_TARGET_STOCK_DO.ouCode,
                        Q_SAFETY_TARGET_STOCK_DO.ouName,
                        Q_SAFETY_TARGET_STOCK_DO.whId,
                        Q_SAFETY_TARGET_STOCK_DO.whCode,
                        Q_SAFETY_TARGET_STOCK_DO.whName,
                        Q_SAFETY_TARGET_STOCK_DO.itemId,
                        Q_SAFETY_TARGET_STOCK_DO.itemCode,
                        Q_SAFETY_TARGET_STOCK_DO.itemName,
                        Q_SAFETY_TARGET_STOCK_DO.safetyQty,
                        Q_SAFETY_TARGET_STOCK_DO.targetQty,
                        Q_SAFETY_TARGET_STOCK_DO.planUom,
                        Q_SAFETY_TARGET_STOCK_DO.uom,
                        Q_SAFETY_TARGET_STOCK_DO.limit1,
                        Q_SAFETY_TARGET_STOCK_DO.itemType2,
                        Q_SAFETY_TARGET_STOCK_DO.itemCateCode,
                        Q_SAFETY_TARGET_STOCK_DO.brand,
                        Q_SAFETY_TARGET_STOCK_DO.businessId))
                .from(Q_SAFETY_TARGET_STOCK_DO)
                .where(Q_SAFETY_TARGET_STOCK_DO.businessId.in(businessIds))
                .fetch();
    }
}
