/*
 * Holds filter values for a paged query of calendar setting headers, a setName and a list of
 * storeCodes, on top of state inherited from AbstractOrderQueryParam. equals and hashCode combine
 * the parent's result with these two fields, and toString prefixes the parent's text.
 */
package com.dortera.scp.application.facade.vo.param.calendar;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 *
 * 门店订货日历设置分页Param
 *
 *
 */
@ApiModel("门店订货日历设置查询参数")
public class ScpStoreCalendarSetPageParamVO extends AbstractOrderQueryParam {

    /**
     * 配置名称
     */
    @ApiModelProperty(value = "配置名称")
    private String setName;

    /**
     * 门店编码集合
     */
    @ApiModelProperty(value = "门店编码集合")
    private List<String> storeCodes;

    public String getSetName() { return this.setName;}

    /**
     * Returns the stored list reference; null and empty are different values here and in equals.
     */
    public List<String> getStoreCodes() { return this.storeCodes;}

    public void setSetName(final String setName) { this.setName = setName;}

    public void setStoreCodes(final List<String> storeCodes) { this.storeCodes = storeCodes;}

    public String toString() {
        return "ScpStoreCalendarSetPageParamVO(super=" + super.toString() + ", setName=" + this.getSetName() + ", storeCodes=" + this.getStoreCodes() + ")";
    }

    /**
     * super.equals must agree before setName and storeCodes are checked. storeCodes compares
     * element by element in order, so the same codes in another order are unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpStoreCalendarSetPageParamVO)) return false;
        final ScpStoreCalendarSetPageParamVO other = (ScpStoreCalendarSetPageParamVO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$setName = this.getSetName();
        final Object other$setName = other.getSetName();
        if (this$setName == null ? other$setName != null : !this$setName.equals(other$setName)) return false;
        final Object this$storeCodes = this.getStoreCodes();
        final Object other$storeCodes = other.getStoreCodes();
        if (this$storeCodes == null ? other$storeCodes != null : !this$storeCodes.equals(other$storeCodes))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpStoreCalendarSetPageParamVO;
    }

    /**
     * Seeds with super.hashCode(), then sets result to result*59 plus the field's hash, or 43 for
     * null, first for setName and then for storeCodes.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $setName = this.getSetName();
        result = result * PRIME + ($setName == null ? 43 : $setName.hashCode());
        final Object $storeCodes = this.getStoreCodes();
        result = result * PRIME + ($storeCodes == null ? 43 : $storeCodes.hashCode());
        return result;
    }

}
