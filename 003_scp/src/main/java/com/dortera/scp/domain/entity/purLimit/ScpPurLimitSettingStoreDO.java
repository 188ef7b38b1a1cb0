/*
 * Maps one row of scp_pur_limit_setting_store, tying an activity id to a store's id, code, name
 * and operating type, plus per-store count fields. The @Where clause filters out rows whose
 * delete_flag is not 0, so soft-deleted store rows never load through this entity. Setters return
 * the entity for chaining, and equals and hashCode include inherited BaseModel fields.
 */
package com.dortera.scp.domain.entity.purLimit;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * DO:订货限购门店表
 */
@Data
@Accessors(chain = true)
@Entity
@Table(name = "scp_pur_limit_setting_store")
@org.hibernate.annotations.Table(appliesTo = "scp_pur_limit_setting_store", comment = "订货限购门店表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货限购门店表", description = "订货限购门店表")
@Where(clause = "delete_flag = 0")
@EqualsAndHashCode(callSuper = true)
public class ScpPurLimitSettingStoreDO extends BaseModel implements Serializable {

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

    @ApiModelProperty("最大起订次数")
    @Comment("最大起订次数")
    @Column
    private Integer maxNum;

    /**
     * This class places no bound between activeNum and maxNum.
     */
    @ApiModelProperty("已配次数")
    @Comment("已配次数")
    @Column
    private Integer activeNum;
}
