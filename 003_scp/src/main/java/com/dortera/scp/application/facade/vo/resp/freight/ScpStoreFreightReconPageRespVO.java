/*
 * Holds one row of a paged store freight reconciliation listing as a plain data holder. Lombok's
 * @Data generates the accessors and toString, and @EqualsAndHashCode(callSuper = true) makes
 * equality also compare the fields inherited from BaseViewModel. Both Long identifiers go to JSON
 * as strings, while amounts and quantities stay BigDecimal.
 */
package com.dortera.scp.application.facade.vo.resp.freight;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("门店运费对账单分页返回")
public class ScpStoreFreightReconPageRespVO  extends BaseViewModel  implements Serializable {

    /**
     * ToStringSerializer writes this Long as a JSON string, so clients that parse numbers as
     * doubles keep every digit of values above 2^53.
     */
    @ApiModelProperty(value  = "记录唯一ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "运费对账单编码")
    private String reconCode;

    /**
     * Serialized as a string for the same reason as id.
     */
    @ApiModelProperty(value = "门店id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long storeId;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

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

    @ApiModelProperty(value = "报货单号")
    private String bohDocCode;

    @ApiModelProperty(value = "正/逆向标识：T-正向，R-逆向")
    private String rtnType;

    @ApiModelProperty(value = "配送方式:共配/专车/自提/快递")
    @SysCode(sys = "yst-inv", mod = "DELIVERY_WAY")
    private String deliveryMethod;

    private String deliveryMethodName;

    @ApiModelProperty(value = "订货日期")
    private LocalDateTime orderDate;

    @ApiModelProperty(value = "付款时间")
    private LocalDateTime payTime;

    /**
     * Fee totals use BigDecimal so decimal amounts add up without binary rounding error.
     */
    @ApiModelProperty(value = "运费合计")
    private BigDecimal freightFee;

    @ApiModelProperty(value = "搬运费合计")
    private BigDecimal handlingFee;

    @ApiModelProperty(value = "补贴费用合计")
    private BigDecimal rebateFeeAmt;

    /**
     * Piece counts are BigDecimal too, so they can hold fractional values.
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

    private String regionName;


    @ApiModelProperty(value = "发货仓编码")
    private String shipWhCodeStr;

    @ApiModelProperty(value = "发货仓")
    private String shipWhNameStr;

    /**
     * Nothing in this class checks qtyFrom against qtyTo, or handlingQtyFrom against
     * handlingQtyTo.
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
