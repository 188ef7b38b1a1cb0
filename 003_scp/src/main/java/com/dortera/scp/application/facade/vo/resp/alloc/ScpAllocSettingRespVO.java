/*
 * Response model for the full detail of one allocation setting. It carries header fields such as
 * code, type, validity window and maximum allocation count, plus four child lists of brands,
 * items, regions and stores. Brand entries are ScpAllocSettingBrandRespVO rows, and equality
 * covers the BaseViewModel fields too.
 */
package com.dortera.scp.application.facade.vo.resp.alloc;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@ApiModel(value = "订货强配详情返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpAllocSettingRespVO extends BaseViewModel implements Serializable {

  /**
   * This is the same number ScpAllocSettingBrandRespVO uses, and serialization compares it only
   * within one class, so the two never clash.
   */
  private static final long serialVersionUID = -7429845441661010333L;

  @ApiModelProperty(value = "活动编码")
  private String activityCode;

  @ApiModelProperty(value = "活动名称")
  private String activityName;

  @ApiModelProperty(value = "活动类型")
  @SysCode(sys = "yst-suplan", mod = "ALLOC_SETTING_TYPE")
  private String activityType;

  private String activityTypeName;

  @ApiModelProperty(value = "单据类型")
  private String docType;

  /**
   * Holds document types as a list next to the single docType string and the docTypeNames list
   * below.
   */
  private List<String> docTypes;

  @ApiModelProperty(value = "单据类型名称集合")
  private List<String> docTypeNames;

  @ApiModelProperty(value = "生效日期")
  private LocalDateTime validFrom;

  @ApiModelProperty(value = "失效日期")
  private LocalDateTime validTo;

  @ApiModelProperty("是否全部门店，true:是，false：否")
  private Boolean allStoreFlag;

  /**
   * This is an Integer wrapper rather than an int, so it can be null.
   */
  @ApiModelProperty(value = "最大强配次数")
  private Integer maxAllocNum;

  @ApiModelProperty(value = "品牌列表")
  private List<ScpAllocSettingBrandRespVO> brandRespVOList;

  @ApiModelProperty(value = "商品列表")
  private List<ScpAllocSettingItemRespVO> itemRespVOList;

  @ApiModelProperty(value = "强配区域列表")
  private List<ScpAllocSettingRegionRespVO> regionRespVOList;

  @ApiModelProperty(value = "强配门店列表")
  private List<ScpAllocSettingStoreRespVO> storeRespVOList;

}
