/*
 * Describes one planner row for Excel export. Because of ExcelIgnoreUnannotated, only the four
 * annotated fields are written, in columns 0 to 3. The id appears in JSON but not in the sheet.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 计划员信息导出行
 */
@ApiModel("计划员信息导出行")
@ExcelIgnoreUnannotated
@Data
public class SalesmanDetailInfoRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Has no ExcelProperty, so it is left out of the sheet, and it is serialized to JSON as a
     * string.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * The index fixes the column position, and the value text is the header written above it.
     */
    @ApiModelProperty("计划员编号")
    @ExcelProperty(value = "计划员编号", index = 0)
    private String scpsmanNo;

    @ApiModelProperty("计划员类型")
    @ExcelProperty(value = "计划员类型", index = 1)
    private String scpsmanType;

    @ApiModelProperty("公司名称")
    @ExcelProperty(value = "公司名称", index = 2)
    private String ouName;

    /**
     * No converter is set, so the integer code is written as is rather than as a label.
     */
    @ApiModelProperty("启用状态")
    @ExcelProperty(value = "启用状态", index = 3)
    private Integer enableStatus;
}
