/*
 * Implements the item mapping by copying fields one at a time. Save input supplies the parent id,
 * item id, code, name, minimum quantity, unit and itemType2. The response gets those same item
 * fields plus the tenant, remark, creator, modifier, delete-flag and audit-version fields from the
 * entity. The list methods call the single-object methods for each element.
 */
package com.dortera.scp.domain.convert.alloc;

import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingItemRespVO;
import com.dortera.scp.application.facade.vo.save.alloc.ScpAllocSettingItemSaveVO;
import com.dortera.scp.domain.entity.alloc.ScpAllocSettingItemDO;

import java.util.ArrayList;
import java.util.List;

public class ScpAllocSettingItemConvertImpl implements ScpAllocSettingItemConvert {

    @Override
    public ScpAllocSettingItemDO saveVoToDO(ScpAllocSettingItemSaveVO saveVO) {
        // Null input gives null, and within saveVosDOS that becomes a null entry in the result
        // rather than being skipped.
        if (saveVO == null) {
            return null;
        }

        ScpAllocSettingItemDO scpAllocSettingItemDO = new ScpAllocSettingItemDO();

        // No tenant or audit field is read from save input, so these stay at the new entity's
        // defaults until they are set elsewhere.
        scpAllocSettingItemDO.setId(saveVO.getId());
        scpAllocSettingItemDO.setMasId(saveVO.getMasId());
        scpAllocSettingItemDO.setItemId(saveVO.getItemId());
        scpAllocSettingItemDO.setItemCode(saveVO.getItemCode());
        scpAllocSettingItemDO.setItemName(saveVO.getItemName());
        scpAllocSettingItemDO.setMinNum(saveVO.getMinNum());
        scpAllocSettingItemDO.setUom(saveVO.getUom());
        scpAllocSettingItemDO.setItemType2(saveVO.getItemType2());
        return scpAllocSettingItemDO;
    }

    @Override
   public List<ScpAllocSettingItemDO> saveVosDOS(List<ScpAllocSettingItemSaveVO> saveVOS) {
        if (saveVOS == null) {
            return null;
        }

        // A null list gives null and an empty list gives an empty list. Otherwise the output has
        // one entry per input in the same order, and it is pre-sized to the input size.
        List<ScpAllocSettingItemDO> list = new ArrayList<ScpAllocSettingItemDO>(saveVOS.size());
        for (ScpAllocSettingItemSaveVO scpAllocSettingItemSaveVO : saveVOS) {
            list.add(saveVoToDO(scpAllocSettingItemSaveVO));
        }

        return list;
    }

    @Override
    public ScpAllocSettingItemRespVO doToRespVO(ScpAllocSettingItemDO itemDO) {
        if (itemDO == null) {
            return null;
        }

        // The local variable holds a response object despite its name. It receives every item
        // field that saveVoToDO stores, including minNum and uom, together with the audit fields.
        ScpAllocSettingItemRespVO scpAllocSettingItemSaveVO = new ScpAllocSettingItemRespVO();

        scpAllocSettingItemSaveVO.setId(itemDO.getId());
        scpAllocSettingItemSaveVO.setTenantId(itemDO.getTenantId());
        scpAllocSettingItemSaveVO.setRemark(itemDO.getRemark());
        scpAllocSettingItemSaveVO.setCreateUserId(itemDO.getCreateUserId());
        scpAllocSettingItemSaveVO.setCreator(itemDO.getCreator());
        scpAllocSettingItemSaveVO.setCreateTime(itemDO.getCreateTime());
        scpAllocSettingItemSaveVO.setModifyUserId(itemDO.getModifyUserId());
        scpAllocSettingItemSaveVO.setUpdater(itemDO.getUpdater());
        scpAllocSettingItemSaveVO.setModifyTime(itemDO.getModifyTime());
        scpAllocSettingItemSaveVO.setDeleteFlag(itemDO.getDeleteFlag());
        scpAllocSettingItemSaveVO.setAuditDataVersion(itemDO.getAuditDataVersion());

        scpAllocSettingItemSaveVO.setMasId(itemDO.getMasId());
        scpAllocSettingItemSaveVO.setItemId(itemDO.getItemId());
        scpAllocSettingItemSaveVO.setItemCode(itemDO.getItemCode());
        scpAllocSettingItemSaveVO.setItemName(itemDO.getItemName());
        scpAllocSettingItemSaveVO.setItemType2(itemDO.getItemType2());
        scpAllocSettingItemSaveVO.setMinNum(itemDO.getMinNum());
        scpAllocSettingItemSaveVO.setUom(itemDO.getUom());
        return scpAllocSettingItemSaveVO;
    }

    @Override
    public List<ScpAllocSettingItemRespVO> dosToRespVOS(List<ScpAllocSettingItemDO> doList) {
        if (doList == null ) {
            return null;
        }

        List<ScpAllocSettingItemRespVO> list = new ArrayList<ScpAllocSettingItemRespVO>(doList.size());
        // Each entity maps independently, so a null entity gives a null response entry at the same
        // position.
        for (ScpAllocSettingItemDO scpAllocSettingItemDO : doList) {
        list.add(doToRespVO(scpAllocSettingItemDO));
    }

        return list;
    }
}
