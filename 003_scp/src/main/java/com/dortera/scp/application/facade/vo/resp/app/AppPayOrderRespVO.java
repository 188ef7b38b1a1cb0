/*
 * Carries a payment order's details to app clients as a JSON response body. It holds the linked
 * source document, order code and ID, seller, type and payment-status codes with their name
 * fields, the delivery address as codes plus display names, and the creation time, countdown text,
 * online-payment flag and payer. Lombok @Data generates the accessors, equals, hashCode and
 * toString. Jackson writes both Long IDs as strings, so clients that parse JSON numbers as doubles
 * keep every digit; recvAddrNo has no such serializer and stays numeric.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 支付订单
 * </p>
 */
@Data
@ApiModel("支付订单详情")
public class AppPayOrderRespVO implements Serializable {

    /**
     * Pins the Java serialization version, so changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8625377458211198658L;

    /**
     * 关联单据号
     */
    @ApiModelProperty("关联单据号")
    private String srcDocNo;

    /**
     * 关联单据类别
     */
    @ApiModelProperty("关联单据类别")
    private String srcDocCls;

    /**
     * 关联单据ID
     */
    @ApiModelProperty("关联单据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long srcDocId;

    /**
     * 订货单编码
     */
    @ApiModelProperty("订货单编码")
    private String docCode;

    /**
     * 订货单ID
     */
    @ApiModelProperty("订货单ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long docId;

    /**
     * 销售方编码
     */
    @ApiModelProperty("销售方编码")
    private String saleOuCode;

    /**
     * 销售方名称
     */
    @ApiModelProperty("销售方名称")
    private String saleOuName;

    /**
     * 单据类型
     */
    @ApiModelProperty("单据类型")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_TYPE")
    private String docType;

    /**
     * Display name paired with the docType code. It has no annotations, so Jackson still writes it
     * through the Lombok getter, but Swagger shows no description for it.
     */
    private String docTypeName;

    /**
     * 付款状态
     */
    @ApiModelProperty("付款状态")
    @SysCode(sys = "yst-suplan", mod = "PAY_STATUS")
    private String payStatus;

    /**
     * Display name paired with the payStatus code. Like docTypeName, it is serialized but carries
     * no Swagger description or SysCode mapping.
     */
    private String payStatusName;

    /**
     * 收货地址号
     */
    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    /**
     * 收货联系人
     */
    @ApiModelProperty("收货联系人")
    private String recvContactName;

    /**
     * 收货联系电话
     */
    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    /**
     * 收货国家
     */
    @ApiModelProperty("收货国家")
    private String recvCountry;

    /**
     * 收货省
     */
    @ApiModelProperty("收货省")
    private String recvProvince;

    /**
     * 收货市
     */
    @ApiModelProperty("收货市")
    private String recvCity;

    /**
     * 收货区县
     */
    @ApiModelProperty("收货区县")
    private String recvCounty;

    /**
     * 收货详细地址
     */
    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    /**
     * 收货国家名称
     */
    @ApiModelProperty("收货国家名称")
    private String recvCountryName;

    /**
     * 收货省名称
     */
    @ApiModelProperty("收货省名称")
    private String recvProvinceName;

    /**
     * 收货市名称
     */
    @ApiModelProperty("收货市名称")
    private String recvCityName;

    /**
     * 收货区县名称
     */
    @ApiModelProperty("收货区县名称")
    private String recvCountyName;

    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    /**
     * 倒计时
     */
    @ApiModelProperty("倒计时")
    private String countdown;

    /**
     * 在线支付标识
     */
    @ApiModelProperty("在线支付标识")
    private Boolean onlinePayFlag;

    /**
     * 付款人
     */
    @ApiModelProperty("付款人")
    private String payerName;

}
