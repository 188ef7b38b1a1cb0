/*
 * Abstract base for message services that fills display fields on message view objects after they
 * are converted from entities. Category codes are turned into names through a UDC code map fetched
 * from rmiSysUDCService. Author names come from the message's creator field or from
 * rmiSysUserRpcService. Message text is read from a separate text record through txtRepoProc.
 * Subclasses inherit the injected repositories and clients and call the two fill methods after
 * building their VOs.
 */
package com.dortera.scp.domain.service.msg.impl;

import com.dortera.scp.application.facade.vo.resp.msg.BaseScpMessageDetailRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.BaseScpMessageListRespVO;
import com.dortera.scp.domain.entity.msg.ScpMessageDO;
import com.dortera.scp.domain.entity.msg.ScpMessageTxtDO;
import com.dortera.scp.infr.repo.msg.ScpMessageChannelRepoProc;
import com.dortera.scp.infr.repo.msg.ScpMessageReceiverRepoProc;
import com.dortera.scp.infr.repo.msg.ScpMessageRepoProc;
import com.dortera.scp.infr.repo.msg.ScpMessageTxtRepoProc;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.scp.rmi.RmiSysUserRpcService;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 运营消息服务基类
 * <p>
 * 持有消息、内容、渠道、接收者的 Repo，并补充消息的展示信息（分类名称、作者名称、内容）。
 */
public abstract class BaseScpMessageService {

    /**
     * 消息分类的UDC：[UDC]yst-suplan:MESSAGE_CATEGORY
     */
    protected static final String UDC_DOMAIN = "yst-suplan";
    /**
     * Paired with UDC_DOMAIN as the two arguments of the category code-map lookup.
     */
    protected static final String UDC_MESSAGE_CATEGORY = "MESSAGE_CATEGORY";

    /**
     * Message repository; fillListInfo uses it to reload entities for author and notice type.
     */
    @Autowired
    protected ScpMessageRepoProc repoProc;

    @Autowired
    protected ScpMessageTxtRepoProc txtRepoProc;

    @Autowired
    protected ScpMessageChannelRepoProc channelRepoProc;

    @Autowired
    protected ScpMessageReceiverRepoProc receiverRepoProc;

    @Autowired
    protected RmiOrgStoreRpcService orgStoreRpcService;

    @Autowired
    protected RmiSysUDCService rmiSysUDCService;

    @Autowired
    protected RmiSysUserRpcService rmiSysUserRpcService;

    /**
     * 补充消息详情：分类名称、作者名称、消息内容
     *
     * @param messageDO 消息
     * @param detailVO  详情VO
     */
    protected void fillDetailInfo(ScpMessageDO messageDO, BaseScpMessageDetailRespVO detailVO) {
        // Fetches the category code map for this one message; a code missing from the map leaves
        // the name null.
        if (messageDO.getCategory() != null) {
            detailVO.setCategoryName(categoryNames().get(messageDO.getCategory()));
        }
        // Set even when authorId is null, in which case the name becomes null.
        detailVO.setAuthorName(authorName(messageDO));

        // Message text lives in a separate record, loaded only when a text id is present; a
        // missing record leaves txt unset.
        if (messageDO.getTxtId() != null) {
            ScpMessageTxtDO txtDO = txtRepoProc.get(messageDO.getTxtId());
            if (txtDO != null) {
                detailVO.setTxt(txtDO.getTxt());
            }
        }
    }

    /**
     * 补充消息列表的分类名称、作者名称
     *
     * @param records  列表VO
     */
    protected void fillListInfo(List<? extends BaseScpMessageListRespVO> records) {
        // Null or empty lists return early, before any category or message lookup.
        if (records == null || records.isEmpty()) {
            return;
        }
        // The category map is fetched once for the whole list rather than once per record.
        Map<String, String> categoryNames = categoryNames();
        // Records without an id are left out of the entity lookup.
        List<Long> ids = records.stream().map(BaseScpMessageListRespVO::getId).filter(Objects::nonNull).toList();
        // Entities are indexed by id; if the lookup returns the same id twice, the merge function
        // keeps the first one.
        Map<Long, ScpMessageDO> messages = repoProc.get(ids).stream()
                .collect(java.util.stream.Collectors.toMap(ScpMessageDO::getId, t -> t, (t1, t2) -> t1));
        for (BaseScpMessageListRespVO record : records) {
            // A null category leaves the name unset; an unknown code sets it to null.
            if (record.getCategory() != null) {
                record.setCategoryName(categoryNames.get(record.getCategory()));
            }
            // A record whose entity was not found keeps its existing author name and notice type.
            ScpMessageDO messageDO = messages.get(record.getId());
            if (messageDO != null) {
                record.setAuthorName(authorName(messageDO));
                // Notice type is copied from the entity's messageType, not from the list record.
                record.setNoticeType(messageDO.getMessageType());
            }
        }
    }

    private Map<String, String> categoryNames() {
        // Calls rmiSysUDCService each time it runs, with no caching in this class.
        return rmiSysUDCService.getCodeMap(UDC_DOMAIN, UDC_MESSAGE_CATEGORY);
    }

    /**
     * 作者即创建人时取创建人名称；作者为他人时取该用户的名称
     */
    private String authorName(ScpMessageDO messageDO) {
        // Example: authorId 5 with createUserId 5 returns the stored creator name without a user
        // lookup; authorId 7 with createUserId 5 asks rmiSysUserRpcService for user 7's name.
        if (messageDO.getAuthorId() == null) {
            return null;
        }
        if (messageDO.getAuthorId().equals(messageDO.getCreateUserId())) {
            return messageDO.getCreator();
        }
        return rmiSysUserRpcService.getUserName(messageDO.getAuthorId());
    }
}
