/*
 * Carries the request for an online 微企付 payment order: document id and number, amount, store,
 * company, and optional payer, payee and line-item details. The javax.validation annotations mark
 * which fields must be present when the object is validated. The nested PayDetailList holds one
 * line item per entry, with its count and amount kept as strings.
 */
package com.dortera.scp.wqfpay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel("微企付在线支付入参")
@EqualsAndHashCode(callSuper = false)
public class OnlineWqfPayOrderParamVO implements Serializable {

    private static final long serialVersionUID = 6074350548106028860L;

    @NotNull(message = "支付单据ID不能为空")
    @ApiModelProperty(value = "支付单据ID", required = true)
    private Long docId;

    @NotBlank(message = "支付单据编号不能为空")
    @ApiModelProperty(value = "支付单据编号", required = true)
    private String docNo;

    @NotNull(message = "支付金额不能为空")
    @ApiModelProperty(value = "支付金额", required = true)
    private BigDecimal amt;
    
    @NotBlank(message = "门店编码不能为空")
    @ApiModelProperty(value = "门店编码", required = true)
    private String storeCode;

    @NotBlank(message = "门店名称不能为空")
    @ApiModelProperty(value = "门店名称", required = true)
    private String storeName;

    @NotBlank(message = "公司编码不能为空")
    @ApiModelProperty(value = "公司编码", required = true)
    private String ouCode;

    @ApiModelProperty(value = "订单附加信息，备注")
    private String remark;

    private String clientIp;

    @ApiModelProperty(value = "付款人账号")
    private String payerNo;

    @ApiModelProperty(value = "付款人名称")
    private String payerName;

    @ApiModelProperty(value = "付款类型")
    private String payerType;

    @ApiModelProperty(value = "收款方信息")
    private List<PayDetailList> payDetailList;

    @ApiModelProperty(value = "商品描述")
    private String body;

    @ApiModelProperty(value = "收款方支付模块中的账号id")
    private String payeeAccountId;

    @lombok.Data
    public static class PayDetailList {

        @ApiModelProperty(value = "明细名称")
        private String itemName;

        @ApiModelProperty(value = "数量")
        private String itemCount;

        /**
         * The amount is text in yuan, not BigDecimal like amt, so this class performs no numeric
         * or range check on it.
         */
        @ApiModelProperty(value = "商品金额(单位：元) 注意：不能超高2千1百万")
        private String amount;

    }
}
