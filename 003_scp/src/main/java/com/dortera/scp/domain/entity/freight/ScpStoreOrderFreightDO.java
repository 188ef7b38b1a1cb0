/*
 * Maps one row of the scp_store_order_freight table, a freight charging rule for store orders.
 * Each rule pairs an order type, warehouse, demand type, store (or all stores) and item or item
 * category with a charging method, a rate or per-quantity amount, and an enabled flag. Id, tenant,
 * audit and delete flag columns come from BaseModel, and the Hibernate @Where filter drops every
 * row whose delete_flag is not 0 from entity loads. Setters return the instance for chaining, and
 * equals and hashCode consult BaseModel before comparing the own fields.
 */
package com.dortera.scp.domain.entity.freight;

import com.el.coordinator.core.common.jpa.entiry.Comment;
import com.elitescloud.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * Dynamic insert leaves null properties out of the INSERT so column defaults apply, and dynamic
 * update writes only the columns that changed; the where clause is appended to entity queries, so
 * soft-deleted rows stay out of results.
 */
@Entity
@Table(name = "scp_store_order_freight")
@org.hibernate.annotations.Table(appliesTo = "scp_store_order_freight", comment = "门店订单运费")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "门店订单运费", description = "门店订单运费")
@Where(clause = "delete_flag = 0")
public class ScpStoreOrderFreightDO extends BaseModel implements Serializable {

    @ApiModelProperty("订货类型")
    @Comment("订货类型")
    @Column(name = "order_type", columnDefinition = "varchar(30) comment '订货类型'")
    private String orderType;

    /**
     * Stored as a free string of up to 30 characters; the entity does not tie it to freightRate or
     * amountPerQuantity, so both may be set or null whatever its value.
     */
    @ApiModelProperty("运费收取方式")
    @Comment("运费收取方式")
    @Column(name = "freight_method", columnDefinition = "varchar(30) comment '运费收取方式'")
    private String freightMethod;

    @ApiModelProperty("仓库编码")
    @Comment("仓库编码")
    @Column(name = "wh_code", columnDefinition = "varchar(64) comment '仓库编码'")
    private String whCode;

    @ApiModelProperty("仓库名称")
    @Comment("仓库名称")
    @Column(name = "wh_name", columnDefinition = "varchar(40) comment '仓库名称'")
    private String whName;

    @ApiModelProperty("需求类型")
    @Comment("需求类型")
    @Column(name = "demand_type", columnDefinition = "varchar(30) comment '需求类型'")
    private String demandType;

    /**
     * Either a concrete store code or the literal all, meaning the rule covers every store; inside
     * columnDefinition the quotes around all are doubled because the comment is itself a
     * single-quoted SQL string.
     */
    @ApiModelProperty("需求门店编码或'all'")
    @Comment("需求门店编码或'all'")
    @Column(name = "store_code", columnDefinition = "varchar(64) comment '需求门店编码或''all'''")
    private String storeCode;

    /**
     * Mirrors storeCode: a store name, or 全部 (all) when storeCode is all; nothing in this class
     * keeps the two in step.
     */
    @ApiModelProperty("需求门店名称或'全部'")
    @Comment("需求门店名称或'全部'")
    @Column(name = "store_name", columnDefinition = "varchar(64) comment '需求门店名称或''全部'''")
    private String storeName;

    @ApiModelProperty("商品编码")
    @Comment("商品编码")
    @Column(name = "item_code", columnDefinition = "varchar(40) comment '商品编码'")
    private String itemCode;

    @ApiModelProperty("商品名称")
    @Comment("商品名称")
    @Column(name = "item_name", columnDefinition = "varchar(255) comment '商品名称'")
    private String itemName;

    @ApiModelProperty("商品品类")
    @Comment("商品品类")
    @Column(name = "item_category_code", columnDefinition = "varchar(64) comment '商品品类'")
    private String itemCategoryCode;

    /**
     * Proportion charged as freight, stored with 8 fractional digits and up to 12 integer digits.
     */
    @ApiModelProperty("运费收取比例")
    @Comment("运费收取比例")
    @Column(name = "freight_rate", columnDefinition = "decimal(20,8) comment '运费收取比例'")
    private BigDecimal freightRate;

    /**
     * Fixed amount charged per unit ordered, kept at the same precision as freightRate.
     */
    @ApiModelProperty("按数量收取金额")
    @Comment("按数量收取金额")
    @Column(name = "amount_per_quantity", columnDefinition = "decimal(20,8) comment '按数量收取金额'")
    private BigDecimal amountPerQuantity;

    /**
     * 1 means enabled and 0 disabled; being an Integer it may also be null, and with dynamic
     * insert a null is simply not written.
     */
    @ApiModelProperty("状态，1:启用，0:禁用")
    @Comment("状态，1:启用，0:禁用")
    @Column(name = "status", columnDefinition = "tinyint(1) comment '状态，1:启用，0:禁用'")
    private Integer status;

    /**
     * Getters return fields as stored, so any of them may be null for a row that left the column
     * empty.
     */
    public String getOrderType() {
        return orderType;
    }

    public String getFreightMethod() {
        return freightMethod;
    }

    public String getWhCode() {
        return whCode;
    }

    public String getWhName() {
        return whName;
    }

    public String getDemandType() {
        return demandType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemCategoryCode() {
        return itemCategoryCode;
    }

    public BigDecimal getFreightRate() {
        return freightRate;
    }

    public BigDecimal getAmountPerQuantity() {
        return amountPerQuantity;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Each setter returns this, so a rule can be built in one expression, e.g. new
     * ScpStoreOrderFreightDO().setStoreCode("all").setStoreName("全部").setStatus(1).
     */
    public ScpStoreOrderFreightDO setOrderType(final String orderType) {
        this.orderType = orderType;
        return this;
    }

    public ScpStoreOrderFreightDO setFreightMethod(final String freightMethod) {
        this.freightMethod = freightMethod;
        return this;
    }

    public ScpStoreOrderFreightDO setWhCode(final String whCode) {
        this.whCode = whCode;
        return this;
    }

    public ScpStoreOrderFreightDO setWhName(final String whName) {
        this.whName = whName;
        return this;
    }

    public ScpStoreOrderFreightDO setDemandType(final String demandType) {
        this.demandType = demandType;
        return this;
    }

    public ScpStoreOrderFreightDO setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public ScpStoreOrderFreightDO setStoreName(final String storeName) {
        this.storeName = storeName;
        return this;
    }

    public ScpStoreOrderFreightDO setItemCode(final String itemCode) {
        this.itemCode = itemCode;
        return this;
    }

    public ScpStoreOrderFreightDO setItemName(final String itemName) {
        this.itemName = itemName;
        return this;
    }

    public ScpStoreOrderFreightDO setItemCategoryCode(final String itemCategoryCode) {
        this.itemCategoryCode = itemCategoryCode;
        return this;
    }

    public ScpStoreOrderFreightDO setFreightRate(final BigDecimal freightRate) {
        this.freightRate = freightRate;
        return this;
    }

    public ScpStoreOrderFreightDO setAmountPerQuantity(final BigDecimal amountPerQuantity) {
        this.amountPerQuantity = amountPerQuantity;
        return this;
    }

    public ScpStoreOrderFreightDO setStatus(final Integer status) {
        this.status = status;
        return this;
    }

    /**
     * Runs the identity, type, canEqual and BaseModel checks first, then compares every own field
     * null-safely; two nulls match, while a null and a value do not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpStoreOrderFreightDO)) return false;
        final ScpStoreOrderFreightDO other = (ScpStoreOrderFreightDO) o;
        // Asking the other object keeps equals symmetric when a subclass overrides canEqual to
        // refuse plain instances.
        if (!other.canEqual(this)) return false;
        // BaseModel.equals must also agree, so the own-field comparison below can only narrow its
        // result.
        if (!super.equals(o)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$freightMethod = this.getFreightMethod();
        final Object other$freightMethod = other.getFreightMethod();
        if (this$freightMethod == null ? other$freightMethod != null : !this$freightMethod.equals(other$freightMethod))
            return false;
        final Object this$whCode = this.getWhCode();
        final Object other$whCode = other.getWhCode();
        if (this$whCode == null ? other$whCode != null : !this$whCode.equals(other$whCode)) return false;
        final Object this$whName = this.getWhName();
        final Object other$whName = other.getWhName();
        if (this$whName == null ? other$whName != null : !this$whName.equals(other$whName)) return false;
        final Object this$demandType = this.getDemandType();
        final Object other$demandType = other.getDemandType();
        if (this$demandType == null ? other$demandType != null : !this$demandType.equals(other$demandType))
            return false;
        final Object this$storeCode = this.getStoreCode();
        final Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) return false;
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final Object this$itemCategoryCode = this.getItemCategoryCode();
        final Object other$itemCategoryCode = other.getItemCategoryCode();
        if (this$itemCategoryCode == null ? other$itemCategoryCode != null : !this$itemCategoryCode.equals(other$itemCategoryCode))
            return false;
        final Object this$freightRate = this.getFreightRate();
        final Object other$freightRate = other.getFreightRate();
        // BigDecimal.equals also compares scale, so a rate of 0.5 and one of 0.50000000, as read
        // back from decimal(20,8), are unequal here.
        if (this$freightRate == null ? other$freightRate != null : !this$freightRate.equals(other$freightRate))
            return false;
        final Object this$amountPerQuantity = this.getAmountPerQuantity();
        final Object other$amountPerQuantity = other.getAmountPerQuantity();
        if (this$amountPerQuantity == null ? other$amountPerQuantity != null : !this$amountPerQuantity.equals(other$amountPerQuantity))
            return false;
        return true;
    }

    /**
     * A subclass can override this to reject plain instances; equals calls it on the other object
     * so the answer is the same whichever side is asked.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpStoreOrderFreightDO;
    }

    @Override
    public int hashCode() {
        // Combines BaseModel's hash with each own field in the same order equals checks them: per
        // field result = result * 59 + hash, with 43 used for null; e.g. base hash 1 and a null
        // status give 1 * 59 + 43 = 102.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $freightMethod = this.getFreightMethod();
        result = result * PRIME + ($freightMethod == null ? 43 : $freightMethod.hashCode());
        final Object $whCode = this.getWhCode();
        result = result * PRIME + ($whCode == null ? 43 : $whCode.hashCode());
        final Object $whName = this.getWhName();
        result = result * PRIME + ($whName == null ? 43 : $whName.hashCode());
        final Object $demandType = this.getDemandType();
        result = result * PRIME + ($demandType == null ? 43 : $demandType.hashCode());
        final Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $itemCategoryCode = this.getItemCategoryCode();
        result = result * PRIME + ($itemCategoryCode == null ? 43 : $itemCategoryCode.hashCode());
        final Object $freightRate = this.getFreightRate();
        // BigDecimal.hashCode also depends on scale, which keeps hashCode consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($freightRate == null ? 43 : $freightRate.hashCode());
        final Object $amountPerQuantity = this.getAmountPerQuantity();
        result = result * PRIME + ($amountPerQuantity == null ? 43 : $amountPerQuantity.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only the own fields; id, tenant and audit values from BaseModel do not appear.
        return "ScpStoreOrderFreightDO(orderType=" + this.getOrderType()
                + ", freightMethod=" + this.getFreightMethod() + ", whCode=" + this.getWhCode()
                + ", whName=" + this.getWhName() + ", demandType=" + this.getDemandType()
                + ", storeCode=" + this.getStoreCode() + ", storeName=" + this.getStoreName()
                + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName()
                + ", itemCategoryCode=" + this.getItemCategoryCode()
                + ", freightRate=" + this.getFreightRate() + ", amountPerQuantity="
                + this.getAmountPerQuantity() + ", status=" + this.getStatus() + ")";
    }
}
