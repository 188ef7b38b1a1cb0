/*
 * Carries one row of predicted versus current safety-stock and target-stock quantities for a
 * company, warehouse and item. The same object serves JSON responses and spreadsheet export.
 * Because of @ExcelIgnoreUnannotated, EasyExcel writes only the fields marked with @ExcelProperty,
 * in the column order given by their index values 0 to 12. The batch ID, base unit and item ID
 * therefore appear only in JSON. The two Long IDs are serialized as strings so that large values
 * keep their precision in JavaScript clients.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 预测安全库存目标库存导出响应 VO
 **/
@Data
@ExcelIgnoreUnannotated
@ApiModel(value = "ScpPredictStStockDownloadVO", description = "预测安全库存目标库存下载导出")
public class ScpPredictStStockDownloadVO implements Serializable {
    /**
     * Keeping this fixed lets instances serialized earlier still deserialize after compatible
     * field changes; altering it makes those older instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 预测批次主键ID
     */
    @ApiModelProperty( value = "预测批次ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long stId;

    @ExcelProperty(value = "预测批次ID",index = 0)
    private String stIdStr;

    /**
     * 公司代码
     */
    @ApiModelProperty( value = "公司编码")
    @ExcelProperty(value = "公司编码",index = 1)
    private String ouCode;

    /**
     * 公司名称
     */
    @ApiModelProperty( value = "公司名称")
    @ExcelProperty(value = "公司名称",index = 2)
    private String ouName;

    /**
     * 仓库代码
     */
    @ApiModelProperty( value = "仓库编码")
    @ExcelProperty(value = "仓库编码",index = 3)
    private String whCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty( value = "仓库名称")
    @ExcelProperty(value = "仓库名称",index = 4)
    private String whName;

    /**
     * 商品代码
     */
    @ApiModelProperty( value = "商品编码")
    @ExcelProperty(value = "商品编码",index = 5)
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty( value = "商品名称")
    @ExcelProperty(value = "商品名称",index = 6)
    private String itemName;

    /**
     * 安全库存
     */
    @ApiModelProperty( value = "安全库存")
    @ExcelProperty(value = "安全库存",index = 7)
    private BigDecimal safetyQty;

    /**
     * 预测安全库存
     */
    @ApiModelProperty( value = "预测安全库存")
    @ExcelProperty(value = "预测安全库存",index = 8)
    private BigDecimal predSafetyQty;

    /**
     * 目标库存
     */
    @ApiModelProperty( value = "目标库存")
    @ExcelProperty(value = "目标库存",index = 9)
    private BigDecimal targetQty;

    /**
     * 预测目标库存
     */
    @ApiModelProperty( value = "预测目标库存")
    @ExcelProperty(value = "预测目标库存",index = 10)
    private BigDecimal predTargetQty;

    /**
     * 计划单位编码
     */
    @ApiModelProperty( value = "计划单位")
    @ExcelProperty(value = "计划单位",index = 11)
    private String planUom;

    /**
     * 计划单位名称
     */
    @ApiModelProperty( value = "计划单位名称")
    @ExcelProperty(value = "计划单位名称",index = 12)
    private String planUomName;

    /**
     * 基本单位编号
     */
    @ApiModelProperty( value = "基本单位")
    private String uom;

    /**
     * 商品id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;
}
