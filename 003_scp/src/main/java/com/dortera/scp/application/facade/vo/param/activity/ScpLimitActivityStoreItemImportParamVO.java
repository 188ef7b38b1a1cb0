/*
 * Describes one spreadsheet import row that sets a purchase limit for a specific item in a
 * specific store. Column indexes map store code, item code, unit name and limit quantity to
 * columns 0 to 3.
 */
package com.dortera.scp.application.facade.vo.param.activity;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Excel导入-指定门店商品限购行.
 */
@Data
@ApiModel("限购活动门店商品导入行")
public class ScpLimitActivityStoreItemImportParamVO implements Serializable {
    private static final long serialVersionUID = -6305057374696329207L;

    /**
     * Has no column index, so a value is not mapped from a fixed position in the sheet.
     */
    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("门店编码")
    @ExcelProperty(index = 0)
    private String storeCode;

    /**
     * Has no column index; only the store code comes from a fixed column.
     */
    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("物料编码")
    @ExcelProperty(index = 1)
    private String itemCode;

    @ApiModelProperty("物料名称")
    private String itemName;

    @ApiModelProperty("物料规格")
    private String spec;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位中文")
    @ExcelProperty(index = 2)
    private String uomName;

    @ApiModelProperty("限购数量")
    @ExcelProperty(index = 3)
    private BigDecimal limitNum;
}
