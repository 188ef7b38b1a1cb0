/*
 * Maps the JSON body of an account-binding event. Each snake_case key is bound to a camelCase
 * field, serialization order follows JsonPropertyOrder, and event_content is read into the SDK's
 * AccountBatchBind.
 */
package com.dortera.scp.pay.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.tenpay.business.entpay.mse.sdk.api.AccountBatchBind;

import java.util.Date;

import lombok.Data;

@Data
@JsonPropertyOrder({
        "api_version",
        "live_mode",
        "event_id",
        "event_type",
        "pending_webhooks",
        "create_time",
        "event_content"
})
@JsonTypeName("AccountBindNotifyModel")
public class AccountBindNotifyModel  {
    @JsonProperty("api_version")
    private String apiVersion;

    @JsonProperty("live_mode")
    private Boolean liveMode;

    @JsonProperty("event_id")
    private String eventId;

    @JsonProperty("event_type")
    private String eventType;

    @JsonProperty("pending_webhooks")
    private Integer pendingWebhooks;

    @JsonProperty("create_time")
    private Date createTime;

    // This field stays null when the event carries no event_content.
    @JsonProperty("event_content")
    private AccountBatchBind eventContent = null;

}
