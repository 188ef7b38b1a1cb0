/*
 * Declares demand order stock locking: lock an order's stock, optionally auto-allocating, and
 * release locks by demand ID with sale-out IDs or by a parameter list.
 */
package com.dortera.scp.application.service.order;

import com.dortera.scp.application.facade.vo.lock.ScpDemandLockReleaseParamVO;

import java.util.List;

public interface ScpDemandLockSerivce {

    /**
     * 锁货
     * @param orderId
     * @param autoAllocationFlag
     */
    void lockStock(Long orderId, Boolean autoAllocationFlag);

    void releaseLockByDemandId(Long demandId, List<Long> saleOutIds);

    void releaseLockByParam(List<ScpDemandLockReleaseParamVO> paramVOS);

}
