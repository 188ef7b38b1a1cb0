/*
 * Response body holding an order's payment summary: the paid amount, payment and document
 * timestamps, and one entry per receipt. Lombok generates the accessors, equals, hashCode and
 * toString, and the Swagger annotations label the fields in the API docs.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@ApiModel(value = "ScpOrderPayRespVO", description = "支付信息")
@Data
public class ScpOrderPayRespVO implements Serializable {

    @ApiModelProperty("已支付")
    private BigDecimal amt;

    @ApiModelProperty("支付时间")
    private LocalDateTime payDateTime;

    @ApiModelProperty("建单时间")
    private LocalDateTime docDateTime;

    /**
     * Has no ApiModelProperty, so the API docs show this list without a description.
     */
    private List<PayItem> itemList;

    /**
     * Each entry describes one receipt: its account type, amount, date, serial number and paying
     * account.
     */
    @Data
    public static class PayItem {

        @ApiModelProperty("账户类型")
        private String accountType;

        @ApiModelProperty("账户类型名称")
        private String accountTypeName;

        @ApiModelProperty("收款金额")
        private BigDecimal receiptAmt;

        @ApiModelProperty("收款日期")
        private LocalDateTime receiptDate;

        @ApiModelProperty("收款流水号")
        private String receiptSerial;

        @ApiModelProperty("支付账号")
        private String payAccNo;

        @ApiModelProperty("支付账户名称")
        private String payAccName;

    }

}
