/*
 * Response value object carrying one demand order's payment details: the allocation source
 * document, the selling company, the tax-inclusive amount and the payment status. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.resp.order;

import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("订货订单支付信息")
public class ScpDemandOrderPayInfoRespVO implements Serializable {

    private static final long serialVersionUID = -7138791682639250353L;

    @ApiModelProperty("分配单据编码")
    private Long srcDocId;

    @ApiModelProperty("分配单据号")
    private String srcDocNo;

    /**
     * Annotated against the DOC_CLS set of "yst-supp", while payStatus below uses "yst-suplan", so
     * each field reads its own system's code set.
     */
    @ApiModelProperty("分配单据类别")
    @SysCode(sys ="yst-supp", mod = "DOC_CLS")
    private String srcDocCls;
    private String srcDocClsName;

    @ApiModelProperty("销售公司编码")
    private String saleOuCode;

    @ApiModelProperty("销售公司名称")
    private String saleOuName;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    /**
     * The payment status code is paired with payStatusName, which carries no annotation.
     */
    @ApiModelProperty("付款状态")
    @SysCode(sys ="yst-suplan", mod = "PAY_STATUS")
    private String payStatus;
    private String payStatusName;
}
