/*
 * Holds workflow callback paths, each built from a shared prefix, a code and a suffix.
 */
package com.dortera.scp.application.service.order;

/***
 * @desc  审批流回调地址常量配置
 */
public class CallBackPathConstant {

    private CallBackPathConstant() {
        throw new IllegalStateException("非法访问");
    }

    private static final String PREFIX = "/rpc/workflow/";
    private static final String SUFFIX = "/callBack";

    /**
     * Resolves to /rpc/workflow/SCP_DEMAND_ORDER_ADD/callBack.
     */
    public static final String SCP_DEMAND_ORDER_ADD = PREFIX+"SCP_DEMAND_ORDER_ADD"+SUFFIX;

}
