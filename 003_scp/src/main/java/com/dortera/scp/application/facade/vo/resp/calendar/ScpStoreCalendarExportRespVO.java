/*
 * Carries one row of the store ordering-calendar export as a flat Lombok bean: the configuration
 * type, the region-or-store identity, the delivery type, a year and month, then thirty-one
 * numbered columns. No logic lives here; getters, setters and toString come from Lombok.
 */
package com.dortera.scp.application.facade.vo.resp.calendar;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * With callSuper set, equals and hashCode also compare the fields inherited from BaseViewModel,
 * not only the columns declared below.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "门店订货日历导出")
public class ScpStoreCalendarExportRespVO extends BaseViewModel implements Serializable {

    @ApiModelProperty(value = "配置方式")
    private String typeName;

    /**
     * Per its label, this code and the name below identify either a region or a single store, with
     * typeName telling which.
     */
    @ApiModelProperty(value = "区域/门店编码")
    private String storeCode;

    @ApiModelProperty(value = "区域/门店名称")
    private String storeName;

    @ApiModelProperty(value = "适用配送类型")
    private String deliveryTypeName;
    /**
     * Year and month are plain strings, so this class does no numeric parsing or range checking on
     * them.
     */
    @ApiModelProperty(value = "年度")
    private String year;

    @ApiModelProperty(value = "月份")
    private String month;

    /**
     * Fields one through thirtyOne follow their labels one to thirty-one. All thirty-one exist on
     * every row, whatever the length of the month.
     */
    @ApiModelProperty(value = "一")
    private String one;

    @ApiModelProperty(value = "二")
    private String two;

    @ApiModelProperty(value = "三")
    private String three;

    @ApiModelProperty(value = "四")
    private String four;

    @ApiModelProperty(value = "五")
    private String five;
    @ApiModelProperty(value = "六")
    private String six;

    @ApiModelProperty(value = "七")
    private String seven;

    @ApiModelProperty(value = "八")
    private String eight;

    @ApiModelProperty(value = "九")
    private String nine;

    @ApiModelProperty(value = "十")
    private String ten;

    @ApiModelProperty(value = "十一")
    private String eleven;

    @ApiModelProperty(value = "十二")
    private String twelve;

    @ApiModelProperty(value = "十三")
    private String thirteen;

    @ApiModelProperty(value = "十四")
    private String fourteen;

    @ApiModelProperty(value = "十五")
    private String fifteen;

    @ApiModelProperty(value = "十六")
    private String sixteen;

    @ApiModelProperty(value = "十七")
    private String seventeen;

    @ApiModelProperty(value = "十八")
    private String eighteen;

    @ApiModelProperty(value = "十九")
    private String nineteen;

    @ApiModelProperty(value = "二十")
    private String twenty;

    @ApiModelProperty(value = "二十一")
    private String twentyOne;

    @ApiModelProperty(value = "二十二")
    private String twentyTwo;

    @ApiModelProperty(value = "二十三")
    private String twentyThree;

    @ApiModelProperty(value = "二十四")
    private String twentyFour;

    @ApiModelProperty(value = "二十五")
    private String twentyFive;

    @ApiModelProperty(value = "二十六")
    private String twentySix;

    @ApiModelProperty(value = "二十七")
    private String twentySeven;

    @ApiModelProperty(value = "二十八")
    private String twentyEight;

    @ApiModelProperty(value = "二十九")
    private String twentyNine;

    @ApiModelProperty(value = "三十")
    private String thirty;

    /**
     * This is the thirty-first and last numbered column.
     */
    @ApiModelProperty(value = "三十一")
    private String thirtyOne;
}
