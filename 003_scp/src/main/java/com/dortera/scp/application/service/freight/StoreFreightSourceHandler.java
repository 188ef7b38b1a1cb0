/*
 * Each implementation states which source types it reads through supports(), may mark itself as
 * the fallback source, and turns the cart parameters into a StoreFreightSourceContext through
 * build().
 */
package com.dortera.scp.application.service.freight;

import com.dortera.scp.application.facade.vo.freight.StoreCartFreightFeeSelectParamVO;

/**
 * 运费计算的商品来源(购物车、单据...)
 */
public interface StoreFreightSourceHandler {

    /**
     * 是否处理该来源类型
     */
    boolean supports(String sourceType);

    /**
     * 没有处理器支持来源类型时，是否作为兜底来源
     */
    default boolean isFallback() {
        return false;
    }

    /**
     * 读取来源商品
     */
    StoreFreightSourceContext build(StoreCartFreightFeeSelectParamVO param);
}
