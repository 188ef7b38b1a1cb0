/*
 * Paged filter for business operation log entries. It filters by business type and ID, action,
 * status transition, the store and item of the affected detail, and a time window, and extends
 * AbstractOrderQueryParam with callSuper equality.
 */
package com.dortera.scp.application.facade.vo.param.config;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 业务操作日志分页查询参数
 */
@ApiModel("业务操作日志分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpBusinessOpLogPageParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务类型")
    private String businessType;

    @ApiModelProperty("业务ID")
    private Long businessId;

    @ApiModelProperty("操作")
    private String action;

    /**
     * Together, fromStatus and toStatus let a query pick out one specific transition, such as
     * entries that moved from one given status to another.
     */
    @ApiModelProperty("原状态")
    private String fromStatus;

    @ApiModelProperty("新状态")
    private String toStatus;

    @ApiModelProperty("明细门店编码")
    private String detailStoreCode;

    @ApiModelProperty("明细商品编码")
    private String detailItemCode;

    /**
     * The window bounds are zone-less LocalDateTime values. Whether the ends are inclusive is
     * decided by the query that uses them.
     */
    @ApiModelProperty("开始时间")
    private LocalDateTime startTime;

    @ApiModelProperty("结束时间")
    private LocalDateTime endTime;
}
