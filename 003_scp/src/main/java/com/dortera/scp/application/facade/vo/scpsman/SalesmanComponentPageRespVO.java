package com.dortera.scp.application.facade.vo.scpsman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 计划员组件分页
 */
@ApiModel("计划员组件分页")
@Data
public class SalesmanComponentPageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
