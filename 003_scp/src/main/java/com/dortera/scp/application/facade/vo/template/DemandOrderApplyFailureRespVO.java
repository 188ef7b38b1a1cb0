package com.dortera.scp.application.facade.vo.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订货单模板应用失败明细
 */
@ApiModel("订货单模板应用失败明细")
@Data
public class DemandOrderApplyFailureRespVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
