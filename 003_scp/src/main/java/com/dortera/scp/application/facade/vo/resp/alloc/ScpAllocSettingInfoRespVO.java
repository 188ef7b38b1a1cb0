/*
 * Response value object holding an activity's ID, code and validity window; Lombok's @Data
 * generates accessors, equals, hashCode and toString, and the Swagger annotations describe each
 * field in the API docs.
 */
package com.dortera.scp.application.facade.vo.resp.alloc;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Because masId uses ToStringSerializer, JSON clients receive it as a string, so JavaScript
 * numbers cannot round Long values above 2^53.
 */
@Data
@ApiModel("订货强配详情返回")
public class ScpAllocSettingInfoRespVO  implements Serializable {

    /**
     * 活动ID
     */
    @ApiModelProperty("活动ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    /**
     * 活动编码
     */
    @ApiModelProperty("活动编码")
    private String activityCode;

    /**
     * 生效日期
     */
    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    /**
     * 失效日期
     */
    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

}
