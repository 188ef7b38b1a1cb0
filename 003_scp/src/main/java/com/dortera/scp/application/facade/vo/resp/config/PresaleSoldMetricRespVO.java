/*
 * Serializable response giving one activity's total sold quantity together with a list of metrics
 * for each item.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 预售销售指标响应
 */
@Data
@ApiModel("预售销售指标响应")
public class PresaleSoldMetricRespVO implements Serializable {

    private static final long serialVersionUID = -4003818113342966944L;

    @ApiModelProperty("活动ID")
    private Long activityId;

    @ApiModelProperty("总销售数量")
    private BigDecimal totalSoldQty;

    /**
     * Reuses the nested Item type of PresaleActivityRespVO for each entry rather than declaring
     * its own.
     */
    @ApiModelProperty("物料指标列表")
    private List<PresaleActivityRespVO.Item> itemMetrics;
}
