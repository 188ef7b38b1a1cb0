/*
 * Holds one store's identifying data (codes, names, type, region and several numeric ids) plus two
 * lists of StoreContactParam entries, one annotated as the store's current contacts and one as
 * those removed. It does no work of its own: callers fill it through setters and read it back
 * through getters. equals, hashCode and toString span all eleven fields, comparing and hashing the
 * Long ids first, then the strings, then the two lists. Instances with identical contents
 * therefore behave as the same key in hash-based maps and sets, as long as they are not changed
 * after insertion.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared without an explicit serialVersionUID, so the JVM derives one from the
 * class shape and changing its fields or methods changes that id.
 */
public class StoreAuthorityParam implements Serializable {
    private String storeCode;
    private String storeName;
    private String storeType2;
    private String region;
    private Long storeId;
    private String ouCode;
    private String ouName;
    private Long ouId;
    private Long buId;
    /**
     * Annotated as the store's current contacts; the list is kept by reference, so entries the
     * caller adds or removes after setting it are seen here and in equals and hashCode.
     */
    @ApiModelProperty(value = "门店现有联系人信息")
    private List<StoreContactParam> contactParams;
    /**
     * Annotated as the contacts deleted from the store; this class does not check that these
     * entries are absent from contactParams.
     */
    @ApiModelProperty(value = "门店被删除的")
    private List<StoreContactParam> deleteParam;

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public String getStoreType2() {
        return this.storeType2;
    }

    public String getRegion() {
        return this.region;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public String getOuCode() {
        return this.ouCode;
    }

    public String getOuName() {
        return this.ouName;
    }

    public Long getOuId() {
        return this.ouId;
    }

    public Long getBuId() {
        return this.buId;
    }

    public List<StoreContactParam> getContactParams() {
        return this.contactParams;
    }

    public List<StoreContactParam> getDeleteParam() {
        return this.deleteParam;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    public void setStoreType2(final String storeType2) {
        this.storeType2 = storeType2;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setOuCode(final String ouCode) {
        this.ouCode = ouCode;
    }

    public void setOuName(final String ouName) {
        this.ouName = ouName;
    }

    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setBuId(final Long buId) {
        this.buId = buId;
    }

    public void setContactParams(final List<StoreContactParam> contactParams) {
        this.contactParams = contactParams;
    }

    public void setDeleteParam(final List<StoreContactParam> deleteParam) {
        this.deleteParam = deleteParam;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StoreAuthorityParam)) return false;
        final StoreAuthorityParam other = (StoreAuthorityParam) o;
        // Asking the other object's canEqual lets a subclass that overrides it decline equality
        // with a plain StoreAuthorityParam, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        // Fields are compared one at a time and the method returns false at the first mismatch;
        // each check counts two nulls as equal, so a store with a null storeId only equals another
        // whose storeId is also null.
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();
        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
        final Object this$storeCode = this.getStoreCode();
        final Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) return false;
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        final Object this$storeType2 = this.getStoreType2();
        final Object other$storeType2 = other.getStoreType2();
        if (this$storeType2 == null ? other$storeType2 != null : !this$storeType2.equals(other$storeType2))
            return false;
        final Object this$region = this.getRegion();
        final Object other$region = other.getRegion();
        if (this$region == null ? other$region != null : !this$region.equals(other$region)) return false;
        final Object this$ouCode = this.getOuCode();
        final Object other$ouCode = other.getOuCode();
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode)) return false;
        final Object this$ouName = this.getOuName();
        final Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) return false;
        // List comparison goes through List.equals, which needs the same size and pairwise-equal
        // elements in the same order, so the same contacts listed in a different order make the
        // objects unequal.
        final Object this$contactParams = this.getContactParams();
        final Object other$contactParams = other.getContactParams();
        if (this$contactParams == null ? other$contactParams != null : !this$contactParams.equals(other$contactParams))
            return false;
        final Object this$deleteParam = this.getDeleteParam();
        final Object other$deleteParam = other.getDeleteParam();
        if (this$deleteParam == null ? other$deleteParam != null : !this$deleteParam.equals(other$deleteParam))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields would need to
     * override it to demand its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StoreAuthorityParam;
    }

    @Override
    public int hashCode() {
        // Combines all eleven fields in the same order as equals, as result*59 plus the field hash
        // with 43 for null; for a storeId of 5 with the rest null it starts 1*59+5=64, then
        // 64*59+43=3819 after ouId.
        final int PRIME = 59;
        int result = 1;
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $ouId = this.getOuId();
        result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $buId = this.getBuId();
        result = result * PRIME + ($buId == null ? 43 : $buId.hashCode());
        final Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $storeType2 = this.getStoreType2();
        result = result * PRIME + ($storeType2 == null ? 43 : $storeType2.hashCode());
        final Object $region = this.getRegion();
        result = result * PRIME + ($region == null ? 43 : $region.hashCode());
        final Object $ouCode = this.getOuCode();
        result = result * PRIME + ($ouCode == null ? 43 : $ouCode.hashCode());
        final Object $ouName = this.getOuName();
        result = result * PRIME + ($ouName == null ? 43 : $ouName.hashCode());
        final Object $contactParams = this.getContactParams();
        // By this point the repeated multiplication by 59 can exceed the int range and wrap
        // around, which Java integer arithmetic does silently and which does not affect the equals
        // and hashCode contract.
        result = result * PRIME + ($contactParams == null ? 43 : $contactParams.hashCode());
        final Object $deleteParam = this.getDeleteParam();
        result = result * PRIME + ($deleteParam == null ? 43 : $deleteParam.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists appear through their own toString, so each contact prints however
        // StoreContactParam renders itself, and a null list prints as null.
        return "StoreAuthorityParam(storeCode=" + this.getStoreCode() + ", storeName=" + this.getStoreName() + ", storeType2=" + this.getStoreType2() + ", region=" + this.getRegion() + ", storeId=" + this.getStoreId() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", ouId=" + this.getOuId() + ", buId=" + this.getBuId() + ", contactParams=" + this.getContactParams() + ", deleteParam=" + this.getDeleteParam() + ")";
    }
}
