/*
 * Maps one purchase-limit activity header to the scp_pur_limit_setting table as a JPA entity, with
 * Lombok generating chained setters and equality that includes inherited fields. The Hibernate
 * @Where clause adds delete_flag = 0 to every entity query, so soft-deleted rows stay invisible
 * through this mapping, while @DynamicInsert and @DynamicUpdate put only set or changed columns
 * into the generated SQL.
 */
package com.dortera.scp.domain.entity.purLimit;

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
 * <p>
 * 订货限购表 
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "scp_pur_limit_setting")
@org.hibernate.annotations.Table(appliesTo = "scp_pur_limit_setting", comment = "订货限购表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "订货限购表", description="订货限购表")
@Where(clause = "delete_flag = 0")
public class ScpPurLimitSettingDO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "活动编码")
    @Comment("活动编码")
    @Column
    private String activityCode;
    @ApiModelProperty(value = "活动名称")
    @Comment("活动名称")
    @Column
    private String activityName;
    @ApiModelProperty(value = "活动类型")
    @Comment("活动类型")
    @Column
    private String activityType;
    @ApiModelProperty(value = "单据类型")
    @Comment("单据类型")
    @Column
    private String docType;
    /**
     * Stored as a LocalDateTime with no zone, so the validity window is only as consistent as the
     * local time that writers use.
     */
    @ApiModelProperty(value = "生效日期")
    @Comment("生效时间")
    @Column
    private LocalDateTime validFrom;
    @ApiModelProperty(value = "失效日期")
    @Comment("失效时间")
    @Column
    private LocalDateTime validTo;
    @ApiModelProperty(value = "是否启用,0:禁用,1:启用")
    @Comment("是否启用,0:禁用,1:启用")
    @Column
    private Boolean status;

}
