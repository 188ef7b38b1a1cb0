/*
 * Recomputes, per item and per rule type (SELL or HIDE), which stores an item is linked to, by
 * expanding active range rules through dimension strategies into store codes. Public entry points
 * turn item ids, target codes, rule lists or a whole rule type into item id lists and pass them to
 * refreshByMasIdsAndRuleTypeAfterCommit. Inside a synchronized transaction the ids are collected
 * in a context bound to that transaction, and the refresh runs once after commit; otherwise it
 * runs at once. The refresh works in batches of 100 items, each in its own new transaction. Each
 * batch syncs the store relation rows dimension by dimension, then writes the item-level sale and
 * visible flags.
 */
package com.dortera.scp.application.service.item;

import cn.hutool.core.collection.CollUtil;

import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.boot.provider.IdFactory;
import com.elitescloud.boot.tenant.client.common.TenantClient;
import com.elitescloud.cloudt.security.entity.GeneralUserDetails;
import com.elitescloud.cloudt.system.dto.SysTenantDTO;
import com.dortera.scp.application.enums.RangeDimensionEnum;
import com.dortera.scp.application.service.item.dimension.RangeDimensionStrategy;
import com.dortera.scp.application.service.item.dimension.RangeDimensionStrategyFactory;
import com.dortera.scp.domain.entity.item.ScpCateItemDO;
import com.dortera.scp.domain.entity.item.ScpCateItemRangeRuleDO;
import com.dortera.scp.domain.entity.item.ScpCateItemSaleScopeStoreDO;
import com.dortera.scp.infr.repo.item.ScpCateItemRangeRuleRepo;
import com.dortera.scp.infr.repo.item.ScpCateItemRepo;
import com.dortera.scp.infr.repo.item.ScpCateItemSaleScopeStoreRepo;
import com.dortera.scp.infr.repo.item.ScpCateItemSaleScopeStoreRepoProc;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.transaction.support.TransactionTemplate;

@Slf4j
@Service
@RequiredArgsConstructor
public class ScpCateItemRuleRefreshService {

    /**
     * 事务上下文暂存key：key为“商品刷新任务收集容器”（的实例）
     */
    private static final Object REFRESH_AFTER_COMMIT_CONTEXT_KEY = new Object();
    /**
     * Rule type codes compared in batchUpsertSaleScopeStore to choose which source columns the
     * upsert writes.
     */
    private static final String RULE_TYPE_SELL = "SELL";
    private static final String RULE_TYPE_HIDE = "HIDE";
    private static final String DIMENSION_WAREHOUSE = RangeDimensionEnum.WAREHOUSE.getCode();
    private static final String DIMENSION_CITY = RangeDimensionEnum.CITY.getCode();
    private static final String DIMENSION_STORE = RangeDimensionEnum.STORE.getCode();

    /**
     * 目标编码分批大小：控制单批次查询的目标编码数量。
     */
    private static final int TARGET_CODE_BATCH_SIZE = 500;
    /**
     * 商品分批大小：控制单事务内处理的商品范围。
     */
    private static final int MAS_ID_BATCH_SIZE = 100;
    /**
     * 全量刷新时按规则表分页提取商品ID的分页大小。
     */
    private static final int RULE_MAS_ID_PAGE_SIZE = 100;
    /**
     * 维度展开时的商品分片大小。
     */
    private static final int DIMENSION_MAS_ID_BATCH_SIZE = 30;
    /**
     * 批量落库分片大小。
     */
    private static final int SAVE_BATCH_SIZE = 300;
    /**
     * 状态同步分批大小。
     */
    private static final int STATUS_REFRESH_MAS_ID_BATCH_SIZE = 100;

    private final ScpCateItemSaleScopeStoreRepo scpCateItemSaleScopeStoreRepo;
    private final ScpCateItemSaleScopeStoreRepoProc scpCateItemSaleScopeStoreRepoProc;
    private final ScpCateItemRangeRuleRepo scpCateItemRangeRuleRepo;
    private final ScpCateItemRepo scpCateItemRepo;
    private final RangeDimensionStrategyFactory dimensionStrategyFactory;
    /**
     * Supplies only the transaction manager and the settings copied by executeInNewTransaction;
     * this class never executes work through it directly.
     */
    private final TransactionTemplate transactionTemplate;

    /**
     * 按商品+规则类型触发刷新：存在事务同步时在事务提交后执行，否则立即执行。
     */
    public void refreshByMasIdsAndRuleTypeAfterCommit(List<Long> masIds, String ruleType) {
        if (CollUtil.isEmpty(masIds)) {
            return;
        }
        // Nulls and duplicates are dropped first, so a list of only nulls returns here without
        // registering anything.
        List<Long> uniqueMasIds = masIds.stream().filter(Objects::nonNull).distinct().toList();
        if (CollUtil.isEmpty(uniqueMasIds)) {
            return;
        }
        // With no active synchronization there is no commit to wait for, so the else branch
        // refreshes at once in the caller's thread.
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            AfterCommitRefreshContext context = getOrCreateAfterCommitContext();
            // Sets are keyed by rule type; a second call in the same transaction for the same type
            // merges into the existing set, and LinkedHashSet keeps first-seen order while
            // dropping repeats.
            Set<Long> masIdSet = context.ruleTypeMasIdMap.computeIfAbsent(ruleType, k -> new LinkedHashSet<>());
            masIdSet.addAll(uniqueMasIds);
            // Only the first call in a transaction registers the callback; later calls just add
            // ids, which the callback reads when the commit happens.
            if (context.registered) {
                return;
            }
            context.registered = true;
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCommit() {
                    // Runs after the outer transaction commits, so the refresh reads the committed
                    // rule data; each type's ids go through the batched path, which opens its own
                    // new transactions.
                    context.ruleTypeMasIdMap.forEach((currRuleType, currMasIds) ->
                            refreshByMasIdsAndRuleTypeInBatches(new ArrayList<>(currMasIds), currRuleType)
                    );
                }

                @Override
                public void afterCompletion(int status) {
                    // Runs on commit and on rollback alike, unbinding the context so the next
                    // transaction on this thread starts with an empty one.
                    if (TransactionSynchronizationManager.hasResource(REFRESH_AFTER_COMMIT_CONTEXT_KEY)) {
                        TransactionSynchronizationManager.unbindResource(REFRESH_AFTER_COMMIT_CONTEXT_KEY);
                    }
                }
            });
        } else {
            refreshByMasIdsAndRuleTypeInBatches(uniqueMasIds, ruleType);
        }
    }

    /**
     * 按目标编码查出受影响的商品后，分批触发刷新。
     */
    public void refreshByTargets(String ruleType, String dimension, List<String> targetCodes) {
        if (CollUtil.isEmpty(targetCodes)) {
            return;
        }
        // Blank codes are dropped, and the rest are queried 500 at a time; e.g. 1200 codes make
        // three queries of 500, 500 and 200.
        List<String> distinctTargetCodes = targetCodes.stream().filter(StringUtils::isNotBlank).distinct().toList();
        if (CollUtil.isEmpty(distinctTargetCodes)) {
            return;
        }
        for (List<String> batchTargetCodes : partitionList(distinctTargetCodes, TARGET_CODE_BATCH_SIZE)) {
            List<Long> batchMasIds = scpCateItemRangeRuleRepo.findDistinctMasIdByRuleTypeAndDimensionAndTargetCodeInAndStatus(
                    ruleType,
                    dimension,
                    batchTargetCodes,
                    Boolean.TRUE
            );
            if (CollUtil.isNotEmpty(batchMasIds)) {
                // Each batch's ids go through the after-commit path, so inside a transaction all
                // batches merge into one pending set per rule type.
                refreshByMasIdsAndRuleTypeAfterCommit(batchMasIds, ruleType);
            }
        }
    }

    /**
     * 按规则所属商品，对指定规则类型的全部维度刷新商品结果。
     */
    public void refreshByRuleTypeAllDimensions(String ruleType, List<ScpCateItemRangeRuleDO> rules) {
        if (CollUtil.isEmpty(rules)) {
            return;
        }
        // A set removes items that own several rules, so each item is refreshed once.
        Set<Long> masIds = rules.stream().map(ScpCateItemRangeRuleDO::getMasId).collect(Collectors.toSet());
        refreshByMasIdsAndRuleTypeAfterCommit(new ArrayList<>(masIds), ruleType);
    }

    /**
     * 全量刷新：分页扫描指定规则类型下启用规则涉及的所有商品并触发刷新。
     */
    public void refreshByRuleTypeAllDimensions(String ruleType) {
        if (StringUtils.isBlank(ruleType)) {
            return;
        }
        // Pages of 100 distinct item ids among enabled rules of this type; the loop follows
        // nextPageable until hasNext is false.
        Pageable pageable = PageRequest.of(0, RULE_MAS_ID_PAGE_SIZE);
        while (true) {
            Page<Long> masIdPage = scpCateItemRangeRuleRepo.findDistinctMasIdByRuleTypeAndStatus(
                    ruleType,
                    Boolean.TRUE,
                    pageable
            );
            if (CollUtil.isNotEmpty(masIdPage.getContent())) {
                // Inside a transaction every page is only queued, and the whole refresh runs after
                // commit; outside one, each page is refreshed before the next page is read.
                refreshByMasIdsAndRuleTypeAfterCommit(masIdPage.getContent(), ruleType);
            }
            if (!masIdPage.hasNext()) {
                break;
            }
            pageable = masIdPage.nextPageable();
        }
    }

    /**
     * 以“商品+规则类型+多维度”为组合重算店品关系：
     * 1) 汇总每个商品在SELL或HIDE下命中的目标编码并展开为门店；
     * 2) 与现有店品关系记录进行差异同步（新增/更新/清理）；
     * 3) 执行商品级状态回写。
     */
    private void refreshByMasIdsAndRuleType(List<Long> masIds, String ruleType) {
        if (CollUtil.isEmpty(masIds)) {
            return;
        }
        // The three fixed dimensions are always processed, even when no rule exists for them, so
        // stale sources left on relation rows are cleared; dimensions found in the rules are
        // appended after them, and the set ignores repeats.
        LinkedHashSet<String> dimensions = new LinkedHashSet<>(
                List.of(DIMENSION_WAREHOUSE, DIMENSION_CITY, DIMENSION_STORE)
        );
        List<String> dynamicDimensions = scpCateItemRangeRuleRepo.findDistinctDimensionByMasIdInAndRuleType(
                masIds,
                ruleType
        );
        if (CollUtil.isNotEmpty(dynamicDimensions)) {
            dynamicDimensions.stream().filter(StringUtils::isNotBlank).forEach(dimensions::add);
        }

        // 规则是否生效以“当前时间”为基准
        LocalDateTime now = LocalDateTime.now();

        // Every dimension reloads only the rules active at the same instant `now`, so all
        // dimensions of one batch agree on validity.
        for (String dimension : dimensions) {
            List<ScpCateItemRangeRuleDO> activeDimensionRules =
                    scpCateItemRangeRuleRepo.findAllActiveByMasIdInAndRuleTypeAndDimension(masIds, ruleType, dimension, now);
            refreshByRuleDimension(masIds, ruleType, dimension, activeDimensionRules);
        }

        // Runs after all dimensions are synced, because the item flags are derived from the
        // relation rows just written.
        refreshItemStatus(masIds);
    }

    /**
     * 单维度刷新：按维度策略展开门店，并按需执行批量upsert与关系清理。
     */
    private void refreshByRuleDimension(List<Long> masIds, String ruleType, String dimension, List<ScpCateItemRangeRuleDO> rules) {
        if (CollUtil.isEmpty(masIds)) {
            return;
        }
        RangeDimensionStrategy strategy = dimensionStrategyFactory.get(dimension);
        // A dimension with no registered strategy is skipped, leaving its relation columns
        // untouched.
        if (strategy == null) {
            return;
        }
        RangeDimensionEnum dimensionEnum = RangeDimensionEnum.fromCode(dimension);
        // Items absent from this map have no active rule in this dimension; their existing
        // relations all fall into the clearing loop below.
        Map<Long, List<ScpCateItemRangeRuleDO>> ruleMapByMasId = rules
                .stream()
                .collect(Collectors.groupingBy(ScpCateItemRangeRuleDO::getMasId));
        // Shared across all item batches of this call, so each target code is expanded to stores
        // only once per dimension.
        Map<String, List<String>> targetStoreCodeCache = new HashMap<>();
        // Items are handled 30 at a time, so each batch loads only those items' relation rows.
        for (List<Long> batchMasIds : partitionList(masIds, DIMENSION_MAS_ID_BATCH_SIZE)) {
            Map<Long, Map<String, RuleSourceTime>> storeSourceMap = new HashMap<>();
            for (Long masId : batchMasIds) {
                List<ScpCateItemRangeRuleDO> masRules = ruleMapByMasId.getOrDefault(masId, Collections.emptyList());
                if (CollUtil.isEmpty(masRules)) {
                    continue;
                }
                Map<String, RuleSourceTime> storeMap = storeSourceMap.computeIfAbsent(masId, k -> new HashMap<>());
                for (ScpCateItemRangeRuleDO rule : masRules) {
                    List<String> storeCodes = targetStoreCodeCache.computeIfAbsent(rule.getTargetCode(), strategy::resolveStoreCodes);
                    if (CollUtil.isEmpty(storeCodes)) {
                        continue;
                    }
                    RuleSourceTime sourceTime = new RuleSourceTime(rule.getTargetCode(), rule.getValidFrom(), rule.getValidTo());
                    for (String storeCode : storeCodes) {
                        // When several rules of one item reach the same store, the rule processed
                        // later overwrites the earlier source and validity window.
                        storeMap.put(storeCode, sourceTime);
                    }
                }
            }
            List<ScpCateItemSaleScopeStoreDO> relationList = scpCateItemSaleScopeStoreRepo.findAllByMasIdIn(batchMasIds);
            // Existing relations are indexed by item and store code; if two rows share both, the
            // first one read is kept.
            Map<Long, Map<String, ScpCateItemSaleScopeStoreDO>> relationMap = relationList.stream()
                    .collect(Collectors.groupingBy(
                            ScpCateItemSaleScopeStoreDO::getMasId,
                            Collectors.toMap(ScpCateItemSaleScopeStoreDO::getStoreCode, Function.identity(), (a, b) -> a)
                    ));

            List<ScpCateItemSaleScopeStoreDO> toSave = new ArrayList<>();
            for (Long masId : batchMasIds) {
                Map<String, RuleSourceTime> targetStoreMap = storeSourceMap.getOrDefault(masId, Collections.emptyMap());
                Map<String, ScpCateItemSaleScopeStoreDO> existingStoreMap = relationMap.getOrDefault(masId, Collections.emptyMap());
                for (Map.Entry<String, RuleSourceTime> entry : targetStoreMap.entrySet()) {
                    ScpCateItemSaleScopeStoreDO storeDO = existingStoreMap.get(entry.getKey());
                    // A store reached by a rule with no relation row yet gets a new object
                    // carrying item id and store code; its id is assigned later in
                    // batchUpsertSaleScopeStore.
                    if (storeDO == null) {
                        storeDO = new ScpCateItemSaleScopeStoreDO();
                        storeDO.setMasId(masId);
                        storeDO.setStoreCode(entry.getKey());
                    }
                    // 写入或更新该规则类型在当前维度下的来源与时间字段
                    RuleSourceTime sourceTime = entry.getValue();
                    strategy.applySource(storeDO, ruleType, sourceTime.source(), sourceTime.validFrom(), sourceTime.validTo());
                    toSave.add(storeDO);
                    // Flushes every 300 rows so the pending list stays bounded while batches with
                    // many stores are expanded.
                    if (toSave.size() >= SAVE_BATCH_SIZE) {
                        batchUpsertSaleScopeStore(toSave, ruleType, dimension);
                        toSave.clear();
                    }
                }
                // Every existing row whose store is no longer reached in this dimension is still
                // saved, after the strategy clears this rule type's source for the dimension.
                for (ScpCateItemSaleScopeStoreDO storeDO : existingStoreMap.values()) {
                    if (targetStoreMap.containsKey(storeDO.getStoreCode())) {
                        continue;
                    }
                    // Tells the strategy whether any other dimension still holds a HIDE source on
                    // this row.
                    boolean hasAnyHideSource = hasOtherHideSource(storeDO, dimensionEnum);
                    // 当前门店在该类型该维度下已无来源：清除该维度的来源
                    strategy.clearSource(storeDO, ruleType, hasAnyHideSource);
                    toSave.add(storeDO);
                    if (toSave.size() >= SAVE_BATCH_SIZE) {
                        batchUpsertSaleScopeStore(toSave, ruleType, dimension);
                        toSave.clear();
                    }
                }
            }

            // Writes the remainder that did not reach 300 rows.
            if (CollUtil.isNotEmpty(toSave)) {
                batchUpsertSaleScopeStore(toSave, ruleType, dimension);
            }
        }
    }

    /**
     * 批量upsert：过滤无效记录、补齐ID并排序后分片写入。
     */
    private void batchUpsertSaleScopeStore(List<ScpCateItemSaleScopeStoreDO> relationList, String ruleType, String dimension) {
        if (CollUtil.isEmpty(relationList)) {
            return;
        }
        // Visible-window columns are written for any HIDE refresh; at most one of the six column
        // flags below is true, chosen by rule type and dimension, e.g. SELL with the city
        // dimension sets only updateSellCity.
        boolean updateVisibleWindow = RULE_TYPE_HIDE.equals(ruleType);
        boolean updateSellWarehouse = RULE_TYPE_SELL.equals(ruleType) && DIMENSION_WAREHOUSE.equals(dimension);
        boolean updateSellCity = RULE_TYPE_SELL.equals(ruleType) && DIMENSION_CITY.equals(dimension);
        boolean updateSellStore = RULE_TYPE_SELL.equals(ruleType) && DIMENSION_STORE.equals(dimension);
        boolean updateHideWarehouse = RULE_TYPE_HIDE.equals(ruleType) && DIMENSION_WAREHOUSE.equals(dimension);
        boolean updateHideCity = RULE_TYPE_HIDE.equals(ruleType) && DIMENSION_CITY.equals(dimension);
        boolean updateHideStore = RULE_TYPE_HIDE.equals(ruleType) && DIMENSION_STORE.equals(dimension);
        List<ScpCateItemSaleScopeStoreDO> validRelationList = new ArrayList<>(relationList.size());
        for (ScpCateItemSaleScopeStoreDO relation : relationList) {
            // Rows lacking an item id or store code cannot be matched on item and store, so they
            // are dropped from the write.
            if (relation == null || relation.getMasId() == null || StringUtils.isBlank(relation.getStoreCode())) {
                continue;
            }
            if (relation.getId() == null) {
                // New rows get a generated id here, so every row sent to the upsert carries one.
                relation.setId(IdFactory.generateLong());
            }
            validRelationList.add(relation);
        }
        if (CollUtil.isEmpty(validRelationList)) {
            return;
        }
        // 按商品和门店排序
        validRelationList.sort(
                Comparator.comparing(ScpCateItemSaleScopeStoreDO::getMasId)
                        .thenComparing(ScpCateItemSaleScopeStoreDO::getStoreCode)
        );
        // Tenant, operator and timestamp are resolved once and shared by all partitions of this
        // call.
        Long tenantId = resolveTenantId();
        Long operatorId = resolveOperatorId();
        String operatorName = resolveOperatorName();
        LocalDateTime operateTime = LocalDateTime.now();
        for (List<ScpCateItemSaleScopeStoreDO> batchRelationList : partitionList(validRelationList, SAVE_BATCH_SIZE)) {
            scpCateItemSaleScopeStoreRepoProc.batchUpsertByMasIdAndStoreCode(
                    batchRelationList,
                    updateVisibleWindow,
                    updateSellWarehouse,
                    updateSellCity,
                    updateSellStore,
                    updateHideWarehouse,
                    updateHideCity,
                    updateHideStore,
                    tenantId,
                    operatorId,
                    operatorName,
                    operateTime
            );
        }
    }

    /**
     * 获取当前操作租户ID：
     * 读取当前会话的租户；无租户或获取失败时返回null，不阻断刷新流程。
     */
    private Long resolveTenantId() {
        try {
            // A missing tenant or any exception yields null, so the refresh continues and rows are
            // written with no tenant id.
            SysTenantDTO tenant = TenantClient.getSessionTenant();
            return tenant == null ? null : tenant.getId();
        } catch (Exception ex) {
            log.debug("获取当前租户失败，插入记录tenant_id将置空", ex);
            return null;
        }
    }

    /**
     * 获取当前操作人ID：
     * 读取当前登录上下文；无登录用户或获取失败时返回null。
     */
    private Long resolveOperatorId() {
        try {
            // A missing user, user entity or lookup failure all yield null instead of stopping the
            // write.
            GeneralUserDetails currentUser = SecurityContextUtil.currentUser();
            if (currentUser == null || currentUser.getUser() == null) {
                return null;
            }
            return currentUser.getUser().getId();
        } catch (Exception ex) {
            log.debug("获取当前操作人ID失败，插入记录create_user_id/modify_user_id将置空", ex);
            return null;
        }
    }

    /**
     * 获取当前操作人名称：
     * 读取当前登录上下文；名称为空或获取失败时回退到system。
     */
    private String resolveOperatorName() {
        try {
            String userName = SecurityContextUtil.currentUserName();
            // A blank or null user name, or an exception, falls back to the literal "system".
            if (!StringUtils.isNotBlank(userName)) {
                return "system";
            }
            return userName;
        } catch (Exception ex) {
            log.debug("获取当前操作人名称失败，插入记录creator/updater将使用system", ex);
            return "system";
        }
    }

    /**
     * 同步商品级冗余状态：依据店品关系中的来源回写销售/可见状态，分批执行。
     */
    public void refreshItemStatus(List<Long> masIds) {
        if (CollUtil.isEmpty(masIds)) {
            return;
        }
        // Reads relation rows 100 items at a time and folds them into one StatusFlag per item.
        for (List<Long> batchMasIds : partitionList(masIds, STATUS_REFRESH_MAS_ID_BATCH_SIZE)) {
            List<ScpCateItemSaleScopeStoreDO> relationList = scpCateItemSaleScopeStoreRepo.findAllByMasIdIn(batchMasIds);
            Map<Long, StatusFlag> statusFlagMap = new HashMap<>();
            for (ScpCateItemSaleScopeStoreDO relation : relationList) {
                if (relation == null || relation.getMasId() == null) {
                    continue;
                }
                StatusFlag statusFlag = statusFlagMap.computeIfAbsent(relation.getMasId(), k -> new StatusFlag());
                // Each flag is set once any row of the item has a source of that kind; later rows
                // cannot reset it.
                if (!statusFlag.hasSale && hasSellSource(relation)) {
                    statusFlag.hasSale = true;
                }
                if (!statusFlag.hasHide && hasHideSource(relation)) {
                    statusFlag.hasHide = true;
                }
                if (statusFlag.hasSale && statusFlag.hasHide) {
                }
            }
            List<ScpCateItemDO> itemList = scpCateItemRepo.findAllById(batchMasIds);
            List<ScpCateItemDO> changedItems = new ArrayList<>();
            for (ScpCateItemDO item : itemList) {
                if (item == null || item.getId() == null) {
                    continue;
                }
                StatusFlag statusFlag = statusFlagMap.get(item.getId());
                // An item with no relation rows has no flag entry, so both values come out false.
                boolean hasSale = statusFlag != null && statusFlag.hasSale;
                boolean hasHide = statusFlag != null && statusFlag.hasHide;
                // Objects.equals compares the stored Boolean with the computed value, so a null
                // stored status counts as changed and gets written.
                boolean saleChanged = !Objects.equals(item.getSaleStatus(), hasSale);
                boolean visibleChanged = !Objects.equals(item.getVisibleStatus(), hasHide);
                if (!saleChanged && !visibleChanged) {
                    continue;
                }
                item.setSaleStatus(hasSale);
                item.setVisibleStatus(hasHide);
                changedItems.add(item);
            }
            // Only items whose sale or visible status differs are saved.
            if (CollUtil.isNotEmpty(changedItems)) {
                scpCateItemRepo.saveAll(changedItems);
            }
        }
    }

    /**
     * 判断店品关系是否存在“可销售来源”：用于商品级冗余销售状态。
     */
    private boolean hasSellSource(ScpCateItemSaleScopeStoreDO storeDO) {
        return StringUtils.isNotBlank(storeDO.getSellWarehouseSrc())
                || StringUtils.isNotBlank(storeDO.getSellCitySrc())
                || StringUtils.isNotBlank(storeDO.getSellStoreSrc());
    }

    /**
     * 判断店品关系是否存在“可见性/屏蔽来源”：用于商品级冗余可见状态。
     */
    private boolean hasHideSource(ScpCateItemSaleScopeStoreDO storeDO) {
        return StringUtils.isNotBlank(storeDO.getHideWarehouseSrc())
                || StringUtils.isNotBlank(storeDO.getHideCitySrc())
                || StringUtils.isNotBlank(storeDO.getHideStoreSrc());
    }

    /**
     * 判断除当前维度外是否仍存在屏蔽来源：结果交给维度策略的清理逻辑。
     */
    private boolean hasOtherHideSource(ScpCateItemSaleScopeStoreDO storeDO, RangeDimensionEnum dimension) {
        // A null or unrecognized dimension falls back to checking all three HIDE source columns.
        if (dimension == null) {
            return hasHideSource(storeDO);
        }
        // For the three known dimensions the check omits the current dimension's own column and
        // reports only the other two.
        if (dimension == RangeDimensionEnum.WAREHOUSE) {
            return StringUtils.isNotBlank(storeDO.getHideCitySrc())
                    || StringUtils.isNotBlank(storeDO.getHideStoreSrc());
        }
        if (dimension == RangeDimensionEnum.CITY) {
            return StringUtils.isNotBlank(storeDO.getHideWarehouseSrc())
                    || StringUtils.isNotBlank(storeDO.getHideStoreSrc());
        }
        if (dimension == RangeDimensionEnum.STORE) {
            return StringUtils.isNotBlank(storeDO.getHideWarehouseSrc())
                    || StringUtils.isNotBlank(storeDO.getHideCitySrc());
        }
        return hasHideSource(storeDO);
    }

    /**
     * 以新事务执行给定操作，沿用原模板的隔离级别、超时与只读设置。
     */
    private void executeInNewTransaction(Runnable action) {
        // REQUIRES_NEW suspends any surrounding transaction, so each call commits or rolls back on
        // its own.
        TransactionTemplate newTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager());
        newTemplate.setPropagationBehavior(TransactionTemplate.PROPAGATION_REQUIRES_NEW);
        newTemplate.setIsolationLevel(transactionTemplate.getIsolationLevel());
        newTemplate.setTimeout(transactionTemplate.getTimeout());
        newTemplate.setReadOnly(transactionTemplate.isReadOnly());
        // An exception from the action rolls back this transaction and reaches the caller, so
        // batches already committed stay committed.
        newTemplate.executeWithoutResult(status -> action.run());
    }

    /**
     * 获取或创建绑定到当前事务的“事务提交后刷新任务收集容器”：
     * 单次提交期间，用于存入待处理的数据
     */
    private AfterCommitRefreshContext getOrCreateAfterCommitContext() {
        // Returns the context already bound to the current transaction when there is one, so all
        // calls in a transaction share it.
        Object resource = TransactionSynchronizationManager.getResource(REFRESH_AFTER_COMMIT_CONTEXT_KEY);
        if (resource instanceof AfterCommitRefreshContext context) {
            return context;
        }
        AfterCommitRefreshContext context = new AfterCommitRefreshContext();
        // Binding fails if the key is already bound; the instanceof check above returns the bound
        // context first, and afterCompletion unbinds it at the end.
        TransactionSynchronizationManager.bindResource(REFRESH_AFTER_COMMIT_CONTEXT_KEY, context);
        return context;
    }

    /**
     * 将商品集合按批次刷新，每批在独立的新事务中执行。
     */
    private void refreshByMasIdsAndRuleTypeInBatches(List<Long> masIds, String ruleType) {
        // Each 100-item batch runs in its own new transaction, logging the first and last id to
        // mark which range started and finished.
        for (List<Long> batchMasIds : partitionList(masIds, MAS_ID_BATCH_SIZE)) {
            log.info("按商品批次刷新店品关系开始: ruleType={}, batchSize={}, firstMasId={}, lastMasId={}",
                    ruleType,
                    batchMasIds.size(),
                    batchMasIds.isEmpty() ? null : batchMasIds.get(0),
                    batchMasIds.isEmpty() ? null : batchMasIds.get(batchMasIds.size() - 1));
            executeInNewTransaction(() -> refreshByMasIdsAndRuleType(batchMasIds, ruleType));
            log.info("按商品批次刷新店品关系完成: ruleType={}, batchSize={}, firstMasId={}, lastMasId={}",
                    ruleType,
                    batchMasIds.size(),
                    batchMasIds.isEmpty() ? null : batchMasIds.get(0),
                    batchMasIds.isEmpty() ? null : batchMasIds.get(batchMasIds.size() - 1));
        }
    }

    /**
     * 通用分片工具：按指定批次大小切分列表。
     */
    private <T> List<List<T>> partitionList(List<T> source, int batchSize) {
        if (CollUtil.isEmpty(source) || batchSize <= 0) {
            return Collections.emptyList();
        }
        int size = source.size();
        // Rounds the count up: 250 items with size 100 give (250 + 99) / 100 = 3 partitions of
        // 100, 100 and 50.
        int batchCount = (size + batchSize - 1) / batchSize;
        List<List<T>> partitions = new ArrayList<>(batchCount);
        for (int start = 0; start < size; start += batchSize) {
            int end = Math.min(start + batchSize, size);
            // Each partition is copied to its own list, not a view of the source.
            partitions.add(new ArrayList<>(source.subList(start, end)));
        }
        return partitions;
    }

    /**
     * 商品状态标记：用于聚合单商品在SELL/HIDE下是否命中来源。
     */
    private static class StatusFlag {
        private boolean hasSale;
        private boolean hasHide;
    }

    /**
     * 规则来源信息：记录某个门店由哪个目标编码命中，以及有效期窗口。
     */
    private record RuleSourceTime(String source, LocalDateTime validFrom, LocalDateTime validTo) {
    }

    /**
     * 单次提交期间的“事务提交后刷新任务收集容器”
     */
    private static class AfterCommitRefreshContext {
        // 规则类型 -> 对应商品ID
        private final Map<String, Set<Long>> ruleTypeMasIdMap = new HashMap<>();
        /**
         * Set on the first call in a transaction, so the commit callback is registered once per
         * bound context.
         */
        private boolean registered;
    }
}
