package com.dortera.scp.application.facade.vo.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 计划员信息变更参数
 */
@ApiModel("计划员信息变更参数")
@Data
public class SalesmanInfoChangeVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
