/*
 * Describes a demand set for API responses: its type code, code, name, demand date, status, push
 * flag, allocation result message and ordering cutoff. Lombok generates accessors and equality
 * that includes BaseViewModel fields, and the class is Serializable.
 */
package com.dortera.scp.infr.dto.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "订货集详情返回")
public class ScpDemandSetDTO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1876265003012913216L;

    /**
     * The SysCode annotation names the code set, by system and module, that this type value is
     * drawn from.
     */
    @ApiModelProperty(value = "类型")
    @SysCode(sys = "yst-suplan", mod = "DEMAND_SET_TYPE")
    private String type;

    private String typeName;

    @ApiModelProperty(value = "订货集编码")
    private String demandCode;

    @ApiModelProperty(value = "订货集名称")
    private String demandName;

    @ApiModelProperty(value = "需求日期")
    private LocalDateTime demandDate;

    /**
     * Boxed Boolean, so status has three states: true, false and null when unset.
     */
    @ApiModelProperty(value = "状态")
    private Boolean status;

    /**
     * For a boxed Boolean, Lombok names the accessors getIsPushed and setIsPushed, not isPushed.
     */
    @ApiModelProperty(value = "是否已推送")
    private Boolean isPushed;

    @ApiModelProperty(value = "计算分配结果")
    private String computeMsg;

    /**
     * Stored as a full LocalDateTime, so it holds a date as well as the time of day.
     */
    @ApiModelProperty(value = "订货截止时间点，格式：HH:mm:ss")
    private LocalDateTime expireTime;

}
