/*
 * Carries four counters and an order-calendar string as a serializable response object whose
 * properties carry Swagger descriptions. Values are filled through setters, and equals, hashCode
 * and toString all work by value over all five fields.
 */
package com.dortera.scp.application.facade.vo.boh;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class StoreAppletHomeVO implements Serializable {
    /**
     * The Swagger description marks this as the awaiting-payment count. It is a long, unlike the
     * int receive and return counts, so hashCode has to fold it down to 32 bits.
     */
    @ApiModelProperty(value = "待付款")
    private long orderCount;
    @ApiModelProperty(value = "待收货")
    private int receiveCount;
    @ApiModelProperty(value = "待退货")
    private int rtnCount;
    @ApiModelProperty(value = "待评价")
    private long replyCount;
    @ApiModelProperty(value = "订货日历")
    private String orderCalendar;

    public long getOrderCount() {
        return this.orderCount;
    }

    public int getReceiveCount() {
        return this.receiveCount;
    }

    public int getRtnCount() {
        return this.rtnCount;
    }

    public long getReplyCount() {
        return this.replyCount;
    }

    public String getOrderCalendar() {
        return this.orderCalendar;
    }

    public void setOrderCount(final long orderCount) {
        this.orderCount = orderCount;
    }

    public void setReceiveCount(final int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public void setRtnCount(final int rtnCount) {
        this.rtnCount = rtnCount;
    }

    public void setReplyCount(final long replyCount) {
        this.replyCount = replyCount;
    }

    public void setOrderCalendar(final String orderCalendar) {
        this.orderCalendar = orderCalendar;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut; a null argument fails the instanceof test on the next line and
        // returns false.
        if (o == this) return true;
        if (!(o instanceof StoreAppletHomeVO)) return false;
        final StoreAppletHomeVO other = (StoreAppletHomeVO) o;
        // Asks the other side's canEqual so that a subclass overriding canEqual cannot compare
        // equal to a plain instance, which keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        // The counters are primitives compared with !=, so only orderCalendar below needs null
        // handling.
        if (this.getOrderCount() != other.getOrderCount()) return false;
        if (this.getReceiveCount() != other.getReceiveCount()) return false;
        if (this.getRtnCount() != other.getRtnCount()) return false;
        if (this.getReplyCount() != other.getReplyCount()) return false;
        final Object this$orderCalendar = this.getOrderCalendar();
        final Object other$orderCalendar = other.getOrderCalendar();
        // Two null calendars count as equal; a null on one side only makes the objects unequal.
        if (this$orderCalendar == null ? other$orderCalendar != null : !this$orderCalendar.equals(other$orderCalendar))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StoreAppletHomeVO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field, so reordering
        // fields changes every hash.
        final int PRIME = 59;
        int result = 1;
        final long $orderCount = this.getOrderCount();
        // Folds the long by XORing its high 32 bits into its low ones. For example, orderCount 5
        // gives (int)(0 ^ 5) = 5, so result becomes 1*59+5 = 64.
        result = result * PRIME + (int) ($orderCount >>> 32 ^ $orderCount);
        result = result * PRIME + this.getReceiveCount();
        result = result * PRIME + this.getRtnCount();
        final long $replyCount = this.getReplyCount();
        result = result * PRIME + (int) ($replyCount >>> 32 ^ $replyCount);
        final Object $orderCalendar = this.getOrderCalendar();
        // A null calendar adds the constant 43 instead of throwing, consistent with equals
        // treating two nulls as equal.
        result = result * PRIME + ($orderCalendar == null ? 43 : $orderCalendar.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StoreAppletHomeVO(orderCount=" + this.getOrderCount() + ", receiveCount=" + this.getReceiveCount() + ", rtnCount=" + this.getRtnCount() + ", replyCount=" + this.getReplyCount() + ", orderCalendar=" + this.getOrderCalendar() + ")";
    }
}
