/*
 * JPA entity for table scp_cate_item_visible_scope_region. Each row pairs a master record, through
 * masId, with one region code. With @Where, entity queries only see rows whose delete_flag is 0.
 * With @DynamicInsert and @DynamicUpdate, Hibernate inserts only non-null columns and updates only
 * changed ones. Lombok setters return this, so they can be chained, and equals/hashCode also take
 * in the BaseModel fields.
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

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
* @desc 订货商品可见区域表
*/
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_cate_item_visible_scope_region")
@org.hibernate.annotations.Table(appliesTo = "scp_cate_item_visible_scope_region", comment = "订货商品可见区域表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货商品可见区域表", description = "订货商品可见区域表")
@Where(clause = "delete_flag = 0")
public class ScpCateItemVisibleScopeRegionDO extends BaseModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while it stays unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 商品主表ID
     */
    @ApiModelProperty(value = "商品主表ID")
    @Comment("商品主表ID")
    @Column
    private Long masId;

    /**
     * 区域编码
     */
    @ApiModelProperty(value = "区域编码")
    @Comment("区域编码")
    @Column
    private String regionCode;
}
