/*
 * Holds two Long counts for an activity detail statistic, store count and item row count,
 * documented for Swagger.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("配置活动明细统计返回")
@Data
public class ScpActivityDetailStatRespVO implements Serializable {
    private static final long serialVersionUID = 3590215586632642006L;
    @ApiModelProperty(value = "门店数")
    private Long storeCount;

    @ApiModelProperty(value = "商品行数")
    private Long itemRows;
}
