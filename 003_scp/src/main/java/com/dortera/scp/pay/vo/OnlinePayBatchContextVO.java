/*
 * Carries one batch online payment: a single aggregate payment number and the documents it covers,
 * each with its id, number, class prefix and amount. Lombok @Data generates the accessors, and
 * Serializable lets instances be serialized whole.
 */
package com.dortera.scp.pay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 批量在线支付上下文（聚合单号 + 单据列表）。
 */
@Data
@ApiModel("批量在线支付上下文")
public class OnlinePayBatchContextVO implements Serializable {

    private static final long serialVersionUID = 1371825670818821859L;

    @ApiModelProperty("聚合支付单号")
    private String outPaymentId;

    /**
     * Holds the documents grouped under outPaymentId; nothing in this class ties the sum of their
     * amt values to any total.
     */
    @ApiModelProperty("聚合支付单据")
    private List<DocItem> docs;

    @Data
    public static class DocItem implements Serializable {
        private static final long serialVersionUID = 4323565818521604047L;
        @ApiModelProperty("单据ID")
        private Long docId;
        @ApiModelProperty("单据编号")
        private String docNo;
        @ApiModelProperty("单据类别前缀")
        private String docCls;
        @ApiModelProperty("单据金额")
        private BigDecimal amt;
    }
}
