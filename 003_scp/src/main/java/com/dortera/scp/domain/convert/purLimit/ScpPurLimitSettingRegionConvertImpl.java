/*
 * Implements the region-line conversions with the same shape as the item-line converter. The list
 * methods loop over their input and delegate each element to the single-object methods, so null
 * handling and field choice live in the single-object methods. A saved region line carries only
 * its id, parent link and region values. A response adds the tenant and audit fields from the
 * stored line.
 */
package com.dortera.scp.domain.convert.purLimit;

import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingRegionRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingRegionSaveVO;
import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingRegionDO;

import java.util.ArrayList;
import java.util.List;

public class ScpPurLimitSettingRegionConvertImpl implements ScpPurLimitSettingRegionConvert {

    @Override
    public ScpPurLimitSettingRegionDO saveVoToDO(final ScpPurLimitSettingRegionSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }
        final ScpPurLimitSettingRegionDO scpPurLimitSettingRegionDO = new ScpPurLimitSettingRegionDO();
        // Only id, masId, region and regionName come from the request. The audit and tenant fields
        // of the new line stay unset here.
        scpPurLimitSettingRegionDO.setId(saveVO.getId());
        scpPurLimitSettingRegionDO.setMasId(saveVO.getMasId());
        scpPurLimitSettingRegionDO.setRegion(saveVO.getRegion());
        scpPurLimitSettingRegionDO.setRegionName(saveVO.getRegionName());
        return scpPurLimitSettingRegionDO;
    }

    @Override
    public List<ScpPurLimitSettingRegionDO> saveVosDOS(final List<ScpPurLimitSettingRegionSaveVO> saveVOS) {
        if (saveVOS == null) {
            return null;
        }
        // The output is presized to the input. An empty input gives an empty list, and a null
        // input gives null instead of an empty list.
        final List<ScpPurLimitSettingRegionDO> list = new ArrayList<>(saveVOS.size());
        for (final ScpPurLimitSettingRegionSaveVO scpPurLimitSettingRegionSaveVO : saveVOS) {
            // A null element becomes a null entry because saveVoToDO returns null for it, so the
            // output keeps one entry for each input element.
            list.add(saveVoToDO(scpPurLimitSettingRegionSaveVO));
        }
        return list;
    }

    @Override
    public ScpPurLimitSettingRegionRespVO doToRespVO(final ScpPurLimitSettingRegionDO scpPurLimitSettingRegionDO) {
        if (scpPurLimitSettingRegionDO == null) {
            return null;
        }
        final ScpPurLimitSettingRegionRespVO scpPurLimitSettingRegionRespVO = new ScpPurLimitSettingRegionRespVO();
        // The response reproduces the stored line's identity, tenant and audit fields before the
        // region fields.
        scpPurLimitSettingRegionRespVO.setId(scpPurLimitSettingRegionDO.getId());
        scpPurLimitSettingRegionRespVO.setTenantId(scpPurLimitSettingRegionDO.getTenantId());
        scpPurLimitSettingRegionRespVO.setRemark(scpPurLimitSettingRegionDO.getRemark());
        scpPurLimitSettingRegionRespVO.setCreateUserId(scpPurLimitSettingRegionDO.getCreateUserId());
        scpPurLimitSettingRegionRespVO.setCreator(scpPurLimitSettingRegionDO.getCreator());
        scpPurLimitSettingRegionRespVO.setCreateTime(scpPurLimitSettingRegionDO.getCreateTime());
        scpPurLimitSettingRegionRespVO.setModifyUserId(scpPurLimitSettingRegionDO.getModifyUserId());
        scpPurLimitSettingRegionRespVO.setUpdater(scpPurLimitSettingRegionDO.getUpdater());
        scpPurLimitSettingRegionRespVO.setModifyTime(scpPurLimitSettingRegionDO.getModifyTime());
        scpPurLimitSettingRegionRespVO.setDeleteFlag(scpPurLimitSettingRegionDO.getDeleteFlag());
        scpPurLimitSettingRegionRespVO.setAuditDataVersion(scpPurLimitSettingRegionDO.getAuditDataVersion());
        scpPurLimitSettingRegionRespVO.setMasId(scpPurLimitSettingRegionDO.getMasId());
        scpPurLimitSettingRegionRespVO.setRegion(scpPurLimitSettingRegionDO.getRegion());
        scpPurLimitSettingRegionRespVO.setRegionName(scpPurLimitSettingRegionDO.getRegionName());
        return scpPurLimitSettingRegionRespVO;
    }

    @Override
    public List<ScpPurLimitSettingRegionRespVO> dosToRespVOS(final List<ScpPurLimitSettingRegionDO> doList) {
        if (doList == null) {
            return null;
        }
        // Preserves input order and maps null elements to null, in the same way as saveVosDOS.
        final List<ScpPurLimitSettingRegionRespVO> list = new ArrayList<>(doList.size());
        for (final ScpPurLimitSettingRegionDO scpPurLimitSettingRegionDO : doList) {
            list.add(doToRespVO(scpPurLimitSettingRegionDO));
        }
        return list;
    }
}
