/*
 * One row of a presale activity item import sheet.
 */
package com.dortera.scp.application.facade.vo.param.config;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 预售活动商品导入行
 */
@ApiModel("预售活动商品导入行")
@ExcelIgnoreUnannotated
@Data
public class PresaleActivityItemImportParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the only Excel-bound field. Because of ExcelIgnoreUnannotated, reading fills only
     * column 0 into itemCode.
     */
    @ApiModelProperty("商品编码")
    @ExcelProperty(value = "商品编码", index = 0)
    private String itemCode;

    /**
     * Name, spec, unit and sold quantity have no ExcelProperty, so they are never read from the
     * sheet and stay null until code sets them.
     */
    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("商品单位")
    private String itemUom;

    @ApiModelProperty("商品单位名称")
    private String itemUomName;

    @ApiModelProperty("已售数量")
    private BigDecimal soldQty;
}
