/*
 * Maps one row of scp_cate_item_range_rule: a rule on the item master given by masId that,
 * according to ruleType, limits sellable or visible scope for a target named by dimension,
 * targetCode and targetName, within a validFrom to validTo window and with a Boolean status. Both
 * times are zone-less LocalDateTime values, so they hold wall-clock times that are compared as
 * stored. status is a wrapper Boolean, so besides true and false it can be null, and a check such
 * as Boolean.TRUE.equals(status) treats null as false. Soft-deleted rows are hidden by @Where, and
 * Hibernate writes only non-null columns on insert and changed columns on update.
 */
package com.dortera.scp.domain.entity.item;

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
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
* @desc 订货商品范围规则表
*/
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_cate_item_range_rule")
@org.hibernate.annotations.Table(appliesTo = "scp_cate_item_range_rule", comment = "订货商品范围规则表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货商品范围规则表", description = "订货商品范围规则表")
@Where(clause = "delete_flag = 0")
public class ScpCateItemRangeRuleDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 商品主表ID
     */
    @ApiModelProperty(value = "商品主表ID")
    @Comment("商品主表ID")
    @Column
    private Long masId;

    /**
     * 规则类型(可售/可见)
     */
    @ApiModelProperty(value = "规则类型(可售/可见)")
    @Comment("规则类型(可售/可见)")
    @Column
    private String ruleType;

    /**
     * 维度
     */
    @ApiModelProperty(value = "维度")
    @Comment("维度")
    @Column
    private String dimension;

    /**
     * 目标编码
     */
    @ApiModelProperty(value = "目标编码")
    @Comment("目标编码")
    @Column
    private String targetCode;

    /**
     * 目标名称
     */
    @ApiModelProperty(value = "目标名称")
    @Comment("目标名称")
    @Column
    private String targetName;

    /**
     * 生效时间
     */
    @ApiModelProperty(value = "生效时间")
    @Comment("生效时间")
    @Column
    private LocalDateTime validFrom;

    /**
     * 失效时间
     */
    @ApiModelProperty(value = "失效时间")
    @Comment("失效时间")
    @Column
    private LocalDateTime validTo;

    /**
     * 状态
     */
    @ApiModelProperty(value = "状态")
    @Comment("状态")
    @Column
    private Boolean status;
}
