/*
 * Models a receipt confirmation request: a business document id plus a list of nested detail rows,
 * each giving an item, received quantity, stock status, lot number and production date. Both
 * classes are serializable beans with Swagger descriptions. Both define equals, hashCode and
 * toString by value over every field. The outer class delegates to its list, so comparing, hashing
 * or printing a request runs the same methods on each detail.
 */
package com.dortera.scp.application.facade.vo.boh;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@ApiModel("门店收货确认")
public class StoreReceiveConfirmParam implements Serializable {

    /**
     * The fixed serialVersionUID lets Java serialization accept streams written by builds whose
     * class layout stays compatible, instead of deriving an id from the class shape.
     */
    private static final long serialVersionUID = -3542365886389320346L;

    /**
     * Boxed Long, so an unset id stays null rather than 0; equals and hashCode handle that null.
     */
    @ApiModelProperty("业务单据id")
    private Long docId;
    /**
     * getDetails returns this stored list itself and setDetails keeps the reference passed in, so
     * changes a caller makes to the list show up in this object.
     */
    @ApiModelProperty("明细")
    private List<StoreReceiveConfirmDetail> details;

    public Long getDocId() {
        return this.docId;
    }

    public List<StoreReceiveConfirmDetail> getDetails() {
        return this.details;
    }

    public void setDocId(final Long docId) {
        this.docId = docId;
    }

    public void setDetails(final List<StoreReceiveConfirmDetail> details) {
        this.details = details;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StoreReceiveConfirmParam)) return false;
        final StoreReceiveConfirmParam other = (StoreReceiveConfirmParam) o;
        // Lets a subclass that narrows canEqual refuse equality, so a.equals(b) and b.equals(a)
        // agree.
        if (!other.canEqual(this)) return false;
        final Object this$docId = this.getDocId();
        final Object other$docId = other.getDocId();
        if (this$docId == null ? other$docId != null : !this$docId.equals(other$docId)) return false;
        final Object this$details = this.getDetails();
        final Object other$details = other.getDetails();
        // Standard List equality compares size and then elements in order using
        // StoreReceiveConfirmDetail.equals. The same details in a different order therefore make
        // two requests unequal.
        if (this$details == null ? other$details != null : !this$details.equals(other$details)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StoreReceiveConfirmParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $docId = this.getDocId();
        // A null field contributes 43. The list's hash is built from each detail's hashCode, so
        // changing any detail changes the request's hash.
        result = result * PRIME + ($docId == null ? 43 : $docId.hashCode());
        final Object $details = this.getDetails();
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StoreReceiveConfirmParam(docId=" + this.getDocId() + ", details=" + this.getDetails() + ")";
    }

    /**
     * Static nested class, so detail rows can be built and deserialized without an enclosing
     * request instance.
     */
    public static class StoreReceiveConfirmDetail implements Serializable {
        private static final long serialVersionUID = -8342040474280563355L;

        @ApiModelProperty("明细id")
        private Long id;
        @ApiModelProperty("商品id")
        private Long itemId;
        @ApiModelProperty("商品编码")
        private String itemCode;
        /**
         * The Swagger description labels this the actually received quantity; it is a BigDecimal
         * so fractional quantities are kept exactly.
         */
        @ApiModelProperty("实收数量")
        private BigDecimal qty;
        /**
         * The Swagger description labels this the receipt stock status; it is a free-form String
         * with no checked set of values here.
         */
        @ApiModelProperty("收货库存状态")
        private String limit1;
        @ApiModelProperty("收货批次")
        private String lotNo;
        /**
         * LocalDateTime carries no time zone, so the production date is stored as given by the
         * sender.
         */
        @ApiModelProperty("生产日期")
        private LocalDateTime manuDate;

        public Long getId() {
            return this.id;
        }

        public Long getItemId() {
            return this.itemId;
        }

        public String getItemCode() {
            return this.itemCode;
        }

        public BigDecimal getQty() {
            return this.qty;
        }

        public String getLimit1() {
            return this.limit1;
        }

        public String getLotNo() {
            return this.lotNo;
        }

        public LocalDateTime getManuDate() {
            return this.manuDate;
        }

        public void setId(final Long id) {
            this.id = id;
        }

        public void setItemId(final Long itemId) {
            this.itemId = itemId;
        }

        public void setItemCode(final String itemCode) {
            this.itemCode = itemCode;
        }

        public void setQty(final BigDecimal qty) {
            this.qty = qty;
        }

        public void setLimit1(final String limit1) {
            this.limit1 = limit1;
        }

        public void setLotNo(final String lotNo) {
            this.lotNo = lotNo;
        }

        public void setManuDate(final LocalDateTime manuDate) {
            this.manuDate = manuDate;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof StoreReceiveConfirmDetail)) return false;
            final StoreReceiveConfirmDetail other = (StoreReceiveConfirmDetail) o;
            // Same symmetric-equality guard as the outer class, applied to detail rows.
            if (!other.canEqual(this)) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            final Object this$itemId = this.getItemId();
            final Object other$itemId = other.getItemId();
            if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
            final Object this$itemCode = this.getItemCode();
            final Object other$itemCode = other.getItemCode();
            if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
            final Object this$qty = this.getQty();
            final Object other$qty = other.getQty();
            // BigDecimal.equals is scale-sensitive: a qty of 1.0 and one of 1.00 make two details
            // unequal even though the amounts match.
            if (this$qty == null ? other$qty != null : !this$qty.equals(other$qty)) return false;
            final Object this$limit1 = this.getLimit1();
            final Object other$limit1 = other.getLimit1();
            if (this$limit1 == null ? other$limit1 != null : !this$limit1.equals(other$limit1)) return false;
            final Object this$lotNo = this.getLotNo();
            final Object other$lotNo = other.getLotNo();
            if (this$lotNo == null ? other$lotNo != null : !this$lotNo.equals(other$lotNo)) return false;
            final Object this$manuDate = this.getManuDate();
            final Object other$manuDate = other.getManuDate();
            if (this$manuDate == null ? other$manuDate != null : !this$manuDate.equals(other$manuDate)) return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof StoreReceiveConfirmDetail;
        }

        @Override
        public int hashCode() {
            // Same 59-multiplier scheme as the outer class. Because BigDecimal.hashCode also
            // depends on scale, equal details always hash alike, as hash-based collections
            // require.
            final int PRIME = 59;
            int result = 1;
            final Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            final Object $itemId = this.getItemId();
            result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
            final Object $itemCode = this.getItemCode();
            result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
            final Object $qty = this.getQty();
            result = result * PRIME + ($qty == null ? 43 : $qty.hashCode());
            final Object $limit1 = this.getLimit1();
            result = result * PRIME + ($limit1 == null ? 43 : $limit1.hashCode());
            final Object $lotNo = this.getLotNo();
            result = result * PRIME + ($lotNo == null ? 43 : $lotNo.hashCode());
            final Object $manuDate = this.getManuDate();
            result = result * PRIME + ($manuDate == null ? 43 : $manuDate.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The prefix names the enclosing class. The outer toString prints the list, which
            // calls this method for each row.
            return "StoreReceiveConfirmParam.StoreReceiveConfirmDetail(id=" + this.getId() + ", itemId=" + this.getItemId() + ", itemCode=" + this.getItemCode() + ", qty=" + this.getQty() + ", limit1=" + this.getLimit1() + ", lotNo=" + this.getLotNo() + ", manuDate=" + this.getManuDate() + ")";
        }
    }
}
