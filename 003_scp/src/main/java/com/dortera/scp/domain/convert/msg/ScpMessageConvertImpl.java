/*
 * Copies fields by hand between the message entity and its views: convert2DO fills an existing
 * entity from a save VO, while the other five methods each build a new target from an entity and
 * return null for a null entity. Each view picks its own subset of fields, so adding a field to
 * the entity means deciding per method whether it is copied.
 */
package com.dortera.scp.domain.convert.msg;

import com.elitescloud.cloudt.system.provider.dto.save.SysNoticeSaveDTO;
import com.dortera.scp.application.facade.vo.resp.msg.CommonPublishedScpMessagePageRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.CommonPublishedScpMessageRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.ScpMessageEditRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.ScpMessagePageRespVO;
import com.dortera.scp.application.facade.vo.save.msg.ScpMessageSaveVO;
import com.dortera.scp.domain.entity.msg.ScpMessageDO;

public class ScpMessageConvertImpl implements ScpMessageConvert {
   /**
    * Copies eight fields, id included, and overwrites them even with nulls: a save VO with a null
    * title clears the entity's title. Message type, published flag, create time and change time
    * are left as they were.
    */
   public void convert2DO(ScpMessageSaveVO saveVO, ScpMessageDO messageDO) {
        // A null saveVO leaves messageDO untouched; a null messageDO with a non-null saveVO fails
        // with a NullPointerException on the first setter.
        if (saveVO == null) {
            return;
        } else {
            messageDO.setId(saveVO.getId());
            messageDO.setRemark(saveVO.getRemark());
            messageDO.setTitle(saveVO.getTitle());
            messageDO.setSummaries(saveVO.getSummaries());
            messageDO.setAuthorId(saveVO.getAuthorId());
            messageDO.setCategory(saveVO.getCategory());
            messageDO.setTop(saveVO.getTop());
            messageDO.setPublishTime(saveVO.getPublishTime());
        }
    }

    /**
     * The edit view carries message type, remark, published flag and change time, but not create
     * time.
     */
    public ScpMessageEditRespVO convert2EditVO(ScpMessageDO messageDO) {
        if (messageDO == null) {
            return null;
        } else {
            ScpMessageEditRespVO scpMessageEditRespVO = new ScpMessageEditRespVO();
            scpMessageEditRespVO.setId(messageDO.getId());
            scpMessageEditRespVO.setTitle(messageDO.getTitle());
            scpMessageEditRespVO.setSummaries(messageDO.getSummaries());
            scpMessageEditRespVO.setAuthorId(messageDO.getAuthorId());
            scpMessageEditRespVO.setCategory(messageDO.getCategory());
            // convert2DO never writes messageType, so saving through it does not change the value
            // shown here.
            scpMessageEditRespVO.setMessageType(messageDO.getMessageType());
            scpMessageEditRespVO.setRemark(messageDO.getRemark());
            scpMessageEditRespVO.setTop(messageDO.getTop());
            scpMessageEditRespVO.setPublished(messageDO.getPublished());
            scpMessageEditRespVO.setPublishTime(messageDO.getPublishTime());
            scpMessageEditRespVO.setChangeTime(messageDO.getChangeTime());
            return scpMessageEditRespVO;
        }
    }

    /**
     * The page view is the only one here with create time; it drops message type and remark.
     */
    public ScpMessagePageRespVO convert2PageVO(ScpMessageDO messageDO) {
        if (messageDO == null) {
            return null;
        } else {
            ScpMessagePageRespVO scpMessagePageRespVO = new ScpMessagePageRespVO();
            scpMessagePageRespVO.setId(messageDO.getId());
            scpMessagePageRespVO.setTitle(messageDO.getTitle());
            scpMessagePageRespVO.setSummaries(messageDO.getSummaries());
            scpMessagePageRespVO.setAuthorId(messageDO.getAuthorId());
            scpMessagePageRespVO.setCategory(messageDO.getCategory());
            scpMessagePageRespVO.setTop(messageDO.getTop());
            scpMessagePageRespVO.setPublished(messageDO.getPublished());
            scpMessagePageRespVO.setPublishTime(messageDO.getPublishTime());
            scpMessagePageRespVO.setCreateTime(messageDO.getCreateTime());
            scpMessagePageRespVO.setChangeTime(messageDO.getChangeTime());
            return scpMessagePageRespVO;
        }
    }

    /**
     * The published list item keeps only id, title, summaries, author, category, top flag and
     * publish time; remark and message type are left for the detail view below.
     */
    public CommonPublishedScpMessagePageRespVO convert2PublishedPageVO(ScpMessageDO messageDO) {
        if (messageDO == null) {
            return null;
        } else {
            CommonPublishedScpMessagePageRespVO commonPublishedScpMessagePageRespVO = new CommonPublishedScpMessagePageRespVO();
            commonPublishedScpMessagePageRespVO.setId(messageDO.getId());
            commonPublishedScpMessagePageRespVO.setTitle(messageDO.getTitle());
            commonPublishedScpMessagePageRespVO.setSummaries(messageDO.getSummaries());
            commonPublishedScpMessagePageRespVO.setAuthorId(messageDO.getAuthorId());
            commonPublishedScpMessagePageRespVO.setCategory(messageDO.getCategory());
            commonPublishedScpMessagePageRespVO.setTop(messageDO.getTop());
            commonPublishedScpMessagePageRespVO.setPublishTime(messageDO.getPublishTime());
            return commonPublishedScpMessagePageRespVO;
        }
    }

    /**
     * The published detail adds message type and remark to the list item fields, but omits the
     * published flag and change time.
     */
    public CommonPublishedScpMessageRespVO convert2PublishedVO(ScpMessageDO messageDO) {
        if (messageDO == null) {
            return null;
        } else {
            CommonPublishedScpMessageRespVO commonPublishedScpMessageRespVO = new CommonPublishedScpMessageRespVO();
            commonPublishedScpMessageRespVO.setId(messageDO.getId());
            commonPublishedScpMessageRespVO.setTitle(messageDO.getTitle());
            commonPublishedScpMessageRespVO.setSummaries(messageDO.getSummaries());
            commonPublishedScpMessageRespVO.setAuthorId(messageDO.getAuthorId());
            commonPublishedScpMessageRespVO.setCategory(messageDO.getCategory());
            commonPublishedScpMessageRespVO.setMessageType(messageDO.getMessageType());
            commonPublishedScpMessageRespVO.setRemark(messageDO.getRemark());
            commonPublishedScpMessageRespVO.setTop(messageDO.getTop());
            commonPublishedScpMessageRespVO.setPublishTime(messageDO.getPublishTime());
            return commonPublishedScpMessageRespVO;
        }
    }

    /**
     * Builds a system notice from the message without its id, message type or published flag, so
     * the notice gets none of those values from this method.
     */
    public SysNoticeSaveDTO convert2NoticeSaveDTO(ScpMessageDO messageDO) {
        if (messageDO == null) {
            return null;
        } else {
            // Only seven fields are set; any other notice fields keep whatever a new
            // SysNoticeSaveDTO starts with.
            SysNoticeSaveDTO sysNoticeSaveDTO = new SysNoticeSaveDTO();
            sysNoticeSaveDTO.setTitle(messageDO.getTitle());
            sysNoticeSaveDTO.setSummaries(messageDO.getSummaries());
            sysNoticeSaveDTO.setAuthorId(messageDO.getAuthorId());
            sysNoticeSaveDTO.setCategory(messageDO.getCategory());
            sysNoticeSaveDTO.setTop(messageDO.getTop());
            sysNoticeSaveDTO.setPublishTime(messageDO.getPublishTime());
            sysNoticeSaveDTO.setRemark(messageDO.getRemark());
            return sysNoticeSaveDTO;
        }
    }
}
