/*
 * Carries the request for a store return: the business document id, an optional note, the delivery
 * method and carrier details, and a list of per-item lines. Lombok @Data generates the getters,
 * setters, equals/hashCode and toString, and the Swagger annotations describe each field in the
 * API docs. The class holds data only and has no logic. The outer class and its nested detail
 * class both implement Serializable, each with its own fixed serialVersionUID.
 */
package com.dortera.scp.application.facade.vo.boh;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 门店退货
 **/
@Data
@ApiModel(value = "StoreRtnConfirmParam", description = "门店退货参数")
public class StoreRtnConfirmParam implements Serializable {

    private static final long serialVersionUID = -3542365886389320346L;

    @ApiModelProperty(value = "业务单据id")
    private Long docId;

    @ApiModelProperty(value = "发起退货时传入，退货确认时为空")
    private String note;

    @ApiModelProperty(value = "配送方式")
    private String deliveryMethod;

    @ApiModelProperty(value = "物流公司ID")
    private Long logisCarrierId;

    @ApiModelProperty(value = "物流公司编号")
    private String logisCarrierCode;

    @ApiModelProperty(value = "物流公司名称")
    private String logisCarrierName;

    @ApiModelProperty(value = "物流配送人")
    private String logisContactName;

    @ApiModelProperty(value = "配送人联系方式")
    private String logisContactTel;

    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;

    /**
     * Each line names a detail record by id, plus its item id and code, with the received
     * quantity.
     */
    @ApiModelProperty(value = "明细")
    private List<StoreRtnConfirmDetail> details;

    @Data
    public static class StoreRtnConfirmDetail implements Serializable{

        private static final long serialVersionUID = -8342040474280563355L;

        @ApiModelProperty(value = "明细id")
        private Long id;

        @ApiModelProperty(value = "商品id")
        private Long itemId;

        @ApiModelProperty(value = "商品编码")
        private String itemCode;

        /**
         * BigDecimal keeps fractional quantities exact.
         */
        @ApiModelProperty(value = "实收数量")
        private BigDecimal qty;

    }
}
