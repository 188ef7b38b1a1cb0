/*
 * Query parameter for paging through predicted stock calculation lots. It adds four ID-list
 * filters, a lot number, a calculation status and a list of calculation IDs to whatever query
 * state it inherits from AbstractOrderQueryParam. Every field is a plain nullable value set
 * through a setter, and nothing here validates or normalises the filters. equals and hashCode
 * first defer to the parent and then fold in the seven local fields in declaration order. Two
 * params are therefore equal only when the inherited state and every filter agree.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 预测批次 分页查询操作参数
 */
@ApiModel(value = "预测批次分页查询参数")
public class ScpPredictStStockCalcPageParam extends AbstractOrderQueryParam {

  /**
   * 主表ID集合
   */
  @ApiModelProperty(value = "主表ID集合")
  private List<Long> masIds;

  /**
   * 公司ID集合
   */
  @ApiModelProperty(value = "公司ID集合")
  private List<Long> ouIds;

  /**
   * 仓库ID集合
   */
  @ApiModelProperty(value = "仓库ID集合")
  private List<Long> whIds;

  /**
   * 商品ID集合
   */
  @ApiModelProperty(value = "商品ID集合")
  private List<Long> itemIds;

  /**
   * 预测批次
   */
  @ApiModelProperty(value = "预测批次")
  private String predLotNo;

  /**
   * 计算状态
   */
  @ApiModelProperty(value = "计算状态")
  private String calcuStatus;

  /**
   * 批次计算ID
   */
  private List<Long> stIds;

  public List<Long> getMasIds() {
    return masIds;
  }

  public List<Long> getOuIds() {
    return ouIds;
  }

  public List<Long> getWhIds() {
    return whIds;
  }

  public List<Long> getItemIds() {
    return itemIds;
  }

  public String getPredLotNo() {
    return predLotNo;
  }

  public String getCalcuStatus() {
    return calcuStatus;
  }

  public List<Long> getStIds() {
    return stIds;
  }

  public void setMasIds(List<Long> masIds) {
    this.masIds = masIds;
  }

  public void setOuIds(List<Long> ouIds) {
    this.ouIds = ouIds;
  }

  public void setWhIds(List<Long> whIds) {
    this.whIds = whIds;
  }

  public void setItemIds(List<Long> itemIds) {
    this.itemIds = itemIds;
  }

  public void setPredLotNo(String predLotNo) {
    this.predLotNo = predLotNo;
  }

  public void setCalcuStatus(String calcuStatus) {
    this.calcuStatus = calcuStatus;
  }

  public void setStIds(List<Long> stIds) {
    this.stIds = stIds;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScpPredictStStockCalcPageParam)) {
      return false;
    }
    final ScpPredictStStockCalcPageParam other = (ScpPredictStStockCalcPageParam) o;
    // The other object's canEqual is checked against this one so that a subclass overriding
    // canEqual cannot make equality hold in one direction only.
    if (!other.canEqual(this)) {
      return false;
    }
    // The parent comparison runs before any local field, so a difference in inherited state ends
    // the check without comparing the lists.
    if (!super.equals(o)) {
      return false;
    }
    final Object this$masIds = this.getMasIds();
    final Object other$masIds = other.getMasIds();
    // Each labelled block breaks out when both lists are null or equal. List.equals is
    // order-sensitive, so [1, 2] and [2, 1] count as different filters and make the params
    // unequal.
    checkMasIds: {
      if (this$masIds == null) {
        if (other$masIds == null) {
          break checkMasIds;
        }
      } else if (this$masIds.equals(other$masIds)) {
        break checkMasIds;
      }
      return false;
    }
    final Object this$ouIds = this.getOuIds();
    final Object other$ouIds = other.getOuIds();
    checkOuIds: {
      if (this$ouIds == null) {
        if (other$ouIds == null) {
          break checkOuIds;
        }
      } else if (this$ouIds.equals(other$ouIds)) {
        break checkOuIds;
      }
      return false;
    }
    final Object this$whIds = this.getWhIds();
    final Object other$whIds = other.getWhIds();
    checkWhIds:
    {
      if (this$whIds == null) {
        if (other$whIds == null) {
          break checkWhIds;
        }
      } else if (this$whIds.equals(other$whIds)) {
        break checkWhIds;
      }
      return false;
    }
    final Object this$itemIds = this.getItemIds();
    final Object other$itemIds = other.getItemIds();
    checkItemIds:
    {
      if (this$itemIds == null) {
        if (other$itemIds == null) {
          break checkItemIds;
        }
      } else if (this$itemIds.equals(other$itemIds)) {
        break checkItemIds;
      }
      return false;
    }
    final Object this$predLotNo = this.getPredLotNo();
    final Object other$predLotNo = other.getPredLotNo();
    checkPredLotNo:
    {
      if (this$predLotNo == null) {
        if (other$predLotNo == null) {
          break checkPredLotNo;
        }
      } else if (this$predLotNo.equals(other$predLotNo)) {
        break checkPredLotNo;
      }
      return false;
    }
    final Object this$calcuStatus = this.getCalcuStatus();
    final Object other$calcuStatus = other.getCalcuStatus();
    checkCalcuStatus:
    {
      if (this$calcuStatus == null) {
        if (other$calcuStatus == null) {
          break checkCalcuStatus;
        }
      } else if (this$calcuStatus.equals(other$calcuStatus)) {
        break checkCalcuStatus;
      }
      return false;
    }
    final Object this$stIds = this.getStIds();
    final Object other$stIds = other.getStIds();
    // The last field returns its result directly instead of breaking out of a block, since no
    // comparison follows it.
    if (this$stIds == null) {
      if (other$stIds == null) {
        return true;
      }
    } else if (this$stIds.equals(other$stIds)) {
      return true;
    }
    return false;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof ScpPredictStStockCalcPageParam;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    // Seeding with the parent's hash keeps hashCode consistent with equals, which also consults
    // the parent. For example, a masIds list holding only 1 adds its list hash 31*1+1=32 at its
    // step, while a null list adds 43.
    int result = super.hashCode();
    final Object $masIds = this.getMasIds();
    result = result * 59 + (($masIds == null) ? 43 : $masIds.hashCode());
    final Object $ouIds = this.getOuIds();
    result = result * 59 + (($ouIds == null) ? 43 : $ouIds.hashCode());
    final Object $whIds = this.getWhIds();
    result = result * 59 + (($whIds == null) ? 43 : $whIds.hashCode());
    final Object $itemIds = this.getItemIds();
    result = result * 59 + (($itemIds == null) ? 43 : $itemIds.hashCode());
    final Object $predLotNo = this.getPredLotNo();
    result = result * 59 + (($predLotNo == null) ? 43 : $predLotNo.hashCode());
    final Object $calcuStatus = this.getCalcuStatus();
    result = result * 59 + (($calcuStatus == null) ? 43 : $calcuStatus.hashCode());
    final Object $stIds = this.getStIds();
    result = result * 59 + (($stIds == null) ? 43 : $stIds.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Only the local filters are printed and the inherited state is left out, so two params with
    // identical text can still be unequal.
    return "ScpPredictStStockCalcPageParam(masIds=" + this.getMasIds() + ", ouIds=" + this.getOuIds()
        + ", whIds=" + this.getWhIds() + ", itemIds=" + this.getItemIds() + ", predLotNo="
        + this.getPredLotNo() + ", calcuStatus=" + this.getCalcuStatus() + ", stIds="
        + this.getStIds() + ")";
  }
}
