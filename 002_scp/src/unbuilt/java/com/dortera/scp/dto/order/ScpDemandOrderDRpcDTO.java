/*
 * Holds one demand order detail line: identifiers tying it to its parent order and to a source
 * document, two quantities and a free-text remark, all set and read through plain accessors with
 * no validation. equals and hashCode both cover all nine fields with null matching only null, and
 * toString prints them all. Instances therefore behave as values, and hash-based collections treat
 * two lines with identical fields as one entry.
 */
package com.dortera.scp.dto.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The ApiModel annotation only names the model in generated Swagger documentation; it affects
 * neither serialization nor equality.
 */
@ApiModel("订货单明细实体")
public class ScpDemandOrderDRpcDTO implements Serializable {

    /**
     * Explicit version id so Java deserialization keeps accepting streams written by a compatible
     * layout of this class; changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 493545156788922543L;
    @ApiModelProperty(value = "订货单明细ID")
    private Long id;

    @ApiModelProperty(value = "订货单主表ID")
    private Long masId;

    @ApiModelProperty(value = "关联单据ID")
    private Long srcDocId;

    @ApiModelProperty(value = "关联单据号")
    private String srcDocNo;

    /**
     * Typed as String while the other id fields are Long, so equality on it is textual: "01" and
     * "1" count as different values.
     */
    @ApiModelProperty(value = "关联单据明细ID")
    private String srcDocLineNo;

    @ApiModelProperty(value = "关联单据类型")
    private String srcDocCls;

    /**
     * BigDecimal equality, used by equals below, counts the scale, so 1.0 and 1.00 make two lines
     * unequal and hash differently, although compareTo treats them as equal.
     */
    @ApiModelProperty(value = "分配数量")
    private BigDecimal allocationQuantity;

    /**
     * Kept apart from the allocated amount; nothing in this class relates or checks the two, so
     * either may be null, zero or negative.
     */
    @ApiModelProperty(value = "发货数量")
    private BigDecimal quantity;

    @ApiModelProperty(value = "备注")
    private String remark;


    public Long getId() {
        return this.id;
    }

    public Long getMasId() {
        return this.masId;
    }

    public Long getSrcDocId() {
        return this.srcDocId;
    }

    public String getSrcDocNo() {
        return this.srcDocNo;
    }

    public String getSrcDocLineNo() {
        return this.srcDocLineNo;
    }

    public String getSrcDocCls() {
        return this.srcDocCls;
    }

    public BigDecimal getAllocationQuantity() {
        return this.allocationQuantity;
    }

    public BigDecimal getQuantity() {
        return this.quantity;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setMasId(final Long masId) {
        this.masId = masId;
    }

    public void setSrcDocId(final Long srcDocId) {
        this.srcDocId = srcDocId;
    }

    public void setSrcDocNo(final String srcDocNo) {
        this.srcDocNo = srcDocNo;
    }

    public void setSrcDocLineNo(final String srcDocLineNo) {
        this.srcDocLineNo = srcDocLineNo;
    }

    public void setSrcDocCls(final String srcDocCls) {
        this.srcDocCls = srcDocCls;
    }

    public void setAllocationQuantity(final BigDecimal allocationQuantity) {
        this.allocationQuantity = allocationQuantity;
    }

    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Null-safe field-by-field comparison that stops at the first differing field, checked in
     * declaration order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScpDemandOrderDRpcDTO)) {
            return false;
        }
        final ScpDemandOrderDRpcDTO other = (ScpDemandOrderDRpcDTO) o;
        // Asking the other object lets a subclass that overrides canEqual decline equality with
        // this base type, keeping the result symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$masId = this.getMasId();
        final Object other$masId = other.getMasId();
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId)) {
            return false;
        }
        final Object this$srcDocId = this.getSrcDocId();
        final Object other$srcDocId = other.getSrcDocId();
        if (this$srcDocId == null ? other$srcDocId != null : !this$srcDocId.equals(other$srcDocId)) {
            return false;
        }
        final Object this$srcDocNo = this.getSrcDocNo();
        final Object other$srcDocNo = other.getSrcDocNo();
        if (this$srcDocNo == null ? other$srcDocNo != null : !this$srcDocNo.equals(other$srcDocNo)) {
            return false;
        }
        final Object this$srcDocLineNo = this.getSrcDocLineNo();
        final Object other$srcDocLineNo = other.getSrcDocLineNo();
        if (this$srcDocLineNo == null ? other$srcDocLineNo != null : !this$srcDocLineNo.equals(other$srcDocLineNo)) {
            return false;
        }
        final Object this$srcDocCls = this.getSrcDocCls();
        final Object other$srcDocCls = other.getSrcDocCls();
        if (this$srcDocCls == null ? other$srcDocCls != null : !this$srcDocCls.equals(other$srcDocCls)) {
            return false;
        }
        final Object this$allocationQuantity = this.getAllocationQuantity();
        final Object other$allocationQuantity = other.getAllocationQuantity();
        // Uses BigDecimal.equals, so the scale rule noted on the field applies here as well.
        if (this$allocationQuantity == null ? other$allocationQuantity != null : !this$allocationQuantity.equals(other$allocationQuantity)) {
            return false;
        }
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        // Returned only when all nine fields matched.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpDemandOrderDRpcDTO;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 for null;
     * for example, id Long 3 makes the first step 1*59+3 = 62.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        final Object $masId = this.getMasId();
        result = result * 59 + ($masId == null ? 43 : $masId.hashCode());
        final Object $srcDocId = this.getSrcDocId();
        result = result * 59 + ($srcDocId == null ? 43 : $srcDocId.hashCode());
        final Object $srcDocNo = this.getSrcDocNo();
        result = result * 59 + ($srcDocNo == null ? 43 : $srcDocNo.hashCode());
        final Object $srcDocLineNo = this.getSrcDocLineNo();
        result = result * 59 + ($srcDocLineNo == null ? 43 : $srcDocLineNo.hashCode());
        final Object $srcDocCls = this.getSrcDocCls();
        result = result * 59 + ($srcDocCls == null ? 43 : $srcDocCls.hashCode());
        final Object $allocationQuantity = this.getAllocationQuantity();
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the equality
        // rule, so equal lines always hash alike.
        result = result * 59 + ($allocationQuantity == null ? 43 : $allocationQuantity.hashCode());
        final Object $quantity = this.getQuantity();
        result = result * 59 + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $remark = this.getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; BigDecimal values use their own toString, which
        // can switch to exponent notation for some scales.
        return "ScpDemandOrderDRpcDTO(id=" + this.getId() + ", masId=" + this.getMasId() + ", srcDocId=" + this.getSrcDocId() + ", srcDocNo=" + this.getSrcDocNo() + ", srcDocLineNo=" + this.getSrcDocLineNo() + ", srcDocCls=" + this.getSrcDocCls() + ", allocationQuantity=" + this.getAllocationQuantity() + ", quantity=" + this.getQuantity() + ", remark=" + this.getRemark() + ")";
    }
}
