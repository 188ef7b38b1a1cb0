/*
 * Implements the region mapping with explicit field copies. Save input fills only the key, the
 * parent id and the region code and name. The response also receives the entity's tenant, remark,
 * creator, modifier, delete-flag and audit-version fields. Both list methods hand each element to
 * the single-object methods, so null handling matches theirs.
 */
package com.dortera.scp.domain.convert.alloc;

import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingRegionRespVO;
import com.dortera.scp.application.facade.vo.save.alloc.ScpAllocSettingRegionSaveVO;
import com.dortera.scp.domain.entity.alloc.ScpAllocSettingRegionDO;

import java.util.ArrayList;
import java.util.List;

public class ScpAllocSettingRegionConvertImpl implements ScpAllocSettingRegionConvert {

    @Override
    public ScpAllocSettingRegionDO saveVoToDO(ScpAllocSettingRegionSaveVO saveVO) {
        // Null input gives null, which saveVosDOS keeps as a null entry at the same position.
        if (saveVO == null) {
            return null;
        }

        ScpAllocSettingRegionDO scpAllocSettingRegionDO = new ScpAllocSettingRegionDO();

        // Only these four fields come from save input, so the audit and tenant fields keep the new
        // entity's defaults.
        scpAllocSettingRegionDO.setId(saveVO.getId());
        scpAllocSettingRegionDO.setMasId(saveVO.getMasId());
        scpAllocSettingRegionDO.setRegion(saveVO.getRegion());
        scpAllocSettingRegionDO.setRegionName(saveVO.getRegionName());

        return scpAllocSettingRegionDO;
    }

    @Override
    public List<ScpAllocSettingRegionDO> saveVosDOS(List<ScpAllocSettingRegionSaveVO> saveVOS) {
        if (saveVOS == null ) {
            return null;
        }

        // A null list gives null and an empty list gives an empty list. Otherwise there is one
        // output per input in input order, so two regions in give two entities out.
        List<ScpAllocSettingRegionDO> list = new ArrayList<ScpAllocSettingRegionDO>(saveVOS.size());
        for (ScpAllocSettingRegionSaveVO scpAllocSettingRegionSaveVO : saveVOS) {
            list.add(saveVoToDO(scpAllocSettingRegionSaveVO));
        }

        return list;
    }

    @Override
    public ScpAllocSettingRegionRespVO doToRespVO(ScpAllocSettingRegionDO itemDO) {
        if (itemDO == null) {
            return null;
        }

        ScpAllocSettingRegionRespVO scpAllocSettingRegionRespVO = new ScpAllocSettingRegionRespVO();

        // The audit fields are copied so the response can show who created and last changed the
        // region row.
        scpAllocSettingRegionRespVO.setId(itemDO.getId());
        scpAllocSettingRegionRespVO.setTenantId(itemDO.getTenantId());
        scpAllocSettingRegionRespVO.setRemark(itemDO.getRemark());
        scpAllocSettingRegionRespVO.setCreateUserId(itemDO.getCreateUserId());
        scpAllocSettingRegionRespVO.setCreator(itemDO.getCreator());
        scpAllocSettingRegionRespVO.setCreateTime(itemDO.getCreateTime());
        scpAllocSettingRegionRespVO.setModifyUserId(itemDO.getModifyUserId());
        scpAllocSettingRegionRespVO.setUpdater(itemDO.getUpdater());
        scpAllocSettingRegionRespVO.setModifyTime(itemDO.getModifyTime());
        scpAllocSettingRegionRespVO.setDeleteFlag(itemDO.getDeleteFlag());
        scpAllocSettingRegionRespVO.setAuditDataVersion(itemDO.getAuditDataVersion());
        scpAllocSettingRegionRespVO.setMasId(itemDO.getMasId());
        scpAllocSettingRegionRespVO.setRegion(itemDO.getRegion());
        scpAllocSettingRegionRespVO.setRegionName(itemDO.getRegionName());

        return scpAllocSettingRegionRespVO;
    }

    @Override
    public List<ScpAllocSettingRegionRespVO> dosToRespVOS(List<ScpAllocSettingRegionDO> doList) {
        // The same list rules as in saveVosDOS apply: null stays null, empty stays empty, and a
        // null entity becomes a null response entry.
        if (doList == null) {
            return null;
        }

        List<ScpAllocSettingRegionRespVO> list = new ArrayList<ScpAllocSettingRegionRespVO>(doList.size());
        for (ScpAllocSettingRegionDO scpAllocSettingRegionDO : doList) {
            list.add(doToRespVO(scpAllocSettingRegionDO));
        }

        return list;
    }
}
