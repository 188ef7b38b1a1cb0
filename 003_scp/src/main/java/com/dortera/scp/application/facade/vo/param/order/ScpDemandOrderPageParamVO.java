/*
 * Holds the filters for a paged query on demand orders, extending an auth query parameter type.
 * Lombok generates the accessors, and Swagger annotations describe the fields in the API docs.
 */
package com.dortera.scp.application.facade.vo.param.order;


import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;

/**
 * With callSuper = true, equals and hashCode also compare the fields inherited from
 * ScpsmanAuthQueryParam, not only the ones declared here.
 */
@Data
@ApiModel("订货订单查询参数")
@EqualsAndHashCode(callSuper = true)
public class ScpDemandOrderPageParamVO extends ScpsmanAuthQueryParam {
    @ApiModelProperty("类型")
    private String type;
    @ApiModelProperty("订货集编码")
    private String demandCode;
    @ApiModelProperty("订货单编码")
    private String docCode;
    @ApiModelProperty("单据状态")
    private String docStatus;
    @ApiModelProperty("单据状态集合")
    private List<String> docStatusList;
    @ApiModelProperty("门店编码/仓库编码")
    private String demandWhStCode;
    @ApiModelProperty("供应仓库编码")
    private String suppWhCode;
    @ApiModelProperty("需求日期开始")
    private LocalDateTime demandDateFrom;
    @ApiModelProperty("需求日期结束")
    private LocalDateTime demandDateTo;


    /**
     * This uses the name attribute rather than value, so Swagger takes the text as the property's
     * name instead of its description.
     */
    @ApiModelProperty(name = "商品编码")
    private List<String> itemCodes;
    @ApiModelProperty("门店编码/仓库编码集合")
    private List<String> demandWhStCodes;
    @ApiModelProperty("供应仓库编码集合")
    private List<String> suppWhCodes;
    @ApiModelProperty(name = "供应类型")
    private String supplyType;
    /**
     * Initialised to false, so it reads false unless set; the boxed type still lets a caller set
     * it to null.
     */
    @ApiModelProperty(name = "是否已行维度")
    private Boolean isHeader = false;
    @ApiModelProperty(name = "付款状态,待支付：WAIT_PAY，已付款：PAYED，无需支付：NO_PAY")
    private String payStatus;
    @ApiModelProperty(name = "单据类型")
    private String docType;

    @ApiModelProperty("付款状态集合")
    private List<String> payStatusList;
    @ApiModelProperty("单据类型集合")
    private List<String> docTypeList;

    @ApiModelProperty("是否评价，true：已评价，false：未评价")
    private Boolean replyFlag;

    private String username;

    @ApiModelProperty("创建日期开始")
    private LocalDateTime createTimeFrom;
    @ApiModelProperty("创建日期结束")
    private LocalDateTime createTimeTo;

    private List<Long> authIds;

    @ApiModelProperty("审批状态")
    private String apprStatus;

    @ApiModelProperty("业务类型")
    private String businessType;

    @ApiModelProperty("创建人ID")
    private Long creatorId;

    /**
     * Boxed and without a default, unlike isHeader, so it starts as null.
     */
    @ApiModelProperty("是否已收货")
    private Boolean isReceived;

}
