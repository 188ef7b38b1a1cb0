/*
 * Serializable response bean describing which presale activity applies, the scope type and code it
 * applies at, its presale end, sale mode, order dispatch mode and expected delivery dates. Lombok
 * @Data generates accessors, equals, hashCode and toString, while the Swagger annotations document
 * each field for the API.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 预售活动匹配结果
 */
@Data
@ApiModel("预售活动匹配结果")
public class PresaleMatchResultVO implements Serializable {

    /**
     * Fixed version ID; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /** 生效预售活动ID */
    @ApiModelProperty("生效预售活动ID")
    private Long effectiveActivityId;

    /** 预售活动编码 */
    @ApiModelProperty("预售活动编码")
    private String preSaleActivityCode;

    /** 生效范围类型：STORE/WAREHOUSE/CITY/NATIONAL */
    @ApiModelProperty("生效范围类型：STORE / WAREHOUSE / CITY / NATIONAL")
    private String effectiveScopeType;

    /** 生效范围编码 */
    @ApiModelProperty("生效范围编码")
    private String effectiveScopeCode;

    /** 预售截止时间 */
    @ApiModelProperty("预售截止时间")
    private LocalDateTime preSaleEnd;

    /** 售卖模式：PRE_SALE/NORMAL */
    @ApiModelProperty("售卖模式：PRE_SALE/NORMAL")
    private String saleMode;

    /** 订单下发方式 */
    @ApiModelProperty("订单下发方式")
    private String orderDispatchMode;

    /** 预计下发开始日期 */
    @ApiModelProperty("预计下发开始日期")
    private LocalDateTime expectedDeliveryStartDate;

    /** 预计下发结束日期 */
    @ApiModelProperty("预计下发结束日期")
    private LocalDateTime expectedDeliveryEndDate;

    /** 预计发货时间 */
    @ApiModelProperty("预计发货时间")
    private LocalDateTime expectedDeliveryTime;
}
