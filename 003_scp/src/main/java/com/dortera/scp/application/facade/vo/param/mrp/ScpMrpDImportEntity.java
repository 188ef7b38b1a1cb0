/*
 * Holds one detail line of a material requirements plan being imported, covering company,
 * warehouse, item, forecast stock targets, on-hand and in-transit quantities, gross and net
 * demand, lead time, supplier and the resulting purchase quantity and unit. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, so the type holds no logic of its
 * own. Because of @ExcelIgnoreUnannotated, EasyExcel maps only fields that carry its own column
 * annotations; the @ApiModelProperty labels are Swagger documentation. The public rowNo field sits
 * outside the Swagger model and can carry the source row number with each record.
 */
package com.dortera.scp.application.facade.vo.param.mrp;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 物料需求计划明细Entity
 * @Description 物料需求计划明细
 */
@Data
@ApiModel(value = "物料需求计划明细导入")
@ExcelIgnoreUnannotated
public class ScpMrpDImportEntity implements Serializable {

    /**
     * Pinning the serial version keeps serialized instances readable after a recompile, as long as
     * field changes stay compatible. Changing this value makes streams written under the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4840751240475165446L;

    /**
     * 行号
     */
    public Integer rowNo;

    /**
    *; id
    */
    @ApiModelProperty(value="id")
    private Long id;

    /**
    *; mrp批次
    */
    @ApiModelProperty(value="mrp批次")
    private String mrpLotNo;

    /**
    *; 预测批次
    */
    @ApiModelProperty(value="预测批次")
    private String predLotNo;

    /**
    *; 公司编码
    */
    @ApiModelProperty(value="公司编码")
    private String ouCode;

    /**
     *; 公司名称
     */
    @ApiModelProperty(value="公司名称")
    private String ouName;

    /**
    *; 仓库编码
    */
    @ApiModelProperty(value="仓库编码")
    private String whCode;

    /**
     *; 仓库名称
     */
    @ApiModelProperty(value="仓库名称")
    private String whName;

    /**
    *; 商品编码
    */
    @ApiModelProperty(value="商品编码")
    private String itemCode;

    /**
     *; 商品名称
     */
    @ApiModelProperty(value="商品名称")
    private String itemName;

    /**
    *; 预测安全库存
    */
    @ApiModelProperty(value="预测安全库存")
    private BigDecimal predSafetyQty;

    /**
    *; 预测目标库存
    */
    @ApiModelProperty(value="预测目标库存")
    private BigDecimal predTargetQty;

    /**
    *; 在库数
    */
    @ApiModelProperty(value="在库数")
    private BigDecimal invQty;

    /**
    *; 毛需求
    */
    @ApiModelProperty(value="毛需求")
    private BigDecimal grossDemand;

    /**
    *; 采购在途数量
    */
    @ApiModelProperty(value="采购在途数量")
    private BigDecimal purTransitQty;

    /**
    *; 最小起订量
    */
    @ApiModelProperty(value="最小起订量")
    private BigDecimal moq;

    /**
    *; 采购提前期
    */
    @ApiModelProperty(value="采购提前期")
    private BigDecimal purLeadTime;

    /**
    *; 预期到货日期
    */
    @ApiModelProperty(value="预期到货日期")
    private LocalDateTime expectArriveDate;

    /**
    *; 库存周转率
    */
    @ApiModelProperty(value="库存周转率")
    private BigDecimal invTurnover;

    /**
    *; 标准库存周转率
    */
    @ApiModelProperty(value="标准库存周转率")
    private BigDecimal stdInvTurnover;

    /**
    *; 净需求
    */
    @ApiModelProperty(value="净需求")
    private BigDecimal netDemand;

    /**
    *; 采购公司Id
    */
    @ApiModelProperty(value="采购公司Id")
    private Long purOuId;

    /**
     *; 采购公司编码
     */
    @ApiModelProperty(value="采购公司编码")
    private String purOuCode;

    /**
     *; 采购公司名称
     */
    @ApiModelProperty(value="采购公司名称")
    private String purOuName;

    /**
    *; 供应商Id
    */
    @ApiModelProperty(value="供应商Id")
    private Long suppId;

    /**
     *; 供应商编码
     */
    @ApiModelProperty(value="供应商编码")
    private String suppCode;

    /**
     *; 供应商名称
     */
    @ApiModelProperty(value="供应商名称")
    private String suppName;

    /**
     *; 采购计划数量
     */
    @ApiModelProperty(value="采购计划数量")
    private BigDecimal purQty;

    /**
     *; 采购计划单位
     */
    @ApiModelProperty(value="采购计划单位")
    private String purUom;

    /**
     *; 采购计划单位名称
     */
    private String purUomName;
}
