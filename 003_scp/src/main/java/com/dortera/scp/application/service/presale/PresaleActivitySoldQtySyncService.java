package com.dortera.scp.application.service.presale;

import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;

import java.util.Collection;

/**
 * 预售活动销量同步服务接口。
 */
public interface PresaleActivitySoldQtySyncService {

    /**
     * 按订单明细增加预售销量。
     *
     * @param orderDetails 订货单明细
     */
    void increaseByOrderDetails(Collection<ScpDemandOrderDDTO> orderDetails);

    /**
     * 按订单明细减少预售销量。
     *
     * @param orderDetails 订货单明细
     */
    void decreaseByOrderDetails(Collection<ScpDemandOrderDDTO> orderDetails);
}
