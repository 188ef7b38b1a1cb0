/*
 * Response model for one brand row of an allocation setting: the parent setting's ID plus brand
 * code and name, nested in the detail response's brand list.
 */
package com.dortera.scp.application.facade.vo.resp.alloc;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@ApiModel(value = "订货强配详情返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class ScpAllocSettingBrandRespVO extends BaseViewModel implements Serializable {

  private static final long serialVersionUID = -7429845441661010333L;
  /**
   * Links the brand row back to the setting it belongs to.
   */
  @ApiModelProperty("活动ID")
  private Long masId;
  @ApiModelProperty("品牌编码")
  private String brand;
  @ApiModelProperty("品牌名称")
  private String brandName;

}
