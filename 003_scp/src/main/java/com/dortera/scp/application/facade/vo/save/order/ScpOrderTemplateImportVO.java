/*
 * Maps one row of a demand-set template spreadsheet for EasyExcel import. ExcelIgnoreUnannotated
 * limits binding to the nine annotated fields, which sit in columns 0 to 8. Every cell is kept as
 * text. The dates and time must therefore be parsed, and docTypeName turned into a code, before a
 * row can fill ScpOrderTemplateSaveVO, which holds docType, LocalTime and LocalDate values.
 */
package com.dortera.scp.application.facade.vo.save.order;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订货集模板导入行
 */
@ApiModel("订货集模板导入行")
@ExcelIgnoreUnannotated
@Data
public class ScpOrderTemplateImportVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("模板类型")
    @ExcelProperty(value = "模板类型", index = 0)
    private String type;

    /**
     * This column holds the document type's name, not its code.
     */
    @ApiModelProperty("单据类型名称")
    @ExcelProperty(value = "单据类型", index = 1)
    private String docTypeName;

    @ApiModelProperty("门店编码")
    @ExcelProperty(value = "需求门店编码", index = 2)
    private String storeCode;

    @ApiModelProperty("门店名称")
    @ExcelProperty(value = "需求门店名称", index = 3)
    private String storeName;

    @ApiModelProperty("区域编码")
    @ExcelProperty(value = "需求区域编码", index = 4)
    private String regionCode;

    /**
     * The field region receives the region-name column, while regionCode receives the code column.
     */
    @ApiModelProperty("区域名称")
    @ExcelProperty(value = "需求区域名称", index = 5)
    private String region;

    /**
     * Raw cell text. The save object stores the same value as a LocalTime.
     */
    @ApiModelProperty("订单截至时间点")
    @ExcelProperty(value = "订单截至时间点", index = 6)
    private String deadlineTime;

    /**
     * startDate and endDate are kept as raw text. Neither format nor order is checked here.
     */
    @ApiModelProperty("开始日期")
    @ExcelProperty(value = "开始日期", index = 7)
    private String startDate;

    @ApiModelProperty("结束日期")
    @ExcelProperty(value = "结束日期", index = 8)
    private String endDate;
}
