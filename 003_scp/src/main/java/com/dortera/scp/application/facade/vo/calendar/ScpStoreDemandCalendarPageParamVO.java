/*
 * Page query for store order calendars that inherits ordering and paging from
 * AbstractOrderQueryParam. A store can be selected by code, by a single ID, by an ID list or by a
 * list of codes, and dates can be given as a range or as one filter date. equals and hashCode
 * include the inherited fields.
 */
package com.dortera.scp.application.facade.vo.calendar;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;

/**
 * 门店订货日历分页条件
 */
@ApiModel("门店订货日历分页条件")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpStoreDemandCalendarPageParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("门店ID集合")
    private List<Long> storeIdList;

    /**
     * Jackson reads and writes these dates as yyyy-MM-dd strings, and text in any other form fails
     * to parse.
     */
    @ApiModelProperty("开始日期")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate startDate;

    @ApiModelProperty("结束日期")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate endDate;

    /**
     * Despite the year-month label, Jackson expects a full yyyy-MM-dd date here, not a year-month
     * string.
     */
    @ApiModelProperty("筛选年月")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate filterDate;

    /**
     * A boxed Boolean, so null is a possible third value next to true and false.
     */
    @ApiModelProperty("计划员数据权限")
    private Boolean scpmanAuthority;

    @ApiModelProperty("门店集合")
    private List<String> stores;
}
