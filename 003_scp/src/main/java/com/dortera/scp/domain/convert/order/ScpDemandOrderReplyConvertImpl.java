/*
 * Converts a demand order reply between its entity, transfer object, save request and response
 * view by copying fields one by one. doToDto and dtoToRespVO carry tenant, audit and deletion
 * fields along with the reply's order id, scores, comment and pics. saveVoToDO builds a fresh
 * entity from only the id and those business fields. copySaveParamToDo patches an existing entity
 * with the non-null request values only. Each converter returns null, or does nothing, for a null
 * source.
 */
package com.dortera.scp.domain.convert.order;

import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderReplyRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderReplySaveVO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderReplyDO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderReplyDTO;

/**
 * <p>Title: ScpDemandOrderReplyConvertImpl</p>
 * <p>Description: 需求回复 转换 </p>
 */
public class ScpDemandOrderReplyConvertImpl implements ScpDemandOrderReplyConvert {

    /**
     * Builds the response view from sixteen DTO values: tenant, remark, audit, deletion and
     * version fields, plus the reply data. Null values pass through unchanged.
     */
    @Override
    public ScpDemandOrderReplyRespVO dtoToRespVO(ScpDemandOrderReplyDTO replyDTO) {
        if (replyDTO == null) {
            return null;
        }

        ScpDemandOrderReplyRespVO scpDemandOrderReplyRespVO = new ScpDemandOrderReplyRespVO();

        scpDemandOrderReplyRespVO.setId(replyDTO.getId());
        scpDemandOrderReplyRespVO.setTenantId(replyDTO.getTenantId());
        scpDemandOrderReplyRespVO.setRemark(replyDTO.getRemark());
        scpDemandOrderReplyRespVO.setCreateUserId(replyDTO.getCreateUserId());
        scpDemandOrderReplyRespVO.setCreator(replyDTO.getCreator());
        scpDemandOrderReplyRespVO.setCreateTime(replyDTO.getCreateTime());
        scpDemandOrderReplyRespVO.setModifyUserId(replyDTO.getModifyUserId());
        scpDemandOrderReplyRespVO.setUpdater(replyDTO.getUpdater());
        scpDemandOrderReplyRespVO.setModifyTime(replyDTO.getModifyTime());
        scpDemandOrderReplyRespVO.setDeleteFlag(replyDTO.getDeleteFlag());
        scpDemandOrderReplyRespVO.setAuditDataVersion(replyDTO.getAuditDataVersion());
        scpDemandOrderReplyRespVO.setOrderId(replyDTO.getOrderId());
        scpDemandOrderReplyRespVO.setOrderScore(replyDTO.getOrderScore());
        scpDemandOrderReplyRespVO.setExpressScore(replyDTO.getExpressScore());
        scpDemandOrderReplyRespVO.setComment(replyDTO.getComment());
        scpDemandOrderReplyRespVO.setPics(replyDTO.getPics());

        return scpDemandOrderReplyRespVO;
    }

    /**
     * Creates a new entity from only id, orderId, orderScore, expressScore, comment and pics.
     * Tenant, remark, audit, deleteFlag and auditDataVersion are not set here. A request without
     * an id gives an entity whose id is null.
     */
    @Override
    public ScpDemandOrderReplyDO saveVoToDO(ScpDemandOrderReplySaveVO replyVO) {
        if (replyVO == null) {
            return null;
        }

        ScpDemandOrderReplyDO scpDemandOrderReplyDO = new ScpDemandOrderReplyDO();

        scpDemandOrderReplyDO.setId(replyVO.getId());
        scpDemandOrderReplyDO.setOrderId(replyVO.getOrderId());
        scpDemandOrderReplyDO.setOrderScore(replyVO.getOrderScore());
        scpDemandOrderReplyDO.setExpressScore(replyVO.getExpressScore());
        scpDemandOrderReplyDO.setComment(replyVO.getComment());
        scpDemandOrderReplyDO.setPics(replyVO.getPics());

        return scpDemandOrderReplyDO;
    }

    /**
     * Copies the same sixteen fields that dtoToRespVO later passes on. An entity sent through both
     * calls therefore reaches the response view with all of them intact.
     */
    @Override
    public ScpDemandOrderReplyDTO doToDto(ScpDemandOrderReplyDO invCkDO) {

        if (invCkDO == null) {
            return null;
        }

        ScpDemandOrderReplyDTO scpDemandOrderReplyDTO = new ScpDemandOrderReplyDTO();

        scpDemandOrderReplyDTO.setId(invCkDO.getId());
        scpDemandOrderReplyDTO.setTenantId(invCkDO.getTenantId());
        scpDemandOrderReplyDTO.setRemark(invCkDO.getRemark());
        scpDemandOrderReplyDTO.setCreateUserId(invCkDO.getCreateUserId());
        scpDemandOrderReplyDTO.setCreator(invCkDO.getCreator());
        scpDemandOrderReplyDTO.setCreateTime(invCkDO.getCreateTime());
        scpDemandOrderReplyDTO.setModifyUserId(invCkDO.getModifyUserId());
        scpDemandOrderReplyDTO.setUpdater(invCkDO.getUpdater());
        scpDemandOrderReplyDTO.setModifyTime(invCkDO.getModifyTime());
        scpDemandOrderReplyDTO.setDeleteFlag(invCkDO.getDeleteFlag());
        scpDemandOrderReplyDTO.setAuditDataVersion(invCkDO.getAuditDataVersion());
        scpDemandOrderReplyDTO.setOrderId(invCkDO.getOrderId());
        scpDemandOrderReplyDTO.setOrderScore(invCkDO.getOrderScore());
        scpDemandOrderReplyDTO.setExpressScore(invCkDO.getExpressScore());
        scpDemandOrderReplyDTO.setComment(invCkDO.getComment());
        scpDemandOrderReplyDTO.setPics(invCkDO.getPics());

        return scpDemandOrderReplyDTO;
    }

    /**
     * Patches an existing entity in place. Each request field overwrites the entity only when it
     * is non-null, so this method cannot clear a stored value. replyDO must be non-null whenever
     * any request field is set.
     */
    @Override
    public void copySaveParamToDo(ScpDemandOrderReplySaveVO saveVO, ScpDemandOrderReplyDO replyDO) {
        if (saveVO == null) {
            return;
        }

        // A request without an id leaves the loaded entity's id intact. For example, a request
        // that sets only orderScore changes just that one property.
        if (saveVO.getId() != null) {
            replyDO.setId(saveVO.getId());
        }
        if (saveVO.getOrderId() != null) {
            replyDO.setOrderId(saveVO.getOrderId());
        }
        if (saveVO.getOrderScore() != null) {
            replyDO.setOrderScore(saveVO.getOrderScore());
        }
        if (saveVO.getExpressScore() != null) {
            replyDO.setExpressScore(saveVO.getExpressScore());
        }
        if (saveVO.getComment() != null) {
            replyDO.setComment(saveVO.getComment());
        }
        if (saveVO.getPics() != null) {
            replyDO.setPics(saveVO.getPics());
        }
    }
}
