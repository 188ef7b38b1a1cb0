/*
 * Registers a fee-calculation service for the HANDLING fee type on top of the shared abstract
 * calculator; its callBack override returns null instead of a result object.
 */
package com.dortera.scp.application.service.freight.impl;

import com.dortera.scp.application.facade.vo.freight.StoreFreightFeeCalcCommonVO;
import com.dortera.scp.application.service.freight.FeeTypeCode;
import com.dortera.scp.application.service.freight.FeeTypeEnum;
import com.dortera.scp.application.service.freight.StoreFreightFeeCalcAbstractService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@FeeTypeCode({FeeTypeEnum.HANDLING})
@Service
@Slf4j
public class HandlingFreightFeeCalcServiceImpl extends StoreFreightFeeCalcAbstractService {

    @Override
    public StoreFreightFeeCalcCommonVO callBack(StoreFreightFeeCalcCommonVO param) {
        return null;
    }
}
