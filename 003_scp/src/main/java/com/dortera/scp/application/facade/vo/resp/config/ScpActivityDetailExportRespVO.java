/*
 * One row of the activity detail Excel export, written to columns 0 to 14 by index.
 * ExcelIgnoreUnannotated keeps any field without ExcelProperty out of the sheet, but every field
 * here is annotated, so all fifteen are written.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * 活动明细导出行
 */
@ApiModel("活动明细导出行")
@ExcelIgnoreUnannotated
@Data
public class ScpActivityDetailExportRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A running row number with no counterpart in ScpActivityDetailRespVO.
     */
    @ApiModelProperty("序号")
    @ExcelProperty(value = "序号", index = 0)
    private Integer seq;

    @ApiModelProperty("区域名称")
    @ExcelProperty(value = "门店区域", index = 1)
    private String regionName;

    @ApiModelProperty("门店编码")
    @ExcelProperty(value = "门店编号", index = 2)
    private String storeCode;

    @ApiModelProperty("门店名称")
    @ExcelProperty(value = "门店名称", index = 3)
    private String storeName;

    @ApiModelProperty("商品编码")
    @ExcelProperty(value = "产品编号", index = 4)
    private String itemCode;

    @ApiModelProperty("商品名称")
    @ExcelProperty(value = "产品名称", index = 5)
    private String itemName;

    /**
     * Only the unit name is exported, not the unit code that the import sheet puts in column 4.
     */
    @ApiModelProperty("单位名称")
    @ExcelProperty(value = "销售单位", index = 6)
    private String uomName;

    @ApiModelProperty("最大可订数量")
    @ExcelProperty(value = "最大可订数量", index = 7)
    private BigDecimal maxNum;

    @ApiModelProperty("最小可订数量")
    @ExcelProperty(value = "最小可订数量", index = 8)
    private BigDecimal minNum;

    /**
     * The ordered, available and delivered quantities are BigDecimal, so fractional values are
     * written without loss.
     */
    @ApiModelProperty("已订数量")
    @ExcelProperty(value = "已订数量", index = 9)
    private BigDecimal orderedNum;

    @ApiModelProperty("可订数量")
    @ExcelProperty(value = "可订数量", index = 10)
    private BigDecimal availableNum;

    @ApiModelProperty("已发货数量")
    @ExcelProperty(value = "已发货数量", index = 11)
    private BigDecimal deliveryNum;

    /**
     * The status is exported by display name, not by the code held in orderStatus of
     * ScpActivityDetailRespVO.
     */
    @ApiModelProperty("订货状态名称")
    @ExcelProperty(value = "订货状态", index = 12)
    private String orderStatusName;

    /**
     * A LocalDate, so only the day is written, with no time part.
     */
    @ApiModelProperty("下一订货日")
    @ExcelProperty(value = "下一订货日", index = 13)
    private LocalDate nextOrderDate;

    /**
     * A string flag rather than a boolean, so the sheet shows whatever text is set here.
     */
    @ApiModelProperty("今日是否订货日")
    @ExcelProperty(value = "今日是否订货日", index = 14)
    private String todayOrderDayFlag;
}
