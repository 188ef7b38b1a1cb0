/*
 * Maps one row of scp_cate_item, linking a category (cateId, cateCode, rootCateId) to an item and
 * its SPU, along with display data such as hot, sale and visibility flags, an alias and a sort
 * number. Audit and tenant fields come from BaseModel. The @Where clause hides soft-deleted rows
 * from entity queries and treats a null delete_flag as live. DynamicInsert writes only non-null
 * columns and DynamicUpdate writes only changed ones. Chained accessors return this, so setters
 * can be strung together.
 */
package com.dortera.scp.domain.entity.item;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * Equality also calls BaseModel's equals, so two objects with identical fields here can still
 * differ on inherited state.
 */
@Data
@Entity
@DynamicInsert
@DynamicUpdate
@org.hibernate.annotations.Table(appliesTo = "scp_cate_item", comment = "供应商送货日历")
@Table(name = "scp_cate_item")
@ToString
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class ScpCateItemDO extends BaseModel implements Serializable {

    @Column(name = "cate_id", columnDefinition = "bigint")
    @Comment("分类id")
    private Long cateId;

    @Column(name = "cate_code", columnDefinition = "varchar(64)")
    @Comment("分类CODE")
    private String cateCode;

    @Column(name = "item_id", columnDefinition = "bigint(64)")
    @Comment("商品id")
    private Long itemId;

    @Column(name = "item_code", columnDefinition = "varchar(30)")
    @Comment("商品code")
    private String itemCode;

    @Column(name = "item_name", columnDefinition = "varchar(255)")
    @Comment("商品anme")
    private String itemName;

    @Column(name = "spu_id", columnDefinition = "bigint(30)")
    @Comment("spuId")
    private Long spuId;

    @Column(name = "spu_code", columnDefinition = "varchar(128)")
    @Comment("spuCode")
    private String spuCode;

    @Column(name = "spu_name", columnDefinition = "varchar(128)")
    @Comment("spuName")
    private String spuName;

    @Column(name = "item_type", columnDefinition = "varchar(30)")
    @Comment("商品类型")
    private String itemType;

    /**
     * Stored as tinyint(1) but held as a Boolean, so null stays distinct from false. With
     * DynamicInsert, a null value leaves the column out of the insert.
     */
    @Column(name = "hot_flag", columnDefinition = "tinyint(1)")
    @Comment("热销标识")
    private Boolean hotFlag;

    @Column(name = "brand", columnDefinition = "varchar(64)")
    @Comment("品类树品牌")
    private String brand;

    /**
     * Holds the top-level category id, which can differ from cateId when the item sits in a
     * subcategory.
     */
    @Column(name = "root_cate_id", columnDefinition = "bigint")
    @Comment("根分类ID")
    private Long rootCateId;

    @Column(name = "another_name", columnDefinition = "varchar(500)")
    @Comment("别名")
    private String anotherName;

    @Column(name = "sort_no", columnDefinition = "int(6)")
    @Comment("商品排序号")
    private Integer sortNo;

    @Column(name = "item_type2", columnDefinition = "varchar(30)")
    @Comment("商品分类")
    private String itemType2;

    @Comment("是否可售")
    @Column
    private Boolean saleStatus;

    @Comment("是否可见")
    @Column
    private Boolean visibleStatus;

}
