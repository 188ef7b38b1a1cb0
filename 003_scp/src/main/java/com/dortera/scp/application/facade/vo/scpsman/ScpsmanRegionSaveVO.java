/*
 * Pairs one planner ID with a set of codes, which regionType marks as either region or store
 * codes. Because the codes are in a Set, duplicates collapse.
 */
package com.dortera.scp.application.facade.vo.scpsman;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Set;

@Getter
@Setter
public class ScpsmanRegionSaveVO implements Serializable {
    private static final long serialVersionUID = 4330048131499690115L;

    /**
     * required = true only documents the field in Swagger; no validation annotation here enforces
     * it.
     */
    @ApiModelProperty(value = "计划员ID", required = true)
    private Long scpsmanId;

    @ApiModelProperty("区域（或门店）编码")
    private Set<String> regionCodes;

    @ApiModelProperty(value = "区域类型（region-区域、store-门店）", required = true)
    private String regionType;
}
