/*
 * Implements the item-line conversions. Each list method walks its input and delegates every
 * element to the matching single-object method. Null handling and field coverage therefore come
 * from the single-object methods. Saving fills only the business fields of a line, which are the
 * parent link, item identity, quantity, unit and type. The response side also exposes tenant and
 * audit fields taken from the stored line.
 */
package com.dortera.scp.domain.convert.purLimit;

import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingItemRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingItemSaveVO;
import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingItemDO;

import java.util.ArrayList;
import java.util.List;

public class ScpPurLimitSettingItemConvertImpl implements ScpPurLimitSettingItemConvert {

    @Override
    public ScpPurLimitSettingItemDO saveVoToDO(final ScpPurLimitSettingItemSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }
        // The new line receives no tenant or audit values from the request, only what the save
        // request carries.
        final ScpPurLimitSettingItemDO scpPurLimitSettingItemDO = new ScpPurLimitSettingItemDO();
        scpPurLimitSettingItemDO.setId(saveVO.getId());
        // masId is copied as given, so the request must already carry the parent setting's id for
        // the line to link to it.
        scpPurLimitSettingItemDO.setMasId(saveVO.getMasId());
        scpPurLimitSettingItemDO.setItemId(saveVO.getItemId());
        scpPurLimitSettingItemDO.setItemCode(saveVO.getItemCode());
        scpPurLimitSettingItemDO.setItemName(saveVO.getItemName());
        scpPurLimitSettingItemDO.setMinNum(saveVO.getMinNum());
        scpPurLimitSettingItemDO.setUom(saveVO.getUom());
        scpPurLimitSettingItemDO.setItemType2(saveVO.getItemType2());
        return scpPurLimitSettingItemDO;
    }

    @Override
    public List<ScpPurLimitSettingItemDO> saveVosDOS(final List<ScpPurLimitSettingItemSaveVO> saveVOS) {
        if (saveVOS == null) {
            return null;
        }
        // The list is sized to the input in advance, so the output has exactly one entry per input
        // element. An empty input gives an empty list, while a null input gives null.
        final List<ScpPurLimitSettingItemDO> list = new ArrayList<>(saveVOS.size());
        for (final ScpPurLimitSettingItemSaveVO scpPurLimitSettingItemSaveVO : saveVOS) {
            // A null element in the input becomes a null entry in the output rather than being
            // skipped. For example, [a, null] maps to [A, null].
            list.add(saveVoToDO(scpPurLimitSettingItemSaveVO));
        }
        return list;
    }

    @Override
    public ScpPurLimitSettingItemRespVO doToRespVO(final ScpPurLimitSettingItemDO scpPurLimitSettingItemDO) {
        if (scpPurLimitSettingItemDO == null) {
            return null;
        }
        // The response copies the stored line's tenant and audit fields along with its item
        // fields.
        final ScpPurLimitSettingItemRespVO scpPurLimitSettingItemRespVO = new ScpPurLimitSettingItemRespVO();
        scpPurLimitSettingItemRespVO.setId(scpPurLimitSettingItemDO.getId());
        scpPurLimitSettingItemRespVO.setTenantId(scpPurLimitSettingItemDO.getTenantId());
        scpPurLimitSettingItemRespVO.setRemark(scpPurLimitSettingItemDO.getRemark());
        scpPurLimitSettingItemRespVO.setCreateUserId(scpPurLimitSettingItemDO.getCreateUserId());
        scpPurLimitSettingItemRespVO.setCreator(scpPurLimitSettingItemDO.getCreator());
        scpPurLimitSettingItemRespVO.setCreateTime(scpPurLimitSettingItemDO.getCreateTime());
        scpPurLimitSettingItemRespVO.setModifyUserId(scpPurLimitSettingItemDO.getModifyUserId());
        scpPurLimitSettingItemRespVO.setUpdater(scpPurLimitSettingItemDO.getUpdater());
        scpPurLimitSettingItemRespVO.setModifyTime(scpPurLimitSettingItemDO.getModifyTime());
        scpPurLimitSettingItemRespVO.setDeleteFlag(scpPurLimitSettingItemDO.getDeleteFlag());
        scpPurLimitSettingItemRespVO.setAuditDataVersion(scpPurLimitSettingItemDO.getAuditDataVersion());
        scpPurLimitSettingItemRespVO.setMasId(scpPurLimitSettingItemDO.getMasId());
        scpPurLimitSettingItemRespVO.setItemId(scpPurLimitSettingItemDO.getItemId());
        scpPurLimitSettingItemRespVO.setItemCode(scpPurLimitSettingItemDO.getItemCode());
        scpPurLimitSettingItemRespVO.setItemName(scpPurLimitSettingItemDO.getItemName());
        scpPurLimitSettingItemRespVO.setItemType2(scpPurLimitSettingItemDO.getItemType2());
        scpPurLimitSettingItemRespVO.setMinNum(scpPurLimitSettingItemDO.getMinNum());
        scpPurLimitSettingItemRespVO.setUom(scpPurLimitSettingItemDO.getUom());
        return scpPurLimitSettingItemRespVO;
    }

    @Override
    public List<ScpPurLimitSettingItemRespVO> dosToRespVOS(final List<ScpPurLimitSettingItemDO> doList) {
        if (doList == null) {
            return null;
        }
        // Keeps the input order and maps null elements to null entries, in the same way as
        // saveVosDOS.
        final List<ScpPurLimitSettingItemRespVO> list = new ArrayList<>(doList.size());
        for (final ScpPurLimitSettingItemDO scpPurLimitSettingItemDO : doList) {
            list.add(doToRespVO(scpPurLimitSettingItemDO));
        }
        return list;
    }
}
