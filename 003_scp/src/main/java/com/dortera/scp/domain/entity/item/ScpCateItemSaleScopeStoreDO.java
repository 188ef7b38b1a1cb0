/*
 * Maps one row of scp_cate_item_sale_scope_store: for one item master (masId) and one store code,
 * the source of its sellable and hidden state along three dimensions, city, store and warehouse,
 * plus whether and when it is visible. The six source columns are plain strings, one for each
 * pairing of state and dimension, so one row can record, say, sellability from a warehouse rule
 * and hiding from a city rule at the same time. This class holds no rule for combining them.
 * visibleStatus is a nullable Boolean, and the visible window is two zone-less LocalDateTime
 * values with no check that the start comes before the end. Soft-deleted rows are hidden by
 * @Where, and the dynamic insert and update annotations keep null and unchanged columns out of the
 * SQL.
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
* @desc 订货商品门店可售/可见范围表
*/
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_cate_item_sale_scope_store")
@org.hibernate.annotations.Table(appliesTo = "scp_cate_item_sale_scope_store", comment = "订货商品门店可售/可见范围表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货商品门店可售/可见范围表", description = "订货商品门店可售/可见范围表")
@Where(clause = "delete_flag = 0")
public class ScpCateItemSaleScopeStoreDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 商品主表ID
     */
    @ApiModelProperty(value = "商品主表ID")
    @Comment("商品主表ID")
    @Column
    private Long masId;

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码")
    @Comment("门店编码")
    @Column
    private String storeCode;

    /**
     * 城市维度可售来源
     */
    @ApiModelProperty(value = "城市维度可售来源")
    @Comment("城市维度可售来源")
    @Column
    private String sellCitySrc;

    /**
     * 门店维度可售来源
     */
    @ApiModelProperty(value = "门店维度可售来源")
    @Comment("门店维度可售来源")
    @Column
    private String sellStoreSrc;

    /**
     * 仓库维度可售来源
     */
    @ApiModelProperty(value = "仓库维度可售来源")
    @Comment("仓库维度可售来源")
    @Column
    private String sellWarehouseSrc;

    /**
     * 城市维度隐藏来源
     */
    @ApiModelProperty(value = "城市维度隐藏来源")
    @Comment("城市维度隐藏来源")
    @Column
    private String hideCitySrc;

    /**
     * 门店维度隐藏来源
     */
    @ApiModelProperty(value = "门店维度隐藏来源")
    @Comment("门店维度隐藏来源")
    @Column
    private String hideStoreSrc;

    /**
     * 仓库维度隐藏来源
     */
    @ApiModelProperty(value = "仓库维度隐藏来源")
    @Comment("仓库维度隐藏来源")
    @Column
    private String hideWarehouseSrc;

    /**
     * 是否可见
     */
    @ApiModelProperty(value = "是否可见")
    @Comment("是否可见")
    @Column
    private Boolean visibleStatus;

    /**
     * 可见开始时间
     */
    @ApiModelProperty(value = "可见开始时间")
    @Comment("可见开始时间")
    @Column
    private LocalDateTime visibleDateStart;

    /**
     * 可见结束时间
     */
    @ApiModelProperty(value = "可见结束时间")
    @Comment("可见结束时间")
    @Column
    private LocalDateTime visibleDateEnd;
}
