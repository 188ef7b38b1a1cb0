/*
 * Holds one demand-order row's item, demanding store or warehouse, supplier and quantity data,
 * with flags for whether the row was pushed or calculated. Lombok's @Data supplies accessors,
 * equals/hashCode and toString, and the class holds no logic of its own.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 订货订单计算实体
 * </p>
 */
@Data
@ApiModel(value = "订货订单计算实体")
public class ScpDemandOrderComputeVO implements Serializable {

    private static final long serialVersionUID = 9083982178660690049L;

    /**
     * ToStringSerializer writes this Long as a JSON string, so 123 becomes "123". Large IDs then
     * keep their exact digits in JavaScript clients, which lose precision above 2^53.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "订货订单明细主键ID")
    private Long id;

    @ApiModelProperty(value = "订货订单编码")
    private String docCode;

    @ApiModelProperty(value = "订货订单状态")
    private String docStatus;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "需求门店/仓库ID")
    private Long demandWhStId;

    @ApiModelProperty(value = "需求门店/仓库编码")
    private String demandWhStCode;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "商品id")
    private Long itemId;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**
     * Per its description, this field holds either a supply warehouse ID or a supplier ID. Nothing
     * in the class records which one.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "供应仓库id、供应商id")
    private Long suppWhId;

    @ApiModelProperty(value = "供应仓库编码、供应商编码")
    private String suppWhCode;

    @ApiModelProperty(value = "供应仓库名称、供应商名称")
    private String suppWhName;

    /**
     * Unlike the other ID fields, ouId has no ToStringSerializer, so it is written as a JSON
     * number.
     */
    @ApiModelProperty(value = "采购公司ID")
    private Long ouId;

    @ApiModelProperty(value = "采购公司编码")
    private String ouCode;

    @ApiModelProperty(value = "订货单位")
    private String unit;

    /**
     * Lombok's equals compares BigDecimal fields with equals, which includes scale, so 1.0 and
     * 1.00 are unequal.
     */
    @ApiModelProperty(value = "拆分需求数量")
    private BigDecimal allocationDeQuantity;

    @ApiModelProperty(value = "计划数量")
    private BigDecimal planQuantity;

    /**
     * Both flags are boxed Booleans, so they start as null, which is distinct from false.
     */
    @ApiModelProperty(value = "是否推送")
    private Boolean isPushed;

    @ApiModelProperty(value = "是否已计算")
    private Boolean isCalculated;
}
