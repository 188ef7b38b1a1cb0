/*
 * Response model for one row of the allocation settings page list, giving each setting's code,
 * name, type, document type, status, validity window and whether it is referenced. Lombok
 * generates the accessors, and equality also compares the BaseViewModel fields.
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

@ApiModel(value = "订货强配分页返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpAllocSettingPageRespVO extends BaseViewModel implements Serializable {
  private static final long serialVersionUID = -3038925240131174177L;

  @ApiModelProperty(value = "活动编码")
  private String activityCode;

  @ApiModelProperty(value = "活动名称")
  private String activityName;

  /**
   * The annotation ties this code to the ALLOC_SETTING_TYPE dictionary module of the yst-suplan
   * system.
   */
  @ApiModelProperty(value = "活动类型")
  @SysCode(sys = "yst-suplan", mod = "ALLOC_SETTING_TYPE")
  private String activityType;

  private String activityTypeName;

  @ApiModelProperty(value = "单据类型")
  private String docType;

  @ApiModelProperty(value = "状态")
  private Boolean status;

  @ApiModelProperty(value = "生效日期")
  private LocalDateTime validFrom;

  @ApiModelProperty(value = "失效日期")
  private LocalDateTime validTo;

  /**
   * This is a list while docType above is a single string, so one row can show several document
   * type names.
   */
  @ApiModelProperty(value = "单据类型名称")
  private List<String> docTypeNames;

  @ApiModelProperty("是否引用 true:引用，false:未引用")
  private Boolean useFlag;

}
