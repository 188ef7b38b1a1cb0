/*
 * Holds the fields a client submits to save an activity configuration. Bean Validation rejects a
 * request whose name or type is blank or whose start or end time is null, and leaves every other
 * field optional. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.save.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 配置活动保存参数
 * */
@ApiModel("配置活动保存参数")
@Data
public class ScpActivitySaveVO implements Serializable {

    private static final long serialVersionUID = 3652399982549922968L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("活动编码")
    private String activityCode;

    @ApiModelProperty("活动名称")
    @NotBlank(message = "活动名称不能为空")
    private String activityName;

    @ApiModelProperty("活动类型")
    @NotBlank(message = "活动类型不能为空")
    private String activityType;

    @ApiModelProperty("单据类型集合")
    private List<String> docTypes;

    /**
     * These annotations require both bounds to be present but do not compare them, so the order of
     * validFrom and validTo is not checked here.
     */
    @ApiModelProperty("生效日期")
    @NotNull(message = "生效日期不能为空")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    @NotNull(message = "失效日期不能为空")
    private LocalDateTime validTo;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * A LocalDate carries no time of day, unlike the LocalDateTime validity bounds.
     */
    @ApiModelProperty("新品上新日期")
    private LocalDate newItemLaunchDate;

    @ApiModelProperty("是否开启")
    private Boolean enableFlag;

    @ApiModelProperty("活动状态")
    private String activityStatus;
}
