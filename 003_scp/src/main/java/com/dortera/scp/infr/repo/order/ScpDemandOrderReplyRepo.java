/*
 * Spring Data JPA repository for ScpDemandOrderReplyDO keyed by Long, with Querydsl predicate
 * queries and a derived finder returning every reply with the given orderId.
 */
package com.dortera.scp.infr.repo.order;

import com.dortera.scp.domain.entity.order.ScpDemandOrderReplyDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpDemandOrderReplyRepo extends JpaRepository<ScpDemandOrderReplyDO, Long>, QuerydslPredicateExecutor<ScpDemandOrderReplyDO> {
    List<ScpDemandOrderReplyDO> findByOrderId(Long orderId);
}
