/*
 * Converts item lines field by field between save VOs, entities and response VOs. The list methods
 * loop over their input and call the matching single-object method for each element. A null input,
 * whether a list or an element, gives back null rather than an empty object.
 */
package com.dortera.scp.domain.convert.minOrder;

import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingItemRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingItemSaveVO;
import com.dortera.scp.domain.entity.minOrder.ScpMinOrderSettingItemDO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScpMinOrderSettingItemConvertImpl implements ScpMinOrderSettingItemConvert {
    public ScpMinOrderSettingItemConvertImpl() {
    }

    /**
     * Carries id, masId, item id, code and name, minNum, uom and itemType2. Tenant and audit
     * columns are not taken from the request.
     */
    public ScpMinOrderSettingItemDO saveVoToDO(ScpMinOrderSettingItemSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        } else {
            ScpMinOrderSettingItemDO scpMinOrderSettingItemDO = new ScpMinOrderSettingItemDO();
            scpMinOrderSettingItemDO.setId(saveVO.getId());
            scpMinOrderSettingItemDO.setMasId(saveVO.getMasId());
            scpMinOrderSettingItemDO.setItemId(saveVO.getItemId());
            scpMinOrderSettingItemDO.setItemCode(saveVO.getItemCode());
            scpMinOrderSettingItemDO.setItemName(saveVO.getItemName());
            scpMinOrderSettingItemDO.setMinNum(saveVO.getMinNum());
            scpMinOrderSettingItemDO.setUom(saveVO.getUom());
            scpMinOrderSettingItemDO.setItemType2(saveVO.getItemType2());
            return scpMinOrderSettingItemDO;
        }
    }

    /**
     * Returns null for a null list, and an empty list for an empty one.
     */
    public List<ScpMinOrderSettingItemDO> saveVosDOS(List<ScpMinOrderSettingItemSaveVO> saveVOS) {
        if (saveVOS == null) {
            return null;
        } else {
            // The list is sized to the input up front because the output always has exactly one
            // entry per input element.
            List<ScpMinOrderSettingItemDO> list = new ArrayList(saveVOS.size());
            Iterator iterator = saveVOS.iterator();

            while(iterator.hasNext()) {
                ScpMinOrderSettingItemSaveVO scpMinOrderSettingItemSaveVO = (ScpMinOrderSettingItemSaveVO)iterator.next();
                // A null element in the input becomes a null entry in the result, since saveVoToDO
                // returns null for it. Positions therefore stay aligned with the input list.
                list.add(this.saveVoToDO(scpMinOrderSettingItemSaveVO));
            }

            return list;
        }
    }

    /**
     * Adds the audit columns (tenant, creator, modifier, times, deleteFlag, auditDataVersion) to
     * the item fields, so the response shows the stored row as it is.
     */
    public ScpMinOrderSettingItemRespVO doToRespVO(ScpMinOrderSettingItemDO itemDO) {
        if (itemDO == null) {
            return null;
        } else {
            ScpMinOrderSettingItemRespVO scpMinOrderSettingItemRespVO = new ScpMinOrderSettingItemRespVO();
            scpMinOrderSettingItemRespVO.setId(itemDO.getId());
            scpMinOrderSettingItemRespVO.setTenantId(itemDO.getTenantId());
            scpMinOrderSettingItemRespVO.setRemark(itemDO.getRemark());
            scpMinOrderSettingItemRespVO.setCreateUserId(itemDO.getCreateUserId());
            scpMinOrderSettingItemRespVO.setCreator(itemDO.getCreator());
            scpMinOrderSettingItemRespVO.setCreateTime(itemDO.getCreateTime());
            scpMinOrderSettingItemRespVO.setModifyUserId(itemDO.getModifyUserId());
            scpMinOrderSettingItemRespVO.setUpdater(itemDO.getUpdater());
            scpMinOrderSettingItemRespVO.setModifyTime(itemDO.getModifyTime());
            scpMinOrderSettingItemRespVO.setDeleteFlag(itemDO.getDeleteFlag());
            scpMinOrderSettingItemRespVO.setAuditDataVersion(itemDO.getAuditDataVersion());
            scpMinOrderSettingItemRespVO.setMasId(itemDO.getMasId());
            scpMinOrderSettingItemRespVO.setItemId(itemDO.getItemId());
            scpMinOrderSettingItemRespVO.setItemCode(itemDO.getItemCode());
            scpMinOrderSettingItemRespVO.setItemName(itemDO.getItemName());
            scpMinOrderSettingItemRespVO.setItemType2(itemDO.getItemType2());
            scpMinOrderSettingItemRespVO.setMinNum(itemDO.getMinNum());
            scpMinOrderSettingItemRespVO.setUom(itemDO.getUom());
            return scpMinOrderSettingItemRespVO;
        }
    }

    /**
     * Follows the same pattern as saveVosDOS. Given three entities, the result is three response
     * VOs in the same order, with null for any null entity.
     */
    public List<ScpMinOrderSettingItemRespVO> dosToRespVOS(List<ScpMinOrderSettingItemDO> doList) {
        if (doList == null) {
            return null;
        } else {
            List<ScpMinOrderSettingItemRespVO> list = new ArrayList(doList.size());
            Iterator iterator = doList.iterator();

            while(iterator.hasNext()) {
                ScpMinOrderSettingItemDO scpMinOrderSettingItemDO = (ScpMinOrderSettingItemDO)iterator.next();
                list.add(this.doToRespVO(scpMinOrderSettingItemDO));
            }

            return list;
        }
    }
}
