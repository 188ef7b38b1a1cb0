/*
 * Holds one store-order freight query entry: the order type and its name, warehouse, demand type,
 * store, item, demand quantity and tax-inclusive order amount, plus the order and order-line keys.
 * Lombok generates the accessors. @SysCode links orderType and demandType to the
 * FREIGHT_ORDER_TYPE and FREIGHT_METHOD code lists of yst-suplan.
 */
package com.dortera.scp.application.facade.vo.freight;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel(value = "ScpStoreOrderFreightQuaryParamVO", description = "门店订单运费查询条件")
public class ScpStoreOrderFreightQuaryParamVO implements Serializable {

    @ApiModelProperty("订货类型")
    @SysCode(sys = "yst-suplan", mod = "FREIGHT_ORDER_TYPE")
    private String orderType;

    private String orderTypeName;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    /**
     * Bound to the FREIGHT_METHOD code list rather than a demand-type list, despite the field's
     * name.
     */
    @ApiModelProperty("需求类型")
    @SysCode(sys = "yst-suplan", mod = "FREIGHT_METHOD")
    private String demandType;

    @ApiModelProperty("需求门店编码")
    private String storeCode;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("需求数量")
    private BigDecimal demandQuantity;

    @ApiModelProperty("订货含税金额")
    private BigDecimal planAmt;

    /**
     * ToStringSerializer writes this Long key as a JSON string, so JavaScript clients that parse
     * numbers as doubles keep every digit of values above 2^53.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("订货单主键")
    private Long orderId;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("订货单行主键")
    private Long orderDId;
}
