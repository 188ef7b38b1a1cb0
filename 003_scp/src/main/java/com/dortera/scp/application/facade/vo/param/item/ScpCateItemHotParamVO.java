/*
 * Carries a batch hot-sale update: a list of item ids and one flag meant for all of them. Equality
 * and hashing cover both fields, comparing the flag first and the list by its contents.
 */
package com.dortera.scp.application.facade.vo.param.item;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("是否热销参数")
public class ScpCateItemHotParamVO implements Serializable {
    private static final long serialVersionUID = 4887777975225524056L;

    /**
     * Stored by reference and compared with List.equals, so order and duplicates count: [1, 2]
     * differs from [2, 1] and from [1, 2, 2].
     */
    @ApiModelProperty(value = "明细ID")
    private List<Long> itemIds;

    /**
     * Boxed Boolean, so besides true and false it can be null when the request omits it; nothing
     * here rejects that.
     */
    @ApiModelProperty(value = "热销标识, true:热销,false:非热销")
    private Boolean hotFlag;

    public List<Long> getItemIds() {
        return this.itemIds;
    }

    public Boolean getHotFlag() {
        return this.hotFlag;
    }

    public void setItemIds(final List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    public void setHotFlag(final Boolean hotFlag) {
        this.hotFlag = hotFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpCateItemHotParamVO)) return false;
        final ScpCateItemHotParamVO other = (ScpCateItemHotParamVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$hotFlag = this.getHotFlag();
        final Object other$hotFlag = other.getHotFlag();
        if (this$hotFlag == null ? other$hotFlag != null : !this$hotFlag.equals(other$hotFlag)) return false;
        final Object this$itemIds = this.getItemIds();
        final Object other$itemIds = other.getItemIds();
        return this$itemIds == null ? other$itemIds == null : this$itemIds.equals(other$itemIds);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpCateItemHotParamVO;
    }

    /**
     * hotFlag contributes Boolean.hashCode, 1231 for true and 1237 for false, or 43 when null,
     * before the list's hash is folded in.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $hotFlag = this.getHotFlag();
        result = result * PRIME + ($hotFlag == null ? 43 : $hotFlag.hashCode());
        final Object $itemIds = this.getItemIds();
        result = result * PRIME + ($itemIds == null ? 43 : $itemIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ScpCateItemHotParamVO(itemIds=" + this.getItemIds() + ", hotFlag=" + this.getHotFlag() + ")";
    }
}
