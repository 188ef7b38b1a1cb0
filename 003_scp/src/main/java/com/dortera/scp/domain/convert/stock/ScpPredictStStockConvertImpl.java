/*
 * Copies each non-null property of a stock-detail save request onto an existing entity, one field
 * at a time, and leaves every other value on the entity as it was. It gives the null-skipping
 * behavior declared on the interface. The caller supplies and owns the target, and the method
 * neither creates nor returns an object. The checks are independent of one another, so their order
 * does not change the result.
 */
package com.dortera.scp.domain.convert.stock;

import com.dortera.scp.application.facade.vo.stock.ScpPredictStStockSaveVO;
import com.dortera.scp.domain.entity.stock.ScpPredictStStockDO;

/**
 * 安全库存计算明细 转换
 */
public class ScpPredictStStockConvertImpl implements ScpPredictStStockConvert {

    @Override
    public void copySaveVoToDo(ScpPredictStStockSaveVO saveVO, ScpPredictStStockDO scpPredictStStockDO) {
        // A null request is a no-op and raises nothing. The target must be non-null whenever the
        // request is, because setters are called on it without any check.
        if(saveVO == null) {
            return;
        }

        // Every property follows the same rule: it is copied only when present. A request carrying
        // only safetyQty = 10 changes safetyQty on the target and nothing else. Because id is
        // merged the same way, a request with an id replaces the entity's id, while a request
        // without one keeps it.
        if(saveVO.getId() != null) {
            scpPredictStStockDO.setId(saveVO.getId());
        }
        if(saveVO.getTenantId() != null) {
            scpPredictStStockDO.setTenantId(saveVO.getTenantId());
        }
        if(saveVO.getRemark() != null) {
            scpPredictStStockDO.setRemark(saveVO.getRemark());
        }
        if(saveVO.getCreateUserId() != null) {
            scpPredictStStockDO.setCreateUserId(saveVO.getCreateUserId());
        }
        if(saveVO.getCreator() != null) {
            scpPredictStStockDO.setCreator(saveVO.getCreator());
        }
        if(saveVO.getCreateTime() != null) {
            scpPredictStStockDO.setCreateTime(saveVO.getCreateTime());
        }
        if(saveVO.getModifyUserId() != null) {
            scpPredictStStockDO.setModifyUserId(saveVO.getModifyUserId());
        }
        if(saveVO.getUpdater() != null) {
            scpPredictStStockDO.setUpdater(saveVO.getUpdater());
        }
        if(saveVO.getModifyTime() != null) {
            scpPredictStStockDO.setModifyTime(saveVO.getModifyTime());
        }
        if(saveVO.getDeleteFlag() != null) {
            scpPredictStStockDO.setDeleteFlag(saveVO.getDeleteFlag());
        }
        // The audit version is merged like any business field, so a non-null version in the
        // request replaces the one the loaded entity held.
        if(saveVO.getAuditDataVersion() != null) {
            scpPredictStStockDO.setAuditDataVersion(saveVO.getAuditDataVersion());
        }
        if(saveVO.getMasId() != null) {
            scpPredictStStockDO.setMasId(saveVO.getMasId());
        }
        if(saveVO.getStId() != null) {
            scpPredictStStockDO.setStId(saveVO.getStId());
        }
        if(saveVO.getOuId() != null) {
            scpPredictStStockDO.setOuId(saveVO.getOuId());
        }
        if(saveVO.getOuCode() != null) {
            scpPredictStStockDO.setOuCode(saveVO.getOuCode());
        }
        if(saveVO.getOuName() != null) {
            scpPredictStStockDO.setOuName(saveVO.getOuName());
        }
        if(saveVO.getWhId() != null) {
            scpPredictStStockDO.setWhId(saveVO.getWhId());
        }
        if(saveVO.getWhCode() != null) {
            scpPredictStStockDO.setWhCode(saveVO.getWhCode());
        }
        if(saveVO.getWhName() != null) {
            scpPredictStStockDO.setWhName(saveVO.getWhName());
        }
        if(saveVO.getItemId() != null) {
            scpPredictStStockDO.setItemId(saveVO.getItemId());
        }
        if(saveVO.getItemCode() != null) {
            scpPredictStStockDO.setItemCode(saveVO.getItemCode());
        }
        if(saveVO.getItemName() != null) {
            scpPredictStStockDO.setItemName(saveVO.getItemName());
        }
        // Entered quantities here and predicted quantities below are set independently, so
        // supplying one pair never alters the other.
        if(saveVO.getSafetyQty() != null) {
            scpPredictStStockDO.setSafetyQty(saveVO.getSafetyQty());
        }
        if(saveVO.getTargetQty() != null) {
            scpPredictStStockDO.setTargetQty(saveVO.getTargetQty());
        }
        if(saveVO.getPlanUom() != null) {
            scpPredictStStockDO.setPlanUom(saveVO.getPlanUom());
        }
        if(saveVO.getItemType2() != null) {
            scpPredictStStockDO.setItemType2(saveVO.getItemType2());
        }
        if(saveVO.getItemCateCode() != null) {
            scpPredictStStockDO.setItemCateCode(saveVO.getItemCateCode());
        }
        if(saveVO.getBrand() != null) {
            scpPredictStStockDO.setBrand(saveVO.getBrand());
        }

        // predSafetyQty and predTargetQty follow the same rule, so an empty prediction in the
        // request never clears a prediction already stored on the entity.
        if(saveVO.getPredSafetyQty() != null) {
            scpPredictStStockDO.setPredSafetyQty(saveVO.getPredSafetyQty());
        }
        if(saveVO.getPredTargetQty() != null) {
            scpPredictStStockDO.setPredTargetQty(saveVO.getPredTargetQty());
        }
        if(saveVO.getBusinessId() != null) {
            scpPredictStStockDO.setBusinessId(saveVO.getBusinessId());
        }
    }
}
