/*
 * Query parameters for mini-program feature switches, accepting a single feature code, a list of
 * codes, or both, with Lombok @Data generating accessors, equals and hashCode.
 */
package com.dortera.scp.application.facade.vo.param.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "小程序功能开关查询参数")
@Data
public class AppFeatureSwitchQueryParamVO implements Serializable {

    private static final long serialVersionUID = 7855681148798231790L;


    @ApiModelProperty(value = "功能编码")
    private String featureCode;

    /***
     * 功能编码集合
     */
    @ApiModelProperty(value = "功能编码列表")
    private List<String> featureCodes;
}
