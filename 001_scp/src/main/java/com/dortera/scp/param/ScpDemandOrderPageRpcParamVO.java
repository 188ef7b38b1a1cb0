/*
 * Holds the filter criteria for a paged demand-order query sent over RPC. It has no logic of its
 * own: Lombok's @Data generates the getters, setters, equals, hashCode and toString, and the
 * Swagger annotations only describe the fields in generated API docs.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 订货订单分页查询参数VO
 *
 */
@Data
@ToString(callSuper = true)
@ApiModel(value = "订货订单查询参数")
public class ScpDemandOrderPageRpcParamVO {

    @ApiModelProperty(value = "类型")
    private String type;
    @ApiModelProperty(value = "订货集编码")
    private String demandCode;
    @ApiModelProperty(value = "订货单编码")
    private String docCode;
    /**
     * The single status and the status list below are separate fields, and this class does not
     * reconcile them.
     */
    @ApiModelProperty(value = "单据状态")
    private String docStatus;
    @ApiModelProperty(value = "单据状态集合")
    private List<String> docStatusList;
    @ApiModelProperty(value = "门店编码/仓库编码")
    private String demandWhStCode;
    @ApiModelProperty(value = "供应仓库编码")
    private String suppWhCode;
    /**
     * The bounds of this range are independent fields, and either may be null.
     */
    @ApiModelProperty(value = "需求日期开始")
    private LocalDateTime demandDateFrom;
    @ApiModelProperty(value = "需求日期结束")
    private LocalDateTime demandDateTo;
    @ApiModelProperty(name = "商品编码")
    private List<String> itemCodes;
    @ApiModelProperty(value = "门店编码/仓库编码集合")
    private List<String> demandWhStCodes;
    @ApiModelProperty(value = "供应仓库编码集合")
    private List<String> suppWhCodes;
    @ApiModelProperty(name = "供应类型")
    private String supplyType;
    /**
     * This is the only field with a default value, so an unset value reads as false, while the
     * other Boolean fields stay null until set.
     */
    @ApiModelProperty(name = "是否已行维度")
    private Boolean isHeader = Boolean.FALSE;
    @ApiModelProperty(name = "付款状态,待支付：WAIT_PAY，已付款：PAYED，无需支付：NO_PAY")
    private String payStatus;
    @ApiModelProperty(name = "单据类型")
    private String docType;
    @ApiModelProperty(value = "付款状态集合")
    private List<String> payStatusList;
    @ApiModelProperty(value = "单据类型集合")
    private List<String> docTypeList;
    @ApiModelProperty(value = "是否评价，true：已评价，false：未评价")
    private Boolean replyFlag;
    /**
     * Like authIds, this field has no Swagger annotation, so neither appears in the generated API
     * docs.
     */
    private String username;
    @ApiModelProperty(value = "创建日期开始")
    private LocalDateTime createTimeFrom;
    @ApiModelProperty(value = "创建日期结束")
    private LocalDateTime createTimeTo;
    private List<Long> authIds;
    @ApiModelProperty(value = "列表查询")
    private Boolean listFlag ;
    @ApiModelProperty(value = "是否已推送")
    private Boolean isPushed;

}
