/*
 * Bulk-update repository for store supply-chain feedback. One method writes a result and an
 * approval status onto many rows at once, and the other sets a single row's store score.
 */
package com.dortera.scp.infr.repo.feedback;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.entity.feedback.QScpStoreFeedbackDO;
import com.dortera.scp.domain.entity.feedback.ScpStoreFeedbackDO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 供应链问题反馈 Repo 实现类
 */
@Repository
public class ScpStoreFeedbackRepoProc extends BaseRepoProc<ScpStoreFeedbackDO> {

    private static final QScpStoreFeedbackDO Q_FEEDBACK_DO = QScpStoreFeedbackDO.scpStoreFeedbackDO;

    protected ScpStoreFeedbackRepoProc() {
        super(Q_FEEDBACK_DO);
    }

    /**
     * 批量写入处理结果和审批状态，审批时间取当前时间
     */
    public long updateFeedBackResult(List<Long> ids, String feedbackResult, String approvalStatus) {
        // LocalDateTime.now() is evaluated once, so every row in the batch gets the same approval
        // time, taken from the application server's clock rather than the database's.
        return jpaQueryFactory.update(Q_FEEDBACK_DO)
                .set(Q_FEEDBACK_DO.feedbackResult, feedbackResult)
                .set(Q_FEEDBACK_DO.approvalStatus, approvalStatus)
                .set(Q_FEEDBACK_DO.approvalTime, LocalDateTime.now())
                .where(Q_FEEDBACK_DO.id.in(ids))
                .execute();
    }

    /**
     * 根据id更新门店评分
     */
    public long updateScore(Long id, BigDecimal storeScore) {
        // Returns 0 when no row has this id.
        return jpaQueryFactory.update(Q_FEEDBACK_DO)
                .set(Q_FEEDBACK_DO.storeScore, storeScore)
                .where(Q_FEEDBACK_DO.id.eq(id))
                .execute();
    }
}
