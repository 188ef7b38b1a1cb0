/*
 * Implements ScpStoreFreightReconConvert by copying a freight reconciliation entity into a new
 * response VO one property at a time. Nothing is computed or converted: audit columns, document
 * and store identity, region codes, dates, fees, quantities and rule texts pass through as they
 * are.
 */
package com.dortera.scp.domain.convert;

import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreFreightReconRespVO;
import com.dortera.scp.domain.entity.freight.ScpStoreFreightReconDO;

/**
 * <p>Title: ScpStoreFreightReconConvertImpl</p>
 * <p>Description: 门店运费对账 转换</p>
 */
public class ScpStoreFreightReconConvertImpl implements ScpStoreFreightReconConvert {

    /**
     * Names (country, province, city, district, region, UDC names) are filled by the caller.
     */
    @Override
    public ScpStoreFreightReconRespVO doToRespVo(ScpStoreFreightReconDO reconDO) {
        // A null entity maps to null, so callers mapping an optional lookup must handle a null VO.
        if (reconDO == null) {
            return null;
        }

        // A fresh VO on each call; no state is shared between calls.
        ScpStoreFreightReconRespVO scpStoreFreightReconRespVO = new ScpStoreFreightReconRespVO();

        // Audit columns (tenant, creator, modifier, times, delete flag and data version) are
        // carried over, so the response shows the stored record's bookkeeping.
        scpStoreFreightReconRespVO.setId(reconDO.getId());
        scpStoreFreightReconRespVO.setTenantId(reconDO.getTenantId());
        scpStoreFreightReconRespVO.setRemark(reconDO.getRemark());
        scpStoreFreightReconRespVO.setCreateUserId(reconDO.getCreateUserId());
        scpStoreFreightReconRespVO.setCreator(reconDO.getCreator());
        scpStoreFreightReconRespVO.setCreateTime(reconDO.getCreateTime());
        scpStoreFreightReconRespVO.setModifyUserId(reconDO.getModifyUserId());
        scpStoreFreightReconRespVO.setUpdater(reconDO.getUpdater());
        scpStoreFreightReconRespVO.setModifyTime(reconDO.getModifyTime());
        scpStoreFreightReconRespVO.setDeleteFlag(reconDO.getDeleteFlag());
        scpStoreFreightReconRespVO.setAuditDataVersion(reconDO.getAuditDataVersion());
        // Reconciliation code, BOH document code, return type and delivery method identify the
        // source document and how it was delivered.
        scpStoreFreightReconRespVO.setReconCode(reconDO.getReconCode());
        scpStoreFreightReconRespVO.setBohDocCode(reconDO.getBohDocCode());
        scpStoreFreightReconRespVO.setRtnType(reconDO.getRtnType());
        scpStoreFreightReconRespVO.setDeliveryMethod(reconDO.getDeliveryMethod());
        scpStoreFreightReconRespVO.setStoreId(reconDO.getStoreId());
        scpStoreFreightReconRespVO.setStoreCode(reconDO.getStoreCode());
        scpStoreFreightReconRespVO.setStoreName(reconDO.getStoreName());
        scpStoreFreightReconRespVO.setCountryCode(reconDO.getCountryCode());
        scpStoreFreightReconRespVO.setProvinceCode(reconDO.getProvinceCode());
        scpStoreFreightReconRespVO.setCityCode(reconDO.getCityCode());
        scpStoreFreightReconRespVO.setDistrictCode(reconDO.getDistrictCode());
        scpStoreFreightReconRespVO.setOrderDate(reconDO.getOrderDate());
        scpStoreFreightReconRespVO.setPayTime(reconDO.getPayTime());
        // Fee amounts and quantities are copied unchanged. The freight and handling split
        // quantities are kept apart from splitQty, and each comes from its own entity field.
        scpStoreFreightReconRespVO.setFreightFee(reconDO.getFreightFee());
        scpStoreFreightReconRespVO.setHandlingFee(reconDO.getHandlingFee());
        scpStoreFreightReconRespVO.setRebateFeeAmt(reconDO.getRebateFeeAmt());
        scpStoreFreightReconRespVO.setHandlingQty(reconDO.getHandlingQty());
        scpStoreFreightReconRespVO.setFreightQty(reconDO.getFreightQty());
        scpStoreFreightReconRespVO.setSplitQty(reconDO.getSplitQty());
        scpStoreFreightReconRespVO.setPricingType(reconDO.getPricingType());
        // Rule texts are copied as stored; nothing here parses or rebuilds them.
        scpStoreFreightReconRespVO.setFreightRuleText(reconDO.getFreightRuleText());
        scpStoreFreightReconRespVO.setHandlingRuleText(reconDO.getHandlingRuleText());
        scpStoreFreightReconRespVO.setFreightSubsidyRuleText(reconDO.getFreightSubsidyRuleText());
        scpStoreFreightReconRespVO.setHandlingSubsidyRuleText(reconDO.getHandlingSubsidyRuleText());
        scpStoreFreightReconRespVO.setHandlingSplitQty(reconDO.getHandlingSplitQty());
        scpStoreFreightReconRespVO.setFreightSplitQty(reconDO.getFreightSplitQty());

        return scpStoreFreightReconRespVO;
    }
}
