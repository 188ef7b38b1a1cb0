/*
 * Holds one flattened row of a purchase-limit activity list export, with ExcelProperty mapping
 * each of the eighteen fields to columns 0 to 17. Each row repeats the activity's header data
 * (code, name, validity window, scope) beside one warehouse, region, store and item line with its
 * quantities. Limit type, status and main dimension come in as display names rather than codes, so
 * the row holds text that is ready to write.
 */
package com.dortera.scp.application.facade.vo.resp.activity;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Equality and hash code compare all eighteen instance fields and ignore the superclass.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ScpLimitActivityListExportRespVO implements Serializable {

    private static final long serialVersionUID = 6126856222260255864L;

    @ExcelProperty(value = "活动编码",index = 0)
    private String activityCode;

    @ExcelProperty(value = "活动名称",index = 1)
    private String activityName;

    @ExcelProperty(value = "限购类型",index = 2)
    private String limitTypeName;

    @ExcelProperty(value = "活动状态",index = 3)
    private String activityStatusName;

    @ExcelProperty(value = "活动范围",index = 4)
    private String scopeSummary;

    /**
     * No date format annotation is set, so how validFrom and validTo appear in the sheet depends
     * on the Excel writer's converter for LocalDateTime.
     */
    @ExcelProperty(value = "生效日期",index = 5)
    private LocalDateTime validFrom;

    @ExcelProperty(value = "失效日期",index = 6)
    private LocalDateTime validTo;

    @ExcelProperty(value = "活动主维度",index = 7)
    private String activityDimensionName;

    @ExcelProperty(value = "仓库",index = 8)
    private String warehouseName;

    @ExcelProperty(value = "区域",index = 9)
    private String regionName;

    /**
     * These store and item columns match the detail export's headers but start at index 10 here
     * instead of 0, so the two layouts can't share column positions.
     */
    @ExcelProperty(value = "门店编码",index = 10)
    private String storeCode;

    @ExcelProperty(value = "门店名称",index = 11)
    private String storeName;

    @ExcelProperty(value = "物料编码",index = 12)
    private String itemCode;

    @ExcelProperty(value = "物料名称",index = 13)
    private String itemName;

    @ExcelProperty(value = "物料单位",index = 14)
    private String uomName;

    @ExcelProperty(value = "限购数量",index = 15)
    private BigDecimal limitNum;

    @ExcelProperty(value = "已订数量",index = 16)
    private BigDecimal orderedQty;

    @ExcelProperty(value = "剩余可订数量",index = 17)
    private BigDecimal availableQty;
}
