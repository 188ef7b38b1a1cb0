/*
 * Request that names one planner and a set of codes, where regionType says whether the codes are
 * regions or stores.
 */
package com.dortera.scp.dto.scpsman;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Set;

@Getter
@Setter
public class ScpsmanRegionRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "计划员ID", required = true)
    private Long scpsmanId;

    /**
     * Unlike the other two fields, this one is not marked required, so callers may omit it.
     */
    @ApiModelProperty(value = "区域（或门店）编码")
    private Set<String> regionCodes;

    @ApiModelProperty(value = "区域类型（region-区域、store-门店）", required = true)
    private String regionType;
}
