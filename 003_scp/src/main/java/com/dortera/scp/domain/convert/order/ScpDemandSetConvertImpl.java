/*
 * Converts a demand set among its entity, transfer object, save request, full response view and a
 * reduced view by copying fields one by one. doToDto is the widest copy: it adds computeMsg and
 * expireTime to the tenant, audit and demand fields. dtoToRespVO passes most of these on and adds
 * typeName, while dtoToSelectRespVO keeps five identifying fields. Both save-request methods touch
 * id, type, code, name, date, status and expireTime. A null source gives null or no change.
 */
package com.dortera.scp.domain.convert.order;

import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetSelectRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandSetSaveVO;
import com.dortera.scp.domain.entity.order.ScpDemandSetDO;
import com.dortera.scp.infr.dto.order.ScpDemandSetDTO;

/**
 * <p>Title: ScpDemandSetConvertImpl</p>
 * <p>Description: 需求集合 转换 </p>
 */
public class ScpDemandSetConvertImpl implements ScpDemandSetConvert {

    /**
     * Copies the tenant, audit, deletion and version fields, plus type, typeName, code, name,
     * date, status and isPushed. The DTO's computeMsg and expireTime do not reach the response
     * view.
     */
    @Override
    public ScpDemandSetRespVO dtoToRespVO(ScpDemandSetDTO demandSetDTO) {
        if (demandSetDTO == null) {
            return null;
        }

        ScpDemandSetRespVO scpDemandSetRespVO = new ScpDemandSetRespVO();

        scpDemandSetRespVO.setId(demandSetDTO.getId());
        scpDemandSetRespVO.setTenantId(demandSetDTO.getTenantId());
        scpDemandSetRespVO.setRemark(demandSetDTO.getRemark());
        scpDemandSetRespVO.setCreateUserId(demandSetDTO.getCreateUserId());
        scpDemandSetRespVO.setCreator(demandSetDTO.getCreator());
        scpDemandSetRespVO.setCreateTime(demandSetDTO.getCreateTime());
        scpDemandSetRespVO.setModifyUserId(demandSetDTO.getModifyUserId());
        scpDemandSetRespVO.setUpdater(demandSetDTO.getUpdater());
        scpDemandSetRespVO.setModifyTime(demandSetDTO.getModifyTime());
        scpDemandSetRespVO.setDeleteFlag(demandSetDTO.getDeleteFlag());
        scpDemandSetRespVO.setAuditDataVersion(demandSetDTO.getAuditDataVersion());
        scpDemandSetRespVO.setType(demandSetDTO.getType());
        // doToDto never sets typeName, so for a DTO built only by doToDto this copies whatever the
        // DTO starts with.
        scpDemandSetRespVO.setTypeName(demandSetDTO.getTypeName());
        scpDemandSetRespVO.setDemandCode(demandSetDTO.getDemandCode());
        scpDemandSetRespVO.setDemandName(demandSetDTO.getDemandName());
        scpDemandSetRespVO.setDemandDate(demandSetDTO.getDemandDate());
        scpDemandSetRespVO.setStatus(demandSetDTO.getStatus());
        scpDemandSetRespVO.setIsPushed(demandSetDTO.getIsPushed());

        return scpDemandSetRespVO;
    }

    /**
     * Builds the reduced view from id, demandCode, demandName, type and demandDate only. Status,
     * typeName and the audit data are left out.
     */
    @Override
    public ScpDemandSetSelectRespVO dtoToSelectRespVO(ScpDemandSetDTO demandSetDTO) {
        if (demandSetDTO == null) {
            return null;
        }

        ScpDemandSetSelectRespVO scpDemandSetSelectRespVO = new ScpDemandSetSelectRespVO();

        scpDemandSetSelectRespVO.setId(demandSetDTO.getId());
        scpDemandSetSelectRespVO.setDemandCode(demandSetDTO.getDemandCode());
        scpDemandSetSelectRespVO.setDemandName(demandSetDTO.getDemandName());
        scpDemandSetSelectRespVO.setType(demandSetDTO.getType());
        scpDemandSetSelectRespVO.setDemandDate(demandSetDTO.getDemandDate());

        return scpDemandSetSelectRespVO;
    }

    /**
     * computeMsg is never taken from a save request in this class. It reaches the DTO only if the
     * entity already carries it.
     */
    @Override
    public ScpDemandSetDTO doToDto(ScpDemandSetDO invCkDO) {
        if (invCkDO == null) {
            return null;
        }

        ScpDemandSetDTO scpDemandSetDTO = new ScpDemandSetDTO();

        scpDemandSetDTO.setId(invCkDO.getId());
        scpDemandSetDTO.setTenantId(invCkDO.getTenantId());
        scpDemandSetDTO.setRemark(invCkDO.getRemark());
        scpDemandSetDTO.setCreateUserId(invCkDO.getCreateUserId());
        scpDemandSetDTO.setCreator(invCkDO.getCreator());
        scpDemandSetDTO.setCreateTime(invCkDO.getCreateTime());
        scpDemandSetDTO.setModifyUserId(invCkDO.getModifyUserId());
        scpDemandSetDTO.setUpdater(invCkDO.getUpdater());
        scpDemandSetDTO.setModifyTime(invCkDO.getModifyTime());
        scpDemandSetDTO.setDeleteFlag(invCkDO.getDeleteFlag());
        scpDemandSetDTO.setAuditDataVersion(invCkDO.getAuditDataVersion());
        scpDemandSetDTO.setType(invCkDO.getType());
        scpDemandSetDTO.setDemandCode(invCkDO.getDemandCode());
        scpDemandSetDTO.setDemandName(invCkDO.getDemandName());
        scpDemandSetDTO.setDemandDate(invCkDO.getDemandDate());
        scpDemandSetDTO.setStatus(invCkDO.getStatus());
        scpDemandSetDTO.setIsPushed(invCkDO.getIsPushed());
        scpDemandSetDTO.setComputeMsg(invCkDO.getComputeMsg());
        scpDemandSetDTO.setExpireTime(invCkDO.getExpireTime());

        return scpDemandSetDTO;
    }

    /**
     * Starts a fresh entity from the seven request fields. isPushed, computeMsg, tenant and audit
     * fields are not set, so they keep the new entity's defaults.
     */
    @Override
    public ScpDemandSetDO saveVoToDO(ScpDemandSetSaveVO replyVO) {
        if (replyVO == null) {
            return null;
        }

        ScpDemandSetDO scpDemandOrderReplyDO = new ScpDemandSetDO();

        scpDemandOrderReplyDO.setId(replyVO.getId());
        scpDemandOrderReplyDO.setType(replyVO.getType());
        scpDemandOrderReplyDO.setDemandCode(replyVO.getDemandCode());
        scpDemandOrderReplyDO.setDemandName(replyVO.getDemandName());
        scpDemandOrderReplyDO.setDemandDate(replyVO.getDemandDate());
        scpDemandOrderReplyDO.setStatus(replyVO.getStatus());
        scpDemandOrderReplyDO.setExpireTime(replyVO.getExpireTime());

        return scpDemandOrderReplyDO;
    }

    /**
     * Patches a loaded entity in place, where each request field overwrites intentDO only when it
     * is non-null. For example, a request carrying only status changes the status and leaves id,
     * type, code, name, date and expireTime as stored. intentDO must be non-null whenever any
     * request field is set.
     */
    @Override
    public void copySaveParamToDo(ScpDemandSetSaveVO saveVO, ScpDemandSetDO intentDO) {
        if (saveVO == null) {
            return;
        }

        if (saveVO.getId() != null) {
            intentDO.setId(saveVO.getId());
        }
        if (saveVO.getType() != null) {
            intentDO.setType(saveVO.getType());
        }
        if (saveVO.getDemandCode() != null) {
            intentDO.setDemandCode(saveVO.getDemandCode());
        }
        if (saveVO.getDemandName() != null) {
            intentDO.setDemandName(saveVO.getDemandName());
        }
        if (saveVO.getDemandDate() != null) {
            intentDO.setDemandDate(saveVO.getDemandDate());
        }
        if (saveVO.getStatus() != null) {
            intentDO.setStatus(saveVO.getStatus());
        }
        // expireTime can be patched here, but dtoToRespVO does not copy it, so the full response
        // view never shows it.
        if (saveVO.getExpireTime() != null) {
            intentDO.setExpireTime(saveVO.getExpireTime());
        }
    }
}
