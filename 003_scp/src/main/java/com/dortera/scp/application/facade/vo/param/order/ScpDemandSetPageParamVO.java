/*
 * Holds the filters for a query of demand sets: type, code, name, a demand-date range, a status
 * flag and a pushed flag. These sit on top of the fields inherited from AbstractOrderQueryParam.
 * With callSuper true, equality and toString cover the inherited fields as well.
 */
package com.dortera.scp.application.facade.vo.param.order;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * <p>Title: ScpDemandSetPageParamVO</p>
 * <p>Description: 订货集查询VO</p>
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@ApiModel("订货集查询参数")
public class ScpDemandSetPageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("订货集编码")
    private String demandCode;

    @ApiModelProperty("订货集名称")
    private String demandName;

    @ApiModelProperty("需求日期开始")
    private LocalDateTime demandDateFrom;

    @ApiModelProperty("需求日期结束")
    private LocalDateTime demandDateTo;

    /**
     * Both flags are Boolean, so null leaves them unset rather than false. For the wrapper field
     * isPushed, Lombok generates getIsPushed and setIsPushed.
     */
    @ApiModelProperty("状态")
    private Boolean status;

    @ApiModelProperty("是否已推送")
    private Boolean isPushed;
}
