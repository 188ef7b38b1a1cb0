/*
 * Request parameters that pick one calculation ID and one lot number for the import template
 * download, on top of the inherited AbstractOrderQueryParam state. Both fields are nullable and
 * independent, and nothing here requires either to be set or checks that they belong together.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 预测库存导入模版下载 查询操作参数
 */
@ApiModel(value = "预测库存导入模版下载查询参数")
public class ScpPredictStStockDownLoadParam extends AbstractOrderQueryParam {


  /**
   * 批次计算ID
   */
  @ApiModelProperty(value = "批次计算ID")
  private Long stId;

  /**
   * 预测批次
   */
  @ApiModelProperty(value = "预测批次")
  private String predLotNo;


  public Long getStId() {
    return stId;
  }

  public String getPredLotNo() {
    return predLotNo;
  }

  public void setStId(Long stId) {
    this.stId = stId;
  }

  public void setPredLotNo(String predLotNo) {
    this.predLotNo = predLotNo;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScpPredictStStockDownLoadParam)) {
      return false;
    }
    final ScpPredictStStockDownLoadParam other = (ScpPredictStStockDownLoadParam) o;
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    final Object this$stId = this.getStId();
    final Object other$stId = other.getStId();
    // stId is a boxed Long compared with equals, so two params holding the same ID in different
    // Long instances still match, and null matches only null.
    checkStId:
    {
      if (this$stId == null) {
        if (other$stId == null) {
          break checkStId;
        }
      } else if (this$stId.equals(other$stId)) {
        break checkStId;
      }
      return false;
    }
    final Object this$predLotNo = this.getPredLotNo();
    final Object other$predLotNo = other.getPredLotNo();
    if (this$predLotNo == null) {
      if (other$predLotNo == null) {
        return true;
      }
    } else if (this$predLotNo.equals(other$predLotNo)) {
      return true;
    }
    return false;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof ScpPredictStStockDownLoadParam;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = super.hashCode();
    final Object $stId = this.getStId();
    // Example with inherited hash h, an stId of 5 and a null lot number: (h*59+5)*59+43, since a
    // Long of 5 hashes to 5.
    result = result * 59 + (($stId == null) ? 43 : $stId.hashCode());
    final Object $predLotNo = this.getPredLotNo();
    result = result * 59 + (($predLotNo == null) ? 43 : $predLotNo.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Only the two local fields are printed, so identical text does not mean equals returns true
    // when the inherited state differs.
    return "ScpPredictStStockDownLoadParam(stId=" + this.getStId() + ", predLotNo="
        + this.getPredLotNo() + ")";
  }
}
