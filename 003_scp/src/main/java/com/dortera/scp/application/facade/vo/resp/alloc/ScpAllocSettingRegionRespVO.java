/*
 * Response row for one region in a forced allocation activity. It is linked to the activity by
 * masId and carries the region code with its name.
 */
package com.dortera.scp.application.facade.vo.resp.alloc;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 订货强配区域明细
 */
@ApiModel("订货强配区域返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpAllocSettingRegionRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("活动ID")
    private Long masId;

    /**
     * Holds the region code, while regionName carries its display text.
     */
    @ApiModelProperty("区域编码")
    private String region;

    @ApiModelProperty("区域名称")
    private String regionName;
}
