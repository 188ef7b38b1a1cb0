/*
 * Calculation request that adds a single list of company IDs to the state inherited from
 * AbstractOrderQueryParam. Equality and hashing defer to the parent first and then compare that
 * list.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 预测目标库存安全库存汇总 计算 参数
 */
@ApiModel(value = "预测目标库存安全库存计算条件")
public class ScpPredictStStockCalcParamVO extends AbstractOrderQueryParam {

  /**
   * 公司ID 列表
   */
  @ApiModelProperty(value = "公司ID 列表")
  private List<Long> ouIds;

  public List<Long> getOuIds() {
    return ouIds;
  }

  public void setOuIds(List<Long> ouIds) {
    this.ouIds = ouIds;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScpPredictStStockCalcParamVO)) {
      return false;
    }
    final ScpPredictStStockCalcParamVO other = (ScpPredictStStockCalcParamVO) o;
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    final Object this$ouIds = this.getOuIds();
    final Object other$ouIds = other.getOuIds();
    // With one local field there is no labelled block: two null lists or two equal lists return
    // true, and any other pairing returns false; list order counts.
    if (this$ouIds == null) {
      if (other$ouIds == null) {
        return true;
      }
    } else if (this$ouIds.equals(other$ouIds)) {
      return true;
    }
    return false;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof ScpPredictStStockCalcParamVO;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = super.hashCode();
    final Object $ouIds = this.getOuIds();
    // A null list adds 43 while an empty list adds its hash of 1, so null and empty give different
    // hashes and also compare unequal.
    result = result * 59 + (($ouIds == null) ? 43 : $ouIds.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ScpPredictStStockCalcParamVO(ouIds=" + this.getOuIds() + ")";
  }

}
