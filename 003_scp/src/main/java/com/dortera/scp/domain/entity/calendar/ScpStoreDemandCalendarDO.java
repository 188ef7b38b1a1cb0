/*
 * Maps one row of scp_store_demand_calendar: for a store, held by id, code and name together, and
 * a calendar type, one date split into year, month and day strings, with a work-day status.
 * Because the date parts are strings, ordering and range checks on them compare text, so a month
 * "10" sorts before "9" unless the values are zero-padded. Rows whose delete_flag is not 0 are
 * filtered out by @Where. The dynamic insert and update annotations keep null columns out of
 * inserts and unchanged columns out of updates.
 */
package com.dortera.scp.domain.entity.calendar;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
* @desc 门店订货日历
*/
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_store_demand_calendar")
@org.hibernate.annotations.Table(appliesTo = "scp_store_demand_calendar", comment = "门店订货日历")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "门店订货日历", description = "门店订货日历")
@Where(clause = "delete_flag = 0")
public class ScpStoreDemandCalendarDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 日历类型
     */
    @ApiModelProperty(value = "日历类型")
    @Comment("日历类型")
    @Column
    private String type;

    /**
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    @Comment("门店ID")
    @Column
    private Long storeId;

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码")
    @Comment("门店编码")
    @Column
    private String storeCode;

    /**
     * 门店名称
     */
    @ApiModelProperty(value = "门店名称")
    @Comment("门店名称")
    @Column
    private String storeName;

    /**
     * 年
     */
    @ApiModelProperty(value = "年")
    @Comment("年")
    @Column
    private String year;

    /**
     * 月
     */
    @ApiModelProperty(value = "月")
    @Comment("月")
    @Column
    private String month;

    /**
     * 日
     */
    @ApiModelProperty(value = "日")
    @Comment("日")
    @Column
    private String day;

    /**
     * 工作日状态
     */
    @ApiModelProperty(value = "工作日状态")
    @Comment("工作日状态")
    @Column
    private String workStatus;
}
