/*
 * One row of an activity detail import sheet, mapped to Excel columns 0 to 7 by index.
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
 * 活动明细导入行
 */
@ApiModel("活动明细导入行")
@ExcelIgnoreUnannotated
@Data
public class ScpActivityImportParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The header text is store number while the field is storeCode. The index gives the column
     * position and the value gives the header text.
     */
    @ApiModelProperty("门店编码")
    @ExcelProperty(value = "门店编号", index = 0)
    private String storeCode;

    @ApiModelProperty("门店名称")
    @ExcelProperty(value = "门店名称", index = 1)
    private String storeName;

    @ApiModelProperty("商品编码")
    @ExcelProperty(value = "产品编号", index = 2)
    private String itemCode;

    @ApiModelProperty("商品名称")
    @ExcelProperty(value = "产品名称", index = 3)
    private String itemName;

    /**
     * Column 4 holds the unit code and column 5 holds its display name, so the template must keep
     * them in that order.
     */
    @ApiModelProperty("单位")
    @ExcelProperty(value = "销售单位编码", index = 4)
    private String uom;

    @ApiModelProperty("单位名称")
    @ExcelProperty(value = "销售单位", index = 5)
    private String uomName;

    /**
     * The bounds are BigDecimal, so fractional quantities are kept exactly. The maximum comes
     * before the minimum in column order, 6 then 7.
     */
    @ApiModelProperty("最大可订数量")
    @ExcelProperty(value = "最大可订数量", index = 6)
    private BigDecimal maxNum;

    @ApiModelProperty("最小可订数量")
    @ExcelProperty(value = "最小可订数量", index = 7)
    private BigDecimal minNum;
}
