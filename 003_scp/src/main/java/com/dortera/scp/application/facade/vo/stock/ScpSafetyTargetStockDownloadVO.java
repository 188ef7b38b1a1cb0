/*
 * Row model for the safety and target stock import template. Because of @ExcelIgnoreUnannotated,
 * EasyExcel turns only the @ExcelProperty fields into columns. Each index fixes the column
 * position from 0 (company code) to 9 (target stock), so reordering fields does not move columns.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 安全库存&目的库存导入模版下载
 */
@ApiModel("安全库存&目的库存导入模版下载")
@ExcelIgnoreUnannotated
@Data
public class ScpSafetyTargetStockDownloadVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司编码")
    @ExcelProperty(value = "公司编码", index = 0)
    private String ouCode;

    @ApiModelProperty("公司名称")
    @ExcelProperty(value = "公司名称", index = 1)
    private String ouName;

    @ApiModelProperty("仓库编码")
    @ExcelProperty(value = "仓库编码", index = 2)
    private String whCode;

    @ApiModelProperty("仓库名称")
    @ExcelProperty(value = "仓库名称", index = 3)
    private String whName;

    @ApiModelProperty("商品编码")
    @ExcelProperty(value = "商品编码", index = 4)
    private String itemCode;

    @ApiModelProperty("商品名称")
    @ExcelProperty(value = "商品名称", index = 5)
    private String itemName;

    @ApiModelProperty("计划单位")
    @ExcelProperty(value = "计划单位", index = 6)
    private String planUom;

    @ApiModelProperty("计划单位名称")
    @ExcelProperty(value = "计划单位名称", index = 7)
    private String planUomName;

    /**
     * BigDecimal keeps decimal quantities exact, so a value such as 12.5 is neither rounded nor
     * sent through floating point.
     */
    @ApiModelProperty("安全库存")
    @ExcelProperty(value = "安全库存", index = 8)
    private BigDecimal safetyQty;

    @ApiModelProperty("目标库存")
    @ExcelProperty(value = "目标库存", index = 9)
    private BigDecimal targetQty;
}
