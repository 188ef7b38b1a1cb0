/*
 * Maps one store row of the minimum-order setting table to a JPA entity. Each row holds the
 * store's identity, its business type and two order counters, next to the audit and tenant columns
 * inherited from BaseModel. Hibernate adds delete_flag = 0 to queries on this entity, so
 * soft-deleted rows are not returned. Inserts and updates list only the non-null or changed
 * columns.
 */
package com.dortera.scp.domain.entity.minOrder;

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
 * <p>
 * 订货起订门店表
 * </p>
 *
 */
@Entity
@Table(name = "scp_min_order_setting_store")
@org.hibernate.annotations.Table(appliesTo = "scp_min_order_setting_store", comment = "订货起订门店表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货起订门店表", description = "订货起订门店表")
@Where(clause = "delete_flag = 0")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ScpMinOrderSettingStoreDO extends BaseModel implements Serializable {

    @ApiModelProperty("活动ID")
    @Comment("活动ID")
    @Column
    private Long masId;

    @ApiModelProperty("门店ID")
    @Comment("门店ID")
    @Column
    private Long storeId;

    @ApiModelProperty("门店编码")
    @Comment("门店编码")
    @Column
    private String storeCode;

    @ApiModelProperty("门店名称")
    @Comment("门店名称")
    @Column
    private String storeName;

    @ApiModelProperty("经营类型")
    @Comment("经营类型")
    @Column
    private String storeType2;

    /**
     * Both counters are boxed Integers, so an unset column reads as null rather than zero, and a
     * null value is left out of the insert.
     */
    @ApiModelProperty("最大起订次数")
    @Comment("最大起订次数")
    @Column
    private Integer maxNum;

    @ApiModelProperty("已配次数")
    @Comment("已配次数")
    @Column
    private Integer activeNum;
}
