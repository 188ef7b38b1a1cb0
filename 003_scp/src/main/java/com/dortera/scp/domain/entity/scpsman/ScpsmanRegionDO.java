package com.dortera.scp.domain.entity.scpsman;

import com.elitescloud.cloudt.common.base.BaseModel;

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
 * 计划员关联区域表(ScpsmanRegionDO)实体类
 */
@Entity
@Table(name = "scpsman_region")
@DynamicInsert
@DynamicUpdate
@org.hibernate.annotations.Table(appliesTo = "scpsman_region", comment = "计划员关联区域表")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(
        value = "scpsman_region",
        description = "计划员关联区域表"
)
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class ScpsmanRegionDO extends BaseModel implements Serializable {
    /**
     * 计划员主表id
     */
    @ApiModelProperty("计划员主表id")
    @Column(name = "mas_id", columnDefinition = "bigint(20) comment '计划员主表id'")
    private Long masId;
    /**
     * 区域id
     */
    @ApiModelProperty("区域id")
    @Column(name = "region_id", columnDefinition = "bigint(20) comment '区域id'")
    private Long regionId;
    /**
     * 区域code
     */
    @ApiModelProperty("区域code")
    @Column(name = "region_code", columnDefinition = "varchar(20) comment '区域code'")
    private String regionCode;
    /**
     * 区域名称
     */
    @ApiModelProperty("区域名称")
    @Column(name = "region_name", columnDefinition = "varchar(20) comment '区域名称'")
    private String regionName;
    /**
     * 区域类型：区域或门店（SCPSMAN_REGION_TYPE）
     */
    @ApiModelProperty("区域类型")
    @Column(name = "region_type", columnDefinition = "varchar(20) comment '区域类型'")
    private String regionType;
}
