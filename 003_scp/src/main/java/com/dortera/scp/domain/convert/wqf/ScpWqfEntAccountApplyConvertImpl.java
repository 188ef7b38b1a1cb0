/*
 * Moves account opening applications along save VO, DTO, entity and response VO. saveVoToDto keeps
 * only id, docNo, ouId, ouCode and applyStatus, and dtoToDo copies every DTO field, including
 * entId and the audit fields, into a new entity. copyDtoToDo overlays the non-null DTO fields onto
 * an entity the caller already holds. doToRespVo returns the audit fields with ouId and ouCode, so
 * docNo, entId and applyStatus of the entity do not reach the response. Each method returns null,
 * or does nothing, for a null source.
 */
package com.dortera.scp.domain.convert.wqf;

import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplyRespVO;
import com.dortera.scp.application.facade.vo.resp.wqf.ScpWqfEntAccountApplySaveVO;
import com.dortera.scp.domain.entity.wqf.ScpWqfEntAccountApplyDO;
import com.dortera.scp.infr.dto.wqf.ScpWqfEntAccountApplyDTO;

/**
 * <p>Title: ScpWqfEntAccountApplyConvertImpl</p>
 * <p>Description: 微企付对公账户开户申请 转换</p>
 */
public class ScpWqfEntAccountApplyConvertImpl implements ScpWqfEntAccountApplyConvert {

    /**
     * Copies id, docNo, ouId, ouCode and applyStatus; ouName and details are not on the DTO.
     */
    @Override
    public ScpWqfEntAccountApplyDTO saveVoToDto(ScpWqfEntAccountApplySaveVO saveVO) {
        // A null save VO gives null; the DTO's entId and audit fields stay null until set
        // elsewhere.
        if (saveVO == null) {
            return null;
        }

        ScpWqfEntAccountApplyDTO scpWqfEntAccountApplyDTO = new ScpWqfEntAccountApplyDTO();

        scpWqfEntAccountApplyDTO.setId(saveVO.getId());
        scpWqfEntAccountApplyDTO.setDocNo(saveVO.getDocNo());
        scpWqfEntAccountApplyDTO.setOuId(saveVO.getOuId());
        scpWqfEntAccountApplyDTO.setOuCode(saveVO.getOuCode());
        scpWqfEntAccountApplyDTO.setApplyStatus(saveVO.getApplyStatus());

        return scpWqfEntAccountApplyDTO;
    }

    /**
     * A full overwrite: a null DTO field becomes null on the new entity, unlike copyDtoToDo.
     */
    @Override
    public ScpWqfEntAccountApplyDO dtoToDo(ScpWqfEntAccountApplyDTO dto) {
        if (dto == null) {
            return null;
        }

        ScpWqfEntAccountApplyDO scpWqfEntAccountApplyDO = new ScpWqfEntAccountApplyDO();

        scpWqfEntAccountApplyDO.setId(dto.getId());
        scpWqfEntAccountApplyDO.setTenantId(dto.getTenantId());
        scpWqfEntAccountApplyDO.setRemark(dto.getRemark());
        scpWqfEntAccountApplyDO.setCreateUserId(dto.getCreateUserId());
        scpWqfEntAccountApplyDO.setCreator(dto.getCreator());
        scpWqfEntAccountApplyDO.setCreateTime(dto.getCreateTime());
        scpWqfEntAccountApplyDO.setModifyUserId(dto.getModifyUserId());
        scpWqfEntAccountApplyDO.setUpdater(dto.getUpdater());
        scpWqfEntAccountApplyDO.setModifyTime(dto.getModifyTime());
        scpWqfEntAccountApplyDO.setDeleteFlag(dto.getDeleteFlag());
        scpWqfEntAccountApplyDO.setAuditDataVersion(dto.getAuditDataVersion());
        scpWqfEntAccountApplyDO.setDocNo(dto.getDocNo());
        scpWqfEntAccountApplyDO.setOuCode(dto.getOuCode());
        scpWqfEntAccountApplyDO.setOuId(dto.getOuId());
        // saveVoToDto never sets entId, so it reaches the entity only when the caller put it on
        // the DTO.
        scpWqfEntAccountApplyDO.setEntId(dto.getEntId());
        scpWqfEntAccountApplyDO.setApplyStatus(dto.getApplyStatus());

        return scpWqfEntAccountApplyDO;
    }

    /**
     * Null properties of the DTO leave the stored value as it is.
     */
    @Override
    public void copyDtoToDo(ScpWqfEntAccountApplyDTO dto, ScpWqfEntAccountApplyDO applyDO) {
        // A null DTO leaves applyDO unchanged. A non-null DTO needs a non-null applyDO, since any
        // setter call on it would throw NullPointerException.
        if (dto == null) {
            return;
        }

        // Each field is guarded on its own, e.g. a DTO holding only applyStatus changes just
        // applyStatus and leaves docNo, entId and the audit fields as loaded. So a null can never
        // clear a stored value through this method.
        if (dto.getId() != null) {
            applyDO.setId(dto.getId());
        }
        if (dto.getTenantId() != null) {
            applyDO.setTenantId(dto.getTenantId());
        }
        if (dto.getRemark() != null) {
            applyDO.setRemark(dto.getRemark());
        }
        if (dto.getCreateUserId() != null) {
            applyDO.setCreateUserId(dto.getCreateUserId());
        }
        if (dto.getCreator() != null) {
            applyDO.setCreator(dto.getCreator());
        }
        if (dto.getCreateTime() != null) {
            applyDO.setCreateTime(dto.getCreateTime());
        }
        if (dto.getModifyUserId() != null) {
            applyDO.setModifyUserId(dto.getModifyUserId());
        }
        if (dto.getUpdater() != null) {
            applyDO.setUpdater(dto.getUpdater());
        }
        if (dto.getModifyTime() != null) {
            applyDO.setModifyTime(dto.getModifyTime());
        }
        if (dto.getDeleteFlag() != null) {
            applyDO.setDeleteFlag(dto.getDeleteFlag());
        }
        // When the DTO carries a version, it replaces the loaded one; otherwise the loaded version
        // stays.
        if (dto.getAuditDataVersion() != null) {
            applyDO.setAuditDataVersion(dto.getAuditDataVersion());
        }
        if (dto.getDocNo() != null) {
            applyDO.setDocNo(dto.getDocNo());
        }
        if (dto.getOuCode() != null) {
            applyDO.setOuCode(dto.getOuCode());
        }
        if (dto.getOuId() != null) {
            applyDO.setOuId(dto.getOuId());
        }
        if (dto.getEntId() != null) {
            applyDO.setEntId(dto.getEntId());
        }
        if (dto.getApplyStatus() != null) {
            applyDO.setApplyStatus(dto.getApplyStatus());
        }
    }

    /**
     * ouName and details are filled by the caller.
     */
    @Override
    public ScpWqfEntAccountApplyRespVO doToRespVo(ScpWqfEntAccountApplyDO applyDO) {
        // A null entity gives a null response.
        if (applyDO == null) {
            return null;
        }

        ScpWqfEntAccountApplyRespVO scpWqfEntAccountApplyRespVO = new ScpWqfEntAccountApplyRespVO();

        scpWqfEntAccountApplyRespVO.setId(applyDO.getId());
        scpWqfEntAccountApplyRespVO.setTenantId(applyDO.getTenantId());
        scpWqfEntAccountApplyRespVO.setRemark(applyDO.getRemark());
        scpWqfEntAccountApplyRespVO.setCreateUserId(applyDO.getCreateUserId());
        scpWqfEntAccountApplyRespVO.setCreator(applyDO.getCreator());
        scpWqfEntAccountApplyRespVO.setCreateTime(applyDO.getCreateTime());
        scpWqfEntAccountApplyRespVO.setModifyUserId(applyDO.getModifyUserId());
        scpWqfEntAccountApplyRespVO.setUpdater(applyDO.getUpdater());
        scpWqfEntAccountApplyRespVO.setModifyTime(applyDO.getModifyTime());
        scpWqfEntAccountApplyRespVO.setDeleteFlag(applyDO.getDeleteFlag());
        scpWqfEntAccountApplyRespVO.setAuditDataVersion(applyDO.getAuditDataVersion());
        // Only the OU id and code follow the audit fields; any other response content comes from
        // the caller.
        scpWqfEntAccountApplyRespVO.setOuId(applyDO.getOuId());
        scpWqfEntAccountApplyRespVO.setOuCode(applyDO.getOuCode());

        return scpWqfEntAccountApplyRespVO;
    }
}
