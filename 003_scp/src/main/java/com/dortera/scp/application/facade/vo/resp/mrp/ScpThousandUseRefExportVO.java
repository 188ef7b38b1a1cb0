/*
 * Flat row used to export per-thousand usage references to a spreadsheet, combining store, item,
 * unit and both estimated and adjusted usage. The reference and validity periods are plain
 * strings, so dates must be formatted before a row is filled. @ExcelIgnoreUnannotated tells
 * EasyExcel to leave out any field without an EasyExcel column annotation.
 */
package com.dortera.scp.application.facade.vo.resp.mrp;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("千元用量导出")
@ExcelIgnoreUnannotated
public class ScpThousandUseRefExportVO implements Serializable {

    /**
     * Public, and also given Lombok accessors, this holds the row's sequence number within the
     * export.
     */
    public Integer rowNo;

    @ApiModelProperty("门店名称")
    private String stWhName;

    @ApiModelProperty("门店编码")
    private String stWhCode;

    @ApiModelProperty("门店类型")
    private String stWhType;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("类型")
    private String itemType;

    @ApiModelProperty("商品规格")
    private String itemAttr;

    /**
     * Carries the auxiliary unit's display name, whereas the view object keeps the unit code.
     */
    @ApiModelProperty("商品辅助单位 [UDC]COM:UOM")
    private String uom2Name;

    @ApiModelProperty("预估千元用量")
    private BigDecimal estimateThousNum;

    @ApiModelProperty("调整千元用量")
    private BigDecimal adjustThousNum;

    @ApiModelProperty("参考日期开始")
    private String referenceDataStart;

    @ApiModelProperty("参考日期结束")
    private String referenceDataEnd;

    @ApiModelProperty("有效日期开始")
    private String validDataStart;

    @ApiModelProperty("有效日期结束")
    private String validDataEnd;
}
