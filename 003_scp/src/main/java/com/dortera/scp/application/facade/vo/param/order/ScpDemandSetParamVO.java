/*
 * Holds the filters for a demand-set (订货集) query. Instances come from the Lombok builder. Only
 * type is required; the other fields stay null when unset.
 */
package com.dortera.scp.application.facade.vo.param.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;

@ApiModel("订货集查询参数")
@Builder
@Data
public class ScpDemandSetParamVO implements Serializable {

    private static final long serialVersionUID = -3413197168012944004L;

    @ApiModelProperty(value = "类型，0:门店，1:仓库",required = true)
    @NotBlank(message = "订单集类型不能为空")
    private String type;

    @ApiModelProperty(value = "订货集编码")
    private String demandCode;

    @ApiModelProperty(value = "订货集名称")
    private String demandName;

    @ApiModelProperty(value = "状态")
    private Boolean status;

    @ApiModelProperty(value = "需求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "是否已推送")
    private Boolean isPushed;

    private LocalDateTime expireTime;

    private List<String> demandNames;

}
