/*
 * A serializable save payload for one purchase-plan line under an MRP detail. It carries its own
 * id and the MRP plan and master ids, the purchasing company and supplier (each as id, code and
 * name), a planned BigDecimal quantity, the purchase order number, detail id and line number, and
 * a push status string. None of its fields has validation constraints. It extends BaseViewModel
 * and overrides getId and setId, so code that holds it as the parent type reads and writes this
 * class's id field. equals and hashCode first defer to the parent's versions and then fold in all
 * fourteen fields declared here.
 */
package com.dortera.scp.application.facade.vo.save.mrp;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel("物料需求计划明细采购计划")
public class ScpMrpDPlanSaveVO extends BaseViewModel implements Serializable {
    /**
     * The explicit version id keeps serialized instances readable across builds, and altering it
     * breaks deserialization of existing streams.
     */
    private static final long serialVersionUID = 7831709315870357115L;

    /**
     * 记录唯一ID
     */
    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * mrp计划id
     */
    @ApiModelProperty("MRP计划id")
    private Long mrpId;

    /**
     * 主表id
     */
    @ApiModelProperty("主表id")
    private Long masId;


    /**
     * 采购公司id
     */
    @ApiModelProperty("采购公司id")
    private Long ouId;

    /**
     * 采购公司编码
     */
    @ApiModelProperty("采购公司编码")
    private String ouCode;

    /**
     * 采购公司名称
     */
    @ApiModelProperty("采购公司名称")
    private String ouName;

    /**
     * 供应商id
     */
    @ApiModelProperty("供应商id")
    private Long suppId;

    /**
     * 供应商编码
     */
    @ApiModelProperty("供应商编码")
    private String suppCode;

    /**
     * 供应商名称
     */
    @ApiModelProperty("供应商名称")
    private String suppName;

    /**
     * 采购计划数量
     */
    @ApiModelProperty("采购计划数量")
    private BigDecimal Qty;


    /**
     * 采购订单号
     */
    @ApiModelProperty("采购订单号")
    private String poNo;

    /**
     * 采购订单明细ID
     */
    @ApiModelProperty("采购订单明细ID")
    private Long poDId;

    /**
     * 采购订单行号
     */
    @ApiModelProperty("采购订单行号")
    private Integer poLineNo;

    /**
     * The push status is a free string here, and nothing in this class limits its values.
     */
    @ApiModelProperty("推送状态")
    private String pushStatus;

    /**
     * Overrides the parent accessor, so callers that go through the BaseViewModel type receive
     * this class's id.
     */
    @Override
    public Long getId() {
        return id;
    }

    public Long getMrpId() {
        return mrpId;
    }

    public Long getMasId() {
        return masId;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getOuCode() {
        return ouCode;
    }

    public String getOuName() {
        return ouName;
    }

    public Long getSuppId() {
        return suppId;
    }

    public String getSuppCode() {
        return suppCode;
    }

    public String getSuppName() {
        return suppName;
    }

    /**
     * The field is named Qty with a capital letter, while its accessors are getQty and setQty, and
     * bean-style tools read it through those accessors.
     */
    public BigDecimal getQty() {
        return Qty;
    }

    public String getPoNo() {
        return poNo;
    }

    public Long getPoDId() {
        return poDId;
    }

    public Integer getPoLineNo() {
        return poLineNo;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    /**
     * Writes only the id field declared here, and the matching getId override reads it back.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setMrpId(Long mrpId) {
        this.mrpId = mrpId;
    }

    public void setMasId(Long masId) {
        this.masId = masId;
    }

    public void setOuId(Long ouId) {
        this.ouId = ouId;
    }

    public void setOuCode(String ouCode) {
        this.ouCode = ouCode;
    }

    public void setOuName(String ouName) {
        this.ouName = ouName;
    }

    public void setSuppId(Long suppId) {
        this.suppId = suppId;
    }

    public void setSuppCode(String suppCode) {
        this.suppCode = suppCode;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    /**
     * The value is stored as given with no rounding or scale change, so its scale later affects
     * equals and hashCode.
     */
    public void setQty(BigDecimal Qty) {
        this.Qty = Qty;
    }

    public void setPoNo(String poNo) {
        this.poNo = poNo;
    }

    public void setPoDId(Long poDId) {
        this.poDId = poDId;
    }

    public void setPoLineNo(Integer poLineNo) {
        this.poLineNo = poLineNo;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpMrpDPlanSaveVO)) return false;
        ScpMrpDPlanSaveVO other = (ScpMrpDPlanSaveVO) o;
        // Calling the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        // The parent's equals is consulted before any field here is compared. Objects whose
        // inherited state differs are unequal even when every field below matches.
        if (!super.equals(o)) return false;
        // Each comparison treats two nulls as equal and a null against a non-null as unequal. The
        // order only sets which mismatch returns first, not the result.
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$mrpId = this.getMrpId();
        Object other$mrpId = other.getMrpId();
        if (this$mrpId == null ? other$mrpId != null : !this$mrpId.equals(other$mrpId))
            return false;
        Object this$masId = this.getMasId();
        Object other$masId = other.getMasId();
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId))
            return false;
        Object this$ouId = this.getOuId();
        Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId))
            return false;
        Object this$suppId = this.getSuppId();
        Object other$suppId = other.getSuppId();
        if (this$suppId == null ? other$suppId != null : !this$suppId.equals(other$suppId))
            return false;
        Object this$poDId = this.getPoDId();
        Object other$poDId = other.getPoDId();
        if (this$poDId == null ? other$poDId != null : !this$poDId.equals(other$poDId))
            return false;
        Object this$poLineNo = this.getPoLineNo();
        Object other$poLineNo = other.getPoLineNo();
        if (this$poLineNo == null ? other$poLineNo != null : !this$poLineNo.equals(other$poLineNo))
            return false;
        Object this$ouCode = this.getOuCode();
        Object other$ouCode = other.getOuCode();
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode))
            return false;
        Object this$ouName = this.getOuName();
        Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName))
            return false;
        Object this$suppCode = this.getSuppCode();
        Object other$suppCode = other.getSuppCode();
        if (this$suppCode == null ? other$suppCode != null : !this$suppCode.equals(other$suppCode))
            return false;
        Object this$suppName = this.getSuppName();
        Object other$suppName = other.getSuppName();
        if (this$suppName == null ? other$suppName != null : !this$suppName.equals(other$suppName))
            return false;
        // BigDecimal.equals also compares scale, so a quantity of 5 and one of 5.00 make the two
        // objects unequal.
        Object this$Qty = this.getQty();
        Object other$Qty = other.getQty();
        if (this$Qty == null ? other$Qty != null : !this$Qty.equals(other$Qty))
            return false;
        Object this$poNo = this.getPoNo();
        Object other$poNo = other.getPoNo();
        if (this$poNo == null ? other$poNo != null : !this$poNo.equals(other$poNo))
            return false;
        Object this$pushStatus = this.getPushStatus();
        Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for plain instances, which
     * stops equals from calling them equal in either direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ScpMrpDPlanSaveVO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeding with the parent's hash keeps hashCode consistent with equals, which also checks
        // parent state.
        int result = super.hashCode();
        Object $id = this.getId();
        // Each null field adds the constant 43 after multiplying by 59. For example, a null id on
        // a parent hash h gives h*59+43.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $mrpId = this.getMrpId();
        result = result * PRIME + ($mrpId == null ? 43 : $mrpId.hashCode());
        Object $masId = this.getMasId();
        result = result * PRIME + ($masId == null ? 43 : $masId.hashCode());
        Object $ouId = this.getOuId();
        result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
        Object $suppId = this.getSuppId();
        result = result * PRIME + ($suppId == null ? 43 : $suppId.hashCode());
        Object $poDId = this.getPoDId();
        result = result * PRIME + ($poDId == null ? 43 : $poDId.hashCode());
        Object $poLineNo = this.getPoLineNo();
        result = result * PRIME + ($poLineNo == null ? 43 : $poLineNo.hashCode());
        Object $ouCode = this.getOuCode();
        result = result * PRIME + ($ouCode == null ? 43 : $ouCode.hashCode());
        Object $ouName = this.getOuName();
        result = result * PRIME + ($ouName == null ? 43 : $ouName.hashCode());
        Object $suppCode = this.getSuppCode();
        result = result * PRIME + ($suppCode == null ? 43 : $suppCode.hashCode());
        Object $suppName = this.getSuppName();
        result = result * PRIME + ($suppName == null ? 43 : $suppName.hashCode());
        Object $Qty = this.getQty();
        // BigDecimal.hashCode depends on scale, matching the scale-sensitive equals above, so 5
        // and 5.00 usually hash differently.
        result = result * PRIME + ($Qty == null ? 43 : $Qty.hashCode());
        Object $poNo = this.getPoNo();
        result = result * PRIME + ($poNo == null ? 43 : $poNo.hashCode());
        Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the fields declared here are printed, and inherited state does not appear in the
        // output.
        return "ScpMrpDPlanSaveVO(id=" + this.getId() + ", mrpId=" + this.getMrpId() + ", masId=" + this.getMasId() + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", suppId=" + this.getSuppId() + ", suppCode=" + this.getSuppCode() + ", suppName=" + this.getSuppName() + ", Qty=" + this.getQty() + ", poNo=" + this.getPoNo() + ", poDId=" + this.getPoDId() + ", poLineNo=" + this.getPoLineNo() + ", pushStatus=" + this.getPushStatus() + ")";
    }
}
