package com.dortera.scp.application.service.freight;

import com.dortera.scp.application.facade.vo.freight.StoreCartFreightFeeSelectParamVO;
import com.dortera.scp.application.facade.vo.freight.StoreCartFreightFeeSelectVO;

import java.util.List;

/**
 * 门店可选配送方式及运费
 */
public interface StoreFreightFeeSelectService {

    /**
     * 门店可选配送方式，每种配送方式附带按购物车或单据商品计算的费用
     */
    List<StoreCartFreightFeeSelectVO> select(StoreCartFreightFeeSelectParamVO param);

    /**
     * 购物车默认(或指定)配送方式的费用
     */
    StoreCartFreightFeeSelectVO selectDefaultCartFreightFeeOne(StoreCartFreightFeeSelectParamVO param);

    /**
     * 门店默认配送方式(第一个匹配的配送方式)
     */
    String findDefaultDeliveryMethod(StoreCartFreightFeeSelectParamVO param);

    /**
     * 门店全部配送方式
     */
    List<String> findAllStoreDeliveryMethod(StoreCartFreightFeeSelectParamVO param);
}
