/*
 * Implements the purchase-limit setting conversions with explicit field copies. A read goes from
 * the record through doToDto and then through dtoToRespVO to reach the client. A write either
 * builds a fresh record with saveVoToDO or patches a loaded record with copySaveParamToDo. The
 * save paths set only business fields and status. They do not set tenant, audit or document-type
 * fields, so those are left as they are for any other code that sets them.
 */
package com.dortera.scp.domain.convert.purLimit;

import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingSaveVO;
import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingDO;
import com.dortera.scp.infr.dto.purLimit.ScpPurLimitSettingDTO;

public class ScpPurLimitSettingConvertImpl implements ScpPurLimitSettingConvert {

    @Override
    public ScpPurLimitSettingRespVO dtoToRespVO(final ScpPurLimitSettingDTO scpPurLimitSettingDTO) {
        // A null transfer object maps to a null response, so callers can pass the result straight
        // through.
        if (scpPurLimitSettingDTO == null) {
            return null;
        }
        final ScpPurLimitSettingRespVO scpPurLimitSettingRespVO = new ScpPurLimitSettingRespVO();
        scpPurLimitSettingRespVO.setId(scpPurLimitSettingDTO.getId());
        scpPurLimitSettingRespVO.setTenantId(scpPurLimitSettingDTO.getTenantId());
        scpPurLimitSettingRespVO.setRemark(scpPurLimitSettingDTO.getRemark());
        scpPurLimitSettingRespVO.setCreateUserId(scpPurLimitSettingDTO.getCreateUserId());
        scpPurLimitSettingRespVO.setCreator(scpPurLimitSettingDTO.getCreator());
        scpPurLimitSettingRespVO.setCreateTime(scpPurLimitSettingDTO.getCreateTime());
        scpPurLimitSettingRespVO.setModifyUserId(scpPurLimitSettingDTO.getModifyUserId());
        scpPurLimitSettingRespVO.setUpdater(scpPurLimitSettingDTO.getUpdater());
        scpPurLimitSettingRespVO.setModifyTime(scpPurLimitSettingDTO.getModifyTime());
        scpPurLimitSettingRespVO.setDeleteFlag(scpPurLimitSettingDTO.getDeleteFlag());
        scpPurLimitSettingRespVO.setAuditDataVersion(scpPurLimitSettingDTO.getAuditDataVersion());
        scpPurLimitSettingRespVO.setActivityCode(scpPurLimitSettingDTO.getActivityCode());
        scpPurLimitSettingRespVO.setActivityName(scpPurLimitSettingDTO.getActivityName());
        scpPurLimitSettingRespVO.setActivityType(scpPurLimitSettingDTO.getActivityType());
        scpPurLimitSettingRespVO.setDocType(scpPurLimitSettingDTO.getDocType());
        scpPurLimitSettingRespVO.setValidFrom(scpPurLimitSettingDTO.getValidFrom());
        scpPurLimitSettingRespVO.setValidTo(scpPurLimitSettingDTO.getValidTo());
        // maxAllocNum is the one response field that doToDto never fills. A record turned into a
        // transfer object here therefore reaches this line with whatever value the transfer object
        // got elsewhere.
        scpPurLimitSettingRespVO.setMaxAllocNum(scpPurLimitSettingDTO.getMaxAllocNum());
        return scpPurLimitSettingRespVO;
    }

    @Override
    public ScpPurLimitSettingDTO doToDto(final ScpPurLimitSettingDO scpPurLimitSettingDO) {
        if (scpPurLimitSettingDO == null) {
            return null;
        }
        final ScpPurLimitSettingDTO scpPurLimitSettingDTO = new ScpPurLimitSettingDTO();
        scpPurLimitSettingDTO.setId(scpPurLimitSettingDO.getId());
        scpPurLimitSettingDTO.setTenantId(scpPurLimitSettingDO.getTenantId());
        scpPurLimitSettingDTO.setRemark(scpPurLimitSettingDO.getRemark());
        scpPurLimitSettingDTO.setCreateUserId(scpPurLimitSettingDO.getCreateUserId());
        scpPurLimitSettingDTO.setCreator(scpPurLimitSettingDO.getCreator());
        scpPurLimitSettingDTO.setCreateTime(scpPurLimitSettingDO.getCreateTime());
        scpPurLimitSettingDTO.setModifyUserId(scpPurLimitSettingDO.getModifyUserId());
        scpPurLimitSettingDTO.setUpdater(scpPurLimitSettingDO.getUpdater());
        scpPurLimitSettingDTO.setModifyTime(scpPurLimitSettingDO.getModifyTime());
        scpPurLimitSettingDTO.setDeleteFlag(scpPurLimitSettingDO.getDeleteFlag());
        scpPurLimitSettingDTO.setAuditDataVersion(scpPurLimitSettingDO.getAuditDataVersion());
        scpPurLimitSettingDTO.setActivityCode(scpPurLimitSettingDO.getActivityCode());
        scpPurLimitSettingDTO.setActivityName(scpPurLimitSettingDO.getActivityName());
        scpPurLimitSettingDTO.setActivityType(scpPurLimitSettingDO.getActivityType());
        scpPurLimitSettingDTO.setDocType(scpPurLimitSettingDO.getDocType());
        scpPurLimitSettingDTO.setValidFrom(scpPurLimitSettingDO.getValidFrom());
        scpPurLimitSettingDTO.setValidTo(scpPurLimitSettingDO.getValidTo());
        return scpPurLimitSettingDTO;
    }

    @Override
    public ScpPurLimitSettingDO saveVoToDO(final ScpPurLimitSettingSaveVO scpPurLimitSettingSaveVO) {
        if (scpPurLimitSettingSaveVO == null) {
            return null;
        }
        final ScpPurLimitSettingDO scpPurLimitSettingDO = new ScpPurLimitSettingDO();
        scpPurLimitSettingDO.setId(scpPurLimitSettingSaveVO.getId());
        scpPurLimitSettingDO.setRemark(scpPurLimitSettingSaveVO.getRemark());
        scpPurLimitSettingDO.setActivityCode(scpPurLimitSettingSaveVO.getActivityCode());
        scpPurLimitSettingDO.setActivityName(scpPurLimitSettingSaveVO.getActivityName());
        scpPurLimitSettingDO.setActivityType(scpPurLimitSettingSaveVO.getActivityType());
        scpPurLimitSettingDO.setValidFrom(scpPurLimitSettingSaveVO.getValidFrom());
        scpPurLimitSettingDO.setValidTo(scpPurLimitSettingSaveVO.getValidTo());
        // Status is the one field copied here that doToDto does not pass on to the transfer
        // object.
        scpPurLimitSettingDO.setStatus(scpPurLimitSettingSaveVO.getStatus());
        return scpPurLimitSettingDO;
    }

    /**
     * Patches an existing record in place and returns nothing. The caller sees the changes through
     * the target object it passed in.
     */
    @Override
    public void copySaveParamToDo(final ScpPurLimitSettingSaveVO scpPurLimitSettingSaveVO,
                                  final ScpPurLimitSettingDO scpPurLimitSettingDO) {
        // A null request leaves the target untouched. A null target with a non-null request fails
        // on the first non-null property it tries to set.
        if (scpPurLimitSettingSaveVO == null) {
            return;
        }
        // Each property is copied only when it is non-null. For example, a request with remark
        // null and activityName "X" keeps the record's old remark and sets the name to "X".
        // Because of this, no field can be cleared to null through this method.
        if (scpPurLimitSettingSaveVO.getId() != null) {
            scpPurLimitSettingDO.setId(scpPurLimitSettingSaveVO.getId());
        }
        if (scpPurLimitSettingSaveVO.getRemark() != null) {
            scpPurLimitSettingDO.setRemark(scpPurLimitSettingSaveVO.getRemark());
        }
        if (scpPurLimitSettingSaveVO.getActivityCode() != null) {
            scpPurLimitSettingDO.setActivityCode(scpPurLimitSettingSaveVO.getActivityCode());
        }
        if (scpPurLimitSettingSaveVO.getActivityName() != null) {
            scpPurLimitSettingDO.setActivityName(scpPurLimitSettingSaveVO.getActivityName());
        }
        if (scpPurLimitSettingSaveVO.getActivityType() != null) {
            scpPurLimitSettingDO.setActivityType(scpPurLimitSettingSaveVO.getActivityType());
        }
        if (scpPurLimitSettingSaveVO.getValidFrom() != null) {
            scpPurLimitSettingDO.setValidFrom(scpPurLimitSettingSaveVO.getValidFrom());
        }
        if (scpPurLimitSettingSaveVO.getValidTo() != null) {
            scpPurLimitSettingDO.setValidTo(scpPurLimitSettingSaveVO.getValidTo());
        }
        if (scpPurLimitSettingSaveVO.getStatus() != null) {
            scpPurLimitSettingDO.setStatus(scpPurLimitSettingSaveVO.getStatus());
        }
    }
}
