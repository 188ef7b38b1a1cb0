/*
 * Row model for an EasyExcel export of per-store allocation status within an activity; each
 * ExcelProperty index fixes the column position, from activity code at 0 to the forced-allocation
 * flag at 5.
 */
package com.dortera.scp.application.facade.vo.resp.alloc;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Every column, including the allocation count, is a String, so the caller must turn flags and
 * numbers into display text before the row is written.
 */
@Data
@ApiModel("订货强配详情返回")
public class ScpAllocSettingStoreInfoExportVO  implements Serializable {

    /**
     * 活动编码
     */
    @ApiModelProperty("活动编码")
    @ExcelProperty(value = "活动编码", index = 0)
    private String activityCode;


    /**
     * 门店编码
     */
    @ApiModelProperty("门店编码")
    @ExcelProperty(value = "门店编码", index = 1)
    private String storeCode;

    /**
     * 有订货日历
     */
    @ApiModelProperty("有订货日历")
    @ExcelProperty(value = "有订货日历", index = 2)
    private String hasOrderCalendar;
    /**
     * 今天是否是报货日
     */
    @ApiModelProperty("今天是否是报货日")
    @ExcelProperty(value = "今天是否是报货日", index = 3)
    private String deliveryDay;
    /**
     * 已配次数
     */
    @ApiModelProperty("已配次数")
    @ExcelProperty(value = "已配次数", index = 4)
    private String allocNum;
    /**
     * 是否强配
     */
    @ApiModelProperty("是否强配")
    @ExcelProperty(value = "是否强配", index = 5)
    private String isStrongAlloc;

}
