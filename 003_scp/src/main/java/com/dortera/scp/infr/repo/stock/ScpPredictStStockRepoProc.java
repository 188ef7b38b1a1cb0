/*
 * Reads, deletes and flags safety/target stock detail rows with Querydsl, joining the stock
 * calculation table where a lot number is needed. The class inherits jpaQueryFactory and
 * queryByPage from BaseRepoProc, which the constructor primes with the detail Q-type. The paged
 * methods build a projection, add their filters and pass the query to queryByPage with the
 * parameter's page request. selectDetail returns an open query that other methods extend with
 * where clauses, while the bulk delete and update run directly under @Transactional.
 */
package com.dortera.scp.infr.repo.stock;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockDownLoadParam;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockDownloadVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockParamVO;
import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockRespVO;
import com.dortera.scp.domain.entity.stock.QScpPredictStStockCalcDO;
import com.dortera.scp.domain.entity.stock.QScpPredictStStockDO;
import com.dortera.scp.domain.entity.stock.ScpPredictStStockDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 安全/目标/备货库存 明细(ScpPredictStStockDO)表Repo
 */
@Component
public class ScpPredictStStockRepoProc extends BaseRepoProc<ScpPredictStStockDO> {

  /**
   * Querydsl path for the detail entity; the constructor also hands it to the base class.
   */
  private static final QScpPredictStStockDO qScpPredictStStockDO =
      QScpPredictStStockDO.scpPredictStStockDO;

  /**
   * Path for the calculation table, whose id is joined to the detail stId in the download and
   * detail queries.
   */
  private final static QScpPredictStStockCalcDO qScpPredictStStockCalcDO =
      QScpPredictStStockCalcDO.scpPredictStStockCalcDO;

  /**
   * Hands the detail Q-type to BaseRepoProc, which supplies the jpaQueryFactory and queryByPage
   * used below.
   */
  public ScpPredictStStockRepoProc() {
    super(qScpPredictStStockDO);
  }

  /**
   * 安全库存详情分页查询
   */
  public PagingVO<ScpPredictStStockRespVO> stStockDetailPage(ScpPredictStStockParamVO param) {
    // Projects the detail columns, audit fields included but masId left out, onto
    // ScpPredictStStockRespVO.
    JPAQuery<ScpPredictStStockRespVO> jpaQuery = jpaQueryFactory.select(
                Projections.bean(ScpPredictStStockRespVO.class,
                    qScpPredictStStockDO.id,
                    qScpPredictStStockDO.tenantId,
                    qScpPredictStStockDO.remark,
                    qScpPredictStStockDO.createUserId,
                    qScpPredictStStockDO.creator,
                    qScpPredictStStockDO.createTime,
                    qScpPredictStStockDO.modifyUserId,
                    qScpPredictStStockDO.updater,
                    qScpPredictStStockDO.modifyTime,
                    qScpPredictStStockDO.deleteFlag,
                    qScpPredictStStockDO.auditDataVersion,
                    qScpPredictStStockDO.ouId,
                    qScpPredictStStockDO.ouCode,
                    qScpPredictStStockDO.ouName,
                    qScpPredictStStockDO.whId,
                    qScpPredictStStockDO.whCode,
                    qScpPredictStStockDO.whName,
                    qScpPredictStStockDO.itemId,
                    qScpPredictStStockDO.itemCode,
                    qScpPredictStStockDO.itemName,
                    qScpPredictStStockDO.safetyQty,
                    qScpPredictStStockDO.targetQty,
                    qScpPredictStStockDO.planUom,
                    qScpPredictStStockDO.itemType2,
                    qScpPredictStStockDO.itemCateCode,
                    qScpPredictStStockDO.brand,
                    qScpPredictStStockDO.predSafetyQty,
                    qScpPredictStStockDO.predTargetQty,
                    qScpPredictStStockDO.mrpFlag,
                    qScpPredictStStockDO.stId,
                    qScpPredictStStockDO.businessId))
            .from(qScpPredictStStockDO);
    jpaQuery.where(where(param));
    // The filtered query goes to the inherited queryByPage together with the parameter's page
    // request.
    return queryByPage(jpaQuery, param.getPageRequest());
  }

  private Predicate where(ScpPredictStStockParamVO param) {
    // Starting from the constant 1 = 1 keeps the predicate non-null, so each optional filter is
    // simply ANDed on; empty lists and null bounds add nothing.
    Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
    if (CollectionUtils.isNotEmpty(param.getOuIds())) {
      predicate = ExpressionUtils.and(predicate, qScpPredictStStockDO.ouId.in(param.getOuIds()));
    }
    if (CollectionUtils.isNotEmpty(param.getItemIds())) {
      predicate = ExpressionUtils.and(predicate, qScpPredictStStockDO.itemId.in(param.getItemIds()));
    }
    if (CollectionUtils.isNotEmpty(param.getWhIds())) {
      predicate = ExpressionUtils.and(predicate, qScpPredictStStockDO.whId.in(param.getWhIds()));
    }
    // The parameter's masId is matched against the stId column, the same column
    // findByMasIdAndMrpFlag filters on.
    if(param.getMasId() != null ){
      predicate = ExpressionUtils.and(predicate, qScpPredictStStockDO.stId.eq(param.getMasId()));
    }
    // Each quantity range is inclusive and either end may be left out: St 10 with En 50 keeps 10 ≤
    // predTargetQty ≤ 50, while St 10 alone keeps every value from 10 up.
    if(param.getPredTargetQtySt() != null) {
      predicate = ExpressionUtils.and(predicate, qScpPredictStStockDO.predTargetQty.goe(param.getPredTargetQtySt()));
    }

    if(param.getPredTargetQtyEn() != null) {
      predicate = ExpressionUtils.and(predicate, qScpPredictStStockDO.predTargetQty.loe(param.getPredTargetQtyEn()));
    }

    if(param.getPredSafetyQtySt() != null) {
      predicate = ExpressionUtils.and(predicate, qScpPredictStStockDO.predSafetyQty.goe(param.getPredSafetyQtySt()));
    }

    if(param.getPredSafetyQtyEn() != null) {
      predicate = ExpressionUtils.and(predicate, qScpPredictStStockDO.predSafetyQty.loe(param.getPredSafetyQtyEn()));
    }
    return predicate;
  }

  /**
   *
   * @param businessIds 业务生成id
   * @param stIds 库存计算表id
   */
  @Transactional
  public void deleteAllByBusinessIdAndStId(List<String> businessIds, List<Long> stIds) {
    // Removes rows whose businessId is in the first list and whose stId is in the second, both at
    // once; JPA bulk statements need an active transaction, hence @Transactional.
    jpaQueryFactory.delete(qScpPredictStStockDO).where(qScpPredictStStockDO.businessId.in(businessIds)
        .and(qScpPredictStStockDO.stId.in(stIds)))
        .execute();
  }

  /**
   * 根据whIds查stIds
   *
   * @param whIds 仓库ids
   * @return 返回库存计算表stIds
   */
  public List<Long> findStIdsByWhIds(List<Long> whIds) {
    // Returns one stId per live row (deleteFlag 0 or null) without DISTINCT, so an stId repeats
    // once for each of its rows in the given warehouses.
    return jpaQueryFactory
        .select(qScpPredictStStockDO.stId)
        .from(qScpPredictStStockDO)
        .where(qScpPredictStStockDO.whId.in(whIds).and(qScpPredictStStockDO.deleteFlag.eq(0)
            .or(qScpPredictStStockDO.deleteFlag.isNull())))
        .fetch();
  }

  /**
   * 根据itemIds查stIds
   *
   * @param itemIds 产品ids
   * @return 返回库存计算表stIds
   */
  public List<Long> findStIdsByItemIds(List<Long> itemIds) {
    // Same as findStIdsByWhIds but filtered by item; duplicates remain for the same reason.
    return jpaQueryFactory
        .select(qScpPredictStStockDO.stId)
        .from(qScpPredictStStockDO)
        .where(qScpPredictStStockDO.itemId.in(itemIds).and(qScpPredictStStockDO.deleteFlag.eq(0)
            .or(qScpPredictStStockDO.deleteFlag.isNull())))
        .fetch();
  }

  /**
   * 下载
   */
  public PagingVO<ScpPredictStStockDownloadVO> findDownloadPredictStStock(ScpPredictStStockDownLoadParam param) {

    // Export rows: the inner join drops detail rows that have no calculation row, unlike the left
    // join in selectDetail.
    JPAQuery<ScpPredictStStockDownloadVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpPredictStStockDownloadVO.class,
            qScpPredictStStockDO.stId,
            qScpPredictStStockDO.ouCode,
            qScpPredictStStockDO.ouName,
            qScpPredictStStockDO.whCode,
            qScpPredictStStockDO.whName,
            qScpPredictStStockDO.itemCode,
            qScpPredictStStockDO.itemName,
            qScpPredictStStockDO.itemId,
            qScpPredictStStockDO.safetyQty,
            qScpPredictStStockDO.targetQty,
            qScpPredictStStockDO.planUom,
            qScpPredictStStockDO.predSafetyQty,
            qScpPredictStStockDO.predTargetQty))
        .from(qScpPredictStStockDO)
            .innerJoin(qScpPredictStStockCalcDO).on(qScpPredictStStockDO.stId.eq(qScpPredictStStockCalcDO.id));
    // Repeated where calls are ANDed, so stId and predLotNo together narrow the rows; a null or
    // empty predLotNo adds nothing.
    if(param.getStId() != null){
      jpaQuery.where(qScpPredictStStockDO.stId.eq(param.getStId()));
    }
    if(StringUtils.isNotEmpty(param.getPredLotNo())){
      jpaQuery.where(qScpPredictStStockCalcDO.predLotNo.eq(param.getPredLotNo()));
    }

    return queryByPage(jpaQuery, param.getPageRequest());
  }

  /**
   * 基础查询语句
   */
  public JPAQuery<ScpPredictStStockRespVO> selectDetail() {
    // Unexecuted query with the detail projection plus predLotNo from a left join, so rows lacking
    // a calculation row still appear with a null lot number; callers add their own where and
    // fetch.
    return jpaQueryFactory.select(
            Projections.bean(ScpPredictStStockRespVO.class,
                qScpPredictStStockDO.id,
                qScpPredictStStockDO.stId,
                qScpPredictStStockDO.masId,
                qScpPredictStStockDO.ouId,
                qScpPredictStStockDO.ouCode,
                qScpPredictStStockDO.ouName,
                qScpPredictStStockDO.whId,
                qScpPredictStStockDO.whCode,
                qScpPredictStStockDO.whName,
                qScpPredictStStockDO.itemId,
                qScpPredictStStockDO.itemCode,
                qScpPredictStStockDO.itemName,
                qScpPredictStStockDO.safetyQty,
                qScpPredictStStockDO.targetQty,
                qScpPredictStStockDO.planUom,
                qScpPredictStStockDO.itemType2,
                qScpPredictStStockDO.itemCateCode,
                qScpPredictStStockDO.brand,
                qScpPredictStStockDO.predSafetyQty,
                qScpPredictStStockDO.predTargetQty,
                qScpPredictStStockCalcDO.predLotNo))
        .from(qScpPredictStStockDO)
            .leftJoin(qScpPredictStStockCalcDO)
            .on(qScpPredictStStockCalcDO.id.eq(qScpPredictStStockDO.stId));
  }


  /**
   * 安全库存明细
   * @param masId 主表ID
   * @param mrpFlag  是否发起requisition
   */
  public List<ScpPredictStStockRespVO> findByMasIdAndMrpFlag(Long masId, Boolean mrpFlag) {
    // All rows of one calculation, matched on stId, that carry the given mrpFlag, read through
    // selectDetail's projection.
    return selectDetail()
            .where(qScpPredictStStockDO.stId.eq(masId).and(qScpPredictStStockDO.mrpFlag.eq(mrpFlag))).fetch();
  }

  /**
   * 更新是否发起请购单冗余字段
   * @param mrpFlag 是否发起requisition
   */
  @Transactional
  public void updateMrpFlag(List<Long> ids, Boolean mrpFlag) {
    // One UPDATE sets mrpFlag for every listed id and no other column; entities already loaded in
    // the persistence context keep the old value.
    jpaQueryFactory.update(qScpPredictStStockDO)
            .set(qScpPredictStStockDO.mrpFlag, mrpFlag).where(qScpPredictStStockDO.id.in(ids))
            .execute();
  }
}
