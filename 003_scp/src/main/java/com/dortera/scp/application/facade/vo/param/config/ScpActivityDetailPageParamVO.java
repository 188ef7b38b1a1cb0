/*
 * Paged query for the detail rows of one activity, narrowed by store code, item code and ordering
 * status. It extends AbstractOrderQueryParam, and the callSuper equality includes the inherited
 * fields.
 */
package com.dortera.scp.application.facade.vo.param.config;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 活动明细分页查询参数
 */
@ApiModel("活动明细分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpActivityDetailPageParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("活动ID")
    private Long activityId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("商品编码")
    private String itemCode;

    /**
     * A status code that matches orderStatus in ScpActivityDetailRespVO, not its display name.
     */
    @ApiModelProperty("订货状态")
    private String orderStatus;
}
