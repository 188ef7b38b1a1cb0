/*
 * Describes one row of an activity list Excel export through EasyExcel. Each annotated field
 * becomes a column whose header is its Chinese label and whose position is its index. A row
 * combines activity, store, item and ordering-quantity data, and ends with four unannotated
 * fields. Lombok @Data supplies the getters and setters that EasyExcel reads and writes.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

@Data
public class ScpActivityListExportRespVO implements Serializable {
    private static final long serialVersionUID = -5311289198816417531L;
    /**
     * Indexes run without gaps from 0 to 22, so a new column needs a free index or the later ones
     * shifted.
     */
    @ExcelProperty(value = "序号", index = 0)
    private Integer seq;

    @ExcelProperty(value = "活动编码", index = 1)
    private String activityCode;

    @ExcelProperty(value = "活动名称", index = 2)
    private String activityName;

    @ExcelProperty(value = "活动类型编码", index = 3)
    private String activityType;

    @ExcelProperty(value = "活动类型", index = 4)
    private String activityTypeName;

    @ExcelProperty(value = "活动状态编码", index = 5)
    private String activityStatus;

    @ExcelProperty(value = "活动状态", index = 6)
    private String activityStatusName;

    /**
     * Validity bounds keep a time of day, while the launch date and next order date below are
     * date-only.
     */
    @ExcelProperty(value = "生效日期", index = 7)
    private LocalDateTime validFrom;

    @ExcelProperty(value = "失效日期", index = 8)
    private LocalDateTime validTo;

    @ExcelProperty(value = "新品上新日期", index = 9)
    private LocalDate newItemLaunchDate;

    @ExcelProperty(value = "门店区域", index = 10)
    private String regionName;

    @ExcelProperty(value = "门店编号", index = 11)
    private String storeCode;

    @ExcelProperty(value = "门店名称", index = 12)
    private String storeName;

    @ExcelProperty(value = "产品编号", index = 13)
    private String itemCode;

    @ExcelProperty(value = "产品名称", index = 14)
    private String itemName;

    @ExcelProperty(value = "销售单位", index = 15)
    private String uomName;

    /**
     * Quantities are BigDecimal, so fractional amounts are kept exactly.
     */
    @ExcelProperty(value = "最大可订数量", index = 16)
    private BigDecimal maxNum;

    @ExcelProperty(value = "最小可订数量", index = 17)
    private BigDecimal minNum;

    @ExcelProperty(value = "已订数量", index = 18)
    private BigDecimal orderedNum;

    @ExcelProperty(value = "可订数量", index = 19)
    private BigDecimal availableNum;

    @ExcelProperty(value = "下一订货日", index = 20)
    private LocalDate nextOrderDate;

    /**
     * The order-day flag is exported as text rather than a boolean.
     */
    @ExcelProperty(value = "当天是否订货日", index = 21)
    private String todayOrderDayFlag;

    @ExcelProperty(value = "强订状态", index = 22)
    private String orderStatusName;

    private Long activityId;
    private String uom;
    private String orderStatus;
    private String itemType;
}
