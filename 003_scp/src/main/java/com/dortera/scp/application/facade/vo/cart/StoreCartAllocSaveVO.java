/*
 * Describes a request to save the forced-allocation goods of a store cart, made of three required
 * strings: store code, cart type and business type. Its setters return the object itself so a
 * caller can chain them. equals and hashCode compare all three fields null-safely through the
 * getters.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(
    value = "购物车强配商品保存对象",
    description = "购物车"
)
public class StoreCartAllocSaveVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form compatible across recompiles only while
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = 3257501573580086493L;
    @ApiModelProperty(
        value = "门店编码",
        required = true
    )
    @NotBlank(
        message = "门店编码不能为空"
    )
    private String demandWhStCode;
    @ApiModelProperty(
        value = "采购车类型",
        required = true
    )
    @NotBlank(
        message = "采购车类型不能为空"
    )
    private String cartType;
    @ApiModelProperty(
        value = "业务类型",
        required = true
    )
    @NotBlank(
        message = "业务类型不能为空"
    )
    private String businessType;

    public String getDemandWhStCode() {
        return this.demandWhStCode;
    }

    public String getCartType() {
        return this.cartType;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    /**
     * Each setter returns this, so new
     * StoreCartAllocSaveVO().setDemandWhStCode(a).setCartType(b).setBusinessType(c) builds a full
     * request in one expression.
     */
    public StoreCartAllocSaveVO setDemandWhStCode(final String demandWhStCode) {
        this.demandWhStCode = demandWhStCode;
        return this;
    }

    public StoreCartAllocSaveVO setCartType(final String cartType) {
        this.cartType = cartType;
        return this;
    }

    public StoreCartAllocSaveVO setBusinessType(final String businessType) {
        this.businessType = businessType;
        return this;
    }

    public String toString() {
        return "StoreCartAllocSaveVO(demandWhStCode=" + this.getDemandWhStCode() + ", cartType=" + this.getCartType() + ", businessType=" + this.getBusinessType() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StoreCartAllocSaveVO)) {
            return false;
        } else {
            StoreCartAllocSaveVO other = (StoreCartAllocSaveVO)o;
            // Asking the other object's canEqual lets a subclass refuse equality and keeps the
            // result symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$demandWhStCode = this.getDemandWhStCode();
                Object other$demandWhStCode = other.getDemandWhStCode();
                // Two null values match, one null does not, and otherwise String.equals decides,
                // case-sensitively.
                if (this$demandWhStCode == null) {
                    if (other$demandWhStCode != null) {
                        return false;
                    }
                } else if (!this$demandWhStCode.equals(other$demandWhStCode)) {
                    return false;
                }

                Object this$cartType = this.getCartType();
                Object other$cartType = other.getCartType();
                if (this$cartType == null) {
                    if (other$cartType != null) {
                        return false;
                    }
                } else if (!this$cartType.equals(other$cartType)) {
                    return false;
                }

                Object this$businessType = this.getBusinessType();
                Object other$businessType = other.getBusinessType();
                // businessType is compared last; a request that differs only here is still
                // unequal.
                if (this$businessType == null) {
                    if (other$businessType != null) {
                        return false;
                    }
                } else if (!this$businessType.equals(other$businessType)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StoreCartAllocSaveVO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $demandWhStCode = this.getDemandWhStCode();
        // Each field adds its hash, or 43 for null, after multiplying by 59; with all three fields
        // null that gives 102, then 6061, then 357642.
        result = result * 59 + ($demandWhStCode == null ? 43 : $demandWhStCode.hashCode());
        Object $cartType = this.getCartType();
        result = result * 59 + ($cartType == null ? 43 : $cartType.hashCode());
        Object $businessType = this.getBusinessType();
        result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
        return result;
    }
}
