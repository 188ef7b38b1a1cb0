/*
 * Copies store purchase-limit data field by field between the save VO, the DO entity and the
 * response VO. Each list method loops over its single-item method, so a field added to a single
 * mapping also reaches the list form. Creates build a fresh DO, while updates go through
 * copySaveParamToDo, which writes only non-null fields into an existing DO. The response mapping
 * also carries the tenant, audit fields and activeNum, none of which any save mapping sets.
 */
package com.dortera.scp.domain.convert.purLimit;

import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingStoreRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingStoreSaveVO;
import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingStoreDO;

import java.util.ArrayList;
import java.util.List;

public class ScpPurLimitSettingStoreConvertImpl implements ScpPurLimitSettingStoreConvert {

    /**
     * A null input gives a null output. Otherwise the new DO takes id, masId, the store identity,
     * storeType2 and maxNum, and tenant, audit fields and activeNum stay unset.
     */
    public ScpPurLimitSettingStoreDO saveVoToDO(ScpPurLimitSettingStoreSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        ScpPurLimitSettingStoreDO scpPurLimitSettingStoreDO = new ScpPurLimitSettingStoreDO();

        scpPurLimitSettingStoreDO.setId( saveVO.getId() );
        scpPurLimitSettingStoreDO.setMasId( saveVO.getMasId() );
        scpPurLimitSettingStoreDO.setStoreId( saveVO.getStoreId() );
        scpPurLimitSettingStoreDO.setStoreCode( saveVO.getStoreCode() );
        scpPurLimitSettingStoreDO.setStoreName( saveVO.getStoreName() );
        scpPurLimitSettingStoreDO.setStoreType2( saveVO.getStoreType2() );
        scpPurLimitSettingStoreDO.setMaxNum( saveVO.getMaxNum() );

        return scpPurLimitSettingStoreDO;
    }

    /**
     * Keeps order and size. A null element becomes a null entry because saveVoToDO returns null
     * for it, and an empty list gives an empty list.
     */
    public List<ScpPurLimitSettingStoreDO> saveVosDOS(List<ScpPurLimitSettingStoreSaveVO> saveVOS) {
        if ( saveVOS == null ) {
            return null;
        }

        List<ScpPurLimitSettingStoreDO> list = new ArrayList<ScpPurLimitSettingStoreDO>( saveVOS.size() );
        for ( ScpPurLimitSettingStoreSaveVO scpPurLimitSettingStoreSaveVO : saveVOS ) {
            list.add( saveVoToDO( scpPurLimitSettingStoreSaveVO ) );
        }

        return list;
    }

    /**
     * A null saveVO leaves settingDO untouched. Whenever saveVO is non-null, settingDO must be
     * non-null, because it is dereferenced on the first non-null field.
     */
    public void copySaveParamToDo(ScpPurLimitSettingStoreSaveVO saveVO, ScpPurLimitSettingStoreDO settingDO) {
        if ( saveVO == null ) {
            return;
        }

        // Each field is copied only when non-null. For example, a save VO holding only maxNum 5
        // changes maxNum alone and keeps the stored id and store fields. A stored value therefore
        // cannot be cleared to null through this method.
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
     * Copies every persisted column, including tenant, remark and audit fields, so the response
     * holds what the save mappings leave out.
     */
    public ScpPurLimitSettingStoreRespVO doToRespVO(ScpPurLimitSettingStoreDO itemDO) {
        if ( itemDO == null ) {
            return null;
        }

        ScpPurLimitSettingStoreRespVO scpPurLimitSettingStoreRespVO = new ScpPurLimitSettingStoreRespVO();

        scpPurLimitSettingStoreRespVO.setId( itemDO.getId() );
        scpPurLimitSettingStoreRespVO.setTenantId( itemDO.getTenantId() );
        scpPurLimitSettingStoreRespVO.setRemark( itemDO.getRemark() );
        scpPurLimitSettingStoreRespVO.setCreateUserId( itemDO.getCreateUserId() );
        scpPurLimitSettingStoreRespVO.setCreator( itemDO.getCreator() );
        scpPurLimitSettingStoreRespVO.setCreateTime( itemDO.getCreateTime() );
        scpPurLimitSettingStoreRespVO.setModifyUserId( itemDO.getModifyUserId() );
        scpPurLimitSettingStoreRespVO.setUpdater( itemDO.getUpdater() );
        scpPurLimitSettingStoreRespVO.setModifyTime( itemDO.getModifyTime() );
        scpPurLimitSettingStoreRespVO.setDeleteFlag( itemDO.getDeleteFlag() );
        scpPurLimitSettingStoreRespVO.setAuditDataVersion( itemDO.getAuditDataVersion() );
        scpPurLimitSettingStoreRespVO.setMasId( itemDO.getMasId() );
        scpPurLimitSettingStoreRespVO.setStoreId( itemDO.getStoreId() );
        scpPurLimitSettingStoreRespVO.setStoreCode( itemDO.getStoreCode() );
        scpPurLimitSettingStoreRespVO.setStoreName( itemDO.getStoreName() );
        scpPurLimitSettingStoreRespVO.setStoreType2( itemDO.getStoreType2() );
        scpPurLimitSettingStoreRespVO.setMaxNum( itemDO.getMaxNum() );
        // activeNum comes only from the DO, since no save mapping writes it.
        scpPurLimitSettingStoreRespVO.setActiveNum( itemDO.getActiveNum() );

        return scpPurLimitSettingStoreRespVO;
    }

    /**
     * Follows the same rules as saveVosDOS: each DO maps through doToRespVO in order, and a null
     * element stays a null entry in its place.
     */
    public List<ScpPurLimitSettingStoreRespVO> dosToRespVOS(List<ScpPurLimitSettingStoreDO> doList) {
        if ( doList == null ) {
            return null;
        }

        List<ScpPurLimitSettingStoreRespVO> list = new ArrayList<ScpPurLimitSettingStoreRespVO>( doList.size() );
        for ( ScpPurLimitSettingStoreDO scpPurLimitSettingStoreDO : doList ) {
            list.add( doToRespVO( scpPurLimitSettingStoreDO ) );
        }

        return list;
    }
}
