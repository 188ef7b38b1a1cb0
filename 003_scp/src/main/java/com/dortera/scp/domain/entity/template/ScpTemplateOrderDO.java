/*
 * JPA entity for the scp_template_order table, holding one row per template order line that ties a
 * location (store, warehouse or zone) to an item with its units, weights and quantities, linked to
 * a master record by masId. The Hibernate @Where clause is added to entity queries, so rows whose
 * delete_flag is non-zero are hidden, while rows with a null flag stay visible. With
 * @DynamicInsert and @DynamicUpdate, Hibernate writes only non-null columns on insert and only
 * changed columns on update. Lombok generates chainable setters that return this, and
 * equals/hashCode that include the BaseModel fields.
 */
package com.dortera.scp.domain.entity.template;

import com.elitescloud.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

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
 * @description 模板表单表
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_template_order")
@DynamicInsert
@DynamicUpdate
@org.hibernate.annotations.Table(appliesTo = "scp_template_order", comment = "模板表单")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "scp_template_order", description = "模板表单表")
public class ScpTemplateOrderDO extends BaseModel {

    /**
     * The fixed serial version keeps serialized instances readable across builds while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 815011868646699454L;

    /**
     * The DDL declares this column not null, so it must be set before persisting; with dynamic
     * insert a null value is simply left out of the INSERT statement.
     */
    @ApiModelProperty(value = "主表id")
    @Column(name = "mas_id", columnDefinition = "bigint(20) not null comment '主表id'")
    private Long masId;

    @ApiModelProperty(value = "类型")
    @Column(name = "type", columnDefinition = "int comment '类型'")
    private Integer type;

    /**
     * This id, code and name together describe a single location, which per the column comments
     * may be a store, warehouse or zone.
     */
    @ApiModelProperty(value = "门店/仓库/区域id")
    @Column(name = "wh_st_zo_id", columnDefinition = "bigint comment '门店/仓库/区域id'")
    private Long whStZoId;

    @ApiModelProperty(value = "门店/仓库/区域编号")
    @Column(name = "wh_st_zo_code", columnDefinition = "varchar(30) comment '门店/仓库/区域编号'")
    private String whStZoCode;

    @ApiModelProperty(value = "门店/仓库/区域名称")
    @Column(name = "wh_st_zo_name", columnDefinition = "varchar(50) comment '门店/仓库/区域名称'")
    private String whStZoName;

    /**
     * The column holds at most 50 characters, so longer addresses have to be shortened before
     * saving.
     */
    @ApiModelProperty(value = "详细地址")
    @Column(name = "detailed_address", columnDefinition = "varchar(50) comment '详细地址'")
    private String detailedAddress;

    /**
     * The organization and company code/name pairs are stored alongside the row, so reads need no
     * join.
     */
    @ApiModelProperty(value = "所属组织编码")
    @Column(name = "belong_org_code", columnDefinition = "varchar(50) comment '所属组织编码'")
    private String belongOrgCode;

    @ApiModelProperty(value = "所属组织名称")
    @Column(name = "belong_org_name", columnDefinition = "varchar(50) comment '所属组织名称'")
    private String belongOrgName;

    @ApiModelProperty(value = "所属公司编码")
    @Column(name = "belong_ou_code", columnDefinition = "varchar(50) comment '所属公司编码'")
    private String belongOuCode;

    @ApiModelProperty(value = "所属公司名称")
    @Column(name = "belong_ou_name", columnDefinition = "varchar(50) comment '所属公司名称'")
    private String belongOuName;

    @ApiModelProperty(value = "经营性质")
    @Column(name = "store_type", columnDefinition = "varchar(30) comment '经营性质'")
    private String storeType;

    /**
     * The item fields from here through the unit names are copies of item data stored on the row,
     * so they will not follow later changes to the item.
     */
    @ApiModelProperty(value = "商品id")
    @Column(name = "item_id", columnDefinition = "bigint comment '商品id'")
    private Long itemId;

    @ApiModelProperty(value = "商品编号")
    @Column(name = "item_code", columnDefinition = "varchar(30) comment '商品编号'")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    @Column(name = "item_name", columnDefinition = "varchar(50) comment '商品名称'")
    private String itemName;

    @ApiModelProperty(value = "商品分类/品类")
    @Column(name = "item_cate_code", columnDefinition = "varchar(30) comment '商品分类/品类编码'")
    private String itemCateCode;

    @ApiModelProperty(value = "商品分类/品类")
    @Column(name = "item_cate_name", columnDefinition = "varchar(50) comment '商品分类/品类名称'")
    private String itemCateName;

    @ApiModelProperty(value = "商品规格")
    @Column(name = "item_spec", columnDefinition = "varchar(30) comment '商品规格'")
    private String itemSpec;

    @ApiModelProperty(value = "基本计量单位")
    @Column(name = "basic_unit_measure", columnDefinition = "varchar(30) comment '基本计量单位'")
    private String basicUnitMeasure;

    @ApiModelProperty(value = "基本计量单位名称")
    @Column(name = "basic_unit_measure_name", columnDefinition = "varchar(30) comment '基本计量单位名称'")
    private String basicUnitMeasureName;

    /**
     * The value is read together with weightUom and weightUomName, which give its unit.
     */
    @ApiModelProperty(value = "重量")
    @Column(name = "weight", columnDefinition = "varchar(30) comment '重量'")
    private BigDecimal weight;

    @ApiModelProperty(value = "重量单位")
    @Column(name = "weight_uom", columnDefinition = "varchar(30) comment '重量单位'")
    private String weightUom;
    @ApiModelProperty(value = "重量单位名称")
    @Column(name = "weight_uom_name", columnDefinition = "varchar(30) comment '重量单位名称'")
    private String weightUomName;

    /**
     * decimal(20, 8) allows 12 integer digits and 8 fractional digits, so an entry of 1.5 is
     * stored as 1.50000000.
     */
    @ApiModelProperty(value = "订货数量")
    @Column(name = "demand_quantity", columnDefinition = "decimal(20, 8) comment '订货数量'")
    private BigDecimal demandQuantity;

    @ApiModelProperty(value = "总重量")
    @Column(name = "total_weight", columnDefinition = "varchar(30) comment '总重量'")
    private BigDecimal totalWeight;

    /**
     * Holds a per-row error message of up to 50 characters; it stays null when the row has no
     * error.
     */
    @ApiModelProperty("错误原因")
    @Column(name = "error_reason", columnDefinition = "varchar(50) comment '错误原因'")
    private String errorReason;

    /**
     * uom2, uom2Name and qty2 carry an auxiliary unit and quantity, next to the base unit above.
     */
    @ApiModelProperty(value = "辅助单位")
    @Column(name = "uom2", columnDefinition = "varchar(30) comment '辅助单位'")
    private String uom2;

    @ApiModelProperty(value = "辅助单位名称")
    @Column(name = "uom2_name", columnDefinition = "varchar(30) comment '辅助单位名称'")
    private String uom2Name;

    @ApiModelProperty(value = "辅助数量2")
    @Column(name = "qty2", columnDefinition = "decimal(20, 8) comment '辅助数量2'")
    private BigDecimal qty2;

    @ApiModelProperty(value = "单位转换系数")
    @Column(name = "uom_ratio", columnDefinition = "decimal(20, 8) comment '辅助数量2'")
    private BigDecimal uomRatio;

    /**
     * int(2) sets only a display width in MySQL and does not limit the stored range.
     */
    @ApiModelProperty(name = "有效小数位数")
    @Column(name = "decimal_places", columnDefinition = "int(2) comment '有效小数位数'")
    private Integer decimalPlaces;

}
