/*
 * Carries a demand set for creating or editing: identity, type, code, name, demand date, a Boolean
 * status and a cut-off time held in two forms.
 */
package com.dortera.scp.application.facade.vo.save.order;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 订货集保存参数
 */
@ApiModel("订货集保存参数")
@Data
public class ScpDemandSetSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serialized as a JSON string so that large IDs stay exact in JavaScript clients.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("订货集编码")
    private String demandCode;

    @ApiModelProperty("订货集名称")
    private String demandName;

    @ApiModelProperty("订货日期")
    private LocalDateTime demandDate;

    /**
     * A Boolean wrapper, so null is possible besides true and false.
     */
    @ApiModelProperty("状态")
    private Boolean status;

    /**
     * The cut-off exists both as a full LocalDateTime and as HH:mm:ss text such as "18:30:00".
     * Nothing here derives one from the other, so setting only one leaves the other null.
     */
    @ApiModelProperty("截止时间")
    private LocalDateTime expireTime;

    @ApiModelProperty("截止时间(HH:mm:ss)")
    private String expireTimeStr;
}
