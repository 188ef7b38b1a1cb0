/*
 * Carries the details of one demand order: its demand set, document codes, target warehouse or
 * store, delivery address and the amounts paid from each account type. It is a plain Lombok data
 * holder with no behaviour of its own. Several code fields carry a SysCode annotation and are each
 * followed by a matching Name field.
 */
package com.dortera.scp.param;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Lombok generates getters, setters, toString, equals and hashCode for every field declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("订货订单详情返回")
public class ScpDemandOrderRpcParam extends BaseViewModel implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after edits to the class; changing this
     * value makes previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = -7417162566050074463L;
    @ApiModelProperty("订货集ID")
    private Long demandId;
    @ApiModelProperty("订货集编码")
    private String demandCode;
    @ApiModelProperty("订货集名称")
    private String demandName;
    @ApiModelProperty("订货单编码")
    private String docCode;
    @ApiModelProperty("单据类别")
    @SysCode(sys = "yst-suplan", mod = "OB_DOC_CLS")
    private String docCls;
    /**
     * This field has no SysCode or ApiModelProperty annotation, so it is set separately from
     * docCls; the same holds for each other Name field.
     */
    private String docClsName;
    @ApiModelProperty("业务类型")
    @SysCode(sys = "yst-suplan", mod = "BUSINESS_TYPE")
    private String businessType;
    private String businessTypeName;
    @ApiModelProperty("单据状态")
    @SysCode(sys = "yst-suplan", mod = "DEO_STATUS")
    private String docStatus;
    private String docStatusName;
    @ApiModelProperty("单据类型")
    private String docType;
    private String docTypeName;
    @ApiModelProperty("付款状态")
    private String payStatus;
    private String payStatusName;
    @ApiModelProperty("类型")
    @SysCode(sys = "yst-suplan", mod = "DEMAND_SET_TYPE")
    private String type;
    private String typeName;
    @ApiModelProperty("需求仓库id/门店id")
    private Long demandWhStId;
    @ApiModelProperty("需求仓库编码/门店编码")
    private String demandWhStCode;
    @ApiModelProperty("需求仓库名称/门店名称")
    private String demandWhStName;
    @ApiModelProperty("需求日期")
    private LocalDateTime demandDate;
    @ApiModelProperty("经营性质")
    @SysCode(sys = "yst-supp", mod = "STORE_TYPE2")
    private String storeType2;
    private String storeType2Name;
    @ApiModelProperty("店面等级")
    private String storeLevel;
    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;
    @ApiModelProperty("收货联系人")
    private String recvContactName;
    @ApiModelProperty("收货联系电话")
    private String recvContactTel;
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

    @ApiModelProperty("装修门店")
    private String renovationStore;

    /**
     * BigDecimal equals also compares scale, so 10.0 and 10.00 differ; compare these amounts with
     * compareTo.
     */
    @ApiModelProperty("在线账户支付金额")
    private BigDecimal creditAccAmt;
    @ApiModelProperty("补贴账户支付金额")
    private BigDecimal flzhAccAmt;
    @ApiModelProperty("储值账户支付金额")
    private BigDecimal storeAccAmt;
    /**
     * LocalDateTime holds no time zone, so the caller must fix the zone it is in.
     */
    @ApiModelProperty("支付时间")
    private LocalDateTime payDateTime;

}
