/*
 * A serializable request body for saving a favourite: a store code, a product SPU id, a document
 * type and an optional company code. The @NotBlank and @NotNull constraints on the first three
 * take effect only when a Bean Validation validator checks the object, for example through a
 * @Valid controller parameter. The company code carries no constraint and may stay null. Equality,
 * hashing and the string form all cover the same four fields.
 */
package com.dortera.scp.application.facade.vo.save.collect;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel("收藏保存入参")
public class ScpUserCollectSaveVO implements Serializable {

    /**
     * The fixed version id keeps Java serialization compatible across builds, and changing it
     * makes streams written earlier fail to deserialize.
     */
    private static final long serialVersionUID = -1267669052567414864L;

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    /**
     * 商品SPU_ID
     */
    @ApiModelProperty("商品SPU_ID")
    @NotNull(message = "商品SPU_ID不能为空")
    private Long spuId;


    /**
     * 单据类型
     */
    @ApiModelProperty("单据类型")
    @NotBlank(message = "单据类型不能为空")
    private String docType;

    /**
     * 公司编码
     */
    @ApiModelProperty("公司编码")
    private String ouCode;

    public String getDemandWhStCode() {
        return demandWhStCode;
    }

    public Long getSpuId() {
        return spuId;
    }

    public String getDocType() {
        return docType;
    }

    public String getOuCode() {
        return ouCode;
    }

    public void setDemandWhStCode(String demandWhStCode) {
        this.demandWhStCode = demandWhStCode;
    }

    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setOuCode(String ouCode) {
        this.ouCode = ouCode;
    }

    /**
     * Two instances are equal only when all four fields match, with a null field equal only to
     * another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpUserCollectSaveVO)) return false;
        ScpUserCollectSaveVO other = (ScpUserCollectSaveVO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual(this)) return false;
        Object this$spuId = this.getSpuId();
        Object other$spuId = other.getSpuId();
        if (this$spuId == null ? other$spuId != null : !this$spuId.equals(other$spuId))
            return false;
        Object this$demandWhStCode = this.getDemandWhStCode();
        Object other$demandWhStCode = other.getDemandWhStCode();
        if (this$demandWhStCode == null ? other$demandWhStCode != null : !this$demandWhStCode.equals(other$demandWhStCode))
            return false;
        Object this$docType = this.getDocType();
        Object other$docType = other.getDocType();
        if (this$docType == null ? other$docType != null : !this$docType.equals(other$docType))
            return false;
        Object this$ouCode = this.getOuCode();
        Object other$ouCode = other.getOuCode();
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ScpUserCollectSaveVO;
    }

    /**
     * With all fields null the result is ((((1*59+43)*59+43)*59+43)*59+43) = 21100921. Any field
     * that takes part in equals must also be hashed here.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $spuId = this.getSpuId();
        result = result * PRIME + ($spuId == null ? 43 : $spuId.hashCode());
        Object $demandWhStCode = this.getDemandWhStCode();
        result = result * PRIME + ($demandWhStCode == null ? 43 : $demandWhStCode.hashCode());
        Object $docType = this.getDocType();
        result = result * PRIME + ($docType == null ? 43 : $docType.hashCode());
        Object $ouCode = this.getOuCode();
        result = result * PRIME + ($ouCode == null ? 43 : $ouCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "ScpUserCollectSaveVO(demandWhStCode=" + this.getDemandWhStCode() + ", spuId=" + this.getSpuId() + ", docType=" + this.getDocType() + ", ouCode=" + this.getOuCode() + ")";
    }
}
