/*
 * Carries a price range and a list of SKU responses for the app's product specification popup, on
 * top of the fields inherited from the order query parameter base class.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/** APP商品规格弹窗查询入参 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("商品规格弹窗查询入参")
public class AppItemSpecRespVO extends AbstractOrderQueryParam implements Serializable {
  /**
   * A fixed value keeps previously serialized instances readable as long as it is unchanged.
   */
  private static final long serialVersionUID = -8387700128516698775L;

  /**
   * With maxPrice, bounds the prices across the SKUs listed below.
   */
  @ApiModelProperty(value = "价格从")
  private BigDecimal minPrice;

  @ApiModelProperty(value = "价格至")
  private BigDecimal maxPrice;

  @ApiModelProperty(value = "商品多规格")
  private List<AppItmSkuRespVO> skuRespVOList;
}
