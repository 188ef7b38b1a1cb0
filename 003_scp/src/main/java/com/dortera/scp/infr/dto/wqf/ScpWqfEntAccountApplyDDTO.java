/*
 * Carries one detail line of an enterprise account application: the master record id, the company
 * by id and code, a line number, an account type, the store by id and code, and the store's bank
 * account with its bank, branch name and branch code. Values are set and read through plain
 * accessors. equals and hashCode combine the parent's result with the same eleven fields, so two
 * equal instances also hash alike, as hash-based collections need. toString prints just those
 * eleven fields.
 */
package com.dortera.scp.infr.dto.wqf;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ScpWqfEntAccountApplyDDTO extends BaseViewModel implements Serializable {
    /**
     * ToStringSerializer writes this id to JSON as a string, as it does for ouId and storeId, so a
     * client that parses numbers as doubles keeps every digit of a 64-bit id above 2^53.
     */
    @ApiModelProperty("主表ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;
    @ApiModelProperty("公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;
    @ApiModelProperty("公司编码")
    private String ouCode;
    /**
     * Compared and hashed like every other field, so two lines that differ only in this number are
     * unequal and usually hash differently.
     */
    @ApiModelProperty("行号")
    private Integer lineNo;
    @ApiModelProperty("账户类型")
    private String accountType;
    @ApiModelProperty("门店ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long storeId;
    @ApiModelProperty("门店编码")
    private String storeCode;
    @ApiModelProperty("门店充值子账号")
    private String bankAccount;
    @ApiModelProperty("开户银行")
    private String openBank;
    @ApiModelProperty("开户支行名")
    private String branchName;
    @ApiModelProperty("开户联行号")
    private String bankBranchCode;

    /**
     * Accessors read and write the fields directly, with no checks or copies. equals, hashCode and
     * toString go through these getters, so a subclass that overrides one of them changes those
     * results too.
     */
    public Long getMasId() {
        return this.masId;
    }

    public Long getOuId() {
        return this.ouId;
    }

    public String getOuCode() {
        return this.ouCode;
    }

    public Integer getLineNo() {
        return this.lineNo;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }

    public String getOpenBank() {
        return this.openBank;
    }

    public String getBranchName() {
        return this.branchName;
    }

    public String getBankBranchCode() {
        return this.bankBranchCode;
    }

    public void setMasId(final Long masId) {
        this.masId = masId;
    }

    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setOuCode(final String ouCode) {
        this.ouCode = ouCode;
    }

    public void setLineNo(final Integer lineNo) {
        this.lineNo = lineNo;
    }

    public void setAccountType(final String accountType) {
        this.accountType = accountType;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setOpenBank(final String openBank) {
        this.openBank = openBank;
    }

    public void setBranchName(final String branchName) {
        this.branchName = branchName;
    }

    public void setBankBranchCode(final String bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    /**
     * Checks run cheapest first: identity, then type, then canEqual on the other object, then the
     * parent's equals, and only after that the eleven fields, returning false at the first
     * mismatch. A field pair counts as equal when both sides are null or this side's value equals
     * the other's, so null never matches a non-null value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ScpWqfEntAccountApplyDDTO)) {
            return false;
        } else {
            final ScpWqfEntAccountApplyDDTO other = (ScpWqfEntAccountApplyDDTO) o;
            // Asking the other object's canEqual rather than this one's keeps equals symmetric
            // when a subclass overrides canEqual to reject plain instances of this class.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Inside each labeled block, break jumps past the closing return false once the
                // pair matches, either both null or equal; falling through means they differ. The
                // unlabeled blocks apply the same test with inverted conditions.
                masIdCheck:
                {
                    final Object this$masId = this.getMasId();
                    final Object other$masId = other.getMasId();
                    if (this$masId == null) {
                        if (other$masId == null) {
                            break masIdCheck;
                        }
                    } else if (this$masId.equals(other$masId)) {
                        break masIdCheck;
                    }

                    return false;
                }

                // Long.equals compares numeric values, not references, so two distinct boxed ids
                // holding the same number match here.
                final Object this$ouId = this.getOuId();
                final Object other$ouId = other.getOuId();
                if (this$ouId == null) {
                    if (other$ouId != null) {
                        return false;
                    }
                } else if (!this$ouId.equals(other$ouId)) {
                    return false;
                }

                final Object this$lineNo = this.getLineNo();
                final Object other$lineNo = other.getLineNo();
                if (this$lineNo == null) {
                    if (other$lineNo != null) {
                        return false;
                    }
                } else if (!this$lineNo.equals(other$lineNo)) {
                    return false;
                }

                storeIdCheck:
                {
                    final Object this$storeId = this.getStoreId();
                    final Object other$storeId = other.getStoreId();
                    if (this$storeId == null) {
                        if (other$storeId == null) {
                            break storeIdCheck;
                        }
                    } else if (this$storeId.equals(other$storeId)) {
                        break storeIdCheck;
                    }

                    return false;
                }

                ouCodeCheck:
                {
                    final Object this$ouCode = this.getOuCode();
                    final Object other$ouCode = other.getOuCode();
                    if (this$ouCode == null) {
                        if (other$ouCode == null) {
                            break ouCodeCheck;
                        }
                    } else if (this$ouCode.equals(other$ouCode)) {
                        break ouCodeCheck;
                    }

                    return false;
                }

                accountTypeCheck:
                {
                    final Object this$accountType = this.getAccountType();
                    final Object other$accountType = other.getAccountType();
                    if (this$accountType == null) {
                        if (other$accountType == null) {
                            break accountTypeCheck;
                        }
                    } else if (this$accountType.equals(other$accountType)) {
                        break accountTypeCheck;
                    }

                    return false;
                }

                storeCodeCheck:
                {
                    final Object this$storeCode = this.getStoreCode();
                    final Object other$storeCode = other.getStoreCode();
                    if (this$storeCode == null) {
                        if (other$storeCode == null) {
                            break storeCodeCheck;
                        }
                    } else if (this$storeCode.equals(other$storeCode)) {
                        break storeCodeCheck;
                    }

                    return false;
                }

                bankAccountCheck:
                {
                    final Object this$bankAccount = this.getBankAccount();
                    final Object other$bankAccount = other.getBankAccount();
                    if (this$bankAccount == null) {
                        if (other$bankAccount == null) {
                            break bankAccountCheck;
                        }
                    } else if (this$bankAccount.equals(other$bankAccount)) {
                        break bankAccountCheck;
                    }

                    return false;
                }

                openBankCheck:
                {
                    final Object this$openBank = this.getOpenBank();
                    final Object other$openBank = other.getOpenBank();
                    if (this$openBank == null) {
                        if (other$openBank == null) {
                            break openBankCheck;
                        }
                    } else if (this$openBank.equals(other$openBank)) {
                        break openBankCheck;
                    }

                    return false;
                }

                branchNameCheck:
                {
                    final Object this$branchName = this.getBranchName();
                    final Object other$branchName = other.getBranchName();
                    if (this$branchName == null) {
                        if (other$branchName == null) {
                            break branchNameCheck;
                        }
                    } else if (this$branchName.equals(other$branchName)) {
                        break branchNameCheck;
                    }

                    return false;
                }

                // The last field is checked outside a labeled block; reaching the return below
                // means all eleven pairs matched.
                Object this$bankBranchCode = this.getBankBranchCode();
                Object other$bankBranchCode = other.getBankBranchCode();
                if (this$bankBranchCode == null) {
                    if (other$bankBranchCode != null) {
                        return false;
                    }
                } else if (!this$bankBranchCode.equals(other$bankBranchCode)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields can override this to return false for plain instances, which
     * keeps equality with this class symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpWqfEntAccountApplyDDTO;
    }

    /**
     * Folds in the parent's hash, then each field in the order equals checks them, as result =
     * result * 59 + field hash, using 43 for null. If the parent hash were 1 and masId were 5L,
     * the first step gives 1 * 59 + 5 = 64; with masId null it gives 1 * 59 + 43 = 102.
     * Multiplication overflows and wraps in int arithmetic, which only changes the hash value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $masId = this.getMasId();
        result = result * 59 + ($masId == null ? 43 : $masId.hashCode());
        final Object $ouId = this.getOuId();
        result = result * 59 + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $lineNo = this.getLineNo();
        result = result * 59 + ($lineNo == null ? 43 : $lineNo.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * 59 + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $ouCode = this.getOuCode();
        result = result * 59 + ($ouCode == null ? 43 : $ouCode.hashCode());
        final Object $accountType = this.getAccountType();
        result = result * 59 + ($accountType == null ? 43 : $accountType.hashCode());
        final Object $storeCode = this.getStoreCode();
        result = result * 59 + ($storeCode == null ? 43 : $storeCode.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * 59 + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $openBank = this.getOpenBank();
        result = result * 59 + ($openBank == null ? 43 : $openBank.hashCode());
        final Object $branchName = this.getBranchName();
        result = result * 59 + ($branchName == null ? 43 : $branchName.hashCode());
        final Object $bankBranchCode = this.getBankBranchCode();
        result = result * 59 + ($bankBranchCode == null ? 43 : $bankBranchCode.hashCode());
        return result;
    }

    /**
     * Lists the eleven fields in declaration order and nothing from BaseViewModel, so inherited
     * values never appear in this text; a null field prints as null.
     */
    @Override
    public String toString() {
        return "ScpWqfEntAccountApplyDDTO(masId=" + this.getMasId() + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", lineNo=" + this.getLineNo() + ", accountType=" + this.getAccountType() + ", storeId=" + this.getStoreId() + ", storeCode=" + this.getStoreCode() + ", bankAccount=" + this.getBankAccount() + ", openBank=" + this.getOpenBank() + ", branchName=" + this.getBranchName() + ", bankBranchCode=" + this.getBankBranchCode() + ")";
    }

}
