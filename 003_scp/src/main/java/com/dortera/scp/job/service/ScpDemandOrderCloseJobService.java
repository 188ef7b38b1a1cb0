/*
 * Contract for one pass of the delayed demand-order close sweep.
 */
package com.dortera.scp.job.service;

/**
 * @Description 订货单延时关闭定时服务接口
 */
public interface ScpDemandOrderCloseJobService {

    void autoCloseDemandOrder();
}
