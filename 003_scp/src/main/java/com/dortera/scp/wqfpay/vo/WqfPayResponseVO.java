package com.dortera.scp.wqfpay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 微企付支付下单响应VO
 */
@Data
@ApiModel("微企付支付下单响应")
public class WqfPayResponseVO implements Serializable {

    private static final long serialVersionUID = 6074350548106028863L;

    @ApiModelProperty(value = "返回码，0为成功")
    private Integer code;

    @ApiModelProperty(value = "返回消息")
    private String msg;

    @ApiModelProperty(value = "支付单信息")
    private PayData data;

    @Data
    public static class PayData implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty(value = "微企付支付单号")
        private String paymentId;

        @ApiModelProperty(value = "商户支付单号（支付单据编号）")
        private String outPaymentId;

        @ApiModelProperty(value = "小程序支付信息")
        private AppletPayResult appletPayResult;
    }

    @Data
    public static class AppletPayResult implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty(value = "小程序支付链接")
        private String url;
    }
}
