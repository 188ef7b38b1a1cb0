/*
 * Response view object for one store row in a forced order allocation detail, holding the activity
 * and store identifiers, a validity window and allocation counts; Lombok generates accessors and
 * an equals/hashCode that includes the BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.resp.alloc;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * @description: 订货强配详情-明细-门店信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货强配详情返回")
public class ScpAllocSettingStoreInfoRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -7429845441661010333L;

    /**
     * Serialized to JSON as a string so clients that parse numbers as doubles keep every digit of
     * large 64-bit IDs.
     */
    @ApiModelProperty("活动ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    @ApiModelProperty("活动编码")
    private String activityCode;

    @ApiModelProperty("活动名称")
    private String activityName;

    /**
     * Written as a string for the same precision reason as masId.
     */
    @ApiModelProperty("门店ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long storeId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

    /**
     * Integer wrappers, so this and allocNum can be null when no value is set.
     */
    @ApiModelProperty("最大强配次数")
    private Integer maxNum;

    @ApiModelProperty("已配次数")
    private Integer allocNum;
}
