/*
 * Wraps a single list of brand codes as a serializable parameter, with equality, hashing and the
 * string form all delegating to that list.
 */
package com.dortera.scp.application.facade.vo.param.common;

import java.io.Serializable;
import java.util.List;

public class TestParamVO implements Serializable {
    private static final long serialVersionUID = 6170074688032953693L;

    /**
     * The setter stores the given list reference as is, so later changes by the caller show
     * through the getter and shift hashCode.
     */
    private List<String> brandCodes;

    public List<String> getBrandCodes() {
        return this.brandCodes;
    }

    public void setBrandCodes(final List<String> brandCodes) {
        this.brandCodes = brandCodes;
    }

    /**
     * List.equals compares element by element in order, so ["A","B"] and ["B","A"] are not equal;
     * a null list equals only another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TestParamVO)) return false;
        final TestParamVO other = (TestParamVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$brandCodes = this.getBrandCodes();
        final Object other$brandCodes = other.getBrandCodes();
        return this$brandCodes == null ? other$brandCodes == null : this$brandCodes.equals(other$brandCodes);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TestParamVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $brandCodes = this.getBrandCodes();
        result = result * PRIME + ($brandCodes == null ? 43 : $brandCodes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TestParamVO(brandCodes=" + this.getBrandCodes() + ")";
    }
}
