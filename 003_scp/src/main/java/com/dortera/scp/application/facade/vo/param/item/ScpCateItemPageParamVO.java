/*
 * Describes a paged product query for one store, adding item filters to the ordering and paging
 * inherited from AbstractOrderQueryParam. Only the store code is constrained; the other filters
 * are optional and stay null when absent. equals and hashCode combine the superclass result with
 * the seven local fields, so two queries match only when both the filters and the inherited state
 * match. toString prints only the local fields.
 */
package com.dortera.scp.application.facade.vo.param.item;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

@ApiModel("小程序商品分页入参")
public class ScpCateItemPageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "是否热销，热销：true，非热销：false")
    private Boolean hotFlag;

    @ApiModelProperty(value = "门店编码")
    @NotBlank(message = "门店编码不能为空")
    private String storeCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品类型")
    private String itemType;

    /**
     * itemType2 is a separate string from itemType, and equality compares the two independently,
     * so swapping their values yields unequal queries.
     */
    @ApiModelProperty(value = "商品分类")
    private String itemType2;
    /**
     * Carries no Swagger annotation and no constraint; the setter keeps the caller's list
     * reference, so its content and order feed equals and hashCode.
     */
    private List<String> scpCateCodes;

    public String getItemCode() {
        return this.itemCode;
    }

    public Boolean getHotFlag() {
        return this.hotFlag;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getItemType() {
        return this.itemType;
    }

    public String getItemType2() {
        return this.itemType2;
    }

    public List<String> getScpCateCodes() {
        return this.scpCateCodes;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setHotFlag(final Boolean hotFlag) {
        this.hotFlag = hotFlag;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(final String itemType) {
        this.itemType = itemType;
    }

    public void setItemType2(final String itemType2) {
        this.itemType2 = itemType2;
    }

    public void setScpCateCodes(final List<String> scpCateCodes) {
        this.scpCateCodes = scpCateCodes;
    }

    /**
     * Checks canEqual before super.equals so that a subclass can opt out. super.equals receives
     * the original object and lets the inherited fields decide next; then hotFlag, item code,
     * store code, item name, itemType, itemType2 and the category list are compared null-safely in
     * that order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpCateItemPageParamVO)) return false;
        final ScpCateItemPageParamVO other = (ScpCateItemPageParamVO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$hotFlag = this.getHotFlag();
        final Object other$hotFlag = other.getHotFlag();
        if (this$hotFlag == null ? other$hotFlag != null : !this$hotFlag.equals(other$hotFlag)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$storeCode = this.getStoreCode();
        final Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final Object this$itemType = this.getItemType();
        final Object other$itemType = other.getItemType();
        if (this$itemType == null ? other$itemType != null : !this$itemType.equals(other$itemType)) return false;
        final Object this$itemType2 = this.getItemType2();
        final Object other$itemType2 = other.getItemType2();
        if (this$itemType2 == null ? other$itemType2 != null : !this$itemType2.equals(other$itemType2)) return false;
        final Object this$scpCateCodes = this.getScpCateCodes();
        final Object other$scpCateCodes = other.getScpCateCodes();
        return this$scpCateCodes == null ? other$scpCateCodes == null : this$scpCateCodes.equals(other$scpCateCodes);
    }

    /**
     * Restricts equality to this type and its subclasses; equals calls it on the other object to
     * keep the comparison symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpCateItemPageParamVO;
    }

    /**
     * Seeds the hash with super.hashCode() instead of 1, so whatever the superclass hashes also
     * changes this hash. Each local field then updates the result to result*59 plus its own hash,
     * or plus 43 when the field is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $hotFlag = this.getHotFlag();
        result = result * PRIME + ($hotFlag == null ? 43 : $hotFlag.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $itemType = this.getItemType();
        result = result * PRIME + ($itemType == null ? 43 : $itemType.hashCode());
        final Object $itemType2 = this.getItemType2();
        result = result * PRIME + ($itemType2 == null ? 43 : $itemType2.hashCode());
        final Object $scpCateCodes = this.getScpCateCodes();
        result = result * PRIME + ($scpCateCodes == null ? 43 : $scpCateCodes.hashCode());
        return result;
    }

    /**
     * Leaves out the inherited fields and super.toString(), so two instances that differ only in
     * inherited state print the same text.
     */
    @Override
    public String toString() {
        return "ScpCateItemPageParamVO(itemCode=" + this.getItemCode() + ", hotFlag=" + this.getHotFlag() + ", storeCode=" + this.getStoreCode() + ", itemName=" + this.getItemName() + ", itemType=" + this.getItemType() + ", itemType2=" + this.getItemType2() + ", scpCateCodes=" + this.getScpCateCodes() + ")";
    }
}
