/*
 * Maps one row of scp_activity_detail: the terms for one item at one store within the activity
 * given by activityId. Store and item codes and names sit beside their ids, so reading a row needs
 * no join. maxNum and minNum hold the order limits, orderedQty the quantity already ordered, and
 * orderStatus a status string. All three quantities are BigDecimal, so compare them with
 * compareTo, because equals also checks scale and treats 2.0 and 2.00 as different. The entity
 * itself checks none of these bounds. Rows with delete_flag other than 0 are hidden by @Where, and
 * Hibernate writes only non-null columns on insert and changed columns on update.
 */
package com.dortera.scp.domain.entity.config;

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
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
* @desc 活动明细表
*/
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_activity_detail")
@org.hibernate.annotations.Table(appliesTo = "scp_activity_detail", comment = "活动明细表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "活动明细表", description = "活动明细表")
@Where(clause = "delete_flag = 0")
public class ScpActivityDetailDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 活动ID
     */
    @ApiModelProperty(value = "活动ID")
    @Comment("活动ID")
    @Column
    private Long activityId;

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
     * 商品ID
     */
    @ApiModelProperty(value = "商品ID")
    @Comment("商品ID")
    @Column
    private Long itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码")
    @Comment("商品编码")
    @Column
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    @Comment("商品名称")
    @Column
    private String itemName;

    /**
     * 商品类型
     */
    @ApiModelProperty(value = "商品类型")
    @Comment("商品类型")
    @Column
    private String itemType;

    /**
     * 单位
     */
    @ApiModelProperty(value = "单位")
    @Comment("单位")
    @Column
    private String uom;

    /**
     * 最大可订数量
     */
    @ApiModelProperty(value = "最大可订数量")
    @Comment("最大可订数量")
    @Column
    private BigDecimal maxNum;

    /**
     * 最小可订数量
     */
    @ApiModelProperty(value = "最小可订数量")
    @Comment("最小可订数量")
    @Column
    private BigDecimal minNum;

    /**
     * 已订数量
     */
    @ApiModelProperty(value = "已订数量")
    @Comment("已订数量")
    @Column
    private BigDecimal orderedQty;

    /**
     * 订货状态
     */
    @ApiModelProperty(value = "订货状态")
    @Comment("订货状态")
    @Column
    private String orderStatus;
}
