/*
 * Carries one material requirement planning detail row back to callers. Each row ties an MRP batch
 * and a forecast batch to a company, warehouse and item, and holds the stock and demand quantities
 * for that item. It also holds the purchase plan, purchasing company, supplier and purchase order
 * linked to the row. Lombok @Data generates the accessors, and @EqualsAndHashCode(callSuper =
 * true) makes equality also compare the fields inherited from BaseViewModel.
 */
package com.dortera.scp.application.facade.vo.resp.mrp;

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
 * @Desc 物料需求计划明细返回对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "物料需求计划明细")
public class ScpMrpDetailRespVO extends BaseViewModel implements Serializable {

    /**
     * A fixed value keeps Java serialization compatible across recompiles; change it only when
     * older serialized forms should be rejected.
     */
    private static final long serialVersionUID = 3251813376174611086L;

    @ApiModelProperty(value = "主表id")
    private Long masId;
    @ApiModelProperty(value = "mrp批次")
    private String mrpLotNo;
    @ApiModelProperty(value = "预测批次")
    private String predLotNo;
    @ApiModelProperty(value = "明细id")
    private Long dId;
    @ApiModelProperty(value = "公司id")
    private Long ouId;
    @ApiModelProperty(value = "公司编码")
    private String ouCode;
    @ApiModelProperty(value = "公司名称")
    private String ouName;
    @ApiModelProperty(value = "仓库id")
    private Long whId;
    @ApiModelProperty(value = "仓库编码")
    private String whCode;
    @ApiModelProperty(value = "仓库名称")
    private String whName;
    @ApiModelProperty(value = "商品id")
    private Long itemId;
    @ApiModelProperty(value = "商品编码")
    private String itemCode;
    @ApiModelProperty(value = "商品名称")
    private String itemName;
    /**
     * Quantities are BigDecimal so decimal amounts keep their exact scale instead of picking up
     * floating-point rounding.
     */
    @ApiModelProperty(value = "预测安全库存")
    private BigDecimal predSafetyQty;
    @ApiModelProperty(value = "预测目标库存")
    private BigDecimal predTargetQty;
    @ApiModelProperty(value = "在库数")
    private BigDecimal invQty;
    @ApiModelProperty(value = "毛需求")
    private BigDecimal grossDemand;
    @ApiModelProperty(value = "采购在途数量")
    private BigDecimal purTransitQty;
    @ApiModelProperty(value = "最小起订量")
    private BigDecimal moq;
    @ApiModelProperty(value = "采购提前期")
    private BigDecimal purLeadTime;
    /**
     * LocalDateTime rather than LocalDate, so this value carries a time of day as well as the
     * date.
     */
    @ApiModelProperty(value = "预期到货日期")
    private LocalDateTime expectArriveDate;
    @ApiModelProperty(value = "库存周转率")
    private BigDecimal invTurnover;
    @ApiModelProperty(value = "标准库存周转率")
    private BigDecimal stdInvTurnover;
    @ApiModelProperty(value = "净需求")
    private BigDecimal netDemand;
    @ApiModelProperty(value = "推送状态")
    @SysCode(sys = "yst-suplan", mod = "MRP_D_PUSH_STATUS")
    private String pushStatus;
    /**
     * Unlike its neighbours it has no annotations, so Swagger shows no description for it.
     */
    private String pushStatusName;
    @ApiModelProperty(value = "采购计划Id")
    private Long planId;
    @ApiModelProperty(value = "采购公司id")
    private Long purOuId;
    @ApiModelProperty(value = "采购公司编码")
    private String purOuCode;
    @ApiModelProperty(value = "采购公司名称")
    private String purOuName;
    @ApiModelProperty(value = "供应商id")
    private Long suppId;
    @ApiModelProperty(value = "供应商编码")
    private String suppCode;
    @ApiModelProperty(value = "供应商名称")
    private String suppName;
    @ApiModelProperty(value = "采购计划数量")
    private BigDecimal purQty;
    @ApiModelProperty(value = "采购计划单位")
    private String purUom;
    @ApiModelProperty(value = "采购订单号")
    private String poNo;
    /**
     * Together with poNo, this identifies a single purchase order line; as a boxed Integer it may
     * be null.
     */
    @ApiModelProperty(value = "采购订单行号")
    private Integer poLineNo;

}
