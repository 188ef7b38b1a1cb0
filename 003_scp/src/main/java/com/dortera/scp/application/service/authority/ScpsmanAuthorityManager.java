/*
 * Collects the stores a planner may see from three sources: enabled store-type authority rows,
 * store-type region rows attached to the planner, and stores inside region-type rows attached to
 * the planner. Codes from the first two sources are fetched in one batch call. Region codes are
 * resolved by a store search on the region list. The two result lists are joined and folded into
 * an insertion-ordered map keyed by store code, which can be narrowed to one store and capped by a
 * limit.
 */
package com.dortera.scp.application.service.authority;

import cn.hutool.core.util.StrUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.enums.ScpUdcEnum;
import com.dortera.scp.application.facade.vo.param.authority.ScpManAuthorityParam;
import com.dortera.scp.domain.entity.scpsman.QScpsmanRegionDO;
import com.dortera.scp.domain.entity.scpsman.ScpsmanInfoDO;
import com.dortera.scp.infr.repo.authority.ScpDemandAuthorityRepoProc;
import com.dortera.scp.infr.repo.scpsman.SalesmanRegionRepo;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.param.OrgStoreBaseRpcParam;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * 计划员（订货员）可见门店
 * <p>
 * 可见门店 = 已启用的门店类型计划员权限 + 计划员直接管辖的门店 + 计划员管辖区域下的门店。
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class ScpsmanAuthorityManager {

    /**
     * Querydsl path to the planner region table, used to select rows by the planner's id as master
     * id.
     */
    private static final QScpsmanRegionDO Q_REGION = QScpsmanRegionDO.scpsmanRegionDO;

    private final ScpDemandAuthorityRepoProc scpDemandAuthorityRepoProc;
    private final SalesmanRegionRepo salesmanRegionRepo;
    private final OrgStoreRpcService orgStoreRpcService;

    /**
     * 查询订货员可见的门店
     *
     * @param storeCode 只看该门店，为空时不限
     * @param scpsman   计划员
     * @param limit     最多返回的门店数，小于1时不限
     * @return 门店编码 -> 门店，按权限、管辖门店、管辖区域的顺序
     */
    public Map<String, OrgStoreBaseRpcDTO> queryStoreList(String storeCode, ScpsmanInfoDO scpsman, int limit) {
        // LinkedHashMap keeps the source order promised above; a null planner gets it back empty.
        Map<String, OrgStoreBaseRpcDTO> result = new LinkedHashMap<>();
        if (scpsman == null) {
            return result;
        }
        // The ordered set keeps a store that appears both in an authority row and as a directly
        // assigned store only once, at its first position.
        Set<String> storeCodes = new LinkedHashSet<>();
        ScpManAuthorityParam param = new ScpManAuthorityParam();
        param.setScpsmanNo(scpsman.getScpsmanNo());
        param.setEnableStatus(Boolean.TRUE);
        param.setType(Long.valueOf(ScpUdcEnum.SCPSMAN_AUTHORITY_TYPE_0.getValueCode()));
        scpDemandAuthorityRepoProc.listQuery(param).forEach(a -> {
            if (StrUtil.isNotBlank(a.getStWhCode())) {
                storeCodes.add(a.getStWhCode());
            }
        });
        List<String> regionCodes = new ArrayList<>();
        // Region rows of any other type are ignored.
        salesmanRegionRepo.findAll(Q_REGION.masId.eq(scpsman.getId())).forEach(r -> {
            if (ScpUdcEnum.SCPSMAN_REGION_TYPE_STORE.getValueCode().equals(r.getRegionType())) {
                storeCodes.add(r.getRegionCode());
            } else if (ScpUdcEnum.SCPSMAN_REGION_TYPE_REGION.getValueCode().equals(r.getRegionType())) {
                regionCodes.add(r.getRegionCode());
            }
        });
        List<OrgStoreBaseRpcDTO> stores = new ArrayList<>();
        if (!storeCodes.isEmpty()) {
            stores.addAll(data(orgStoreRpcService.findSimpleByCodes(new ArrayList<>(storeCodes))));
        }
        if (!regionCodes.isEmpty()) {
            OrgStoreBaseRpcParam regionParam = new OrgStoreBaseRpcParam();
            regionParam.setRegionList(regionCodes);
            stores.addAll(data(orgStoreRpcService.findSimpleStoreByParam(regionParam)));
        }
        // The limit is checked before each store, so a limit of 2 over stores A, B, C returns A
        // and B; a limit of 0 or less takes all of them.
        for (OrgStoreBaseRpcDTO store : stores) {
            if (limit > 0 && result.size() >= limit) {
                break;
            }
            // The single-store filter is applied after fetching. putIfAbsent keeps the first copy
            // when a store comes both from a direct code and from a region, and a repeat does not
            // count toward the limit.
            if (StrUtil.isBlank(storeCode) || storeCode.equals(store.getStoreCode())) {
                result.putIfAbsent(store.getStoreCode(), store);
            }
        }
        return result;
    }

    /**
     * A null result or null data becomes a new mutable empty list, so the addAll calls above need
     * no checks.
     */
    private static List<OrgStoreBaseRpcDTO> data(ApiResult<List<OrgStoreBaseRpcDTO>> result) {
        return result == null || result.getData() == null ? new ArrayList<>() : result.getData();
    }
}
