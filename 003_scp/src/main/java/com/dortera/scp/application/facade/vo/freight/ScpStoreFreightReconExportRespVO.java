/*
 * A serializable data holder whose API model describes it as a store freight reconciliation export
 * row. Its fields cover reconciliation and order codes, store location, order and payment times,
 * fee totals, piece counts, rule texts and quantity bounds, with no behaviour of its own.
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
import java.time.LocalDateTime;

@Data
@ApiModel(value = "ScpStoreFreightReconExportRespVO", description = "门店运费对账单导出")
public class ScpStoreFreightReconExportRespVO implements Serializable {

    /**
     * Long ids are written to JSON as strings through ToStringSerializer, which keeps values above
     * 2^53 exact for clients that read JSON numbers as doubles; storeId is handled the same way.
     */
    @ApiModelProperty(value = "记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "运费对账单编码")
    private String reconCode;

    @ApiModelProperty(value = "报货单号")
    private String bohDocCode;

    @ApiModelProperty(value = "配送方式:共配/专车/自提/快递")
    @SysCode(sys = "yst-inv", mod = "DELIVERY_WAY")
    private String deliveryMethod;

    /**
     * Carries no annotation, so it has no Swagger description and no code-set link of its own.
     */
    private String deliveryMethodName;

    @ApiModelProperty(value = "门店id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long storeId;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    @ApiModelProperty(value = "门店区域名称")
    private String regionName;

    @ApiModelProperty(value = "门店国家编码")
    private String countryCode;

    @ApiModelProperty(value = "门店国家名称")
    private String countryName;

    @ApiModelProperty(value = "门店省编码")
    private String provinceCode;

    @ApiModelProperty(value = "门店省名称")
    private String provinceName;

    @ApiModelProperty(value = "门店市编码")
    private String cityCode;

    @ApiModelProperty(value = "门店市名称")
    private String cityName;

    @ApiModelProperty(value = "门店区编码")
    private String districtCode;

    @ApiModelProperty(value = "门店区名称")
    private String districtName;

    @ApiModelProperty(value = "订货日期")
    private LocalDateTime orderDate;

    @ApiModelProperty(value = "付款时间")
    private LocalDateTime payTime;

    @ApiModelProperty(value = "支付状态")
    private String payStatusName;

    /**
     * Money totals use BigDecimal, so amounts keep an exact decimal scale rather than binary
     * floating-point rounding.
     */
    @ApiModelProperty(value = "运费合计")
    private BigDecimal freightFee;

    @ApiModelProperty(value = "搬运费合计")
    private BigDecimal handlingFee;

    @ApiModelProperty(value = "补贴费用合计")
    private BigDecimal rebateFeeAmt;

    /**
     * Piece counts are BigDecimal as well, so they can hold fractional quantities.
     */
    @ApiModelProperty(value = "搬运费件数")
    private BigDecimal handlingQty;

    @ApiModelProperty(value = "运费件数")
    private BigDecimal freightQty;

    @ApiModelProperty(value = "拆零件数")
    private BigDecimal splitQty;

    @ApiModelProperty(value = "运费计费类型")
    private String pricingType;

    @ApiModelProperty(value = "运费计算规则")
    private String freightRuleText;

    @ApiModelProperty(value = "搬运费规则")
    private String handlingRuleText;

    @ApiModelProperty(value = "运费补贴规则")
    private String freightSubsidyRuleText;

    @ApiModelProperty(value = "搬运费补贴规则")
    private String handlingSubsidyRuleText;

    @ApiModelProperty(value = "是否计算搬运费")
    private String calcHandlingFeeStr;

    @ApiModelProperty(value = "发货仓编码")
    private String shipWhCodeStr;

    @ApiModelProperty(value = "发货仓")
    private String shipWhNameStr;

    private BigDecimal freightMinQty;

    private BigDecimal handlingMinQty;

    private BigDecimal handlingSplitQty;

    private BigDecimal freightSplitQty;

    private String pricingHandleType;

    @ApiModelProperty(value = "运费单价")
    private BigDecimal freightUnitPrice;

    @ApiModelProperty(value = "搬运费单价")
    private BigDecimal handlingUnitPrice;

    private String rtnTypeStr;

    private String rtnType;

    /**
     * Range bounds, like every field here, have no default and stay null until set.
     */
    @ApiModelProperty(value = "运费数量从")
    private BigDecimal qtyFrom;

    @ApiModelProperty(value = "运费数量至")
    private BigDecimal qtyTo;

    @ApiModelProperty(value = "搬运数量从")
    private BigDecimal handlingQtyFrom;

    @ApiModelProperty(value = "搬运数量至")
    private BigDecimal handlingQtyTo;
}
