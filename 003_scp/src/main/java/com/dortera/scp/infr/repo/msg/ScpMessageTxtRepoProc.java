/*
 * Deletes the content rows of operational messages by the message they belong to, using the base
 * class's delete-by-column helper.
 */
package com.dortera.scp.infr.repo.msg;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.entity.msg.QScpMessageTxtDO;
import com.dortera.scp.domain.entity.msg.ScpMessageTxtDO;

import java.util.Collection;

import org.springframework.stereotype.Repository;

/**
 * 运营消息内容 Repo
 */
@Repository
public class ScpMessageTxtRepoProc extends BaseRepoProc<ScpMessageTxtDO> {

    private static final QScpMessageTxtDO QDO = QScpMessageTxtDO.scpMessageTxtDO;

    public ScpMessageTxtRepoProc() {
        super(QDO);
    }

    /**
     * 删除消息的内容
     */
    public void deleteByMessageId(Collection<Long> messageIds) {
        // Targets rows by their messageId column rather than by their own ID.
        super.deleteByValue(QDO.messageId, messageIds);
    }
}
