/*
 * Message carrying a business key, a document id and one store receive record for the receive
 * submit channel.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.elitescloud.boot.mq.common.BaseMessage;
import com.dortera.inv.dto.invTrn.StoreReceiveRpcDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality includes the fields inherited from BaseMessage.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreReceiveSubmitMqParam extends BaseMessage implements Serializable {

	public static final String RECEIVE_SUBMIT_CHANNEL = "store_receive_submit";

	private String businessKey;

	private Long docId;

	private StoreReceiveRpcDTO receiveRpcDTO;
}
