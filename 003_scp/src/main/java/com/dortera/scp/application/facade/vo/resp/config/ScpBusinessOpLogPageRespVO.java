/*
 * One entry of a paged business operation log. It records which business record and detail
 * changed, the action, the status before and after, who acted, when, and a remark.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 业务操作日志
 */
@ApiModel("业务操作日志分页返回")
@Data
public class ScpBusinessOpLogPageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ToStringSerializer writes the ID as a JSON string, so long values above 2^53 reach
     * JavaScript clients without losing precision.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("业务类型")
    private String businessType;

    /**
     * Unlike id, businessId has no serializer, so it is written as a JSON number.
     */
    @ApiModelProperty("业务ID")
    private Long businessId;

    @ApiModelProperty("明细门店编码")
    private String detailStoreCode;

    @ApiModelProperty("明细商品编码")
    private String detailItemCode;

    @ApiModelProperty("操作类型")
    private String action;

    @ApiModelProperty("原状态")
    private String fromStatus;

    @ApiModelProperty("新状态")
    private String toStatus;

    @ApiModelProperty("操作人")
    private String operator;

    @ApiModelProperty("操作时间")
    private LocalDateTime opTime;

    @ApiModelProperty("备注")
    private String remark;
}
