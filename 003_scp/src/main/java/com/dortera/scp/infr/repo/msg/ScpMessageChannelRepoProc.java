/*
 * Reads and writes the outbound channel rows of messages. Each row pairs a message ID with a
 * channel name and may carry an external published ID. Callers remove rows by message or by
 * message plus channel names, set or clear the published ID for one channel, and read channels
 * either for one message or grouped by message. Every query is built on the static Querydsl root
 * QDO, either through the inherited helpers or through the base class's jpaQueryFactory.
 */
package com.dortera.scp.infr.repo.msg;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.dortera.scp.domain.entity.msg.QScpMessageChannelDO;
import com.dortera.scp.domain.entity.msg.ScpMessageChannelDO;
import com.querydsl.core.types.Expression;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class ScpMessageChannelRepoProc extends BaseRepoProc<ScpMessageChannelDO> {

    /**
     * Shared Querydsl root for the channel table; the constructor hands the same instance to the
     * base class.
     */
    private static final QScpMessageChannelDO QDO = QScpMessageChannelDO.scpMessageChannelDO;

    public ScpMessageChannelRepoProc() {
        super(QDO);
    }

    /**
     * 删除消息的所有外发渠道定义
     *
     */
    public void deleteByMessageId(long messageId) {
        // Removes every channel row of the message, whatever its channel or published ID.
        super.deleteByValue(QDO.messageId, messageId);
    }

    /**
     * 删除消息的所有外发渠道定义
     *
     */
    public void deleteByMessageId(@NotEmpty Collection<Long> messageIds) {
        // Same as the single-ID form, but for all listed message IDs in one delete.
        super.deleteByValue(QDO.messageId, messageIds);
    }

    /**
     * 删除指定外发渠道
     *
     */
    public void deleteChannels(long messageId, @NotEmpty Collection<String> channels) {
        // Only rows of this message whose channel is in the given set are removed; channels of the
        // message not in the set stay.
        super.delete(
                QDO.messageId.eq(messageId)
                        .and(QDO.channel.in(channels))
        );
    }

    /**
     * 设置外部消息ID
     *
     */
    public void updatePublishedId(long messageId, String channel, String publishedId) {
        // Touches only the row for this message and channel; if no such row exists the update
        // changes nothing and no row is created.
        super.jpaQueryFactory
                .update(QDO)
                .set(QDO.publishedId, publishedId)
                .where(
                        QDO.messageId.eq(messageId)
                                .and(QDO.channel.eq(channel))
                )
                .execute();
    }

    /**
     * 清空指定渠道的外部消息ID
     *
     */
    public void deletePublishedId(Collection<Long> messageIds, String channel) {
        // Nulls the published ID instead of deleting rows, so the channel stays assigned to each
        // message and only the external link is dropped.
        super.jpaQueryFactory
                .update(QDO)
                .setNull(QDO.publishedId)
                .where(
                        QDO.messageId.in(messageIds)
                                .and(QDO.channel.eq(channel))
                )
                .execute();
    }

    /**
     * 获取消息外发渠道定义列表
     *
     */
    public List<String> getChannels(long messageId) {
        return super.getValueListByValue(QDO.channel, QDO.messageId, messageId);
    }

    /**
     * 批量获取消息外发渠道定义
     *
     */
    public Map<Long, List<String>> getChannels(@NotEmpty Collection<Long> messageIds) {
        // Selects message ID and channel pairs and groups them by message ID, so a message with no
        // channel rows gets no key in the map.
        return super.getListForGroup(
                new Expression[]{QDO.messageId, QDO.channel},
                QDO.messageId.in(messageIds),
                t -> t.get(QDO.messageId),
                t -> t.get(QDO.channel)
        );
    }

    /**
     * 批量查询外部消息ID
     *
     */
    public Map<Long, String> getPublishedId(
            @NotEmpty Collection<Long> messageIds,
            @NotBlank String channel) {

        // Rows whose published ID is null or blank are filtered out before toMap, which rejects
        // null values; two rows with text for one message and channel would make toMap throw
        // IllegalStateException, since no merge function is given.
        return super.jpaQueryFactory
                .select(QDO.messageId, QDO.publishedId)
                .from(QDO)
                .where(
                        QDO.messageId.in(messageIds)
                                .and(QDO.channel.eq(channel))
                )
                .fetch()
                .stream()
                .filter(t -> StringUtils.hasText(t.get(QDO.publishedId)))
                .collect(
                        Collectors.toMap(
                                t -> t.get(QDO.messageId),
                                t -> t.get(QDO.publishedId)
                        )
                );

    }

}
