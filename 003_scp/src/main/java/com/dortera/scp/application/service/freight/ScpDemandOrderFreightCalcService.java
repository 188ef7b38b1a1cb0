package com.dortera.scp.application.service.freight;

import com.dortera.scp.application.facade.vo.freight.ScpDemandOrderFreightParamVO;

/**
 * 门店订货单运费计算
 */
public interface ScpDemandOrderFreightCalcService {

    /**
     * 门店订货单支付时修改配送方式，重新计算运费/搬运费并重建费用行
     */
    void calcPaymentOrderFreight(ScpDemandOrderFreightParamVO paramVO);
}
