package com.dortera.scp.application.service.freight;

import com.dortera.scp.application.facade.vo.freight.StoreFreightFeeCalcCommonVO;

/**
 * 门店运费/搬运费计算
 */
public interface StoreFreightFeeCalcService {

    /**
     * 按门店、业务类型、配送方式匹配计价规则，计算运费和搬运费
     *
     * @param param 门店、业务类型、配送方式和商品明细
     * @return 计算结果(含打标后的商品明细)；没有可用的计价规则或没有商品时返回null，表示不收取费用
     */
    StoreFreightFeeCalcCommonVO calc(StoreFreightFeeCalcCommonVO param);
}
