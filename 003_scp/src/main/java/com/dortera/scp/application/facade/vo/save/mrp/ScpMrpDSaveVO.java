/*
 * Carries one detail row of a material requirement plan through a save request: the parent record
 * id, company, warehouse and item identifiers with their codes and names, stock and demand
 * quantities, purchasing terms, and a nested list of per-detail purchase plan rows. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString for every field, including the
 * package-private plan list. The Swagger annotations only describe each field in the generated API
 * documentation and add no validation, so any field may arrive null. Java serialization of an
 * instance also needs every element in the nested plan list to be serializable, or writing the
 * object throws NotSerializableException.
 */
package com.dortera.scp.application.facade.vo.save.mrp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
* 物料需求计划明细 保存vo
*/
@ApiModel("物料需求计划明细")
@Data
public class ScpMrpDSaveVO implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable after recompiling the class. Changing
     * this value makes previously serialized copies fail to deserialize with
     * InvalidClassException, even if the fields are unchanged.
     */
    private static final long serialVersionUID = -729427009691994640L;
    /**
     * 记录唯一ID
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * 主表id
     */
    @ApiModelProperty(value = "主表id")
    private Long masId;

    /**
     * 公司id
     */
    @ApiModelProperty(value = "公司id")
    private Long ouId;

    /**
     * 公司编码
     */
    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    /**
     * 公司名称
     */
    @ApiModelProperty(value = "公司名称")
    private String ouName;

    /**
     * 仓库id
     */
    @ApiModelProperty(value = "仓库id")
    private Long whId;

    /**
     * 仓库编码
     */
    @ApiModelProperty(value = "仓库编码")
    private String whCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(value = "仓库名称")
    private String whName;

    /**
     * 商品id
     */
    @ApiModelProperty(value = "商品id")
    private Long itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**
     * 预测安全库存
     */
    @ApiModelProperty(value = "预测安全库存")
    private BigDecimal predSafetyQty;

    /**
     * 预测目标库存
     */
    @ApiModelProperty(value = "预测目标库存")
    private BigDecimal predTargetQty;

    /**
     * 在库数
     */
    @ApiModelProperty(value = "在库数")
    private BigDecimal invQty;

    /**
     * 毛需求
     */
    @ApiModelProperty(value = "毛需求")
    private BigDecimal grossDemand;

    /**
     * 采购在途数量
     */
    @ApiModelProperty(value = "采购在途数量")
    private BigDecimal purTransitQty;

    /**
     * 最小起订量
     */
    @ApiModelProperty(value = "最小起订量")
    private BigDecimal moq;

    /**
     * 采购提前期
     */
    @ApiModelProperty(value = "采购提前期")
    private BigDecimal purLeadTime;

    /**
     * 预期到货日期
     */
    @ApiModelProperty(value = "预期到货日期")
    private LocalDateTime expectArriveDate;

    /**
     * 库存周转率
     */
    @ApiModelProperty(value = "库存周转率")
    private BigDecimal invTurnover;

    /**
     * 标准库存周转率
     */
    @ApiModelProperty(value = "标准库存周转率")
    private BigDecimal stdInvTurnover;

    /**
     * 净需求
     */
    @ApiModelProperty(value = "净需求")
    private BigDecimal netDemand;

    /**
     * 采购计划单位
     */
    @ApiModelProperty(value = "采购计划单位")
    private String uom;

    /**
     * 采购计划单位名称
     */
    @ApiModelProperty(value = "采购计划单位名称")
    private String uomName;

    /**
     * 来源单据明细ID
     */
    @ApiModelProperty(value = "来源单据明细ID")
    private Long relateDocDid;

    /**
     * 明细采购计划
     */
    @ApiModelProperty(value = "明细采购计划")
    List<ScpMrpDPlanSaveVO> scpMrpDPlanSaveVOList;

}
