/*
 * Supplies one option for a demand-set drop-down: the id plus type, code, name and demand date.
 * Jackson serializes it with no logic of its own.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 订货集下拉选项
 */
@ApiModel("订货集下拉选项")
@Data
public class ScpDemandSetSelectRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Written to JSON as a string so that JavaScript clients do not lose precision on IDs above
     * 2^53.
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

    /**
     * A full date-time, although the label only says date.
     */
    @ApiModelProperty("需求日期")
    private LocalDateTime demandDate;
}
