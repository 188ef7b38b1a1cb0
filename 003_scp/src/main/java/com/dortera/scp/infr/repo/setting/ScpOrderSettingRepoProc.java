/*
 * Runs Querydsl queries over order-setting rows: a paged listing with its count, a filtered
 * lookup, a lookup of enabled settings, and bulk status updates and deletes by id. Each method
 * starts from the injected JPAQueryFactory and the static Q-type. The two page methods share one
 * filter builder, so for the same parameter the count and the page rows use the same conditions;
 * findByParam has its own, richer builder. No state changes between calls.
 */
package com.dortera.scp.infr.repo.setting;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingPageParamVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingParamVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingPageRespVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingRespVO;
import com.dortera.scp.domain.entity.setting.QScpOrderSettingDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPADeleteClause;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ScpOrderSettingRepoProc {

  private final JPAQueryFactory jpaQueryFactory;

  private static final QScpOrderSettingDO scpOrderSettingDO =
      QScpOrderSettingDO.scpOrderSettingDO;

  /**
   * Bean projection for the page list: each path fills the same-named property of
   * ScpOrderSettingPageRespVO, so the names on both sides must match.
   */
  private final QBean<ScpOrderSettingPageRespVO> pageList =
        Projections.bean(ScpOrderSettingPageRespVO.class,
            scpOrderSettingDO.id,
            scpOrderSettingDO.docType,
            scpOrderSettingDO.itemCate,
            scpOrderSettingDO.purScene,
            scpOrderSettingDO.purSceneName,
            scpOrderSettingDO.trnType,
            scpOrderSettingDO.firstPriority,
            scpOrderSettingDO.secPriority,
            scpOrderSettingDO.whnetFreightFlag,
            scpOrderSettingDO.suppFreightFlag,
            scpOrderSettingDO.status,
            scpOrderSettingDO.creator,
            scpOrderSettingDO.createUserId,
            scpOrderSettingDO.createTime,
            scpOrderSettingDO.updater,
            scpOrderSettingDO.modifyUserId,
            scpOrderSettingDO.modifyTime,
            scpOrderSettingDO.remark,
            scpOrderSettingDO.type
        );

  /**
   * Counts rows under the same docType/type filter as queryOrderSetting, so a caller can pair the
   * total with that page.
   */
  public long countOrderSetting(ScpOrderSettingPageParamVO paramVO) {
    JPAQuery<Long> jpaQuery = this.jpaQueryFactory.select(scpOrderSettingDO.count())
                                                  .from(scpOrderSettingDO);
    jpaQuery.where(whereOrderSettingPage(paramVO));
    return jpaQuery.fetchCount();
  }

  public List<ScpOrderSettingPageRespVO> queryOrderSetting(ScpOrderSettingPageParamVO paramVO) {
    JPAQuery<ScpOrderSettingPageRespVO> jpaQuery = this.jpaQueryFactory.select(pageList)
                                                                       .from(scpOrderSettingDO);
    // The query goes to the parameter's setPaging and fillOrders before the filter is attached;
    // Querydsl builds the SQL only at fetch, so this order does not change the filter.
    paramVO.setPaging(jpaQuery);
    paramVO.fillOrders(jpaQuery, scpOrderSettingDO);
    jpaQuery.where(whereOrderSettingPage(paramVO));
    return jpaQuery.fetch();
  }

  /**
   * Blank or null values add nothing and the remaining equality checks are ANDed. For docType "PO"
   * with a blank type the result is docType = 'PO'; with both blank, allOf gets an empty list and
   * returns null, which where() ignores, so every row matches.
   */
  private Predicate whereOrderSettingPage(ScpOrderSettingPageParamVO paramVO) {
    List<Predicate> predicates = new ArrayList<>();
    if (StrUtil.isNotBlank(paramVO.getDocType())) {
      predicates.add(scpOrderSettingDO.docType.eq(paramVO.getDocType()));
    }
    if (StrUtil.isNotBlank(paramVO.getType())) {
        predicates.add(scpOrderSettingDO.type.eq(paramVO.getType()));
    }
    return ExpressionUtils.allOf(predicates);
  }

  /**
   * Sets status to the given flag for every listed id in one UPDATE statement that touches no
   * other column, so modifyTime and updater keep their old values and entities already loaded in
   * the persistence context are not refreshed.
   */
  public void  enableDemandSet(List<Long> ids, Boolean enable) {
    JPAUpdateClause update = this.jpaQueryFactory.update(scpOrderSettingDO)
                 .set(scpOrderSettingDO.status, enable)
                 .where(scpOrderSettingDO.id.in(ids));
    update.execute();
  }

  /**
   * One DELETE for all listed ids; the returned count is the number of rows removed.
   */
  public long deleteByIds(List<Long> ids) {
    List<Predicate> predicates = new ArrayList<>();
    predicates.add(scpOrderSettingDO.id.in(ids));
    JPADeleteClause delete = this.jpaQueryFactory.delete(scpOrderSettingDO)
                                                 .where(ExpressionUtils.allOf(predicates));
    return delete.execute();
  }

  /**
   * Returns every match of whereOrderSetting, unpaged, with the routing fields and status but no
   * audit columns.
   */
  public List<ScpOrderSettingRespVO> findByParam(ScpOrderSettingParamVO paramVO){

    JPAQuery<ScpOrderSettingRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpOrderSettingRespVO.class,
            // 获取字段
            scpOrderSettingDO.id,
            // 来源单据类型
            scpOrderSettingDO.docType,
            // 比价策略
            scpOrderSettingDO.firstPriority,
            // 第二采购方策略
            scpOrderSettingDO.secPriority,
            // 采购方式
            scpOrderSettingDO.type,
            // 品类
            scpOrderSettingDO.itemCate,
            // 考虑仓库运费
            scpOrderSettingDO.whnetFreightFlag,
            // 考虑供方运费
            scpOrderSettingDO.suppFreightFlag,
            //采购场景
            scpOrderSettingDO.purScene,
            //采购场景名称
            scpOrderSettingDO.purSceneName,
            //交易类型
            scpOrderSettingDO.trnType,
            // 状态(是否启用)
            scpOrderSettingDO.status
    ))
            .from(scpOrderSettingDO);

    jpaQuery.where(whereOrderSetting(paramVO));
    return jpaQuery.fetch();
  }

  /**
   * Each condition is added only when its parameter is present and all are ANDed; with no
   * parameters allOf returns null and every row matches.
   */
  private Predicate whereOrderSetting(ScpOrderSettingParamVO paramVO){
    List<Predicate> predicates = new ArrayList<>();
    if (StrUtil.isNotBlank(paramVO.getDocType())) {
      predicates.add(scpOrderSettingDO.docType.eq(paramVO.getDocType()));
    }
    if(StrUtil.isNotBlank(paramVO.getItemCate())){
      // Substring match, ANDed with the exact list below when both are given: itemCate "A" with
      // itemCates ["AB", "CD"] keeps only category "AB".
      predicates.add(scpOrderSettingDO.itemCate.like("%"+paramVO.getItemCate()+"%"));
    }
    if (CollUtil.isNotEmpty(paramVO.getItemCates())){
      predicates.add(scpOrderSettingDO.itemCate.in(paramVO.getItemCates()));
    }
    // Status is a Boolean, so null means no status filter while false selects disabled rows.
    if(paramVO.getStatus() != null){
      predicates.add(scpOrderSettingDO.status.eq(paramVO.getStatus()));
    }
    if(StrUtil.isNotBlank(paramVO.getTrnType())){
      predicates.add(scpOrderSettingDO.trnType.eq(paramVO.getTrnType()));
    }
    if (StrUtil.isNotBlank(paramVO.getType())) {
        predicates.add(scpOrderSettingDO.type.eq(paramVO.getType()));
    }
    return ExpressionUtils.allOf(predicates);
  }

  /**
   * Only rows whose status is true; a null status is excluded too, because SQL equality with true
   * never matches null.
   */
  public List<ScpOrderSettingRespVO> findEnabledSetting() {
    JPAQuery<ScpOrderSettingRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(ScpOrderSettingRespVO.class,
                                                    // 获取字段
                                                    scpOrderSettingDO.id,
                                                    // 来源单据类型
                                                    scpOrderSettingDO.docType,
                                                    // 采购方式
                                                    scpOrderSettingDO.type,
                                                    // 品类
                                                    scpOrderSettingDO.itemCate,
                                                    // 优先级
                                                    scpOrderSettingDO.firstPriority))
                                              .from(scpOrderSettingDO)
                                              .where(scpOrderSettingDO.status.eq(true));
    return jpaQuery.fetch();
  }

  /**
   * Single constructor, so Spring injects the JPAQueryFactory bean through it.
   */
  public ScpOrderSettingRepoProc(final JPAQueryFactory jpaQueryFactory) {
    this.jpaQueryFactory = jpaQueryFactory;
  }
}
