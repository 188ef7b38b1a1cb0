/*
 * Result row for the predicted stock summary page. It carries the master ID, the company ID, code
 * and name, the lot number, and a status code with a separate status name, on top of whatever
 * BaseViewModel holds. All seven fields are nullable and set independently through setters. equals
 * and hashCode check the parent first and then every local field in declaration order, with null
 * matching only null. toString prints the same seven fields but not the inherited state.
 */
package com.dortera.scp.application.facade.vo.stock;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 预测目标库存安全库存 汇总 返回VO
 */
@ApiModel(value = "预测安全库存目的库存列表")
public class ScpPredictStStockCalcPageVO extends BaseViewModel implements Serializable {

  /**
   * 主表ID
   */
  @ApiModelProperty(value = "主表ID")
  private Long masId;

  /**
   * 公司ID
   */
  @ApiModelProperty(value = "公司ID")
  private Long ouId;

  /**
   * 公司编码
   */
  @ApiModelProperty(value = "公司编码")
  private String ouCode;

  /**
   * 公司名称
   */
  @ApiModelProperty(value = "公司名称")
  private String ouName;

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
   * The name is stored separately from calcuStatus, and nothing here derives one from the other. A
   * row whose name is filled in and one whose name is null therefore compare unequal, even when
   * their status codes match.
   */
  private String calcuStatusName;

  public Long getMasId() {
    return masId;
  }

  public Long getOuId() {
    return ouId;
  }

  public String getOuCode() {
    return ouCode;
  }

  public String getOuName() {
    return ouName;
  }

  public String getPredLotNo() {
    return predLotNo;
  }

  public String getCalcuStatus() {
    return calcuStatus;
  }

  /**
   * This returns whatever the setter last stored, or null if it was never set; no lookup from
   * calcuStatus happens here.
   */
  public String getCalcuStatusName() {
    return calcuStatusName;
  }

  public void setMasId(Long masId) {
    this.masId = masId;
  }

  public void setOuId(Long ouId) {
    this.ouId = ouId;
  }

  public void setOuCode(String ouCode) {
    this.ouCode = ouCode;
  }

  public void setOuName(String ouName) {
    this.ouName = ouName;
  }

  public void setPredLotNo(String predLotNo) {
    this.predLotNo = predLotNo;
  }

  public void setCalcuStatus(String calcuStatus) {
    this.calcuStatus = calcuStatus;
  }

  public void setCalcuStatusName(String calcuStatusName) {
    this.calcuStatusName = calcuStatusName;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScpPredictStStockCalcPageVO)) {
      return false;
    }
    final ScpPredictStStockCalcPageVO other = (ScpPredictStStockCalcPageVO) o;
    // The check is made from the other side so that a subclass that narrows canEqual cannot be
    // equal to this row in one direction but not the other.
    if (!other.canEqual(this)) {
      return false;
    }
    // Inherited state from BaseViewModel is compared before any local field, so a row that differs
    // only in parent data is unequal.
    if (!super.equals(o)) {
      return false;
    }
    final Object this$masId = this.getMasId();
    final Object other$masId = other.getMasId();
    // Each labelled block breaks out when both values are null or equal. Falling through to return
    // false marks a mismatch, so a Long of 7 matches another boxed 7 but never null.
    checkMasId:
    {
      if (this$masId == null) {
        if (other$masId == null) {
          break checkMasId;
        }
      } else if (this$masId.equals(other$masId)) {
        break checkMasId;
      }
      return false;
    }
    final Object this$ouId = this.getOuId();
    final Object other$ouId = other.getOuId();
    checkOuId:
    {
      if (this$ouId == null) {
        if (other$ouId == null) {
          break checkOuId;
        }
      } else if (this$ouId.equals(other$ouId)) {
        break checkOuId;
      }
      return false;
    }
    final Object this$ouCode = this.getOuCode();
    final Object other$ouCode = other.getOuCode();
    checkOuCode:
    {
      if (this$ouCode == null) {
        if (other$ouCode == null) {
          break checkOuCode;
        }
      } else if (this$ouCode.equals(other$ouCode)) {
        break checkOuCode;
      }
      return false;
    }
    final Object this$ouName = this.getOuName();
    final Object other$ouName = other.getOuName();
    checkOuName:
    {
      if (this$ouName == null) {
        if (other$ouName == null) {
          break checkOuName;
        }
      } else if (this$ouName.equals(other$ouName)) {
        break checkOuName;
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
    final Object this$calcuStatusName = this.getCalcuStatusName();
    final Object other$calcuStatusName = other.getCalcuStatusName();
    // As the last field, calcuStatusName decides the result directly: both null or equal gives
    // true, anything else gives false.
    if (this$calcuStatusName == null) {
      if (other$calcuStatusName == null) {
        return true;
      }
    } else if (this$calcuStatusName.equals(other$calcuStatusName)) {
      return true;
    }
    return false;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof ScpPredictStStockCalcPageVO;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    // Starting from the parent's hash ties hashCode to the same inherited state that equals
    // checks. For example, a masId of 3 then adds 3 after multiplying by 59, while a null field
    // adds 43.
    int result = super.hashCode();
    final Object $masId = this.getMasId();
    result = result * 59 + (($masId == null) ? 43 : $masId.hashCode());
    final Object $ouId = this.getOuId();
    result = result * 59 + (($ouId == null) ? 43 : $ouId.hashCode());
    final Object $ouCode = this.getOuCode();
    result = result * 59 + (($ouCode == null) ? 43 : $ouCode.hashCode());
    final Object $ouName = this.getOuName();
    result = result * 59 + (($ouName == null) ? 43 : $ouName.hashCode());
    final Object $predLotNo = this.getPredLotNo();
    result = result * 59 + (($predLotNo == null) ? 43 : $predLotNo.hashCode());
    final Object $calcuStatus = this.getCalcuStatus();
    result = result * 59 + (($calcuStatus == null) ? 43 : $calcuStatus.hashCode());
    final Object $calcuStatusName = this.getCalcuStatusName();
    result = result * 59 + (($calcuStatusName == null) ? 43 : $calcuStatusName.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The text shows the seven local fields only, so two rows whose text matches may still differ
    // in inherited state.
    return "ScpPredictStStockCalcPageVO(masId=" + this.getMasId() + ", ouId=" + this.getOuId()
        + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", predLotNo="
        + this.getPredLotNo() + ", calcuStatus=" + this.getCalcuStatus() + ", calcuStatusName="
        + this.getCalcuStatusName() + ")";
  }
}
