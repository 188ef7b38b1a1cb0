/*
 * Request for deleting demand orders, made of a list of order ids.
 */
package com.dortera.scp.application.facade.vo.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订货单删除参数
 */
@ApiModel("订货单删除参数")
@Data
public class DemandOrderDeleteParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("订货单ID集合")
    private List<Long> ids;
}
