/*
 * Holds the filter criteria for a paged lookup of supply-to-demand warehouse and store relations:
 * lists of warehouse, store, item and sales-company ids or codes, a type list, a demand name and a
 * planner-permission flag, plus whatever the inherited order-query parameter adds. It does no
 * filtering itself; callers fill it through the setters and read it back through the getters. When
 * serialized to JSON, each element of supplyWhIds and itemIds is written as a string, so 123
 * becomes "123", while the other Long lists stay numeric. equals and hashCode cover all ten fields
 * plus the superclass state, so two parameter objects with the same criteria compare and hash
 * alike.
 */
package com.dortera.scp.application.facade.vo.whnet;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 仓网关系分页查询参数
 */

public class ScpWhNetRelationPageParamVO extends AbstractOrderQueryParam implements Serializable {
    /**
     *@description: 供应仓库id集合
    */
    @ApiModelProperty("供应仓库id集合")
    @JsonSerialize(contentUsing = ToStringSerializer.class)
    private List<Long> supplyWhIds;
    /**
     *@description: 类型集合
    */
    @ApiModelProperty("类型集合")
    private List<String> types;
    /**
     *@description: 需求门店id/门店仓库id
    */
    @ApiModelProperty("需求门店id/门店仓库id")
    private List<Long> demandWhStIds;
    /**
     *@description: 需求仓库名称/门店名称
    */
    @ApiModelProperty("需求仓库名称/门店名称")
    private String demandWhStName;
    /**
     *@description: 商品品类编码
    */
    @ApiModelProperty("商品品类编码")
    private List<String> itemCateCodes;
    /**
     *@description: 商品id集合
    */
    @JsonSerialize(contentUsing = ToStringSerializer.class)
    @ApiModelProperty("商品id集合")
    private List<Long> itemIds;

    /**
     *@description: 计划员数据权限
    */
    @ApiModelProperty("计划员数据权限")
    private Boolean scpmanAuthority;
    /**
     *@description: 仓库集合
    */
    @ApiModelProperty("仓库集合")
    private List<Long> whIds;

    /**
     * 门店ID集合
     */
    @ApiModelProperty("门店集合")
    private List<Long> storeIds;

    /**
     * Sales company codes. Like every other field, a null list and an empty list are different
     * values in equals, so [] never equals null.
     */
    @ApiModelProperty("销售公司编码集合")
    private List<String> ouCodes;

    /**
     * Returns the stored list itself rather than a copy, so a caller that modifies the result
     * changes this object's criteria and its hashCode.
     */
    public List<Long> getSupplyWhIds() {
        return supplyWhIds;
    }

    public List<String> getTypes() {
        return types;
    }

    public List<Long> getDemandWhStIds() {
        return demandWhStIds;
    }

    public String getDemandWhStName() {
        return demandWhStName;
    }

    public List<String> getItemCateCodes() {
        return itemCateCodes;
    }

    public List<Long> getItemIds() {
        return itemIds;
    }

    /**
     * Boxed Boolean that stays null until set; unboxing an unset value into a primitive boolean
     * throws NullPointerException.
     */
    public Boolean getScpmanAuthority() {
        return scpmanAuthority;
    }

    public List<Long> getWhIds() {
        return whIds;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public List<String> getOuCodes() {
        return ouCodes;
    }

    /**
     * Keeps the caller's list reference as given. The JSON string-writing of elements applies only
     * on serialization, so incoming JSON may still carry plain numbers.
     */
    public void setSupplyWhIds(final List<Long> supplyWhIds) {
        this.supplyWhIds = supplyWhIds;
    }

    public void setTypes(final List<String> types) {
        this.types = types;
    }

    public void setDemandWhStIds(final List<Long> demandWhStIds) {
        this.demandWhStIds = demandWhStIds;
    }

    public void setDemandWhStName(final String demandWhStName) {
        this.demandWhStName = demandWhStName;
    }

    public void setItemCateCodes(final List<String> itemCateCodes) {
        this.itemCateCodes = itemCateCodes;
    }

    public void setItemIds(final List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    public void setScpmanAuthority(final Boolean scpmanAuthority) {
        this.scpmanAuthority = scpmanAuthority;
    }

    public void setWhIds(final List<Long> whIds) {
        this.whIds = whIds;
    }

    public void setStoreIds(final List<Long> storeIds) {
        this.storeIds = storeIds;
    }

    public void setOuCodes(final List<String> ouCodes) {
        this.ouCodes = ouCodes;
    }

    /**
     * Checks run in this order: identity, runtime type, canEqual from the other side, inherited
     * fields, then each own field. scpmanAuthority is compared first, although it is declared
     * later.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpWhNetRelationPageParamVO)) return false;
        final ScpWhNetRelationPageParamVO other = (ScpWhNetRelationPageParamVO) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality with a
        // plain instance, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        // Without this step, two objects with equal own fields but different inherited query
        // settings would count as equal.
        if (!super.equals(o)) return false;
        final Object this$scpmanAuthority = this.getScpmanAuthority();
        final Object other$scpmanAuthority = other.getScpmanAuthority();
        // Each field uses the same null-safe test: two nulls match, and one null against a value
        // does not.
        if (this$scpmanAuthority == null ? other$scpmanAuthority != null : !this$scpmanAuthority.equals(other$scpmanAuthority))
            return false;
        final Object this$supplyWhIds = this.getSupplyWhIds();
        final Object other$supplyWhIds = other.getSupplyWhIds();
        // List.equals compares element by element in order, so supply ids [1, 2] and [2, 1] make
        // the objects unequal.
        if (this$supplyWhIds == null ? other$supplyWhIds != null : !this$supplyWhIds.equals(other$supplyWhIds))
            return false;
        final Object this$types = this.getTypes();
        final Object other$types = other.getTypes();
        if (this$types == null ? other$types != null : !this$types.equals(other$types)) return false;
        final Object this$demandWhStIds = this.getDemandWhStIds();
        final Object other$demandWhStIds = other.getDemandWhStIds();
        if (this$demandWhStIds == null ? other$demandWhStIds != null : !this$demandWhStIds.equals(other$demandWhStIds))
            return false;
        final Object this$demandWhStName = this.getDemandWhStName();
        final Object other$demandWhStName = other.getDemandWhStName();
        if (this$demandWhStName == null ? other$demandWhStName != null : !this$demandWhStName.equals(other$demandWhStName))
            return false;
        final Object this$itemCateCodes = this.getItemCateCodes();
        final Object other$itemCateCodes = other.getItemCateCodes();
        if (this$itemCateCodes == null ? other$itemCateCodes != null : !this$itemCateCodes.equals(other$itemCateCodes))
            return false;
        final Object this$itemIds = this.getItemIds();
        final Object other$itemIds = other.getItemIds();
        if (this$itemIds == null ? other$itemIds != null : !this$itemIds.equals(other$itemIds)) return false;
        final Object this$whIds = this.getWhIds();
        final Object other$whIds = other.getWhIds();
        if (this$whIds == null ? other$whIds != null : !this$whIds.equals(other$whIds)) return false;
        final Object this$storeIds = this.getStoreIds();
        final Object other$storeIds = other.getStoreIds();
        if (this$storeIds == null ? other$storeIds != null : !this$storeIds.equals(other$storeIds)) return false;
        final Object this$ouCodes = this.getOuCodes();
        final Object other$ouCodes = other.getOuCodes();
        if (this$ouCodes == null ? other$ouCodes != null : !this$ouCodes.equals(other$ouCodes)) return false;
        return true;
    }

    /**
     * Instances of this class and of its subclasses pass this check, unless a subclass overrides
     * it to narrow the match.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpWhNetRelationPageParamVO;
    }

    /**
     * Starts from the superclass hash, then for each field multiplies by 59 and adds that field's
     * hash, with 43 for null. For example, with a super hash of 0 and scpmanAuthority TRUE (hash
     * 1231), the first step yields 1231.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $scpmanAuthority = this.getScpmanAuthority();
        // Fields are folded in the same order equals checks them. Any field equals compares must
        // also be folded here, or equal objects could hash differently; int overflow simply wraps
        // around.
        result = result * PRIME + ($scpmanAuthority == null ? 43 : $scpmanAuthority.hashCode());
        final Object $supplyWhIds = this.getSupplyWhIds();
        result = result * PRIME + ($supplyWhIds == null ? 43 : $supplyWhIds.hashCode());
        final Object $types = this.getTypes();
        result = result * PRIME + ($types == null ? 43 : $types.hashCode());
        final Object $demandWhStIds = this.getDemandWhStIds();
        result = result * PRIME + ($demandWhStIds == null ? 43 : $demandWhStIds.hashCode());
        final Object $demandWhStName = this.getDemandWhStName();
        result = result * PRIME + ($demandWhStName == null ? 43 : $demandWhStName.hashCode());
        final Object $itemCateCodes = this.getItemCateCodes();
        result = result * PRIME + ($itemCateCodes == null ? 43 : $itemCateCodes.hashCode());
        final Object $itemIds = this.getItemIds();
        result = result * PRIME + ($itemIds == null ? 43 : $itemIds.hashCode());
        final Object $whIds = this.getWhIds();
        result = result * PRIME + ($whIds == null ? 43 : $whIds.hashCode());
        final Object $storeIds = this.getStoreIds();
        result = result * PRIME + ($storeIds == null ? 43 : $storeIds.hashCode());
        final Object $ouCodes = this.getOuCodes();
        result = result * PRIME + ($ouCodes == null ? 43 : $ouCodes.hashCode());
        return result;
    }

    /**
     * Lists only this class's fields and leaves out the inherited ones, and prints lists through
     * their own toString.
     */
    @Override
    public String toString() {
        return "ScpWhNetRelationPageParamVO(supplyWhIds=" + this.getSupplyWhIds() + ", types=" + this.getTypes() + ", demandWhStIds=" + this.getDemandWhStIds() + ", demandWhStName=" + this.getDemandWhStName() + ", itemCateCodes=" + this.getItemCateCodes() + ", itemIds=" + this.getItemIds() + ", scpmanAuthority=" + this.getScpmanAuthority() + ", whIds=" + this.getWhIds() + ", storeIds=" + this.getStoreIds() + ", ouCodes=" + this.getOuCodes() + ")";
    }

}
