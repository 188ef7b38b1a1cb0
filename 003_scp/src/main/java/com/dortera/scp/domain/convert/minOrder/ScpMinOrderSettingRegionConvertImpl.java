/*
 * Converts region lines between save VOs, entities and response VOs by copying properties
 * directly. The list methods delegate each element to the single-object converters and keep the
 * input order. A null source always produces null.
 */
package com.dortera.scp.domain.convert.minOrder;

import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingRegionRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingRegionSaveVO;
import com.dortera.scp.domain.entity.minOrder.ScpMinOrderSettingRegionDO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScpMinOrderSettingRegionConvertImpl implements ScpMinOrderSettingRegionConvert {
    public ScpMinOrderSettingRegionConvertImpl() {
    }

    /**
     * Only id, masId, region and regionName come from the request. Tenant and audit columns are
     * left at their defaults on the new entity.
     */
    public ScpMinOrderSettingRegionDO saveVoToDO(ScpMinOrderSettingRegionSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        } else {
            ScpMinOrderSettingRegionDO scpMinOrderSettingRegionDO = new ScpMinOrderSettingRegionDO();
            scpMinOrderSettingRegionDO.setId(saveVO.getId());
            scpMinOrderSettingRegionDO.setMasId(saveVO.getMasId());
            scpMinOrderSettingRegionDO.setRegion(saveVO.getRegion());
            scpMinOrderSettingRegionDO.setRegionName(saveVO.getRegionName());
            return scpMinOrderSettingRegionDO;
        }
    }

    /**
     * A null list gives null and an empty list gives an empty list. Neither case throws.
     */
    public List<ScpMinOrderSettingRegionDO> saveVosDOS(List<ScpMinOrderSettingRegionSaveVO> saveVOS) {
        if (saveVOS == null) {
            return null;
        } else {
            // Sized to the input, because exactly one output entry is added for each input
            // element.
            List<ScpMinOrderSettingRegionDO> list = new ArrayList(saveVOS.size());
            Iterator iterator = saveVOS.iterator();

            while(iterator.hasNext()) {
                ScpMinOrderSettingRegionSaveVO scpMinOrderSettingRegionSaveVO = (ScpMinOrderSettingRegionSaveVO)iterator.next();
                // A null element becomes a null entry instead of being skipped, so index i of the
                // result matches index i of the input.
                list.add(this.saveVoToDO(scpMinOrderSettingRegionSaveVO));
            }

            return list;
        }
    }

    /**
     * Besides masId, region and regionName, copies all audit columns, so the response reflects the
     * stored row in full.
     */
    public ScpMinOrderSettingRegionRespVO doToRespVO(ScpMinOrderSettingRegionDO itemDO) {
        if (itemDO == null) {
            return null;
        } else {
            ScpMinOrderSettingRegionRespVO scpMinOrderSettingRegionRespVO = new ScpMinOrderSettingRegionRespVO();
            scpMinOrderSettingRegionRespVO.setId(itemDO.getId());
            scpMinOrderSettingRegionRespVO.setTenantId(itemDO.getTenantId());
            scpMinOrderSettingRegionRespVO.setRemark(itemDO.getRemark());
            scpMinOrderSettingRegionRespVO.setCreateUserId(itemDO.getCreateUserId());
            scpMinOrderSettingRegionRespVO.setCreator(itemDO.getCreator());
            scpMinOrderSettingRegionRespVO.setCreateTime(itemDO.getCreateTime());
            scpMinOrderSettingRegionRespVO.setModifyUserId(itemDO.getModifyUserId());
            scpMinOrderSettingRegionRespVO.setUpdater(itemDO.getUpdater());
            scpMinOrderSettingRegionRespVO.setModifyTime(itemDO.getModifyTime());
            scpMinOrderSettingRegionRespVO.setDeleteFlag(itemDO.getDeleteFlag());
            scpMinOrderSettingRegionRespVO.setAuditDataVersion(itemDO.getAuditDataVersion());
            scpMinOrderSettingRegionRespVO.setMasId(itemDO.getMasId());
            scpMinOrderSettingRegionRespVO.setRegion(itemDO.getRegion());
            scpMinOrderSettingRegionRespVO.setRegionName(itemDO.getRegionName());
            return scpMinOrderSettingRegionRespVO;
        }
    }

    /**
     * Two entities in produce two response VOs out, in the same order. A null entity yields a null
     * entry.
     */
    public List<ScpMinOrderSettingRegionRespVO> dosToRespVOS(List<ScpMinOrderSettingRegionDO> doList) {
        if (doList == null) {
            return null;
        } else {
            List<ScpMinOrderSettingRegionRespVO> list = new ArrayList(doList.size());
            Iterator iterator = doList.iterator();

            while(iterator.hasNext()) {
                ScpMinOrderSettingRegionDO scpMinOrderSettingRegionDO = (ScpMinOrderSettingRegionDO)iterator.next();
                list.add(this.doToRespVO(scpMinOrderSettingRegionDO));
            }

            return list;
        }
    }
}
