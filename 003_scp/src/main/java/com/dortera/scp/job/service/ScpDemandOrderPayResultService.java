/*
 * Two job entry points: closing demand orders taken from a delay queue, and syncing online payment
 * status.
 */
package com.dortera.scp.job.service;

public interface ScpDemandOrderPayResultService {

    /**
     * 自动关闭订货单
     */
    void autoCloseDemandOrder();

    /**
     * 查询微企付支付状态
     */
    void queryAndUpdatePayStatus();

}
