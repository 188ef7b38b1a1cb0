/*
 * Receiver-side queries over published messages: counting unread messages, paging published
 * messages with a per-receiver read flag, and viewing one message, which marks it read. Every
 * entry point checks its inputs first and reports a problem as ApiResult.fail instead of throwing.
 * Receiver type is always passed to the repositories as the enum constant's name. Paged records
 * and the viewed detail are filled in by the inherited fillListInfo and fillDetailInfo.
 */
package com.dortera.scp.domain.service.msg.impl;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.query.msg.CommonPublishedMessagePageQueryVO;
import com.dortera.scp.application.facade.vo.resp.msg.CommonPublishedScpMessagePageRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.CommonPublishedScpMessageRespVO;
import com.dortera.scp.common.ScpMessageReceiverType;
import com.dortera.scp.domain.convert.msg.ScpMessageConvert;
import com.dortera.scp.domain.entity.msg.ScpMessageDO;
import com.dortera.scp.domain.entity.msg.ScpMessageReceiverDO;
import com.dortera.scp.domain.service.msg.ScpMessageQueryService;
import com.dortera.scp.infr.repo.msg.ScpMessageReceiverRepo;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 通用消息查询服务
 * <p>
 * 接收者只能看到发给自己的、已发布且发布时间已到的消息；查看详情即标记为已读。
 */
@Slf4j
@Service
public class ScpMessageQueryServiceImpl extends BaseScpMessageService implements ScpMessageQueryService {

    /**
     * Spring Data repository used only to confirm that a receiver row exists in viewPublished.
     */
    @Autowired
    private ScpMessageReceiverRepo receiverRepo;

    @Override
    public ApiResult<Long> countUnView(ScpMessageReceiverType receiverType, String receiverId) {
        // StringUtils.hasText rejects null, empty and whitespace-only receiver ids.
        if (receiverType == null || !StringUtils.hasText(receiverId)) {
            return ApiResult.fail("接收者为空");
        }
        Long count = receiverRepoProc.countUnView(receiverType.name(), receiverId);
        // A null count from the query component becomes 0.
        return ApiResult.ok(count == null ? 0L : count);
    }

    @Override
    public ApiResult<PagingVO<CommonPublishedScpMessagePageRespVO>> pagePublished(ScpMessageReceiverType receiverType,
                                                                               CommonPublishedMessagePageQueryVO pageQuery) {
        // A missing page query is treated the same as a missing receiver.
        if (receiverType == null || pageQuery == null || !StringUtils.hasText(pageQuery.getReceiverId())) {
            return ApiResult.fail("接收者为空");
        }

        // The repository page is mapped record by record into published-page VOs.
        PagingVO<CommonPublishedScpMessagePageRespVO> pageData = repoProc.pagePublished(receiverType.name(), pageQuery)
                .map(ScpMessageConvert.INSTANCE::convert2PublishedPageVO);
        // An empty page is returned early, which skips the category, author and read-flag lookups.
        if (pageData.isEmpty()) {
            return ApiResult.ok(pageData);
        }

        // Fills category names, author names and notice type for this page's records.
        super.fillListInfo(pageData.getRecords());

        // 是否已读
        Set<Long> ids = pageData.stream().map(CommonPublishedScpMessagePageRespVO::getId).collect(Collectors.toSet());
        // Ids are gathered into a set before the read-flag lookup. Example: a page holding
        // messages 3 and 4 with only 3 marked read gives viewed true for 3, and false for 4
        // because its entry is missing.
        Map<Long, Boolean> viewedMap = receiverRepoProc.queryViewed(ids, receiverType.name(), pageQuery.getReceiverId());
        pageData.each(t -> t.setViewed(Boolean.TRUE.equals(viewedMap.get(t.getId()))));

        return ApiResult.ok(pageData);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<CommonPublishedScpMessageRespVO> viewPublished(Long messageId, ScpMessageReceiverType receiverType,
                                                                    String receiverId) {
        // All three identifiers are required before any query runs.
        if (messageId == null || receiverType == null || !StringUtils.hasText(receiverId)) {
            return ApiResult.fail("消息ID或接收者为空");
        }

        // 消息须存在、未删除、已发布且发布时间已到，并且发给了该接收者
        ScpMessageDO messageDO = repoProc.exists(Set.of(messageId)).isEmpty() ? null : repoProc.get(messageId);
        // The exists check runs before get so that a missing id turns into null. Publish time must
        // be strictly before now: a publishTime equal to the current instant fails, as does a null
        // one.
        if (messageDO == null || !Boolean.TRUE.equals(messageDO.getPublished()) || messageDO.getPublishTime() == null
                || !messageDO.getPublishTime().isBefore(LocalDateTime.now())) {
            return ApiResult.fail("消息不存在或未发布");
        }
        // Even a published message is refused unless a receiver row links it to this receiver type
        // and id.
        ScpMessageReceiverDO receiverDO = receiverRepo.findFirstByMessageIdAndReceiverTypeAndReceiverId(messageId,
                receiverType.name(), receiverId);
        // Uses the same failure message as an unpublished message, so the two cases look identical
        // to the caller.
        if (receiverDO == null) {
            return ApiResult.fail("消息不存在或未发布");
        }

        // 标记已读
        receiverRepoProc.updateViewed(messageId, receiverType.name(), receiverId);

        // The read mark has already been written by this point; an exception from here on rolls it
        // back, because the method is transactional with rollbackFor Exception.
        CommonPublishedScpMessageRespVO respVO = ScpMessageConvert.INSTANCE.convert2PublishedVO(messageDO);
        // Adds category name, author name and text to the detail.
        super.fillDetailInfo(messageDO, respVO);
        return ApiResult.ok(respVO);
    }
}
