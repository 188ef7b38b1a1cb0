/*
 * Maps one item line of a presale activity to scp_presale_activity_item, with the same soft-delete
 * filter and dynamic insert/update behaviour as the activity entity. The link to its activity is
 * only the activityId number, not a JPA relationship, so loading an item never loads the activity
 * and nothing cascades between them.
 */
package com.dortera.scp.domain.entity.presale;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;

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
 * 预售活动物料表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "scp_presale_activity_item")
@org.hibernate.annotations.Table(appliesTo = "scp_presale_activity_item", comment = "预售活动物料表")
@ApiModel(value = "预售活动物料表", description = "预售活动物料表")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Accessors(chain = true)
public class ScpPresaleActivityItemDO extends BaseModel implements Serializable {

    /**
     * Holds the activity row's id; no foreign key or join is declared here.
     */
    @Column(name = "activity_id", columnDefinition = "bigint")
    @Comment("活动ID")
    private Long activityId;

    @Column(name = "item_id", columnDefinition = "bigint")
    @Comment("物料ID")
    private Long itemId;

    /**
     * Code, name, spec and unit are kept as text beside itemId, so they can be read without a
     * join.
     */
    @Column(name = "item_code", columnDefinition = "varchar(64)")
    @Comment("物料编码")
    private String itemCode;

    @Column(name = "item_name", columnDefinition = "varchar(128)")
    @Comment("物料名称")
    private String itemName;

    @Column(name = "item_spec", columnDefinition = "varchar(128)")
    @Comment("物料规格")
    private String itemSpec;

    @Column(name = "item_uom", columnDefinition = "varchar(32)")
    @Comment("物料单位")
    private String itemUom;

    @Column(name = "item_uom_name", columnDefinition = "varchar(64)")
    @Comment("物料单位名称")
    private String itemUomName;

    /**
     * decimal(20,8) allows 12 integer and 8 fractional digits. The generated equals uses
     * BigDecimal.equals, which compares scale, so 1.5 and 1.50000000 are not equal.
     */
    @Column(name = "sold_qty", columnDefinition = "decimal(20,8)")
    @Comment("\u5bb8\u63d2\u656d\u93c1\u4f34\u567a")
    private BigDecimal soldQty;
}
