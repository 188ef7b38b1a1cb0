/*
 * Spring Data JPA repository for safety/target stock detail rows, with derived queries that find
 * rows by master id or by calculation and business id lists and delete by those lists. Derived
 * deletes load the matching entities and remove them one by one, so they carry @Transactional to
 * run inside a transaction.
 */
package com.dortera.scp.infr.repo.stock;

import com.dortera.scp.domain.entity.stock.ScpPredictStStockDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface ScpPredictStStockRepo
    extends JpaRepository<ScpPredictStStockDO, Long>,
            QuerydslPredicateExecutor<ScpPredictStStockDO> {

  /**
   * 根据主表id 查询安全/目标库存明细数据
   */
  List<ScpPredictStStockDO> findByMasId (Long id);

  /**
   * 根据输入的业务id 删除相关数据
   */
  @Transactional
  void deleteAllByBusinessIdIn (List<String> ids);

  /**
   * 根据库存计算表id 删除相关数据
   */
  @Transactional
  void deleteAllByStIdIn (List<Long> ids);

  /**
   * 根据库存计算表id、业务生成id 直接返回明细数据
   */
  List<ScpPredictStStockDO> findAllByStIdInAndBusinessIdIn (List<Long> stIds, List<String> businessIds);

  /**
   * 根据库存计算表id 直接返回明细数据
   */
  List<ScpPredictStStockDO> findAllByStIdIn (List<Long> stIds);
}
