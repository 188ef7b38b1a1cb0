/*
 * Hand-written implementation of the stock lock mappings. doToRespVO copies a DO's audit, order,
 * warehouse, item, supplier, lot, quantity and unit fields into a new response VO, and
 * doListToRespVOList runs it over a list in order. Neither method keeps state, so one instance
 * serves all callers.
 */
package com.dortera.scp.domain.convert.lock;

import com.dortera.scp.application.facade.vo.resp.lock.ScpOrderStockLockRespVO;
import com.dortera.scp.domain.entity.lock.ScpOrderStockLockDO;

import java.util.ArrayList;
import java.util.List;

/** @描述 库存锁定表数据转换 */
public class ScpOrderStockLockConvertImpl implements ScpOrderStockLockConvert {

    @Override
    public ScpOrderStockLockRespVO doToRespVO(ScpOrderStockLockDO lockDO) {
        // A null DO maps to null, and doListToRespVOList relies on this, so a null element in the
        // input list becomes a null element in the output.
        if (lockDO == null) {
            return null;
        }

        ScpOrderStockLockRespVO scpOrderStockLockRespVO = new ScpOrderStockLockRespVO();

        scpOrderStockLockRespVO.setId(lockDO.getId());
        scpOrderStockLockRespVO.setTenantId(lockDO.getTenantId());
        scpOrderStockLockRespVO.setRemark(lockDO.getRemark());
        scpOrderStockLockRespVO.setCreateUserId(lockDO.getCreateUserId());
        scpOrderStockLockRespVO.setCreator(lockDO.getCreator());
        scpOrderStockLockRespVO.setCreateTime(lockDO.getCreateTime());
        scpOrderStockLockRespVO.setModifyUserId(lockDO.getModifyUserId());
        scpOrderStockLockRespVO.setUpdater(lockDO.getUpdater());
        scpOrderStockLockRespVO.setModifyTime(lockDO.getModifyTime());
        scpOrderStockLockRespVO.setDeleteFlag(lockDO.getDeleteFlag());
        scpOrderStockLockRespVO.setAuditDataVersion(lockDO.getAuditDataVersion());
        scpOrderStockLockRespVO.setOrderId(lockDO.getOrderId());
        scpOrderStockLockRespVO.setOrderCode(lockDO.getOrderCode());
        scpOrderStockLockRespVO.setOrderDetailId(lockDO.getOrderDetailId());
        scpOrderStockLockRespVO.setLineNo(lockDO.getLineNo());
        scpOrderStockLockRespVO.setWhId(lockDO.getWhId());
        scpOrderStockLockRespVO.setWhCode(lockDO.getWhCode());
        scpOrderStockLockRespVO.setWhName(lockDO.getWhName());
        scpOrderStockLockRespVO.setItemId(lockDO.getItemId());
        scpOrderStockLockRespVO.setItemCode(lockDO.getItemCode());
        scpOrderStockLockRespVO.setItemName(lockDO.getItemName());
        scpOrderStockLockRespVO.setSpuCode(lockDO.getSpuCode());
        scpOrderStockLockRespVO.setSpuItemName(lockDO.getSpuItemName());
        scpOrderStockLockRespVO.setSuppCode(lockDO.getSuppCode());
        scpOrderStockLockRespVO.setSuppName(lockDO.getSuppName());
        scpOrderStockLockRespVO.setLotNo(lockDO.getLotNo());
        scpOrderStockLockRespVO.setManuDate(lockDO.getManuDate());
        scpOrderStockLockRespVO.setExpireDate(lockDO.getExpireDate());
        // lockQty, releaseQty and availableLockQty are copied as stored. The available quantity is
        // not recomputed here from the other two, so it is only as current as the DO.
        scpOrderStockLockRespVO.setLockQty(lockDO.getLockQty());
        scpOrderStockLockRespVO.setReleaseQty(lockDO.getReleaseQty());
        scpOrderStockLockRespVO.setAvailableLockQty(lockDO.getAvailableLockQty());
        scpOrderStockLockRespVO.setUom(lockDO.getUom());
        scpOrderStockLockRespVO.setUomName(lockDO.getUomName());
        // The second unit, its name, uomRatio and lockQty2 are copied independently; lockQty2 is
        // not derived here from lockQty and uomRatio.
        scpOrderStockLockRespVO.setUom2(lockDO.getUom2());
        scpOrderStockLockRespVO.setUom2Name(lockDO.getUom2Name());
        scpOrderStockLockRespVO.setUomRatio(lockDO.getUomRatio());
        scpOrderStockLockRespVO.setLockQty2(lockDO.getLockQty2());
        scpOrderStockLockRespVO.setLockTime(lockDO.getLockTime());
        scpOrderStockLockRespVO.setLockSource(lockDO.getLockSource());
        scpOrderStockLockRespVO.setBusinessType(lockDO.getBusinessType());
        scpOrderStockLockRespVO.setDemandWhStCode(lockDO.getDemandWhStCode());
        scpOrderStockLockRespVO.setDemandWhStName(lockDO.getDemandWhStName());
        scpOrderStockLockRespVO.setReleaseStatus(lockDO.getReleaseStatus());

        return scpOrderStockLockRespVO;
    }

    @Override
    public List<ScpOrderStockLockRespVO> doListToRespVOList(List<ScpOrderStockLockDO> lockDOList) {
        // A null list returns null, while an empty list returns a new empty ArrayList, so callers
        // see different results for the two cases.
        if (lockDOList == null) {
            return null;
        }

        // The output is presized to the input length and filled in iteration order, so positions
        // match one to one: [a, null, b] becomes [voA, null, voB].
        List<ScpOrderStockLockRespVO> list = new ArrayList<>(lockDOList.size());
        for (ScpOrderStockLockDO scpOrderStockLockDO : lockDOList) {
            list.add(doToRespVO(scpOrderStockLockDO));
        }

        return list;
    }
}
