/*
 * Message carrying a business key and a list of store transfer order records for the channel named
 * below.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.elitescloud.boot.mq.common.BaseMessage;
import com.dortera.inv.dto.invTrn.StoreOrderTrnRpcDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScpTrnOrderCreateMqParam extends BaseMessage implements Serializable {

	/**
	 * Static, so never serialized with the message.
	 */
	public static final String CREATE_CHANNEL = "scp_trn_order_create";

	private String businessKey;

	private List<StoreOrderTrnRpcDTO> trnList;
}
