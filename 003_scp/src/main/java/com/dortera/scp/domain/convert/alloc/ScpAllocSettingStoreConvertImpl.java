/*
 * Copies store allocation setting fields by hand between the save input, the entity and the
 * response view. Save-to-entity builds a fresh entity from seven business fields, while
 * copySaveParamToDo patches an existing entity with only the non-null ones. Entity-to-response
 * also carries the tenant and audit fields and allocNum, which neither save path writes. The list
 * methods loop over the single-item methods, so each list result keeps the single-item null
 * handling.
 */
package com.dortera.scp.domain.convert.alloc;

import com.dortera.scp.application.facade.vo.resp.alloc.ScpAllocSettingStoreRespVO;
import com.dortera.scp.application.facade.vo.save.alloc.ScpAllocSettingStoreSaveVO;
import com.dortera.scp.domain.entity.alloc.ScpAllocSettingStoreDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so one instance can serve every call.
 */
public class ScpAllocSettingStoreConvertImpl implements ScpAllocSettingStoreConvert{

    /**
     * Copies only id, masId, the store identity fields, storeType2 and maxNum; tenant, remark,
     * audit fields and allocNum keep the new entity's defaults.
     */
    @Override
    public ScpAllocSettingStoreDO saveVoToDO(final ScpAllocSettingStoreSaveVO saveVO) {
        if(saveVO == null){
            return null;
        }

        ScpAllocSettingStoreDO scpAllocSettingStoreDO = new ScpAllocSettingStoreDO();

        scpAllocSettingStoreDO.setId( saveVO.getId() );
        scpAllocSettingStoreDO.setMasId( saveVO.getMasId() );
        scpAllocSettingStoreDO.setStoreId( saveVO.getStoreId() );
        scpAllocSettingStoreDO.setStoreCode( saveVO.getStoreCode() );
        scpAllocSettingStoreDO.setStoreName( saveVO.getStoreName() );
        scpAllocSettingStoreDO.setStoreType2( saveVO.getStoreType2() );
        scpAllocSettingStoreDO.setMaxNum( saveVO.getMaxNum() );

        return scpAllocSettingStoreDO;
    }

    @Override
    public List<ScpAllocSettingStoreDO> saveVosDOS(final List<ScpAllocSettingStoreSaveVO> saveVOS) {
        // A null list returns null, not an empty list; a null element becomes a null entry because
        // saveVoToDO returns null for it, so size and order match the input.
        if(saveVOS == null){
            return null;
        }

        List<ScpAllocSettingStoreDO> list = new ArrayList<>(saveVOS.size());
        for(ScpAllocSettingStoreSaveVO scpAllocSettingStoreSaveVO:saveVOS){
            list.add(saveVoToDO( scpAllocSettingStoreSaveVO ));
        }

        return list;
    }

    /**
     * A null saveVO leaves settingDO untouched; otherwise settingDO must be non-null or the first
     * setter call throws NullPointerException. Example: a saveVO with storeName "A" and maxNum
     * null changes only storeName and keeps the old maxNum, so a field cannot be cleared through
     * this method.
     */
    @Override
    public void copySaveParamToDo(final ScpAllocSettingStoreSaveVO saveVO, final ScpAllocSettingStoreDO settingDO) {
        if(saveVO == null){
            return;
        }

        if(saveVO.getId( ) != null ){
            settingDO.setId( saveVO.getId( ) );
        }
        if(saveVO.getMasId( ) != null ){
            settingDO.setMasId( saveVO.getMasId( ) );
        }
        if(saveVO.getStoreId( ) != null ){
            settingDO.setStoreId( saveVO.getStoreId( ) );
        }
        if(saveVO.getStoreCode( ) != null ){
            settingDO.setStoreCode( saveVO.getStoreCode( ) );
        }
        if(saveVO.getStoreName( ) != null ){
            settingDO.setStoreName( saveVO.getStoreName( ) );
        }
        if(saveVO.getStoreType2( ) != null ){
            settingDO.setStoreType2( saveVO.getStoreType2( ) );
        }
        if(saveVO.getMaxNum( ) != null ){
            settingDO.setMaxNum( saveVO.getMaxNum( ) );
        }
    }

    /**
     * Unlike the save paths, this copies tenantId, remark, creator and updater details, both
     * timestamps, deleteFlag, auditDataVersion and allocNum.
     */
    @Override
    public ScpAllocSettingStoreRespVO doToRespVO(final ScpAllocSettingStoreDO itemDO)  {

        if(itemDO == null){
            return null;
        }

        ScpAllocSettingStoreRespVO scpAllocSettingStoreRespVO = new ScpAllocSettingStoreRespVO();

        scpAllocSettingStoreRespVO.setId( itemDO.getId() );
        scpAllocSettingStoreRespVO.setTenantId( itemDO.getTenantId() );
        scpAllocSettingStoreRespVO.setRemark( itemDO.getRemark() );
        scpAllocSettingStoreRespVO.setCreateUserId( itemDO.getCreateUserId() );
        scpAllocSettingStoreRespVO.setCreator( itemDO.getCreator() );
        scpAllocSettingStoreRespVO.setCreateTime( itemDO.getCreateTime() );
        scpAllocSettingStoreRespVO.setModifyUserId( itemDO.getModifyUserId() );
        scpAllocSettingStoreRespVO.setUpdater( itemDO.getUpdater() );
        scpAllocSettingStoreRespVO.setModifyTime( itemDO.getModifyTime() );
        scpAllocSettingStoreRespVO.setDeleteFlag( itemDO.getDeleteFlag() );
        scpAllocSettingStoreRespVO.setAuditDataVersion( itemDO.getAuditDataVersion() );

        scpAllocSettingStoreRespVO.setMasId(itemDO.getMasId());
        scpAllocSettingStoreRespVO.setStoreId(itemDO.getStoreId());
        scpAllocSettingStoreRespVO.setStoreCode(itemDO.getStoreCode());
        scpAllocSettingStoreRespVO.setStoreName(itemDO.getStoreName());
        scpAllocSettingStoreRespVO.setStoreType2(itemDO.getStoreType2());
        scpAllocSettingStoreRespVO.setMaxNum(itemDO.getMaxNum());
        scpAllocSettingStoreRespVO.setAllocNum(itemDO.getAllocNum());

        return scpAllocSettingStoreRespVO;
    }

    @Override
    public List<ScpAllocSettingStoreRespVO> dosToRespVOS(List<ScpAllocSettingStoreDO> doList) {
        // Same contract as saveVosDOS: a null list gives null, and null elements give null entries
        // in the same positions.
        if(doList == null){
            return null;
        }

        List<ScpAllocSettingStoreRespVO> list = new ArrayList<>( doList.size() );
        for ( ScpAllocSettingStoreDO scpAllocSettingStoreDO : doList ) {
            list.add( doToRespVO( scpAllocSettingStoreDO ) );
        }

        return list;
    }
}
