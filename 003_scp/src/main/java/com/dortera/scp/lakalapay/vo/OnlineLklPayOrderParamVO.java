/*
 * Holds the input for starting an online payment of one payment document, with Bean Validation
 * constraints on the required header fields. The payment can be split across payees listed as
 * nested entries. Lombok generates the accessors.
 */
package com.dortera.scp.lakalapay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "在线支付入参")
public class OnlineLklPayOrderParamVO implements Serializable {

    private static final long serialVersionUID = 6074350548106028859L;

    @ApiModelProperty(value = "支付单据ID",required = true)
    @NotNull(message = "支付单据ID不能为空")
    private Long docId;

    @ApiModelProperty(value = "支付单据编号",required = true)
    @NotBlank(message = "支付单据编号不能为空")
    private String docNo;

    /**
     * BigDecimal keeps the amount exact, with no binary floating-point rounding.
     */
    @ApiModelProperty(value = "支付金额",required = true)
    @NotNull(message = "支付金额不能为空")
    private BigDecimal amt;

    @ApiModelProperty(value = "门店编码",required = true)
    @NotBlank(message = "门店编码不能为空")
    private String storeCode;

    @ApiModelProperty(value = "门店名称",required = true)
    @NotBlank(message = "门店名称不能为空")
    private String storeName;

    @ApiModelProperty(value = "公司编码",required = true)
    @NotBlank(message = "公司编码不能为空")
    private String ouCode;

    @ApiModelProperty(value = "订单附加信息，备注")
    private String remark;

    /**
     * No Swagger annotation or constraint, so it is absent from the API model description and may
     * be null.
     */
    private String clientIp;

    @ApiModelProperty(value = "付款人账号")
    private String payerNo;

    @ApiModelProperty(value = "付款人名称")
    private String payerName;

    @ApiModelProperty(value = "付款类型")
    private String payerType;

    /**
     * No constraint covers the list or its entries, so it may be null or empty.
     */
    @ApiModelProperty(value = "收款方信息")
    private List<PayeeInfoVO> payeeInfo;

    /**
     * Here, required = true only marks fields in the API documentation; no validation annotation
     * enforces them.
     */
    @Data
    public static class PayeeInfoVO {

        @ApiModelProperty(value = "收款方名称")
        private String payeeName;

        @ApiModelProperty(value = "收款方账号",required = true)
        private String payeeAccountNo;

        @ApiModelProperty(value = "子单商户交易单号",required = true)
        private String subOutTradeNo;

        /**
         * Kept as text, unlike the BigDecimal amt, so the sum of sub-amounts is not checked
         * against amt in this class.
         */
        @ApiModelProperty(value = "子交易金额",required = true)
        private String subTradeAmount;
    }
}
