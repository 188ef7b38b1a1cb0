/*
 * Carries a request to renew a cart handling service: a store code, a cart type, a renew action
 * and an optional remark, with bean-validation constraints that take effect only when a validator
 * is run on the object. Callers fill it through the plain setters. equals, hashCode and toString
 * read every field through the getters, so two requests with the same four values compare equal
 * and hash alike.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * The Swagger description documents the model only; it does not change how the object is bound or
 * validated.
 */
@ApiModel(description = "购物车搬运服务续签参数")
public class CartHandlingServiceRenewParamVO implements Serializable {

  /**
   * 门店编码
   */
  @ApiModelProperty("门店编码")
  @NotBlank(message = "门店编码不能为空")
  private String demandWhStCode;

  /**
   * 采购车类型
   */
  @ApiModelProperty("采购车类型")
  @NotBlank(message = "采购车类型不能为空")
  private String cartType;

  /**
   * 续签动作 1-立即续签 2-暂不续签
   */
  @ApiModelProperty("续签动作 1-立即续签 2-暂不续签")
  @NotNull(message = "续签动作不能为空")
  private Integer renewAction;

  /**
   * 暂不续签原因
   */
  @ApiModelProperty("暂不续签原因")
  private String remark;

  /**
   * Getters return the stored references as they are, so a null set earlier comes back as null.
   */
  public String getDemandWhStCode() {
    return demandWhStCode;
  }

  public String getCartType() {
    return cartType;
  }

  public Integer getRenewAction() {
    return renewAction;
  }

  public String getRemark() {
    return remark;
  }

  public void setDemandWhStCode(String demandWhStCode) {
    this.demandWhStCode = demandWhStCode;
  }

  public void setCartType(String cartType) {
    this.cartType = cartType;
  }

  public void setRenewAction(Integer renewAction) {
    this.renewAction = renewAction;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartHandlingServiceRenewParamVO)) return false;
    final CartHandlingServiceRenewParamVO other = (CartHandlingServiceRenewParamVO) o;
    // canEqual is asked of the other object, so a subclass that overrides canEqual can refuse
    // equality, and a.equals(b) stays consistent with b.equals(a).
    if (!other.canEqual(this)) return false;
    final Object this$renewAction = this.getRenewAction();
    final Object other$renewAction = other.getRenewAction();
    // Null-safe comparison: two null values count as equal, one null and one non-null count as
    // different, and otherwise Integer.equals decides, so 1 equals 1 but never the Long 1.
    if (this$renewAction == null ? other$renewAction != null : !this$renewAction.equals(other$renewAction))
      return false;
    final Object this$demandWhStCode = this.getDemandWhStCode();
    final Object other$demandWhStCode = other.getDemandWhStCode();
    if (this$demandWhStCode == null ? other$demandWhStCode != null : !this$demandWhStCode.equals(other$demandWhStCode))
      return false;
    final Object this$cartType = this.getCartType();
    final Object other$cartType = other.getCartType();
    if (this$cartType == null ? other$cartType != null : !this$cartType.equals(other$cartType)) return false;
    final Object this$remark = this.getRemark();
    final Object other$remark = other.getRemark();
    // The remark carries no constraint, so it may be null even when the action is 2; two requests
    // whose remarks are both null still compare equal here.
    if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
    return true;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof CartHandlingServiceRenewParamVO;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result*59 plus its hash, or 43 when null; with all four fields null
    // that gives 102, 6061, 357642 and finally 21100921.
    final int PRIME = 59;
    int result = 1;
    final Object $renewAction = this.getRenewAction();
    result = result * PRIME + ($renewAction == null ? 43 : $renewAction.hashCode());
    final Object $demandWhStCode = this.getDemandWhStCode();
    result = result * PRIME + ($demandWhStCode == null ? 43 : $demandWhStCode.hashCode());
    final Object $cartType = this.getCartType();
    result = result * PRIME + ($cartType == null ? 43 : $cartType.hashCode());
    final Object $remark = this.getRemark();
    result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
    return result;
  }

  public String toString() {
    return "CartHandlingServiceRenewParamVO(demandWhStCode=" + this.getDemandWhStCode() + ", cartType=" + this.getCartType() + ", renewAction=" + this.getRenewAction() + ", remark=" + this.getRemark() + ")";
  }
}
