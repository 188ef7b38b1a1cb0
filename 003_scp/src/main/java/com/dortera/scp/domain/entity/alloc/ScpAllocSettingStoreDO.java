/*
 * Maps one row of the scp_alloc_setting_store table, which holds a store's forced-allocation
 * setting under a parent record identified by masId. The row copies in the store's identity fields
 * and keeps two counters, one for allowed allocations and one for used allocations; the id, audit
 * and tenant columns come from BaseModel.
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

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * The Where clause makes Hibernate add delete_flag = 0 to every query on this entity, so
 * soft-deleted rows are never loaded. DynamicInsert and DynamicUpdate limit the SQL to non-null or
 * changed columns, and the chained setters return this.
 */
@Entity
@Table(name = "scp_alloc_setting_store")
@org.hibernate.annotations.Table(appliesTo = "scp_alloc_setting_store", comment = "订货强配门店表")
@DynamicInsert
@DynamicUpdate
@Data
@ApiModel(value = "订货强配门店表", description = "订货强配门店表")
@EqualsAndHashCode(callSuper = true)
@Where(clause = "delete_flag = 0")
@Accessors(chain = true)
public class ScpAllocSettingStoreDO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "活动ID")
    @Comment("活动ID")
    @Column
    private Long masId;

    @ApiModelProperty(value = "门店ID")
    @Comment("门店ID")
    @Column
    private Long storeId;

    @ApiModelProperty(value = "门店编码")
    @Comment("门店编码")
    @Column
    private String storeCode;

    @ApiModelProperty(value = "门店名称")
    @Comment("门店名称")
    @Column
    private String storeName;

    @ApiModelProperty(value = "经营类型")
    @Comment("经营类型")
    @Column
    private String storeType2;

    @ApiModelProperty(value = "最大强配次数")
    @Comment(value = "最大强配次数")
    @Column
    private Integer maxNum;

    @ApiModelProperty(value = "已配次数")
    @Comment(value = "已配次数")
    @Column
    private Integer allocNum;
}
