/*
 * EasyExcel row model for a planner-authority import sheet; each annotated field binds by
 * zero-based position, so columns 0–6 fill planner code, planner name, company name, type,
 * store/warehouse code and name, and status, whatever the header text says.
 */
package com.dortera.scp.application.facade.vo.save.authority;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "计划员权限分配导入模板", description = "计划员权限分配导入模板")
@Data
public class ScpManAuthorityImportVO implements Serializable {

    @ApiModelProperty(name = "计划员编码")
    @ExcelProperty(index = 0)
    private String scpsmanNo;

    @ApiModelProperty(name = "计划员姓名")
    @ExcelProperty(index = 1)
    private String scpsman;

    @ApiModelProperty(name = "公司名称")
    @ExcelProperty(index = 2)
    private String ouName;

    /**
     * Has no column index, so reading the sheet leaves it null until it is set in code.
     */
    @ApiModelProperty(name = "公司编码")
    private String ouCode;

    @ApiModelProperty(name = "类型")
    @ExcelProperty(index = 3)
    private String typeName;

    @ApiModelProperty(name = "门店编码/仓库编码")
    @ExcelProperty(index = 4)
    private String stWhCode;

    @ApiModelProperty(name = "门店名称/仓库名称")
    @ExcelProperty(index = 5)
    private String stWhName;

    /**
     * Holds the status as the text typed in the sheet, not as a boolean.
     */
    @ApiModelProperty(name = "启用状态")
    @ExcelProperty(index = 6)
    private String enableStatusName;

}
