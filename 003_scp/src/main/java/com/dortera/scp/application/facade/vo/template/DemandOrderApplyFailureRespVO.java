/*
 * Describes one item that failed when an order template was applied. It pairs the item code and
 * name with the failure reason.
 */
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

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("失败原因")
    private String errorReason;
}
