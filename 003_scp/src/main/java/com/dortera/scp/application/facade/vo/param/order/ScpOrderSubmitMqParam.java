/*
 * Message body for the demand-order submit channel. It identifies the demand order, the acting
 * employee, the demand warehouse or store code, and any activity ids.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.elitescloud.boot.mq.common.BaseMessage;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class ScpOrderSubmitMqParam extends BaseMessage implements Serializable {

    /**
     * Channel name that this message type is sent on.
     */
    public static final String SUBMIT_CHANNEL = "scp_demand_order_submit";

    private String businessKey;

    private Long demandOrderId;

    private Long agentEmpId;

    private String demandWhStCode;

    private List<Long> activityIds;
}
