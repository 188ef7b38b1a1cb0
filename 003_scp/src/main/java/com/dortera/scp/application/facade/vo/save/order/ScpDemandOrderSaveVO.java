/*
 * Holds the fields a client submits to save an order against an order set. Bean Validation
 * constraints mark the required fields and are checked only when a caller runs a validator, while
 * Swagger annotations describe each field, and Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.save.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 订货订单保存参数
 */
@Data
@ApiModel("订货订单保存参数")
public class ScpDemandOrderSaveVO implements Serializable {

    /**
     * Fixed so the serialized form stays compatible across compatible class changes, such as
     * adding fields.
     */
    private static final long serialVersionUID = 2310302359745458378L;

    /**
     * Has no constraint, so a null id passes validation.
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * NotNull only rejects null, while the NotBlank string fields below also reject "" and
     * whitespace-only values such as " ".
     */
    @ApiModelProperty(value = "订货集ID", required = true)
    @NotNull(message = "订货集ID不能为空")
    private Long demandId;

    @ApiModelProperty(value = "订货集编码", required = true)
    @NotBlank(message = "订货集编码不能为空")
    private String demandCode;

    @ApiModelProperty(value = "订货集名称", required = true)
    @NotBlank(message = "订货集名称不能为空")
    private String demandName;

    @ApiModelProperty(value = "订货单编码")
    private String docCode;

    @ApiModelProperty(value = "单据类别", required = true)
    @NotBlank(message = "单据类别不能为空")
    private String docCls;

    @ApiModelProperty(value = "单据状态")
    private String docStatus;

    /**
     * NotBlank checks only presence, so a value such as "2" passes validation even though only 0
     * and 1 are described.
     */
    @ApiModelProperty(value = "类型，0:门店，1:仓库", required = true)
    @NotBlank(message = "类型不能为空")
    private String type;

    @ApiModelProperty(value = "需求仓库id/门店id", required = true)
    @NotNull(message = "门店ID不能为空")
    private Long demandWhStId;

    @ApiModelProperty(value = "需求仓库编码/门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty(value = "需求仓库名称/门店名称", required = true)
    @NotBlank(message = "门店名称不能为空")
    private String demandWhStName;

    /**
     * LocalDateTime holds no time zone or offset.
     */
    @ApiModelProperty(value = "需求日期", required = true)
    @NotNull(message = "需求日期不能为空")
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "门店经营性质")
    private String storeType2;

    @ApiModelProperty(value = "店面等级")
    private String storeLevel;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "单据类型")
    private String docType;

    @ApiModelProperty(value = "收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty(value = "收货联系人")
    private String recvContactName;

    @ApiModelProperty(value = "收货联系电话")
    private String recvContactTel;

    @ApiModelProperty(value = "收货国家")
    private String recvCountry;

    @ApiModelProperty(value = "收货省")
    private String recvProvince;

    @ApiModelProperty(value = "收货市")
    private String recvCity;

    @ApiModelProperty(value = "收货区县")
    private String recvCounty;

    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;

    /**
     * These two fields have no constraints and no API description.
     */
    private String ouCode;
    private String brandCode;

}
