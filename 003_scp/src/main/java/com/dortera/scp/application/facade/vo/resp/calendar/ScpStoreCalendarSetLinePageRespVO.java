/*
 * Response object for one row of a paged query over store order-calendar configuration lines. It
 * pairs a line's parent record and weekday with the store and the store's company, customer, brand
 * and region identifiers. Lombok generates the accessors. Its equals and hashCode also compare the
 * fields inherited from BaseViewModel, so two rows that match only on their own fields are not
 * equal.
 */
package com.dortera.scp.application.facade.vo.resp.calendar;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * <p>
 * 门店订货日历配置分页返回
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("门店订货日历配置分页返回")
public class ScpStoreCalendarSetLinePageRespVO extends BaseViewModel implements
        Serializable {

    /**
     * An explicit value keeps Java serialization from computing its own version number from the
     * class shape.
     */
    private static final long serialVersionUID = -3138925240131174177L;


    @ApiModelProperty(value = "主表ID")
    private Long masId;

    @ApiModelProperty(value = "星期x")
    private Integer todayWeek;


    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    @ApiModelProperty(value = "经营性质")
    @SysCode(sys = "yst-supp", mod = "STORE_TYPE2")
    private String  storeType2;
    private String  storeType2Name;

    @ApiModelProperty(value = "公司ID")
    private Long    ouId;

    @ApiModelProperty(value = "公司编码")
    private String  ouCode;

    @ApiModelProperty(value = "公司名称")
    private String  ouName;

    @ApiModelProperty(value = "客户ID")
    private Long    custId;

    @ApiModelProperty(value = "客户编码")
    private String  custCode;

    @ApiModelProperty(value = "客户名称")
    private String  custName;

    @ApiModelProperty(value = "品牌编码")
    private String  brandCode;

    @ApiModelProperty(value = "品牌名称")
    private String  brandName;

    @ApiModelProperty(value = "区域编码")
    private String  regionCode;

    @ApiModelProperty(value = "区域名称")
    private String  regionName;


}
