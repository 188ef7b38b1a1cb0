/*
 * Keeps the detail rows of a planner authority record, each of which points at one store or one
 * warehouse by code. Deletion and lookup select rows by master ID through a Querydsl predicate on
 * the repository. Saving first collects the distinct store codes and the distinct warehouse codes
 * across the whole batch. It resolves each set with one remote call, then fills each row's ID,
 * name and, for stores, region from the result. Every problem in the batch goes into one message,
 * and no row is saved unless all of them resolve.
 */
package com.dortera.scp.domain.service.authority;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.inv.provider.InvWhProvider;
import com.dortera.scp.application.enums.ScpUdcEnum;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityDRespVO;
import com.dortera.scp.domain.entity.authority.QScpsmanAuthorityDDO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDDO;
import com.dortera.scp.infr.repo.authority.ScpDemandAuthorityDRepo;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.service.OrgStoreRpcService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 计划员权限明细领域服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpDemandAuthorityDServiceImpl implements ScpDemandAuthorityDService {

    /**
     * Querydsl path for the detail entity, shared by the delete predicate and the lookup
     * predicate.
     */
    private static final QScpsmanAuthorityDDO Q_DETAIL = QScpsmanAuthorityDDO.scpsmanAuthorityDDO;
    /**
     * The two type codes are parsed to int once, when the class loads, and each detail's type is
     * compared against them numerically. A non-numeric value code would make parseInt throw during
     * class initialisation.
     */
    private static final int TYPE_STORE = Integer.parseInt(ScpUdcEnum.SCPSMAN_AUTHORITY_TYPE_0.getValueCode());
    private static final int TYPE_WH = Integer.parseInt(ScpUdcEnum.SCPSMAN_AUTHORITY_TYPE_1.getValueCode());

    private final ScpDemandAuthorityDRepo scpDemandAuthorityDRepo;
    private final OrgStoreRpcService orgStoreRpcService;
    private final InvWhProvider invWhProvider;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> masIds) {
        // A null or empty list returns at once, so no query with an empty IN list is built.
        if (CollUtil.isEmpty(masIds)) {
            return;
        }
        // Loads every detail whose master ID is in the list and deletes them as entities, all
        // inside one transaction that rolls back on any exception.
        scpDemandAuthorityDRepo.deleteAll(scpDemandAuthorityDRepo.findAll(Q_DETAIL.masId.in(masIds)));
    }

    @Override
    public List<ScpsmanAuthorityDRespVO> findbyMasId(Long masId) {
        // A null master ID yields an empty, mutable list without querying.
        if (masId == null) {
            return new ArrayList<>();
        }
        List<ScpsmanAuthorityDRespVO> result = new ArrayList<>();
        // Rows come back ordered by detail ID ascending, and each entity is copied into a response
        // VO by matching property names.
        scpDemandAuthorityDRepo.findAll(Q_DETAIL.masId.eq(masId), Q_DETAIL.id.asc())
                .forEach(d -> result.add(BeanUtil.copyProperties(d, ScpsmanAuthorityDRespVO.class)));
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveScpManAuthority(List<ScpsmanAuthorityDDO> details) {
        if (CollUtil.isEmpty(details)) {
            return;
        }
        // Lookups happen once per type for the whole batch. For example, three store rows with
        // codes A, A and B cause a single store call with [A, B].
        Map<String, OrgStoreBaseRpcDTO> stores = storeMap(codesOf(details, TYPE_STORE));
        Map<String, InvWhRpcSimpleDTO> whs = whMap(codesOf(details, TYPE_WH));
        // Errors are collected rather than thrown one at a time, so the caller sees every bad row
        // in one message.
        List<String> errors = new ArrayList<>();
        for (ScpsmanAuthorityDDO d : details) {
            if (d.getType() == TYPE_STORE) {
                // A blank code was left out of the lookup, so it is not in the map and is reported
                // here as a missing store code.
                OrgStoreBaseRpcDTO store = stores.get(d.getStWhCode());
                if (store == null) {
                    errors.add("门店编码不存在:" + d.getStWhCode());
                    continue;
                }
                d.setStWhId(store.getId());
                // A name or region already on the row is kept, and the looked-up value is used
                // only when the row's value is blank.
                d.setStWhName(StrUtil.blankToDefault(d.getStWhName(), store.getStoreName()));
                d.setRegion(StrUtil.blankToDefault(d.getRegion(), store.getRegion()));
            } else if (d.getType() == TYPE_WH) {
                InvWhRpcSimpleDTO wh = whs.get(d.getStWhCode());
                if (wh == null) {
                    errors.add("仓库编码不存在:" + d.getStWhCode());
                    continue;
                }
                d.setStWhId(wh.getWhId());
                d.setStWhName(StrUtil.blankToDefault(d.getStWhName(), wh.getWhName()));
            } else {
                errors.add("权限类型不正确:" + d.getType());
                continue;
            }
            // The auth source defaults to the manual code when the row has none. This line runs
            // only for rows that resolved.
            d.setAuthSource(StrUtil.blankToDefault(d.getAuthSource(), ScpUdcEnum.SCPSMAN_AUTH_SOURCE_MANUAL.getValueCode()));
        }
        // Messages are joined with semicolons. Throwing inside the transaction means no row of the
        // batch is saved.
        if (!errors.isEmpty()) {
            throw new BusinessException(String.join(";", errors));
        }
        // The same DO instances the caller passed in are saved after being filled in place.
        scpDemandAuthorityDRepo.saveAll(details);
    }

    /**
     * Returns the distinct, non-blank codes of the rows whose type matches. The list can be empty.
     */
    private static List<String> codesOf(List<ScpsmanAuthorityDDO> details, int type) {
        return details.stream().filter(d -> d.getType() == type).map(ScpsmanAuthorityDDO::getStWhCode)
                .filter(StrUtil::isNotBlank).distinct().collect(Collectors.toList());
    }

    private Map<String, OrgStoreBaseRpcDTO> storeMap(List<String> codes) {
        // No codes means no remote call.
        if (codes.isEmpty()) {
            return Collections.emptyMap();
        }
        ApiResult<List<OrgStoreBaseRpcDTO>> result = orgStoreRpcService.findSimpleByCodes(codes);
        // A null response or null data counts as no matches, so every row of that type is then
        // reported as missing.
        List<OrgStoreBaseRpcDTO> list = result == null || result.getData() == null ? Collections.emptyList() : result.getData();
        // Keyed by store code. If the service returns one code twice, the first entry is kept.
        return list.stream().collect(Collectors.toMap(OrgStoreBaseRpcDTO::getStoreCode, Function.identity(), (a, b) -> a));
    }

    private Map<String, InvWhRpcSimpleDTO> whMap(List<String> codes) {
        if (codes.isEmpty()) {
            return Collections.emptyMap();
        }
        ApiResult<List<InvWhRpcSimpleDTO>> result = invWhProvider.findSimpleWhByWhCodes(codes);
        List<InvWhRpcSimpleDTO> list = result == null || result.getData() == null ? Collections.emptyList() : result.getData();
        // Keyed by warehouse code in the same way, and the first of any duplicate codes is kept.
        return list.stream().collect(Collectors.toMap(InvWhRpcSimpleDTO::getWhCode, Function.identity(), (a, b) -> a));
    }
}
