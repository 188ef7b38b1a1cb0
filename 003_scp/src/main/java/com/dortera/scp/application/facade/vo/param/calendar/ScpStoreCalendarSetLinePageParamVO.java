/*
 * Carries filter values for a paged query of calendar setting lines: masId, todayWeek, storeId,
 * ouId, custId, brandCode, regionCode and storeType2, on top of state inherited from
 * AbstractOrderQueryParam. equals, hashCode and toString each fold that inherited state in through
 * a super call before handling the eight fields here. No method validates or defaults the filters.
 * Every field starts null, and a null one is passed on as is.
 */
package com.dortera.scp.application.facade.vo.param.calendar;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * 门店订货日历设置明细分页Param
 *
 *
 */
@ApiModel("门店订货日历设置明细查询参数")
public class ScpStoreCalendarSetLinePageParamVO extends AbstractOrderQueryParam {
    /**
     * 主表ID
     */
    @ApiModelProperty(value = "主表ID")
    private Long masId;

    /**
     * 星期X
     */
    @ApiModelProperty(value = "星期X")
    private Integer todayWeek;

    /**
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    /**
     * 客户ID
     */
    @ApiModelProperty(value = "客户ID")
    private Long custId;

    /**
     * 品牌ID
     */
    @ApiModelProperty(value = "品牌ID")
    private String brandCode;

    /**
     * 区域ID
     */
    @ApiModelProperty(value = "区域ID")
    private String regionCode;

    /**
     * 经营性质
     */
    @ApiModelProperty(value = "经营性质")
    private String storeType2;

    public Long getMasId() { return this.masId;}

    /**
     * Held as a boxed Integer with no range check here, so null, zero or any other int value
     * passes through unchanged to whatever reads it.
     */
    public Integer getTodayWeek() { return this.todayWeek;}

    public Long getStoreId() { return this.storeId;}

    public Long getOuId() { return this.ouId;}

    public Long getCustId() { return this.custId;}

    /**
     * Typed as a String, so equality compares it with String.equals: codes differing only in case
     * or spacing are unequal.
     */
    public String getBrandCode() { return this.brandCode;}

    public String getRegionCode() { return this.regionCode;}

    public String getStoreType2() { return this.storeType2;}

    /**
     * Setters store values without validation or trimming; a blank string stays a blank string and
     * is not turned into null.
     */
    public void setMasId(final Long masId) { this.masId = masId;}

    public void setTodayWeek(final Integer todayWeek) { this.todayWeek = todayWeek;}

    public void setStoreId(final Long storeId) { this.storeId = storeId;}

    public void setOuId(final Long ouId) { this.ouId = ouId;}

    public void setCustId(final Long custId) { this.custId = custId;}

    public void setBrandCode(final String brandCode) { this.brandCode = brandCode;}

    public void setRegionCode(final String regionCode) { this.regionCode = regionCode;}

    public void setStoreType2(final String storeType2) { this.storeType2 = storeType2;}

    /**
     * Begins with whatever the parent's toString returns, followed by the eight fields declared
     * here.
     */
    public String toString() {
        return "ScpStoreCalendarSetLinePageParamVO(super=" + super.toString() + ", masId=" + this.getMasId() + ", todayWeek=" + this.getTodayWeek() + ", storeId=" + this.getStoreId() + ", ouId=" + this.getOuId() + ", custId=" + this.getCustId() + ", brandCode=" + this.getBrandCode() + ", regionCode=" + this.getRegionCode() + ", storeType2=" + this.getStoreType2() + ")";
    }

    /**
     * Equality also requires super.equals to agree, so two params with the same eight fields but
     * different inherited state are unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpStoreCalendarSetLinePageParamVO)) return false;
        final ScpStoreCalendarSetLinePageParamVO other = (ScpStoreCalendarSetLinePageParamVO) o;
        if (!other.canEqual(this)) return false;
        // Runs after canEqual and before the local fields, so a mismatch in inherited state ends
        // the comparison without reading any field declared here.
        if (!super.equals(o)) return false;
        final Object this$masId = this.getMasId();
        final Object other$masId = other.getMasId();
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId)) return false;
        final Object this$todayWeek = this.getTodayWeek();
        final Object other$todayWeek = other.getTodayWeek();
        if (this$todayWeek == null ? other$todayWeek != null : !this$todayWeek.equals(other$todayWeek)) return false;
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        final Object this$custId = this.getCustId();
        final Object other$custId = other.getCustId();
        if (this$custId == null ? other$custId != null : !this$custId.equals(other$custId)) return false;
        final Object this$brandCode = this.getBrandCode();
        final Object other$brandCode = other.getBrandCode();
        if (this$brandCode == null ? other$brandCode != null : !this$brandCode.equals(other$brandCode)) return false;
        final Object this$regionCode = this.getRegionCode();
        final Object other$regionCode = other.getRegionCode();
        if (this$regionCode == null ? other$regionCode != null : !this$regionCode.equals(other$regionCode))
            return false;
        final Object this$storeType2 = this.getStoreType2();
        final Object other$storeType2 = other.getStoreType2();
        if (this$storeType2 == null ? other$storeType2 != null : !this$storeType2.equals(other$storeType2))
            return false;
        return true;
    }

    /**
     * Any instance of this class or a subclass passes; equals calls it on the other object so that
     * an overriding subclass can refuse to match.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpStoreCalendarSetLinePageParamVO;
    }

    /**
     * Seeds with super.hashCode() instead of 1, which keeps the hash consistent with equals, since
     * equals also consults the parent. Each field then sets result to result*59 plus its hash, or
     * 43 when null. For example, a seed of 7 and a null masId give 7*59+43 = 456 before todayWeek
     * is folded in.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $masId = this.getMasId();
        result = result * PRIME + ($masId == null ? 43 : $masId.hashCode());
        final Object $todayWeek = this.getTodayWeek();
        result = result * PRIME + ($todayWeek == null ? 43 : $todayWeek.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $ouId = this.getOuId();
        result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $custId = this.getCustId();
        result = result * PRIME + ($custId == null ? 43 : $custId.hashCode());
        final Object $brandCode = this.getBrandCode();
        result = result * PRIME + ($brandCode == null ? 43 : $brandCode.hashCode());
        final Object $regionCode = this.getRegionCode();
        result = result * PRIME + ($regionCode == null ? 43 : $regionCode.hashCode());
        final Object $storeType2 = this.getStoreType2();
        result = result * PRIME + ($storeType2 == null ? 43 : $storeType2.hashCode());
        return result;
    }
}
