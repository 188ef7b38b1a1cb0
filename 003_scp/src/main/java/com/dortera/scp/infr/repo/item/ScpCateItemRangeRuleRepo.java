package com.dortera.scp.infr.repo.item;

import com.dortera.scp.domain.entity.item.ScpCateItemRangeRuleDO;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * 订货商品范围规则 Repository
 */
@Repository
public interface ScpCateItemRangeRuleRepo extends JpaRepository<ScpCateItemRangeRuleDO, Long>,
        QuerydslPredicateExecutor<ScpCateItemRangeRuleDO> {

    /**
     * 商品在某规则类型、某维度下当前生效的启用规则：空的生效/失效时间视为不限。
     */
    @Query("select r from ScpCateItemRangeRuleDO r"
            + " where r.masId in :masIds and r.ruleType = :ruleType and r.dimension = :dimension"
            + " and r.status = true"
            + " and (r.validFrom is null or r.validFrom <= :now)"
            + " and (r.validTo is null or r.validTo >= :now)")
    List<ScpCateItemRangeRuleDO> findAllActiveByMasIdInAndRuleTypeAndDimension(@Param("masIds") List<Long> masIds,
                                                                               @Param("ruleType") String ruleType,
                                                                               @Param("dimension") String dimension,
                                                                               @Param("now") LocalDateTime now);

    /**
     * 商品在某规则类型下出现过的全部维度（不论启用与否）。
     */
    @Query("select distinct r.dimension from ScpCateItemRangeRuleDO r"
            + " where r.masId in :masIds and r.ruleType = :ruleType")
    List<String> findDistinctDimensionByMasIdInAndRuleType(@Param("masIds") List<Long> masIds,
                                                           @Param("ruleType") String ruleType);

    /**
     * 命中这些目标编码的规则所属商品。
     */
    @Query("select distinct r.masId from ScpCateItemRangeRuleDO r"
            + " where r.ruleType = :ruleType and r.dimension = :dimension"
            + " and r.targetCode in :targetCodes and r.status = :status")
    List<Long> findDistinctMasIdByRuleTypeAndDimensionAndTargetCodeInAndStatus(@Param("ruleType") String ruleType,
                                                                             @Param("dimension") String dimension,
                                                                             @Param("targetCodes") List<String> targetCodes,
                                                                             @Param("status") Boolean status);

    /**
     * 某规则类型下规则所属商品，按商品ID分页。
     */
    @Query(value = "select distinct r.masId from ScpCateItemRangeRuleDO r"
            + " where r.ruleType = :ruleType and r.status = :status order by r.masId",
            countQuery = "select count(distinct r.masId) from ScpCateItemRangeRuleDO r"
                    + " where r.ruleType = :ruleType and r.status = :status")
    Page<Long> findDistinctMasIdByRuleTypeAndStatus(@Param("ruleType") String ruleType,
                                                    @Param("status") Boolean status,
                                                    Pageable pageable);
}
