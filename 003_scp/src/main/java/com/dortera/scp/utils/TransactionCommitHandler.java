package com.dortera.scp.utils;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 事务提交后执行
 * <p>
 * 当前线程有活动事务时，动作登记到事务提交之后执行（回滚则不执行）；没有事务时立即执行。
 */
@Slf4j
@Component
public class TransactionCommitHandler {

    /**
     * 在当前事务提交后执行动作
     *
     * @param action 动作
     */
    public void handle(Runnable action) {
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCommit() {
                    action.run();
                }
            });
            return;
        }
        log.debug("当前无活动事务，立即执行");
        action.run();
    }
}
