/*
 * Maps each row of scp_safety_target_stock to a Hibernate entity that holds a safety quantity and
 * a target quantity for one company, warehouse and item, along with their codes, names, units and
 * item attributes. Because of @Where, every entity query returns only rows whose delete_flag is 0
 * or null, so soft-deleted rows stay hidden. @DynamicInsert and @DynamicUpdate make Hibernate
 * write only non-null columns on insert and only changed columns on update.
 */
package com.dortera.scp.domain.entity.stock;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * equals and hashCode compare the BaseModel fields as well as the fields declared here.
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "scp_safety_target_stock")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
@org.hibernate.annotations.Table(appliesTo = "scp_safety_target_stock", comment = "供应链计划-安全库存目标库存")
public class ScpSafetyTargetStockDO extends BaseModel implements Serializable {

    /**
     * Company, warehouse and item each keep an id, code and name column side by side, and nothing
     * here keeps them consistent, so callers should set all three together.
     */
    @Comment("公司ID")
    @Column(name = "ou_id", columnDefinition="bigint")
    private Long ouId;

    @Comment("公司编码")
    @Column(name = "ou_code", columnDefinition="varchar(40)")
    private String ouCode;

    @Comment("公司名称")
    @Column(name = "ou_name", columnDefinition="varchar(48)")
    private String ouName;

    @Comment("仓库ID")
    @Column(name = "wh_id", columnDefinition="bigint")
    private Long whId;

    @Comment("仓库编码")
    @Column(name = "wh_code", columnDefinition="varchar(40)")
    private String whCode;

    @Comment("仓库名称")
    @Column(name = "wh_name", columnDefinition="varchar(48)")
    private String whName;

    @Comment("商品ID")
    @Column(name = "item_id", columnDefinition="bigint")
    private Long itemId;

    @Comment("商品编码")
    @Column(name = "item_code", columnDefinition="varchar(40)")
    private String itemCode;

    @Comment("商品名称")
    @Column(name = "item_name", columnDefinition="varchar(48)")
    private String itemName;

    /**
     * decimal(20,8) allows 12 integer digits and 8 decimal places, for example
     * 123456789012.12345678.
     */
    @Comment("安全库存")
    @Column(name = "safety_qty", columnDefinition="decimal(20,8)")
    private BigDecimal safetyQty;

    /**
     * Stored with the same precision as safetyQty.
     */
    @Comment("安全库存")
    @Column(name = "target_qty", columnDefinition="decimal(20,8)")
    private BigDecimal targetQty;

    /**
     * Both unit columns hold at most 10 characters.
     */
    @Comment("计划单位")
    @Column(name = "plan_uom", columnDefinition = "varchar(10)")
    private String planUom;

    @Comment("计划基本单位")
    @Column(name = "uom", columnDefinition = "varchar(10)")
    private String uom;

    @Comment("库存类型")
    @Column(name = "limit1", columnDefinition="varchar(40)")
    private String limit1;

    @Comment("商品类型2")
    @Column(name = "item_type2", columnDefinition="varchar(40)")
    private String itemType2;

    @Comment("商品类型2")
    @Column(name = "item_cate_code", columnDefinition="varchar(40)")
    private String itemCateCode;

    @Comment("品牌")
    @Column(name = "brand", columnDefinition="varchar(40)")
    private String brand;

    /**
     * Stored as text of up to 63 characters.
     */
    @Comment("业务keyID")
    @Column(name = "business_id", columnDefinition="varchar(63)")
    private String businessId;
}
