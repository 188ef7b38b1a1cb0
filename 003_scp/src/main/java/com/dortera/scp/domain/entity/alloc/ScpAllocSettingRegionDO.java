/*
 * Maps one region row of a forced-allocation activity to scp_alloc_setting_region, tying a region
 * code and name to an activity through masId. The same @Where filter hides rows whose delete_flag
 * is not 0. Lombok's equals/hashCode include the BaseModel fields.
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
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * @Description 订货强配区域表
 */
@Entity
@Table(name = "scp_alloc_setting_region")
@org.hibernate.annotations.Table(appliesTo = "scp_alloc_setting_region", comment = "订货强配区域表" )
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货强配区域表",description = "订货强配区域表")
@Where(clause = "delete_flag = 0")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class ScpAllocSettingRegionDO extends BaseModel implements Serializable {


    /**
     * A plain Long with no JPA association, so Hibernate performs no join and the activity must be
     * looked up separately.
     */
    @ApiModelProperty(value = "活动ID")
    @Comment(value = "活动ID")
    @Column
    private Long masId;

    /**
     * regionName is stored alongside the code, so this row keeps its own copy of the name as it
     * was written.
     */
    @ApiModelProperty(value = "区域编码")
    @Comment(value = "区域编码")
    @Column
    private String region;

    @ApiModelProperty(value = "区域名称")
    @Comment(value = "区域名称")
    @Column
    private String regionName;


}
