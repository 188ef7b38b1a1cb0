/*
 * Stores who receives each message: each row links a message ID to a receiver ID and receiver
 * type, with a viewed flag and view time. Rows are deleted per message or per message, type and
 * receiver set, read back per message or grouped by message, and marked viewed one receiver at a
 * time. The unread count goes through a subquery on these rows into the message table, so it
 * depends on the message's published, publish time and delete flag columns as well as on the
 * receiver rows.
 */
package com.dortera.scp.infr.repo.msg;

import com.elitescloud.boot.common.param.IdCodeNameParam;
import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.entity.msg.QScpMessageDO;
import com.dortera.scp.domain.entity.msg.QScpMessageReceiverDO;
import com.dortera.scp.domain.entity.msg.ScpMessageReceiverDO;
import com.querydsl.jpa.JPAExpressions;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ScpMessageReceiverRepoProc extends BaseRepoProc<ScpMessageReceiverDO> {

    /**
     * Root for the receiver table; the constructor passes it to the base class.
     */
    private static final QScpMessageReceiverDO QDO = QScpMessageReceiverDO.scpMessageReceiverDO;

    /**
     * Root for the message table, used only by the unread count to filter messages by their
     * publish state.
     */
    private static final QScpMessageDO QDO_MSG = QScpMessageDO.scpMessageDO;

    public ScpMessageReceiverRepoProc() {
        super(QDO);
    }

    /**
     * 删除消息的所有接收者定义
     *
     */
    public void deleteByMessageId(long messageId) {
        super.deleteByValue(QDO.messageId, messageId);
    }

    /**
     * 删除消息的所有接收者定义
     *
     */
    public void deleteByMessageId(Collection<Long> messageIds) {
        // Deletes the receiver rows of all listed messages, of any receiver type.
        super.deleteByValue(QDO.messageId, messageIds);
    }

    /**
     * 标记消息已查看
     *
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateViewed(long messageId,
                             @NotBlank String receiverType,
                             @NotBlank String receiver) {

        // The viewed-equals-false condition means only the first call sets viewTime; later calls
        // for the same receiver match no rows and keep the original time. The update runs in a
        // transaction that rolls back on any exception.
        super.jpaQueryFactory
                .update(QDO)
                .set(QDO.viewed, true)
                .set(QDO.viewTime, LocalDateTime.now())
                .where(
                        QDO.messageId.eq(messageId)
                                .and(QDO.receiverId.eq(receiver))
                                .and(QDO.receiverType.eq(receiverType))
                                .and(QDO.viewed.eq(false))
                )
                .execute();
    }

    /**
     * 删除指定接收者定义
     *
     */
    public void deleteReceivers(long messageId, String receiverType, Collection<String> receivers) {
        // Receiver IDs are matched together with the type, so the same ID under another receiver
        // type is kept.
        super.delete(
                QDO.messageId.eq(messageId)
                        .and(QDO.receiverId.in(receivers))
                        .and(QDO.receiverType.eq(receiverType))
        );
    }

    /**
     * 获取接收者列表
     *
     */
    public List<String> getReceivers(long messageId, @NotBlank String receiverType) {
        // Returns receiver IDs of one type for the message in database order; an empty list when
        // none match.
        return super.jpaQueryFactory
                .select(QDO.receiverId)
                .from(QDO)
                .where(
                        QDO.messageId.eq(messageId)
                                .and(QDO.receiverType.eq(receiverType))
                )
                .fetch();
    }

    /**
     * 批量获取接收者列表
     *
     */
    public Map<Long, List<IdCodeNameParam>> getReceivers(Collection<Long> messageIds) {
        // Groups rows by message ID; each entry builds an IdCodeNameParam with a null first
        // argument, the receiver ID second and the receiver type third. Messages with no receiver
        // rows are absent from the map rather than mapped to an empty list.
        return super.jpaQueryFactory
                .select(QDO.messageId, QDO.receiverType, QDO.receiverId)
                .from(QDO)
                .where(
                        QDO.messageId.in(messageIds)
                )
                .fetch()
                .stream()
                .collect(
                        Collectors.groupingBy(
                                t -> t.get(QDO.messageId), //根据 messageId 分组
                                Collectors.mapping(
                                        t -> new IdCodeNameParam(null, t.get(QDO.receiverId), t.get(QDO.receiverType)),
                                        Collectors.toList() // 封装到 List 集合中
                                )
                        )
                );
    }

    /**
     * 统计已发布且未查看的消息数
     *
     */
    public Long countUnView(@NotBlank String receiverType, @NotBlank String receiver) {

        // Counts messages, not receiver rows, so several unviewed receiver rows for one message
        // count once. Only published, not deleted messages whose publish time is strictly before
        // now are counted; scheduled ones and ones with no publish time are left out.
        return super.jpaQueryFactory
                .select(QDO_MSG.count())
                .from(QDO_MSG)
                .where(
                        QDO_MSG.id.in(
                                JPAExpressions
                                        .select(QDO.messageId)
                                        .from(QDO)
                                        .where(
                                                QDO.receiverId.eq(receiver)
                                                        .and(QDO.receiverType.eq(receiverType))
                                                        .and(QDO.viewed.eq(false))
                                        )
                        ).and(
                                QDO_MSG.published.eq(true)
                                        .and(QDO_MSG.publishTime.before(LocalDateTime.now()))
                                        .and(QDO_MSG.deleteFlag.isNull().or(QDO_MSG.deleteFlag.eq(0)))
                        )
                )
                .fetchOne();
    }


    /**
     * 批量查询指定消息是否已查看
     *
     */
    public Map<Long, Boolean> queryViewed(@NotEmpty Collection<Long> messageIds,
                                          @NotBlank String receiverType,
                                          @NotBlank String receiver) {

        // One entry per message that has a row for this receiver and type; messages without such a
        // row are left out rather than mapped to false. If several rows match one message, the
        // merge function keeps the first fetched value, e.g. rows false then true give false.
        return super.jpaQueryFactory
                .select(QDO.messageId, QDO.viewed)
                .from(QDO)
                .where(
                        QDO.receiverId.eq(receiver) // 接收者ID
                                .and(QDO.messageId.in(messageIds))
                                .and(QDO.receiverType.eq(receiverType)) // 接收者类型
                )
                .fetch()
                .stream()
                .collect(
                        Collectors.toMap(
                                t -> t.get(QDO.messageId),
                                t -> t.get(QDO.viewed),
                                (t1, t2) -> t1
                        )
                );
    }

}
