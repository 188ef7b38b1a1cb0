/*
 * Holds a cart pricing request as a three-level tree: a store code and cart type at the top, a
 * list of SPU entries, and under each SPU a list of per-specification lines with discount, total
 * price, settlement unit price and activity code. Only the two top-level strings carry validation
 * constraints, so the item lists are not checked when a validator runs. equals and hashCode at
 * each level delegate to List.equals and List.hashCode, which call the nested classes' own equals
 * and hashCode element by element in order. Two requests are therefore equal only when every line
 * of every SPU matches, position for position.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * The Swagger description shown here is only documentation; the fields below define what the
 * request actually carries.
 */
@ApiModel(description = "采购车数量更新参数")
public class CartPriceParamVO implements Serializable {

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

  @ApiModelProperty("商品明细")
  private List<ItemSpecObjectVO> itemSpecObjectVOS;

  public String getDemandWhStCode() {
    return demandWhStCode;
  }

  public String getCartType() {
    return cartType;
  }

  public List<ItemSpecObjectVO> getItemSpecObjectVOS() {
    return itemSpecObjectVOS;
  }

  public void setDemandWhStCode(String demandWhStCode) {
    this.demandWhStCode = demandWhStCode;
  }

  public void setCartType(String cartType) {
    this.cartType = cartType;
  }

  public void setItemSpecObjectVOS(List<ItemSpecObjectVO> itemSpecObjectVOS) {
    this.itemSpecObjectVOS = itemSpecObjectVOS;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartPriceParamVO)) return false;
    final CartPriceParamVO other = (CartPriceParamVO) o;
    // The other object's canEqual is consulted so a subclass can opt out and equality stays
    // symmetric.
    if (!other.canEqual(this)) return false;
    final Object this$demandWhStCode = this.getDemandWhStCode();
    final Object other$demandWhStCode = other.getDemandWhStCode();
    if (this$demandWhStCode == null ? other$demandWhStCode != null : !this$demandWhStCode.equals(other$demandWhStCode))
      return false;
    final Object this$cartType = this.getCartType();
    final Object other$cartType = other.getCartType();
    if (this$cartType == null ? other$cartType != null : !this$cartType.equals(other$cartType)) return false;
    final Object this$itemSpecObjectVOS = this.getItemSpecObjectVOS();
    final Object other$itemSpecObjectVOS = other.getItemSpecObjectVOS();
    // List.equals compares size and then each element in order through ItemSpecObjectVO.equals, so
    // the same items in a different order make two requests unequal.
    if (this$itemSpecObjectVOS == null ? other$itemSpecObjectVOS != null : !this$itemSpecObjectVOS.equals(other$itemSpecObjectVOS))
      return false;
    return true;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof CartPriceParamVO;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $demandWhStCode = this.getDemandWhStCode();
    result = result * PRIME + ($demandWhStCode == null ? 43 : $demandWhStCode.hashCode());
    final Object $cartType = this.getCartType();
    result = result * PRIME + ($cartType == null ? 43 : $cartType.hashCode());
    final Object $itemSpecObjectVOS = this.getItemSpecObjectVOS();
    // List.hashCode folds the element hashes in order, so it calls ItemSpecObjectVO.hashCode and,
    // through it, InnerItemSpecObjectVO.hashCode; equal lists therefore always hash alike.
    result = result * PRIME + ($itemSpecObjectVOS == null ? 43 : $itemSpecObjectVOS.hashCode());
    return result;
  }

  public String toString() {
    // The list's toString calls each nested toString, so the output shows the whole tree, down to
    // every price and discount.
    return "CartPriceParamVO(demandWhStCode=" + this.getDemandWhStCode() + ", cartType=" + this.getCartType() + ", itemSpecObjectVOS=" + this.getItemSpecObjectVOS() + ")";
  }

  /**
   * Groups the specification lines that belong to one SPU code; it is not Serializable itself and
   * has no validation constraints.
   */
  public static class ItemSpecObjectVO {
    @ApiModelProperty("商品SPU编码")
    private String spuCode;

    /**
     * This field has no Swagger annotation, so it appears in the API model without a description.
     */
    private List<InnerItemSpecObjectVO> innerItemSpecObjectVOS;

    public String getSpuCode() {
      return spuCode;
    }

    public List<InnerItemSpecObjectVO> getInnerItemSpecObjectVOS() {
      return innerItemSpecObjectVOS;
    }

    public void setSpuCode(String spuCode) {
      this.spuCode = spuCode;
    }

    public void setInnerItemSpecObjectVOS(List<InnerItemSpecObjectVO> innerItemSpecObjectVOS) {
      this.innerItemSpecObjectVOS = innerItemSpecObjectVOS;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof ItemSpecObjectVO)) return false;
      final ItemSpecObjectVO other = (ItemSpecObjectVO) o;
      if (!other.canEqual(this)) return false;
      final Object this$spuCode = this.getSpuCode();
      final Object other$spuCode = other.getSpuCode();
      if (this$spuCode == null ? other$spuCode != null : !this$spuCode.equals(other$spuCode)) return false;
      final Object this$innerItemSpecObjectVOS = this.getInnerItemSpecObjectVOS();
      final Object other$innerItemSpecObjectVOS = other.getInnerItemSpecObjectVOS();
      // Same ordered, element-wise list comparison as at the top level, here through
      // InnerItemSpecObjectVO.equals.
      if (this$innerItemSpecObjectVOS == null ? other$innerItemSpecObjectVOS != null : !this$innerItemSpecObjectVOS.equals(other$innerItemSpecObjectVOS))
        return false;
      return true;
    }

    protected boolean canEqual(final Object other) {
      return other instanceof ItemSpecObjectVO;
    }

    @Override
    public int hashCode() {
      // With both fields null the hash is 1*59+43 = 102, then 102*59+43 = 6061.
      final int PRIME = 59;
      int result = 1;
      final Object $spuCode = this.getSpuCode();
      result = result * PRIME + ($spuCode == null ? 43 : $spuCode.hashCode());
      final Object $innerItemSpecObjectVOS = this.getInnerItemSpecObjectVOS();
      result = result * PRIME + ($innerItemSpecObjectVOS == null ? 43 : $innerItemSpecObjectVOS.hashCode());
      return result;
    }

    public String toString() {
      return "CartPriceParamVO.ItemSpecObjectVO(spuCode=" + this.getSpuCode() + ", innerItemSpecObjectVOS=" + this.getInnerItemSpecObjectVOS() + ")";
    }
  }

  /**
   * One priced specification line; all fields are optional objects, so any of them may be null and
   * equality treats two nulls as a match.
   */
  public static class InnerItemSpecObjectVO {
    @ApiModelProperty("组合商品编码")
    private String combineItemCode;
    @ApiModelProperty("商品规格编码")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("打折方式")
    private String discountType;

    @ApiModelProperty("打折方式名称")
    private String discountTypeName;

    /**
     * A BigDecimal, so equality here depends on scale as well as value.
     */
    @ApiModelProperty("折扣比例")
    private BigDecimal discount;

    /**
     * The total price and the settlement unit price are kept as separate values; nothing in this
     * class derives one from the other.
     */
    @ApiModelProperty("总价")
    private BigDecimal price;

    @ApiModelProperty("结算单价")
    private BigDecimal settlementPrice;

    @ApiModelProperty("强配活动编码")
    private String activityCode;

    public String getCombineItemCode() {
      return combineItemCode;
    }

    public String getItemCode() {
      return itemCode;
    }

    public Long getItemId() {
      return itemId;
    }

    public String getDiscountType() {
      return discountType;
    }

    public String getDiscountTypeName() {
      return discountTypeName;
    }

    public BigDecimal getDiscount() {
      return discount;
    }

    public BigDecimal getPrice() {
      return price;
    }

    public BigDecimal getSettlementPrice() {
      return settlementPrice;
    }

    public String getActivityCode() {
      return activityCode;
    }

    public void setCombineItemCode(String combineItemCode) {
      this.combineItemCode = combineItemCode;
    }

    public void setItemCode(String itemCode) {
      this.itemCode = itemCode;
    }

    public void setItemId(Long itemId) {
      this.itemId = itemId;
    }

    public void setDiscountType(String discountType) {
      this.discountType = discountType;
    }

    public void setDiscountTypeName(String discountTypeName) {
      this.discountTypeName = discountTypeName;
    }

    public void setDiscount(BigDecimal discount) {
      this.discount = discount;
    }

    public void setPrice(BigDecimal price) {
      this.price = price;
    }

    public void setSettlementPrice(BigDecimal settlementPrice) {
      this.settlementPrice = settlementPrice;
    }

    public void setActivityCode(String activityCode) {
      this.activityCode = activityCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof InnerItemSpecObjectVO)) return false;
      final InnerItemSpecObjectVO other = (InnerItemSpecObjectVO) o;
      if (!other.canEqual(this)) return false;
      // itemId is checked first; the order only decides which mismatch ends the comparison early,
      // not the result.
      final Object this$itemId = this.getItemId();
      final Object other$itemId = other.getItemId();
      if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
      final Object this$combineItemCode = this.getCombineItemCode();
      final Object other$combineItemCode = other.getCombineItemCode();
      if (this$combineItemCode == null ? other$combineItemCode != null : !this$combineItemCode.equals(other$combineItemCode))
        return false;
      final Object this$itemCode = this.getItemCode();
      final Object other$itemCode = other.getItemCode();
      if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
      final Object this$discountType = this.getDiscountType();
      final Object other$discountType = other.getDiscountType();
      if (this$discountType == null ? other$discountType != null : !this$discountType.equals(other$discountType))
        return false;
      final Object this$discountTypeName = this.getDiscountTypeName();
      final Object other$discountTypeName = other.getDiscountTypeName();
      if (this$discountTypeName == null ? other$discountTypeName != null : !this$discountTypeName.equals(other$discountTypeName))
        return false;
      final Object this$discount = this.getDiscount();
      final Object other$discount = other.getDiscount();
      // BigDecimal.equals compares value and scale, so a discount of 0.8 and one of 0.80 make two
      // lines unequal. BigDecimal.hashCode differs in the same way, so the equals and hashCode
      // contract still holds.
      if (this$discount == null ? other$discount != null : !this$discount.equals(other$discount)) return false;
      final Object this$price = this.getPrice();
      final Object other$price = other.getPrice();
      if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
      final Object this$settlementPrice = this.getSettlementPrice();
      final Object other$settlementPrice = other.getSettlementPrice();
      // The settlement price follows the same scale-sensitive rule as the discount and total price
      // above.
      if (this$settlementPrice == null ? other$settlementPrice != null : !this$settlementPrice.equals(other$settlementPrice))
        return false;
      final Object this$activityCode = this.getActivityCode();
      final Object other$activityCode = other.getActivityCode();
      if (this$activityCode == null ? other$activityCode != null : !this$activityCode.equals(other$activityCode))
        return false;
      return true;
    }

    protected boolean canEqual(final Object other) {
      return other instanceof InnerItemSpecObjectVO;
    }

    @Override
    public int hashCode() {
      // Nine fields are folded in order, each as result*59 plus its hash, or 43 for null, so the
      // same values in different fields give different hashes.
      final int PRIME = 59;
      int result = 1;
      final Object $itemId = this.getItemId();
      result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
      final Object $combineItemCode = this.getCombineItemCode();
      result = result * PRIME + ($combineItemCode == null ? 43 : $combineItemCode.hashCode());
      final Object $itemCode = this.getItemCode();
      result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
      final Object $discountType = this.getDiscountType();
      result = result * PRIME + ($discountType == null ? 43 : $discountType.hashCode());
      final Object $discountTypeName = this.getDiscountTypeName();
      result = result * PRIME + ($discountTypeName == null ? 43 : $discountTypeName.hashCode());
      final Object $discount = this.getDiscount();
      result = result * PRIME + ($discount == null ? 43 : $discount.hashCode());
      final Object $price = this.getPrice();
      result = result * PRIME + ($price == null ? 43 : $price.hashCode());
      final Object $settlementPrice = this.getSettlementPrice();
      result = result * PRIME + ($settlementPrice == null ? 43 : $settlementPrice.hashCode());
      final Object $activityCode = this.getActivityCode();
      result = result * PRIME + ($activityCode == null ? 43 : $activityCode.hashCode());
      return result;
    }

    public String toString() {
      return "CartPriceParamVO.InnerItemSpecObjectVO(combineItemCode=" + this.getCombineItemCode() + ", itemCode=" + this.getItemCode() + ", itemId=" + this.getItemId() + ", discountType=" + this.getDiscountType() + ", discountTypeName=" + this.getDiscountTypeName() + ", discount=" + this.getDiscount() + ", price=" + this.getPrice() + ", settlementPrice=" + this.getSettlementPrice() + ", activityCode=" + this.getActivityCode() + ")";
    }
  }
}
