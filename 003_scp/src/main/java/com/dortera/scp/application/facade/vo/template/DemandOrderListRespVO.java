/*
 * Plain data holder for one order-template row in a list response. @Data generates getters,
 * setters, equals, hashCode and toString, and Serializable allows rows to be written with Java
 * serialization.
 */
package com.dortera.scp.application.facade.vo.template;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Date;

@Data
@ApiModel(description = "模板列表结果")
public class DemandOrderListRespVO implements Serializable {

    @ApiModelProperty("订货模板id")
    private Long id;

    @ApiModelProperty("订货模板编号")
    private String demandTemCode;

    @ApiModelProperty("订货模板名称")
    private String demandTemName;

    @ApiModelProperty("单据类型")
    private String docType;

    /**
     * The date range uses java.util.Date, while createTime uses LocalDateTime, so the two kinds of
     * time values need separate conversion.
     */
    @ApiModelProperty("起始日期")
    private Date startDate;

    @ApiModelProperty("截止日期")
    private Date endDate;

    @ApiModelProperty("详细日期")
    private String detailedTime;

    /**
     * Boxed Integer, so null is possible besides 1 (enabled) and 0 (disabled).
     */
    @ApiModelProperty("状态，1:启用，0:禁用")
    private Integer demandTemStatus;

    /**
     * A count of product kinds, held as BigDecimal rather than an integer type.
     */
    @ApiModelProperty("商品种数")
    private BigDecimal typeNumber;

    @ApiModelProperty("创建人")
    private String creator;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
}
