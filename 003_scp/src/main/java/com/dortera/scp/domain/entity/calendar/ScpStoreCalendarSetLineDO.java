/*
 * Maps one detail row of a store ordering-calendar configuration to scp_store_calendar_set_line.
 * For a weekday value, it links a store to the header row whose id it holds. It also keeps copies
 * of the store's code and name, together with the company and customer ids and codes, the brand,
 * the region and the storeType2 value.
 */
package com.dortera.scp.domain.entity.calendar;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * masId is a plain Long column rather than a mapped association, so nothing here loads the header
 * or cascades its deletion; callers must set it and filter by it themselves. This entity uses the
 * same soft-delete filter, dynamic insert and update SQL, and chained setters as the header
 * entity. todayWeek is an unconstrained Integer, and no weekday range is checked here.
 */
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@Entity
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Table(name = "scp_store_calendar_set_line")
@org.hibernate.annotations.Table(appliesTo = "scp_store_calendar_set_line", comment = "门店订货日历配置明细表")
@Data
@DynamicInsert
@DynamicUpdate
public class ScpStoreCalendarSetLineDO extends BaseModel implements Serializable {

    /** 主表ID */
    @Column
    @Comment("主表ID")
    private Long masId;
    /** 星期x */
    @Column
    @Comment("星期x")
    private Integer todayWeek;
    /** 门店ID */
    @ApiModelProperty(value = "门店ID")
    @Comment("门店ID")
    @Column
    private Long storeId;
    /** 门店编码 */
    @ApiModelProperty(value = "门店编码")
    @Comment("门店编码")
    @Column
    private String storeCode;
    /** 门店名称 */
    @ApiModelProperty(value = "门店名称")
    @Comment("门店名称")
    @Column
    private String storeName;
    /** 公司ID */
    @ApiModelProperty(value = "公司ID")
    @Comment("公司ID")
    @Column
    private Long ouId;
    /** 公司编码 */
    @ApiModelProperty(value = "公司编码")
    @Comment("公司编码")
    @Column
    private String ouCode;
    /** 客户ID */
    @ApiModelProperty(value = "客户ID")
    @Comment("客户ID")
    @Column
    private Long custId;
    /** 客户编码 */
    @ApiModelProperty(value = "客户编码")
    @Comment("客户编码")
    @Column
    private String custCode;
    /** 品牌编码 */
    @ApiModelProperty(value = "品牌编码")
    @Comment("品牌编码")
    @Column
    private String brandCode;
    /** 区域编码 */
    @ApiModelProperty(value = "区域编码")
    @Comment("区域编码")
    @Column
    private String regionCode;
    /** 经营性质 */
    @ApiModelProperty(value = "经营性质")
    @Comment("经营性质")
    @Column
    private String storeType2;

}
