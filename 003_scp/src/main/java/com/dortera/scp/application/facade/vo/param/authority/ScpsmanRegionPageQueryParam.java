/*
 * Filter for a planner's regions: planner id plus optional region type, code and name, on top of
 * AbstractOrderQueryParam, with Lombok-generated getters and setters.
 */
package com.dortera.scp.application.facade.vo.param.authority;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScpsmanRegionPageQueryParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = -8254178535605308336L;

    /**
     * The required flag is Swagger documentation metadata only; no validation annotation here
     * enforces a non-null planner id.
     */
    @ApiModelProperty(value = "计划员id", required = true)
    private Long scpsmanId;

    /**
     * The documented values are region and store, but the field is a plain String.
     */
    @ApiModelProperty(value = "区域类型（region-区域、store-门店）")
    private String regionType;

    @ApiModelProperty(value = "编码")
    private String regionCode;

    @ApiModelProperty(value = "名称")
    private String regionName;

}
