/*
 * JPA entity for table scp_demand_order_reply, holding one rating of a demand order: the order id,
 * an order score, a logistics score, comment text and a pics string. @DynamicInsert and
 * @DynamicUpdate make Hibernate write only non-null columns on insert and only changed columns on
 * update. @Where hides rows whose delete_flag is not 0 from entity loads and queries. Lombok adds
 * accessors with chained setters that return this, and equals/hashCode that include BaseModel's
 * fields.
 */
package com.dortera.scp.domain.entity.order;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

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
 * 订货订单评价表
 */

@Entity
@Table(name = "scp_demand_order_reply")
@org.hibernate.annotations.Table(appliesTo = "scp_demand_order_reply", comment = "订货订单评价表")
@DynamicInsert
@DynamicUpdate
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "订货订单评价表", description = "订货订单评价表")
@Accessors(chain = true)
@Where(clause = "delete_flag = 0")
public class ScpDemandOrderReplyDO extends BaseModel implements Serializable {

    /**
     * Fixed serialization id: changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4291780509052482519L;

    /**
     * 订货单ID
     */
    @ApiModelProperty("订货单ID")
    @Comment("订货单ID")
    @Column
    private Long orderId;

    /**
     * 订单分数
     */
    @Comment("订单分数")
    @Column
    @ApiModelProperty(value = "订单分数")
    private Integer orderScore;

    /**
     * 物流分数
     */
    @Comment("物流分数")
    @Column
    @ApiModelProperty(value = "物流分数")
    private Integer expressScore;

    /**
     * 评论内容
     */
    @Comment("评论内容")
    @Column
    @ApiModelProperty(value = "评论内容")
    private String comment;

    /**
     * 评论图片
     */
    @Comment("评论图片")
    @Column
    @ApiModelProperty(value = "评论图片")
    private String pics;

}
