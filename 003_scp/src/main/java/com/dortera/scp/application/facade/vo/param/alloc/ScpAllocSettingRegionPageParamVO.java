/*
 * Carries the query for a paged, ordered listing tied to one activity. masId must be non-null,
 * which Bean Validation checks when the parameter is validated.
 */
package com.dortera.scp.application.facade.vo.param.alloc;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import javax.validation.constraints.NotNull;

/**
 * equals, hashCode and toString include the inherited paging and ordering fields as well as masId.
 */
@ApiModel("订货强配活动查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ScpAllocSettingRegionPageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty(value = "活动ID")
    @NotNull(message = "活动ID不能为空")
    private Long masId;

}
