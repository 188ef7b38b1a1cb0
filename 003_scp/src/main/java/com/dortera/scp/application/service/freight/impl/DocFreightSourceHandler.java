/*
 * Builds a freight-calculation source context from a saved demand order when the source type is
 * DOC. build loads the order header by id, then its detail lines by header id, and drops lines
 * flagged as freight lines. It merges the remaining lines by item code into StoreItemVO objects
 * whose quantity is the sum of the lines' demand quantities. The warehouse/store code and business
 * type in the result come from the request, not from the order.
 */
package com.dortera.scp.application.service.freight.impl;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.application.facade.vo.freight.StoreCartFreightFeeSelectParamVO;
import com.dortera.scp.application.facade.vo.freight.StoreFreightFeeCalcCommonVO;
import com.dortera.scp.application.service.UserService;
import com.dortera.scp.application.service.freight.StoreFreightSourceContext;
import com.dortera.scp.application.service.freight.StoreFreightSourceHandler;
import com.dortera.scp.common.CurrentUserDTO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Slf4j
@RequiredArgsConstructor
@Component
public class DocFreightSourceHandler implements StoreFreightSourceHandler {

    private final ScpDemandOrderRepo scpDemandOrderRepo;
    private final ScpDemandOrderDRepo scpDemandOrderDRepo;

    @Override
    public boolean supports(String sourceType) {
        return "DOC".equals(sourceType);
    }

    @Override
    public StoreFreightSourceContext build(StoreCartFreightFeeSelectParamVO param) {

        log.info("DocFreightSourceHandler.build");

        // A null request returns an empty context; a request without a document id is rejected
        // below.
        if (param == null) {
            return new StoreFreightSourceContext();
        }

        if (param.getDocId() == null) {
            throw new BusinessException("单据ID不能为空");
        }

        CurrentUserDTO currentUserDTO = UserService.currentUser();

        if (currentUserDTO == null) {
            throw new BusinessException("当前登录人查询异常");
        }

        // The id is converted with Long.valueOf, and an id with no saved order raises a
        // BusinessException.
        ScpDemandOrderDO scpDemandOrderDO = this.scpDemandOrderRepo.findById(Long.valueOf(param.getDocId())).orElseThrow(() -> new BusinessException("单据不存在"));

        List<ScpDemandOrderDDO> demandOrderDDOS = this.scpDemandOrderDRepo.findByMasId(scpDemandOrderDO.getId());

        // An order with no detail lines, or only freight lines (checked below), gives a context
        // with an empty item list.
        if (CollectionUtils.isEmpty(demandOrderDDOS)) {
            return new StoreFreightSourceContext(param.getDemandWhStCode(), param.getBusinessType(), Collections.emptyList());
        }

        // 过滤物流行
        List<ScpDemandOrderDDO> itemDemandList = demandOrderDDOS.stream()
                .filter(d -> !Boolean.TRUE.equals(d.getFreightLineFlag()))
                .toList();

        if (CollectionUtils.isEmpty(itemDemandList)) {
            return new StoreFreightSourceContext(param.getDemandWhStCode(), param.getBusinessType(), Collections.emptyList());
        }

        // LinkedHashMap keeps items in the order their item code first appears among the lines.
        Map<String, StoreFreightFeeCalcCommonVO.StoreItemVO> itemMap = new LinkedHashMap<>();

        for (ScpDemandOrderDDO demandOrderDDO : itemDemandList) {
            // SPU code, delivery type and pre-sale status come only from the first line of each
            // item code; later lines with the same code only add quantity.
            StoreFreightFeeCalcCommonVO.StoreItemVO itemVO = itemMap.computeIfAbsent(demandOrderDDO.getItemCode(), key -> {
                StoreFreightFeeCalcCommonVO.StoreItemVO vo = new StoreFreightFeeCalcCommonVO.StoreItemVO();

                vo.setItemCode(key);
                vo.setSpuCode(demandOrderDDO.getSpuItemCode());
                vo.setItemType2(demandOrderDDO.getDeliveryType());
                vo.setQty(BigDecimal.ZERO);
                vo.setPreSaleStatus(demandOrderDDO.getPreSaleStatus());

                return vo;
            });

            // A null demand quantity counts as zero, so it never breaks the sum; e.g. lines A:2,
            // A:null, A:3 give one item A with quantity 5.
            BigDecimal demandQty = demandOrderDDO.getDemandQuantity() == null ? BigDecimal.ZERO : demandOrderDDO.getDemandQuantity();

            itemVO.setQty(itemVO.getQty().add(demandQty));

        }

        return new StoreFreightSourceContext(param.getDemandWhStCode(), param.getBusinessType(), itemMap.values().stream().toList());
    }
}
