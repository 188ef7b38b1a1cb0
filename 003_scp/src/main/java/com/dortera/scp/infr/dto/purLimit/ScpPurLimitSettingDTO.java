/*
 * A serializable view model with the same fields as the minimum-order setting: activity code, name
 * and type, document type, maximum allocation count, and a LocalDateTime validity window. Lombok
 * @Data supplies the accessors. equals and hashCode also compare the fields inherited from
 * BaseViewModel. The Swagger annotations document each field for the API.
 */
package com.dortera.scp.infr.dto.purLimit;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 订货强配详情数据传输类
 */
@ApiModel("订货强配详情返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpPurLimitSettingDTO extends BaseViewModel implements Serializable {
    /**
     * The explicit serialVersionUID pins the serialized form, so adding getters or other
     * compatible changes does not break deserialization. Editing this value does break it.
     */
    private static final long serialVersionUID = -3038925240131174177L;
    /**
     * 活动编码
     */
    @ApiModelProperty(value = "活动编码")
    private String activityCode;

    /**
     * 活动名称
     */
    @ApiModelProperty(value = "活动名称")
    private String activityName;

    /**
     * 活动类型
     */
    @ApiModelProperty(value = "活动类型")
    private String activityType;

    /**
     * 单据类型
     */
    @ApiModelProperty(value = "单据类型")
    private String docType;

    /**
     * 最大强配次数
     */
    @ApiModelProperty(value = "最大强配次数")
    private Integer maxAllocNum;

    /**
     * 生效日期
     */
    @ApiModelProperty(value = "生效日期")
    private LocalDateTime validFrom;

    /**
     * 失效日期
     */
    @ApiModelProperty(value = "失效日期")
    private LocalDateTime validTo;
}
