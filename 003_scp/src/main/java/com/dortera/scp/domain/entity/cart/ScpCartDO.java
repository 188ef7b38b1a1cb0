/*
 * JPA entity for table scp_cart, holding one purchase-cart line. A line records the store code,
 * user, item and SPU identity, unit, tax-inclusive price, quantity, selection flag, image and
 * category. @DynamicInsert and @DynamicUpdate make Hibernate write only non-null columns on insert
 * and only changed columns on update. @Where hides rows whose delete_flag is anything other than 0
 * or null from every query of this entity. Lombok generates chaining setters, so each setX returns
 * this. Equality also compares the BaseModel fields.
 */
package com.dortera.scp.domain.entity.cart;

import com.elitescloud.cloudt.common.base.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 采购车表
 */
@Entity
@Table(name = "scp_cart")
@DynamicInsert
@DynamicUpdate
@org.hibernate.annotations.Table(appliesTo = "scp_cart", comment = "采购车")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(
        value = "scp_cart",
        description = "采购车表"
)
@Getter
@Setter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class ScpCartDO extends BaseModel {

    private static final long serialVersionUID = -743099237664592330L;

    @ApiModelProperty("门店编码")
    @Column(name = "demand_wh_st_code", columnDefinition = "varchar(64)  comment '门店编码'")
    private String demandWhStCode;

    @ApiModelProperty(value = "登录用户ID")
    private Long userId;

    @ApiModelProperty(value = "商品编码")
    @Column(name = "item_code ", columnDefinition = "varchar(64)  comment '商品编码'")
    private String itemCode;

    @ApiModelProperty(value = "商品id")
    @Column(name = "item_id ", columnDefinition = "bigint(64)  comment '商品id'")
    private Long itemId;

    @ApiModelProperty(value = "商品名称")
    @Column(name = "item_name", columnDefinition = "varchar(128) comment '商品名称'")
    private String itemName;

    @ApiModelProperty(value = "单位")
    @Column(name = "uom", columnDefinition = "varchar(32) comment '单位'")
    private String uom;

    @ApiModelProperty(value = "单位名称")
    @Column(name = "uom_name", columnDefinition = "varchar(32) comment '单位名称'")
    private String uomName;

    @ApiModelProperty(value = "spu编码")
    @Column(name = "spu_code", columnDefinition = "varchar(64) comment 'spu编码'")
    private String spuCode;

    @ApiModelProperty(value = "spu名称")
    @Column(name = "spu_name", columnDefinition = "varchar(128) comment 'spu名称'")
    private String spuName;

    /**
     * decimal(20, 8) allows up to 12 integer digits and 8 fractional digits, e.g. 12.5 is stored
     * as 12.50000000.
     */
    @ApiModelProperty(value = "含税单价")
    @Column(name = "item_price", columnDefinition = "decimal(20, 8) comment '含税单价'")
    private BigDecimal itemPrice;

    /**
     * Uses the same decimal(20, 8) precision as itemPrice, so fractional quantities are kept.
     */
    @ApiModelProperty(value = "数量")
    @Column(name = "qty", columnDefinition = "decimal(20, 8) comment '数量'")
    private BigDecimal qty;

    @ApiModelProperty(value = "选中状态")
    @Column(name = "selected_status", columnDefinition = "int(3) comment '选中状态 0-未选中 1-选中'")
    private Integer selectedStatus;

    @ApiModelProperty(value = "spu规格型号")
    @Column(name = "spec", columnDefinition = "varchar(128) comment 'spu规格型号'")
    private String spec;

    /**
     * Holds up to 1024 characters, longer than any other string column in this entity.
     */
    @ApiModelProperty(value = "图片url")
    @Column(name = "url", columnDefinition = "varchar(1024) comment '图片url'")
    private String url;

    @ApiModelProperty(value = "商品品类编码")
    @Column(name = "item_cate_code", columnDefinition = "varchar(128) comment '商品品类编码'")
    private String itemCateCode;

    @ApiModelProperty(value = "商品品类名称")
    @Column(name = "item_cate_name", columnDefinition = "varchar(256) comment '商品品类名称'")
    private String itemCateName;
}
