/*
 * Query parameters for searching or exporting account flows, filtering by brand, account, store,
 * customer, company, type, amount and date ranges. Extending AbstractCustomFieldQueryParam brings
 * in that base class's fields, and callSuper = true makes equals and hashCode compare them too.
 */
package com.dortera.scp.application.facade.vo.flow;

import com.elitescloud.boot.core.support.customfield.common.AbstractCustomFieldQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 账户流水 参数VO
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ScpAccountFlowParamVO", description = "账户流水参数")
public class ScpAccountFlowParamVO extends AbstractCustomFieldQueryParam {

  /**
   * required = true only marks the field in the Swagger docs; nothing here enforces it.
   */
  @ApiModelProperty(value = "品牌编号", required = true)
  private Long brandId;

  @ApiModelProperty(value = "账户编号", required = true)
  private String accountNo;

  @ApiModelProperty(value = "门店编号", required = true)
  private String storeCode;

  /**
   * Start and end times are plain strings, so their format is not checked here.
   */
  @ApiModelProperty(value = "开始时间", required = true)
  private String startTime;

  @ApiModelProperty(value = "结束时间", required = true)
  private String endTime;

  @ApiModelProperty("客户编码")
  private String custCode;

  @ApiModelProperty("公司编号")
  private String ouCode;

  @ApiModelProperty("账户类型(储值、返利、信用账户)")
  private String accountType;

  @ApiModelProperty("账户编码")
  private String accountCode;

  @ApiModelProperty("流水号")
  private String flowNo;

  /**
   * Each S/E pair gives the two ends of one range.
   */
  @ApiModelProperty("交易日期起始")
  private LocalDateTime transactionTimeS;

  @ApiModelProperty("交易日期截至")
  private LocalDateTime transactionTimeE;

  @ApiModelProperty("发生金额从")
  private BigDecimal amountFrom;

  @ApiModelProperty("发生金额至")
  private BigDecimal amountTo;

  @ApiModelProperty("交易类型集合")
  private List<String> transactionTypeList;

  @ApiModelProperty("来源单据集合")
  private List<String> sourceDocList;

  @ApiModelProperty("来源单号")
  private String sourceNo;

  /**
   * Per its description, 3 means three months back; sign and null are not checked.
   */
  @ApiModelProperty("交易日期近几个月(数字为几则往前推几个月)")
  private Integer previousMonth;

  @ApiModelProperty("审核时间起始")
  private LocalDateTime auditDateS;

  @ApiModelProperty("审核时间截至")
  private LocalDateTime auditDateE;

  // LKL: 拉卡拉流水,WQF：微企付流水,OTHER：储值，返利流水
  @ApiModelProperty("导出类型(LKL: 拉卡拉流水，WQF：微企付流水，OTHER：储值，返利流水)")
  private String exportType;
}
