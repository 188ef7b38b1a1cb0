/*
 * Carries the query for a warehouse-relation RPC: a required type and demand warehouse or store
 * code, plus an optional category, single item code, item-code list and company-code list. It is a
 * plain mutable bean with getters and setters, and equals, hashCode and toString each walk all six
 * fields in the same order, so two instances with matching field values compare equal and hash
 * alike.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

@ApiModel(description = "仓库关系查询rpc 参数")
public class ScpWhNetRelationRpcDtoParam implements Serializable {

    /**
     * 类型
     */
    @NotBlank(message = "类型不能为空")
    @ApiModelProperty("类型")
    private String type;
    /**
     * 需求仓库编码/门店编码
     */
    @NotEmpty(message = "需求仓库编码/门店编码不能为空")
    @ApiModelProperty("需求仓库编码/门店编码")
    private String demandWhStCode;
    /**
     * 商品品类
     */
    @ApiModelProperty("商品品类")
    private String itemCateCode;
    /**
     * 商品编码
     */
    @ApiModelProperty("商品编码")
    private String itemCode;

    /**
     * Sits alongside the single itemCode field; both are carried, and the class enforces no
     * relation between them.
     */
    @ApiModelProperty("商品编码集合")
    private List<String> itemCodes;

    @ApiModelProperty("公司集合")
    private List<String> ouCodes;

    public String getType() {
        return type;
    }

    public String getDemandWhStCode() {
        return demandWhStCode;
    }

    public String getItemCateCode() {
        return itemCateCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public List<String> getItemCodes() {
        return itemCodes;
    }

    public List<String> getOuCodes() {
        return ouCodes;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setDemandWhStCode(final String demandWhStCode) {
        this.demandWhStCode = demandWhStCode;
    }

    public void setItemCateCode(final String itemCateCode) {
        this.itemCateCode = itemCateCode;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemCodes(final List<String> itemCodes) {
        this.itemCodes = itemCodes;
    }

    public void setOuCodes(final List<String> ouCodes) {
        this.ouCodes = ouCodes;
    }

    /**
     * Fields are compared with null-safe equals, so null matches only null, a null list never
     * equals an empty list, and List.equals is order-sensitive, making [A, B] differ from [B, A].
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpWhNetRelationRpcDtoParam)) return false;
        final ScpWhNetRelationRpcDtoParam other = (ScpWhNetRelationRpcDtoParam) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual reject a base
        // instance, which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$demandWhStCode = this.getDemandWhStCode();
        final Object other$demandWhStCode = other.getDemandWhStCode();
        if (this$demandWhStCode == null ? other$demandWhStCode != null : !this$demandWhStCode.equals(other$demandWhStCode))
            return false;
        final Object this$itemCateCode = this.getItemCateCode();
        final Object other$itemCateCode = other.getItemCateCode();
        if (this$itemCateCode == null ? other$itemCateCode != null : !this$itemCateCode.equals(other$itemCateCode))
            return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$itemCodes = this.getItemCodes();
        final Object other$itemCodes = other.getItemCodes();
        if (this$itemCodes == null ? other$itemCodes != null : !this$itemCodes.equals(other$itemCodes)) return false;
        final Object this$ouCodes = this.getOuCodes();
        final Object other$ouCodes = other.getOuCodes();
        if (this$ouCodes == null ? other$ouCodes != null : !this$ouCodes.equals(other$ouCodes)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpWhNetRelationRpcDtoParam;
    }

    /**
     * Folds each field into result as result * 59 plus its hash, with 43 used for a null field;
     * with every field null the value runs 1, 102, 6061, 357642, 21100921, 1244954382, and the
     * sixth step overflows int and wraps to 437864549.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $demandWhStCode = this.getDemandWhStCode();
        result = result * PRIME + ($demandWhStCode == null ? 43 : $demandWhStCode.hashCode());
        final Object $itemCateCode = this.getItemCateCode();
        result = result * PRIME + ($itemCateCode == null ? 43 : $itemCateCode.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemCodes = this.getItemCodes();
        result = result * PRIME + ($itemCodes == null ? 43 : $itemCodes.hashCode());
        final Object $ouCodes = this.getOuCodes();
        result = result * PRIME + ($ouCodes == null ? 43 : $ouCodes.hashCode());
        return result;
    }

    /**
     * Prints every field including the lists, which use their own toString, and writes null fields
     * as the text null.
     */
    @Override
    public String toString() {
        return "ScpWhNetRelationRpcDtoParam(type=" + this.getType() + ", demandWhStCode=" + this.getDemandWhStCode() + ", itemCateCode=" + this.getItemCateCode() + ", itemCode=" + this.getItemCode() + ", itemCodes=" + this.getItemCodes() + ", ouCodes=" + this.getOuCodes() + ")";
    }
}
