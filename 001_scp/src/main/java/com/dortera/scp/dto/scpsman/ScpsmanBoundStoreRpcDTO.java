/*
 * Holds a planner ID and the list of stores bound to that planner, with getters and setters
 * generated by Lombok.
 */
package com.dortera.scp.dto.scpsman;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class ScpsmanBoundStoreRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "计划员ID", required = true)
    private Long scpsmanId;

    @ApiModelProperty(value = "门店列表", required = true)
    private List<ScpsmanBoundStoreItemDTO> stores;
}
