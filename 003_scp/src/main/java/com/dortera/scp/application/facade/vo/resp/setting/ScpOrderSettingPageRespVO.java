/*
 * Serializable response view for one row of a paged listing of document-type settings: it pairs
 * coded values (document type, transfer type, two priorities, demand type) with separate name
 * strings, and adds item category, purchase scene and three Boolean switches. Data enters only
 * through the setters and leaves through the getters; no field is derived from another. equals,
 * canEqual and hashCode cover the state inherited from BaseViewModel plus all seventeen fields in
 * one fixed order, while toString prints only the seventeen fields.
 */
package com.dortera.scp.application.facade.vo.resp.setting;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 单据类型配置分页返回 ScpOrderSettingPageRespVO
 *
 */
@ApiModel("单据类型配置分页返回")
public class ScpOrderSettingPageRespVO extends BaseViewModel implements Serializable {

    /**
     * Fixed so the serialized form stays readable across builds; changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -3038925240131174177L;

    /**
     * Holds the code only; the annotation ties it to the OB_DOC_TYPE set under yst-suplan, and the
     * readable text lives in docTypeName.
     */
    @ApiModelProperty(value = "单据类型")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_TYPE")
    private String docType;

    /**
     * Plain string with no annotation and no link to docType inside this class; it stays null
     * until setDocTypeName is called.
     */
    private String docTypeName;

    /**
     * Stored as a single string while the names are a list, so one stored value can stand beside
     * several names; this class does no conversion between the two.
     */
    @ApiModelProperty(value = "商品分类")
    private String itemCate;
    /**
     * Kept by reference, so a null list and an empty list are different states here: equals tells
     * them apart, and hashCode adds 43 for null but 1 for an empty list.
     */
    private List<String> itemCateNames;

    /**
     * Unlike the other coded fields this one carries no SysCode annotation, so its name comes only
     * from purSceneName.
     */
    @ApiModelProperty(value = "采购场景")
    private String purScene;
    @ApiModelProperty(value = "采购场景名称")
    private String purSceneName;
    /**
     * Uses a code set from yst-inv rather than yst-suplan, the only coded field drawn from a
     * different system here.
     */
    @ApiModelProperty(value = "调拨订单单据类型")
    @SysCode(sys = "yst-inv", mod = "TRO_DOC_TYPE")
    private String trnType;

    private String trnTypeName;

    /**
     * Both priority fields use the same ORDER_PRIORITY set; nothing in this class stops them from
     * holding the same value.
     */
    @ApiModelProperty(value = "第一优先级")
    @SysCode(sys = "yst-suplan", mod = "ORDER_PRIORITY")
    private String firstPriority;

    private String firstPriorityName;

    @ApiModelProperty(value = "第二优先级")
    @SysCode(sys = "yst-suplan", mod = "ORDER_PRIORITY")
    private String secPriority;

    private String secPriorityName;

    /**
     * Boxed Boolean, so null is a third state besides true and false; equals treats null as equal
     * only to null.
     */
    @ApiModelProperty(value = "仓网供应关系是否计算运费,0:不计算,1:计算")
    private Boolean whnetFreightFlag;

    @ApiModelProperty(value = "供应商份额分配是否计算运费,0:不计算,1:计算")
    private Boolean suppFreightFlag;

    /**
     * Also boxed, so an unset status is null rather than false.
     */
    @ApiModelProperty(value = "是否启用,0:禁用,1:启用")
    private Boolean status;

    /**
     * Coded against the DEMAND_SET_TYPE set; the matching text is kept separately in typeName.
     */
    @ApiModelProperty(value = "要货类型")
    @SysCode(sys = "yst-suplan", mod = "DEMAND_SET_TYPE")
    private String type;

    private String typeName;

    public String getDocType() {
        return docType;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getItemCate() {
        return itemCate;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object and its
     * hashCode.
     */
    public List<String> getItemCateNames() {
        return itemCateNames;
    }

    public String getPurScene() {
        return purScene;
    }

    public String getPurSceneName() {
        return purSceneName;
    }

    public String getTrnType() {
        return trnType;
    }

    public String getTrnTypeName() {
        return trnTypeName;
    }

    public String getFirstPriority() {
        return firstPriority;
    }

    public String getFirstPriorityName() {
        return firstPriorityName;
    }

    public String getSecPriority() {
        return secPriority;
    }

    public String getSecPriorityName() {
        return secPriorityName;
    }

    public Boolean getWhnetFreightFlag() {
        return whnetFreightFlag;
    }

    public Boolean getSuppFreightFlag() {
        return suppFreightFlag;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public void setItemCate(String itemCate) {
        this.itemCate = itemCate;
    }

    /**
     * Stores the caller's list reference without copying; later edits to that list show through
     * here.
     */
    public void setItemCateNames(List<String> itemCateNames) {
        this.itemCateNames = itemCateNames;
    }

    public void setPurScene(String purScene) {
        this.purScene = purScene;
    }

    public void setPurSceneName(String purSceneName) {
        this.purSceneName = purSceneName;
    }

    public void setTrnType(String trnType) {
        this.trnType = trnType;
    }

    public void setTrnTypeName(String trnTypeName) {
        this.trnTypeName = trnTypeName;
    }

    public void setFirstPriority(String firstPriority) {
        this.firstPriority = firstPriority;
    }

    public void setFirstPriorityName(String firstPriorityName) {
        this.firstPriorityName = firstPriorityName;
    }

    public void setSecPriority(String secPriority) {
        this.secPriority = secPriority;
    }

    public void setSecPriorityName(String secPriorityName) {
        this.secPriorityName = secPriorityName;
    }

    public void setWhnetFreightFlag(Boolean whnetFreightFlag) {
        this.whnetFreightFlag = whnetFreightFlag;
    }

    public void setSuppFreightFlag(Boolean suppFreightFlag) {
        this.suppFreightFlag = suppFreightFlag;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Checks in a fixed order (identity, type, canEqual, inherited state, then each field) and
     * returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpOrderSettingPageRespVO)) return false;
        ScpOrderSettingPageRespVO other = (ScpOrderSettingPageRespVO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject plain instances.
        if (!other.canEqual(this)) return false;
        // Inherited BaseViewModel state must match before any field of this class is compared.
        if (!super.equals(o)) return false;
        Object this$whnetFreightFlag = this.getWhnetFreightFlag();
        Object other$whnetFreightFlag = other.getWhnetFreightFlag();
        // Null-safe pattern used for every field: two nulls are equal, one null against a value is
        // not, otherwise the value's own equals decides.
        if (this$whnetFreightFlag == null ? other$whnetFreightFlag != null : !this$whnetFreightFlag.equals(other$whnetFreightFlag))
            return false;
        Object this$suppFreightFlag = this.getSuppFreightFlag();
        Object other$suppFreightFlag = other.getSuppFreightFlag();
        if (this$suppFreightFlag == null ? other$suppFreightFlag != null : !this$suppFreightFlag.equals(other$suppFreightFlag))
            return false;
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status))
            return false;
        Object this$docType = this.getDocType();
        Object other$docType = other.getDocType();
        if (this$docType == null ? other$docType != null : !this$docType.equals(other$docType))
            return false;
        Object this$docTypeName = this.getDocTypeName();
        Object other$docTypeName = other.getDocTypeName();
        if (this$docTypeName == null ? other$docTypeName != null : !this$docTypeName.equals(other$docTypeName))
            return false;
        Object this$itemCate = this.getItemCate();
        Object other$itemCate = other.getItemCate();
        if (this$itemCate == null ? other$itemCate != null : !this$itemCate.equals(other$itemCate))
            return false;
        Object this$itemCateNames = this.getItemCateNames();
        Object other$itemCateNames = other.getItemCateNames();
        // List.equals compares element by element in order, so the same names in a different order
        // make the objects unequal.
        if (this$itemCateNames == null ? other$itemCateNames != null : !this$itemCateNames.equals(other$itemCateNames))
            return false;
        Object this$purScene = this.getPurScene();
        Object other$purScene = other.getPurScene();
        if (this$purScene == null ? other$purScene != null : !this$purScene.equals(other$purScene))
            return false;
        Object this$purSceneName = this.getPurSceneName();
        Object other$purSceneName = other.getPurSceneName();
        if (this$purSceneName == null ? other$purSceneName != null : !this$purSceneName.equals(other$purSceneName))
            return false;
        Object this$trnType = this.getTrnType();
        Object other$trnType = other.getTrnType();
        if (this$trnType == null ? other$trnType != null : !this$trnType.equals(other$trnType))
            return false;
        Object this$trnTypeName = this.getTrnTypeName();
        Object other$trnTypeName = other.getTrnTypeName();
        if (this$trnTypeName == null ? other$trnTypeName != null : !this$trnTypeName.equals(other$trnTypeName))
            return false;
        Object this$firstPriority = this.getFirstPriority();
        Object other$firstPriority = other.getFirstPriority();
        if (this$firstPriority == null ? other$firstPriority != null : !this$firstPriority.equals(other$firstPriority))
            return false;
        Object this$firstPriorityName = this.getFirstPriorityName();
        Object other$firstPriorityName = other.getFirstPriorityName();
        if (this$firstPriorityName == null ? other$firstPriorityName != null : !this$firstPriorityName.equals(other$firstPriorityName))
            return false;
        Object this$secPriority = this.getSecPriority();
        Object other$secPriority = other.getSecPriority();
        if (this$secPriority == null ? other$secPriority != null : !this$secPriority.equals(other$secPriority))
            return false;
        Object this$secPriorityName = this.getSecPriorityName();
        Object other$secPriorityName = other.getSecPriorityName();
        if (this$secPriorityName == null ? other$secPriorityName != null : !this$secPriorityName.equals(other$secPriorityName))
            return false;
        Object this$type = this.getType();
        Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type))
            return false;
        Object this$typeName = this.getTypeName();
        Object other$typeName = other.getTypeName();
        if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName))
            return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * A subclass that adds fields should override this so its instances and plain ones never
     * compare equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ScpOrderSettingPageRespVO;
    }

    /**
     * Fields are folded in the same order equals checks them, so objects that are equal also get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, or 43 for
        // null; int arithmetic wraps silently on overflow.
        final int PRIME = 59;
        int result = super.hashCode();
        Object $whnetFreightFlag = this.getWhnetFreightFlag();
        // Example: if super.hashCode() were 0 and whnetFreightFlag were true,
        // Boolean.TRUE.hashCode() is 1231, so result becomes 1231; a null suppFreightFlag then
        // gives 1231*59+43 = 72672.
        result = result * PRIME + ($whnetFreightFlag == null ? 43 : $whnetFreightFlag.hashCode());
        Object $suppFreightFlag = this.getSuppFreightFlag();
        result = result * PRIME + ($suppFreightFlag == null ? 43 : $suppFreightFlag.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $docType = this.getDocType();
        result = result * PRIME + ($docType == null ? 43 : $docType.hashCode());
        Object $docTypeName = this.getDocTypeName();
        result = result * PRIME + ($docTypeName == null ? 43 : $docTypeName.hashCode());
        Object $itemCate = this.getItemCate();
        result = result * PRIME + ($itemCate == null ? 43 : $itemCate.hashCode());
        Object $itemCateNames = this.getItemCateNames();
        // Uses the list's own hashCode, which depends on element order, in line with the
        // order-sensitive equals.
        result = result * PRIME + ($itemCateNames == null ? 43 : $itemCateNames.hashCode());
        Object $purScene = this.getPurScene();
        result = result * PRIME + ($purScene == null ? 43 : $purScene.hashCode());
        Object $purSceneName = this.getPurSceneName();
        result = result * PRIME + ($purSceneName == null ? 43 : $purSceneName.hashCode());
        Object $trnType = this.getTrnType();
        result = result * PRIME + ($trnType == null ? 43 : $trnType.hashCode());
        Object $trnTypeName = this.getTrnTypeName();
        result = result * PRIME + ($trnTypeName == null ? 43 : $trnTypeName.hashCode());
        Object $firstPriority = this.getFirstPriority();
        result = result * PRIME + ($firstPriority == null ? 43 : $firstPriority.hashCode());
        Object $firstPriorityName = this.getFirstPriorityName();
        result = result * PRIME + ($firstPriorityName == null ? 43 : $firstPriorityName.hashCode());
        Object $secPriority = this.getSecPriority();
        result = result * PRIME + ($secPriority == null ? 43 : $secPriority.hashCode());
        Object $secPriorityName = this.getSecPriorityName();
        result = result * PRIME + ($secPriorityName == null ? 43 : $secPriorityName.hashCode());
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $typeName = this.getTypeName();
        result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Leaves out BaseViewModel state; null fields print as null, and itemCateNames prints in
        // List.toString form such as [a, b].
        return "ScpOrderSettingPageRespVO(docType=" + this.getDocType() + ", docTypeName=" + this.getDocTypeName() + ", itemCate=" + this.getItemCate() + ", itemCateNames=" + this.getItemCateNames() + ", purScene=" + this.getPurScene() + ", purSceneName=" + this.getPurSceneName() + ", trnType=" + this.getTrnType() + ", trnTypeName=" + this.getTrnTypeName() + ", firstPriority=" + this.getFirstPriority() + ", firstPriorityName=" + this.getFirstPriorityName() + ", secPriority=" + this.getSecPriority() + ", secPriorityName=" + this.getSecPriorityName() + ", whnetFreightFlag=" + this.getWhnetFreightFlag() + ", suppFreightFlag=" + this.getSuppFreightFlag() + ", status=" + this.getStatus() + ", type=" + this.getType() + ", typeName=" + this.getTypeName() + ")";
    }
}
