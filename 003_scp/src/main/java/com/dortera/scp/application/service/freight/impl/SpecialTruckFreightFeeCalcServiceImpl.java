/*
 * Spring service registered under the special-truck fee type code and built on the shared store
 * freight fee calculation base class; its callBack hook ignores param and returns null.
 */
package com.dortera.scp.application.service.freight.impl;

import com.dortera.scp.application.facade.vo.freight.StoreFreightFeeCalcCommonVO;
import com.dortera.scp.application.service.freight.FeeTypeCode;
import com.dortera.scp.application.service.freight.FeeTypeEnum;
import com.dortera.scp.application.service.freight.StoreFreightFeeCalcAbstractService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 专车运费计算
 */
@Slf4j
@Service
@FeeTypeCode(FeeTypeEnum.SPECIAL_TRUCK)
public class SpecialTruckFreightFeeCalcServiceImpl extends StoreFreightFeeCalcAbstractService {

    @Override
    public StoreFreightFeeCalcCommonVO callBack(StoreFreightFeeCalcCommonVO param) {
        // No result object is built here, so any caller of this hook gets null back.
        return null;
    }
}
