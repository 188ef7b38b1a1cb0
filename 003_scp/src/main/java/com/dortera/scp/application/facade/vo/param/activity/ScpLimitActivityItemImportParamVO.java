/*
 * Describes one row of a spreadsheet import that assigns items and their purchase limits to a
 * limited-purchase activity. Lombok generates the accessors and equality. Three fields carry fixed
 * column indexes: item code, unit name and limit quantity.
 */
package com.dortera.scp.application.facade.vo.param.activity;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Excel导入-活动关联物料行.
 */
@Data
@ApiModel("限购活动物料导入行")
public class ScpLimitActivityItemImportParamVO implements Serializable {
    private static final long serialVersionUID = -1966873060948016764L;

    @ApiModelProperty("物料编码")
    @ExcelProperty(index = 0)
    private String itemCode;

    @ApiModelProperty("物料名称")
    private String itemName;

    @ApiModelProperty("物料规格")
    private String spec;

    @ApiModelProperty("单位")
    private String uom;

    /**
     * Column 1 holds the readable unit name, while the `uom` code field above has no column index.
     */
    @ApiModelProperty("单位中文")
    @ExcelProperty(index = 1)
    private String uomName;

    @ApiModelProperty("限购数量")
    @ExcelProperty(index = 2)
    private BigDecimal limitNum;
}
