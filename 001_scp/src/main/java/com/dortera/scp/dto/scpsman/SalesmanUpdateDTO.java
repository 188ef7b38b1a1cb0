/*
 * Serializable update payload that sets one attachment code for the planner given by ID; Lombok
 * @Data generates the accessors, equals and hashCode.
 */
package com.dortera.scp.dto.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 计划员附件更新
 */
@Data
@ApiModel(value = "计划员附件更新")
public class SalesmanUpdateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "计划员ID")
    private Long salesmanId;

    @ApiModelProperty(value = "附件编码")
    private String fileCode;
}
