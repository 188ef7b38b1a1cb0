/*
 * Holds one row of a predicted safety-stock and target-stock import sheet, binding columns 0 to 12
 * by position through the ExcelProperty indexes. Company, warehouse and item are each carried as a
 * code and name pair, and each of the safety and target quantities sits beside its predicted value
 * as a BigDecimal. Lombok's Data generates the accessors, equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel(value = "ScpPredictStStockImportVO",description = "预测安全库存目标库存导入")
public class ScpPredictStStockImportVO implements Serializable {

    private static final long serialVersionUID=1L;

    /**
     * Has no ExcelProperty, so no sheet column is bound to it by index.
     */
    private Integer line;

    /**
     * Not bound to a column; the batch ID in column 0 arrives as text in stIdStr.
     */
    @ApiModelProperty("预测批次ID")
    private Long stId;

    /**
     * Read as a String, so the column is taken as the sheet's text with no numeric conversion
     * here.
     */
    @ExcelProperty(value = "预测批次ID", index = 0)
    private String stIdStr;

    @ApiModelProperty("公司编码")
    @ExcelProperty(value = "公司编码", index = 1)
    private String ouCode;

    @ApiModelProperty("公司名称")
    @ExcelProperty(value = "公司名称", index = 2)
    private String ouName;

    @ApiModelProperty("仓库编码")
    @ExcelProperty(value = "仓库编码", index = 3)
    private String whCode;

    @ApiModelProperty("仓库名称")
    @ExcelProperty(value = "仓库名称", index = 4)
    private String whName;

    @ApiModelProperty("商品编码")
    @ExcelProperty(value = "商品编码", index = 5)
    private String itemCode;

    @ApiModelProperty("商品名称")
    @ExcelProperty(value = "商品名称", index = 6)
    private String itemName;

    @ApiModelProperty("安全库存")
    @ExcelProperty(value = "安全库存", index = 7)
    private BigDecimal safetyQty;

    @ApiModelProperty("预测安全库存")
    @ExcelProperty(value = "预测安全库存", index = 8)
    private BigDecimal predSafetyQty;

    @ApiModelProperty("目标库存")
    @ExcelProperty(value = "目标库存", index = 9)
    private BigDecimal targetQty;

    @ApiModelProperty("预测目标库存")
    @ExcelProperty(value = "预测目标库存", index = 10)
    private BigDecimal predTargetQty;

    @ApiModelProperty("计划单位")
    @ExcelProperty(value = "计划单位", index = 11)
    private String planUom;

    @ApiModelProperty("计划单位名称")
    @ExcelProperty(value = "计划单位名称", index = 12)
    private String planUomName;


    /**
     * 基本单位
     */
    @ApiModelProperty("基本单位")
    private String uom;

}
