/*
 * Turns the current user's cached store cart into a freight-calculation source context when the
 * source type is CART. build reads the cart lines kept for the request's demand warehouse/store
 * code, business type and user id through CartRedisUtil. It copies each line's item, SPU,
 * quantity, item type and pre-sale fields into a StoreItemVO and wraps the list with that code and
 * business type. The handler also reports itself as a fallback.
 */
package com.dortera.scp.application.service.freight.impl;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.application.facade.vo.freight.StoreCartFreightFeeSelectParamVO;
import com.dortera.scp.application.facade.vo.freight.StoreFreightFeeCalcCommonVO;
import com.dortera.scp.application.service.UserService;
import com.dortera.scp.application.service.freight.StoreFreightSourceContext;
import com.dortera.scp.application.service.freight.StoreFreightSourceHandler;
import com.dortera.scp.common.CurrentUserDTO;
import com.dortera.scp.domain.entity.cart.ScpStoreCartDO;
import com.dortera.scp.utils.CartRedisUtil;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@RequiredArgsConstructor
@Component
public class CartFreightSourceHandler implements StoreFreightSourceHandler {

    private final CartRedisUtil cartRedisUtil;

    @Override
    public boolean supports(String sourceType) {
        // Matches only the exact, case-sensitive string CART; a null source type gives false
        // because equals is called on the literal.
        return "CART".equals(sourceType);
    }

    @Override
    public boolean isFallback() {
        return true;
    }

    @Override
    public StoreFreightSourceContext build(StoreCartFreightFeeSelectParamVO param) {

        log.info("CartFreightSourceHandler build param:{}", JSON.toJSONString(param));

        // A null request yields an empty context before any user lookup, instead of an exception.
        if (param == null) {
            return new StoreFreightSourceContext();
        }

        CurrentUserDTO currentUserDTO = UserService.currentUser();

        // The user id is part of the cart lookup, so without a logged-in user the call fails with
        // a BusinessException.
        if (currentUserDTO == null) {
            throw new BusinessException("当前登录人查询异常");
        }

        List<ScpStoreCartDO> cartDOS = this.cartRedisUtil.getStoreCartItems(param.getDemandWhStCode(), param.getBusinessType(),currentUserDTO.getUserId());

        // A missing or empty cart still returns the code and business type, with an empty item
        // list.
        if (cartDOS == null || cartDOS.isEmpty()) {
            return new StoreFreightSourceContext(param.getDemandWhStCode(), param.getBusinessType(), Collections.emptyList());
        }

        // Each cart line becomes one item in the same order; lines are not merged, so repeated
        // item codes stay separate, unlike the document-based handler.
        List<StoreFreightFeeCalcCommonVO.StoreItemVO> items = cartDOS.stream().map(d -> {
            StoreFreightFeeCalcCommonVO.StoreItemVO itemVO = new StoreFreightFeeCalcCommonVO.StoreItemVO();

            itemVO.setItemCode(d.getItemCode());
            itemVO.setSpuCode(d.getSpuCode());
            itemVO.setQty(d.getQty());
            itemVO.setItemType2(d.getItemType2());
            itemVO.setPreSaleStatus(d.getPreSaleStatus());
            return itemVO;
        }).collect(Collectors.toList());

        return new StoreFreightSourceContext(param.getDemandWhStCode(), param.getBusinessType(), items);
    }
}
