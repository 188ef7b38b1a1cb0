package com.dortera.scp.domain.entity.item;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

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
 * 报货商品可售范围区域
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@Entity
// 自定义表名
@Table(name = "scp_cate_item_sale_scope_region")
// 逻辑删除
@Where(clause = "delete_flag = 0 or delete_flag is null")
@DynamicInsert
@DynamicUpdate
@org.hibernate.annotations.Table(appliesTo = "scp_cate_item_sale_scope_region", comment = "报货商品可售范围区域")
public class ScpCateItemSaleScopeRegionDO extends BaseModel implements Serializable {
    /**
     * 主表id
     */
    @Comment("主表id")
    @Column(columnDefinition = "bigint", name = "mas_id")
    private Long masId;

    /**
     * 适用区域编码
     */
    @Comment("适用区域编码")
    @Column(nullable = false)
    private String regionCode;

}
