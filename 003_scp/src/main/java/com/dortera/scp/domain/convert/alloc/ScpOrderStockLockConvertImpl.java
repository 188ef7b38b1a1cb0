/*
 * Implements the two ScpOrderStockLockConvert mappings, each building a new target and filling it
 * field by field from the source's getters. lockResultVoToDo turns a demand lock result into the
 * lock entity, and doToRpcDTO turns that entity into the DTO for RPC callers, so a lock result can
 * pass through both in that order. The class holds no fields, so one instance can serve every
 * caller. A null source yields null, not an empty target.
 */
package com.dortera.scp.domain.convert.alloc;

import com.dortera.scp.application.facade.vo.lock.ScpDemandLockResultVO;
import com.dortera.scp.domain.entity.lock.ScpOrderStockLockDO;
import com.dortera.scp.dto.ScpOrderStockLockRpcDTO;

public class ScpOrderStockLockConvertImpl implements ScpOrderStockLockConvert {

  /**
   * Mappers.getMapper finds this class by the interface name plus the Impl suffix and creates it
   * through this public no-argument constructor, so removing it or narrowing its access breaks
   * INSTANCE.
   */
  public ScpOrderStockLockConvertImpl() {}

  /**
   * Copies only business fields of the lock result; id, tenant and the audit columns such as
   * creator and times are never set here, so the entity keeps whatever defaults its own class
   * gives them.
   */
  public ScpOrderStockLockDO lockResultVoToDo(ScpDemandLockResultVO lockResultVO) {
    // A missing lock result maps to null rather than to a blank entity, so callers must check
    // before persisting.
    if (lockResultVO == null) {
      return null;
    } else {
      ScpOrderStockLockDO scpOrderStockLockDO = new ScpOrderStockLockDO();
      scpOrderStockLockDO.setOrderId(lockResultVO.getOrderId());
      scpOrderStockLockDO.setOrderCode(lockResultVO.getOrderCode());
      scpOrderStockLockDO.setOrderDetailId(lockResultVO.getOrderDetailId());
      scpOrderStockLockDO.setLineNo(lockResultVO.getLineNo());
      scpOrderStockLockDO.setWhId(lockResultVO.getWhId());
      scpOrderStockLockDO.setWhCode(lockResultVO.getWhCode());
      scpOrderStockLockDO.setWhName(lockResultVO.getWhName());
      scpOrderStockLockDO.setItemId(lockResultVO.getItemId());
      scpOrderStockLockDO.setItemCode(lockResultVO.getItemCode());
      scpOrderStockLockDO.setItemName(lockResultVO.getItemName());
      scpOrderStockLockDO.setSpuCode(lockResultVO.getSpuCode());
      scpOrderStockLockDO.setSpuItemName(lockResultVO.getSpuItemName());
      scpOrderStockLockDO.setSuppCode(lockResultVO.getSuppCode());
      scpOrderStockLockDO.setSuppName(lockResultVO.getSuppName());
      scpOrderStockLockDO.setLotNo(lockResultVO.getLotNo());
      // Both sides hold plain dates (the batch's manufacture and expiry dates from inventory).
      scpOrderStockLockDO.setManuDate(lockResultVO.getManuDate());
      scpOrderStockLockDO.setExpireDate(lockResultVO.getExpireDate());

      // The three quantities are copied as given and no relation between them is computed or
      // checked, so a lock of 10 with 3 released does not by itself produce an available quantity
      // of 7; that value comes only from the lock result.
      scpOrderStockLockDO.setLockQty(lockResultVO.getLockQty());
      scpOrderStockLockDO.setReleaseQty(lockResultVO.getReleaseQty());
      scpOrderStockLockDO.setAvailableLockQty(lockResultVO.getAvailableLockQty());
      // Both units travel with their ratio and with lockQty2, so the second-unit quantity stays
      // next to the unit it is expressed in; the ratio is not applied to any quantity here.
      scpOrderStockLockDO.setUom(lockResultVO.getUom());
      scpOrderStockLockDO.setUomName(lockResultVO.getUomName());
      scpOrderStockLockDO.setUom2(lockResultVO.getUom2());
      scpOrderStockLockDO.setUom2Name(lockResultVO.getUom2Name());
      scpOrderStockLockDO.setUomRatio(lockResultVO.getUomRatio());
      scpOrderStockLockDO.setLockQty2(lockResultVO.getLockQty2());
      scpOrderStockLockDO.setLockTime(lockResultVO.getLockTime());
      scpOrderStockLockDO.setLockSource(lockResultVO.getLockSource());
      scpOrderStockLockDO.setBusinessType(lockResultVO.getBusinessType());
      scpOrderStockLockDO.setDemandWhStCode(lockResultVO.getDemandWhStCode());
      scpOrderStockLockDO.setDemandWhStName(lockResultVO.getDemandWhStName());

      // deter2, limit1 and lotId are filled only on this path; doToRpcDTO below does not pass them
      // on to the DTO.
      scpOrderStockLockDO.setDeter2(lockResultVO.getDeter2());
      scpOrderStockLockDO.setLimit1(lockResultVO.getLimit1());

      scpOrderStockLockDO.setLotId(lockResultVO.getLotId());
      return scpOrderStockLockDO;
    }
  }

  /**
   * Unlike lockResultVoToDo, this also copies the entity's id, tenant, remark, creator and
   * updater, both times, delete flag and audit data version, so the DTO carries the record's
   * bookkeeping together with its lock fields.
   */
  public ScpOrderStockLockRpcDTO doToRpcDTO(ScpOrderStockLockDO scpOrderStockLockDO) {
    if (scpOrderStockLockDO == null) {
      return null;
    } else {
      ScpOrderStockLockRpcDTO scpOrderStockLockRpcDTO = new ScpOrderStockLockRpcDTO();
      scpOrderStockLockRpcDTO.setId(scpOrderStockLockDO.getId());
      scpOrderStockLockRpcDTO.setTenantId(scpOrderStockLockDO.getTenantId());
      scpOrderStockLockRpcDTO.setRemark(scpOrderStockLockDO.getRemark());
      scpOrderStockLockRpcDTO.setCreateUserId(scpOrderStockLockDO.getCreateUserId());
      scpOrderStockLockRpcDTO.setCreator(scpOrderStockLockDO.getCreator());
      scpOrderStockLockRpcDTO.setCreateTime(scpOrderStockLockDO.getCreateTime());
      scpOrderStockLockRpcDTO.setModifyUserId(scpOrderStockLockDO.getModifyUserId());
      scpOrderStockLockRpcDTO.setUpdater(scpOrderStockLockDO.getUpdater());
      scpOrderStockLockRpcDTO.setModifyTime(scpOrderStockLockDO.getModifyTime());
      scpOrderStockLockRpcDTO.setDeleteFlag(scpOrderStockLockDO.getDeleteFlag());
      scpOrderStockLockRpcDTO.setAuditDataVersion(scpOrderStockLockDO.getAuditDataVersion());
      scpOrderStockLockRpcDTO.setOrderId(scpOrderStockLockDO.getOrderId());
      scpOrderStockLockRpcDTO.setOrderCode(scpOrderStockLockDO.getOrderCode());
      scpOrderStockLockRpcDTO.setOrderDetailId(scpOrderStockLockDO.getOrderDetailId());
      scpOrderStockLockRpcDTO.setLineNo(scpOrderStockLockDO.getLineNo());
      scpOrderStockLockRpcDTO.setWhId(scpOrderStockLockDO.getWhId());
      scpOrderStockLockRpcDTO.setWhCode(scpOrderStockLockDO.getWhCode());
      scpOrderStockLockRpcDTO.setWhName(scpOrderStockLockDO.getWhName());
      scpOrderStockLockRpcDTO.setItemId(scpOrderStockLockDO.getItemId());
      scpOrderStockLockRpcDTO.setItemCode(scpOrderStockLockDO.getItemCode());
      scpOrderStockLockRpcDTO.setItemName(scpOrderStockLockDO.getItemName());
      scpOrderStockLockRpcDTO.setSpuCode(scpOrderStockLockDO.getSpuCode());
      scpOrderStockLockRpcDTO.setSpuItemName(scpOrderStockLockDO.getSpuItemName());
      scpOrderStockLockRpcDTO.setSuppCode(scpOrderStockLockDO.getSuppCode());
      scpOrderStockLockRpcDTO.setSuppName(scpOrderStockLockDO.getSuppName());
      scpOrderStockLockRpcDTO.setLotNo(scpOrderStockLockDO.getLotNo());
      scpOrderStockLockRpcDTO.setManuDate(scpOrderStockLockDO.getManuDate());
      scpOrderStockLockRpcDTO.setExpireDate(scpOrderStockLockDO.getExpireDate());
      scpOrderStockLockRpcDTO.setLockQty(scpOrderStockLockDO.getLockQty());
      scpOrderStockLockRpcDTO.setReleaseQty(scpOrderStockLockDO.getReleaseQty());
      scpOrderStockLockRpcDTO.setAvailableLockQty(scpOrderStockLockDO.getAvailableLockQty());
      scpOrderStockLockRpcDTO.setUom(scpOrderStockLockDO.getUom());
      scpOrderStockLockRpcDTO.setUomName(scpOrderStockLockDO.getUomName());
      scpOrderStockLockRpcDTO.setUom2(scpOrderStockLockDO.getUom2());
      scpOrderStockLockRpcDTO.setUom2Name(scpOrderStockLockDO.getUom2Name());
      scpOrderStockLockRpcDTO.setUomRatio(scpOrderStockLockDO.getUomRatio());
      scpOrderStockLockRpcDTO.setLockQty2(scpOrderStockLockDO.getLockQty2());
      scpOrderStockLockRpcDTO.setLockTime(scpOrderStockLockDO.getLockTime());
      scpOrderStockLockRpcDTO.setLockSource(scpOrderStockLockDO.getLockSource());
      scpOrderStockLockRpcDTO.setBusinessType(scpOrderStockLockDO.getBusinessType());
      scpOrderStockLockRpcDTO.setDemandWhStCode(scpOrderStockLockDO.getDemandWhStCode());
      scpOrderStockLockRpcDTO.setDemandWhStName(scpOrderStockLockDO.getDemandWhStName());
      return scpOrderStockLockRpcDTO;
    }
  }
}
