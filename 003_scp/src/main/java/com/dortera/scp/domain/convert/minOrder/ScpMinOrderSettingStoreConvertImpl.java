/*
 * Converts minimum-order store settings between three shapes: the save VO from callers, the
 * persisted DO, and the response VO sent back. Each method copies fields one by one with matching
 * getters and setters and does no other processing. A null argument gives null or no change, never
 * an exception. The two list methods call the single-item converters once per element.
 * copySaveParamToDo is the one method that patches an existing DO instead of building a new one.
 */
package com.dortera.scp.domain.convert.minOrder;

import com.dortera.scp.application.facade.vo.resp.minOrder.ScpMinOrderSettingStoreRespVO;
import com.dortera.scp.application.facade.vo.save.minOrder.ScpMinOrderSettingStoreSaveVO;
import com.dortera.scp.domain.entity.minOrder.ScpMinOrderSettingStoreDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state, so one instance can serve any number of calls.
 */
public class ScpMinOrderSettingStoreConvertImpl implements ScpMinOrderSettingStoreConvert {
    /**
     * Builds a new DO from only the seven fields the save VO carries. The DO's tenant, audit and
     * activeNum fields are not set here.
     */
    @Override
    public ScpMinOrderSettingStoreDO saveVoToDO(ScpMinOrderSettingStoreSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        ScpMinOrderSettingStoreDO scpMinOrderSettingStoreDO = new ScpMinOrderSettingStoreDO();

        scpMinOrderSettingStoreDO.setId( saveVO.getId() );
        scpMinOrderSettingStoreDO.setMasId( saveVO.getMasId() );
        scpMinOrderSettingStoreDO.setStoreId( saveVO.getStoreId() );
        scpMinOrderSettingStoreDO.setStoreCode( saveVO.getStoreCode() );
        scpMinOrderSettingStoreDO.setStoreName( saveVO.getStoreName() );
        scpMinOrderSettingStoreDO.setStoreType2( saveVO.getStoreType2() );
        scpMinOrderSettingStoreDO.setMaxNum( saveVO.getMaxNum() );

        return scpMinOrderSettingStoreDO;
    }

    /**
     * Keeps the list's size and order. An empty list gives an empty list, and a null element gives
     * a null entry, because saveVoToDO returns null for it.
     */
    @Override
    public List<ScpMinOrderSettingStoreDO> saveVosDOS(List<ScpMinOrderSettingStoreSaveVO> saveVOS) {
        if ( saveVOS == null ) {
            return null;
        }

        // The capacity is set to the input size, so adding every element never forces the backing
        // array to grow.
        List<ScpMinOrderSettingStoreDO> list = new ArrayList<ScpMinOrderSettingStoreDO>( saveVOS.size() );
        for ( ScpMinOrderSettingStoreSaveVO scpMinOrderSettingStoreSaveVO : saveVOS ) {
            list.add( saveVoToDO( scpMinOrderSettingStoreSaveVO ) );
        }

        return list;
    }

    /**
     * Patch semantics: only non-null fields of saveVO overwrite settingDO, so this method cannot
     * reset a stored value to null.
     */
    @Override
    public void copySaveParamToDo(ScpMinOrderSettingStoreSaveVO saveVO, ScpMinOrderSettingStoreDO settingDO) {
        // A null saveVO leaves settingDO untouched. settingDO is dereferenced only when some field
        // is non-null, so a null settingDO throws NullPointerException only in that case.
        if ( saveVO == null ) {
            return;
        }

        // Example: with storeName "A" and maxNum null, the DO takes storeName "A" and keeps its
        // earlier maxNum.
        if ( saveVO.getId() != null ) {
            settingDO.setId( saveVO.getId() );
        }
        if ( saveVO.getMasId() != null ) {
            settingDO.setMasId( saveVO.getMasId() );
        }
        if ( saveVO.getStoreId() != null ) {
            settingDO.setStoreId( saveVO.getStoreId() );
        }
        if ( saveVO.getStoreCode() != null ) {
            settingDO.setStoreCode( saveVO.getStoreCode() );
        }
        if ( saveVO.getStoreName() != null ) {
            settingDO.setStoreName( saveVO.getStoreName() );
        }
        if ( saveVO.getStoreType2() != null ) {
            settingDO.setStoreType2( saveVO.getStoreType2() );
        }
        if ( saveVO.getMaxNum() != null ) {
            settingDO.setMaxNum( saveVO.getMaxNum() );
        }
    }

    /**
     * Unlike saveVoToDO, this copies the id, tenant, audit columns and activeNum, so the response
     * shows fields that callers cannot supply through the save VO.
     */
    @Override
    public ScpMinOrderSettingStoreRespVO doToRespVO(ScpMinOrderSettingStoreDO itemDO) {
        if ( itemDO == null ) {
            return null;
        }

        ScpMinOrderSettingStoreRespVO scpMinOrderSettingStoreRespVO = new ScpMinOrderSettingStoreRespVO();

        scpMinOrderSettingStoreRespVO.setId( itemDO.getId() );
        scpMinOrderSettingStoreRespVO.setTenantId( itemDO.getTenantId() );
        scpMinOrderSettingStoreRespVO.setRemark( itemDO.getRemark() );
        scpMinOrderSettingStoreRespVO.setCreateUserId( itemDO.getCreateUserId() );
        scpMinOrderSettingStoreRespVO.setCreator( itemDO.getCreator() );
        scpMinOrderSettingStoreRespVO.setCreateTime( itemDO.getCreateTime() );
        scpMinOrderSettingStoreRespVO.setModifyUserId( itemDO.getModifyUserId() );
        scpMinOrderSettingStoreRespVO.setUpdater( itemDO.getUpdater() );
        scpMinOrderSettingStoreRespVO.setModifyTime( itemDO.getModifyTime() );
        scpMinOrderSettingStoreRespVO.setDeleteFlag( itemDO.getDeleteFlag() );
        scpMinOrderSettingStoreRespVO.setAuditDataVersion( itemDO.getAuditDataVersion() );
        scpMinOrderSettingStoreRespVO.setMasId( itemDO.getMasId() );
        scpMinOrderSettingStoreRespVO.setStoreId( itemDO.getStoreId() );
        scpMinOrderSettingStoreRespVO.setStoreCode( itemDO.getStoreCode() );
        scpMinOrderSettingStoreRespVO.setStoreName( itemDO.getStoreName() );
        scpMinOrderSettingStoreRespVO.setStoreType2( itemDO.getStoreType2() );
        scpMinOrderSettingStoreRespVO.setMaxNum( itemDO.getMaxNum() );
        scpMinOrderSettingStoreRespVO.setActiveNum( itemDO.getActiveNum() );

        return scpMinOrderSettingStoreRespVO;
    }

    /**
     * Like saveVosDOS: a null list gives null, size and order are kept, and a null element maps to
     * a null entry.
     */
    @Override
    public List<ScpMinOrderSettingStoreRespVO> dosToRespVOS(List<ScpMinOrderSettingStoreDO> doList) {
        if ( doList == null ) {
            return null;
        }

        List<ScpMinOrderSettingStoreRespVO> list = new ArrayList<ScpMinOrderSettingStoreRespVO>( doList.size() );
        for ( ScpMinOrderSettingStoreDO scpMinOrderSettingStoreDO : doList ) {
            list.add( doToRespVO( scpMinOrderSettingStoreDO ) );
        }

        return list;
    }
}
