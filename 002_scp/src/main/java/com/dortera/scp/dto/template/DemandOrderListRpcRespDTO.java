/*
 * One row of the order-template list result; Lombok's @Data generates accessors, equals, hashCode
 * and toString, and Serializable lets the row be serialized.
 */
package com.dortera.scp.dto.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Date;

@Data
@ApiModel(description = "模板列表结果")
public class DemandOrderListRpcRespDTO implements Serializable {

    @ApiModelProperty(value = "订货模板id")
    private Long id;

    @ApiModelProperty(value = "订货模板编号")
    private String demandTemCode;

    @ApiModelProperty(value = "订货模板名称")
    private String demandTemName;

    /**
     * Start and end dates use java.util.Date while createTime uses LocalDateTime, so code that
     * compares them must convert between the two time APIs.
     */
    @ApiModelProperty(value = "起始日期")
    private Date startDate;

    @ApiModelProperty(value = "截止日期")
    private Date endDate;

    @ApiModelProperty(value = "详细日期")
    private String detailedTime;

    /**
     * Boxed Integer, so the status can be null as well as 1 (enabled) or 0 (disabled).
     */
    @ApiModelProperty(value = "状态，1:启用，0:禁用")
    private Integer demandTemStatus;

    @ApiModelProperty(value = "商品种数")
    private BigDecimal typeNumber;

    @ApiModelProperty(value = "创建人")
    private String creator;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;
}
