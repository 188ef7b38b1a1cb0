/*
 * Carries one detail row of an authority assignment: its own id, the parent id it belongs to, an
 * integer type, a store or warehouse id, code and name, a region code and an authority source
 * code. No field has a validation annotation, so every field may arrive null except type, which is
 * a primitive and defaults to 0. equals, hashCode and toString cover all eight fields; they
 * compare type by value and compare the rest null-safely.
 */
package com.dortera.scp.application.facade.vo.save.authority;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "计划权限分配明细", description = "计划权限分配明细")
public class ScpManAuthorityDSaveVO implements Serializable {

    /**
     * ToStringSerializer writes the Long as a JSON string, so clients that read JSON numbers as
     * doubles do not lose digits beyond 2^53.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("记录唯一ID")
    private  Long id;

    @ApiModelProperty(name = "主表id")
    private Long masId;

    /**
     * This field is a primitive int, so an absent value cannot be told apart from 0 and cannot be
     * rejected as missing.
     */
    @ApiModelProperty(name = "类型")
    private int type;

    @ApiModelProperty(name = "门店id/仓库id")
    private  Long stWhId;

    @ApiModelProperty(name = "门店编码/仓库编码")
    private  String stWhCode;

    @ApiModelProperty(name = "门店名称/仓库名称")
    private  String stWhName;

    @ApiModelProperty(value = "区域编码")
    private String region;

    /**
     * Takes any string; the class does not check it against the list named in its annotation.
     */
    @ApiModelProperty(value = "权限来源，[UDC]yst-suplan:AUTH_SOURCE")
    private String authSource;


    public Long getId() {
        return id;
    }

    public Long getMasId() {
        return masId;
    }

    public int getType() {
        return type;
    }

    public Long getStWhId() {
        return stWhId;
    }

    public String getStWhCode() {
        return stWhCode;
    }

    public String getStWhName() {
        return stWhName;
    }

    public String getRegion() {
        return region;
    }

    public String getAuthSource() {
        return authSource;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setMasId(final Long masId) {
        this.masId = masId;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public void setStWhId(final Long stWhId) {
        this.stWhId = stWhId;
    }

    public void setStWhCode(final String stWhCode) {
        this.stWhCode = stWhCode;
    }

    public void setStWhName(final String stWhName) {
        this.stWhName = stWhName;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    public void setAuthSource(final String authSource) {
        this.authSource = authSource;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpManAuthorityDSaveVO)) return false;
        final ScpManAuthorityDSaveVO other = (ScpManAuthorityDSaveVO) o;
        // Lets a subclass that overrides canEqual decline the comparison, which keeps equals
        // symmetric across the class hierarchy.
        if (!other.canEqual(this)) return false;
        // Type is compared first with != because it is a primitive and cannot be null, unlike the
        // wrapper fields checked after it.
        if (this.getType() != other.getType()) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The remaining seven fields use this null-safe comparison: two nulls match, a single null
        // does not match, and otherwise the field's equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$masId = this.getMasId();
        final Object other$masId = other.getMasId();
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId)) return false;
        final Object this$stWhId = this.getStWhId();
        final Object other$stWhId = other.getStWhId();
        if (this$stWhId == null ? other$stWhId != null : !this$stWhId.equals(other$stWhId)) return false;
        final Object this$stWhCode = this.getStWhCode();
        final Object other$stWhCode = other.getStWhCode();
        if (this$stWhCode == null ? other$stWhCode != null : !this$stWhCode.equals(other$stWhCode)) return false;
        final Object this$stWhName = this.getStWhName();
        final Object other$stWhName = other.getStWhName();
        if (this$stWhName == null ? other$stWhName != null : !this$stWhName.equals(other$stWhName)) return false;
        final Object this$region = this.getRegion();
        final Object other$region = other.getRegion();
        if (this$region == null ? other$region != null : !this$region.equals(other$region)) return false;
        final Object this$authSource = this.getAuthSource();
        final Object other$authSource = other.getAuthSource();
        if (this$authSource == null ? other$authSource != null : !this$authSource.equals(other$authSource))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpManAuthorityDSaveVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The primitive type is added as it is rather than through a hash; with type 2 and all
        // other fields null, the first two steps give 1*59+2=61 and then 61*59+43=3642.
        result = result * PRIME + this.getType();
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $masId = this.getMasId();
        result = result * PRIME + ($masId == null ? 43 : $masId.hashCode());
        final Object $stWhId = this.getStWhId();
        result = result * PRIME + ($stWhId == null ? 43 : $stWhId.hashCode());
        final Object $stWhCode = this.getStWhCode();
        result = result * PRIME + ($stWhCode == null ? 43 : $stWhCode.hashCode());
        final Object $stWhName = this.getStWhName();
        result = result * PRIME + ($stWhName == null ? 43 : $stWhName.hashCode());
        final Object $region = this.getRegion();
        result = result * PRIME + ($region == null ? 43 : $region.hashCode());
        final Object $authSource = this.getAuthSource();
        result = result * PRIME + ($authSource == null ? 43 : $authSource.hashCode());
        // Any field change alters this value, so an instance should not be modified while it is
        // stored in a hash-based collection.
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order from equals and hashCode, which start with type;
        // this order has no effect on comparison.
        return "ScpManAuthorityDSaveVO(id=" + this.getId() + ", masId=" + this.getMasId() + ", type=" + this.getType() + ", stWhId=" + this.getStWhId() + ", stWhCode=" + this.getStWhCode() + ", stWhName=" + this.getStWhName() + ", region=" + this.getRegion() + ", authSource=" + this.getAuthSource() + ")";
    }
}
