/*
 * Filter for paging planner authority detail rows by master assignment id and planner id, with
 * Lombok generating the accessors and the rest inherited from AbstractOrderQueryParam.
 */
package com.dortera.scp.application.facade.vo.param.authority;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScpsmanAuthorityDPageQueryParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 4944257015832075156L;

    @ApiModelProperty(value = "计划员权限分配id")
    private Long masId;

    @ApiModelProperty(value = "计划员id")
    private Long scpsmanId;

}
