/*
 * Carries the new predicted safety and target quantities for one existing record, chosen by id. No
 * field has a validation constraint, so any of them may arrive null.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 安全库存-目标库存 更新参数
 */
@Data
@ApiModel("预测目标库存安全库存更新")
public class ScpPredictStStockUpdateParam implements Serializable {
    /**
     * Written to JSON as a string by ToStringSerializer, so large ids keep their full precision in
     * JavaScript clients.
     */
    @ApiModelProperty(value = "记录唯一ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;
    /**
     * 预测安全库存
     */
    @ApiModelProperty(value = "预测安全库存")
    private BigDecimal predSafetyQty;
    /**
     * 预测目标库存
     */
    @ApiModelProperty(value = "预测安全库存")
    private BigDecimal predTargetQty;

}
