/*
 * Hand-written, field-by-field implementation of the activity configuration mappings, where each
 * method copies matching properties one by one and returns null for a null source. The
 * create-style methods build a fresh target object. copySaveParamToDo instead patches a DO the
 * caller supplies and skips null source values, so any fields the save VO leaves empty keep the
 * DO's existing values.
 */
package com.dortera.scp.domain.convert.config;

import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivityDetailSaveVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivitySaveVO;
import com.dortera.scp.domain.entity.config.ScpActivityDO;
import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;
import com.dortera.scp.infr.dto.config.ScpActivityDTO;

/**
 * 活动配置表(ScpActivity)数据转换
 */
public class ScpActivityConvertImpl implements ScpActivityConvert {

    /**
     * Copies ten header properties into a new DTO; the DO's enableFlag is not read here.
     */
    @Override
    public ScpActivityDTO doToDto(ScpActivityDO settingDO) {
        // A null DO yields a null DTO rather than an empty one, so callers must check the result.
        if (settingDO == null) {
            return null;
        }

        ScpActivityDTO scpActivityDTO = new ScpActivityDTO();

        scpActivityDTO.setId(settingDO.getId());
        scpActivityDTO.setActivityCode(settingDO.getActivityCode());
        scpActivityDTO.setActivityName(settingDO.getActivityName());
        scpActivityDTO.setActivityType(settingDO.getActivityType());
        scpActivityDTO.setDocType(settingDO.getDocType());
        scpActivityDTO.setValidFrom(settingDO.getValidFrom());
        scpActivityDTO.setValidTo(settingDO.getValidTo());
        scpActivityDTO.setNewItemLaunchDate(settingDO.getNewItemLaunchDate());
        scpActivityDTO.setActivityStatus(settingDO.getActivityStatus());
        scpActivityDTO.setRemark(settingDO.getRemark());

        return scpActivityDTO;
    }

    /**
     * Builds a new DO from the save VO and copies id too, so a non-null id in the VO ends up on
     * the new DO. docType is not read from the VO and stays at whatever the DO's constructor
     * leaves.
     */
    @Override
    public ScpActivityDO saveVoToDO(ScpActivitySaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }

        ScpActivityDO scpActivityDO = new ScpActivityDO();

        scpActivityDO.setId(saveVO.getId());
        scpActivityDO.setActivityCode(saveVO.getActivityCode());
        scpActivityDO.setActivityName(saveVO.getActivityName());
        scpActivityDO.setActivityType(saveVO.getActivityType());
        scpActivityDO.setValidFrom(saveVO.getValidFrom());
        scpActivityDO.setValidTo(saveVO.getValidTo());
        scpActivityDO.setNewItemLaunchDate(saveVO.getNewItemLaunchDate());
        scpActivityDO.setActivityStatus(saveVO.getActivityStatus());
        scpActivityDO.setEnableFlag(saveVO.getEnableFlag());
        scpActivityDO.setRemark(saveVO.getRemark());

        return scpActivityDO;
    }

    /**
     * Copies the same ten properties that doToDto produces, in a different setter order, which has
     * no effect on the result.
     */
    @Override
    public ScpActivityRespVO dtoToRespVO(ScpActivityDTO dto) {
        if (dto == null) {
            return null;
        }

        ScpActivityRespVO scpActivityRespVO = new ScpActivityRespVO();

        scpActivityRespVO.setId(dto.getId());
        scpActivityRespVO.setActivityCode(dto.getActivityCode());
        scpActivityRespVO.setActivityName(dto.getActivityName());
        scpActivityRespVO.setActivityType(dto.getActivityType());
        scpActivityRespVO.setDocType(dto.getDocType());
        scpActivityRespVO.setActivityStatus(dto.getActivityStatus());
        scpActivityRespVO.setValidFrom(dto.getValidFrom());
        scpActivityRespVO.setValidTo(dto.getValidTo());
        scpActivityRespVO.setRemark(dto.getRemark());
        scpActivityRespVO.setNewItemLaunchDate(dto.getNewItemLaunchDate());

        return scpActivityRespVO;
    }

    /**
     * Copies the store, item, min/max quantity and unit fields of one detail line into a new DO.
     * id and activityId are not set from the VO, so they stay unset until the caller assigns them.
     */
    @Override
    public ScpActivityDetailDO detailSaveVoToDO(ScpActivityDetailSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }

        ScpActivityDetailDO scpActivityDetailDO = new ScpActivityDetailDO();

        scpActivityDetailDO.setStoreId(saveVO.getStoreId());
        scpActivityDetailDO.setStoreCode(saveVO.getStoreCode());
        scpActivityDetailDO.setStoreName(saveVO.getStoreName());
        scpActivityDetailDO.setItemId(saveVO.getItemId());
        scpActivityDetailDO.setItemCode(saveVO.getItemCode());
        scpActivityDetailDO.setItemName(saveVO.getItemName());
        scpActivityDetailDO.setItemType(saveVO.getItemType());
        scpActivityDetailDO.setMaxNum(saveVO.getMaxNum());
        scpActivityDetailDO.setMinNum(saveVO.getMinNum());
        scpActivityDetailDO.setUom(saveVO.getUom());

        return scpActivityDetailDO;
    }

    /**
     * Unlike the header mappings, this also copies the audit columns (tenant, creator, modifier,
     * their timestamps, delete flag and audit data version), together with activityId and
     * orderStatus.
     */
    @Override
    public ScpActivityDetailRespVO detailDoToRespVO(ScpActivityDetailDO detailDO) {
        if (detailDO == null) {
            return null;
        }

        ScpActivityDetailRespVO scpActivityDetailRespVO = new ScpActivityDetailRespVO();

        scpActivityDetailRespVO.setId(detailDO.getId());
        scpActivityDetailRespVO.setTenantId(detailDO.getTenantId());
        scpActivityDetailRespVO.setRemark(detailDO.getRemark());
        scpActivityDetailRespVO.setCreateUserId(detailDO.getCreateUserId());
        scpActivityDetailRespVO.setCreator(detailDO.getCreator());
        scpActivityDetailRespVO.setCreateTime(detailDO.getCreateTime());
        scpActivityDetailRespVO.setModifyUserId(detailDO.getModifyUserId());
        scpActivityDetailRespVO.setUpdater(detailDO.getUpdater());
        scpActivityDetailRespVO.setModifyTime(detailDO.getModifyTime());
        scpActivityDetailRespVO.setDeleteFlag(detailDO.getDeleteFlag());
        scpActivityDetailRespVO.setAuditDataVersion(detailDO.getAuditDataVersion());
        scpActivityDetailRespVO.setActivityId(detailDO.getActivityId());
        scpActivityDetailRespVO.setStoreId(detailDO.getStoreId());
        scpActivityDetailRespVO.setStoreCode(detailDO.getStoreCode());
        scpActivityDetailRespVO.setStoreName(detailDO.getStoreName());
        scpActivityDetailRespVO.setItemId(detailDO.getItemId());
        scpActivityDetailRespVO.setItemCode(detailDO.getItemCode());
        scpActivityDetailRespVO.setItemName(detailDO.getItemName());
        scpActivityDetailRespVO.setItemType(detailDO.getItemType());
        scpActivityDetailRespVO.setMaxNum(detailDO.getMaxNum());
        scpActivityDetailRespVO.setMinNum(detailDO.getMinNum());
        scpActivityDetailRespVO.setUom(detailDO.getUom());
        scpActivityDetailRespVO.setOrderStatus(detailDO.getOrderStatus());

        return scpActivityDetailRespVO;
    }

    /**
     * Patches settingDO in place: each non-null saveVO property overwrites the DO's value and each
     * null one leaves it untouched, so a field cannot be cleared to null through this method. For
     * example, a saveVO with activityName "Spring" and remark null, applied to a DO whose remark
     * is "old", yields activityName "Spring" and remark "old".
     */
    @Override
    public void copySaveParamToDo(ScpActivitySaveVO saveVO, ScpActivityDO settingDO) {
        // A null saveVO returns before settingDO is touched. With a non-null saveVO, a null
        // settingDO throws NullPointerException at the first non-null property.
        if (saveVO == null) {
            return;
        }
        // A non-null id replaces the DO's own id, changing which record the DO identifies.
        if (saveVO.getId() != null) {
            settingDO.setId(saveVO.getId());
        }
        if (saveVO.getActivityCode() != null) {
            settingDO.setActivityCode(saveVO.getActivityCode());
        }
        if (saveVO.getActivityName() != null) {
            settingDO.setActivityName(saveVO.getActivityName());
        }
        if (saveVO.getActivityType() != null) {
            settingDO.setActivityType(saveVO.getActivityType());
        }
        // validFrom and validTo are patched independently, so a request may change one end of the
        // validity window and keep the other; no ordering between them is checked here.
        if (saveVO.getValidFrom() != null) {
            settingDO.setValidFrom(saveVO.getValidFrom());
        }
        if (saveVO.getValidTo() != null) {
            settingDO.setValidTo(saveVO.getValidTo());
        }
        if (saveVO.getNewItemLaunchDate() != null) {
            settingDO.setNewItemLaunchDate(saveVO.getNewItemLaunchDate());
        }
        if (saveVO.getActivityStatus() != null) {
            settingDO.setActivityStatus(saveVO.getActivityStatus());
        }
        if (saveVO.getEnableFlag() != null) {
            settingDO.setEnableFlag(saveVO.getEnableFlag());
        }
        if (saveVO.getRemark() != null) {
            settingDO.setRemark(saveVO.getRemark());
        }

    }
}
