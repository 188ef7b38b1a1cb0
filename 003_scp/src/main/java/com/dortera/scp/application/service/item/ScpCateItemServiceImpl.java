/*
 * Manages store-item relations, which record for each store and item which warehouse, city or
 * store source makes the item sellable and which makes it hidden. batchUpdateSaleStatus sets or
 * clears sell sources for the chosen items and stores, then has ScpCateItemRuleRefreshService
 * recompute item-level status. pageStoreItem filters relations with Querydsl and then adds item,
 * store, city-name, store-type and sell-rule data to one page. refreshAllByRules reruns the
 * rule-based refresh for both rule types. In queries, a source column counts as set when it is
 * non-null and non-empty.
 */
package com.dortera.scp.application.service.item;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.system.dto.resp.SysAreaRespDTO;
import com.elitescloud.cloudt.system.provider.extend.SysAreaRpcService;
import com.dortera.scp.application.enums.RangeDimensionEnum;
import com.dortera.scp.application.facade.vo.param.item.ScpStoreItemPageParam;
import com.dortera.scp.application.facade.vo.resp.item.ScpStoreItemPageVO;
import com.dortera.scp.domain.entity.item.QScpCateItemDO;
import com.dortera.scp.domain.entity.item.QScpCateItemRangeRuleDO;
import com.dortera.scp.domain.entity.item.QScpCateItemSaleScopeStoreDO;
import com.dortera.scp.domain.entity.item.ScpCateItemDO;
import com.dortera.scp.domain.entity.item.ScpCateItemRangeRuleDO;
import com.dortera.scp.domain.entity.item.ScpCateItemSaleScopeStoreDO;
import com.dortera.scp.infr.repo.item.ScpCateItemRangeRuleRepo;
import com.dortera.scp.infr.repo.item.ScpCateItemRepo;
import com.dortera.scp.infr.repo.item.ScpCateItemSaleScopeStoreRepo;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.support.provider.org.dto.OrgAddressRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.param.OrgAddressRpcDtoParam;
import com.dortera.support.provider.org.service.OrgAddrRpcService;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.jpa.JPAExpressions;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订货商品（店品）服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpCateItemServiceImpl implements ScpCateItemService {

    /**
     * Rule-type codes passed to the refresh service; SELL is also used to filter sell rules when
     * paging.
     */
    private static final String RULE_TYPE_SELL = "SELL";
    private static final String RULE_TYPE_HIDE = "HIDE";
    /**
     * Querydsl roots shared by every query in this class.
     */
    private static final QScpCateItemDO Q_CATE_ITEM = QScpCateItemDO.scpCateItemDO;
    private static final QScpCateItemSaleScopeStoreDO Q_SCOPE_STORE = QScpCateItemSaleScopeStoreDO.scpCateItemSaleScopeStoreDO;
    private static final QScpCateItemRangeRuleDO Q_RULE = QScpCateItemRangeRuleDO.scpCateItemRangeRuleDO;

    private final ScpCateItemRepo scpCateItemRepo;
    private final ScpCateItemSaleScopeStoreRepo scpCateItemSaleScopeStoreRepo;
    private final ScpCateItemRangeRuleRepo scpCateItemRangeRuleRepo;
    private final ScpCateItemRuleRefreshService scpCateItemRuleRefreshService;
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
    private final RmiSysUDCService rmiSysUDCService;
    private final OrgAddrRpcService orgAddrRpcService;
    private final SysAreaRpcService sysAreaRpcService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchUpdateSaleStatus(List<String> storeCodes, List<String> itemCodes, Boolean saleStatus) {
        // Blank codes are dropped and the rest are trimmed and deduplicated; if none remain,
        // nothing is changed and no refresh runs.
        List<String> codes = normalize(itemCodes);
        if (codes.isEmpty()) {
            return;
        }
        List<ScpCateItemDO> items = toList(scpCateItemRepo.findAll(Q_CATE_ITEM.itemCode.in(codes)));
        // Ids of the matched item rows; item codes that have no row are ignored.
        List<Long> masIds = items.stream().map(ScpCateItemDO::getId).filter(Objects::nonNull).distinct().toList();
        if (masIds.isEmpty()) {
            return;
        }
        // 门店为空：作用于这些商品已有的全部店品关系
        List<String> stores = normalize(storeCodes);
        // Relations are loaded for all matched items and then narrowed in memory to the requested
        // stores, if any were given.
        List<ScpCateItemSaleScopeStoreDO> relations = scpCateItemSaleScopeStoreRepo.findAllByMasIdIn(masIds).stream()
                .filter(relation -> stores.isEmpty() || stores.contains(relation.getStoreCode()))
                .toList();
        List<ScpCateItemSaleScopeStoreDO> toSave = new ArrayList<>();
        // Only Boolean.TRUE sets sell sources; false and null both take the clearing branch.
        if (Boolean.TRUE.equals(saleStatus)) {
            Map<String, ScpCateItemSaleScopeStoreDO> relationMap = relations.stream()
                    .collect(Collectors.toMap(r -> r.getMasId() + "|" + r.getStoreCode(), Function.identity(), (a, b) -> a));
            for (Long masId : masIds) {
                // With no stores given, the targets are the stores the item is already related to,
                // so no relations are created. With stores given, a relation is created for each
                // missing item-store pair. Example: items 1 and 2 with stores [S1, S2] and an
                // existing relation only for 1|S1 give one updated row and three new rows.
                Collection<String> targetStores = stores.isEmpty()
                        ? relations.stream().filter(r -> masId.equals(r.getMasId())).map(ScpCateItemSaleScopeStoreDO::getStoreCode).toList()
                        : stores;
                for (String storeCode : targetStores) {
                    ScpCateItemSaleScopeStoreDO relation = relationMap.get(masId + "|" + storeCode);
                    if (relation == null) {
                        relation = new ScpCateItemSaleScopeStoreDO();
                        relation.setMasId(masId);
                        relation.setStoreCode(storeCode);
                    }
                    // 门店维度可售来源即门店本身
                    relation.setSellStoreSrc(storeCode);
                    toSave.add(relation);
                }
            }
        } else {
            // Clearing removes all three sell sources, so paging no longer counts the relation as
            // sellable; hide sources are left unchanged.
            for (ScpCateItemSaleScopeStoreDO relation : relations) {
                relation.setSellWarehouseSrc(null);
                relation.setSellCitySrc(null);
                relation.setSellStoreSrc(null);
                toSave.add(relation);
            }
        }
        // Nothing is written when no relation matched, but the item-status refresh below still
        // runs for every matched item.
        if (CollUtil.isNotEmpty(toSave)) {
            scpCateItemSaleScopeStoreRepo.saveAll(toSave);
        }
        log.info("批量设置店品可售状态: stores={}, items={}, saleStatus={}, rows={}", stores, codes, saleStatus, toSave.size());
        // 商品级可售/可见状态按店品关系回写
        scpCateItemRuleRefreshService.refreshItemStatus(masIds);
    }

    @Override
    public PagingVO<ScpStoreItemPageVO> pageStoreItem(ScpStoreItemPageParam param) {
        BooleanBuilder where = new BooleanBuilder();
        // Store and item codes are trimmed before matching; the item filter maps the item code to
        // masId through a subquery.
        if (StrUtil.isNotBlank(param.getStoreCode())) {
            where.and(Q_SCOPE_STORE.storeCode.eq(param.getStoreCode().trim()));
        }
        if (StrUtil.isNotBlank(param.getItemCode())) {
            where.and(Q_SCOPE_STORE.masId.in(JPAExpressions.select(Q_CATE_ITEM.id).from(Q_CATE_ITEM)
                    .where(Q_CATE_ITEM.itemCode.eq(param.getItemCode().trim()))));
        }
        // A relation is sellable when any sell source column is non-null and non-empty; it is
        // hidden on the same terms for the hide sources.
        BooleanExpression hasSell = anySource(Q_SCOPE_STORE.sellWarehouseSrc, Q_SCOPE_STORE.sellCitySrc, Q_SCOPE_STORE.sellStoreSrc);
        BooleanExpression hasHide = anySource(Q_SCOPE_STORE.hideWarehouseSrc, Q_SCOPE_STORE.hideCitySrc, Q_SCOPE_STORE.hideStoreSrc);
        // A null status means no filter; false selects relations that have none of the three
        // sources set.
        if (param.getSaleStatus() != null) {
            where.and(param.getSaleStatus() ? hasSell : hasSell.not());
        }
        if (param.getHiddenStatus() != null) {
            where.and(param.getHiddenStatus() ? hasHide : hasHide.not());
        }
        // Page numbers start at 1 here; a missing value or one below 1 falls back to page 1 and
        // size 10. For example, current 0 and size null give PageRequest page 0 of size 10.
        int current = param.getCurrent() == null || param.getCurrent() < 1 ? 1 : param.getCurrent();
        int size = param.getSize() == null || param.getSize() < 1 ? 10 : param.getSize();
        Page<ScpCateItemSaleScopeStoreDO> page = scpCateItemSaleScopeStoreRepo.findAll(where,
                PageRequest.of(current - 1, size, Sort.by("masId", "storeCode", "id")));
        if (page.isEmpty()) {
            // An empty page still reports the total count, so a page past the end returns the
            // total with no records.
            return new PagingVO<>(page.getTotalElements(), new ArrayList<>());
        }
        List<ScpCateItemSaleScopeStoreDO> relations = page.getContent();
        List<Long> masIds = relations.stream().map(ScpCateItemSaleScopeStoreDO::getMasId).distinct().toList();
        // Items and stores are looked up once for the whole page; an item or store that is not
        // found leaves its fields on the row null.
        Map<Long, ScpCateItemDO> itemMap = scpCateItemRepo.findAllById(masIds).stream()
                .collect(Collectors.toMap(ScpCateItemDO::getId, Function.identity(), (a, b) -> a));
        List<String> storeCodes = relations.stream().map(ScpCateItemSaleScopeStoreDO::getStoreCode).distinct().toList();
        // A null reply from the store service is treated as no stores.
        Map<String, OrgStoreBaseRpcDTO> storeMap = Optional.ofNullable(rmiOrgStoreRpcService.findOrgStoreBaseByParam(storeCodes))
                .orElseGet(Collections::emptyList).stream()
                .collect(Collectors.toMap(OrgStoreBaseRpcDTO::getStoreCode, Function.identity(), (a, b) -> a));
        Map<String, String> storeCityMap = buildStoreCityMap(storeMap.values());
        // Code-to-name map for store type 2; a null reply becomes an empty map, so the names stay
        // null.
        Map<String, String> storeType2Map = Optional.ofNullable(rmiSysUDCService.getCodeMap("yst-supp", "STORE_TYPE2"))
                .orElseGet(Collections::emptyMap);
        // City codes from store addresses and from the sell and hide city sources are collected,
        // so a single area lookup names all of them.
        Set<String> cityCodes = new HashSet<>(storeCityMap.values());
        relations.forEach(r -> {
            addIfNotBlank(cityCodes, r.getSellCitySrc());
            addIfNotBlank(cityCodes, r.getHideCitySrc());
        });
        Map<String, String> areaNameMap = buildAreaNameMap(cityCodes);
        // Only enabled sell rules for this page's items, grouped by masId|dimension|targetCode so
        // that each of a relation's three sell sources can be matched to its rules.
        Map<String, List<ScpCateItemRangeRuleDO>> sellRuleMap = toList(scpCateItemRangeRuleRepo.findAll(
                Q_RULE.masId.in(masIds).and(Q_RULE.ruleType.eq(RULE_TYPE_SELL)).and(Q_RULE.status.isTrue())))
                .stream()
                .collect(Collectors.groupingBy(rule -> ruleKey(rule.getMasId(), rule.getDimension(), rule.getTargetCode())));

        List<ScpStoreItemPageVO> records = relations.stream().map(relation -> {
            ScpStoreItemPageVO vo = new ScpStoreItemPageVO();
            vo.setId(relation.getId());
            vo.setStoreCode(relation.getStoreCode());
            OrgStoreBaseRpcDTO store = storeMap.get(relation.getStoreCode());
            if (store != null) {
                vo.setStoreName(store.getStoreName());
                vo.setStoreType2(store.getStoreType2());
                vo.setStoreType2Name(storeType2Map.get(store.getStoreType2()));
            }
            String cityCode = storeCityMap.get(relation.getStoreCode());
            vo.setCityCode(cityCode);
            vo.setCityName(cityCode == null ? null : areaNameMap.get(cityCode));
            ScpCateItemDO item = itemMap.get(relation.getMasId());
            if (item != null) {
                vo.setItemId(item.getItemId());
                vo.setItemCode(item.getItemCode());
                vo.setItemName(item.getItemName());
            }
            vo.setSellWarehouseSrc(relation.getSellWarehouseSrc());
            vo.setSellCitySrc(relation.getSellCitySrc());
            vo.setSellCityName(areaNameMap.get(relation.getSellCitySrc()));
            vo.setSellStoreSrc(relation.getSellStoreSrc());
            vo.setHideWarehouseSrc(relation.getHideWarehouseSrc());
            vo.setHideCitySrc(relation.getHideCitySrc());
            vo.setHideCityName(areaNameMap.get(relation.getHideCitySrc()));
            vo.setHideStoreSrc(relation.getHideStoreSrc());
            // The sell and hide descriptions are built from the sources, and the status flags
            // below depend only on whether these strings are non-blank.
            vo.setSellSource(joinSources(relation.getSellWarehouseSrc(), vo.getSellCityName(), relation.getSellCitySrc(), relation.getSellStoreSrc()));
            vo.setHideSource(joinSources(relation.getHideWarehouseSrc(), vo.getHideCityName(), relation.getHideCitySrc(), relation.getHideStoreSrc()));
            boolean sale = StrUtil.isNotBlank(vo.getSellSource());
            vo.setSaleStatus(sale);
            if (sale) {
                // 可售时间取命中来源的可售规则的最早生效、最晚失效时间
                List<ScpCateItemRangeRuleDO> rules = new ArrayList<>();
                rules.addAll(sellRuleMap.getOrDefault(ruleKey(relation.getMasId(), RangeDimensionEnum.WAREHOUSE.getCode(), relation.getSellWarehouseSrc()), List.of()));
                rules.addAll(sellRuleMap.getOrDefault(ruleKey(relation.getMasId(), RangeDimensionEnum.CITY.getCode(), relation.getSellCitySrc()), List.of()));
                rules.addAll(sellRuleMap.getOrDefault(ruleKey(relation.getMasId(), RangeDimensionEnum.STORE.getCode(), relation.getSellStoreSrc()), List.of()));
                // Example: a warehouse rule valid from day 1 to day 10 and a store rule valid from
                // day 5 to day 20 give a sale window from day 1 to day 20. Null bounds are
                // ignored, and when none remain the bound stays null.
                vo.setSaleDateStart(rules.stream().map(ScpCateItemRangeRuleDO::getValidFrom).filter(Objects::nonNull).min(LocalDateTime::compareTo).orElse(null));
                vo.setSaleDateEnd(rules.stream().map(ScpCateItemRangeRuleDO::getValidTo).filter(Objects::nonNull).max(LocalDateTime::compareTo).orElse(null));
            }
            boolean hidden = StrUtil.isNotBlank(vo.getHideSource());
            vo.setHiddenStatus(hidden);
            if (hidden) {
                // Hidden dates come from the relation's own visible-date columns, not from rules.
                vo.setHiddenDateStart(relation.getVisibleDateStart());
                vo.setHiddenDateEnd(relation.getVisibleDateEnd());
            }
            return vo;
        }).toList();
        // The ArrayList copy gives PagingVO a modifiable list, because the list from Stream.toList
        // is unmodifiable.
        return new PagingVO<>(page.getTotalElements(), new ArrayList<>(records));
    }

    /**
     * 按可售、可见两类启用规则全量刷新，刷新逻辑见 {@link ScpCateItemRuleRefreshService}
     */
    @Override
    public void refreshAllByRules() {
        // Sell rules are refreshed before hide rules, and each call covers every dimension for its
        // rule type.
        scpCateItemRuleRefreshService.refreshByRuleTypeAllDimensions(RULE_TYPE_SELL);
        scpCateItemRuleRefreshService.refreshByRuleTypeAllDimensions(RULE_TYPE_HIDE);
    }

    /**
     * 门店所属城市：门店地址的城市编码
     */
    private Map<String, String> buildStoreCityMap(Collection<OrgStoreBaseRpcDTO> stores) {
        Map<String, String> storeCityMap = new HashMap<>();
        for (OrgStoreBaseRpcDTO store : stores) {
            // Stores without an address number are left out, as are stores whose first returned
            // address has no city; the address service is called once for each remaining store.
            if (StrUtil.isBlank(store.getAddrNo())) {
                continue;
            }
            OrgAddressRpcDtoParam addressParam = new OrgAddressRpcDtoParam();
            addressParam.setAddrNos(List.of(store.getAddrNo()));
            List<OrgAddressRpcDTO> addresses = orgAddrRpcService.findAddrAddressRpcDtoByParam(addressParam);
            if (CollUtil.isNotEmpty(addresses) && StrUtil.isNotBlank(addresses.get(0).getCity())) {
                storeCityMap.put(store.getStoreCode(), addresses.get(0).getCity());
            }
        }
        return storeCityMap;
    }

    private Map<String, String> buildAreaNameMap(Set<String> areaCodes) {
        // With no codes there is no remote call; a failed or empty reply also gives an empty map,
        // which leaves the city names null on the rows.
        if (areaCodes.isEmpty()) {
            return Collections.emptyMap();
        }
        ApiResult<List<SysAreaRespDTO>> result = sysAreaRpcService.listByAreaCodes(areaCodes);
        if (result == null || !result.isSuccess() || CollUtil.isEmpty(result.getData())) {
            return Collections.emptyMap();
        }
        // Entries without an area code are dropped, and a repeated code keeps its first name.
        return result.getData().stream()
                .filter(area -> StrUtil.isNotBlank(area.getAreaCode()))
                .collect(Collectors.toMap(SysAreaRespDTO::getAreaCode, SysAreaRespDTO::getAreaName, (a, b) -> a));
    }

    /**
     * 来源描述，依次为 仓库、城市、门店，如 "仓库:W001;城市:上海市;门店:S001"
     */
    private String joinSources(String warehouseSrc, String cityName, String citySrc, String storeSrc) {
        // Parts without a source are left out, so a relation with no sources gives an empty
        // string, which pageStoreItem reads as not sellable or not hidden. The city part shows the
        // area name when it is known and the code otherwise.
        List<String> parts = new ArrayList<>();
        if (StrUtil.isNotBlank(warehouseSrc)) {
            parts.add(RangeDimensionEnum.WAREHOUSE.getDesc() + ":" + warehouseSrc);
        }
        if (StrUtil.isNotBlank(citySrc)) {
            parts.add(RangeDimensionEnum.CITY.getDesc() + ":" + StrUtil.blankToDefault(cityName, citySrc));
        }
        if (StrUtil.isNotBlank(storeSrc)) {
            parts.add(RangeDimensionEnum.STORE.getDesc() + ":" + storeSrc);
        }
        return String.join(";", parts);
    }

    /**
     * ORs one non-null, non-empty test per path; called with no paths it returns null, but every
     * call here passes three paths.
     */
    private BooleanExpression anySource(StringPath... paths) {
        BooleanExpression expression = null;
        for (StringPath path : paths) {
            BooleanExpression notBlank = path.isNotNull().and(path.ne(""));
            expression = expression == null ? notBlank : expression.or(notBlank);
        }
        return expression;
    }

    /**
     * Key shared by the sellRuleMap grouping and its lookups; a null argument becomes the text
     * null inside the key.
     */
    private String ruleKey(Long masId, String dimension, String targetCode) {
        return masId + "|" + dimension + "|" + targetCode;
    }

    private void addIfNotBlank(Set<String> codes, String code) {
        if (StrUtil.isNotBlank(code)) {
            codes.add(code);
        }
    }

    private List<String> normalize(List<String> codes) {
        if (CollUtil.isEmpty(codes)) {
            return Collections.emptyList();
        }
        // Example: [" A", "A", "", "B "] gives [A, B]. Blanks are dropped before trimming, and
        // LinkedHashSet removes duplicates while keeping first-seen order. Null or empty input
        // gives an immutable empty list.
        return codes.stream().filter(StrUtil::isNotBlank).map(String::trim)
                .collect(Collectors.toCollection(LinkedHashSet::new)).stream().toList();
    }

    private <T> List<T> toList(Iterable<T> iterable) {
        // Collects a repository's Iterable result into a List, read sequentially.
        return StreamSupport.stream(iterable.spliterator(), false).collect(Collectors.toList());
    }
}
