/*
 * Carries the inputs and results of a per-store freight and handling fee calculation as a plain
 * data object. The store, business type and delivery method identify the request, and the item
 * list supplies the goods. The remaining fields hold quantities, unit prices, minimum-order
 * thresholds and range bounds, kept separately for freight and for handling. Lombok generates the
 * accessors, equality and string form, and the validation constraints take effect only when a
 * validator is run on the object.
 */
package com.dortera.scp.application.facade.vo.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import static java.math.BigDecimal.ZERO;

/**
 * The generated equals and hashCode cover every field, including the item list, so two results
 * compare equal only when their items do too.
 */
@Data
@ApiModel("门店运费计算结果返回")
public class StoreFreightFeeCalcCommonVO implements Serializable {

    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty(value = "业务类型", required = true)
    @NotBlank(message = "业务类型不能为空")
    private String businessType;

    @ApiModelProperty(value = "配送方式", required = true)
    @NotBlank(message = "配送方式不能为空")
    private String deliveryMethod;

    @ApiModelProperty("搬运费合计")
    private BigDecimal handlingFee;


    @ApiModelProperty("运费合计")
    private BigDecimal freightFee;

    @ApiModelProperty("补贴运费合计")
    private BigDecimal rebateFeeAmt;

    @ApiModelProperty("计费类型")
    private String pricingType;

    @ApiModelProperty("搬运费计费类型")
    private String pricingHandleType;

    @ApiModelProperty("计价规则主键")
    private String pricingRuleId;

    /**
     * Starting at zero rather than null lets a caller add quantities to this total without a null
     * check on first use.
     */
    @ApiModelProperty("总运费数量")
    private BigDecimal freightQty = ZERO;

    @ApiModelProperty("总搬运费数量")
    private BigDecimal handlingQty = ZERO;

    @ApiModelProperty("运费最小起订数量")
    private BigDecimal freightMinQty;

    @ApiModelProperty("搬运最小起订数量")
    private BigDecimal handlingMinQty;

    @ApiModelProperty("运费单价")
    private BigDecimal freightUnitPrice;

    @ApiModelProperty("最小计费量单价")
    private BigDecimal minUnitPrice;

    @ApiModelProperty("搬运费单价")
    private BigDecimal handlingUnitPrice;

    @ApiModelProperty("搬运费拆零数量")
    private BigDecimal handlingSplitQty;

    @ApiModelProperty("运费拆零数量")
    private BigDecimal freightSplitQty;

    @ApiModelProperty("是否超出起订量")
    private Boolean overFreightMinQty;

    @ApiModelProperty("是否超出起订量")
    private Boolean overHandlingMinQty;

    @ApiModelProperty("数量从")
    private BigDecimal qtyFrom;

    @ApiModelProperty("数量至")
    private BigDecimal qtyTo;

    @ApiModelProperty("数量从")
    private BigDecimal handlingQtyFrom;

    @ApiModelProperty("数量至")
    private BigDecimal handlingQtyTo;

    /**
     * NotEmpty checks size as well as null, so validation rejects both a missing list and an empty
     * one.
     */
    @ApiModelProperty(value = "商品明细", required = true)
    @NotEmpty(message = "商品明细")
    private List<StoreItemVO> storeItems;


    /**
     * Static nesting lets items be built without an instance of the outer object.
     */
    @Data
    @ApiModel("商品明细")
    public static class StoreItemVO implements Serializable {

        @ApiModelProperty(value = "商品SPU编码", required = true)
        private String spuCode;

        @ApiModelProperty(value = "商品编码", required = true)
        private String itemCode;

        @ApiModelProperty(value = "数量", required = true)
        private BigDecimal qty;

        /**
         * The wrapper Boolean flags on items default to false, so a flag left unset reads false
         * rather than null.
         */
        @ApiModelProperty("是否计算运费:0-否 1-是")
        private Boolean freightCalcFlag = false;

        @ApiModelProperty("是否计算搬运费")
        private Boolean calcHandlingFee = false;

        @ApiModelProperty("物料配送类型")
        private String itemType2;

        /**
         * Defaults to 0, the not-split code, when the caller does not set it.
         */
        @ApiModelProperty(value = "是否拆零商品", notes = "0:否 1:化学品拆零 2:非化学品拆零")
        private Integer isSplitItem = 0;

        @ApiModelProperty(value = "是否预售")
        private Boolean preSaleStatus = false;
    }

}
