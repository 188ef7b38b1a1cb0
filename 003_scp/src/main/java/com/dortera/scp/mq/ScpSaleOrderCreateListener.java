/*
 * Consumes scp_sale_order_create messages and passes the carried sale list unchanged to the demand
 * order service's pushSo.
 */
package com.dortera.scp.mq;

import com.elitescloud.boot.mq.MessageQueueListener;
import com.dortera.scp.application.facade.vo.param.order.ScpSaleOrderCreateMqParam;
import com.dortera.scp.application.service.order.ScpDemandOrderService;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class ScpSaleOrderCreateListener implements MessageQueueListener<ScpSaleOrderCreateMqParam> {

    private final ScpDemandOrderService scpDemandOrderService;

    @NotEmpty
    public String[] channels() {
        return new String[]{"scp_sale_order_create"};
    }

    @Override
    public void onConsume(@NotBlank String s, @NotNull ScpSaleOrderCreateMqParam saleOrderCreateMqParam) {
        // No validation or logging happens here; a null list is passed on as is, and any exception
        // from pushSo propagates out of onConsume.
        scpDemandOrderService.pushSo(saleOrderCreateMqParam.getSaleList());
    }
}
