/*
 * A Lombok @Data view model for a returned delivery calendar. It holds an owner and a location
 * header, a year, month and day with a work status, and a details list of this same class, so one
 * object can carry rows of the same shape for each day. Because of callSuper = true, equals and
 * hashCode also compare the BaseViewModel fields.
 */
package com.dortera.scp.application.facade.vo.calendar;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * @description 送货日历
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ScpSuppDemandCalendarRespVO", description = "送货日历详情返回")
public class ScpSuppDemandCalendarRespVO extends BaseViewModel implements Serializable {

    @ApiModelProperty(value = "门店id")
    private Long suppId;
    @ApiModelProperty(value = "门店编码")
    private String suppCode;
    @ApiModelProperty(value = "门店名称")
    private String suppName;
    @ApiModelProperty(value = "类型")
    private String type;
    @ApiModelProperty(value = "类型名")
    private String typeName;
    /**
     * The label allows either a store id or a store warehouse id in this one field.
     */
    @ApiModelProperty(value = "门店id/门店仓库id")
    private Long storeWhId;
    @ApiModelProperty(value = "仓库编码/门店编码")
    private String storeWhCode;
    @ApiModelProperty(value = "仓库名称/门店名称")
    private String storeWhName;
    /**
     * Year, month and day are strings, so this class does no range or order checks.
     */
    @ApiModelProperty(value = "年")
    private String year;
    @ApiModelProperty(value = "月")
    private String month;
    @ApiModelProperty(value = "日")
    private String day;
    @ApiModelProperty(value = "工作状态")
    private String workStatus;
    /**
     * Each entry is another instance of this class, and the generated equals also walks this
     * nested list.
     */
    @ApiModelProperty(value = "工作日明细")
    private List<ScpSuppDemandCalendarRespVO> details;
    @ApiModelProperty(value = "年")
    private List<String> existYears;
    @ApiModelProperty(value = "月")
    private List<String> existMonthsOfYear;
    @ApiModelProperty(value = "日")
    private List<String> existDaysOfMonth;
}
