package com.dortera.scp.application.facade.vo.resp.freight;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 门店运费对账单详情
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("门店运费对账单详情")
public class ScpStoreFreightReconRespVO extends BaseViewModel implements Serializable {

    /**
     * 记录唯一ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * 运费对账单编码
     */
    @ApiModelProperty("运费对账单编码")
    private String reconCode;

    /**
     * 门店id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("门店id")
    private Long storeId;

    /**
     * 门店编码
     */
    @ApiModelProperty("门店编码")
    private String storeCode;

    /**
     * 门店名称
     */
    @ApiModelProperty("门店名称")
    private String storeName;

    /**
     * 门店国家编码
     */
    @ApiModelProperty("门店国家编码")
    private String countryCode;
    /**
     * 门店国家名称
     */
    @ApiModelProperty("门店国家名称")
    private String countryName;

    /**
     * 门店省编码
     */
    @ApiModelProperty("门店省编码")
    private String provinceCode;

    /**
     * 门店省名称
     */
    @ApiModelProperty("门店省名称")
    private String provinceName;

    /**
     * 门店市编码
     */
    @ApiModelProperty("门店市编码")
    private String cityCode;

    /**
     * 门店市名称
     */
    @ApiModelProperty("门店市名称")
    private String cityName;

    /**
     * 门店区编码
     */
    @ApiModelProperty("门店区编码")
    private String districtCode;

    /**
     * 门店区名称
     */
    @ApiModelProperty("门店区名称")
    private String districtName;

    /**
     * 报货单号
     */
    @ApiModelProperty("报货单号")
    private String bohDocCode;

    /**
     * 正/逆向标识：T-正向，R-逆向
     */
    @ApiModelProperty("正/逆向标识：T-正向，R-逆向")
    private String rtnType;

    /**
     * 配送方式:共配/专车/自提/快递
     */
    @ApiModelProperty("配送方式:共配/专车/自提/快递")
    private String deliveryMethod;
    /**
     * 配送方式名称:共配/专车/自提/快递
     */
    private String deliveryMethodName;

    /**
     * 订货日期
     */
    @ApiModelProperty("订货日期")
    private LocalDateTime orderDate;

    /**
     * 付款时间
     */
    @ApiModelProperty("付款时间")
    private LocalDateTime payTime;

    /**
     * 付款状态名称
     */
    private String payStatusName;

    /**
     * 运费合计
     */
    @ApiModelProperty("运费合计")
    private BigDecimal freightFee;

    /**
     * 搬运费合计
     */
    @ApiModelProperty("搬运费合计")
    private BigDecimal handlingFee;

    /**
     * 补贴费用合计
     */
    @ApiModelProperty("补贴费用合计")
    private BigDecimal rebateFeeAmt;

    /**
     * 搬运费件数
     */
    @ApiModelProperty("搬运费件数")
    private BigDecimal handlingQty;

    /**
     * 运费件数
     */
    @ApiModelProperty("运费件数")
    private BigDecimal freightQty;

    /**
     * 拆零件数
     */
    @ApiModelProperty("拆零件数")
    private BigDecimal splitQty;

    /**
     * 运费计费类型
     */
    @ApiModelProperty("运费计费类型")
    private String pricingType;
    /**
     * 运费计费类型名称
     */
    private String pricingTypeName;

    /**
     * 运费计算规则
     */
    @ApiModelProperty("运费计算规则")
    private String freightRuleText;

    /**
     * 搬运费规则
     */
    @ApiModelProperty("搬运费规则")
    private String handlingRuleText;

    /**
     * 运费补贴规则
     */
    @ApiModelProperty("运费补贴规则")
    private String freightSubsidyRuleText;

    /**
     * 搬运费补贴规则
     */
    @ApiModelProperty("搬运费补贴规则")
    private String handlingSubsidyRuleText;

    /**
     * 区域名称
     */
    private String regionName;

    /**
     * 搬运费拆零件数
     */
    private BigDecimal handlingSplitQty;

    /**
     * 运费拆零件数
     */
    private BigDecimal freightSplitQty;
}
