/*
 * JPA entity for one row of the order-detail batch stock lock table, recording how much of one
 * item's lot in one warehouse is locked for one order line and how much has been released. The
 * entity-level Where clause hides rows whose delete_flag is not 0 from entity loads and queries.
 * DynamicInsert and DynamicUpdate make Hibernate write only non-null columns on insert and only
 * changed columns on update. Lombok generates chained setters, so setting lockQty or releaseQty
 * does not refresh availableLockQty; callers must invoke calculateAvailableLockQty afterwards.
 */
package com.dortera.scp.domain.entity.lock;

import com.elitescloud.boot.jpa.common.PartitionField;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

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
 * 订货单明细行批次锁库表实体.
 *
 */
@Entity
@Table(name = "scp_order_stock_lock")
@org.hibernate.annotations.Table(appliesTo = "scp_order_stock_lock", comment = "订货单明细行批次锁库表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货单明细行批次锁库表", description = "订货单明细行批次锁库表")
@Where(clause = "delete_flag = 0")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ScpOrderStockLockDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订货单ID")
    @Comment("订货单ID")
    @Column()
    private Long orderId;

    @ApiModelProperty(value = "订货单编码")
    @Comment("订货单编码")
    @Column(length = 50)
    private String orderCode;

    @ApiModelProperty(value = "订货单明细行ID")
    @Comment("订货单明细行ID")
    @Column()
    private Long orderDetailId;

    /**
     * Held as BigDecimal rather than an integer, so line numbers are stored as decimals.
     */
    @ApiModelProperty(value = "订货单明细行号")
    @Comment("订货单明细行号")
    @Column()
    private BigDecimal lineNo;

    @ApiModelProperty(value = "仓库ID")
    @Comment("仓库ID")
    @Column()
    private Long whId;

    @ApiModelProperty(value = "仓库编码")
    @Comment("仓库编码")
    @Column(length = 50)
    private String whCode;

    @ApiModelProperty(value = "仓库名称")
    @Comment("仓库名称")
    @Column(length = 200)
    private String whName;

    @ApiModelProperty(value = "商品ID")
    @Comment("商品ID")
    @Column()
    private Long itemId;

    @ApiModelProperty(value = "商品编码")
    @Comment("商品编码")
    @Column(length = 50)
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    @Comment("商品名称")
    @Column(length = 200)
    private String itemName;

    @ApiModelProperty(value = "SPU商品编码")
    @Comment("SPU商品编码")
    @Column(length = 50)
    private String spuCode;

    @ApiModelProperty(value = "SPU商品名称")
    @Comment("SPU商品名称")
    @Column(length = 200)
    private String spuItemName;

    @ApiModelProperty(value = "供应商编码")
    @Comment("供应商编码")
    @Column(length = 50)
    private String suppCode;

    @ApiModelProperty(value = "供应商名称")
    @Comment("供应商名称")
    @Column(length = 50)
    private String suppName;

    @ApiModelProperty(value = "批次号")
    @Comment("批次号")
    @Column(length = 50)
    private String lotNo;

    @ApiModelProperty(value = "生产日期")
    @Comment("生产日期")
    @Column()
    private LocalDate manuDate;

    @ApiModelProperty(value = "有效期至")
    @Comment("有效期至")
    @Column()
    private LocalDate expireDate;

    /**
     * Starts at zero in Java and defaults to 0 in the column. If a caller sets it to null,
     * DynamicInsert omits the column from the INSERT, so the database default still applies.
     */
    @ApiModelProperty(value = "锁定数量")
    @Comment("锁定数量")
    @Column(columnDefinition = "decimal(20,8) default 0")
    private BigDecimal lockQty = BigDecimal.ZERO;

    /**
     * Together with lockQty, this is one of the two inputs to availableLockQty.
     */
    @ApiModelProperty(value = "释放数量")
    @Comment("释放数量")
    @Column(columnDefinition = "decimal(20,8) default 0")
    private BigDecimal releaseQty = BigDecimal.ZERO;

    /**
     * This is a stored value, not computed on read. It stays stale until calculateAvailableLockQty
     * runs after lockQty or releaseQty change.
     */
    @ApiModelProperty(value = "可用锁定数量（锁定数量-释放数量）")
    @Comment("可用锁定数量")
    @Column(columnDefinition = "decimal(20,8) default 0")
    private BigDecimal availableLockQty = BigDecimal.ZERO;

    @ApiModelProperty(value = "订货单位")
    @Comment("单位")
    @Column(length = 20)
    private String uom;

    @ApiModelProperty(value = "订货单位名称")
    @Comment("单位名称")
    @Column(length = 50)
    private String uomName;

    @ApiModelProperty(value = "基本单位")
    @Comment("基本单位")
    @Column(length = 20)
    private String uom2;

    @ApiModelProperty(value = "基本单位名称")
    @Comment("基本单位名称")
    @Column(name = "uom2_name",length = 50)
    private String uom2Name;

    /**
     * Declared without a default, unlike the quantity columns, so it stays null unless it is set.
     */
    @ApiModelProperty(value = "单位转换系数")
    @Comment("单位转换系数")
    @Column(columnDefinition = "decimal(20,8)")
    private BigDecimal uomRatio;

    /**
     * Kept separately from lockQty, and nothing in this class derives it from lockQty and
     * uomRatio.
     */
    @ApiModelProperty(value = "基本单位锁定数量")
    @Comment("基本单位锁定数量")
    @Column(columnDefinition = "decimal(20,8) default 0")
    private BigDecimal lockQty2 = BigDecimal.ZERO;

    @ApiModelProperty(value = "锁定时间")
    @Comment("锁定时间")
    @Column()
    private LocalDateTime lockTime;

    /**
     * Free text of up to 20 characters; the documented values CART and ORDER are not enforced
     * here.
     */
    @ApiModelProperty(value = "锁定来源：CART-购物车，ORDER-订单")
    @Comment("锁定来源")
    @Column(length = 20)
    private String lockSource;

    @ApiModelProperty(value = "锁定业务类型")
    @Comment("锁定业务类型")
    @Column(length = 50)
    private String businessType;

    @ApiModelProperty(value = "需求门店编码")
    @Comment("需求门店编码")
    @Column(length = 50)
    private String demandWhStCode;

    @ApiModelProperty(value = "需求门店名称")
    @Comment("需求门店名称")
    @Column(length = 200)
    private String demandWhStName;

    @ApiModelProperty(value = "功能区")
    @Comment("功能区")
    @Column(length = 40)
    private String deter2;

    @ApiModelProperty(value = "库存状态")
    @Comment("库存状态")
    @Column(length = 40)
    private String limit1;

    @ApiModelProperty(value = "批次ID")
    @Comment("批次ID")
    @Column()
    private Long lotId;

    /**
     * Marked not updatable, so Hibernate writes it only on insert and later updates never move the
     * row to another partition. It must therefore be set before the first save.
     */
    @ApiModelProperty(value = "表分区字段：月")
    @Comment("表分区字段：月")
    @Column(updatable = false)
    @PartitionField(PartitionField.PartitionType.YEAR_MONTH)
    private Integer ym;

    /**
     * Plain text with no default or length limit beyond the database default for the column.
     */
    @ApiModelProperty(value = "releaseStatus")
    @Comment("releaseStatus")
    @Column()
    private String releaseStatus;

    /**
     * 计算可用锁定数量（锁定数量 - 释放数量）
     */
    public void calculateAvailableLockQty() {
        // Requires lockQty to be non-null, while a null releaseQty is treated as zero. For
        // example, lockQty 10 and releaseQty 3 give 7; lockQty 10 and releaseQty null give 10. The
        // result is not clamped, so releaseQty 12 against lockQty 10 yields -2.
        this.availableLockQty = this.lockQty.subtract(this.releaseQty != null ? this.releaseQty : BigDecimal.ZERO);
    }

}
