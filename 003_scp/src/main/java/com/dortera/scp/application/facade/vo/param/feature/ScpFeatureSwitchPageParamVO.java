/*
 * Holds the filters for a paged query of feature switches: an exact feature code, a partial name
 * and a switch status, added to the inherited paging and ordering fields.
 */
package com.dortera.scp.application.facade.vo.param.feature;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ApiModel("功能开关分页查询参数")
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ScpFeatureSwitchPageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty("功能编码")
    private String featureCode;

    @ApiModelProperty("功能名称(模糊)")
    private String featureNameLike;

    /**
     * This is a free string; ENABLE/DISABLE are listed in the annotation only.
     */
    @ApiModelProperty("开关状态:ENABLE/DISABLE")
    private String switchStatus;

}
