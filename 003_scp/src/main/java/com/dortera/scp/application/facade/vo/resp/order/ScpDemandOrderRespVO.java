/*
 * Response view model for one demand order's details, sent out as JSON. It carries the order set's
 * identity and its own identity, status codes with matching display-name fields, the demand
 * warehouse or store, the receiving address as both codes and names, and the money totals. It has
 * no behaviour of its own beyond the accessors Lombok generates.
 */
package com.dortera.scp.application.facade.vo.resp.order;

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
import java.util.List;

/**
 * Lombok generates the accessors, equals and hashCode; callSuper = true makes equality also
 * compare the fields inherited from BaseViewModel.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货订单详情返回")
public class ScpDemandOrderRespVO extends BaseViewModel implements Serializable {

    /**
     * A fixed serial version keeps previously serialized instances readable; changing it breaks
     * their deserialization.
     */
    private static final long serialVersionUID = -907881127597842218L;

    /**
     * ToStringSerializer writes the Long as a JSON string, so JavaScript clients don't lose
     * precision on ids above 2^53.
     */
    @ApiModelProperty("订货集ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long demandId;

    @ApiModelProperty("订货集编码")
    private String demandCode;

    @ApiModelProperty("订货集名称")
    private String demandName;

    @ApiModelProperty("订货单编码")
    private String docCode;

    @ApiModelProperty("单据类别")
    private String docCls;

    @ApiModelProperty("单据状态")
    private String docStatus;

    private String docStatusName;

    @ApiModelProperty("类型")
    private String type;

    private String typeName;

    @ApiModelProperty("单据类型")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_TYPE")
    private String docType;

    private String docTypeName;

    @ApiModelProperty(value = "付款状态")
    @SysCode(sys = "yst-suplan", mod = "PAY_STATUS")
    private String payStatus;

    private String payStatusName;

    @ApiModelProperty("商品分类")
    private List<String> itemCates;

    /**
     * One id field holds either a warehouse or a store, and it is also sent as a string.
     */
    @ApiModelProperty("需求仓库id/门店id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long demandWhStId;

    @ApiModelProperty("需求仓库编码/门店编码")
    private String demandWhStCode;

    @ApiModelProperty("需求仓库名称/门店名称")
    private String demandWhStName;

    @ApiModelProperty("需求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("门店经营性质")
    private String storeType2;

    @ApiModelProperty("店面等级")
    private String storeLevel;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Unlike the ids above, this Long has no string serializer, so it goes out as a JSON number.
     */
    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty(value = "收货联系人")
    private String recvContactName;

    @ApiModelProperty(value = "收货联系电话")
    private String recvContactTel;

    @ApiModelProperty(value = "收货国家")
    private String recvCountry;

    @ApiModelProperty(value = "收货省")
    private String recvProvince;

    @ApiModelProperty(value = "收货市")
    private String recvCity;

    @ApiModelProperty(value = "收货区县")
    private String recvCounty;

    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty(value = "收货国家名称")
    private String recvCountryName;

    @ApiModelProperty(value = "收货省名称")
    private String recvProvinceName;

    @ApiModelProperty(value = "收货市名称")
    private String recvCityName;

    @ApiModelProperty(value = "收货区县名称")
    private String recvCountyName;

    /**
     * Amounts use BigDecimal so decimal values stay exact.
     */
    @ApiModelProperty("未支付金额")
    private BigDecimal noPayAmt;

    @ApiModelProperty("订单总金额")
    private BigDecimal amt;

    @ApiModelProperty("小程序端-合计数量")
    private BigDecimal itemTotalCount;

    @ApiModelProperty("商品金额合计")
    private BigDecimal goodAmt;

    @ApiModelProperty("运费合计")
    private BigDecimal freightAmt;

    private Long count;

}
