/*
 * Maps the scp_min_order_setting table as a JPA entity, adding activity code, name and type, doc
 * type, a validity window and an enable status to the columns inherited from BaseModel.
 * Hibernate's @Where clause hides rows whose delete_flag is not 0 from entity loads and JPQL or
 * Criteria queries, so soft-deleted settings do not surface through this class. Setters return the
 * instance so calls can be chained. equals and hashCode combine the inherited state with these
 * seven fields, while toString lists only the seven.
 */
package com.dortera.scp.domain.entity.minOrder;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "scp_min_order_setting")
@org.hibernate.annotations.Table(appliesTo = "scp_min_order_setting", comment = "订货起订表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货起订表", description = "订货起订表")
@Where(clause = "delete_flag = 0")
public class ScpMinOrderSettingDO extends BaseModel implements Serializable {
    @ApiModelProperty(value = "活动编码")
    @Comment("活动编码")
    @Column
    private String activityCode;

    @ApiModelProperty(value = "活动名称")
    @Comment("活动名称")
    @Column
    private String activityName;

    @ApiModelProperty(value = "活动类型")
    @Comment("活动类型")
    @Column
    private String activityType;

    @ApiModelProperty(value = "单据类型")
    @Comment("单据类型")
    @Column
    private String docType;

    /**
     * Both bounds carry date and time, so a setting can take effect or lapse partway through a
     * day.
     */
    @ApiModelProperty(value = "生效日期")
    @Comment("生效时间")
    @Column
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期")
    @Comment("失效时间")
    @Column
    private LocalDateTime validTo;

    /**
     * Declared as Boolean rather than boolean, so null stands for unset. With dynamic insert, a
     * null status is left out of the insert statement.
     */
    @ApiModelProperty(value = "是否启用,0:禁用,1:启用")
    @Comment("是否启用,0:禁用,1:启用")
    @Column
    private Boolean status;

    public String getActivityCode() {
        return this.activityCode;
    }

    public String getActivityName() {
        return this.activityName;
    }

    public String getActivityType() {
        return this.activityType;
    }

    public String getDocType() {
        return this.docType;
    }

    public LocalDateTime getValidFrom() {
        return this.validFrom;
    }

    public LocalDateTime getValidTo() {
        return this.validTo;
    }

    public Boolean getStatus() {
        return this.status;
    }

    /**
     * Each setter stores the value without validation and returns this, allowing chains such as
     * new ScpMinOrderSettingDO().setActivityCode(code).setStatus(true).
     */
    public ScpMinOrderSettingDO setActivityCode(final String activityCode) {
        this.activityCode = activityCode;
        return this;
    }

    public ScpMinOrderSettingDO setActivityName(final String activityName) {
        this.activityName = activityName;
        return this;
    }

    public ScpMinOrderSettingDO setActivityType(final String activityType) {
        this.activityType = activityType;
        return this;
    }

    public ScpMinOrderSettingDO setDocType(final String docType) {
        this.docType = docType;
        return this;
    }

    public ScpMinOrderSettingDO setValidFrom(final LocalDateTime validFrom) {
        this.validFrom = validFrom;
        return this;
    }

    public ScpMinOrderSettingDO setValidTo(final LocalDateTime validTo) {
        this.validTo = validTo;
        return this;
    }

    public ScpMinOrderSettingDO setStatus(final Boolean status) {
        this.status = status;
        return this;
    }

    /**
     * Compares by value: identity first, then type, then the inherited state, then each of the
     * seven fields in turn, stopping at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpMinOrderSettingDO)) return false;
        final ScpMinOrderSettingDO other = (ScpMinOrderSettingDO) o;
        // Asks the other object whether it accepts this class, so a subclass that narrows canEqual
        // never equals a plain instance and equality stays symmetric.
        if (!other.canEqual(this)) return false;
        // Inherited state is checked through BaseModel.equals before this class's own fields.
        if (!super.equals(o)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Null-safe comparison: two nulls match, while null against a non-null value does not.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$activityCode = this.getActivityCode();
        final Object other$activityCode = other.getActivityCode();
        if (this$activityCode == null ? other$activityCode != null : !this$activityCode.equals(other$activityCode)) return false;
        final Object this$activityName = this.getActivityName();
        final Object other$activityName = other.getActivityName();
        if (this$activityName == null ? other$activityName != null : !this$activityName.equals(other$activityName)) return false;
        final Object this$activityType = this.getActivityType();
        final Object other$activityType = other.getActivityType();
        if (this$activityType == null ? other$activityType != null : !this$activityType.equals(other$activityType)) return false;
        final Object this$docType = this.getDocType();
        final Object other$docType = other.getDocType();
        if (this$docType == null ? other$docType != null : !this$docType.equals(other$docType)) return false;
        final Object this$validFrom = this.getValidFrom();
        final Object other$validFrom = other.getValidFrom();
        if (this$validFrom == null ? other$validFrom != null : !this$validFrom.equals(other$validFrom)) return false;
        final Object this$validTo = this.getValidTo();
        final Object other$validTo = other.getValidTo();
        if (this$validTo == null ? other$validTo != null : !this$validTo.equals(other$validTo)) return false;
        return true;
    }

    /**
     * Overridden by subclasses that add state, so mixed comparisons across the hierarchy return
     * false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScpMinOrderSettingDO;
    }

    /**
     * Starts from the inherited hash and folds in each field as result times 59 plus the field's
     * hash, using 43 for null. For example, if super.hashCode() were 1 and status null, the first
     * step gives 1*59+43 = 102. Because the value depends on mutable fields, changing one while
     * the object sits in a HashSet or serves as a HashMap key makes it unfindable there.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $activityCode = this.getActivityCode();
        result = result * PRIME + ($activityCode == null ? 43 : $activityCode.hashCode());
        final Object $activityName = this.getActivityName();
        result = result * PRIME + ($activityName == null ? 43 : $activityName.hashCode());
        final Object $activityType = this.getActivityType();
        result = result * PRIME + ($activityType == null ? 43 : $activityType.hashCode());
        final Object $docType = this.getDocType();
        result = result * PRIME + ($docType == null ? 43 : $docType.hashCode());
        final Object $validFrom = this.getValidFrom();
        result = result * PRIME + ($validFrom == null ? 43 : $validFrom.hashCode());
        final Object $validTo = this.getValidTo();
        result = result * PRIME + ($validTo == null ? 43 : $validTo.hashCode());
        return result;
    }

    /**
     * Lists only the seven fields declared here, with no id or audit columns; a null field prints
     * as the text null through string concatenation.
     */
    public String toString() {
        return "ScpMinOrderSettingDO(activityCode=" + this.getActivityCode() + ", activityName=" + this.getActivityName() + ", activityType=" + this.getActivityType() + ", docType=" + this.getDocType() + ", validFrom=" + this.getValidFrom() + ", validTo=" + this.getValidTo() + ", status=" + this.getStatus() + ")";
    }
}
