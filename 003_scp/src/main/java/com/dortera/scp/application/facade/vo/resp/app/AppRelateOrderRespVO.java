/*
 * Response object that carries one document linked to an app order back to the client: the selling
 * company, the source document's number, class and id, its payment status, time, tax-inclusive
 * amount and payer, and a nested list of item lines. Lombok generates the accessors and Swagger
 * annotations label each field for API docs.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * APP订货单关联单据返回对象
 */
@Data
@ApiModel("订货单关联单据信息")
public class AppRelateOrderRespVO implements Serializable {

    /**
     * Fixed version id, so serialized instances stay compatible while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 4891499920429376377L;

    /**
     * One item line of the linked document, with its own quantity and amount.
     */
    @Data
    public static class ItemRespVO{

        @ApiModelProperty("商品编码")
        private String itemCode;

        @ApiModelProperty("商品名称")
        private String itemName;

        @ApiModelProperty("商品属性")
        private String itemAttrName;

        @ApiModelProperty("别名")
        private String anotherName;

        @ApiModelProperty("数量")
        private BigDecimal qty;

        @ApiModelProperty("金额")
        private BigDecimal amt;

        @ApiModelProperty("订货单位")
        private String uom;

        private String uomName;

    }

    @ApiModelProperty("销售公司编码")
    private String saleOuCode;

    @ApiModelProperty("销售公司名称")
    private String saleOuName;

    @ApiModelProperty("关联单据号")
    private String srcDocNo;

    @ApiModelProperty("关联单据类别")
    private String srcDocCls;

    /**
     * Written to JSON as a string so JavaScript clients keep all digits of long ids beyond 2^53.
     */
    @ApiModelProperty("关联单据ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long srcDocId;

    /**
     * Status code drawn from the PAY_STATUS set of the yst-suplan system.
     */
    @ApiModelProperty("付款状态")
    @SysCode(sys = "yst-suplan",mod = "PAY_STATUS")
    private String payStatus;

    private String payStatusName;

    /**
     * Documented to API users as the allocation time, despite the field name.
     */
    @ApiModelProperty("分配时间")
    private LocalDateTime createTime;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("付款人")
    private String payerName;

    @ApiModelProperty("明细")
    private List<ItemRespVO> itemList;

}
