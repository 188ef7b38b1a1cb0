/*
 * Contract for one pass of automatic demand-set creation.
 */
package com.dortera.scp.job.service;

/**
 * @Description 订货集定时任务服务接口
 */
public interface ScpDemandSetJobService {

    void autoCreateDemandSet();
}
