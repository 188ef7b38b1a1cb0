/*
 * Manages messages: saving a message with its text, channel and store-receiver rows, soft or hard
 * deletion, publishing and revoking, and building the edit view and the management page. The write
 * operations drop null IDs and then narrow the set to messages that `repoProc.exists` returns,
 * through `messageAdapter`, before touching anything. Messages on the WEB channel are mirrored as
 * system notices: `publishToSys` stores each returned notice ID on the message's WEB channel row.
 * `revokeFromSys` reads those IDs back, clears them and revokes the notices. The repositories and
 * `orgStoreRpcService` come from `BaseScpMessageService`.
 */
package com.dortera.scp.domain.service.msg.impl;

import cn.hutool.core.collection.CollUtil;

import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.boot.common.param.CodeNameParam;
import com.elitescloud.boot.common.param.IdCodeNameParam;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.util.ObjUtil;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.security.entity.GeneralUserDetails;
import com.elitescloud.cloudt.system.provider.SysNoticeRpcService;
import com.elitescloud.cloudt.system.provider.dto.save.SysNoticeSaveDTO;
import com.dortera.scp.application.facade.vo.query.msg.ScpMessagePageMngQueryVO;
import com.dortera.scp.application.facade.vo.resp.msg.BaseScpMessageListRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.ScpMessageEditRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.ScpMessagePageRespVO;
import com.dortera.scp.application.facade.vo.save.msg.ScpMessageSaveVO;
import com.dortera.scp.common.ScpMessageChannel;
import com.dortera.scp.common.ScpMessageReceiverType;
import com.dortera.scp.domain.convert.msg.ScpMessageConvert;
import com.dortera.scp.domain.entity.msg.ScpMessageChannelDO;
import com.dortera.scp.domain.entity.msg.ScpMessageDO;
import com.dortera.scp.domain.entity.msg.ScpMessageReceiverDO;
import com.dortera.scp.domain.entity.msg.ScpMessageTxtDO;
import com.dortera.scp.domain.service.msg.ScpMessageMngService;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 消息管理服务
 */
@Service
public class ScpMessageMngServiceImpl extends BaseScpMessageService implements ScpMessageMngService {

    private static final Logger logger = LoggerFactory.getLogger(ScpMessageMngServiceImpl.class);

    /**
     * Remote notice service that receives WEB-channel messages on publish and revokes them on
     * delete or revoke.
     */
    @Autowired
    private SysNoticeRpcService noticeRpcService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(ScpMessageSaveVO saveVO) {
        // Returns the ID of the saved row, so a new message's generated ID reaches the caller.
        ScpMessageDO messageDO = upsert(saveVO);
        return ApiResult.ok(messageDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Set<Long>> delete(Set<Long> ids, Boolean real) {
        // A null set is kept and then rejected by the emptiness check; null elements are removed
        // first, so a set holding only nulls is rejected too.
        if (ids != null) {
            ids = ids.stream().filter(Objects::nonNull).collect(Collectors.toSet());
        }

        if (CollUtil.isEmpty(ids)) {
            return ApiResult.fail("消息ID为空");
        }

        // The notice IDs are read before any deletion. The hard-delete branch removes the channel
        // rows that hold them, and they could not be found afterwards.
        messageAdapter(ids, t -> {
            Set<Long> idsOfHasWeb = filterChannelOfWeb(t);
            List<String> idsOfSys = idsOfHasWeb.isEmpty() ? Collections.emptyList() : new ArrayList<>(channelRepoProc.getPublishedId(idsOfHasWeb, ScpMessageChannel.WEB.name()).values());

            // A null `real` counts as a hard delete, which removes the message, its text, channels
            // and receivers. Only an explicit `false` sets the delete flag and leaves the related
            // rows in place.
            if (real == null || Boolean.TRUE.equals(real)) {
                repoProc.delete(t);
                txtRepoProc.deleteByMessageId(t);
                channelRepoProc.deleteByMessageId(t);
                receiverRepoProc.deleteByMessageId(t);
            } else {
                repoProc.updateDeleteFlag(t);
            }

            // 从系统撤回
            revokeFromSys(idsOfHasWeb, idsOfSys);
        });

        return ApiResult.ok(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Set<Long>> execPublish(Set<Long> ids) {
        if (ids != null) {
            ids = ids.stream().filter(Objects::nonNull).collect(Collectors.toSet());
        }

        if (CollUtil.isEmpty(ids)) {
            return ApiResult.fail("消息ID为空");
        }

        // Marks the messages published with the current time, then pushes those on the WEB channel
        // to the notice service.
        messageAdapter(ids, t -> {
            repoProc.updatePublish(t);
            repoProc.updatePublish(t, LocalDateTime.now());

            // 发布到系统
            publishToSys(t);
        });

        return ApiResult.ok(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Set<Long>> execRevoke(Set<Long> ids) {
        if (ids != null) {
            ids = ids.stream().filter(Objects::nonNull).collect(Collectors.toSet());
        }

        if (CollUtil.isEmpty(ids)) {
            return ApiResult.fail("消息ID为空");
        }

        messageAdapter(ids, t -> {
            // The status is updated first, then the stored notice IDs are collected and cleared,
            // and the notices are revoked. A message that was never pushed has no stored ID and
            // needs no remote call.
            repoProc.updateRevoke(t);

            Set<Long> idsOfHasWeb = filterChannelOfWeb(t);
            List<String> idsOfSys = idsOfHasWeb.isEmpty() ? Collections.emptyList() : new ArrayList<>(channelRepoProc.getPublishedId(idsOfHasWeb, ScpMessageChannel.WEB.name()).values());

            // 从系统撤回
            revokeFromSys(idsOfHasWeb, idsOfSys);
        });

        return ApiResult.ok(ids);
    }

    @Override
    public ApiResult<ScpMessageEditRespVO> getEditVO(Long id) {
        // Rejects a null ID. An ID with no stored message yields a successful result whose data is
        // null, because `get` returns null.
        Assert.notNull(id, "消息ID为空");

        ScpMessageEditRespVO messageVO = get(id);

        return ApiResult.ok(messageVO);
    }

    @Override
    public ApiResult<PagingVO<ScpMessagePageRespVO>> pageMng(ScpMessagePageMngQueryVO queryVO) {
        // All enrichment of the page (published flag, channel, receivers, store names) happens in
        // `queryByPage`.
        PagingVO<ScpMessagePageRespVO> pageData = queryByPage(queryVO);
        return ApiResult.ok(pageData);
    }

    /**
     * Sends only messages that have a WEB channel row; messages limited to APPLET are never turned
     * into notices.
     */
    private void publishToSys(Collection<Long> ids) {
        Set<Long> idsOfHasWeb = filterChannelOfWeb(ids);
        if (idsOfHasWeb.isEmpty()) {
            return;
        }

        List<ScpMessageDO> messageList = repoProc.get(idsOfHasWeb);
        if (messageList.isEmpty()) {
            return;
        }

        Set<Long> messageTxtIds = messageList.stream()
                .map(ScpMessageDO::getTxtId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        // The text rows are looked up by text ID but keyed by their message ID, so the map below
        // is read with the message's own ID. When two texts share a message ID, the first one is
        // kept.
        Map<Long, ScpMessageTxtDO> messageTxtMap = messageTxtIds.isEmpty() ? Collections.emptyMap() : txtRepoProc.get(messageTxtIds).stream().collect(Collectors.toMap(ScpMessageTxtDO::getMessageId, Function.identity(), (t1, t2) -> t1));

        // 转换为系统公告
        List<SysNoticeSaveDTO> noticeList = messageList.stream()
                .map((t) -> {
                    SysNoticeSaveDTO noticeSaveDTO = ScpMessageConvert.INSTANCE.convert2NoticeSaveDTO(t);
                    // Each notice is created with `sys` set to false, and its body is copied from
                    // the text row when one is found.
                    noticeSaveDTO.setSys(false);
                    ScpMessageTxtDO txt = messageTxtMap.get(t.getId());
                    if (txt != null) {
                        noticeSaveDTO.setTxt(txt.getTxt());
                    }
                    return noticeSaveDTO;
                }).collect(Collectors.toList());

        // `computeData` unwraps the RPC result and supplies the list of notice IDs matched below.
        List<Long> publishedIds = noticeRpcService.publish(noticeList).computeData();

        // Notice IDs are paired with messages by position in `messageList`. With three messages
        // and two IDs returned, the third message has its stored ID set to null.
        int i = 0;
        for (ScpMessageDO messageDO : messageList) {
            Long publishId = publishedIds.size() > i ? publishedIds.get(i) : null;
            channelRepoProc.updatePublishedId(messageDO.getId(), ScpMessageChannel.WEB.name(), (publishId == null) ? null : publishId.toString());
            i++;
        }
    }

    /**
     * `publishIds` must hold decimal numbers, because they are parsed with `Long.parseLong`; a
     * non-numeric value throws `NumberFormatException` after the stored IDs have already been
     * cleared.
     */
    private void revokeFromSys(Collection<Long> messageId, Collection<String> publishIds) {
        if (publishIds.isEmpty()) {
            return;
        }

        channelRepoProc.deletePublishedId(messageId, ScpMessageChannel.WEB.name());

        Set<Long> noticeIds = publishIds.stream().map(Long::parseLong).collect(Collectors.toSet());
        noticeRpcService.revokeBatch(noticeIds);
    }

    /**
     * Returns only the IDs whose channel list contains WEB. An ID with no channel rows at all is
     * dropped, so the result can be smaller than the input.
     */
    private Set<Long> filterChannelOfWeb(Collection<Long> ids) {
        Map<Long, List<String>> channelsMap = channelRepoProc.getChannels(ids);
        if (channelsMap.isEmpty()) {
            return Collections.emptySet();
        }

        Set<Long> filterIds = new HashSet<>(ids.size());
        for (Map.Entry<Long, List<String>> entry : channelsMap.entrySet()) {
            if (entry.getValue().contains(ScpMessageChannel.WEB.name())) {
                filterIds.add(entry.getKey());
            }
        }

        return filterIds;
    }

    /**
     * Passes the existing IDs to the consumer once, and only when at least one exists. IDs that do
     * not exist are neither processed nor reported to the caller.
     */
    private void messageAdapter(Collection<Long> ids, Consumer<Collection<Long>> consumer) {
        List<Long> normalIds = repoProc.exists(ids);
        if (!normalIds.isEmpty()) {
            consumer.accept(normalIds);
            if (normalIds.size() == ids.size()) {
                return;
            }
        }
    }

    /**
     * Builds the edit view. `published` comes from `hasPublished`, so a message with a future
     * publish time still counts as unpublished here.
     */
    private ScpMessageEditRespVO get(long id) {
        ScpMessageDO messageDO = repoProc.get(id);
        if (messageDO == null) {
            return null;
        }

        ScpMessageEditRespVO messageEditRespVO = ScpMessageConvert.INSTANCE.convert2EditVO(messageDO);
        messageEditRespVO.setPublished(hasPublished(messageDO));

        super.fillDetailInfo(messageDO, messageEditRespVO);

        List<String> channels = channelRepoProc.getChannels(id);
        // `pushApplet` is derived from the stored channels, not from a column on the message.
        messageEditRespVO.setPushApplet(channels.contains(ScpMessageChannel.APPLET.name()));

        // Both store lists are always set to empty lists, so the response never carries null here.
        // They are filled only for APPLET messages, with the stores that the org service still
        // resolves.
        messageEditRespVO.setOrgStoreCodes(new ArrayList<>(8));
        messageEditRespVO.setOrgStores(new ArrayList<>(32));
        if (Boolean.TRUE.equals(messageEditRespVO.getPushApplet())) {
            List<String> storeCodes = receiverRepoProc.getReceivers(id, ScpMessageReceiverType.STORE.name());
            if (!storeCodes.isEmpty()) {
                // Store codes the org service does not return are left out, so the codes shown can
                // be fewer than the stored receivers.
                Map<String, OrgStoreBaseRpcDTO> storeList = orgStoreRpcService.getOrgStoreBaseMap(storeCodes);
                if (CollUtil.isNotEmpty(storeList)) {
                    for (OrgStoreBaseRpcDTO value : storeList.values()) {
                        messageEditRespVO.getOrgStoreCodes().add(value.getStoreCode());
                        messageEditRespVO.getOrgStores().add(new CodeNameParam(value.getStoreCode(), value.getStoreName()));
                    }
                }
            }
        }

        return messageEditRespVO;
    }

    /**
     * The order matters. The message is saved first so that a new message has an ID, the text row
     * needs that ID as its message ID, and the text ID is then written back onto the message.
     */
    private ScpMessageDO upsert(ScpMessageSaveVO saveVO) {
        ScpMessageDO messageDO = checkAndConvert(saveVO);
        repoProc.save(messageDO);

        ScpMessageTxtDO messageTxtDO = saveTxt(saveVO, messageDO);
        repoProc.updateTxtId(messageDO.getId(), messageTxtDO.getId());

        saveChannels(saveVO, messageDO);
        saveReceivers(saveVO, messageDO);

        return messageDO;
    }

    /**
     * Channels, receivers and store details are fetched once for the whole page, not once per row,
     * and are then joined in memory by message ID.
     */
    private PagingVO<ScpMessagePageRespVO> queryByPage(ScpMessagePageMngQueryVO queryVO) {
        PagingVO<ScpMessagePageRespVO> pageData = repoProc.pageMng(queryVO).map((t) -> {
            ScpMessagePageRespVO respVO = ScpMessageConvert.INSTANCE.convert2PageVO(t);
            respVO.setPublished(hasPublished(t));
            return respVO;
        });

        // An empty page skips all the extra lookups and the remote store call.
        if (pageData.isEmpty()) {
            return pageData;
        }

        super.fillListInfo(pageData.getRecords());

        Set<Long> ids = pageData.stream().map(BaseScpMessageListRespVO::getId).filter(Objects::nonNull).collect(Collectors.toSet());

        Map<Long, List<String>> channelsMap = channelRepoProc.getChannels(ids);
        Map<Long, List<IdCodeNameParam>> receiversMap = receiverRepoProc.getReceivers(ids);

        // Receiver entries carry the receiver type in `name` and the receiver ID in `code`. Only
        // STORE entries contribute codes to the single store lookup.
        List<String> storeCodes = receiversMap.values().stream().flatMap(t -> t.stream().filter(tt -> ScpMessageReceiverType.STORE.name().equals(tt.getName())).map(IdCodeNameParam::getCode)).collect(Collectors.toList());
        Map<String, OrgStoreBaseRpcDTO> storeMap = storeCodes.isEmpty() ? Collections.emptyMap() : orgStoreRpcService.getOrgStoreBaseMap(storeCodes);

        pageData.each((t) -> {
            List<String> channels = channelsMap.get(t.getId());
            // Rows without an APPLET channel get `pushApplet` set to false, and their store lists
            // are not reset here.
            if (channels == null || !channels.contains(ScpMessageChannel.APPLET.name())) {
                t.setPushApplet(false);
                return;
            }

            t.setPushApplet(true);
            t.setOrgStoreCodes(new ArrayList<>(8));
            t.setOrgStores(new ArrayList<>(8));
            List<IdCodeNameParam> receivers = receiversMap.get(t.getId());
            if (receivers == null) {
                return;
            }
            for (IdCodeNameParam receiver : receivers) {
                if (ScpMessageReceiverType.STORE.name().equals(receiver.getName())) {
                    OrgStoreBaseRpcDTO store = storeMap.get(receiver.getCode());
                    // Stores the org service did not return are skipped, not shown as bare codes.
                    if (store == null) {
                        continue;
                    }
                    t.getOrgStoreCodes().add(store.getStoreCode());
                    t.getOrgStores().add(new CodeNameParam(store.getStoreCode(), store.getStoreName()));
                }
            }
        });

        return pageData;
    }

    /**
     * Returns true only when the flag is not FALSE and the publish time is set and strictly before
     * now. If publishTime is one hour ahead, the result is false. A null flag with a past time
     * counts as published.
     */
    private boolean hasPublished(ScpMessageDO messageDO) {
        if (Boolean.FALSE.equals(messageDO.getPublished())) {
            return false;
        }

        return (messageDO.getPublishTime() != null) && messageDO.getPublishTime().isBefore(LocalDateTime.now());
    }

    /**
     * Requires a logged-in user, otherwise it throws. An ID that matches no row fails the
     * assertion, and an already published message is rejected before any field is validated.
     */
    private ScpMessageDO checkAndConvert(ScpMessageSaveVO saveVO) {
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();

        ScpMessageDO messageDO = null;
        if (saveVO.getId() == null) {
            messageDO = new ScpMessageDO();
        } else {
            messageDO = repoProc.get(saveVO.getId());
            Assert.notNull(messageDO, "消息不存在");

            // 已发布不允许修改
            if (hasPublished(messageDO)) {
                throw new BusinessException("消息已发布，不可修改");
            }
        }

        Assert.hasText(saveVO.getTitle(), "标题为空");
        Assert.hasText(saveVO.getTxt(), "内容为空");

        // Missing author, top and pushApplet values are filled in on the incoming VO itself before
        // conversion. The author defaults to the current user.
        ObjUtil.ifNull(saveVO.getAuthorId(), currentUser.getUserId(), saveVO::setAuthorId);
        ObjUtil.ifNull(saveVO.getTop(), false, saveVO::setTop);
        ObjUtil.ifNull(saveVO.getPushApplet(), false, saveVO::setPushApplet);

        // An APPLET push must name at least one store. This is checked after the default, so a
        // null `pushApplet` counts as false and needs no stores.
        if (Boolean.TRUE.equals(saveVO.getPushApplet()) && CollUtil.isEmpty(saveVO.getOrgStoreCodes())) {
            throw new BusinessException("推送小程序时门店不能为空");
        }

        ScpMessageConvert.INSTANCE.convert2DO(saveVO, messageDO);
        // The published flag follows only whether a publish time was sent. Together with
        // `hasPublished`, a future time keeps the message editable until that moment.
        messageDO.setPublished(saveVO.getPublishTime() != null);
        messageDO.setChangeTime(LocalDateTime.now());
        // File codes are stored joined by commas. An empty or null list stores null, which clears
        // the codes of an edited message.
        if (CollUtil.isNotEmpty(saveVO.getFileCodes())) {
            messageDO.setFileCodesStr(String.join(",", saveVO.getFileCodes()));
        } else {
            messageDO.setFileCodesStr(null);
        }

        return messageDO;
    }

    private ScpMessageTxtDO saveTxt(ScpMessageSaveVO saveVO, ScpMessageDO messageDO) {
        // An edited message updates its existing text row; a message without a text ID gets a new
        // row.
        ScpMessageTxtDO messageTxtDO = (messageDO.getTxtId() == null) ? new ScpMessageTxtDO() : txtRepoProc.get(messageDO.getTxtId());
        messageTxtDO.setTxt(saveVO.getTxt());
        messageTxtDO.setMessageId(messageDO.getId());

        if (CollUtil.isNotEmpty(saveVO.getTxtFileCodes())) {
            messageTxtDO.setFileCodesStr(String.join(",", saveVO.getTxtFileCodes()));
        } else {
            messageTxtDO.setFileCodesStr(null);
        }

        // An empty extension map is stored as null, not as an empty map.
        messageTxtDO.setExtAttr(CollUtil.isEmpty(saveVO.getTxtExtAttr()) ? null : saveVO.getTxtExtAttr());

        txtRepoProc.save(messageTxtDO);

        return messageTxtDO;
    }

    /**
     * A message has exactly one channel: APPLET when pushing to the applet, otherwise WEB.
     */
    private void saveChannels(ScpMessageSaveVO saveVO, ScpMessageDO messageDO) {
        List<String> channels = new ArrayList<>();

        if (Boolean.TRUE.equals(saveVO.getPushApplet())) {
            channels.add(ScpMessageChannel.APPLET.name());
        } else {
            channels.add(ScpMessageChannel.WEB.name());
        }

        // Stored channels not in the target list are deleted, and target channels not yet stored
        // are inserted. For example, switching [WEB] to pushApplet=true deletes WEB and inserts
        // APPLET, while an unchanged channel is left alone.
        List<String> currentChannels = channelRepoProc.getChannels(messageDO.getId());
        if (!currentChannels.isEmpty()) {
            List<String> toDelChannels = currentChannels.stream().filter((t) -> !channels.contains(t)).collect(Collectors.toList());
            if (!toDelChannels.isEmpty()) {
                channelRepoProc.deleteChannels(messageDO.getId(), toDelChannels);
            }
        }

        List<ScpMessageChannelDO> channelDoList = channels.stream().filter((t) -> !currentChannels.contains(t)).map((t) -> {
            ScpMessageChannelDO channelDO = new ScpMessageChannelDO();
            channelDO.setMessageId(messageDO.getId());
            channelDO.setChannel(t);
            return channelDO;
        }).collect(Collectors.toList());

        if (!channelDoList.isEmpty()) {
            channelRepoProc.save(channelDoList);
        }
    }

    /**
     * Store receivers are synced the same way as channels. Blank codes are dropped, and an empty
     * or null list deletes every existing STORE receiver.
     */
    private void saveReceivers(ScpMessageSaveVO saveVO, ScpMessageDO messageDO) {
        List<String> receivers = new ArrayList<>();

        if (CollUtil.isNotEmpty(saveVO.getOrgStoreCodes())) {
            receivers.addAll(saveVO.getOrgStoreCodes().stream().filter(StringUtils::hasText).collect(Collectors.toList()));
        }

        List<String> currentReceivers = receiverRepoProc.getReceivers(messageDO.getId(), ScpMessageReceiverType.STORE.name());
        if (!currentReceivers.isEmpty()) {
            List<String> toDelReceivers = currentReceivers.stream().filter((t) -> !receivers.contains(t)).collect(Collectors.toList());
            if (!toDelReceivers.isEmpty()) {
                receiverRepoProc.deleteReceivers(messageDO.getId(), ScpMessageReceiverType.STORE.name(), toDelReceivers);
            }
        }

        // Only new receivers are inserted, each with `viewed` set to false. A store that stays in
        // the list keeps its existing row and its viewed state.
        List<ScpMessageReceiverDO> receiverDoList = receivers.stream().filter((t) -> !currentReceivers.contains(t)).map((t) -> {
            ScpMessageReceiverDO receiverDO = new ScpMessageReceiverDO();
            receiverDO.setMessageId(messageDO.getId());
            receiverDO.setReceiverType(ScpMessageReceiverType.STORE.name());
            receiverDO.setReceiverId(t);
            receiverDO.setViewed(false);
            return receiverDO;
        }).collect(Collectors.toList());

        if (!receiverDoList.isEmpty()) {
            receiverRepoProc.save(receiverDoList);
        }
    }

}
