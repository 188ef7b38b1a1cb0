/*
 * Holds the fields of one payment order request in a serializable bean; Lombok's @Data generates
 * its getters, setters, equals, hashCode and toString, and the Swagger annotations describe most
 * fields for API documentation.
 */
package com.dortera.scp.pay.vo;

import com.tenpay.business.entpay.mse.sdk.model.Goods;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Data
@ApiModel("支付订单请求参数")
public class PayOrderReqDTO implements Serializable {

    /**
     * A fixed serial version lets serialized instances stay readable after recompiles, as long as
     * this value and the field layout stay compatible.
     */
    private static final long serialVersionUID = 8492354934168504003L;

    @ApiModelProperty(value = "平台支付单号")
    private String outPaymentId;

    /**
     * The boxed Long means an unset amount reads as null, not zero.
     */
    @ApiModelProperty(value = "支付金额")
    private Long amount;

    @ApiModelProperty(value = "币种")
    private String currency;

    @ApiModelProperty(value = "过期时间")
    private Date expireTime;

    @ApiModelProperty(value = "收款商户Id")
    private String entId;

    @ApiModelProperty(value = "收款商户名称")
    private String entName;

    @ApiModelProperty(value = "订单附加信息")
    private String memo;

    /**
     * Starts as an empty mutable list, so a new request has no goods rather than null, though the
     * generated setter can still replace it with null.
     */
    private List<Goods> goods = new ArrayList<>();

    private String attachment;

    @ApiModelProperty(value = "设备号")
    private String deviceId;

    @ApiModelProperty(value = "用户终端IP")
    private String payerClientIp;

    @ApiModelProperty(value = "用户UA")
    private String payerUa;

    @ApiModelProperty(value = "下单时间")
    private Date createTime;

    @ApiModelProperty(value = "提货方式")
    private String pickType;

    @ApiModelProperty(value = "提货描述")
    private String pickDescription;

    @ApiModelProperty(value = "门店编号")
    private String storeId;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    @ApiModelProperty(value = "区域编码")
    private String storeAreaCode;

    @ApiModelProperty(value = "分账标识")
    private String profitAllocationFlag;

    @ApiModelProperty(value = "小程序路径")
    private String mpPath;

    @ApiModelProperty(value = "付款人名称")
    private String payerName;

    @ApiModelProperty(value = "付款类型")
    private String payerType;

}
