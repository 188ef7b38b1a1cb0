/*
 * Extends the activity detail fields with the record id and the owning activityId. Equals and
 * hashCode cover both the inherited fields and the added ones.
 */
package com.dortera.scp.application.facade.vo.save.config;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 活动明细保存参数：单行明细的新增（id 为空）或修改（id 非空），明细字段同 {@link ScpActivityDetailSaveVO}。
 */
@ApiModel("活动明细保存参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpActivityDetailSaveParamVO extends ScpActivityDetailSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serialized as a JSON string so that large IDs stay exact in JavaScript clients. The parent
     * class declares no id, so nothing is hidden.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * The link to the owning activity. Nothing here requires it to be set.
     */
    @ApiModelProperty("活动ID")
    private Long activityId;
}
