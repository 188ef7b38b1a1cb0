/*
 * Carries a demand-set template to create or update: type, document type code, store, region, a
 * daily deadline time and a start-to-end date window.
 */
package com.dortera.scp.application.facade.vo.save.order;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalTime;

/**
 * 订货集模板保存参数
 */
@ApiModel("订货集模板保存参数")
@Data
public class ScpOrderTemplateSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serialized as a JSON string to keep large IDs exact in JavaScript clients.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("模板类型")
    private String type;

    @ApiModelProperty("单据类型")
    private String docType;

    @ApiModelProperty("应用门店代码")
    private String storeCode;

    @ApiModelProperty("应用门店名称")
    private String storeName;

    @ApiModelProperty("所属区域")
    private String regionCode;

    /**
     * A time of day with no date attached.
     */
    @ApiModelProperty("订单截至时间点")
    private LocalTime deadlineTime;

    /**
     * Nothing here checks that startDate is on or before endDate, or that either one is present.
     */
    @ApiModelProperty("开始日期")
    private LocalDate startDate;

    @ApiModelProperty("结束日期")
    private LocalDate endDate;
}
