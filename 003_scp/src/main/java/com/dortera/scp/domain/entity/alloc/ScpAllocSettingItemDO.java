/*
 * Maps one row of scp_alloc_setting_item: an item tied to a forced-allocation setting by masId,
 * with its id, code, name, unit, category and the least quantity to allocate. BaseModel supplies
 * the id and audit columns. @Where adds delete_flag = 0 to the entity's queries, so soft-deleted
 * rows are hidden from them, and @DynamicInsert and @DynamicUpdate make Hibernate leave null
 * columns out of inserts and unchanged ones out of updates. minNum is a BigDecimal, so compare it
 * with compareTo, since equals also checks scale. Setters return the entity, so calls can be
 * chained.
 */
package com.dortera.scp.domain.entity.alloc;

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
* @desc 订货强配商品表
*/
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_alloc_setting_item")
@org.hibernate.annotations.Table(appliesTo = "scp_alloc_setting_item", comment = "订货强配商品表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货强配商品表", description = "订货强配商品表")
@Where(clause = "delete_flag = 0")
public class ScpAllocSettingItemDO extends BaseModel implements Serializable {

    /**
     * Fixed rather than computed, so adding a field doesn't by itself make earlier serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 活动ID
     */
    @ApiModelProperty(value = "活动ID")
    @Comment("活动ID")
    @Column
    private Long masId;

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
     * 最小强配数量
     */
    @ApiModelProperty(value = "最小强配数量")
    @Comment("最小强配数量")
    @Column
    private BigDecimal minNum;

    /**
     * 单位
     */
    @ApiModelProperty(value = "单位")
    @Comment("单位")
    @Column
    private String uom;

    /**
     * 商品分类
     */
    @ApiModelProperty(value = "商品分类")
    @Comment("商品分类")
    @Column
    private String itemType2;
}
