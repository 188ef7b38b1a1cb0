/*
 * Spring Data repository for message receiver rows, giving CRUD and Querydsl predicate queries.
 */
package com.dortera.scp.infr.repo.msg;

import com.dortera.scp.domain.entity.msg.ScpMessageReceiverDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface ScpMessageReceiverRepo extends JpaRepository<ScpMessageReceiverDO, Long>, QuerydslPredicateExecutor<ScpMessageReceiverDO> {
    /**
     * Derived query that returns the first row matching message id, receiver type and receiver id,
     * or null when none match.
     */
    ScpMessageReceiverDO findFirstByMessageIdAndReceiverTypeAndReceiverId(Long messageId, String receiverType, String receiverId);
}
