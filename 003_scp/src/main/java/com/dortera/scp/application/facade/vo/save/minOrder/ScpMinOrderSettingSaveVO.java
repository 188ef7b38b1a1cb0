/*
 * Carries the input for saving a forced-allocation order activity: header fields plus nested
 * region, store and item lists. The Bean Validation annotations reject a blank name or type and
 * missing dates or store flag only when the caller triggers validation. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.dortera.scp.application.facade.vo.save.minOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 订货强配活动设置【ScpMinOrderSetting】保存功能入参VO
 *
 */
@ApiModel(value = "订货强配活动保存参数")
@Data
public class ScpMinOrderSettingSaveVO implements Serializable {

  private static final long serialVersionUID = -3342841575717594695L;

  @ApiModelProperty(value = "记录唯一ID")
  private Long id;

  @ApiModelProperty(value = "活动编码")
  private String activityCode;

  @NotBlank(message = "活动名称不能为空")
  @ApiModelProperty(value = "活动名称")
  private String activityName;

  @NotBlank(message = "活动类型不能为空")
  @ApiModelProperty(value = "活动类型")
  private String activityType;

  @ApiModelProperty(value = "单据类型集合")
  private List<String> docTypes;

  /**
   * Only presence is checked here; nothing in this class requires validFrom to come before
   * validTo.
   */
  @NotNull(message = "生效日期不能为空")
  @ApiModelProperty(value = "生效日期")
  private LocalDateTime validFrom;

  @NotNull(message = "失效日期不能为空")
  @ApiModelProperty(value = "失效日期")
  private LocalDateTime validTo;

  @NotNull(message = "是否全部门店入参不能为空")
  @ApiModelProperty(value = "是否全部门店，true:是，false：否")
  private Boolean allStoreFlag;

  @ApiModelProperty(value = "最大强配次数")
  private Integer maxNum;

  @ApiModelProperty(value = "备注")
  private String remark;

  @ApiModelProperty(value = "状态")
  private Boolean status;

  @ApiModelProperty(value = "区域集合")
  private List<ScpMinOrderSettingRegionSaveVO> regionList;

  @ApiModelProperty(value = "门店集合")
  private List<ScpMinOrderSettingStoreSaveVO> storeList;

  @ApiModelProperty(value = "商品集合")
  private List<ScpMinOrderSettingItemSaveVO> itemList;


}
