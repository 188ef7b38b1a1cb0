/*
 * One exported order template line. It holds the template code and name, the item's code, name and
 * spec, its base unit, and the quantity to order.
 */
package com.dortera.scp.application.facade.vo.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订货模板导出行
 */
@ApiModel("订货模板导出行")
@Data
public class ScpDemandTemplateExportRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("订货模板编号")
    private String demandTemCode;

    @ApiModelProperty("订货模板名称")
    private String demandTemName;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("基本计量单位")
    private String basicUnitMeasure;

    /**
     * BigDecimal keeps fractional order quantities exact.
     */
    @ApiModelProperty("订货数量")
    private BigDecimal demandQuantity;
}
