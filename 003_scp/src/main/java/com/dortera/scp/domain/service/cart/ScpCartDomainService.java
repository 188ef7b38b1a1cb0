/*
 * Declares the shopping-cart operations, each keyed by a parameter object or a user ID: reading
 * cart contents and the item count, adding, deleting and re-counting items, setting selected
 * status for one item or all, summarising cart data, and preparing data before an order is
 * submitted.
 */
package com.dortera.scp.domain.service.cart;

import com.dortera.scp.application.facade.vo.cart.CartAddItemParamVO;
import com.dortera.scp.application.facade.vo.cart.CartChangeSelectedStatusAllParamVO;
import com.dortera.scp.application.facade.vo.cart.CartChangeSelectedStatusParamVO;
import com.dortera.scp.application.facade.vo.cart.CartCountParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDataSummaryParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDataSummaryRespVO;
import com.dortera.scp.application.facade.vo.cart.CartDeleteItemParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDetailParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDetailRespVO;
import com.dortera.scp.application.facade.vo.cart.PrepareDataBeforeSubmitParamVO;
import com.dortera.scp.application.facade.vo.cart.PrepareDataBeforeSubmitRespVO;

import java.math.BigDecimal;
import java.util.List;

public interface ScpCartDomainService {
    /**
     * 获得商品购物车
     *
     * @param param 查询参数
     * @return 商品购物车
     **/
    List<CartDetailRespVO> detail(CartDetailParamVO param);

    /**
     * 获得商品数量在弹窗上显示（购物袋）
     *
     * @param userId 用户ID
     * @return 商品数量
     */
    BigDecimal count(String userId);

    /**
     * 更新商品数量
     */
    String updateCount(CartCountParamVO param);

    /**
     * Adds an item described by the parameter object; like the other mutators, it reports its
     * outcome as a String.
     */
    String addItem(CartAddItemParamVO param);

    String deleteItem(CartDeleteItemParamVO param);

    /**
     * Returns a single summary object, whereas detail returns a list.
     */
    CartDataSummaryRespVO dataSummary(CartDataSummaryParamVO param);

    /**
     * Parameter-object form of the overload below, which takes user, shop and SKU IDs and the
     * status separately.
     */
    String changeSelectedStatus(CartChangeSelectedStatusParamVO param);

    /**
     * 修改选中状态逻辑
     * @param userId 用户ID
     * @param shopId 店铺ID
     * @param skuId 商品ID
     * @param selectedStatus 选中状态
     * @return 结果
     */
    String changeSelectedStatus(String userId, String shopId, String skuId, Integer selectedStatus);

    String changeSelectedStatusAll(CartChangeSelectedStatusAllParamVO param);

    /**
     * 预备订单
     */
    List<PrepareDataBeforeSubmitRespVO> prepareDataBeforeSubmit(PrepareDataBeforeSubmitParamVO param);

    /**
     * Takes only a user ID and returns nothing.
     */
    void clearCartChecked(String userId);
}
