/*
 * Holds one flat row of a demand-order export, mixing order-header values (status names, codes,
 * dates, warehouses) with per-item values (item, unit, quantity, prices). It carries data only:
 * Lombok supplies the getters, setters, equality and text form, and Swagger annotations describe
 * each field for the API documentation.
 */
package com.dortera.scp.application.facade.vo.order;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Equality and hash code also include the fields inherited from BaseViewModel, because callSuper
 * is true; toString does not call super, so it shows only the fields declared here.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class ScpDemandOrderExportRespVO extends BaseViewModel implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized rows readable across recompiles while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -4607660124307291057L;

    @ApiModelProperty(value ="支付状态名称")
    private String payStatusName;

    @ApiModelProperty(value = "单据状态名称")
    private String docStatusName;

    @ApiModelProperty(value = "审批状态名称")
    private String apprStatusName;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "需求仓库编码/门店编码")
    private String demandWhStCode;

    @ApiModelProperty(value = "需求仓库名称/门店名称")
    private String demandWhStName;

    @ApiModelProperty(value = "订货单编码")
    private String docCode;

    @ApiModelProperty(value = "预计到货日期")
    private LocalDateTime etaDate;

    @ApiModelProperty(value = "业务类型名称")
    private String businessTypeName;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品分类")
    private String itemCateFullName;

    @ApiModelProperty(value = "规格型号")
    private String spec;

    @ApiModelProperty(value = "基本计量单位")
    @SysCode(sys = "yst-supp", mod = "UOM")
    private String uom;

    private String uomName;

    @ApiModelProperty(value = "配送类型")
    private String deliveryType;

    @ApiModelProperty(value = "需求数量")
    private BigDecimal demandQuantity;

    /**
     * The discount, price and amount fields are held as text, so this class does no rounding or
     * arithmetic on them and exports whatever string it is given.
     */
    @ApiModelProperty(value = "折扣比例")
    private String discount;

    @ApiModelProperty(value = "折前单价（含税单价）")
    private String price;

    @ApiModelProperty(value = "结算单价（折后单价）")
    private String settlementPrice;

    @ApiModelProperty(value = "结算金额（折后金额）")
    private String settlementAmt;

    @ApiModelProperty(value = "供应仓库编码、供应商编码")
    private String suppWhCode;

    @ApiModelProperty(value = "供应仓库名称、供应商名称")
    private String suppWhName;

    @ApiModelProperty(value = "门店所属区域")
    private String regionName;

    @ApiModelProperty(value = "强配活动编码")
    private String activityCode;

    @ApiModelProperty(value = "最小强配数量")
    private BigDecimal minNum;

    /**
     * This flag is a String holding "0" or "1", not a boolean, so any other value passes through
     * unchecked.
     */
    @ApiModelProperty(value = "是否强配：0-否，1-是")
    private String isForcedAllocation;


}
