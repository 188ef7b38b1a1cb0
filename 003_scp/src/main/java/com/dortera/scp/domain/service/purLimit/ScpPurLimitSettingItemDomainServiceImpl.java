/*
 * Serves purchase-limit rules for stores. It saves and deletes setting rows by master id. For a
 * store code, it finds the limit activities in effect, keeps those whose scope rules cover the
 * store and that do not blacklist it, and turns their details into limit rules. Those rules feed
 * the remaining-quantity calculation, which merges duplicate rules, counts used quantity per day
 * or over an activity's window, converts combined items through their BOM sum, and keeps the
 * smallest remainder per item code. Activity, rule, blacklist, warehouse-network and demand-order
 * data come from repositories; store contacts and item BOM data come from remote services.
 */
package com.dortera.scp.domain.service.purLimit;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.dortera.scp.application.enums.ScpActivityStatusEnum;
import com.dortera.scp.application.facade.vo.resp.purLimit.ScpPurLimitSettingItemRespVO;
import com.dortera.scp.application.facade.vo.save.purLimit.ScpPurLimitSettingItemSaveVO;
import com.dortera.scp.domain.convert.purLimit.ScpPurLimitSettingItemConvert;
import com.dortera.scp.domain.entity.activity.ScpLimitActivityBlacklistStoreDO;
import com.dortera.scp.domain.entity.activity.ScpLimitActivityScopeRuleDO;
import com.dortera.scp.domain.entity.config.ScpActivityDO;
import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;
import com.dortera.scp.domain.entity.purLimit.ScpPurLimitSettingItemDO;
import com.dortera.scp.dto.whnet.ScpWhNetRelationRpcDTO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.activity.ScpActivityDetailRepo;
import com.dortera.scp.infr.repo.activity.ScpActivityRepo;
import com.dortera.scp.infr.repo.activity.ScpLimitActivityBlacklistStoreRepo;
import com.dortera.scp.infr.repo.activity.ScpLimitActivityScopeRuleRepo;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepoProc;
import com.dortera.scp.infr.repo.purLimit.ScpPurLimitSettingItemRepo;
import com.dortera.scp.infr.repo.purLimit.ScpPurLimitSettingItemRepoProc;
import com.dortera.scp.infr.repo.whnet.ScpWhNetRelationRepoProc;
import com.dortera.scp.param.ScpWhNetRelationRpcDtoParam;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.utils.SysUtils;
import com.dortera.support.provider.item.dto.ItmItemScpBaseRpcDTO;
import com.dortera.support.provider.item.param.ItmItemScpBaseRpcParam;
import com.dortera.support.provider.org.dto.OrgContactRpcDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 限采设置-详情 实现类
 * </p>
 *
 */
@Slf4j
@RequiredArgsConstructor
@Service
public class ScpPurLimitSettingItemDomainServiceImpl implements ScpPurLimitSettingItemDomainService {

    /**
     * Activity type passed to the effective-activity query, so only activities of this type become
     * purchase-limit rules.
     */
    private static final String LIMIT_ACTIVITY_TYPE = "PUR_LIMIT";

    /**
     * A limit of this type covers the whole activity window. Any other limit type, blank included,
     * is counted per calendar day in calculateCanUseQtyMap.
     */
    private static final String LIMIT_TYPE_ACTIVITY_TOTAL = "ACTIVITY_TOTAL";

    private static final String LIMIT_TYPE_DAILY_MAX = "DAILY_MAX";

    /**
     * Scope-rule dimensions are compared ignoring case in matchScopeRule. A rule with any other
     * dimension never matches.
     */
    private static final String DIMENSION_WAREHOUSE = "WAREHOUSE";

    private static final String DIMENSION_CITY = "CITY";

    private static final String DIMENSION_STORE = "STORE";

    /**
     * Warehouse-network relation type sent with the store as the demand side when loading the
     * store's supplying warehouses.
     */
    private static final String WH_NET_TYPE_STORE = "0";

    /**
     * Item type code for a combined item. Its ordered quantity is converted through the summed BOM
     * quantity of its sub-items.
     */
    private static final String COMBINE_ITEM_TYPE_CODE = ScpUdcEnum.ITM_ITM_TYPE_70.getValueCode();

    /**
     * Decimal places kept, rounding half up, when a combined item's ordered quantity is divided by
     * its BOM sum.
     */
    private static final int COMBINE_QTY_SCALE = 6;

    /**
     * Injected through the Lombok-generated constructor. The repositories supply settings,
     * activities, scope rules, blacklist and warehouse relations; the two rmi services reach
     * remote store and item data.
     */
    private final ScpPurLimitSettingItemRepo scpPurLimitSettingItemRepo;
    private final ScpPurLimitSettingItemRepoProc scpPurLimitSettingItemRepoProc;
    private final ScpActivityRepo scpActivityRepo;
    private final ScpActivityDetailRepo scpActivityDetailRepo;
    private final ScpDemandOrderRepoProc scpDemandOrderRepoProc;
    private final ScpLimitActivityScopeRuleRepo scpLimitActivityScopeRuleRepo;
    private final ScpLimitActivityBlacklistStoreRepo scpLimitActivityBlacklistStoreRepo;
    private final ScpWhNetRelationRepoProc scpWhNetRelationRepoProc;
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
    private final RmiItemService rmiItemService;


    /**
     * Returns one master's setting rows converted to response objects. An empty result gives a new
     * mutable empty list rather than the converter output.
     */
    @SysCodeProc
    @Override
    public List<ScpPurLimitSettingItemRespVO> findByMasId(Long masId) {
        List<ScpPurLimitSettingItemDO> settingItemDOS = scpPurLimitSettingItemRepo.findByMasId(masId);
        if (CollUtil.isNotEmpty(settingItemDOS)) {
            return ScpPurLimitSettingItemConvert.INSTANCE.dosToRespVOS(settingItemDOS);
        }
        return new ArrayList<>();
    }

    /**
     * All rows are converted and saved in one transaction, so a failure on any row rolls back the
     * whole batch, checked exceptions included.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void batchSavePurLimitSettingItem(List<ScpPurLimitSettingItemSaveVO> saveVOS) {
        scpPurLimitSettingItemRepo.saveAll(ScpPurLimitSettingItemConvert.INSTANCE.saveVosDOS(saveVOS));
    }

    /**
     * Removes every setting row under the master id inside a transaction that rolls back on any
     * exception.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteByMasId(Long masId) {
        scpPurLimitSettingItemRepo.deleteByMasId(masId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteByIds(List<Long> ids) {
        scpPurLimitSettingItemRepo.deleteByIds(ids);
    }

    /**
     * 通过门店编码获取生效的限采设置、详情信息
     * <p>
     * 1）匹配生效中的新限采活动
     * 2）获取活动明细作为商品规则，过滤已终止活动
     * <p>
     */
    @Override
    public List<ScpPurLimitSettingItemRespVO> getEnablePurLimitSettingItemByStoreCode(String storeCode) {
        // A blank store code cannot match any scope or detail, so it returns an empty mutable list
        // at once.
        if (StrUtil.isBlank(storeCode)) {
            return new ArrayList<>();
        }

        // One timestamp is shared by the activity query, scope matching and warehouse-relation
        // validity, so every check sees the same instant.
        LocalDateTime now = LocalDateTime.now();
        // Loads candidate activities of the purchase-limit type. It passes the terminated and
        // active status codes and the current time to the repository query that decides which
        // activities are in effect.
        List<ScpActivityDO> activityDOList = scpActivityRepo.findEffectiveLimitActivities(
            LIMIT_ACTIVITY_TYPE,
            ScpActivityStatusEnum.TERMINATED.getCode(),
            ScpActivityStatusEnum.ACTIVE.getCode(),
            now
        );
        if (CollUtil.isEmpty(activityDOList)) {
            return new ArrayList<>();
        }

        // Keeps only activities whose scope rules cover the store and that are not blacklisted for
        // it.
        Set<Long> matchedActivityIds = matchActivityIdsByScopeRules(storeCode, activityDOList, now);
        if (CollUtil.isEmpty(matchedActivityIds)) {
            return new ArrayList<>();
        }

        // Indexes the matched activities by id so each detail can be joined to its activity below.
        // Null entries are skipped.
        Map<Long, ScpActivityDO> activityMap = new HashMap<>();
        activityDOList.forEach(activity -> {
            if (activity != null && matchedActivityIds.contains(activity.getId())) {
                activityMap.put(activity.getId(), activity);
            }
        });
        if (CollUtil.isEmpty(activityMap)) {
            return new ArrayList<>();
        }

        // Details are fetched by the matched activity ids and the trimmed store code. Scope
        // matching and the blacklist use the code as passed.
        List<ScpActivityDetailDO> detailDOList = scpActivityDetailRepo.findAllByActivityIdInAndStoreCodeMatch(
            new ArrayList<>(activityMap.keySet()), StrUtil.trim(storeCode));
        if (CollUtil.isEmpty(detailDOList)) {
            return new ArrayList<>();
        }

        List<ScpPurLimitSettingItemRespVO> respVOS = new ArrayList<>();
        for (ScpActivityDetailDO detailDO : detailDOList) {
            if (detailDO == null) {
                continue;
            }
            // A detail whose activity is not in the map yields no rule.
            ScpActivityDO activityDO = activityMap.get(detailDO.getActivityId());
            if (activityDO == null) {
                continue;
            }

            ScpPurLimitSettingItemRespVO respVO = new ScpPurLimitSettingItemRespVO();
            respVO.setItemId(detailDO.getItemId());
            respVO.setItemCode(detailDO.getItemCode());
            respVO.setItemName(detailDO.getItemName());
            // The detail's item type goes into itemType2, which resolveCombineBomQtySumMap reads
            // to find combined items.
            respVO.setItemType2(detailDO.getItemType());

            respVO.setMasId(activityDO.getId());
            // The detail's maxNum is carried in minNum. calculateCanUseQtyMap treats minNum as the
            // limit quantity that used quantity is subtracted from.
            respVO.setMinNum(detailDO.getMaxNum());
            respVO.setUom(detailDO.getUom());

            respVO.setActivityCode(activityDO.getActivityCode());
            // The activity's docType becomes the limit type. ACTIVITY_TOTAL selects window-wide
            // counting; anything else selects daily counting.
            respVO.setLimitType(activityDO.getDocType());
            respVO.setValidFrom(activityDO.getValidFrom());
            respVO.setValidTo(activityDO.getValidTo());
            respVO.setModifiedTime(activityDO.getModifyTime());
            // When present, the detail's orderedQty is used as the used quantity for total limits
            // in calculateCanUseQtyMap, instead of querying demand orders.
            respVO.setOrderedQty(detailDO.getOrderedQty());

            respVOS.add(respVO);
        }

        // Most recently modified rules come first, and rules without a modified time go last.
        respVOS = respVOS.stream()
            .sorted(Comparator.comparing(ScpPurLimitSettingItemRespVO::getModifiedTime,
                Comparator.nullsLast(Comparator.reverseOrder())))
            .collect(Collectors.toList());

        log.info("respVOSOfPurLimitSetting:{}", JSONUtil.toJsonStr(respVOS));
        return respVOS;
    }

    /**
     * 新限采规则匹配
     * 无规则的活动视为全局可用；有规则的活动命中任一仓库/城市/门店规则即可用；最后按黑名单排除
     */
    private Set<Long> matchActivityIdsByScopeRules(String storeCode, List<ScpActivityDO> activityDOList, LocalDateTime now) {
        log.info("[PUR_LIMIT] start match activity by scope, storeCode={}, candidateActivityCount={}",
            storeCode, activityDOList.size());

        // Ids are deduplicated and nulls dropped before the rule query. If none remain, nothing
        // can match.
        Set<Long> activityIds = activityDOList.stream()
            .map(BaseModel::getId)
            .filter(Objects::nonNull)
            .collect(Collectors.toSet());

        if (CollUtil.isEmpty(activityIds)) {
            return Collections.emptySet();
        }

        // Rules are grouped by activity so each activity's rules are checked together. An activity
        // absent from the map has no rules.
        List<ScpLimitActivityScopeRuleDO> scopeRules =
            scpLimitActivityScopeRuleRepo.findAllByActivityIdIn(new ArrayList<>(activityIds));
        Map<Long, List<ScpLimitActivityScopeRuleDO>> scopeRuleMap = scopeRules.stream()
            .collect(Collectors.groupingBy(ScpLimitActivityScopeRuleDO::getActivityId));

        // Builds the store's scope context: supplying warehouses valid now, the cities of its
        // business contacts, and the store code itself. Each is compared exactly against rule
        // target codes.
        Set<String> warehouseCodes = loadEffectiveWhNetCodes(storeCode, now);
        Set<String> cityCodes = loadStoreCityCodes(storeCode);
        Set<String> storeCodes = new HashSet<>();
        storeCodes.add(storeCode);
        log.info("[PUR_LIMIT] store scope context, storeCode={}, warehouseCodeCount={}, cityCodeCount={}",
            storeCode, warehouseCodes.size(), cityCodes.size());

        Set<Long> matchedActivityIds = new HashSet<>();
        for (ScpActivityDO activityDO : activityDOList) {
            List<ScpLimitActivityScopeRuleDO> rules = scopeRuleMap.get(activityDO.getId());
            // An activity with no scope rules applies to every store.
            if (CollUtil.isEmpty(rules)) {
                matchedActivityIds.add(activityDO.getId());
                continue;
            }
            // An activity's rules are alternatives, so one matching warehouse, city or store rule
            // is enough.
            boolean matched = rules.stream().anyMatch(rule -> matchScopeRule(rule, warehouseCodes, cityCodes, storeCodes));
            if (matched) {
                matchedActivityIds.add(activityDO.getId());
            }
        }
        log.info("[PUR_LIMIT] scope match finished, storeCode={}, matchedActivityCount={}",
            storeCode, matchedActivityIds.size());
        // When nothing matched, the blacklist query is skipped.
        if (CollUtil.isEmpty(matchedActivityIds)) {
            return matchedActivityIds;
        }

        // The blacklist lookup is limited to already matched activities. Any row naming this store
        // removes that activity, even if a scope rule matched it.
        List<ScpLimitActivityBlacklistStoreDO> blackStores =
            scpLimitActivityBlacklistStoreRepo.findAllByActivityIdInAndStoreCode(matchedActivityIds, storeCode);
        if (CollUtil.isNotEmpty(blackStores)) {
            Set<Long> blackActivityIds = blackStores.stream()
                .map(ScpLimitActivityBlacklistStoreDO::getActivityId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
            matchedActivityIds.removeAll(blackActivityIds);
            log.info("[PUR_LIMIT] blacklist filter finished, storeCode={}, blackActivityCount={}, finalActivityCount={}",
                storeCode, blackActivityIds.size(), matchedActivityIds.size());
            return matchedActivityIds;
        }
        log.info("[PUR_LIMIT] blacklist filter skipped, storeCode={}, blackActivityCount=0, finalActivityCount={}",
            storeCode, matchedActivityIds.size());

        return matchedActivityIds;
    }

    /**
     * A rule missing its dimension or target code never matches. The dimension is compared
     * ignoring case, but the target code is compared exactly and untrimmed. Example: dimension
     * "city" with target C1 matches only when C1 is among the store's business-contact cities.
     */
    private boolean matchScopeRule(ScpLimitActivityScopeRuleDO rule,
                                   Set<String> warehouseCodes,
                                   Set<String> cityCodes,
                                   Set<String> storeCodes) {
        if (rule == null || StrUtil.isBlank(rule.getDimension()) || StrUtil.isBlank(rule.getTargetCode())) {
            return false;
        }
        if (StrUtil.equalsIgnoreCase(rule.getDimension(), DIMENSION_WAREHOUSE)) {
            return warehouseCodes.contains(rule.getTargetCode());
        }
        if (StrUtil.equalsIgnoreCase(rule.getDimension(), DIMENSION_CITY)) {
            return cityCodes.contains(rule.getTargetCode());
        }
        if (StrUtil.equalsIgnoreCase(rule.getDimension(), DIMENSION_STORE)) {
            return storeCodes.contains(rule.getTargetCode());
        }
        return false;
    }

    /**
     * Asks the warehouse network for relations of store type that have this store as the demand
     * side and are valid at now. Returns the distinct non-blank supplying warehouse codes, or an
     * empty immutable set when there are no relations.
     */
    private Set<String> loadEffectiveWhNetCodes(String storeCode, LocalDateTime now) {
        ScpWhNetRelationRpcDtoParam param = new ScpWhNetRelationRpcDtoParam();
        param.setType(WH_NET_TYPE_STORE);
        param.setDemandWhStCode(storeCode);
        param.setValidDate(now);
        List<ScpWhNetRelationRpcDTO> relationList =
            scpWhNetRelationRepoProc.findWhNetRelationRpcDtoByParam(param);
        if (CollUtil.isEmpty(relationList)) {
            return Collections.emptySet();
        }
        return relationList.stream()
            .map(ScpWhNetRelationRpcDTO::getSupplyWhCode)
            .filter(CharSequenceUtil::isNotBlank)
            .collect(Collectors.toSet());
    }

    /**
     * Collects the city of each contact of type BUSINESS returned for the store. No contacts, or
     * no business contacts, gives an empty immutable set.
     */
    private Set<String> loadStoreCityCodes(String storeCode) {
        List<OrgContactRpcDTO> contactByStoreCode = rmiOrgStoreRpcService.findContactByStoreCode(storeCode);
        if (CollUtil.isEmpty(contactByStoreCode)) {
            return Collections.emptySet();
        }
        List<OrgContactRpcDTO> business = contactByStoreCode.stream()
                .filter(v -> v.getType().equals("BUSINESS"))
                .toList();
        if (CollUtil.isEmpty(business)) {
            return Collections.emptySet();
        }
        return business.stream().map(OrgContactRpcDTO::getCity).collect(Collectors.toSet());
    }

    @Override
    public List<Long> findMasIdByItemId(Long itemId) {
        return scpPurLimitSettingItemRepoProc.findMasIdByItemId(itemId);
    }

    /**
     * 根据门店编码限采详情列表计算限采商品剩余可用数量（新）
     * <p>
     * 1）根据门店编码把所有限采商品相关的所有限采的采购需求单，计算累计已经限采数量
     * 2）活动类型限采按照详情中的 orderedQty 计算累计下单数；日限采按照订单中的累计量计算
     * 3）合并品按BOM拆解数量，剩余限采数量=限采数量总数-累计已限采数量
     * <p>
     */
    @Override
    public Map<String, BigDecimal> calculateCanUseQtyMap(String storeCode, List<ScpPurLimitSettingItemRespVO> purLimitRules) {
        // A blank store or an empty rule list yields an empty immutable map.
        if (StrUtil.isBlank(storeCode) || CollUtil.isEmpty(purLimitRules)) {
            return Collections.emptyMap();
        }

        // Rules are merged per trimmed item code and limit type, keeping first-seen order. Entries
        // with no item code or no limit quantity are ignored.
        Map<String, ScpPurLimitSettingItemRespVO> ruleMap = new LinkedHashMap<>();
        purLimitRules.forEach(item -> {
            if (item == null || StrUtil.isBlank(item.getItemCode()) || item.getMinNum() == null) {
                return;
            }
            String itemCode = StrUtil.trim(item.getItemCode());
            String limitType = StrUtil.blankToDefault(StrUtil.trim(item.getLimitType()), "");
            String ruleKey = itemCode + "|" + limitType;
            ScpPurLimitSettingItemRespVO existing = ruleMap.get(ruleKey);
            if (existing == null) {
                ruleMap.put(ruleKey, item);
                return;
            }
            // Merging writes into the first rule object from the caller's list. Limit quantities
            // add up, and ordered quantities add up when present. Example: two DAILY_MAX rules for
            // item A with minNum 10 and 5 become one rule with minNum 15.
            existing.setMinNum(existing.getMinNum().add(item.getMinNum()));
            if (item.getOrderedQty() != null) {
                existing.setOrderedQty(existing.getOrderedQty() == null ? item.getOrderedQty()
                    : existing.getOrderedQty().add(item.getOrderedQty()));
            }
        });
        if (CollUtil.isEmpty(ruleMap)) {
            return Collections.emptyMap();
        }

        // Computed once and shared by the daily and activity-total paths, so combined items are
        // looked up remotely only once.
        Map<String, BigDecimal> combineBomQtySumMap = resolveCombineBomQtySumMap(ruleMap.values());

        // 日限采：剩余数量按限采次数具体数量减去采购需求单日下单累计量
        LocalDateTime now = LocalDateTime.now();
        // 统计方式：同门店 + 同商品 + 同时间维度（当日）
        List<String> dailyRuleItemCodes = ruleMap.values().stream()
            .filter(rule -> !StrUtil.equals(rule.getLimitType(), LIMIT_TYPE_ACTIVITY_TOTAL))
            .map(ScpPurLimitSettingItemRespVO::getItemCode)
            .filter(CharSequenceUtil::isNotBlank)
            .map(CharSequenceUtil::trim)
            .distinct()
            .collect(Collectors.toList());
        // Daily item codes come from every rule whose limit type is not ACTIVITY_TOTAL. One query
        // sums today's orders from start to end of day for all of them, and with no codes no query
        // is made.
        Map<String, BigDecimal> dailyRawUseQtyMap = CollUtil.isEmpty(dailyRuleItemCodes)
            ? Collections.emptyMap()
            : scpDemandOrderRepoProc.sumLimitedOrderQuantityByRuleCodes(
                storeCode, now.with(LocalTime.MIN), now.with(LocalTime.MAX), dailyRuleItemCodes);
        // The daily sums are converted for combined items before the remainder is computed.
        Map<String, BigDecimal> dailyUseQtyMap = adjustCombineQtyByBom(dailyRawUseQtyMap, combineBomQtySumMap);

        // 活动总量限采：同一限采活动下同一商品累计值按活动维度批量统计
        Map<String, BigDecimal> totalUseQtyMap = new HashMap<>();
        // 按活动维度分组，key = activityCode + "|" + validFrom + "|" + validTo
        Map<String, List<ScpPurLimitSettingItemRespVO>> totalLimitGroupMap = ruleMap.values().stream()
            .filter(rule -> StrUtil.equals(rule.getLimitType(), LIMIT_TYPE_ACTIVITY_TOTAL))
            .filter(rule -> StrUtil.isNotBlank(rule.getActivityCode()))
            .collect(Collectors.groupingBy(rule -> rule.getActivityCode() + "|"
                + (rule.getValidFrom() == null ? "" : rule.getValidFrom()) + "|"
                + (rule.getValidTo() == null ? "" : rule.getValidTo())));

        // Each group holds the rules of one activity code and validity window. A group costs at
        // most one demand-order query.
        totalLimitGroupMap.forEach((groupKey, rules) -> {
            // The first rule supplies the query window, since every rule in a group shares
            // activity code and dates.
            ScpPurLimitSettingItemRespVO sample = rules.get(0);
            // 已订量就从orderedQty中取
            boolean hasOrderedQty = rules.stream().anyMatch(r -> r.getOrderedQty() != null);
            // If any rule in the group has orderedQty, every rule in the group uses its
            // orderedQty, or zero when missing. Both the query and the BOM conversion are skipped
            // in that case.
            if (hasOrderedQty) {
                rules.forEach(rule -> totalUseQtyMap.put(StrUtil.trim(rule.getItemCode()),
                    rule.getOrderedQty() != null ? rule.getOrderedQty() : BigDecimal.ZERO));
            } else {
                // 活动下的商品编码列表 + 一次性批量查询全部商品数量
                List<String> itemCodes = rules.stream()
                    .map(ScpPurLimitSettingItemRespVO::getItemCode)
                    .filter(CharSequenceUtil::isNotBlank)
                    .map(CharSequenceUtil::trim)
                    .distinct()
                    .toList();
                // Without any orderedQty in the group, one query sums the demand orders of all the
                // group's items from validFrom to validTo. The result then goes through the BOM
                // conversion.
                Map<String, BigDecimal> usedQtyRawMap = CollUtil.isEmpty(itemCodes) ? Collections.emptyMap()
                    : scpDemandOrderRepoProc.sumLimitedOrderQuantityByRuleCodes(
                    storeCode, sample.getValidFrom(), sample.getValidTo(), itemCodes);
                Map<String, BigDecimal> usedQtyMap = adjustCombineQtyByBom(usedQtyRawMap, combineBomQtySumMap);
                // totalUseQtyMap is keyed by item code alone. When one item appears under two
                // activity groups, the group processed later sets its used quantity.
                rules.forEach(rule -> totalUseQtyMap.put(StrUtil.trim(rule.getItemCode()),
                    usedQtyMap.getOrDefault(StrUtil.trim(rule.getItemCode()), BigDecimal.ZERO)));
            }
        });

        Map<String, BigDecimal> canUseQtyMap = new HashMap<>();
        // canUseQtyMap is keyed by item code only. When an item has both a daily and a total rule,
        // the smaller remaining quantity is kept.
        ruleMap.values().forEach(rule -> {
            String itemCode = StrUtil.trim(rule.getItemCode());
            BigDecimal usedQty;
            if (StrUtil.equals(rule.getLimitType(), LIMIT_TYPE_ACTIVITY_TOTAL)) {
                // 活动总量限采：从批量查询结果取当前商品当前活动累计值
                usedQty = totalUseQtyMap.getOrDefault(itemCode, BigDecimal.ZERO);
            } else {
                // 日限采：从批量查询结果取当前商品当日累计值
                usedQty = dailyUseQtyMap.getOrDefault(itemCode, BigDecimal.ZERO);
            }

            // Remaining quantity is the limit minus the used quantity, floored at zero. Example: a
            // daily limit of 15 with 4 used leaves 11, a total limit of 20 with 12 used leaves 8,
            // and the merge keeps 8.
            BigDecimal canUseQty = rule.getMinNum().subtract(usedQty);
            BigDecimal currentCanUseQty = canUseQty.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO : canUseQty;
            canUseQtyMap.merge(itemCode, currentCanUseQty, BigDecimal::min);
        });

        log.info("[PUR_LIMIT] calculate canUseQtyMap, storeCode={}, ruleCount={}, resultCount={}, result={}",
            storeCode, ruleMap.size(), canUseQtyMap.size(), JSONUtil.toJsonStr(canUseQtyMap));

        return canUseQtyMap;
    }

    /**
     * Chains the store's effective rules into the calculation. With no rules, it returns an empty
     * immutable map.
     */
    @Override
    public Map<String, BigDecimal> getCanUseQtyMapByStoreCode(String storeCode) {
        List<ScpPurLimitSettingItemRespVO> purLimitRules = getEnablePurLimitSettingItemByStoreCode(storeCode);
        if (CollUtil.isEmpty(purLimitRules)) {
            return Collections.emptyMap();
        }
        return calculateCanUseQtyMap(storeCode, purLimitRules);
    }

    @Override
    public Map<String, BigDecimal> getCanUseQtyMapByStoreCodeAndItemCodes(String storeCode,
                                                                          String businessType,
                                                                          Collection<String> itemCodes) {
        log.info("[PUR_LIMIT] query canUseQtyMap by store and itemCodes, storeCode={}, businessType={}, itemCodeCount={}",
            storeCode, businessType, itemCodes == null ? 0 : itemCodes.size());
        if (StrUtil.isBlank(storeCode) || CollUtil.isEmpty(itemCodes)) {
            return Collections.emptyMap();
        }
        // Only the allocation business type from SysUtils is calculated. Any other type, null
        // included, returns an empty map.
        String allocBusinessType = SysUtils.getAllocBusinessType();
        if (!StrUtil.equals(businessType, allocBusinessType)) {
            log.info("[PUR_LIMIT] skip canUseQtyMap, reason=businessType_not_alloc, storeCode={}, businessType={}, allocBusinessType={}",
                storeCode, businessType, allocBusinessType);
            return Collections.emptyMap();
        }

        // Requested codes are trimmed and deduplicated so they compare correctly with the trimmed
        // rule item codes.
        Set<String> itemCodeSet = itemCodes.stream()
            .filter(CharSequenceUtil::isNotBlank)
            .map(CharSequenceUtil::trim)
            .collect(Collectors.toSet());
        if (CollUtil.isEmpty(itemCodeSet)) {
            return Collections.emptyMap();
        }

        List<ScpPurLimitSettingItemRespVO> purLimitRules = getEnablePurLimitSettingItemByStoreCode(storeCode);
        if (CollUtil.isEmpty(purLimitRules)) {
            return Collections.emptyMap();
        }
        // Rules are cut down to the requested items before calculating. The result holds only
        // requested codes that have a rule; codes without a rule are absent.
        List<ScpPurLimitSettingItemRespVO> filteredRules = purLimitRules.stream()
            .filter(Objects::nonNull)
            .filter(rule -> StrUtil.isNotBlank(rule.getItemCode()))
            .filter(rule -> itemCodeSet.contains(StrUtil.trim(rule.getItemCode())))
            .collect(Collectors.toList());
        if (CollUtil.isEmpty(filteredRules)) {
            return Collections.emptyMap();
        }
        Map<String, BigDecimal> result = calculateCanUseQtyMap(storeCode, filteredRules);
        log.info("[PUR_LIMIT] query canUseQtyMap finished, storeCode={}, businessType={}, resultCount={}",
            storeCode, businessType, result.size());
        return result;
    }

    /**
     * Maps each combined item code to the sum of its sub-items' BOM quantities. Rules marked
     * combined through itemType2 are collected, and the item service is asked once for them. Only
     * returned items whose own type is also combined are summed, skipping null sub-items and null
     * BOM quantities. Sums not above zero are left out, so those items keep their raw quantity
     * later. Example: sub-items with bomQty 2 and 3 give 5.
     */
    private Map<String, BigDecimal> resolveCombineBomQtySumMap(Collection<ScpPurLimitSettingItemRespVO> rules) {
        if (CollUtil.isEmpty(rules)) {
            return Collections.emptyMap();
        }
        List<String> combineItemCodes = rules.stream()
            .filter(Objects::nonNull)
            .filter(rule -> StrUtil.equals(rule.getItemType2(), COMBINE_ITEM_TYPE_CODE))
            .map(ScpPurLimitSettingItemRespVO::getItemCode)
            .filter(CharSequenceUtil::isNotBlank)
            .map(CharSequenceUtil::trim)
            .distinct()
            .toList();
        if (CollUtil.isEmpty(combineItemCodes)) {
            return Collections.emptyMap();
        }

        ItmItemScpBaseRpcParam param = new ItmItemScpBaseRpcParam();
        param.setItemCodes(combineItemCodes);
        List<ItmItemScpBaseRpcDTO> itemBaseList = rmiItemService.findItemScpBaseRpcDtoByParam(param);
        if (CollUtil.isEmpty(itemBaseList)) {
            return Collections.emptyMap();
        }

        Map<String, BigDecimal> combineBomQtySumMap = new HashMap<>();
        itemBaseList.stream()
            .filter(Objects::nonNull)
            .filter(item -> StrUtil.isNotBlank(item.getItemCode()))
            .filter(item -> StrUtil.equals(item.getItemType(), COMBINE_ITEM_TYPE_CODE))
            .forEach(item -> {
                BigDecimal bomQtySum = BigDecimal.ZERO;
                List<ItmItemScpBaseRpcDTO> subItems = item.getSubItems();
                if (CollUtil.isNotEmpty(subItems)) {
                    for (ItmItemScpBaseRpcDTO subItem : subItems) {
                        if (subItem != null && subItem.getBomQty() != null) {
                            bomQtySum = bomQtySum.add(subItem.getBomQty());
                        }
                    }
                }
                if (bomQtySum.compareTo(BigDecimal.ZERO) > 0) {
                    combineBomQtySumMap.put(StrUtil.trim(item.getItemCode()), bomQtySum);
                }
            });
        return combineBomQtySumMap;
    }

    /**
     * Divides each combined item's raw ordered quantity by its BOM sum and copies other items
     * unchanged. With no combined items, the input map itself is returned. Example: raw 10 with
     * BOM sum 4 gives 2.500000, and raw 7 with BOM sum 3 gives 2.333333 after half-up rounding to
     * six places.
     */
    private Map<String, BigDecimal> adjustCombineQtyByBom(Map<String, BigDecimal> rawUseQtyMap,
                                                          Map<String, BigDecimal> combineBomQtySumMap) {
        if (CollUtil.isEmpty(rawUseQtyMap)) {
            return Collections.emptyMap();
        }
        if (CollUtil.isEmpty(combineBomQtySumMap)) {
            return rawUseQtyMap;
        }
        Map<String, BigDecimal> result = new HashMap<>(rawUseQtyMap.size());
        rawUseQtyMap.forEach((itemCode, rawQty) -> {
            BigDecimal bomQtySum = combineBomQtySumMap.get(itemCode);
            if (bomQtySum == null || bomQtySum.compareTo(BigDecimal.ZERO) <= 0) {
                result.put(itemCode, rawQty);
                return;
            }
            BigDecimal adjustedQty = rawQty.divide(bomQtySum, COMBINE_QTY_SCALE, RoundingMode.HALF_UP);
            result.put(itemCode, adjustedQty);
        });
        return result;
    }

}
