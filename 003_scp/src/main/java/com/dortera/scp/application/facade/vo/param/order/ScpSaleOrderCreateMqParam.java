/*
 * Message body for the sale-order create channel. It carries a batch of sale-order save DTOs under
 * one business key.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.elitescloud.boot.mq.common.BaseMessage;
import com.dortera.order.param.SalSoSaveDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class ScpSaleOrderCreateMqParam extends BaseMessage implements Serializable {

    /**
     * Channel name that this message type is sent on.
     */
    public static final String CREATE_CHANNEL = "scp_sale_order_create";

    private String businessKey;

    private List<SalSoSaveDTO> saleList;
}
