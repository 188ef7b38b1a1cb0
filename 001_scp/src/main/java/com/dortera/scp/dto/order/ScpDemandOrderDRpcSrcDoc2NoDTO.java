/*
 * Serializable record that ties one order detail line ID to a downstream document, identified by
 * that document's ID, number and line number; Lombok @Data generates the accessors and field-wise
 * equals.
 */
package com.dortera.scp.dto.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订货单明细后置单据
 */
@Data
@ApiModel(value = "订货单明细后置单据")
public class ScpDemandOrderDRpcSrcDoc2NoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订货单明细ID")
    private Long id;

    @ApiModelProperty(value = "后置单据ID")
    private Long srcDocId;

    @ApiModelProperty(value = "后置单据号")
    private String srcDocNo;

    /**
     * Boxed Integer, so a line number that is not set stays null instead of defaulting to 0.
     */
    @ApiModelProperty(value = "后置单据行号")
    private Integer srcDocLineNo;
}
