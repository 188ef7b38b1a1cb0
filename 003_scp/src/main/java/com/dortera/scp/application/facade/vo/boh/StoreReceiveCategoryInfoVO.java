/*
 * Serializable view of one order set and its order document for store receiving, carrying document
 * codes and statuses, the demanding warehouse or store, a confirm flag, and separate logistics
 * status lists for warehouse-shipped and direct-shipped items.
 */
package com.dortera.scp.application.facade.vo.boh;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
public class StoreReceiveCategoryInfoVO implements Serializable {

    @ApiModelProperty(value = "订货集ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long demandId;

    @ApiModelProperty(value = "订货集编码")
    private String demandCode;

    @ApiModelProperty(value = "订货集名称")
    private String demandName;

    @ApiModelProperty(value = "订货单编码")
    private String docCode;

    @ApiModelProperty(value = "单据类别")
    private String docCls;

    @ApiModelProperty(value = "单据状态")
    private String docStatus;

    private String docStatusName;

    @ApiModelProperty(value = "类型")
    private String type;

    private String typeName;

    @ApiModelProperty(value = "单据类型")
    @SysCode(sys = "yst-suplan",mod = "OB_DOC_TYPE")
    private String docType;

    private String docTypeName;

    @ApiModelProperty(value = "业务类型")
    @SysCode(sys = "yst-suplan",mod = "BUSINESS_TYPE")
    private String businessType;

    private String businessTypeName;

    @ApiModelProperty(value = "需求仓库id/门店id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long demandWhStId;

    @ApiModelProperty(value = "需求仓库编码/门店编码")
    private String demandWhStCode;

    @ApiModelProperty(value = "需求仓库名称/门店名称")
    private String demandWhStName;

    @ApiModelProperty(value = "需求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "装修门店")
    private String renovationStore;

    @ApiModelProperty(value = "是否可以确认收货")
    private Boolean canConfirm;

    @ApiModelProperty(value = "仓发品物流状态")
    private List<StoreReceivePageVO> whDeliveryStatus;

    @ApiModelProperty(value = "直发品物流状态")
    private List<StoreReceivePageVO> directDeliveryStatus;

}
