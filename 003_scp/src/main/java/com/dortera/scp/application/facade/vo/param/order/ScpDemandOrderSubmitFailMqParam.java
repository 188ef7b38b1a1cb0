/*
 * Carries the details of a demand order whose submission failed as a message payload built on
 * BaseMessage, along with a fixed channel-name constant.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.elitescloud.boot.mq.common.BaseMessage;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.UUID;

@EqualsAndHashCode(callSuper = true)
@Data
public class ScpDemandOrderSubmitFailMqParam extends BaseMessage implements Serializable {

    public static final String SUBMIT_FAIL_CHANNEL = "scp_demand_order_submit_fail";

    private String uk = UUID.randomUUID().toString();

    private String businessKey;

    private Long demandOrderId;

    private String demandOrderCode;

    private String failureReason;

}
