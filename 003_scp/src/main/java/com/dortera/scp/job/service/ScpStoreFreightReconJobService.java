package com.dortera.scp.job.service;

/**
 * 门店运费对账单补偿定时任务Service
 */
public interface ScpStoreFreightReconJobService {

    /**
     * 补偿生成门店运费对账单
     * 查询已支付但未生成对账单的订货单，逐条补偿生成
     */
    void compensateRecon();
}
