/*
 * Carries the inputs of an account balance query: brand id, account number and store code. Only
 * storeCode has a @NotBlank constraint, so when bean validation runs it rejects a null, empty or
 * all-whitespace store code with the given message. brandId and accountNo have no constraint, and
 * their required flag only affects the Swagger documentation. Equality, hashing and toString cover
 * all three fields in declaration order.
 */
package com.dortera.scp.lakalapay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel("账号查询参数")
public class QueryBalanceParamVO implements Serializable {

    /**
     * Fixed id that Java serialization checks when reading a stored instance; changing it makes
     * earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 6074350548106028859L;
    /** 品牌编号*/
    @ApiModelProperty(value = "品牌编号", required = true)
    private Long brandId;

    /** 账户编号*/
    @ApiModelProperty(value = "账户编号", required = true)
    private String accountNo;

    /** 门店编号*/
    @ApiModelProperty(value = "门店编号", required = true)
    @NotBlank(message = "门店编号不能为空")
    private String storeCode;

    public QueryBalanceParamVO() {
    }

    public Long getBrandId() {
        return this.brandId;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public void setBrandId(final Long brandId) {
        this.brandId = brandId;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * Compares brandId, then accountNo, then storeCode, each with a null-safe check, and returns
     * false at the first mismatch. brandId is a boxed Long compared with equals, so two separately
     * boxed values of 128L still match even though they are different objects.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof QueryBalanceParamVO)) {
            return false;
        } else {
            QueryBalanceParamVO other = (QueryBalanceParamVO)o;
            // Asking the other object keeps the result symmetric when a subclass overrides
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                brandIdMatches: {
                    Object this$brandId = this.getBrandId();
                    Object other$brandId = other.getBrandId();
                    if (this$brandId == null) {
                        if (other$brandId == null) {
                            break brandIdMatches;
                        }
                    } else if (this$brandId.equals(other$brandId)) {
                        break brandIdMatches;
                    }

                    return false;
                }

                Object this$accountNo = this.getAccountNo();
                Object other$accountNo = other.getAccountNo();
                if (this$accountNo == null) {
                    if (other$accountNo != null) {
                        return false;
                    }
                } else if (!this$accountNo.equals(other$accountNo)) {
                    return false;
                }

                Object this$storeCode = this.getStoreCode();
                Object other$storeCode = other.getStoreCode();
                if (this$storeCode == null) {
                    if (other$storeCode != null) {
                        return false;
                    }
                } else if (!this$storeCode.equals(other$storeCode)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QueryBalanceParamVO;
    }

    /**
     * Folds the three field hashes in the same order as equals: multiply by 59, then add the field
     * hash, or 43 for null. A null brandId gives 1 * 59 + 43 = 102 before accountNo is added.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $brandId = this.getBrandId();
        result = result * 59 + ($brandId == null ? 43 : $brandId.hashCode());
        Object $accountNo = this.getAccountNo();
        result = result * 59 + ($accountNo == null ? 43 : $accountNo.hashCode());
        Object $storeCode = this.getStoreCode();
        result = result * 59 + ($storeCode == null ? 43 : $storeCode.hashCode());
        return result;
    }

    /**
     * Null fields print as "null"; brandId prints as its plain decimal value.
     */
    public String toString() {
        return "QueryBalanceParamVO(brandId=" + this.getBrandId() + ", accountNo=" + this.getAccountNo() + ", storeCode=" + this.getStoreCode() + ")";
    }
}
