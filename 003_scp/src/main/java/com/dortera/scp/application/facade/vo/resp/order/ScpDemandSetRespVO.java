/*
 * Holds the detail view of one demand set. It mirrors the page VO but lacks the item count, the
 * allocation message and the full expiry date-time, keeping only the time-of-day cutoff string.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * @Description 订货集详情返回VO
 */

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货集详情返回")
public class ScpDemandSetRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -8032987807936481000L;

    /**
     * This type code belongs to the yst-suplan DEMAND_SET_TYPE dictionary. The typeName field
     * beside it has no annotation.
     */
    @ApiModelProperty("类型")
    @SysCode(sys = "yst-suplan", mod = "DEMAND_SET_TYPE")
    private String type;

    private String typeName;

    @ApiModelProperty("订货集编码")
    private String demandCode;

    @ApiModelProperty("订货集名称")
    private String demandName;

    @ApiModelProperty("需求日期")
    private LocalDateTime demandDate;

    /**
     * Being boxed, status and isPushed may be null.
     */
    @ApiModelProperty("状态, true: 开启, false: 禁用")
    private Boolean status;

    @ApiModelProperty("是否已推送，true: 已推送，false: 未推送")
    private Boolean isPushed;

    @ApiModelProperty("订货截止时间点，格式：HH:mm:ss")
    private String expireTimeStr;

}
