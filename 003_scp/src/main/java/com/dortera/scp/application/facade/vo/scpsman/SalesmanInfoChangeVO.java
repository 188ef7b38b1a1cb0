/*
 * Request body that switches one planner's enable status. Both fields are @NotNull, so Bean
 * Validation rejects the body when either field is missing, provided the endpoint validates it.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import javax.validation.constraints.NotNull;
import lombok.Data;

import java.io.Serializable;

/**
 * 计划员信息变更参数
 */
@ApiModel("计划员信息变更参数")
@Data
public class SalesmanInfoChangeVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "计划员ID", required = true)
    @NotNull(message = "计划员ID不能为空")
    private Long id;

    /**
     * Only 0 and 1 are documented, but the value range itself is not constrained here.
     */
    @ApiModelProperty(value = "启用状态 0-禁用 1-启用", required = true)
    @NotNull(message = "启用状态不能为空")
    private Integer enableStatus;
}
