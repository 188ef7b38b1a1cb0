/*
 * Rebuilds each limited-purchase activity's store snapshot rows and retries failed rebuilds
 * through a Redis delay queue. compensateRefresh takes due activity IDs from a sorted set scored
 * by epoch second and runs refreshByActivityId for each in its own new transaction. On failure it
 * reschedules the activity, keeping its retry count in a hash. A refresh loads the activity, its
 * scope rules and its blacklist, then resolves stores either through dimension strategies or by
 * paging through all stores. It removes blacklisted codes, maps the rest to snapshot rows and
 * replaces the old rows. The sorted set and the hash are keyed by the same activity ID string:
 * enqueueRetry writes both and clearRetryTask removes both.
 */
package com.dortera.scp.application.service.activity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.PageUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.service.item.dimension.RangeDimensionStrategy;
import com.dortera.scp.application.service.item.dimension.RangeDimensionStrategyFactory;
import com.dortera.scp.domain.entity.activity.ScpLimitActivityBlacklistStoreDO;
import com.dortera.scp.domain.entity.activity.ScpLimitActivityScopeRuleDO;
import com.dortera.scp.domain.entity.activity.ScpLimitActivityStoreDO;
import com.dortera.scp.domain.entity.config.ScpActivityDO;
import com.dortera.scp.infr.repo.activity.ScpActivityRepo;
import com.dortera.scp.infr.repo.activity.ScpLimitActivityBlacklistStoreRepo;
import com.dortera.scp.infr.repo.activity.ScpLimitActivityScopeRuleRepo;
import com.dortera.scp.infr.repo.activity.ScpLimitActivityStoreRepo;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.param.OrgStoreBasePageRpcParam;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

@Service
@RequiredArgsConstructor
public class ScpLimitActivityStoreRefreshService {

    private static final Logger log = LoggerFactory.getLogger(ScpLimitActivityStoreRefreshService.class);
    /**
     * Page size for the full store scan in queryAllStores.
     */
    private static final int STORE_PAGE_SIZE = 1000;
    /**
     * Number of store codes sent per RPC call in queryStoresByCodes.
     */
    private static final int STORE_BATCH_SIZE = 500;
    /**
     * Upper bound on due members read per compensation run; any others wait for the next run.
     */
    private static final int RETRY_BATCH_SIZE = 100;
    private static final int RETRY_MAX_TIMES = 3;
    /**
     * Indexed by retry count minus one in retryDelaySeconds; counts above the array length reuse
     * the last entry.
     */
    private static final long[] RETRY_DELAY_SECONDS = {60, 300, 900};
    /**
     * Sorted set whose members are activity ID strings and whose scores are the epoch second when
     * the retry becomes due.
     */
    private static final String RETRY_ZSET_KEY = "scp:limit:activity:store:refresh:retry";
    /**
     * Hash from the same activity ID string to the retry count last stored by enqueueRetry.
     */
    private static final String RETRY_HASH_KEY = "scp:limit:activity:store:refresh:retry:count";

    private final ScpActivityRepo scpActivityRepo;
    private final ScpLimitActivityBlacklistStoreRepo scpLimitActivityBlacklistStoreRepo;
    private final ScpLimitActivityScopeRuleRepo scpLimitActivityScopeRuleRepo;
    private final ScpLimitActivityStoreRepo scpLimitActivityStoreRepo;
    private final RangeDimensionStrategyFactory rangeDimensionStrategyFactory;
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
    private final TransactionTemplate transactionTemplate;
    private final RedisTemplate<String, Object> redisTemplate;

    /**
     * 补偿刷新限购活动快照。
     * <p>按 Redis ZSet 到期时间扫描待重试的活动 ID，逐个在新事务中重新刷新门店快照；超过最大重试次数后放弃并清理重试记录。</p>
     */
    public void compensateRefresh() {
        long nowEpochSecond = nowEpochSecond();
        // Scores run from 0 to the current second, offset 0, at most 100 members. Members stay in
        // the set while they are processed and leave only through clearRetryTask or a new score
        // from enqueueRetry.
        Set<Object> dueActivities = redisTemplate.opsForZSet()
                .rangeByScore(RETRY_ZSET_KEY, 0D, nowEpochSecond, 0, RETRY_BATCH_SIZE);
        if (CollUtil.isEmpty(dueActivities)) {
            return;
        }
        for (Object member : dueActivities) {
            Long activityId = parseActivityId(member);
            if (activityId == null) {
                continue;
            }
            // A missing or unparsable count is treated as the first attempt.
            Integer retryCount = getRetryCount(activityId);
            if (retryCount == null || retryCount < 1) {
                retryCount = 1;
            }
            try {
                // The refresh runs in its own new transaction, so a failure rolls back its delete
                // and the previous snapshot stays. Other activities in the loop are unaffected.
                executeInNewTransaction(() -> refreshByActivityId(activityId));
                clearRetryTask(activityId);
            } catch (Exception e) {
                // Trace for a member with no count: the attempt runs as count 1 and fails, so it
                // is re-enqueued as 2 with a 300 s delay. The next failure re-enqueues it as 3
                // with 900 s. A third failure gives 4, which is over 3, so the task is dropped.
                int nextRetryCount = retryCount + 1;
                if (nextRetryCount > RETRY_MAX_TIMES) {
                    clearRetryTask(activityId);
                    log.error("[SCP-LIMIT-ACTIVITY] refresh retry exhausted, activityId={}, retryCount={}",
                            activityId, retryCount, e);
                    continue;
                }
                enqueueRetry(activityId, nextRetryCount);
                log.error("[SCP-LIMIT-ACTIVITY] refresh retry failed, activityId={}, retryCount={}",
                        activityId, retryCount, e);
            }
        }
    }

    /**
     * 刷新指定活动的门店快照。
     * <p>刷新流程会删除旧快照并写入最新快照。</p>
     *
     * @param activityId 限购活动 ID，为 null 时直接忽略。
     * @throws BusinessException 限购活动不存在时抛出。
     */
    private void refreshByActivityId(Long activityId) {
        if (activityId == null) {
            return;
        }
        // A missing activity throws, which compensateRefresh counts as a failed attempt and
        // retries.
        ScpActivityDO activityDO = scpActivityRepo.findById(activityId)
                .orElseThrow(() -> new BusinessException("限购活动不存在"));
        List<ScpLimitActivityScopeRuleDO> ruleList = scpLimitActivityScopeRuleRepo.findAllByActivityId(activityId);
        List<ScpLimitActivityBlacklistStoreDO> blackStoreList =
                scpLimitActivityBlacklistStoreRepo.findAllByActivityId(activityId);
        // 先构造新快照再删除旧快照，规则查询异常时不会清空原有有效快照。
        List<ScpLimitActivityStoreDO> storeList = buildStoreList(activityDO, ruleList, blackStoreList);
        // 当前按活动ID粒度全量重刷。
        scpLimitActivityStoreRepo.deleteByActivityId(activityId);
        // An empty store list still leaves the delete in effect, so the activity ends up with no
        // snapshot rows.
        if (CollUtil.isNotEmpty(storeList)) {
            scpLimitActivityStoreRepo.saveAll(storeList);
        }
    }

    /**
     * Validity dates on each row come from the activity, not from the rule that matched the store.
     * Stores with a null entry or a blank code are dropped.
     */
    private List<ScpLimitActivityStoreDO> buildStoreList(ScpActivityDO activityDO,
                                                         List<ScpLimitActivityScopeRuleDO> ruleList,
                                                         List<ScpLimitActivityBlacklistStoreDO> blackStoreList) {
        List<OrgStoreBaseRpcDTO> matchedStores = queryMatchedStores(ruleList, blackStoreList);
        if (CollUtil.isEmpty(matchedStores)) {
            return Collections.emptyList();
        }
        return matchedStores.stream()
                .filter(Objects::nonNull)
                .filter(store -> StrUtil.isNotBlank(store.getStoreCode()))
                .map(store -> new ScpLimitActivityStoreDO()
                        .setActivityId(activityDO.getId())
                        .setStoreId(store.getId())
                        .setStoreCode(store.getStoreCode())
                        .setStoreName(store.getStoreName())
                        .setStoreType2(store.getStoreType2())
                        .setValidFrom(activityDO.getValidFrom())
                        .setValidTo(activityDO.getValidTo()))
                .collect(Collectors.toList());
    }

    /**
     * 查询本次限购活动可命中的门店。
     * <p>无范围规则时表示全量门店；有范围规则时只处理当前生效的规则，不支持的维度记录告警后跳过。</p>
     *
     * @param ruleList 限购范围规则列表；为空表示全量门店。
     * @param blackStoreList 黑名单门店列表；为空表示不额外扣减门店。
     * @return 去重后的门店基础信息列表，可能为空。
     */
    private List<OrgStoreBaseRpcDTO> queryMatchedStores(List<ScpLimitActivityScopeRuleDO> ruleList,
                                                        List<ScpLimitActivityBlacklistStoreDO> blackStoreList) {
        // Only an empty rule list means all stores. If rules exist but none is active, storeCodes
        // stays empty and no stores match.
        if (CollUtil.isEmpty(ruleList)) {
            return excludeBlackStores(queryAllStores(), blackStoreList);
        }
        LocalDateTime now = LocalDateTime.now();
        LinkedHashSet<String> storeCodes = new LinkedHashSet<>();
        for (ScpLimitActivityScopeRuleDO ruleDO : ruleList) {
            if (!isRuleActive(ruleDO, now)) {
                continue;
            }
            RangeDimensionStrategy strategy = rangeDimensionStrategyFactory.get(ruleDO.getDimension());
            if (strategy == null) {
                log.warn("[SCP-LIMIT-ACTIVITY] unsupported dimension, activityId={}, dimension={}",
                        ruleDO.getActivityId(), ruleDO.getDimension());
                continue;
            }
            // The LinkedHashSet removes codes that several rules produce while keeping first-seen
            // order.
            storeCodes.addAll(strategy.resolveStoreCodes(ruleDO.getTargetCode()));
        }
        return excludeBlackStores(queryStoresByCodes(storeCodes), blackStoreList);
    }

    /**
     * 从可售门店中排除黑名单门店。
     *
     * @param storeList 待过滤的门店列表。
     * @param blackStoreList 黑名单门店列表；为空表示不额外扣减门店。
     * @return 过滤后的门店列表，可能为空。
     */
    private List<OrgStoreBaseRpcDTO> excludeBlackStores(List<OrgStoreBaseRpcDTO> storeList,
                                                        List<ScpLimitActivityBlacklistStoreDO> blackStoreList) {
        // Both query helpers return empty lists rather than null, so the list is returned
        // unchanged when there is nothing to filter.
        if (CollUtil.isEmpty(storeList) || CollUtil.isEmpty(blackStoreList)) {
            return storeList;
        }
        LinkedHashSet<String> blackStoreCodes = blackStoreList.stream()
                .map(ScpLimitActivityBlacklistStoreDO::getStoreCode)
                .filter(CharSequenceUtil::isNotBlank)
                .collect(Collectors.toCollection(LinkedHashSet::new));
        if (CollUtil.isEmpty(blackStoreCodes)) {
            return storeList;
        }
        // Matching is by exact store code; blank blacklist codes were removed above so they cannot
        // match anything.
        return storeList.stream()
                .filter(store -> !blackStoreCodes.contains(store.getStoreCode()))
                .collect(Collectors.toList());
    }

    /**
     * A rule is active when it is non-null and its status is not FALSE (a null status counts as
     * active). It must also satisfy validFrom ≤ now ≤ validTo, with both bounds inclusive and a
     * null bound meaning open. For example, validTo equal to now is still active.
     */
    private boolean isRuleActive(ScpLimitActivityScopeRuleDO ruleDO, LocalDateTime now) {
        if (ruleDO == null) {
            return false;
        }
        if (Boolean.FALSE.equals(ruleDO.getStatus())) {
            return false;
        }
        if (ruleDO.getValidFrom() != null && ruleDO.getValidFrom().isAfter(now)) {
            return false;
        }
        return ruleDO.getValidTo() == null || !ruleDO.getValidTo().isBefore(now);
    }

    private List<OrgStoreBaseRpcDTO> queryStoresByCodes(Collection<String> storeCodes) {
        if (CollUtil.isEmpty(storeCodes)) {
            return Collections.emptyList();
        }
        // Blank codes are removed and duplicates collapsed before batching, so each code is
        // requested once.
        List<String> storeCodeList = storeCodes.stream()
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(storeCodeList)) {
            return Collections.emptyList();
        }
        Map<String, OrgStoreBaseRpcDTO> storeMap = new LinkedHashMap<>();
        // For example, 1200 codes give batches [0,500), [500,1000) and [1000,1200), which means
        // three RPC calls.
        for (int start = 0; start < storeCodeList.size(); start += STORE_BATCH_SIZE) {
            int end = Math.min(start + STORE_BATCH_SIZE, storeCodeList.size());
            List<OrgStoreBaseRpcDTO> batchStores = rmiOrgStoreRpcService.findOrgStoreBaseByParam(
                    storeCodeList.subList(start, end));
            if (CollUtil.isEmpty(batchStores)) {
                continue;
            }
            batchStores.stream()
                    .filter(Objects::nonNull)
                    .filter(store -> StrUtil.isNotBlank(store.getStoreCode()))
                    .forEach(store -> storeMap.putIfAbsent(store.getStoreCode(), store));
        }
        return new ArrayList<>(storeMap.values());
    }

    private List<OrgStoreBaseRpcDTO> queryAllStores() {
        OrgStoreBasePageRpcParam param = new OrgStoreBasePageRpcParam();
        // The count decides how many pages to request. A null or non-positive count skips paging
        // entirely.
        Long count = rmiOrgStoreRpcService.countBaseStoreByParam(param);
        if (count == null || count <= 0) {
            return Collections.emptyList();
        }
        List<OrgStoreBaseRpcDTO> result = new ArrayList<>();
        // Pages are 1-based. For example, 2500 stores with page size 1000 give 3 pages, and the
        // same param object is reused with current changed each time.
        int totalPage = PageUtil.totalPage(count.intValue(), STORE_PAGE_SIZE);
        for (int current = 1; current <= totalPage; current++) {
            param.setCurrent(current);
            param.setSize(STORE_PAGE_SIZE);
            PagingVO<OrgStoreBaseRpcDTO> pagingVO = rmiOrgStoreRpcService.queryBaseStore(param);
            if (pagingVO == null || CollUtil.isEmpty(pagingVO.getRecords())) {
                continue;
            }
            result.addAll(pagingVO.getRecords());
        }
        // Stores are deduplicated by code and the first occurrence wins, as in queryStoresByCodes.
        return result.stream()
                .filter(Objects::nonNull)
                .filter(store -> StrUtil.isNotBlank(store.getStoreCode()))
                .collect(Collectors.collectingAndThen(
                        Collectors.toMap(OrgStoreBaseRpcDTO::getStoreCode, Function.identity(), (left, right) -> left, LinkedHashMap::new),
                        map -> new ArrayList<>(map.values())));
    }

    private void executeInNewTransaction(Runnable action) {
        // Copies the transaction manager, isolation, timeout and read-only flag from the injected
        // template but forces REQUIRES_NEW. Any surrounding transaction is suspended until the
        // action finishes.
        TransactionTemplate newTemplate = new TransactionTemplate(transactionTemplate.getTransactionManager());
        newTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        newTemplate.setIsolationLevel(transactionTemplate.getIsolationLevel());
        newTemplate.setTimeout(transactionTemplate.getTimeout());
        newTemplate.setReadOnly(transactionTemplate.isReadOnly());
        newTemplate.executeWithoutResult(status -> action.run());
    }

    private void enqueueRetry(Long activityId, int retryCount) {
        if (activityId == null || retryCount < 1) {
            return;
        }
        long delaySeconds = retryDelaySeconds(retryCount);
        long nextExecuteTime = nowEpochSecond() + delaySeconds;
        String activityIdKey = String.valueOf(activityId);
        // The count is written before the score. Adding an existing ZSet member replaces its
        // score, so re-enqueueing moves the due time instead of adding a second entry.
        redisTemplate.opsForHash().put(RETRY_HASH_KEY, activityIdKey, retryCount);
        redisTemplate.opsForZSet().add(RETRY_ZSET_KEY, activityIdKey, nextExecuteTime);
    }

    private void clearRetryTask(Long activityId) {
        if (activityId == null) {
            return;
        }
        String activityIdKey = String.valueOf(activityId);
        // Both keys are removed so a later enqueue starts from a fresh count.
        redisTemplate.opsForZSet().remove(RETRY_ZSET_KEY, activityIdKey);
        redisTemplate.opsForHash().delete(RETRY_HASH_KEY, activityIdKey);
    }

    private Integer getRetryCount(Long activityId) {
        if (activityId == null) {
            return null;
        }
        Object retryCountObj = redisTemplate.opsForHash().get(RETRY_HASH_KEY, String.valueOf(activityId));
        if (retryCountObj == null) {
            return null;
        }
        // The stored value may come back as a number or as text depending on how it was
        // serialized; both forms are accepted.
        if (retryCountObj instanceof Number) {
            return ((Number) retryCountObj).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(retryCountObj));
        } catch (Exception e) {
            // Returning null here makes compensateRefresh treat the attempt as count 1.
            log.warn("[SCP-LIMIT-ACTIVITY] parse retry count failed, activityId={}, raw={}", activityId, retryCountObj);
            return null;
        }
    }

    private Long parseActivityId(Object member) {
        if (member == null) {
            return null;
        }
        try {
            return Long.valueOf(String.valueOf(member));
        } catch (Exception e) {
            log.warn("[SCP-LIMIT-ACTIVITY] invalid retry member={}", member);
            // The malformed member is removed from the set so it is not returned by every later
            // scan.
            redisTemplate.opsForZSet().remove(RETRY_ZSET_KEY, member);
            return null;
        }
    }

    /**
     * 计算补偿刷新的重试延迟。
     * <p>重试次数从 1 开始，超过配置长度时使用最后一个延迟。</p>
     *
     * @param retryCount 当前重试次数，从 1 开始。
     * @return 距离下一次补偿的延迟秒数。
     */
    private long retryDelaySeconds(int retryCount) {
        // For example, count 2 gives index 1 and 300 s. Count 5 is capped at min(5,3)-1=2, giving
        // 900 s. Count 0 gives -1, which falls back to index 0 and 60 s.
        int index = Math.min(retryCount, RETRY_DELAY_SECONDS.length) - 1;
        if (index < 0) {
            return RETRY_DELAY_SECONDS[0];
        }
        return RETRY_DELAY_SECONDS[index];
    }

    private long nowEpochSecond() {
        // Uses seconds to match the unit of the ZSet scores.
        return Instant.now().getEpochSecond();
    }
}
