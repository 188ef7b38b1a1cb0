/*
 * Serializable view model for a demand order header. It holds the demand set the order belongs to,
 * the demand date, the type, the document class, code, type and status, and the payment status,
 * with each coded value paired with a display name. It then holds the demanding warehouse or store
 * with its receiving address and contact. Lombok supplies the accessors, and equality also covers
 * the BaseViewModel fields.
 */
package com.dortera.scp.infr.dto.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 订货单
 */
@ApiModel("订货单")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpDemandOrderDTO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("订货集ID")
    private Long demandId;

    @ApiModelProperty("订货集编码")
    private String demandCode;

    @ApiModelProperty("订货集名称")
    private String demandName;

    /**
     * demandDate is a LocalDateTime, so it carries a time of day as well as a date.
     */
    @ApiModelProperty("需求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("订货类型名称")
    private String typeName;

    @ApiModelProperty("单据类别")
    private String docCls;

    @ApiModelProperty("订货单编码")
    private String docCode;

    @ApiModelProperty("单据类型")
    private String docType;

    @ApiModelProperty("单据类型名称")
    private String docTypeName;

    @ApiModelProperty("单据状态")
    private String docStatus;

    @ApiModelProperty("单据状态名称")
    private String docStatusName;

    @ApiModelProperty("付款状态")
    private String payStatus;

    @ApiModelProperty("支付状态名称")
    private String payStatusName;

    /**
     * According to their descriptions, one id/code/name triple serves both warehouses and stores,
     * and the id alone does not say which of the two it is.
     */
    @ApiModelProperty("需求仓库id/门店id")
    private Long demandWhStId;

    @ApiModelProperty("需求仓库编码/门店编码")
    private String demandWhStCode;

    @ApiModelProperty("需求仓库名称/门店名称")
    private String demandWhStName;

    @ApiModelProperty("店面等级")
    private String storeLevel;

    @ApiModelProperty("经营性质")
    private String storeType2;

    /**
     * The receiving address number is a Long, while the address parts below are free-form strings.
     */
    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;
}
