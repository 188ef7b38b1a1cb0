/*
 * Request body for saving a store ordering freight rule; only storeCode is validated, so every
 * other field may arrive null.
 */
package com.dortera.scp.application.facade.vo.freight;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel(value = "ScpStoreOrderFreightSaveParamVO", description = "门店订货运费保存关键条件")
public class ScpStoreOrderFreightSaveParamVO {

    /**
     * NotBlank rejects null, empty and whitespace-only values; by its description the value is a
     * store code or the literal 'all'.
     */
    @ApiModelProperty("需求门店编码或'all'")
    @NotBlank(message = "门店编码不能为空")
    private String storeCode;

    @ApiModelProperty("需求门店名称或'全部'")
    private String storeName;

    /**
     * Written as a JSON string so IDs above 2^53 keep their precision in JavaScript; by its
     * description a value marks an edit.
     */
    @ApiModelProperty("记录ID，用于判断是否是修改")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("订货类型")
    private String orderType;

    @ApiModelProperty("运费收取方式")
    private String freightMethod;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品品类")
    private String itemCategoryCode;

    @ApiModelProperty("需求类型")
    private String demandType;

    @ApiModelProperty("运费收取比例")
    private BigDecimal freightRate;

    @ApiModelProperty("按数量收取金额")
    private BigDecimal amountPerQuantity;

    /**
     * By its description 1 means enabled and 0 disabled; no constraint enforces that range.
     */
    @ApiModelProperty("状态，1:启用，0:禁用")
    private Integer status;

}
