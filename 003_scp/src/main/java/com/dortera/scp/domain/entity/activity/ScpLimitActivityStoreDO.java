/*
 * Maps the table of stores matched by an activity as a Hibernate entity: each row holds an
 * activity ID, the store's ID, code and name, its store_type2 value and a validity window.
 * Hibernate queries on it skip rows whose delete_flag is not 0. Its INSERT and UPDATE statements
 * carry only non-null or changed columns.
 */
package com.dortera.scp.domain.entity.activity;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * Equality and hash codes include BaseModel's fields, and setters return this for chaining.
 */
@Entity
@Table(name = "scp_limit_activity_store")
@org.hibernate.annotations.Table(appliesTo = "scp_limit_activity_store", comment = "限购活动命中门店表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "限购活动命中门店表", description = "限购活动命中门店表")
@Where(clause = "delete_flag = 0")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper=true)
public class ScpLimitActivityStoreDO extends BaseModel implements Serializable {

    /**
     * A fixed value keeps serialized forms stable while the fields stay unchanged.
     */
    private static final long serialVersionUID = 607720551191556714L;

    @ApiModelProperty(value = "活动ID")
    @Comment(value = "活动ID")
    @Column(name = "activity_id")
    private Long activityId;

    /**
     * These are plain columns, not a JPA association, so the ID, code and name hold whatever was
     * last written here.
     */
    @ApiModelProperty(value = "门店ID")
    @Comment(value = "门店ID")
    @Column(name = "store_id")
    private Long storeId;

    @ApiModelProperty(value = "门店编码")
    @Comment(value = "门店编码")
    @Column(name = "store_code")
    private String storeCode;

    @ApiModelProperty(value = "门店名称")
    @Comment(value = "门店名称")
    @Column(name = "store_name")
    private String storeName;

    @ApiModelProperty(value = "经营类型")
    @Comment(value = "经营类型")
    @Column(name = "store_type2")
    private String storeType2;

    /**
     * Like the scope-rule window, both bounds are zone-free LocalDateTime values.
     */
    @ApiModelProperty(value = "生效时间")
    @Comment(value = "生效时间")
    @Column(name = "valid_from")
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效时间")
    @Comment(value = "失效时间")
    @Column(name = "valid_to")
    private LocalDateTime validTo;
}
