/*
 * Carries one result row of a store order freight query: the order and line keys, the warehouse,
 * store and item identifiers, the demand quantity, the tax-inclusive order amount and the freight
 * amount. It extends BaseModel and is Serializable, so Lombok's equals and hashCode also cover the
 * inherited fields. The order type and demand type fields hold codes tagged with @SysCode, and
 * each has a plain name field beside it.
 */
package com.dortera.scp.application.facade.vo.freight;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 门店订单运费查询返回
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ScpStoreOrderFreightQuaryRespVO", description = "门店订单运费查询返回")
public class ScpStoreOrderFreightQuaryRespVO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "订货类型")
    @SysCode(sys = "yst-suplan", mod = "FREIGHT_ORDER_TYPE")
    private String orderType;

    /**
     * Display name for orderType; it has no annotation of its own, and no logic in this class
     * fills it.
     */
    private String orderTypeName;
    @ApiModelProperty(value = "仓库编码")
    private String whCode;

    @ApiModelProperty(value = "仓库名称")
    private String whName;

    @ApiModelProperty(value = "需求类型")
    @SysCode(sys = "yst-suplan", mod = "FREIGHT_METHOD")
    private String demandType;

    private String demandTypeName;

    @ApiModelProperty(value = "需求门店编码")
    private String storeCode;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "需求数量(订货含税金额)")
    private BigDecimal demandQuantity;

    @ApiModelProperty(value = "订货含税金额")
    private BigDecimal planAmt;

    /**
     * Long keys are written to JSON as strings so that JavaScript clients, whose numbers are exact
     * only up to 2^53, do not round large IDs.
     */
    @ApiModelProperty(value = "订货单主键")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long orderId;

    /**
     * Serialized as a string for the same reason as orderId.
     */
    @ApiModelProperty(value = "订货单行主键")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long orderDId;

    @ApiModelProperty(value = "运费金额")
    private BigDecimal freightAmt;

}
