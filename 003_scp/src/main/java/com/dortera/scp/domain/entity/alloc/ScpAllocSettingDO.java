/*
 * Maps one forced-allocation order activity to the scp_alloc_setting table through JPA. Lombok
 * adds accessors, setters that return the object for chaining, and equals/hashCode that also
 * compare the BaseModel fields. Hibernate's @Where adds delete_flag = 0 to entity loads, so
 * soft-deleted rows never appear. @DynamicInsert and @DynamicUpdate limit the SQL to non-null or
 * changed columns.
 */
package com.dortera.scp.domain.entity.alloc;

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
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * @Description 订货强配表
 */
@Entity
@Table(name = "scp_alloc_setting")
@org.hibernate.annotations.Table(appliesTo = "scp_alloc_setting", comment = "订货强配表" )
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货强配表",description = "订货强配表")
@Where(clause = "delete_flag = 0")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class ScpAllocSettingDO extends BaseModel implements Serializable {


    @ApiModelProperty(value = "活动编码")
    @Comment(value = "活动编码")
    @Column
    private String activityCode;

    @ApiModelProperty(value = "活动名称")
    @Comment(value = "活动名称")
    @Column
    private String activityName;

    @ApiModelProperty(value = "活动类型")
    @Comment(value = "活动类型")
    @Column
    private String activityType;

    @ApiModelProperty(value = "单据类型")
    @Comment(value = "单据类型")
    @Column
    private String docType;

    /**
     * Together with validTo this bounds when the activity applies; LocalDateTime carries no zone,
     * so both ends mean whatever zone the writer used.
     */
    @ApiModelProperty(value = "生效日期")
    @Comment(value = "生效时间")
    @Column
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期")
    @Comment(value = "失效时间")
    @Column
    private LocalDateTime validTo;

    @ApiModelProperty(value = "是否启用,0:禁用,1:启用")
    @Comment(value = "是否启用,0:禁用,1:启用")
    @Column
    private Boolean status;


}
