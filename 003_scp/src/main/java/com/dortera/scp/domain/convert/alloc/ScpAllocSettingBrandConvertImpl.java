/*
 * Implements the brand mapping by copying fields one at a time. Save input carries only the key,
 * the parent id and the brand code and name. The entity-to-response path also copies the tenant,
 * remark, creator, modifier, delete-flag and audit-version fields. Each list method hands every
 * element to its single-object method, so null handling is the same for lists and for their
 * entries.
 */
package com.dortera.scp.domain.convert.alloc;

import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingBrandRespVO;
import com.dortera.scp.application.facade.vo.save.alloc.ScpAllocSettingBrandSaveVO;
import com.dortera.scp.domain.entity.alloc.ScpAllocSettingBrandDO;

import java.util.ArrayList;
import java.util.List;

public class ScpAllocSettingBrandConvertImpl implements ScpAllocSettingBrandConvert {

    @Override
    public ScpAllocSettingBrandDO saveVoToDO(ScpAllocSettingBrandSaveVO saveVO) {
        // A null input gives null rather than an empty entity, and saveVosDOS keeps that null as
        // an entry in its result.
        if (saveVO == null) {
            return null;
        }

        ScpAllocSettingBrandDO scpAllocSettingBrandDO = new ScpAllocSettingBrandDO();

        // Only these four fields are taken from the save input, so the tenant, audit and
        // delete-flag fields stay at whatever the new entity holds by default.
        scpAllocSettingBrandDO.setId(saveVO.getId());
        scpAllocSettingBrandDO.setMasId(saveVO.getMasId());
        scpAllocSettingBrandDO.setBrand(saveVO.getBrand());
        scpAllocSettingBrandDO.setBrandName(saveVO.getBrandName());

        return scpAllocSettingBrandDO;
    }

    @Override
    public List<ScpAllocSettingBrandDO> saveVosDOS(List<ScpAllocSettingBrandSaveVO> saveVOS) {
        if (saveVOS == null) {
            return null;
        }

        // A null list gives null and an empty list gives an empty list. Otherwise the result is
        // sized to the input and keeps its order, so three save objects give three entities, with
        // null for any null element.
        List<ScpAllocSettingBrandDO> list = new ArrayList<ScpAllocSettingBrandDO>(saveVOS.size());
        for (ScpAllocSettingBrandSaveVO scpAllocSettingBrandSaveVO : saveVOS) {
            list.add(saveVoToDO(scpAllocSettingBrandSaveVO));
        }

        return list;
    }

    @Override
    public ScpAllocSettingBrandRespVO doToRespVO(ScpAllocSettingBrandDO itemDO) {
        if (itemDO == null) {
            return null;
        }

        ScpAllocSettingBrandRespVO scpAllocSettingBrandRespVO = new ScpAllocSettingBrandRespVO();

        // Unlike saveVoToDO, this copies the common audit fields as well as the brand fields, so a
        // response shows who created and last modified the row.
        scpAllocSettingBrandRespVO.setId(itemDO.getId());
        scpAllocSettingBrandRespVO.setTenantId(itemDO.getTenantId());
        scpAllocSettingBrandRespVO.setRemark(itemDO.getRemark());
        scpAllocSettingBrandRespVO.setCreateUserId(itemDO.getCreateUserId());
        scpAllocSettingBrandRespVO.setCreator(itemDO.getCreator());
        scpAllocSettingBrandRespVO.setCreateTime(itemDO.getCreateTime());
        scpAllocSettingBrandRespVO.setModifyUserId(itemDO.getModifyUserId());
        scpAllocSettingBrandRespVO.setUpdater(itemDO.getUpdater());
        scpAllocSettingBrandRespVO.setModifyTime(itemDO.getModifyTime());
        scpAllocSettingBrandRespVO.setDeleteFlag(itemDO.getDeleteFlag());
        scpAllocSettingBrandRespVO.setAuditDataVersion(itemDO.getAuditDataVersion());
        scpAllocSettingBrandRespVO.setMasId(itemDO.getMasId());
        scpAllocSettingBrandRespVO.setBrand(itemDO.getBrand());
        scpAllocSettingBrandRespVO.setBrandName(itemDO.getBrandName());

        return scpAllocSettingBrandRespVO;
    }

    @Override
    public List<ScpAllocSettingBrandRespVO> dosToRespVOS(List<ScpAllocSettingBrandDO> doList) {
        if (doList == null) {
            return null;
        }

        List<ScpAllocSettingBrandRespVO> list = new ArrayList<ScpAllocSettingBrandRespVO>(doList.size());
        for (ScpAllocSettingBrandDO scpAllocSettingBrandDO : doList) {
            list.add(doToRespVO(scpAllocSettingBrandDO));
        }

        return list;
    }
}
