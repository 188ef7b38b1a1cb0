/*
 * Implements the activity header mapping with explicit field copies. A read runs doToDto and then
 * dtoToRespVO, and the two copy different sets of fields. doToDto copies the activity code, name,
 * type, doc type, validity dates and audit fields, while dtoToRespVO also reads maxAllocNum. For
 * saving, saveVoToDO builds a new entity and copySaveParamToDo patches an existing one; both take
 * status and remark from the save input but not docType.
 */
package com.dortera.scp.domain.convert.alloc;

import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingRespVO;
import com.dortera.scp.application.facade.vo.save.alloc.ScpAllocSettingSaveVO;
import com.dortera.scp.domain.entity.alloc.ScpAllocSettingDO;
import com.dortera.scp.infr.dto.alloc.ScpAllocSettingDTO;

public class ScpAllocSettingConvertImpl implements ScpAllocSettingConvert {

    @Override
    public ScpAllocSettingRespVO dtoToRespVO(ScpAllocSettingDTO settingDTO) {
        if (settingDTO == null) {
            return null;
        }

        ScpAllocSettingRespVO scpAllocSettingRespVO = new ScpAllocSettingRespVO();

        // The audit fields copied here come straight from the DTO, so they are only as complete as
        // doToDto, or whatever else built the DTO, made them.
        scpAllocSettingRespVO.setId(settingDTO.getId());
        scpAllocSettingRespVO.setTenantId(settingDTO.getTenantId());
        scpAllocSettingRespVO.setRemark(settingDTO.getRemark());
        scpAllocSettingRespVO.setCreateUserId(settingDTO.getCreateUserId());
        scpAllocSettingRespVO.setCreator(settingDTO.getCreator());
        scpAllocSettingRespVO.setCreateTime(settingDTO.getCreateTime());
        scpAllocSettingRespVO.setModifyUserId(settingDTO.getModifyUserId());
        scpAllocSettingRespVO.setUpdater(settingDTO.getUpdater());
        scpAllocSettingRespVO.setModifyTime(settingDTO.getModifyTime());
        scpAllocSettingRespVO.setDeleteFlag(settingDTO.getDeleteFlag());
        scpAllocSettingRespVO.setAuditDataVersion(settingDTO.getAuditDataVersion());
        scpAllocSettingRespVO.setActivityCode(settingDTO.getActivityCode());
        scpAllocSettingRespVO.setActivityName(settingDTO.getActivityName());
        scpAllocSettingRespVO.setActivityType(settingDTO.getActivityType());
        scpAllocSettingRespVO.setDocType(settingDTO.getDocType());
        scpAllocSettingRespVO.setValidFrom(settingDTO.getValidFrom());
        scpAllocSettingRespVO.setValidTo(settingDTO.getValidTo());
        // doToDto sets no maxAllocNum, so for a DTO built only by doToDto this passes on the DTO's
        // default value.
        scpAllocSettingRespVO.setMaxAllocNum(settingDTO.getMaxAllocNum());

        return scpAllocSettingRespVO;
    }

    @Override
    public ScpAllocSettingDTO doToDto(ScpAllocSettingDO settingDO) {
        if (settingDO == null) {
            return null;
        }

        ScpAllocSettingDTO scpAllocSettingDTO = new ScpAllocSettingDTO();

        // Status is not copied here, so a status set through saveVoToDO or copySaveParamToDo does
        // not reach the DTO or the response along this path.
        scpAllocSettingDTO.setId(settingDO.getId());
        scpAllocSettingDTO.setTenantId(settingDO.getTenantId());
        scpAllocSettingDTO.setRemark(settingDO.getRemark());
        scpAllocSettingDTO.setCreateUserId(settingDO.getCreateUserId());
        scpAllocSettingDTO.setCreator(settingDO.getCreator());
        scpAllocSettingDTO.setCreateTime(settingDO.getCreateTime());
        scpAllocSettingDTO.setModifyUserId(settingDO.getModifyUserId());
        scpAllocSettingDTO.setUpdater(settingDO.getUpdater());
        scpAllocSettingDTO.setModifyTime(settingDO.getModifyTime());
        scpAllocSettingDTO.setDeleteFlag(settingDO.getDeleteFlag());
        scpAllocSettingDTO.setAuditDataVersion(settingDO.getAuditDataVersion());
        scpAllocSettingDTO.setActivityCode(settingDO.getActivityCode());
        scpAllocSettingDTO.setActivityName(settingDO.getActivityName());
        scpAllocSettingDTO.setActivityType(settingDO.getActivityType());
        scpAllocSettingDTO.setDocType(settingDO.getDocType());
        scpAllocSettingDTO.setValidFrom(settingDO.getValidFrom());
        scpAllocSettingDTO.setValidTo(settingDO.getValidTo());

        return scpAllocSettingDTO;
    }

    @Override
    public ScpAllocSettingDO saveVoToDO(ScpAllocSettingSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }

        ScpAllocSettingDO scpAllocSettingDO = new ScpAllocSettingDO();

        // Tenant, creator, modifier and delete-flag fields are not taken from the save input, so a
        // new entity keeps its own defaults for them.
        scpAllocSettingDO.setId(saveVO.getId());
        scpAllocSettingDO.setRemark(saveVO.getRemark());
        scpAllocSettingDO.setActivityCode(saveVO.getActivityCode());
        scpAllocSettingDO.setActivityName(saveVO.getActivityName());
        scpAllocSettingDO.setActivityType(saveVO.getActivityType());
        scpAllocSettingDO.setValidFrom(saveVO.getValidFrom());
        scpAllocSettingDO.setValidTo(saveVO.getValidTo());
        scpAllocSettingDO.setStatus(saveVO.getStatus());
        return scpAllocSettingDO;
    }

    @Override
    public void copySaveParamToDo(ScpAllocSettingSaveVO saveVO, ScpAllocSettingDO settingDO) {
        // With null save input the target is returned unchanged. settingDO is only dereferenced
        // when some source field is non-null, so a null target with an all-null save object also
        // passes without error.
        if (saveVO == null) {
            return;
        }

        // Each field is copied only when non-null, so a null means keep the current value and no
        // field can be cleared to null through this method. For example, save input with only
        // activityName set renames the activity and leaves its dates, type and status as loaded. A
        // non-null id, however, replaces the entity's id.
        if (saveVO.getId() != null) {
            settingDO.setId(saveVO.getId());
        }
        if (saveVO.getRemark() != null) {
            settingDO.setRemark(saveVO.getRemark());
        }
        if (saveVO.getActivityCode() != null) {
            settingDO.setActivityCode(saveVO.getActivityCode());
        }
        if (saveVO.getActivityName() != null) {
            settingDO.setActivityName(saveVO.getActivityName());
        }
        if (saveVO.getActivityType() != null) {
            settingDO.setActivityType(saveVO.getActivityType());
        }
        if (saveVO.getValidFrom() != null) {
            settingDO.setValidFrom(saveVO.getValidFrom());
        }
        if (saveVO.getValidTo() != null) {
            settingDO.setValidTo(saveVO.getValidTo());
        }
        if (saveVO.getStatus() != null) {
            settingDO.setStatus(saveVO.getStatus());
        }
    }
}
