/*
 * Carries one imported material requirement plan detail row: company, warehouse and item by id,
 * code and name, the stock and demand quantities used in planning, and its nested purchase plan
 * rows. Lombok @Data generates the accessors, equals, hashCode and toString, and Serializable lets
 * the whole object be serialized.
 */
package com.dortera.scp.application.facade.vo.param.item;

import com.dortera.scp.application.facade.vo.save.mrp.ScpMrpDPlanSaveVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>Title: ScpMrpDImportSaveVO</p>
 * <p>Description: 物料需求计划明细导入保存vo</p>
 */
@Data
@ApiModel("物料需求计划明细")
public class ScpMrpDImportSaveVO implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable across compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -8264464539196985306L;


    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * Id of the header record that owns this detail row.
     */
    @ApiModelProperty(value = "主表id")
    private Long masId;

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

    @ApiModelProperty(value = "预期到货日期")
    private LocalDateTime expectArriveDate;

    @ApiModelProperty(value = "库存周转率")
    private BigDecimal invTurnover;

    @ApiModelProperty(value = "标准库存周转率")
    private BigDecimal stdInvTurnover;

    @ApiModelProperty(value = "净需求")
    private BigDecimal netDemand;

    @ApiModelProperty(value = "明细采购计划")
    List<ScpMrpDPlanSaveVO> scpMrpDPlanSaveVOList;

}
