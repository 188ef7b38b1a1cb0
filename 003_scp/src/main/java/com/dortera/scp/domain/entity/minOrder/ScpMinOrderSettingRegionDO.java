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
* @desc 订货起订区域表
*/
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_min_order_setting_region")
@org.hibernate.annotations.Table(appliesTo = "scp_min_order_setting_region", comment = "订货起订区域表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货起订区域表", description = "订货起订区域表")
@Where(clause = "delete_flag = 0")
public class ScpMinOrderSettingRegionDO extends BaseModel implements Serializable {

    /**
     * 活动ID
     */
    @ApiModelProperty(value = "活动ID")
    @Comment("活动ID")
    @Column
    private Long masId;

    /**
     * 区域编码
     */
    @ApiModelProperty(value = "区域编码")
    @Comment("区域编码")
    @Column
    private String region;

    /**
     * 区域名称
     */
    @ApiModelProperty(value = "区域名称")
    @Comment("区域名称")
    @Column
    private String regionName;
}
