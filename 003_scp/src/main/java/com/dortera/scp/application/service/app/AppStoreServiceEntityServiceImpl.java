/*
 * Finds, for one store code, the company that bears the store's fees and the ordered list of
 * supply-chain companies behind that store. query checks the code and loads the store record,
 * which gives the fee company. supplyOuList then follows store → linked warehouses → each
 * warehouse's company id → company details, with one remote call per step. Each step drops nulls
 * and repeats but keeps the order of first appearance. An empty result at any step ends the chain
 * with an empty list rather than an error.
 */
package com.dortera.scp.application.service.app;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.scp.application.facade.vo.param.app.AppStoreServiceEntityRespVO;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.org.dto.OrgOuRpcSimpleDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreWhDTO;
import com.dortera.support.provider.org.service.OrgOuRpcService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 门店服务主体 Service 实现
 * <p>
 * 费用公司为门店所属公司；供应链公司为门店关联仓库所属的公司（去重，按仓库顺序）。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class AppStoreServiceEntityServiceImpl implements AppStoreServiceEntityService {

    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
    private final RmiInvStkRpcService rmiInvStkRpcService;
    private final OrgOuRpcService orgOuRpcService;

    @Override
    public AppStoreServiceEntityRespVO query(String outletCode) {
        if (StringUtils.isBlank(outletCode)) {
            throw new BusinessException(ApiCode.FAIL, "门店编码不能为空");
        }
        // The store record supplies the returned store code and fee company; a missing store fails
        // with the code in the message.
        OrgStoreBaseRpcDTO store = rmiOrgStoreRpcService.getOrgStoreBase(outletCode);
        if (store == null) {
            throw new BusinessException(ApiCode.FAIL, "门店不存在：" + outletCode);
        }
        AppStoreServiceEntityRespVO respVO = new AppStoreServiceEntityRespVO();
        respVO.setStoreCode(store.getStoreCode());
        respVO.setFeeOuCode(store.getOuCode());
        respVO.setFeeOuName(store.getOuName());
        respVO.setSupplyOuList(supplyOuList(outletCode));
        return respVO;
    }

    private List<AppStoreServiceEntityRespVO.SupplyOuRespVO> supplyOuList(String storeCode) {
        // Warehouse codes keep the order the store service returns them, so two links to warehouse
        // A give a single A.
        List<String> whCodes = rmiOrgStoreRpcService.listWhByCode(List.of(storeCode)).stream()
                .map(OrgStoreWhDTO::getWhCode)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        if (whCodes.isEmpty()) {
            return new ArrayList<>();
        }
        Map<String, InvWhRpcSimpleDTO> whMap = rmiInvStkRpcService.findInvWhBaseMapByCode(whCodes);
        // Walking whCodes instead of the map's values keeps warehouse order. A warehouse that is
        // missing from whMap, or has no company id, is skipped.
        List<Long> ouIds = whCodes.stream()
                .map(whMap::get)
                .filter(Objects::nonNull)
                .map(InvWhRpcSimpleDTO::getOuId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        if (ouIds.isEmpty()) {
            return new ArrayList<>();
        }
        List<OrgOuRpcSimpleDTO> ous = orgOuRpcService.findSimpleOuDto(ouIds);
        if (CollectionUtils.isEmpty(ous)) {
            return new ArrayList<>();
        }
        // If the company service returns the same id twice, the first record wins and toMap does
        // not throw.
        Map<Long, OrgOuRpcSimpleDTO> ouMap = ous.stream()
                .collect(Collectors.toMap(OrgOuRpcSimpleDTO::getId, Function.identity(), (a, b) -> a));
        // Output follows ouIds, not the company service's order, and ids the service did not
        // return are dropped. Example: warehouses W1, W2, W3 owned by companies 7, 9, 7 give [7,
        // 9].
        return ouIds.stream()
                .map(ouMap::get)
                .filter(Objects::nonNull)
                .map(ou -> {
                    AppStoreServiceEntityRespVO.SupplyOuRespVO supplyOu = new AppStoreServiceEntityRespVO.SupplyOuRespVO();
                    supplyOu.setSupplyOuCode(ou.getOuCode());
                    supplyOu.setSupplyOuName(ou.getOuName());
                    return supplyOu;
                })
                .collect(Collectors.toList());
    }
}
