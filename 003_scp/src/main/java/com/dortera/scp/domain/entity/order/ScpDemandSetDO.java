/*
 * JPA entity for table scp_demand_set, one demand set. It holds a type, code, name, demand date
 * and Boolean status. It also holds a pushed flag, the text results of the allocation computation
 * and of the push, and an ordering cutoff time. The Hibernate annotations work as in the order
 * reply entity: only non-null or changed columns are written, and rows with delete_flag other than
 * 0 are filtered out. Because isPushed is a wrapper Boolean, Lombok names its accessors
 * getIsPushed and setIsPushed. Chained setters allow calls such as new
 * ScpDemandSetDO().setDemandCode(code).setIsPushed(false).
 */
package com.dortera.scp.domain.entity.order;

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
 * 订货集
 */

@Entity
@Table(name = "scp_demand_set")
@org.hibernate.annotations.Table(appliesTo = "scp_demand_set", comment = "订货集")
@DynamicInsert
@DynamicUpdate
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "订货集", description = "订货集")
@Accessors(chain = true)
@Where(clause = "delete_flag = 0")
public class ScpDemandSetDO extends BaseModel implements Serializable {

    /**
     * 类型
     */
    @ApiModelProperty("类型")
    @Comment("类型")
    @Column
    private String type;

    /**
     * 订货集编码
     */
    @ApiModelProperty("订货集编码")
    @Comment("订货集编码")
    @Column
    private String demandCode;

    /**
     * 订货集名称
     */
    @ApiModelProperty("订货集名称")
    @Comment("订货集名称")
    @Column
    private String demandName;

    /**
     * 需求日期
     */
    @ApiModelProperty("需求日期")
    @Comment("需求日期")
    @Column
    private LocalDateTime demandDate;

    /**
     * 状态
     */
    @ApiModelProperty("状态")
    @Comment("状态")
    @Column
    private Boolean status;

    /**
     * 是否已推送
     */
    @ApiModelProperty("是否已推送")
    @Comment("是否已推送")
    @Column
    private Boolean isPushed;

    /**
     * 计算分配结果
     */
    @ApiModelProperty("计算分配结果")
    @Comment("计算分配结果")
    @Column
    private String computeMsg;

    /**
     * 推送结果
     */
    @ApiModelProperty("推送结果")
    @Comment("推送结果")
    @Column
    private String pushMsg;

    /**
     * The yyyy-MM-dd HH:mm:ss pattern is only documentation text; nothing on this field enforces
     * it. LocalDateTime carries no time zone, so callers must agree on the zone in which the
     * cutoff applies.
     */
    @ApiModelProperty(value = "订货截止时间点，格式：yyyy-MM-dd HH:mm:ss")
    @Comment("订货截止时间点,格式：yyyy-MM-dd HH:mm:ss")
    @Column
    private LocalDateTime expireTime;

}
