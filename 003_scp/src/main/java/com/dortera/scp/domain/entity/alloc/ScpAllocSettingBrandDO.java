/*
 * Maps rows of scp_alloc_setting_brand as a JPA entity holding masId, a brand code and a brand
 * name, on top of the columns inherited from BaseModel. Hibernate appends delete_flag = 0 to
 * entity queries, so rows whose flag is set are not loaded. Inserts leave out null columns, and
 * updates write only changed columns. Setters return this so that calls can be chained, and
 * equals, hashCode and toString cover the three own fields, with the first two also folding in the
 * superclass result.
 */
package com.dortera.scp.domain.entity.alloc;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 订货强配品牌表[scp_alloc_setting_brand]
 */
@Entity
@Table(name = "scp_alloc_setting_brand")
@org.hibernate.annotations.Table(appliesTo = "scp_alloc_setting_brand", comment = "订货强配品牌表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货强配品牌表", description = "订货强配品牌表")
@Where(clause = "delete_flag = 0")
public class ScpAllocSettingBrandDO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "活动ID")
    @Comment(value = "活动ID")
    @Column
    private Long masId;

    @ApiModelProperty(value = "品牌编码")
    @Comment(value = "品牌编码")
    @Column
    private String brand;

    @ApiModelProperty(value = "品牌名称")
    @Comment(value = "品牌名称")
    @Column
    private String brandName;

    public ScpAllocSettingBrandDO() {}

    public Long getMasId() {
        return masId;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public ScpAllocSettingBrandDO setMasId(Long masId) {
        this.masId = masId;
        return this;
    }

    public ScpAllocSettingBrandDO setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public ScpAllocSettingBrandDO setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScpAllocSettingBrandDO)) return false;
        final ScpAllocSettingBrandDO other = (ScpAllocSettingBrandDO) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps equals symmetric
        // when one side is a subclass.
        if (!other.canEqual(this)) return false;
        // Base-model fields must also match. The own fields are then compared null-safely, with
        // two nulls counting as equal.
        if (!super.equals(o)) return false;
        final Object this$masId = this.getMasId();
        final Object other$masId = other.getMasId();
        if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId)) return false;
        final Object this$brand = this.getBrand();
        final Object other$brand = other.getBrand();
        if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScpAllocSettingBrandDO;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field as result*59 plus that field's
        // hash, where a null field adds 43. With super hash h and all three fields null, the
        // result is ((h*59+43)*59+43)*59+43, wrapping on int overflow.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $masId = this.getMasId();
        result = result * PRIME + ($masId == null ? 43 : $masId.hashCode());
        final Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only the three own fields, so inherited columns such as id are not printed.
        return "ScpAllocSettingBrandDO(masId=" + this.getMasId() + ", brand=" + this.getBrand() + ", brandName=" + this.getBrandName() + ")";
    }
}
