/*
 * Export request naming the single order template to export, by id.
 */
package com.dortera.scp.application.facade.vo.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订货模板导出参数
 */
@ApiModel("订货模板导出参数")
@Data
public class ScpDemandTemplateExportParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("订货模板ID")
    private Long id;
}
