/*
 * JPA entity for one row of scp_predict_st_stock, which holds per company, warehouse and item the
 * safety and target stock quantities, their predicted counterparts, the lead-time inputs, the
 * ratios and the unit data. Hibernate maps it through the inherited BaseModel columns plus the
 * fields below. Rows whose delete_flag is neither 0 nor null are filtered out of entity queries by
 * the where clause.
 */
package com.dortera.scp.domain.entity.stock;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * With dynamic insert and update, Hibernate writes only changed or non-null columns. A field left
 * null on insert therefore lets the column default apply when the table was built from these
 * definitions, such as 1 for the ratios and 4 for decimal places. Equality also compares the
 * BaseModel fields, because callSuper is true.
 */
@Table(name = "scp_predict_st_stock")
@DynamicUpdate
@DynamicInsert
@Where(clause = "delete_flag = 0 or delete_flag is null")
@org.hibernate.annotations.Table(appliesTo = "scp_predict_st_stock", comment = "供应链计划-预测安全库存目标库存")
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
public class ScpPredictStStockDO extends BaseModel implements Serializable {

    /**
     * Kept as a raw bigint id rather than a mapped association, so loading this entity never
     * fetches the referenced row.
     */
    @Column(name = "mas_id", columnDefinition = "bigint")
    @Comment("主表ID")
    private Long masId;                 // 主表ID

    @Column(name = "st_id", columnDefinition = "bigint")
    @Comment("主表ID")
    private Long stId;                  // 主表ID

    @Column(name = "ou_id", columnDefinition = "bigint")
    @Comment("公司ID")
    private Long ouId;                  // 公司ID

    /**
     * Codes hold at most 40 characters and names at most 48.
     */
    @Column(name = "ou_code", columnDefinition = "varchar(40)")
    @Comment("公司编码")
    private String ouCode;              // 公司编码

    @Column(name = "ou_name", columnDefinition = "varchar(48)")
    @Comment("公司名称")
    private String ouName;              // 公司名称

    @Column(name = "wh_id", columnDefinition = "bigint")
    @Comment("仓库ID")
    private Long whId;                  // 仓库ID

    @Column(name = "wh_code", columnDefinition = "varchar(40)")
    @Comment("仓库编码")
    private String whCode;              // 仓库编码

    @Column(name = "wh_name", columnDefinition = "varchar(48)")
    @Comment("仓库名称")
    private String whName;              // 仓库名称

    @Column(name = "item_id", columnDefinition = "bigint")
    @Comment("商品ID")
    private Long itemId;                // 商品ID

    @Column(name = "item_code", columnDefinition = "varchar(40)")
    @Comment("商品编码")
    private String itemCode;            // 商品编码

    @Column(name = "item_name", columnDefinition = "varchar(48)")
    @Comment("商品名称")
    private String itemName;            // 商品名称

    /**
     * Quantities use decimal(20,8), which allows up to 12 digits before the point and 8 after, for
     * example 123456789012.12345678.
     */
    @Column(name = "safety_qty", columnDefinition = "decimal(20,8)")
    @Comment("安全库存")
    private BigDecimal safetyQty;       // 安全库存

    @Column(name = "target_qty", columnDefinition = "decimal(20,8)")
    @Comment("安全库存")
    private BigDecimal targetQty;       // 目标库存

    @Column(name = "plan_uom", columnDefinition = "varchar(10)")
    @Comment("计划单位")
    private String planUom;             // 计划单位

    @Column(name = "uom", columnDefinition = "varchar(10)")
    @Comment("计划基本单位")
    private String uom;                 // 计划基本单位

    @Column(name = "item_type2", columnDefinition = "varchar(40)")
    @Comment("商品类型2")
    private String itemType2;           // 商品分类2

    @Column(name = "item_cate_code", columnDefinition = "varchar(40)")
    @Comment("商品类型2")
    private String itemCateCode;        // 商品分类编码

    @Column(name = "brand", columnDefinition = "varchar(40)")
    @Comment("品牌")
    private String brand;               // 品牌

    @Column(name = "io_qty", columnDefinition = "decimal(20,8)")
    @Comment("统计库存")
    private BigDecimal ioQty;           // 统计库存

    /**
     * Defaults to 1 in the column definition, so an unset ratio on insert reads back as 1.
     */
    @Column(name = "uom_ratio", columnDefinition = "decimal(20,8) default 1")
    @Comment("转换率")
    private BigDecimal uomRatio;        // 转换率

    /**
     * The predicted figures sit in their own columns, so one row carries both the set and the
     * predicted safety and target quantities.
     */
    @Column(name = "pred_safety_qty", columnDefinition = "decimal(20,8)")
    @Comment("预测安全库存")
    private BigDecimal predSafetyQty;   // 预测安全库存

    @Column(name = "pred_target_qty", columnDefinition = "decimal(20,8)")
    @Comment("预测目标库存")
    private BigDecimal predTargetQty;   // 预测目标库存

    @Column(name = "business_id", columnDefinition = "varchar(63)")
    @Comment("业务keyID")
    private String businessId;   // 业务keyID

    /**
     * These day counts are plain integers, and the length attribute only affects string columns.
     */
    @ApiModelProperty(value = "采购交期(天)")
    @Comment("采购交期(天)")
    @Column(length = 20)
    private Integer purDelivPeriod;

    @ApiModelProperty(value = "采购提前期(天)")
    @Comment("采购提前期(天)")
    @Column(length = 20)
    private Integer purAheadPeriod;

    @ApiModelProperty(value = "收货处理天数(天)")
    @Comment("收货处理天数(天)")
    @Column(length = 20)
    private Integer recvHandlerDays;

    /**
     * Ratios keep four decimal places, for example 1.2500, and default to 1.
     */
    @ApiModelProperty(value = "安全库存系数")
    @Comment("安全库存系数")
    @Column(name = "safe_stock_ratio", columnDefinition = "decimal(20,4) default 1")
    private BigDecimal safeStockRatio;

    @ApiModelProperty(value = "目标库存系数")
    @Comment("目标库存系数")
    @Column(name = "target_stock_ratio", columnDefinition = "decimal(20,4) default 1")
    private BigDecimal targetStockRatio;

    /**
     * Stored as tinyint(1) with default 0, so a row inserted without the flag reads back as false.
     */
    @ApiModelProperty(value = "是否生成MRP计划")
    @Comment("是否生成MRP计划")
    @Column(name = "mrp_flag", columnDefinition = "tinyint(1) default 0")
    private Boolean mrpFlag;

    /**
     * Holds only the count of decimal places, defaulting to 4; the entity itself applies no
     * rounding.
     */
    @ApiModelProperty(name = "有效小数为准")
    @Comment("有效小数为准")
    @Column(name = "decimal_places", columnDefinition = "int(11) default 4")
    private Integer decimalPlaces;

}
