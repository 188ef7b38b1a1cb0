/*
 * Holds one material requirement planning detail row for export as a plain data holder with no
 * logic of its own. Lombok's @Data generates the getters, setters, equals, hashCode and toString,
 * and Serializable lets instances be serialized. Its fields cover batch numbers, company and
 * warehouse, item, stock and demand quantities, push status, purchasing details and audit data.
 */
package com.dortera.scp.application.facade.vo.resp.mrp;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 物料需求计划明细 - 导出 Response VO
 *
 */
@Data
@ApiModel(value = "物料需求计划明细")
public class ScpMrpDExportRespVO implements Serializable {

  /**
  * 序列化版本UID
  */
  private static final long serialVersionUID = -8086195943982587043L;

  @ApiModelProperty(value = "mrp批次")
  private String mrpLotNo;

  @ApiModelProperty(value = "预测批次")
  private String predLotNo;
  
  /**
   * ToStringSerializer writes the Long id as a JSON string, so clients that read JSON numbers as
   * doubles keep every digit of values above 2^53.
   */
  @ApiModelProperty(value = "id")
  @JsonSerialize(using= ToStringSerializer.class)
  private Long id;

  @ApiModelProperty(value = "公司编码")
  private String ouCode;

  @ApiModelProperty(value = "公司名称")
  private String ouName;

  @ApiModelProperty(value = "仓库编码")
  private String whCode;

  @ApiModelProperty(value = "仓库名称")
  private String whName;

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

  /**
   * LocalDateTime carries no time zone, so this date and the audit times below are exported as
   * local wall-clock values.
   */
  @ApiModelProperty(value = "预期到货日期")
  private LocalDateTime expectArriveDate;

  @ApiModelProperty(value = "库存周转率")
  private BigDecimal invTurnover;

  @ApiModelProperty(value = "标准库存周转率")
  private BigDecimal stdInvTurnover;

  @ApiModelProperty(value = "净需求")
  private BigDecimal netDemand;

  @SysCode(sys = "yst-suplan", mod = "MRP_D_PUSH_STATUS")
  @ApiModelProperty(value = "推送状态")
  private String pushStatus;

  /**
   * Companion to pushStatus with no annotations; nothing in this class sets it, so it stays null
   * unless a caller fills it.
   */
  private String pushStatusName;

  @ApiModelProperty(value = "采购公司编码")
  private String purOuCode;

  @ApiModelProperty(value = "采购公司名称")
  private String purOuName;

  @ApiModelProperty(value = "供应商编码")
  private String suppCode;

  @ApiModelProperty(value = "供应商名称")
  private String suppName;

  @ApiModelProperty(value = "采购计划数量")
  private BigDecimal purQty;

  @SysCode(sys = "yst-supp", mod = "UOM")
  @ApiModelProperty(value = "采购计划单位")
  private String purUom;

  /**
   * Companion to purUom, which nothing in this class sets, so it stays null unless a caller fills
   * it.
   */
  private String purUomName;

  @ApiModelProperty(value = "采购订单号")
  private String poNo;

  @ApiModelProperty(value = "采购订单行号")
  private Integer poLineNo;

  @ApiModelProperty(value = "创建时间")
  private LocalDateTime createTime;

  @ApiModelProperty(value = "更新时间")
  private LocalDateTime modifyTime;

  @ApiModelProperty(value = "创建人")
  private String creator;

}
