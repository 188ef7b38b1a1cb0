package com.dortera.scp.application.service.alert;

/**
 * 订货单失败告警类型。
 */
public enum OrderFailureAlertType {
    /** 订货单下单失败 */
    SUBMIT_FAILED,

    /** 订货单支付失败 */
    PAY_FAILED,

    /** 订货单同步失败 */
    SYNC_FAILED
}
