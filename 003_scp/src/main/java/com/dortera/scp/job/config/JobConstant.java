package com.dortera.scp.job.config;

/**
 * @Description job常量类
 */
public class JobConstant {

    /**
     * 定时生成订货集任务
     */
    public static final String SCP_DEMAND_SET_HANDLER = "scpDemandSetHandler";

    /**
     * 订货单超时关闭定时器
     */
    public static final String SCP_DEMAND_ORDER_CLOSE_HANDLER="scpDemandOrderCloseHandler";
}
