/*
 * Maps a store excluded from a purchase-limit activity to the table
 * scp_limit_activity_blacklist_store and links it to the activity through activityId. The @Where
 * clause keeps rows whose delete_flag is not 0 out of entity queries, so soft-deleted rows drop
 * out without extra filters. DynamicInsert leaves null properties out of inserts, and
 * DynamicUpdate writes only the columns that changed. Setters return this for chaining, and
 * equality includes the BaseModel fields.
 */
package com.dortera.scp.domain.entity.activity;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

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
 * @description 限购活动黑名单门店表
 *
 */
@Data
@Accessors(chain = true)
@Entity
@Table(name = "scp_limit_activity_blacklist_store")
@org.hibernate.annotations.Table(appliesTo = "scp_limit_activity_blacklist_store", comment = "限购活动黑名单门店表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "限购活动黑名单门店表", description = "限购活动黑名单门店表")
@Where(clause = "delete_flag = 0")
@EqualsAndHashCode(callSuper = true)
public class ScpLimitActivityBlacklistStoreDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 4777556690141308177L;

    /**
     * Holds the activity id as a plain value with no JPA relationship mapping, so joins to the
     * activity have to be written explicitly.
     */
    @ApiModelProperty(value = "活动ID")
    @Comment(value = "活动ID")
    @Column(name = "activity_id")
    private Long activityId;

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
}
