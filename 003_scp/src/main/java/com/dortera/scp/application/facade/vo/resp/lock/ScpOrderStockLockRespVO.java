/*
 * Describes one stock lock taken against an order detail line and returns it to callers. It adds
 * order, store, warehouse, item, supplier, lot, unit and quantity fields to the inherited
 * BaseViewModel fields. Because callSuper is true, equals and hashCode compare both sets. The
 * class has no behaviour, so every quantity is stored exactly as supplied and none is derived or
 * checked here.
 */
package com.dortera.scp.application.facade.vo.resp.lock;

import com.elitescloud.boot.common.param.BaseViewModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 订货单锁库记录
 */
@ApiModel("订货单锁库记录返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpOrderStockLockRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("订货单ID")
    private Long orderId;

    @ApiModelProperty("订货单编码")
    private String orderCode;

    @ApiModelProperty("订货单明细行ID")
    private Long orderDetailId;

    /**
     * BigDecimal rather than an integer type, so a line number is not limited to whole values.
     */
    @ApiModelProperty("订货单明细行号")
    private BigDecimal lineNo;

    @ApiModelProperty("锁定业务类型")
    private String businessType;

    @ApiModelProperty("需求门店编码")
    private String demandWhStCode;

    @ApiModelProperty("需求门店名称")
    private String demandWhStName;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("SPU商品编码")
    private String spuCode;

    @ApiModelProperty("SPU商品名称")
    private String spuItemName;

    @ApiModelProperty("供应商编码")
    private String suppCode;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("批次号")
    private String lotNo;

    @ApiModelProperty("生产日期")
    private LocalDate manuDate;

    @ApiModelProperty("有效期至")
    private LocalDate expireDate;

    @ApiModelProperty("订货单位")
    private String uom;

    @ApiModelProperty("订货单位名称")
    private String uomName;

    /**
     * uom is the ordering unit and uom2 the base unit. uomRatio relates the two, but the direction
     * of conversion is not fixed by this class.
     */
    @ApiModelProperty("基本单位")
    private String uom2;

    @ApiModelProperty("基本单位名称")
    private String uom2Name;

    @ApiModelProperty("单位转换系数")
    private BigDecimal uomRatio;

    @ApiModelProperty("锁定数量")
    private BigDecimal lockQty;

    /**
     * The same lock expressed in the base unit uom2 instead of the ordering unit uom.
     */
    @ApiModelProperty("基本单位锁定数量")
    private BigDecimal lockQty2;

    /**
     * By its label this equals lockQty minus releaseQty; for example, 10 locked and 3 released
     * gives 7. The class neither computes nor checks it, so whoever fills the record must keep the
     * three values in step.
     */
    @ApiModelProperty("可用锁定数量（锁定数量-释放数量）")
    private BigDecimal availableLockQty;

    @ApiModelProperty("释放数量")
    private BigDecimal releaseQty;

    /**
     * The label only repeats the field name, and the allowed values are not defined in this class.
     */
    @ApiModelProperty("releaseStatus")
    private String releaseStatus;

    /**
     * The label lists CART and ORDER, but the value is plain text and is not restricted to those
     * two.
     */
    @ApiModelProperty("锁定来源：CART-购物车，ORDER-订单")
    private String lockSource;

    @ApiModelProperty("锁定时间")
    private LocalDateTime lockTime;
}
