/*
 * Holds one row of the store-item sellable-range export. EasyExcel writes each instance as a
 * spreadsheet row, placing each field in the column given by its index. Swagger describes the same
 * fields for the API. Lombok generates the accessors that both rely on.
 */
package com.dortera.scp.application.facade.vo.resp.item;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel("店品可售范围导出")
@Data
public class ScpStoreItemExportVO implements Serializable {

    /**
     * Each index fixes the column position regardless of the order the fields are declared in, so
     * keep the indexes unique.
     */
    @ExcelProperty(value = "可售来源", index = 0)
    @ApiModelProperty("可售来源(维度)")
    private String saleDimension;

    @ExcelProperty(value = "门店编码", index = 1)
    @ApiModelProperty("门店编码")
    private String storeCode;

    @ExcelProperty(value = "门店名称", index = 2)
    @ApiModelProperty("门店名称")
    private String storeName;

    @ExcelProperty(value = "经营性质", index = 3)
    @ApiModelProperty("经营性质")
    private String storeType2Name;

    @ExcelProperty(value = "仓库编码", index = 4)
    @ApiModelProperty("仓库编码")
    private String whCode;

    @ExcelProperty(value = "仓库名称", index = 5)
    @ApiModelProperty("仓库名称")
    private String whName;

    @ExcelProperty(value = "城市", index = 6)
    @ApiModelProperty("城市")
    private String cityName;

    @ExcelProperty(value = "生效时间", index = 7)
    @ApiModelProperty("生效时间")
    private LocalDateTime validFrom;

    @ExcelProperty(value = "失效时间", index = 8)
    @ApiModelProperty("失效时间")
    private LocalDateTime validTo;

    @ExcelProperty(value = "可见状态", index = 9)
    @ApiModelProperty("可见状态")
    private String visibleStatus;

    /**
     * Stored as ready-made text rather than as two date fields, so the sheet shows whatever string
     * the caller built.
     */
    @ExcelProperty(value = "可见状态时间范围", index = 10)
    @ApiModelProperty("可见状态时间范围")
    private String visibleRange;

}
