package com.dortera.scp.application.service.alert;

/**
 * 订货单失败告警服务。
 */
public interface OrderFailureAlertService {

    /**
     * 开启一个去重范围。
     * <p>同一线程、同一次业务调用内，重复发送相同告警时只触发一次。</p>
     *
     * @return 需要在最外层调用完成后关闭的 scope
     */
    AlertScope openScope();

    /**
     * 发送订货单失败告警。
     *
     * @param payload 告警消息体
     */
    void alert(OrderFailureAlertPayload payload);

    /**
     * close() drops the checked exception, so try-with-resources needs no catch.
     */
    interface AlertScope extends AutoCloseable {
        @Override
        void close();
    }
}
