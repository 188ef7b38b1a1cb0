/*
 * Reads and writes operational messages through Querydsl queries on the message table, and reads
 * the receiver table only for the published-message listing. A message is soft-deleted by setting
 * its delete flag to 1, and every read here treats a null or 0 flag as live through notDeleted.
 * Publishing is split into steps: one update sets the published flag, another sets the publish
 * time, and revoke clears both. pagePublished needs both a true flag and a time already past, so a
 * message shows to receivers only after both updates have run.
 */
package com.dortera.scp.infr.repo.msg;

import cn.hutool.core.collection.CollUtil;
import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.query.msg.CommonPublishedMessagePageQueryVO;
import com.dortera.scp.application.facade.vo.query.msg.ScpMessagePageMngQueryVO;
import com.dortera.scp.domain.entity.msg.QScpMessageDO;
import com.dortera.scp.domain.entity.msg.QScpMessageReceiverDO;
import com.dortera.scp.domain.entity.msg.ScpMessageDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * 运营消息 Repo
 */
@Repository
public class ScpMessageRepoProc extends BaseRepoProc<ScpMessageDO> {

    /**
     * Shared Querydsl path for the message entity, also handed to the base class constructor.
     */
    private static final QScpMessageDO QDO = QScpMessageDO.scpMessageDO;

    /**
     * Path for the receiver rows, used only in the subquery of pagePublished to find messages
     * addressed to one receiver.
     */
    private static final QScpMessageReceiverDO QDO_RECEIVER = QScpMessageReceiverDO.scpMessageReceiverDO;

    public ScpMessageRepoProc() {
        super(QDO);
    }

    /**
     * 过滤出存在且未删除的消息ID
     */
    public List<Long> exists(Collection<Long> ids) {
        // Null or empty input returns a new empty list without running a query.
        if (CollUtil.isEmpty(ids)) {
            return new ArrayList<>();
        }
        // Returns only the IDs that exist and are live, in no guaranteed order. For example, input
        // [5, 6, 7] where 6 is soft-deleted and 7 is missing yields [5].
        return jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.id.in(ids).and(notDeleted()))
                .fetch();
    }

    /**
     * 物理删除消息
     */
    public void delete(Collection<Long> ids) {
        // Removes the rows from the table, unlike updateDeleteFlag, which only flags them.
        super.deleteByValue(QDO.id, ids);
    }

    /**
     * 标记删除（假删除）
     */
    public void updateDeleteFlag(Collection<Long> ids) {
        // Writes 1, the value notDeleted excludes. The rows stay in the table and their other
        // columns are unchanged.
        jpaQueryFactory.update(QDO)
                .set(QDO.deleteFlag, 1)
                .where(QDO.id.in(ids))
                .execute();
    }

    /**
     * 标记为已发布
     */
    public void updatePublish(Collection<Long> ids) {
        jpaQueryFactory.update(QDO)
                .set(QDO.published, true)
                .where(QDO.id.in(ids))
                .execute();
    }

    /**
     * 设置发布时间
     */
    public void updatePublish(Collection<Long> ids, LocalDateTime publishTime) {
        // Only the time is written and the published flag is left as it is. A message needs both
        // this and the one-argument updatePublish before pagePublished lists it.
        jpaQueryFactory.update(QDO)
                .set(QDO.publishTime, publishTime)
                .where(QDO.id.in(ids))
                .execute();
    }

    /**
     * 撤回：取消发布并清空发布时间
     */
    public void updateRevoke(Collection<Long> ids) {
        // Both columns are reset in one statement, so a revoked message fails both publish
        // conditions of pagePublished.
        jpaQueryFactory.update(QDO)
                .set(QDO.published, false)
                .setNull(QDO.publishTime)
                .where(QDO.id.in(ids))
                .execute();
    }

    /**
     * 设置消息内容ID
     */
    public void updateTxtId(Long id, Long txtId) {
        // Links one message to its content row by ID. If no message has that id, nothing is
        // updated.
        jpaQueryFactory.update(QDO)
                .set(QDO.txtId, txtId)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * 消息管理分页查询（不含已删除）；默认置顶在前、按创建时间倒序
     */
    public PagingVO<ScpMessageDO> pageMng(ScpMessagePageMngQueryVO queryVO) {
        List<Predicate> predicates = new ArrayList<>();
        // Soft-deleted messages are always excluded, even when every optional filter is empty.
        predicates.add(notDeleted());
        if (StringUtils.hasText(queryVO.getTitle())) {
            // Substring match: a title filter of 'sale' matches 'Summer sale notice'. A % or _ in
            // the filter acts as a LIKE wildcard.
            predicates.add(QDO.title.like("%" + queryVO.getTitle() + "%"));
        }
        if (queryVO.getAuthorId() != null) {
            predicates.add(QDO.authorId.eq(queryVO.getAuthorId()));
        }
        if (StringUtils.hasText(queryVO.getCategory())) {
            predicates.add(QDO.category.eq(queryVO.getCategory()));
        }
        if (StringUtils.hasText(queryVO.getMessageType())) {
            predicates.add(QDO.messageType.eq(queryVO.getMessageType()));
        }
        if (queryVO.getTop() != null) {
            predicates.add(QDO.top.eq(queryVO.getTop()));
        }
        if (queryVO.getPublished() != null) {
            predicates.add(QDO.published.eq(queryVO.getPublished()));
        }
        // Start and end bounds are inclusive and independent, so giving only the start lists
        // everything published at or after it. Rows with no publish time fail either bound.
        if (queryVO.getPublishTimeStart() != null) {
            predicates.add(QDO.publishTime.goe(queryVO.getPublishTimeStart()));
        }
        if (queryVO.getPublishTimeEnd() != null) {
            predicates.add(QDO.publishTime.loe(queryVO.getPublishTimeEnd()));
        }

        JPAQuery<ScpMessageDO> query = jpaQueryFactory.selectFrom(QDO).where(ExpressionUtils.allOf(predicates));
        // The default order applies only when the query carries no orders. Under it, a pinned
        // message from last month comes before an unpinned one from today.
        if (CollUtil.isEmpty(queryVO.getOrders())) {
            query.orderBy(QDO.top.desc(), QDO.createTime.desc());
        } else {
            // Caller-supplied orders replace the default completely, including the pinned-first
            // rule.
            queryVO.fillOrders(query, QDO);
        }
        return super.queryByPage(query, queryVO.getPageRequest());
    }

    /**
     * 分页查询接收者已发布（发布时间已到）的消息；默认置顶在前、按发布时间倒序
     */
    public PagingVO<ScpMessageDO> pagePublished(String receiverType, CommonPublishedMessagePageQueryVO queryVO) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(notDeleted());
        // A message needs the published flag and a publish time strictly before the current server
        // time. A null time fails the comparison, and a message scheduled an hour ahead stays
        // hidden until then.
        predicates.add(QDO.published.eq(true).and(QDO.publishTime.before(LocalDateTime.now())));
        // Keeps messages with at least one receiver row matching both the given receiver type and
        // the query's receiver ID. Because this uses IN, several matching receiver rows still
        // yield the message only once.
        predicates.add(QDO.id.in(JPAExpressions.select(QDO_RECEIVER.messageId)
                .from(QDO_RECEIVER)
                .where(QDO_RECEIVER.receiverType.eq(receiverType)
                        .and(QDO_RECEIVER.receiverId.eq(queryVO.getReceiverId())))));
        if (StringUtils.hasText(queryVO.getTitle())) {
            predicates.add(QDO.title.like("%" + queryVO.getTitle() + "%"));
        }
        if (StringUtils.hasText(queryVO.getCategory())) {
            predicates.add(QDO.category.eq(queryVO.getCategory()));
        }
        if (StringUtils.hasText(queryVO.getMessageType())) {
            predicates.add(QDO.messageType.eq(queryVO.getMessageType()));
        }
        if (queryVO.getPublishTimeStart() != null) {
            predicates.add(QDO.publishTime.goe(queryVO.getPublishTimeStart()));
        }
        if (queryVO.getPublishTimeEnd() != null) {
            predicates.add(QDO.publishTime.loe(queryVO.getPublishTimeEnd()));
        }

        JPAQuery<ScpMessageDO> query = jpaQueryFactory.selectFrom(QDO).where(ExpressionUtils.allOf(predicates));
        if (CollUtil.isEmpty(queryVO.getOrders())) {
            // The default sort is pinned first, then newest publish time, instead of the creation
            // time that pageMng uses.
            query.orderBy(QDO.top.desc(), QDO.publishTime.desc());
        } else {
            queryVO.fillOrders(query, QDO);
        }
        return super.queryByPage(query, queryVO.getPageRequest());
    }

    private Predicate notDeleted() {
        // Both a null flag and 0 count as not deleted, so rows stored without the flag are listed
        // too.
        return QDO.deleteFlag.isNull().or(QDO.deleteFlag.eq(0));
    }
}
