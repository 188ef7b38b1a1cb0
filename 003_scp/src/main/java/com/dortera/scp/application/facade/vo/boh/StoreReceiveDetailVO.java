/*
 * Serializable view object for the header of a store receive or return document, with
 * Lombok-generated accessors: delivery address, logistics details, status, source document,
 * warehouses, totals, plus lists of line items and attachments. Most coded values (country,
 * province, status, doc type, delivery method) sit beside a separate name field holding their
 * display text.
 */
package com.dortera.scp.application.facade.vo.boh;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@Data
public class StoreReceiveDetailVO  implements Serializable {
     /**
      * Serialized as a JSON string so that Long ids beyond 2^53 keep every digit in JavaScript
      * clients.
      */
     @ApiModelProperty(value = "收/退货id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long docId;

    @ApiModelProperty(value = "收/退货单号")
    private String docNo;

    /**
     * These two fields have no private modifier, so classes in this package can read them
     * directly; Lombok still generates their getters and setters.
     */
    @ApiModelProperty(value = "国家")
    String country;
    String countryName;

    @ApiModelProperty(value = "省")
    private String province;
    private String provinceName;

    @ApiModelProperty(value = "市")
    private String city;
    private String cityName;
    @ApiModelProperty(value = "区县")
    private String county;
    private String countyName;
    @ApiModelProperty(value = "详细地址")
    private String detailaddr;
    @ApiModelProperty(value = "联系人")
    private String contPerson;
    @ApiModelProperty(value = "联系人电话")
    private String tel;
    @ApiModelProperty(value = "承运商")
    private String carrier;
    @ApiModelProperty(value = "配送方式")
    @SysCode(sys = "yst-order", mod = "SO_DELIVER_METHOD")
    private String deliverMethod;
    private String deliverMethodName;
    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;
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

    @ApiModelProperty(value = "状态")
    private String docStatus;
    private String docStatusName;
    @ApiModelProperty(value = "门店")
    private String storeName;

    @ApiModelProperty(value = "收货仓库")
    private String receWhName;
    private Long recvWhId;

    @ApiModelProperty(value = "收货公司")
    private String receiveOuName;

    @ApiModelProperty(value = "发货公司")
    private String deliveyOuName;

    @ApiModelProperty(value = "发货仓库id")
    private Long deliveryWhId;

    @ApiModelProperty(value = "发货仓库")
    private String deliveryWhName;

    @ApiModelProperty(value = "来源单据")
    private String relateDocClsName;
    @ApiModelProperty(value = "来源单据单号")
    private String relateDocNo;

    @ApiModelProperty(value = "供应商名称")
    private String suppName;

    @ApiModelProperty(value = "创建日期")
    private LocalDateTime createDate;

    @ApiModelProperty(value = "收货日期")
    private LocalDateTime receiveDate;

    @ApiModelProperty(value = "备注")
    private String note;

    /**
     * Both pics and picList describe the same pictures, as a single string and as a list.
     */
    @ApiModelProperty(value = "退货图片")
    private String pics;

    @ApiModelProperty(value = "退货图片")
    private List<String> picList;

    @ApiModelProperty(value = "单据类型，TRN：仓配-调拨单，GR：供应商直发，采购收货单")
    private String docType;
    private String docTypeName;

    /**
     * A primitive boolean, so it is false when never set; Lombok names its getter isIoDO.
     */
    @ApiModelProperty(value = "是否对接出入库单，false：不对接，true：对接，不对接时可不展示承运商、物流单号等信息")
    private boolean ioDO;

    @ApiModelProperty(value = "合计数量")
    private BigDecimal totalQty;
    @ApiModelProperty(value = "计划金额（收货时已发货金额）")
    private BigDecimal totalAmt;

    /**
     * totalAmt is the planned amount already shipped, while realAmt is the amount actually
     * received or returned.
     */
    @ApiModelProperty(value = "实际收退货金额")
    private BigDecimal realAmt;

    /**
     * Line-level details of this document.
     */
    private List<StoreReceiveDDetailVO> items;

    private List<StoreReceiveAttachmentVO> attachmentVOS;

}
