package com.dortera.scp.application.service.cart;

import com.dortera.scp.application.facade.vo.cart.CartAddItemParamVO;
import com.dortera.scp.application.facade.vo.cart.CartChangeSelectedStatusAllParamVO;
import com.dortera.scp.application.facade.vo.cart.CartChangeSelectedStatusParamVO;
import com.dortera.scp.application.facade.vo.cart.CartCountParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDataSummaryParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDataSummaryRespVO;
import com.dortera.scp.application.facade.vo.cart.CartDeleteItemParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDetailParamVO;
import com.dortera.scp.application.facade.vo.cart.CartDetailRespVO;
import com.dortera.scp.application.facade.vo.cart.OrderCheckParamVO;
import com.dortera.scp.application.facade.vo.cart.OrderCheckRespVO;
import com.dortera.scp.application.facade.vo.cart.PrepareDataBeforeSubmitParamVO;
import com.dortera.scp.application.facade.vo.cart.PrepareDataBeforeSubmitRespVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 采购车表
 */
public interface ScpCartService {

    /**
     * 采购车详情
     *
     * @param param 参数
     * @return {@link CartDetailRespVO}
     */
    List<CartDetailRespVO> detail(CartDetailParamVO param);

    /**
     * 采购车总数量
     *
     * @param param 参数
     * @return 数量
     */
    BigDecimal count(CartDetailParamVO param);

    /**
     * 修改采购车数量
     *
     * @param param 参数
     */
    String updateCount(CartCountParamVO param);

    /**
     * 添加购物车明细
     *
     * @param param 内容
     */
    String addItem(CartAddItemParamVO param);

    /**
     * 删除采购车明细
     *
     * @param param 内容
     */
    String deleteItem(CartDeleteItemParamVO param);

    /**
     * 提交前数据统计
     *
     * @param param 内容
     * @return 内容
     */
    CartDataSummaryRespVO dataSummary(CartDataSummaryParamVO param);

    /**
     * 更改采购车选中状态
     *
     * @param param 内容
     */
    String changeSelectedStatus(CartChangeSelectedStatusParamVO param);

    /**
     * 更改采购车全部选中状态
     *
     * @param param 内容
     */
    String changeSelectedStatusAll(CartChangeSelectedStatusAllParamVO param);

    /**
     * 提交前数据准备
     *
     * @param param 内容
     * @return 内容
     */
    List<PrepareDataBeforeSubmitRespVO> prepareDataBeforeSubmit(PrepareDataBeforeSubmitParamVO param);

    /**
     * 提交采购车
     *
     * @param param 内容
     * @return {@link OrderCheckRespVO}
     */
    OrderCheckRespVO order(OrderCheckParamVO param);
}
