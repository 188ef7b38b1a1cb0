/*
 * Maps one item row of a purchase-limit activity to scp_pur_limit_setting_item, using the same
 * soft-delete filter and dynamic SQL settings as the activity header. The link to the header is
 * the plain Long masId rather than a JPA association, so loading an item never loads its activity
 * and callers match rows by ID themselves.
 */
package com.dortera.scp.domain.entity.purLimit;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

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
 * <p>
 * 订货限购商品表 
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_pur_limit_setting_item")
@org.hibernate.annotations.Table(appliesTo = "scp_pur_limit_setting_item", comment = "订货限购商品表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货限购商品表", description="订货限购商品表")
@Where(clause = "delete_flag = 0")
public class ScpPurLimitSettingItemDO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "活动ID")
    @Comment("活动ID")
    @Column
    private Long masId;
    @ApiModelProperty(value = "商品ID")
    @Comment("商品ID")
    @Column
    private Long itemId;
    @ApiModelProperty(value = "商品编码")
    @Comment("商品编码")
    @Column
    private String itemCode;
    @ApiModelProperty(value = "商品名称")
    @Comment("商品名称")
    @Column
    private String itemName;
    /**
     * BigDecimal keeps fractional quantities exact, and the value is read in the unit held by uom.
     */
    @ApiModelProperty(value = "最小强配数量")
    @Comment("最小强配数量")
    @Column
    private BigDecimal minNum;
    @ApiModelProperty(value = "单位")
    @Comment("单位")
    @Column
    private String uom;
    /**
     * Holds the item category as a free string, and nothing in this mapping ties it to a category
     * table.
     */
    @ApiModelProperty(value = "商品分类")
    @Comment("商品分类")
    @Column
    private String itemType2;

}
