/*
 * Lombok data object for one store's freight reconciliation record. It holds the store's identity
 * and region codes, the delivery order and its timestamps, fee totals, billed quantities and rule
 * descriptions. Jackson writes the Long ids as JSON strings through ToStringSerializer.
 */
package com.dortera.scp.infr.dto.freight;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScpStoreFreightReconDTO extends BaseViewModel implements Serializable {

    @ApiModelProperty("运费对账单编码")
    private String reconCode;

    /*
     * ----------------------
     * 门店信息
     * ----------------------
     */
    @ApiModelProperty("门店id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long storeId;
    @ApiModelProperty("门店编码")
    private String storeCode;
    @ApiModelProperty("门店名称")
    private String storeName;
    @ApiModelProperty("门店国家编码")
    private String countryCode;
    @ApiModelProperty("门店省编码")
    private String provinceCode;
    @ApiModelProperty("门店市编码")
    private String cityCode;
    @ApiModelProperty("门店区编码")
    private String districtCode;

    /*
     * ----------------------
     * 配送信息
     * ----------------------
     */
    @ApiModelProperty("报货单号")
    private String bohDocCode;
    /**
     * Held as a plain String; the listed values are only described here and nothing in this class
     * enforces them.
     */
    @ApiModelProperty("配送方式:共配/专车/自提/快递")
    private String deliveryMethod;
    @ApiModelProperty("订货日期")
    private LocalDateTime orderDate;
    @ApiModelProperty("付款时间")
    private LocalDateTime payTime;

    /*
     * ----------------------
     * 费用明细
     * ----------------------
     */
    @ApiModelProperty("运费合计")
    private BigDecimal freightFee;
    /**
     * Each fee total is a BigDecimal, so amounts keep exact decimal scale instead of binary
     * floating-point rounding.
     */
    @ApiModelProperty("搬运费合计")
    private BigDecimal handlingFee;
    @ApiModelProperty("补贴费用合计")
    private BigDecimal rebateFeeAmt;

    /*
     * ----------------------
     * 计费数量
     * ----------------------
     */
    @ApiModelProperty("搬运费件数")
    private BigDecimal handlingQty;
    /**
     * Quantities are BigDecimal rather than integers, so fractional piece counts can be stored.
     */
    @ApiModelProperty("运费件数")
    private BigDecimal freightQty;
    @ApiModelProperty("拆零件数")
    private BigDecimal splitQty;

    /*
     * ----------------------
     * 计费规则
     * ----------------------
     */
    @ApiModelProperty("运费计费类型")
    private String pricingType;
    /**
     * The rule fields carry descriptive text only; no rule is parsed or applied in this class.
     */
    @ApiModelProperty("运费计算规则")
    private String freightRuleText;
    @ApiModelProperty("搬运费规则")
    private String handlingRuleText;
    @ApiModelProperty("运费补贴规则")
    private String freightSubsidyRuleText;
    @ApiModelProperty("搬运费补贴规则")
    private String handlingSubsidyRuleText;

    /*
     * ----------------------
     * 其他信息
     * ----------------------
     */
    @ApiModelProperty("租户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tenantId;
}
