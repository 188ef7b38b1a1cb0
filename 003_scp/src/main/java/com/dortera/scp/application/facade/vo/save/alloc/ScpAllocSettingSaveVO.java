/*
 * Carries the input for saving an activity setting: code, name, type, validity window, store
 * scope, limit, remark and status, plus four lists of nested save objects for brands, regions,
 * stores and items. Bean Validation annotations mark which fields must be present, and they take
 * effect only when a validator checks the object. The getters and setters read and write the
 * fields directly. equals, hashCode and toString all go through the getters and cover all fifteen
 * fields, so two instances match only when every field, including every list element in order,
 * matches.
 */
package com.dortera.scp.application.facade.vo.save.alloc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 订货强配活动设置
 *
 */
@ApiModel("订货强配活动保存参数")
public class ScpAllocSettingSaveVO implements Serializable {


    /**
     * Fixes the identifier of the serialized form; if it changed, instances serialized under the
     * old value would fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -3342841575717594695L;

    /**
     * Carries no constraint, so a null id passes validation, and equals treats two null ids as
     * equal.
     */
    @ApiModelProperty("记录唯一ID")
    private  Long id;

    @ApiModelProperty("活动编码")
    private  String activityCode;

    /**
     * NotBlank rejects null, an empty string and a string of only whitespace, so a name of three
     * spaces fails validation.
     */
    @ApiModelProperty("活动名称")
    @NotBlank(message = "活动名称不能为空")
    private  String activityName;

    /**
     * Follows the same blank rule as the name; the class itself places no limit on which type
     * strings are accepted.
     */
    @ApiModelProperty(value = "活动类型")
    @NotBlank(message = "活动类型不能为空")
    private  String activityType;

    @ApiModelProperty(value = "单据类型集合")
    private  List<String> docTypes;

    /**
     * These NotNull constraints check only that each date is present and do not relate the two
     * dates to each other.
     */
    @ApiModelProperty(value = "生效日期")
    @NotNull(message = "生效日期不能为空")
    private  LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期")
    @NotNull(message = "失效日期不能为空")
    private  LocalDateTime validTo;

    /**
     * Declared as Boolean rather than boolean so NotNull can reject an omitted flag; a primitive
     * would default to false and always pass.
     */
    @ApiModelProperty(value = "是否全部门店，true:是，false：否")
    @NotNull(message = "是否全部门店入参不能为空")
    private Boolean allStoreFlag;

    /**
     * Has no constraint, so null is allowed and nothing in this class requires a positive value.
     */
    @ApiModelProperty(value = "最大强配次数")
    private Integer maxAllocNum;

    @ApiModelProperty(value = "备注")
    private  String remark;

    /**
     * Is a nullable wrapper with no constraint, so it can hold true, false or null, and equals
     * treats null as different from false.
     */
    @ApiModelProperty(value = "状态")
    private  Boolean status;

    /**
     * Each list field, like docTypes, stores and returns the same reference its setter received,
     * so later changes a caller makes to that list show up here and alter the results of equals
     * and hashCode.
     */
    @ApiModelProperty(value = "品牌集合")
    private List<ScpAllocSettingBrandSaveVO> brandList;

    @ApiModelProperty(value = "区域集合")
    private List<ScpAllocSettingRegionSaveVO> regionList;

    @ApiModelProperty(value = "门店集合")
    private List<ScpAllocSettingStoreSaveVO> storeList;

    @ApiModelProperty(value = "商品集合")
    private List<ScpAllocSettingItemSaveVO> itemList;

    public Long getId() {
        return id;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityType() {
        return activityType;
    }

    public List<String> getDocTypes() {
        return docTypes;
    }

    public LocalDateTime getValidFrom() {
        return validFrom;
    }

    public LocalDateTime getValidTo() {
        return validTo;
    }

    public Boolean getAllStoreFlag() {
        return allStoreFlag;
    }

    public Integer getMaxAllocNum() {
        return maxAllocNum;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getStatus() {
        return status;
    }

    public List<ScpAllocSettingBrandSaveVO> getBrandList() {
        return brandList;
    }

    public List<ScpAllocSettingRegionSaveVO> getRegionList() {
        return regionList;
    }

    public List<ScpAllocSettingStoreSaveVO> getStoreList() {
        return storeList;
    }

    public List<ScpAllocSettingItemSaveVO> getItemList() {
        return itemList;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setActivityCode(final String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityName(final String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(final String activityType) {
        this.activityType = activityType;
    }

    public void setDocTypes(final List<String> docTypes) {
        this.docTypes = docTypes;
    }

    public void setValidFrom(final LocalDateTime validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(final LocalDateTime validTo) {
        this.validTo = validTo;
    }

    public void setAllStoreFlag(final Boolean allStoreFlag) {
        this.allStoreFlag = allStoreFlag;
    }

    public void setMaxAllocNum(final Integer maxAllocNum) {
        this.maxAllocNum = maxAllocNum;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setStatus(final Boolean status) {
        this.status = status;
    }

    public void setBrandList(final List<ScpAllocSettingBrandSaveVO> brandList) {
        this.brandList = brandList;
    }

    public void setRegionList(final List<ScpAllocSettingRegionSaveVO> regionList) {
        this.regionList = regionList;
    }

    public void setStoreList(final List<ScpAllocSettingStoreSaveVO> storeList) {
        this.storeList = storeList;
    }

    public void setItemList(final List<ScpAllocSettingItemSaveVO> itemList) {
        this.itemList = itemList;
    }

    @Override
    public boolean equals(final Object o) {
        // This identity short-cut returns early; the checks below then require the other object to
        // be of this type.
        if (o == this) return true;
        if (!(o instanceof ScpAllocSettingSaveVO)) return false;
        final ScpAllocSettingSaveVO other = (ScpAllocSettingSaveVO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Every field uses this null-safe comparison: two nulls match, a single null does not
        // match, and otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$allStoreFlag = this.getAllStoreFlag();
        final Object other$allStoreFlag = other.getAllStoreFlag();
        if (this$allStoreFlag == null ? other$allStoreFlag != null : !this$allStoreFlag.equals(other$allStoreFlag))
            return false;
        final Object this$maxAllocNum = this.getMaxAllocNum();
        final Object other$maxAllocNum = other.getMaxAllocNum();
        if (this$maxAllocNum == null ? other$maxAllocNum != null : !this$maxAllocNum.equals(other$maxAllocNum))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$activityCode = this.getActivityCode();
        final Object other$activityCode = other.getActivityCode();
        if (this$activityCode == null ? other$activityCode != null : !this$activityCode.equals(other$activityCode))
            return false;
        final Object this$activityName = this.getActivityName();
        final Object other$activityName = other.getActivityName();
        if (this$activityName == null ? other$activityName != null : !this$activityName.equals(other$activityName))
            return false;
        final Object this$activityType = this.getActivityType();
        final Object other$activityType = other.getActivityType();
        if (this$activityType == null ? other$activityType != null : !this$activityType.equals(other$activityType))
            return false;
        final Object this$docTypes = this.getDocTypes();
        final Object other$docTypes = other.getDocTypes();
        // List equality compares size and then elements pairwise in order, so the same document
        // types in a different order make the objects unequal.
        if (this$docTypes == null ? other$docTypes != null : !this$docTypes.equals(other$docTypes)) return false;
        final Object this$validFrom = this.getValidFrom();
        final Object other$validFrom = other.getValidFrom();
        if (this$validFrom == null ? other$validFrom != null : !this$validFrom.equals(other$validFrom)) return false;
        final Object this$validTo = this.getValidTo();
        final Object other$validTo = other.getValidTo();
        if (this$validTo == null ? other$validTo != null : !this$validTo.equals(other$validTo)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$brandList = this.getBrandList();
        final Object other$brandList = other.getBrandList();
        if (this$brandList == null ? other$brandList != null : !this$brandList.equals(other$brandList)) return false;
        final Object this$regionList = this.getRegionList();
        final Object other$regionList = other.getRegionList();
        if (this$regionList == null ? other$regionList != null : !this$regionList.equals(other$regionList))
            return false;
        final Object this$storeList = this.getStoreList();
        final Object other$storeList = other.getStoreList();
        if (this$storeList == null ? other$storeList != null : !this$storeList.equals(other$storeList)) return false;
        final Object this$itemList = this.getItemList();
        final Object other$itemList = other.getItemList();
        if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList)) return false;
        // The method reaches this point only when all fifteen fields have matched.
        return true;
    }

    /**
     * A subclass that overrides this method can stop instances of this base class from being equal
     * to its own instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpAllocSettingSaveVO;
    }

    @Override
    public int hashCode() {
        // Mixes in each field's hash in the same order that equals checks them, using 43 for a
        // null field; with every field null, the first two steps give 1*59+43=102 and then
        // 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $allStoreFlag = this.getAllStoreFlag();
        result = result * PRIME + ($allStoreFlag == null ? 43 : $allStoreFlag.hashCode());
        final Object $maxAllocNum = this.getMaxAllocNum();
        result = result * PRIME + ($maxAllocNum == null ? 43 : $maxAllocNum.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $activityCode = this.getActivityCode();
        result = result * PRIME + ($activityCode == null ? 43 : $activityCode.hashCode());
        final Object $activityName = this.getActivityName();
        result = result * PRIME + ($activityName == null ? 43 : $activityName.hashCode());
        final Object $activityType = this.getActivityType();
        result = result * PRIME + ($activityType == null ? 43 : $activityType.hashCode());
        final Object $docTypes = this.getDocTypes();
        result = result * PRIME + ($docTypes == null ? 43 : $docTypes.hashCode());
        final Object $validFrom = this.getValidFrom();
        result = result * PRIME + ($validFrom == null ? 43 : $validFrom.hashCode());
        final Object $validTo = this.getValidTo();
        result = result * PRIME + ($validTo == null ? 43 : $validTo.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $brandList = this.getBrandList();
        result = result * PRIME + ($brandList == null ? 43 : $brandList.hashCode());
        final Object $regionList = this.getRegionList();
        result = result * PRIME + ($regionList == null ? 43 : $regionList.hashCode());
        final Object $storeList = this.getStoreList();
        result = result * PRIME + ($storeList == null ? 43 : $storeList.hashCode());
        final Object $itemList = this.getItemList();
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        // Every field feeds the result, so changing any field of an instance held in a HashSet or
        // used as a HashMap key leaves it under its old hash.
        return result;
    }

    @Override
    public String toString() {
        // Nested lists print through their elements' toString, so the output grows with list size,
        // and a null field prints as the word null.
        return "ScpAllocSettingSaveVO(id=" + this.getId() + ", activityCode=" + this.getActivityCode() + ", activityName=" + this.getActivityName() + ", activityType=" + this.getActivityType() + ", docTypes=" + this.getDocTypes() + ", validFrom=" + this.getValidFrom() + ", validTo=" + this.getValidTo() + ", allStoreFlag=" + this.getAllStoreFlag() + ", maxAllocNum=" + this.getMaxAllocNum() + ", remark=" + this.getRemark() + ", status=" + this.getStatus() + ", brandList=" + this.getBrandList() + ", regionList=" + this.getRegionList() + ", storeList=" + this.getStoreList() + ", itemList=" + this.getItemList() + ")";
    }
}
