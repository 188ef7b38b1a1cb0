/*
 * Manages purchase-limit activities, stored as generic activity headers of type PUR_LIMIT together
 * with their item detail rows, scope rules and store blacklist. Saving first normalizes and
 * validates the request. It then writes the header through the domain service and deletes and
 * rebuilds every detail, rule and blacklist row for that activity, all in one transaction. Reads
 * compute a display status from the stored status, the enable flag and the validity window. They
 * take the activity dimension from the scope rules, or, when there are none, from whether any
 * detail row carries a store code. A further group of methods raises and lowers the ordered
 * quantity on each detail row, so that the remaining quantity can be shown as the limit minus the
 * ordered quantity, floored at zero.
 */
package com.dortera.scp.application.service.activity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.enums.ScpActivityStatusEnum;
import com.dortera.scp.application.enums.ScpLimitActivityDisplayStatusEnum;
import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityItemImportParamVO;
import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityPageParamVO;
import com.dortera.scp.application.facade.vo.param.activity.ScpLimitActivityStoreItemImportParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityPageParamVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityItemImportRespVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.activity.ScpLimitActivityStoreItemImportRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.application.facade.vo.save.activity.ScpLimitActivitySaveVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivitySaveVO;
import com.dortera.scp.domain.entity.activity.ScpLimitActivityBlacklistStoreDO;
import com.dortera.scp.domain.entity.activity.ScpLimitActivityScopeRuleDO;
import com.dortera.scp.domain.entity.config.ScpActivityDO;
import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;
import com.dortera.scp.domain.service.config.ScpActivityDomainService;
import com.dortera.scp.infr.repo.activity.ScpActivityDetailRepo;
import com.dortera.scp.infr.repo.activity.ScpActivityDetailRepoProc;
import com.dortera.scp.infr.repo.activity.ScpActivityRepo;
import com.dortera.scp.infr.repo.activity.ScpLimitActivityBlacklistStoreRepo;
import com.dortera.scp.infr.repo.activity.ScpLimitActivityScopeRuleRepo;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.scp.rmi.RmiSysUserRpcService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 限购活动服务实现。
 */
@Service
@RequiredArgsConstructor
public class ScpLimitActivityServiceImpl implements ScpLimitActivityService {

    private static final Logger log = LoggerFactory.getLogger(ScpLimitActivityServiceImpl.class);

    /**
     * 限购活动在 scp_activity 中的固定类型编码。
     */
    private static final String LIMIT_ACTIVITY_TYPE = "PUR_LIMIT";
    /**
     * 日最高限购编码。
     */
    private static final String LIMIT_TYPE_DAILY_MAX = "DAILY_MAX";
    /**
     * 活动期总限购编码。
     */
    private static final String LIMIT_TYPE_ACTIVITY_TOTAL = "ACTIVITY_TOTAL";
    /**
     * 限购类型 UDC 编码。
     */
    private static final String LIMIT_TYPE_UDC = "ACTIVITY_LIMIT_TYPE";
    /**
     * 日最高限购名称。
     */
    private static final String LIMIT_TYPE_DAILY_MAX_NAME = "日最高限购";
    /**
     * 活动期总限购名称。
     */
    private static final String LIMIT_TYPE_ACTIVITY_TOTAL_NAME = "活动期总限购";
    /**
     * 限购规则维度：全国。
     */
    private static final String DIMENSION_NATIONAL = "NATIONAL";

    /**
     * 限购规则维度：仓库。
     */
    private static final String DIMENSION_WAREHOUSE = "WAREHOUSE";

    /**
     * 限购规则维度：城市。
     */
    private static final String DIMENSION_CITY = "CITY";

    /**
     * 限购规则维度：门店。
     */
    private static final String DIMENSION_STORE = "STORE";

    /**
     * 允许持久化的限购规则维度。
     */
    private static final List<String> SUPPORTED_DIMENSIONS = List.of(
            DIMENSION_WAREHOUSE,
            DIMENSION_CITY,
            DIMENSION_STORE
    );

    /**
     * IN 查询批量大小。
     */
    private static final int BATCH_SIZE_CONFLICT_QUERY = 500;

    /**
     * Collaborators come in through the constructor that Lombok generates for final fields. The
     * repos hold headers, detail rows, scope rules and blacklist rows. The Rmi services are called
     * here for UDC code maps, number-rule codes and item master data.
     */
    private final ScpActivityRepo scpActivityRepo;
    private final ScpActivityDetailRepo scpActivityDetailRepo;
    private final ScpActivityDetailRepoProc scpActivityDetailRepoProc;
    private final ScpLimitActivityBlacklistStoreRepo scpLimitActivityBlacklistStoreRepo;
    private final ScpLimitActivityScopeRuleRepo scpLimitActivityScopeRuleRepo;
    private final ScpLimitActivityStoreRefreshService scpLimitActivityStoreRefreshService;
    private final ScpActivityDomainService scpActivityDomainService;
    private final RmiSysUserRpcService rmiSysUserRpcService;
    private final RmiSysUDCService rmiSysUDCService;
    private final RmiItemService rmiItemService;
    private final ScpLimitActivityImportService scpLimitActivityImportService;

    @Override
    public PagingVO<ScpActivityPageRespVO> page(final ScpLimitActivityPageParamVO paramVO) {
        // Copies the limit-specific query into the generic activity query. buildPageParam pins the
        // activity type to PUR_LIMIT, so headers of other activity types never appear in this
        // list.
        ScpActivityPageParamVO pageParamVO = buildPageParam(paramVO);
        boolean hasItemFilter = StrUtil.isNotBlank(pageParamVO.getItemCode());
        boolean hasStoreFilter = StrUtil.isNotBlank(pageParamVO.getStoreCode());
        // An item or store filter is first turned into the set of activity IDs whose detail rows
        // match. That set is then applied as an ID restriction on the header query, so paging
        // still happens on headers.
        if (hasItemFilter || hasStoreFilter) {
            List<String> storeCodes = hasStoreFilter ? List.of(pageParamVO.getStoreCode()) : null;
            List<Long> activityIds = scpActivityDetailRepoProc.findActivityIdsByStoreItem(
                    storeCodes,
                    pageParamVO.getItemCode(),
                    pageParamVO.getItemId()
            );
            // No matching detail rows means no activity can match. An empty page is returned
            // without running the header query or any of the enrichment below.
            if (CollUtil.isEmpty(activityIds)) {
                return new PagingVO<>();
            }
            pageParamVO.setIds(activityIds);
        }
        PagingVO<ScpActivityPageRespVO> page = scpActivityDomainService.queryConfigActivityList(pageParamVO);
        if (CollUtil.isNotEmpty(page.getRecords())) {
            // The dimension must be filled before fillOrderedQty runs, because that method reads
            // it to decide whether a record shows ordered and available quantities.
            fillPageActivityDimension(page.getRecords());
            // Overwrites each record's status with the computed display status, so the list shows
            // DRAFT, PENDING, ONGOING or TERMINATED rather than the raw stored code.
            fillPageDisplayStatus(page.getRecords());
            // 批量查询活动已下单数量，用于计算剩余可购数量
            fillOrderedQty(page.getRecords());

            // Both UDC maps are fetched once per page rather than once per record. A code that is
            // missing from a map leaves its name null on the record.
            Map<String, String>  activityTypeMap= rmiSysUDCService.getCodeMap("yst-suplan","ACTIVITY_TYPE");
            Map<String, String>  activityMainDimensionMap= rmiSysUDCService.getCodeMap("yst-suplan","ACTIVITY_MAIN_DIMENSION");
            page.getRecords().forEach(item -> {
                if(StrUtil.isNotBlank(item.getActivityType())){
                    item.setActivityTypeName(activityTypeMap.get(item.getActivityType()));
                }
                if(StrUtil.isNotBlank(item.getActivityDimension())){
                    item.setActivityDimensionName(activityMainDimensionMap.get(item.getActivityDimension()));
                }
            });
        }
        return page;
    }

    /**
     * 填充活动已下单数量，用于计算剩余可购数量。
     *
     * @param records 活动列表
     */
    private void fillOrderedQty(List<ScpActivityPageRespVO> records) {
        // 批量查询所有活动的 orderedQty 和 sum(maxNum)
        List<Long> activityIds = records.stream()
                .map(BaseViewModel::getId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(activityIds)) {
            return;
        }
        List<Object[]> qtyRows = scpActivityDetailRepoProc.sumOrderedQtyByActivityIds(activityIds);
        Map<Long, BigDecimal> orderedQtyMap = new HashMap<>();
        Map<Long, BigDecimal> limitQtyMap = new HashMap<>();
        if (CollUtil.isNotEmpty(qtyRows)) {
            // Each row is read positionally as activity ID, summed ordered quantity and summed
            // limit. A null sum becomes zero so the subtraction below never meets null, and rows
            // without an activity ID are ignored.
            qtyRows.forEach(row -> {
                Long activityId = (Long) row[0];
                BigDecimal orderedQty = (BigDecimal) row[1];
                BigDecimal limitQty = (BigDecimal) row[2];
                if (activityId != null) {
                    orderedQtyMap.put(activityId, orderedQty != null ? orderedQty : BigDecimal.ZERO);
                    limitQtyMap.put(activityId, limitQty != null ? limitQty : BigDecimal.ZERO);
                }
            });
        }
        records.forEach(item -> {
            // 仅 STORE 维度的活动展示已用数量与剩余数量
            String dimension = item.getActivityDimension();
            if (!StrUtil.equals(dimension, DIMENSION_STORE)) {
                return;
            }
            BigDecimal orderedQty = orderedQtyMap.get(item.getId());
            if (orderedQty == null) {
                // 未统计到已下单数量的活动，不填充
                return;
            }
            item.setOrderedQty(orderedQty);
            BigDecimal limitQty = limitQtyMap.getOrDefault(item.getId(), BigDecimal.ZERO);
            // Example: a STORE activity whose rows sum to a limit of 100 and an ordered quantity
            // of 30 shows 70 available. An ordered quantity of 120 gives minus 20, which is shown
            // as 0.
            BigDecimal remaining = limitQty.subtract(orderedQty);
            item.setAvailableQty(remaining.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : remaining);
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void terminate(final Long id) {
        ScpActivityDO activityDO = getLimitActivityEntity(id);
        // Terminating an activity that is already terminated returns without error and without
        // re-running the overlap check, so the call can safely be repeated.
        if (StrUtil.equals(activityDO.getActivityStatus(), ScpActivityStatusEnum.TERMINATED.getCode())) {
            return;
        }
        // 若关闭的是日限购活动，校验是否有关联的限购活动存在生效期重叠
        validateTerminateNotOverlap(activityDO);
        // Only the stored status changes; detail rows, rules and blacklist stay in place.
        // resolveDisplayStatus then reports TERMINATED whatever the dates are.
        activityDO.setActivityStatus(ScpActivityStatusEnum.TERMINATED.getCode());
        scpActivityRepo.save(activityDO);
    }

    /**
     * 校验关闭日限购活动时，是否有关联的限购活动在生效期内存在重叠。
     * 通过活动的门店明细构造查询条件。
     *
     * @param activityDO 待关闭的活动
     */
    private void validateTerminateNotOverlap(ScpActivityDO activityDO) {
        // Only daily-maximum activities are checked. Activity-total limits and any other doc type
        // can be terminated without this query.
        if (!StrUtil.equals(activityDO.getDocType(), LIMIT_TYPE_DAILY_MAX)) {
            return;
        }
        List<ScpActivityDetailDO> detailList = scpActivityDetailRepo.findAllByActivityId(activityDO.getId());
        if (CollUtil.isEmpty(detailList)) {
            return;
        }
        // 只关注 STORE 维度的明细（有 storeCode 的）
        List<ScpActivityDetailDO> storeDetails = detailList.stream()
                .filter(d -> StrUtil.isNotBlank(d.getStoreCode()))
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(storeDetails)) {
            return;
        }
        // 查询是否有关联的限购活动生效期重叠
        List<ScpActivityDetailDO> conflicts = scpActivityDetailRepoProc.findActiveConflicts(
                storeDetails,
                activityDO.getValidFrom(),
                activityDO.getValidTo(),
                activityDO.getId()
        );
        // The query receives this activity's store rows, its validity window and its own ID. Any
        // row it returns blocks termination, and the business error rolls back the whole
        // transaction.
        if (CollUtil.isNotEmpty(conflicts)) {
            throw new BusinessException("活动存在关联限购活动，不允许关闭");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(final Long id) {
        ScpActivityDO activityDO = getLimitActivityEntity(id);
        // 仅草稿、待开始、已终止状态可删除（进行中不可删除）
        ScpLimitActivityDisplayStatusEnum displayStatus = resolveDisplayStatus(
                activityDO.getActivityStatus(),
                activityDO.getEnableFlag(),
                activityDO.getValidFrom(),
                activityDO.getValidTo()
        );
        // The check uses the display status, not the stored code. An enabled activity inside its
        // window shows ONGOING and is refused. An enabled activity past validTo shows TERMINATED
        // and may be deleted.
        if (!StrUtil.equalsAny(displayStatus.getCode(),
                ScpLimitActivityDisplayStatusEnum.DRAFT.getCode(),
                ScpLimitActivityDisplayStatusEnum.PENDING.getCode(),
                ScpLimitActivityDisplayStatusEnum.TERMINATED.getCode())) {
            throw new BusinessException("仅草稿、待开始、已终止状态可删除");
        }
        // Soft delete: only the flag is set and saved. Detail, rule and blacklist rows are left in
        // the database.
        activityDO.setDeleteFlag(1);
        scpActivityRepo.save(activityDO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveLimitActivity(final ScpLimitActivitySaveVO saveVO) {
        // The rule map is built before validation because validation checks its dimension keys and
        // target codes. An unsupported dimension code already fails inside normalizeRuleMap.
        Map<String, List<ScpLimitActivitySaveVO.RuleParam>> normalizedRuleMap = normalizeRuleMap(saveVO);
        // 先做本地校验，避免脏数据入库。
        validateSaveParam(saveVO, normalizedRuleMap);

        // For an existing ID the stored header is loaded for two reasons. It enforces the
        // edit-state rule, and it supplies the code, doc type and enable flag that
        // buildActivitySaveVO falls back to.
        ScpActivityDO existed = null;
        if (saveVO.getId() != null) {
            existed = getLimitActivityEntity(saveVO.getId());
            // 只允许草稿态或驳回态的活动继续编辑。
            if (!isEditableStatus(existed.getActivityStatus())) {
                throw new BusinessException("当前状态不允许编辑");
            }
        }

        ScpActivitySaveVO activitySaveVO = buildActivitySaveVO(saveVO, existed);
        // The domain service returns the ID of the saved header. For a new activity this is the
        // freshly created ID, and every child write below uses it.
        Long activityId = scpActivityDomainService.saveConfigActivity(activitySaveVO);

        // 全量覆盖商品明细，避免残留旧数据。
        Integer deletedItemCount = scpActivityDetailRepo.deleteByActivityId(activityId);
        log.info("限购活动商品明细已清理, activityId={}, count={}", activityId, deletedItemCount);
        // New detail rows are written only after the old ones are removed. Deletion and insertion
        // share this transaction, so a failure in either rolls both back.
        saveActivityItems(activityId, saveVO.getItemList());

        // 规则和黑名单同样采用删除重建，避免多维度残留混入。
        deleteAllRangeRules(activityId);
        // Rules are written after the deletion and carry the validity window taken from this
        // request.
        saveRangeRules(activityId, normalizedRuleMap, saveVO);
        deleteAllBlackStores(activityId);
        saveBlackStores(activityId, saveVO.getBlackStoreList());

        return activityId;
    }

    /**
     * 限购活动详情查询。
     */
    @Override
    public ScpLimitActivityRespVO getLimitActivity(Long id) {
        ScpActivityDO activityDO = getLimitActivityEntity(id);
        // All three child sets are loaded by activity ID up front. toRuleMap groups the rule rows
        // by dimension, in the order the repo returns them.
        List<ScpActivityDetailDO> detailList = scpActivityDetailRepo.findAllByActivityId(id);
        List<ScpLimitActivityBlacklistStoreDO> blackStoreList = scpLimitActivityBlacklistStoreRepo
                .findAllByActivityId(id);
        Map<String, List<ScpLimitActivityRespVO.RuleInfo>> ruleMap = toRuleMap(
                scpLimitActivityScopeRuleRepo.findAllByActivityId(id)
        );

        // The dimension comes from the first rule dimension. Without rules it is STORE when any
        // detail row has a store code, and NATIONAL otherwise. The scope list then depends on that
        // dimension.
        String activityDimension = resolveActivityDimension(ruleMap, detailList);
        List<ScpLimitActivityRespVO.RuleInfo> scopeList = extractScopeList(ruleMap,
                activityDimension, detailList);

        ScpLimitActivityRespVO respVO = new ScpLimitActivityRespVO();
        respVO.setId(activityDO.getId());
        respVO.setActivityCode(activityDO.getActivityCode());
        respVO.setActivityName(activityDO.getActivityName());
        respVO.setActivityType(activityDO.getActivityType());
        // The response carries the computed display status and its name, not the stored status
        // code.
        ScpLimitActivityDisplayStatusEnum displayStatus = resolveDisplayStatus(
                activityDO.getActivityStatus(),
                activityDO.getEnableFlag(),
                activityDO.getValidFrom(),
                activityDO.getValidTo()
        );
        respVO.setActivityStatus(displayStatus.getCode());
        respVO.setActivityStatusName(displayStatus.getName());
        // Passing null as the requested type means the stored doc type is shown when it is one of
        // the two known codes; otherwise DAILY_MAX is shown.
        String limitType = resolveLimitType(null, activityDO.getDocType());
        respVO.setLimitType(limitType);
        respVO.setLimitTypeName(resolveLimitTypeName(limitType));
        respVO.setEnableFlag(activityDO.getEnableFlag());
        respVO.setValidFrom(activityDO.getValidFrom());
        respVO.setValidTo(activityDO.getValidTo());
        respVO.setRemark(activityDO.getRemark());
        respVO.setActivityDimension(activityDimension);
        respVO.setItemList(toItemInfoList(detailList));
        respVO.setRuleMap(ruleMap);
        respVO.setScopeList(scopeList);
        // Counts are taken from the built lists. For a STORE activity the scope count is therefore
        // the number of distinct store codes among its detail rows.
        respVO.setScopeCount(scopeList.size());
        respVO.setScopeSummary(buildScopeSummary(activityDimension, scopeList));
        respVO.setBlackStoreList(toBlackStoreInfoList(blackStoreList));
        respVO.setBlackStoreCount(blackStoreList.size());
        return respVO;
    }

    /**
     * 限购类型名称：优先取 UDC 字典，缺失时回退内置名称。
     *
     * @param limitType 限购类型编码
     * @return 限购类型名称
     */
    private String resolveLimitTypeName(String limitType) {
        // A blank code gives a null name, without fetching the UDC map.
        if (StrUtil.isBlank(limitType)) {
            return null;
        }
        // The UDC map is fetched on every call. A blank name in the map counts as missing and
        // falls through to the built-in names, and an unknown code is returned unchanged.
        Map<String, String> limitTypeMap = rmiSysUDCService.getCodeMap("yst-suplan", "ACTIVITY_LIMIT_TYPE");
        if (MapUtil.isNotEmpty(limitTypeMap) && StrUtil.isNotBlank(limitTypeMap.get(limitType))) {
            return limitTypeMap.get(limitType);
        }
        if (StrUtil.equals(limitType, LIMIT_TYPE_ACTIVITY_TOTAL)) {
            return LIMIT_TYPE_ACTIVITY_TOTAL_NAME;
        }
        if (StrUtil.equals(limitType, LIMIT_TYPE_DAILY_MAX)) {
            return LIMIT_TYPE_DAILY_MAX_NAME;
        }
        return limitType;
    }

    @Override
    public List<ScpLimitActivityRespVO.ItemInfo> getLimitActivityItems(
            Long id,
            String itemCode,
            String itemName
    ) {
        // Called only for its checks: it throws when the ID is missing or is not a purchase-limit
        // activity, before any detail query runs.
        getLimitActivityEntity(id);
        // The code and name filters go straight to the repo query. The result gets the same UOM
        // and master-data enrichment as the detail view.
        List<ScpActivityDetailDO> detailList = scpActivityDetailRepo.findLimitItemsByActivityIdAndItemLike(
                id,
                itemCode,
                itemName
        );
        return toItemInfoList(detailList);
    }

    @Override
    public ScpLimitActivityItemImportRespVO importItems(final List<ScpLimitActivityItemImportParamVO> importRows) {
        // Import work is delegated in full; this method adds no checks of its own.
        return scpLimitActivityImportService.importItems(importRows);
    }

    @Override
    public ScpLimitActivityStoreItemImportRespVO importStoreItems(final List<ScpLimitActivityStoreItemImportParamVO> importRows) {
        return scpLimitActivityImportService.importStoreItems(importRows);
    }

    private void validateSaveParam(
            ScpLimitActivitySaveVO saveVO,
            Map<String, List<ScpLimitActivitySaveVO.RuleParam>> normalizedRuleMap
    ) {
        // Both dates are dereferenced here, so the request must carry them. Equal dates pass; only
        // a validTo strictly before validFrom fails.
        if (saveVO.getValidTo().isBefore(saveVO.getValidFrom())) {
            throw new BusinessException("失效日期不能早于生效日期");
        }
        // A blank limit type is allowed and is resolved later by resolveLimitType. Any other value
        // must equal DAILY_MAX or ACTIVITY_TOTAL exactly, with case counting.
        if (StrUtil.isNotBlank(saveVO.getLimitType())
                && !StrUtil.equalsAny(saveVO.getLimitType(),
                LIMIT_TYPE_DAILY_MAX,
                LIMIT_TYPE_ACTIVITY_TOTAL)) {
            throw new BusinessException("不支持的限购类型：" + saveVO.getLimitType());
        }
        if (StrUtil.isNotBlank(saveVO.getActivityDimension())
                && !StrUtil.equalsIgnoreCase(saveVO.getActivityDimension(), DIMENSION_NATIONAL)
                && !StrUtil.equalsIgnoreCase(saveVO.getActivityDimension(), DIMENSION_STORE)
                && MapUtil.isEmpty(normalizedRuleMap)) {
            throw new BusinessException("请选择活动范围");
        }
        // Every dimension, NATIONAL included, needs at least one item row.
        if (CollUtil.isEmpty(saveVO.getItemList())) {
            throw new BusinessException("商品列表不能为空");
        }
        // For STORE, rows must be unique on store plus item, and activity-total limits are also
        // checked for overlap with other activities. Other dimensions require unique item codes
        // only.
        if (StrUtil.equalsIgnoreCase(saveVO.getActivityDimension(), DIMENSION_STORE)) {
            validateStoreDimensionItems(saveVO.getItemList());
            if (StrUtil.equals(saveVO.getLimitType(), LIMIT_TYPE_ACTIVITY_TOTAL)) {
                validateStoreActivityTotalNotOverlap(saveVO);
            }
        } else {
            // Blank codes are dropped before counting, so several rows with blank codes do not
            // trip this check. Example: codes A, B, A give three codes but two distinct ones, and
            // the save fails.
            List<String> itemCodes = saveVO.getItemList().stream()
                    .map(ScpLimitActivitySaveVO.ItemParam::getItemCode)
                    .filter(CharSequenceUtil::isNotBlank)
                    .toList();
            if (itemCodes.size() != itemCodes.stream().distinct().count()) {
                throw new BusinessException("商品编码不允许重复");
            }
        }
        // Rule and blacklist checks run after the item checks, for every dimension.
        validateRuleMap(normalizedRuleMap);
        validateBlackStoreList(saveVO.getBlackStoreList());
    }

    private void validateRuleMap(Map<String, List<ScpLimitActivitySaveVO.RuleParam>> ruleMap) {
        if (MapUtil.isEmpty(ruleMap)) {
            return;
        }
        for (Map.Entry<String, List<ScpLimitActivitySaveVO.RuleParam>> entry : ruleMap.entrySet()) {
            String dimension = entry.getKey();
            // Keys must be WAREHOUSE, CITY or STORE with exact case. normalizeRuleMap only ever
            // produces a single key.
            if (!SUPPORTED_DIMENSIONS.contains(dimension)) {
                throw new BusinessException("不支持的维度：" + dimension);
            }
            if (CollUtil.isEmpty(entry.getValue())) {
                continue;
            }
            // Blank codes are filtered out before the distinct count is compared with the raw list
            // size, so a blank target code raises the same duplicate error as a repeated one.
            // Example: W1, W1, W2 give two distinct codes against three rows.
            List<String> targetCodes = entry.getValue().stream()
                    .map(ScpLimitActivitySaveVO.RuleParam::getTargetCode)
                    .filter(CharSequenceUtil::isNotBlank)
                    .distinct()
                    .collect(Collectors.toList());
            if (targetCodes.size() != entry.getValue().size()) {
                throw new BusinessException("维度下目标编码不允许重复");
            }
        }
    }

    private void validateBlackStoreList(List<ScpLimitActivitySaveVO.BlackStoreParam> blackStoreList) {
        if (CollUtil.isEmpty(blackStoreList)) {
            return;
        }
        // As with rule targets, the distinct non-blank codes are compared with the raw size, so a
        // blank store code is also reported as a duplicate.
        List<String> storeCodes = blackStoreList.stream()
                .map(ScpLimitActivitySaveVO.BlackStoreParam::getStoreCode)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        if (storeCodes.size() != blackStoreList.size()) {
            throw new BusinessException("黑名单门店编码不允许重复");
        }
    }

    private ScpActivitySaveVO buildActivitySaveVO(
            ScpLimitActivitySaveVO saveVO,
            ScpActivityDO existed
    ) {
        ScpActivitySaveVO activitySaveVO = new ScpActivitySaveVO();
        activitySaveVO.setId(saveVO.getId());
        activitySaveVO.setActivityName(saveVO.getActivityName());
        // 活动类型固定为限购活动，不允许前端篡改。
        activitySaveVO.setActivityType(LIMIT_ACTIVITY_TYPE);
        // The doc type carries the limit type as a one-element list. On edit, a request without a
        // valid limit type keeps the stored one.
        activitySaveVO.setDocTypes(Collections.singletonList(
                resolveLimitType(saveVO.getLimitType(), existed == null ? null : existed.getDocType())));
        activitySaveVO.setValidFrom(saveVO.getValidFrom());
        activitySaveVO.setValidTo(saveVO.getValidTo());
        activitySaveVO.setRemark(saveVO.getRemark());
        boolean enableFlag = resolveEnableFlag(saveVO, existed);
        activitySaveVO.setEnableFlag(enableFlag);

        // A new activity gets its code from the number rule keyed AC and always starts as DRAFT.
        // An edit keeps the stored code, so the code does not change after creation.
        if (saveVO.getId() == null) {
            String code = rmiSysUserRpcService.sysNumberRuleGenerateCode("AC",new ArrayList<>());
            activitySaveVO.setActivityCode(code);
            activitySaveVO.setActivityStatus(ScpActivityStatusEnum.DRAFT.getCode());
        } else {
            activitySaveVO.setActivityCode(existed.getActivityCode());
            // 草稿或被驳回的单据编辑后回到草稿。
            if (StrUtil.equalsAny(existed.getActivityStatus(),
                    ScpActivityStatusEnum.DRAFT.getCode(),
                    ScpActivityStatusEnum.REJECTED.getCode())) {
                activitySaveVO.setActivityStatus(ScpActivityStatusEnum.DRAFT.getCode());
            } else {
                activitySaveVO.setActivityStatus(existed.getActivityStatus());
            }
        }
        return activitySaveVO;
    }

    private boolean resolveEnableFlag(ScpLimitActivitySaveVO saveVO, ScpActivityDO existed) {
        // Precedence is the request value, then the stored value, then false. A new activity saved
        // without a flag is therefore disabled and shows as DRAFT.
        if (saveVO.getEnableFlag() != null) {
            return saveVO.getEnableFlag();
        }
        if (existed != null && existed.getEnableFlag() != null) {
            return existed.getEnableFlag();
        }
        return false;
    }

    private String resolveLimitType(String saveType, String existedType) {
        // Example: a null request and stored ACTIVITY_TOTAL give ACTIVITY_TOTAL. A request of
        // DAILY_MAX overrides any stored value. When both are unknown or blank the result is
        // DAILY_MAX.
        if (StrUtil.equalsAny(saveType, LIMIT_TYPE_DAILY_MAX, LIMIT_TYPE_ACTIVITY_TOTAL)) {
            return saveType;
        }
        if (StrUtil.equalsAny(existedType, LIMIT_TYPE_DAILY_MAX, LIMIT_TYPE_ACTIVITY_TOTAL)) {
            return existedType;
        }
        return LIMIT_TYPE_DAILY_MAX;
    }

    private ScpActivityPageParamVO buildPageParam(ScpLimitActivityPageParamVO paramVO) {
        // Only the listed fields are copied. IDs are left unset here and are filled in by page()
        // when an item or store filter applies.
        ScpActivityPageParamVO pageParamVO = new ScpActivityPageParamVO();
        pageParamVO.setCurrent(paramVO.getCurrent());
        pageParamVO.setSize(paramVO.getSize());
        pageParamVO.setOrders(paramVO.getOrders());
        pageParamVO.setActivityType(LIMIT_ACTIVITY_TYPE);
        pageParamVO.setActivityName(paramVO.getActivityName());
        pageParamVO.setItemCode(paramVO.getItemCode());
        pageParamVO.setStoreCode(paramVO.getStoreCode());
        pageParamVO.setActivityStatus(paramVO.getActivityStatus());
        pageParamVO.setActivityDimension(paramVO.getActivityDimension());
        pageParamVO.setValidFrom(paramVO.getValidFrom());
        pageParamVO.setValidTo(paramVO.getValidTo());
        pageParamVO.setCreator(paramVO.getCreator());
        return pageParamVO;
    }

    private void fillPageActivityDimension(List<ScpActivityPageRespVO> records) {
        List<Long> activityIds = records.stream()
                .map(BaseViewModel::getId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(activityIds)) {
            return;
        }
        // One query loads the rules for the whole page. When an activity has several rules, the
        // merge function keeps the first dimension seen.
        List<ScpLimitActivityScopeRuleDO> scopeRules = scpLimitActivityScopeRuleRepo
                .findAllByActivityIdIn(activityIds);
        Map<Long, String> dimensionMap = scopeRules.stream()
                .filter(Objects::nonNull)
                .filter(rule -> rule.getActivityId() != null)
                .filter(rule -> StrUtil.isNotBlank(rule.getDimension()))
                .collect(Collectors.toMap(
                        ScpLimitActivityScopeRuleDO::getActivityId,
                        ScpLimitActivityScopeRuleDO::getDimension,
                        (left, right) -> left
                ));

        // Activities without rules fall back to their detail rows, which are loaded in one query
        // for just those IDs.
        List<Long> unresolvedActivityIds = activityIds.stream()
                .filter(id -> !dimensionMap.containsKey(id))
                .collect(Collectors.toList());
        if (CollUtil.isNotEmpty(unresolvedActivityIds)) {
            List<ScpActivityDetailDO> detailList = scpActivityDetailRepo.findAllByActivityIdIn(unresolvedActivityIds);
            // Values are merged with logical OR, so a single detail row with a store code is
            // enough to mark the activity as STORE. Example: rows with a blank code and S01 give
            // true.
            Map<Long, Boolean> hasStoreDetailMap = detailList.stream()
                    .filter(Objects::nonNull)
                    .filter(detail -> detail.getActivityId() != null)
                    .collect(Collectors.toMap(
                            ScpActivityDetailDO::getActivityId,
                            detail -> StrUtil.isNotBlank(detail.getStoreCode()),
                            Boolean::logicalOr
                    ));
            unresolvedActivityIds.forEach(activityId -> {
                if (Boolean.TRUE.equals(hasStoreDetailMap.get(activityId))) {
                    dimensionMap.put(activityId, DIMENSION_STORE);
                }
            });
        }

        // Any activity still unresolved, whether it has no rules or no store details, is shown as
        // NATIONAL.
        records.forEach(item -> item.setActivityDimension(
                StrUtil.blankToDefault(dimensionMap.get(item.getId()), DIMENSION_NATIONAL)));
    }

    /**
     * 活动列表展示状态填充。
     */
    private void fillPageDisplayStatus(List<ScpActivityPageRespVO> records) {
        List<Long> activityIds = records.stream()
                .map(BaseViewModel::getId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(activityIds)) {
            return;
        }
        // Headers are reloaded by ID in one query because the status needs the enable flag and the
        // validity window. If an ID repeats, the first entity is kept.
        Map<Long, ScpActivityDO> activityMap = scpActivityRepo.findAllById(activityIds).stream()
                .collect(Collectors.toMap(BaseModel::getId, Function.identity(), (left, right) -> left, HashMap::new));
        records.forEach(item -> {
            ScpActivityDO activityDO = activityMap.get(item.getId());
            // A record whose header cannot be found is shown as DRAFT, so the page still loads
            // instead of failing.
            if (activityDO == null) {
                item.setActivityStatus(ScpLimitActivityDisplayStatusEnum.DRAFT.getCode());
                item.setActivityStatusName(ScpLimitActivityDisplayStatusEnum.DRAFT.getName());
                return;
            }
            ScpLimitActivityDisplayStatusEnum displayStatus = resolveDisplayStatus(
                    activityDO.getActivityStatus(),
                    activityDO.getEnableFlag(),
                    activityDO.getValidFrom(),
                    activityDO.getValidTo()
            );
            item.setActivityStatus(displayStatus.getCode());
            item.setActivityStatusName(displayStatus.getName());
        });
    }

    /**
     * 限购活动展示状态计算。
     *
     * <p>判断顺序：
     * <p>1. 已终止：活动状态为终止。
     * <p>2. 草稿：未启用。
     * <p>3. 待开始：当前时间早于生效时间。
     * <p>4. 已终止：当前时间晚于失效时间。
     * <p>5. 进行中：其余情况。
     */
    private ScpLimitActivityDisplayStatusEnum resolveDisplayStatus(
            String activityStatus,
            Boolean enableFlag,
            LocalDateTime validFrom,
            LocalDateTime validTo
    ) {
        if (StrUtil.equals(activityStatus, ScpActivityStatusEnum.TERMINATED.getCode())) {
            return ScpLimitActivityDisplayStatusEnum.TERMINATED;
        }
        if (!Boolean.TRUE.equals(enableFlag)) {
            return ScpLimitActivityDisplayStatusEnum.DRAFT;
        }
        // The clock is read once per call, so the same row can change status over time without
        // being written. Example: enabled with validFrom an hour ahead gives PENDING; with validTo
        // an hour past it gives TERMINATED.
        LocalDateTime now = LocalDateTime.now();
        // Null bounds are treated as open-ended. With both null, an enabled activity that is not
        // terminated is always ONGOING.
        if (validFrom != null && now.isBefore(validFrom)) {
            return ScpLimitActivityDisplayStatusEnum.PENDING;
        }
        if (validTo != null && now.isAfter(validTo)) {
            return ScpLimitActivityDisplayStatusEnum.TERMINATED;
        }
        return ScpLimitActivityDisplayStatusEnum.ONGOING;
    }

    private void saveActivityItems(
            Long activityId,
            List<ScpLimitActivitySaveVO.ItemParam> itemList
    ) {
        // 商品档案会回填 itemId、itemName、UOM 等主数据信息，统一批量预取一次。
        Map<String, ItmItemRpcDTO> itemMap = buildItemMap(itemList);
        List<ScpActivityDetailDO> detailList = new ArrayList<>();
        for (ScpLimitActivitySaveVO.ItemParam item : itemList) {
            // One detail row is built per request item, in request order, with no merging. Store
            // fields are copied as given, except the store code, which is trimmed.
            ScpActivityDetailDO detailDO = new ScpActivityDetailDO();
            detailDO.setActivityId(activityId);
            detailDO.setStoreId(item.getStoreId());
            detailDO.setStoreCode(StrUtil.trim(item.getStoreCode()));
            detailDO.setStoreName(item.getStoreName());
            detailDO.setItemCode(item.getItemCode());
            // The request's limitNum is stored as maxNum, which is the value fillOrderedQty sums
            // as the limit.
            detailDO.setMaxNum(item.getLimitNum());

            ItmItemRpcDTO itemRpcDTO = itemMap.get(item.getItemCode());
            if (itemRpcDTO != null) {
                // 以主数据为准回填 itemId / itemName / UOM 等字段。
                detailDO.setItemId(itemRpcDTO.getId());
                detailDO.setItemName(itemRpcDTO.getItemName());
                // UOM优先使用传入值，未传时回退商品档案默认UOM
                detailDO.setUom(StrUtil.blankToDefault(item.getUom(), itemRpcDTO.getUom()));
                detailDO.setItemType(itemRpcDTO.getItemType());
            } else {
                detailDO.setItemId(item.getItemId());
                detailDO.setItemName(item.getItemName());
                detailDO.setUom(item.getUom());
            }
            detailList.add(detailDO);
        }
        // All rows are written in a single saveAll call.
        scpActivityDetailRepo.saveAll(detailList);
    }

    private Map<String, ItmItemRpcDTO> buildItemMap(List<ScpLimitActivitySaveVO.ItemParam> itemList) {
        List<String> itemCodes = itemList.stream()
                .map(ScpLimitActivitySaveVO.ItemParam::getItemCode)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        return buildItemMapByCodes(itemCodes);
    }

    private Map<String, ItmItemRpcDTO> buildItemMapByCodes(List<String> itemCodes) {
        // An empty code list returns an empty map without calling the item service.
        if (CollUtil.isEmpty(itemCodes)) {
            return Collections.emptyMap();
        }
        ItmItemRpcDtoParam param = new ItmItemRpcDtoParam();
        param.setItemCodes(itemCodes);
        List<ItmItemRpcDTO> itemRpcDTOList = rmiItemService.findItemRpcDtoByParam(param);
        if (CollUtil.isEmpty(itemRpcDTOList)) {
            return Collections.emptyMap();
        }
        // Entries without an item code are dropped, and a duplicate code keeps the first entry, so
        // each lookup by code returns at most one item.
        return itemRpcDTOList.stream()
                .filter(Objects::nonNull)
                .filter(item -> StrUtil.isNotBlank(item.getItemCode()))
                .collect(Collectors.toMap(
                        ItmItemRpcDTO::getItemCode,
                        Function.identity(),
                        (left, right) -> left
                ));
    }

    private Map<String, String> buildUomNameCodeMap(Map<String, String> uomCodeNameMap) {
        if (MapUtil.isEmpty(uomCodeNameMap)) {
            return Collections.emptyMap();
        }
        Map<String, String> uomNameCodeMap = new HashMap<>();
        uomCodeNameMap.forEach((code, name) -> {
            if (StrUtil.isNotBlank(name) && StrUtil.isNotBlank(code)) {
                uomNameCodeMap.putIfAbsent(name, code);
            }
        });
        return uomNameCodeMap;
    }

    private void deleteAllRangeRules(Long activityId) {
        scpLimitActivityScopeRuleRepo.deleteByActivityId(activityId);
    }

    private void deleteAllBlackStores(Long activityId) {
        scpLimitActivityBlacklistStoreRepo.deleteByActivityId(activityId);
    }

    /**
     * 保存活动范围规则，有效期取活动头的有效期。
     *
     * @param activityId 活动ID
     * @param ruleMap 已归一化的规则映射
     * @param saveVO 保存VO，用于获取有效期
     */
    private void saveRangeRules(
            Long activityId,
            Map<String, List<ScpLimitActivitySaveVO.RuleParam>> ruleMap,
            ScpLimitActivitySaveVO saveVO
    ) {
        if (MapUtil.isEmpty(ruleMap)) {
            return;
        }
        List<ScpLimitActivityScopeRuleDO> ruleList = new ArrayList<>();
        // Each target becomes one rule row, tagged with the map key as its dimension and with
        // status true. Empty target lists produce no rows.
        for (Map.Entry<String, List<ScpLimitActivitySaveVO.RuleParam>> entry : ruleMap.entrySet()) {
            if (CollUtil.isEmpty(entry.getValue())) {
                continue;
            }
            for (ScpLimitActivitySaveVO.RuleParam ruleParam : entry.getValue()) {
                ScpLimitActivityScopeRuleDO ruleDO = new ScpLimitActivityScopeRuleDO();
                ruleDO.setActivityId(activityId);
                ruleDO.setDimension(entry.getKey());
                ruleDO.setTargetCode(ruleParam.getTargetCode());
                ruleDO.setTargetName(ruleParam.getTargetName());
                ruleDO.setValidFrom(saveVO.getValidFrom());
                ruleDO.setValidTo(saveVO.getValidTo());
                ruleDO.setStatus(Boolean.TRUE);
                ruleList.add(ruleDO);
            }
        }
        // saveAll is called only when at least one row was built.
        if (CollUtil.isNotEmpty(ruleList)) {
            scpLimitActivityScopeRuleRepo.saveAll(ruleList);
        }
    }

    private void saveBlackStores(
            Long activityId,
            List<ScpLimitActivitySaveVO.BlackStoreParam> blackStoreList
    ) {
        if (CollUtil.isEmpty(blackStoreList)) {
            return;
        }
        // Store codes are stored as given, not trimmed, unlike the store codes on detail rows.
        // Each row is built with the entity's chained setters.
        List<ScpLimitActivityBlacklistStoreDO> blacklistStoreList = blackStoreList.stream()
                .map(blackStore -> new ScpLimitActivityBlacklistStoreDO()
                        .setActivityId(activityId)
                        .setStoreId(blackStore.getStoreId())
                        .setStoreCode(blackStore.getStoreCode())
                        .setStoreName(blackStore.getStoreName()))
                .collect(Collectors.toList());
        scpLimitActivityBlacklistStoreRepo.saveAll(blacklistStoreList);
    }

    private ScpActivityDO getLimitActivityEntity(Long id) {
        // Shared guard for every public entry point that takes an ID. A missing header and a
        // header of another activity type both raise a business error, so callers always receive a
        // PUR_LIMIT header.
        ScpActivityDO activityDO = scpActivityRepo.findById(id)
                .orElseThrow(() -> new BusinessException("限购活动不存在"));
        if (!StrUtil.equals(activityDO.getActivityType(), LIMIT_ACTIVITY_TYPE)) {
            throw new BusinessException("活动类型不匹配");
        }
        return activityDO;
    }

    private boolean isEditableStatus(String activityStatus) {
        // Based on the stored status, not the display status: only DRAFT and REJECTED headers may
        // be saved again through saveLimitActivity.
        return StrUtil.equalsAny(activityStatus,
                ScpActivityStatusEnum.DRAFT.getCode(),
                ScpActivityStatusEnum.REJECTED.getCode()
        );
    }

    private List<ScpLimitActivityRespVO.ItemInfo> toItemInfoList(
            List<ScpActivityDetailDO> detailList
    ) {
        if (CollUtil.isEmpty(detailList)) {
            return Collections.emptyList();
        }
        // UOM names and item master data are each fetched once for the whole list, keyed by UOM
        // code and by item code.
        Map<String, String> uomMap = rmiSysUDCService.getCodeMap("yst-supp", "UOM");
        Map<String, ItmItemRpcDTO> itemMap = buildItemMapByCodes(detailList.stream()
                .map(ScpActivityDetailDO::getItemCode)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList()));
        return detailList.stream()
                .map(detailDO -> {
                    ScpLimitActivityRespVO.ItemInfo itemInfo = new ScpLimitActivityRespVO.ItemInfo();
                    itemInfo.setRuleDetailId(detailDO.getId());
                    itemInfo.setStoreId(detailDO.getStoreId());
                    itemInfo.setStoreCode(detailDO.getStoreCode());
                    itemInfo.setStoreName(detailDO.getStoreName());
                    itemInfo.setItemId(detailDO.getItemId());
                    itemInfo.setItemCode(detailDO.getItemCode());
                    itemInfo.setItemName(detailDO.getItemName());
                    itemInfo.setUom(detailDO.getUom());
                    itemInfo.setUomName(uomMap == null ? null : uomMap.get(detailDO.getUom()));
                    // 已用数量与剩余数量，基于限购数量实时计算
                    BigDecimal limitQty = detailDO.getMaxNum();
                    BigDecimal orderedQty = detailDO.getOrderedQty();
                    itemInfo.setLimitNum(limitQty);
                    itemInfo.setOrderedQty(orderedQty);
                    // A null limit or ordered quantity counts as zero, and a negative remainder is
                    // shown as zero. Example: limit 10 and ordered 4 give 6; limit 10 and ordered
                    // 12 give 0.
                    BigDecimal remaining = (limitQty != null ? limitQty : BigDecimal.ZERO)
                            .subtract(orderedQty != null ? orderedQty : BigDecimal.ZERO);
                    itemInfo.setAvailableQty(remaining.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : remaining);

                    ItmItemRpcDTO itemRpcDTO = itemMap.get(detailDO.getItemCode());
                    // Master data only fills gaps: the stored name and UOM win when present. The
                    // spec is always taken from master data when the item is found.
                    if (itemRpcDTO != null) {
                        itemInfo.setSpec(itemRpcDTO.getSpec());
                        if (StrUtil.isBlank(itemInfo.getItemName())) {
                            itemInfo.setItemName(itemRpcDTO.getItemName());
                        }
                        if (StrUtil.isBlank(itemInfo.getUom())) {
                            itemInfo.setUom(itemRpcDTO.getUom());
                            itemInfo.setUomName(uomMap == null ? null : uomMap.get(itemInfo.getUom()));
                        }
                    }
                    // When no UOM name resolves, the UOM code itself is shown as the name.
                    if (StrUtil.isBlank(itemInfo.getUomName())) {
                        itemInfo.setUomName(itemInfo.getUom());
                    }
                    return itemInfo;
                })
                .collect(Collectors.toList());
    }

    private Map<String, List<ScpLimitActivityRespVO.RuleInfo>> toRuleMap(
            List<ScpLimitActivityScopeRuleDO> ruleList
    ) {
        if (CollUtil.isEmpty(ruleList)) {
            return Collections.emptyMap();
        }
        // A LinkedHashMap keeps dimensions in the order their first rule appears.
        // resolveActivityDimension relies on this when it takes the first key.
        Map<String, List<ScpLimitActivityRespVO.RuleInfo>> ruleMap = new LinkedHashMap<>();
        for (ScpLimitActivityScopeRuleDO ruleDO : ruleList) {
            ScpLimitActivityRespVO.RuleInfo ruleInfo = new ScpLimitActivityRespVO.RuleInfo();
            ruleInfo.setTargetCode(ruleDO.getTargetCode());
            ruleInfo.setTargetName(ruleDO.getTargetName());
            ruleMap.computeIfAbsent(ruleDO.getDimension(), key -> new ArrayList<>()).add(ruleInfo);
        }
        return ruleMap;
    }

    private List<ScpLimitActivityRespVO.BlackStoreInfo> toBlackStoreInfoList(
            List<ScpLimitActivityBlacklistStoreDO> blackStoreList
    ) {
        if (CollUtil.isEmpty(blackStoreList)) {
            return Collections.emptyList();
        }
        return blackStoreList.stream()
                .map(blackStore -> {
                    ScpLimitActivityRespVO.BlackStoreInfo blackStoreInfo =
                            new ScpLimitActivityRespVO.BlackStoreInfo();
                    blackStoreInfo.setStoreId(blackStore.getStoreId());
                    blackStoreInfo.setStoreCode(blackStore.getStoreCode());
                    blackStoreInfo.setStoreName(blackStore.getStoreName());
                    return blackStoreInfo;
                })
                .collect(Collectors.toList());
    }

    private Map<String, List<ScpLimitActivitySaveVO.RuleParam>> normalizeRuleMap(ScpLimitActivitySaveVO saveVO) {
        if (StrUtil.isBlank(saveVO.getActivityDimension())) {
            // 未指定维度、全国级和门店维度活动不保存范围规则。
            return Collections.emptyMap();
        }
        if (StrUtil.equalsIgnoreCase(saveVO.getActivityDimension(), DIMENSION_NATIONAL)) {
            return Collections.emptyMap();
        }
        if (StrUtil.equalsIgnoreCase(saveVO.getActivityDimension(), DIMENSION_STORE)) {
            return Collections.emptyMap();
        }
        // Only NATIONAL and STORE are matched without regard to case. Other dimensions must match
        // SUPPORTED_DIMENSIONS exactly, so a lowercase warehouse is rejected here.
        if (!SUPPORTED_DIMENSIONS.contains(saveVO.getActivityDimension())) {
            throw new BusinessException("不支持的维度：" + saveVO.getActivityDimension());
        }
        Map<String, List<ScpLimitActivitySaveVO.RuleParam>> ruleMap = new LinkedHashMap<>();
        // The request's scope list becomes the only entry, under the dimension as given. A null or
        // empty list is still stored, and validation and saving later skip it.
        ruleMap.put(saveVO.getActivityDimension(), saveVO.getScopeList());
        return ruleMap;
    }

    private String resolveActivityDimension(
            Map<String, List<ScpLimitActivityRespVO.RuleInfo>> ruleMap,
            List<ScpActivityDetailDO> detailList
    ) {
        if (MapUtil.isEmpty(ruleMap)) {
            // Without rules, the detail rows decide: any non-blank store code means STORE.
            // Otherwise the result is NATIONAL, including when there are no detail rows at all.
            boolean hasStoreDetail = CollUtil.isNotEmpty(detailList)
                    && detailList.stream()
                    .filter(Objects::nonNull)
                    .anyMatch(detail -> StrUtil.isNotBlank(detail.getStoreCode()));
            if (hasStoreDetail) {
                return DIMENSION_STORE;
            }
            return DIMENSION_NATIONAL;
        }
        // When rules exist, the first key in the map's insertion order is returned.
        if (ruleMap.size() == 1) {
            return ruleMap.keySet().iterator().next();
        }
        return ruleMap.keySet().iterator().next();
    }

    private List<ScpLimitActivityRespVO.RuleInfo> extractScopeList(
            Map<String, List<ScpLimitActivityRespVO.RuleInfo>> ruleMap,
            String activityDimension,
            List<ScpActivityDetailDO> detailList
    ) {
        if (MapUtil.isEmpty(ruleMap) || StrUtil.equals(activityDimension, DIMENSION_NATIONAL)) {
            // STORE activities have no rule rows, so their scope is rebuilt from the detail rows:
            // one entry per distinct store code, keeping the first row's name and first-seen
            // order. Example: rows S01/A, S01/B, S02/A give S01 and S02.
            if (StrUtil.equals(activityDimension, DIMENSION_STORE) && CollUtil.isNotEmpty(detailList)) {
                Map<String, ScpLimitActivityRespVO.RuleInfo> storeMap = new LinkedHashMap<>();
                detailList.stream()
                        .filter(Objects::nonNull)
                        .filter(detail -> StrUtil.isNotBlank(detail.getStoreCode()))
                        .forEach(detail -> {
                            ScpLimitActivityRespVO.RuleInfo ruleInfo = new ScpLimitActivityRespVO.RuleInfo();
                            ruleInfo.setTargetCode(detail.getStoreCode());
                            ruleInfo.setTargetName(detail.getStoreName());
                            storeMap.putIfAbsent(detail.getStoreCode(), ruleInfo);
                        });
                return new ArrayList<>(storeMap.values());
            }
            // NATIONAL, or no rules and no store details, gives an empty scope list.
            return Collections.emptyList();
        }
        // Otherwise the rules under the resolved dimension are returned, or an empty list if that
        // key is absent.
        return ruleMap.getOrDefault(activityDimension, Collections.emptyList());
    }

    /**
     * 门店维度活动期总限购重叠校验。
     * 同门店同物料已存在生效期重叠的活动期总限购时不允许重复创建。
     * 按批次 IN 查询，避免循环内逐项查询。
     *
     * @param saveVO 保存参数
     */
    private void validateStoreActivityTotalNotOverlap(ScpLimitActivitySaveVO saveVO) {
        // 构建待校验的ScpActivityDetailDO列表，用于批量IN查询
        List<ScpActivityDetailDO> checkDetails = saveVO.getItemList().stream()
                .filter(item -> StrUtil.isNotBlank(item.getStoreCode()) && StrUtil.isNotBlank(item.getItemCode()))
                .map(item -> new ScpActivityDetailDO()
                        .setStoreCode(StrUtil.trim(item.getStoreCode()))
                        .setItemCode(StrUtil.trim(item.getItemCode()))
                )
                .collect(Collectors.toList());

        // Only rows with both a store code and an item code are checked, trimmed the same way as
        // the saved rows. If none are left, there is nothing to check.
        if (CollUtil.isEmpty(checkDetails)) {
            return;
        }

        // On edit, the activity's own ID is passed to be excluded from the check; a new activity
        // passes null.
        Long excludeId = saveVO.getId();

        // 按批次检查，避免超长IN查询和循环内逐项查询
        List<List<ScpActivityDetailDO>> batches = CollUtil.split(checkDetails, BATCH_SIZE_CONFLICT_QUERY);
        // Example: 1200 rows split into batches of 500, 500 and 200. The first batch that returns
        // any conflict throws, and later batches are not queried.
        for (List<ScpActivityDetailDO> batch : batches) {
            // 查询本批次中门店+物料组合的冲突记录
            List<ScpActivityDetailDO> conflicts = scpActivityDetailRepoProc.findStoreActivityTotalConflicts(
                    batch,
                    saveVO.getValidFrom(),
                    saveVO.getValidTo(),
                    excludeId
            );

            if (CollUtil.isNotEmpty(conflicts)) {
                throw new BusinessException("同物料同门店已存在生效的限购活动，不允许重复创建");
            }
        }
    }

    private void validateStoreDimensionItems(List<ScpLimitActivitySaveVO.ItemParam> itemList) {
        // The uniqueness key is the trimmed store code, then #, then the trimmed item code, so "
        // S01" and "S01" collide. A null row is reported as a missing store code.
        Map<String, ScpLimitActivitySaveVO.ItemParam> uniqMap = new HashMap<>();
        for (ScpLimitActivitySaveVO.ItemParam item : itemList) {
            if (item == null || StrUtil.isBlank(item.getStoreCode())) {
                throw new BusinessException("门店维度下门店编码不能为空");
            }
            String storeCode = StrUtil.trim(item.getStoreCode());
            String itemCode = StrUtil.trim(item.getItemCode());
            if (StrUtil.isBlank(itemCode)) {
                throw new BusinessException("门店维度下商品编码不能为空");
            }
            String key = storeCode + "#" + itemCode;
            if (uniqMap.putIfAbsent(key, item) != null) {
                throw new BusinessException("门店维度下同门店同商品不允许重复");
            }
        }
    }

    private String buildScopeSummary(String activityDimension, List<ScpLimitActivityRespVO.RuleInfo> scopeList) {
        // NATIONAL is checked before the empty-list test, so a NATIONAL activity never shows the
        // prompt to choose a scope.
        if (StrUtil.equals(activityDimension, DIMENSION_NATIONAL)) {
            return "当前配置：全国级";
        }
        if (CollUtil.isEmpty(scopeList)) {
            return "当前配置：请先选择活动主维度和范围";
        }
        // Example: WAREHOUSE with three targets gives the warehouse label followed by the count 3.
        return String.format("当前配置：%s %s 个", dimensionName(activityDimension), scopeList.size());
    }

    private String dimensionName(String dimension) {
        if (StrUtil.equals(dimension, DIMENSION_WAREHOUSE)) {
            return "仓库";
        }
        if (StrUtil.equals(dimension, DIMENSION_CITY)) {
            return "城市";
        }
        if (StrUtil.equals(dimension, DIMENSION_STORE)) {
            return "门店";
        }
        if (StrUtil.equals(dimension, DIMENSION_NATIONAL)) {
            return "全国";
        }
        // An unknown code is shown as the raw code.
        return dimension;
    }
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveLimitActivityItem(Long activityId, Long detailId, BigDecimal limitNum) {
        ScpActivityDO activityDO = getLimitActivityEntity(activityId);
        // 仅草稿、进行中状态可编辑明细行
        ScpLimitActivityDisplayStatusEnum displayStatus = resolveDisplayStatus(
                activityDO.getActivityStatus(),
                activityDO.getEnableFlag(),
                activityDO.getValidFrom(),
                activityDO.getValidTo()
        );
        // The display status decides. DRAFT (not enabled) and ONGOING allow limit changes; PENDING
        // and TERMINATED refuse them.
        if (!StrUtil.equalsAny(displayStatus.getCode(),
                ScpLimitActivityDisplayStatusEnum.DRAFT.getCode(),
                ScpLimitActivityDisplayStatusEnum.ONGOING.getCode())) {
            throw new BusinessException("当前状态不允许编辑明细行");
        }
        ScpActivityDetailDO detailDO = scpActivityDetailRepo.findById(detailId)
                .orElseThrow(() -> new BusinessException("活动明细行不存在"));
        // The row must belong to the given activity, so a detail ID from another activity cannot
        // be edited through this one.
        if (!activityId.equals(detailDO.getActivityId())) {
            throw new BusinessException("活动明细行不属于当前活动");
        }
        // Only maxNum changes and the ordered quantity is untouched, so the available quantity
        // follows the new limit the next time it is read.
        detailDO.setMaxNum(limitNum);
        scpActivityDetailRepo.save(detailDO);
    }
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveLimitActivityHeader(ScpLimitActivitySaveVO headerVO) {
        // Header edits need an existing ID; this method never creates a header.
        if (headerVO.getId() == null) {
            throw new BusinessException("活动ID不能为空");
        }
        ScpActivityDO activityDO = getLimitActivityEntity(headerVO.getId());
        // 仅草稿状态允许编辑头信息，其余状态只能编辑明细行（maxNum）
        ScpLimitActivityDisplayStatusEnum displayStatus = resolveDisplayStatus(
                activityDO.getActivityStatus(),
                activityDO.getEnableFlag(),
                activityDO.getValidFrom(),
                activityDO.getValidTo()
        );
        // DRAFT display status means the activity is not terminated and not enabled. Once it is
        // enabled, the header is locked, even before validFrom.
        if (!StrUtil.equals(displayStatus.getCode(), ScpLimitActivityDisplayStatusEnum.DRAFT.getCode())) {
            throw new BusinessException("仅草稿状态允许编辑表头");
        }

        // Partial update: a blank name or a null field keeps the stored value. Doc type,
        // dimension, items, rules and blacklist are not touched here.
        if (StrUtil.isNotBlank(headerVO.getActivityName())) {
            activityDO.setActivityName(headerVO.getActivityName());
        }
        if (headerVO.getValidFrom() != null) {
            activityDO.setValidFrom(headerVO.getValidFrom());
        }
        if (headerVO.getValidTo() != null) {
            activityDO.setValidTo(headerVO.getValidTo());
        }
        if (headerVO.getRemark() != null) {
            activityDO.setRemark(headerVO.getRemark());
        }
        // 头编辑同时允许修改启用状态
        if (headerVO.getEnableFlag() != null) {
            activityDO.setEnableFlag(headerVO.getEnableFlag());
        }
        scpActivityRepo.save(activityDO);

    }

    // =============================================================================
    // 限购校验：已下单数量累计
    // =============================================================================

    /**
     * 判断活动是否需要跟踪已下单数量：仅活动期总限购（ACTIVITY_TOTAL）需要跟踪。
     *
     * @param activityId 限购活动 ID
     * @return true 表示需要跟踪，false 表示不需要跟踪
     */
    private boolean shouldTrackOrderedQty(Long activityId) {
        // A missing activity is treated as untracked rather than as an error, so quantity changes
        // for unknown IDs are ignored.
        ScpActivityDO activityDO = scpActivityRepo.findById(activityId).orElse(null);
        if (activityDO == null) {
            return false;
        }
        if (!StrUtil.equals(activityDO.getDocType(), LIMIT_TYPE_ACTIVITY_TOTAL)) {
            return false;
        }
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void incrementOrderedQty(Long activityId, String storeCode, String itemCode, BigDecimal qty) {
        // 仅总限购活动才需要跟踪已下单数量，其他场景直接跳过
        if (!shouldTrackOrderedQty(activityId)) {
            return;
        }
        // The first matching row decides whether the update runs.
        ScpActivityDetailDO detailDO = scpActivityDetailRepo.findFirstByActivityIdAndStoreCodeAndItemCode(activityId, storeCode, itemCode);
        // No detail row for this activity, store and item means there is nothing to count.
        if (detailDO == null) {
            return;
        }

        // 跳过全国维度（storeCode 为空）
        if (StrUtil.isBlank(detailDO.getStoreCode())) {
            return;
        }
        // The quantity is added in a single atomic update, the same as in the batch method.
        scpActivityDetailRepoProc.atomicIncrementOrderedQty(activityId, storeCode, itemCode, qty);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchIncrementOrderedQty(List<OrderedQtyItem> items) {
        if (CollUtil.isEmpty(items)) {
            return;
        }
        // 1. 按 活动ID、门店、物料 升序排序，避免死锁
        items.sort(Comparator.comparing(OrderedQtyItem::getActivityId, Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(OrderedQtyItem::getStoreCode, Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(OrderedQtyItem::getItemCode, Comparator.nullsLast(Comparator.naturalOrder())));
        // 2. 合并相同 (活动, 门店, 物料) 的数量
        Map<String, OrderedQtyItem> mergedMap = new LinkedHashMap<>();
        // Merging keeps the sorted order, because the LinkedHashMap iterates in insertion order.
        // The sort is done in place on the caller's list.
        for (OrderedQtyItem item : items) {
            // Key example: activity 7, store S01 and item A100 give 7|S01|A100. Null parts appear
            // as the text null, so such rows still group together.
            String key = item.getActivityId() + "|" + item.getStoreCode() + "|" + item.getItemCode();
            OrderedQtyItem existing = mergedMap.get(key);
            if (existing != null) {
                // The merged entry is a fresh copy made below, so adding to it never changes the
                // caller's items.
                existing.setQty(existing.getQty().add(item.getQty()));
            } else {
                mergedMap.put(key, new OrderedQtyItem(item.getActivityId(), item.getStoreCode(), item.getItemCode(), item.getQty()));
            }
        }
        // 3. 使用原子 SQL 累加 orderedQty
        for (OrderedQtyItem item : mergedMap.values()) {
            // Each merged key issues a single atomic update, so several input rows that share a
            // key cost one statement.
            scpActivityDetailRepoProc.atomicIncrementOrderedQty(item.getActivityId(), item.getStoreCode(), item.getItemCode(), item.getQty());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void decrementOrderedQty(Long activityId, String storeCode, String itemCode, BigDecimal qty) {
        log.info("decrementOrderedQty activityId:{}, storeCode:{}, itemCode:{}, qty:{}", activityId, storeCode, itemCode, qty);
        // 仅总限购活动才需要跟踪已下单数量，其他场景直接跳过
        if (!shouldTrackOrderedQty(activityId)) {
            return;
        }

        ScpActivityDetailDO detailDO = scpActivityDetailRepo.findFirstByActivityIdAndStoreCodeAndItemCode(activityId, storeCode, itemCode);
        if (detailDO == null) {
            return;
        }

        // 跳过全国维度（storeCode 为空）
        if (StrUtil.isBlank(detailDO.getStoreCode())) {
            return;
        }
        // Read-modify-write on the loaded row: the current count, with null as zero, minus qty,
        // floored at zero. Example: current 3 and qty 5 give 0; current 10 and qty 4 give 6.
        BigDecimal current = detailDO.getOrderedQty() != null ? detailDO.getOrderedQty() : BigDecimal.ZERO;
        BigDecimal newQty = current.subtract(qty);
        detailDO.setOrderedQty(newQty.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : newQty);
        scpActivityDetailRepo.save(detailDO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchDecrementOrderedQty(List<OrderedQtyItem> items) {
        if (CollUtil.isEmpty(items)) {
            return;
        }
        log.info("batchDecrementOrderedQty items size:{}", items.size());
        // 1. 按 活动ID、门店、物料 升序排序，避免死锁
        items.sort(Comparator.comparing(OrderedQtyItem::getActivityId, Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(OrderedQtyItem::getStoreCode, Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(OrderedQtyItem::getItemCode, Comparator.nullsLast(Comparator.naturalOrder())));
        // 2. 合并相同 (活动, 门店, 物料) 的数量，跳过无效行
        Map<String, OrderedQtyItem> mergedMap = new LinkedHashMap<>();
        for (OrderedQtyItem item : items) {
            // Rows with no activity, a blank store or item, or a qty that is null, zero or
            // negative are dropped before merging. Example: quantities 2, -1 and 3 for one key
            // merge to 5.
            if (item.getActivityId() == null || StrUtil.isBlank(item.getStoreCode()) || StrUtil.isBlank(item.getItemCode())
                    || item.getQty() == null || item.getQty().compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            String key = item.getActivityId() + "|" + item.getStoreCode() + "|" + item.getItemCode();
            OrderedQtyItem existing = mergedMap.get(key);
            if (existing != null) {
                existing.setQty(existing.getQty().add(item.getQty()));
            } else {
                mergedMap.put(key, new OrderedQtyItem(item.getActivityId(), item.getStoreCode(), item.getItemCode(), item.getQty()));
            }
        }
        // 3. 逐条递减，扣减结果不低于 0（复用 decrementOrderedQty）
        for (OrderedQtyItem item : mergedMap.values()) {
            // Each merged key goes through decrementOrderedQty on this same instance. The doc-type
            // check, row lookup and zero floor therefore apply per key, all within this method's
            // transaction.
            decrementOrderedQty(item.getActivityId(), item.getStoreCode(), item.getItemCode(), item.getQty());
        }
    }

}
