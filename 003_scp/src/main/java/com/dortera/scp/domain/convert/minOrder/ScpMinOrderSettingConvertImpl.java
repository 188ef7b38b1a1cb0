/*
 * Implements the header mappings by copying each property through getters and setters. Each
 * converter returns null when given a null source, and always builds a fresh target object.
 * copySaveParamToDo is the exception: it changes the caller's entity in place and writes only the
 * non-null values.
 */
package com.dortera.scp.domain.convert.minOrder;

import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingSaveVO;
import com.dortera.scp.domain.entity.minOrder.ScpMinOrderSettingDO;
import com.dortera.scp.infr.dto.minOrder.ScpMinOrderSettingDTO;

/**
 * Has no fields, so the INSTANCE shared through the interface can be used from any thread.
 */
public class ScpMinOrderSettingConvertImpl implements ScpMinOrderSettingConvert {
    public ScpMinOrderSettingConvertImpl() {
    }

    /**
     * Copies the business fields, the validity window, maxAllocNum, and all audit columns (tenant,
     * creator and modifier ids and names, times, deleteFlag, auditDataVersion). The response
     * therefore shows the full stored state of the DTO.
     */
    public ScpMinOrderSettingRespVO dtoToRespVO(ScpMinOrderSettingDTO dto) {
        if (dto == null) {
            return null;
        } else {
            ScpMinOrderSettingRespVO scpMinOrderSettingRespVO = new ScpMinOrderSettingRespVO();
            scpMinOrderSettingRespVO.setId(dto.getId());
            scpMinOrderSettingRespVO.setTenantId(dto.getTenantId());
            scpMinOrderSettingRespVO.setRemark(dto.getRemark());
            scpMinOrderSettingRespVO.setCreateUserId(dto.getCreateUserId());
            scpMinOrderSettingRespVO.setCreator(dto.getCreator());
            scpMinOrderSettingRespVO.setCreateTime(dto.getCreateTime());
            scpMinOrderSettingRespVO.setModifyUserId(dto.getModifyUserId());
            scpMinOrderSettingRespVO.setUpdater(dto.getUpdater());
            scpMinOrderSettingRespVO.setModifyTime(dto.getModifyTime());
            scpMinOrderSettingRespVO.setDeleteFlag(dto.getDeleteFlag());
            scpMinOrderSettingRespVO.setAuditDataVersion(dto.getAuditDataVersion());
            scpMinOrderSettingRespVO.setActivityCode(dto.getActivityCode());
            scpMinOrderSettingRespVO.setActivityName(dto.getActivityName());
            scpMinOrderSettingRespVO.setActivityType(dto.getActivityType());
            scpMinOrderSettingRespVO.setDocType(dto.getDocType());
            scpMinOrderSettingRespVO.setValidFrom(dto.getValidFrom());
            scpMinOrderSettingRespVO.setValidTo(dto.getValidTo());
            scpMinOrderSettingRespVO.setMaxAllocNum(dto.getMaxAllocNum());
            return scpMinOrderSettingRespVO;
        }
    }

    /**
     * Builds a DTO from the persisted entity, carrying id, tenant and audit columns along with the
     * activity fields, docType and validity dates. The DTO can then be passed to dtoToRespVO.
     */
    public ScpMinOrderSettingDTO doToDto(ScpMinOrderSettingDO settingDO) {
        if (settingDO == null) {
            return null;
        } else {
            ScpMinOrderSettingDTO scpMinOrderSettingDTO = new ScpMinOrderSettingDTO();
            scpMinOrderSettingDTO.setId(settingDO.getId());
            scpMinOrderSettingDTO.setTenantId(settingDO.getTenantId());
            scpMinOrderSettingDTO.setRemark(settingDO.getRemark());
            scpMinOrderSettingDTO.setCreateUserId(settingDO.getCreateUserId());
            scpMinOrderSettingDTO.setCreator(settingDO.getCreator());
            scpMinOrderSettingDTO.setCreateTime(settingDO.getCreateTime());
            scpMinOrderSettingDTO.setModifyUserId(settingDO.getModifyUserId());
            scpMinOrderSettingDTO.setUpdater(settingDO.getUpdater());
            scpMinOrderSettingDTO.setModifyTime(settingDO.getModifyTime());
            scpMinOrderSettingDTO.setDeleteFlag(settingDO.getDeleteFlag());
            scpMinOrderSettingDTO.setAuditDataVersion(settingDO.getAuditDataVersion());
            scpMinOrderSettingDTO.setActivityCode(settingDO.getActivityCode());
            scpMinOrderSettingDTO.setActivityName(settingDO.getActivityName());
            scpMinOrderSettingDTO.setActivityType(settingDO.getActivityType());
            scpMinOrderSettingDTO.setDocType(settingDO.getDocType());
            scpMinOrderSettingDTO.setValidFrom(settingDO.getValidFrom());
            scpMinOrderSettingDTO.setValidTo(settingDO.getValidTo());
            return scpMinOrderSettingDTO;
        }
    }

    /**
     * Copies only what a save request supplies: id, remark, the three activity fields, validFrom,
     * validTo and status. Tenant, audit columns and docType are left at whatever the new entity's
     * constructor sets.
     */
    public ScpMinOrderSettingDO saveVoToDO(ScpMinOrderSettingSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        } else {
            ScpMinOrderSettingDO scpMinOrderSettingDO = new ScpMinOrderSettingDO();
            scpMinOrderSettingDO.setId(saveVO.getId());
            scpMinOrderSettingDO.setRemark(saveVO.getRemark());
            scpMinOrderSettingDO.setActivityCode(saveVO.getActivityCode());
            scpMinOrderSettingDO.setActivityName(saveVO.getActivityName());
            scpMinOrderSettingDO.setActivityType(saveVO.getActivityType());
            scpMinOrderSettingDO.setValidFrom(saveVO.getValidFrom());
            scpMinOrderSettingDO.setValidTo(saveVO.getValidTo());
            scpMinOrderSettingDO.setStatus(saveVO.getStatus());
            return scpMinOrderSettingDO;
        }
    }

    /**
     * Merges a save request into an entity the caller already holds, and returns nothing because
     * the target itself is changed. A null save VO leaves the entity untouched. A null value can
     * never clear a field here; for example, sending only validTo with remark null changes validTo
     * and keeps the old remark. settingDO must be non-null whenever any copied field in the VO is
     * non-null, or the setter call throws.
     */
    public void copySaveParamToDo(ScpMinOrderSettingSaveVO saveVO, ScpMinOrderSettingDO settingDO) {
        if (saveVO == null) {
            return;
        }

        // A non-null id in the request replaces the entity's id. A null id keeps the id the entity
        // was loaded with.
        if ( saveVO.getId() != null ) {
            settingDO.setId( saveVO.getId() );
        }
        if ( saveVO.getRemark() != null ) {
            settingDO.setRemark( saveVO.getRemark() );
        }
        if ( saveVO.getActivityCode() != null ) {
            settingDO.setActivityCode( saveVO.getActivityCode() );
        }
        if ( saveVO.getActivityName() != null ) {
            settingDO.setActivityName( saveVO.getActivityName() );
        }
        if ( saveVO.getActivityType() != null ) {
            settingDO.setActivityType( saveVO.getActivityType() );
        }
        if ( saveVO.getValidFrom() != null ) {
            settingDO.setValidFrom( saveVO.getValidFrom() );
        }
        if ( saveVO.getValidTo() != null ) {
            settingDO.setValidTo( saveVO.getValidTo() );
        }
        // Status is handled like the other fields: it is written only when the request sets it.
        if ( saveVO.getStatus() != null ) {
            settingDO.setStatus( saveVO.getStatus() );
        }
    }
}
