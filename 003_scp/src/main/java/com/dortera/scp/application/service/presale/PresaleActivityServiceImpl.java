/*
 * Manages presale activities, each made of a header row and three child tables (scope rows, item
 * rows and blacklisted stores) keyed by the activity id. Saving checks the request for overlap
 * with other activities, writes the header, then deletes and rebuilds every child row, carrying
 * each item's sold quantity over from the rows it replaces; termination and deletion walk the same
 * child tables. Read paths assemble the child rows into page, detail, item and blacklist views,
 * and item and blacklist paging happens in memory. The store-facing query turns a store into
 * candidate scope codes (national marker, store code, city, supply warehouses), keeps only
 * enabled, non-terminated, in-window, non-blacklisted activities and ranks matches store over
 * warehouse over city over national. Remote store, region, area, item, warehouse, dictionary and
 * numbering services supply names and codes along the way.
 */
package com.dortera.scp.application.service.presale;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.PageUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.system.dto.resp.SysAreaRespDTO;
import com.elitescloud.cloudt.system.provider.extend.SysAreaRpcService;
import com.dortera.inv.dto.invwh.InvWhRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDtoParam;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityBlacklistPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityItemPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleActivityStatusChangeParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleDuplicateCheckParamVO;
import com.dortera.scp.application.facade.vo.param.config.PresaleOnShelfCheckParamVO;
import com.dortera.scp.application.facade.vo.resp.app.PresaleMatchResultVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleOptionRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleSoldMetricRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleValidateRespVO;
import com.dortera.scp.application.facade.vo.save.config.PresaleActivitySaveVO;
import com.dortera.scp.application.service.item.ScpCateItemService;
import com.dortera.scp.domain.convert.presale.ScpPresaleActivityConvert;
import com.dortera.scp.domain.entity.presale.ScpPresaleActivityBlacklistDO;
import com.dortera.scp.domain.entity.presale.ScpPresaleActivityDO;
import com.dortera.scp.domain.entity.presale.ScpPresaleActivityItemDO;
import com.dortera.scp.domain.entity.presale.ScpPresaleActivityScopeDO;
import com.dortera.scp.dto.whnet.ScpWhNetRelationRpcDTO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.presale.ScpPresaleActivityBlacklistRepo;
import com.dortera.scp.infr.repo.presale.ScpPresaleActivityItemRepo;
import com.dortera.scp.infr.repo.presale.ScpPresaleActivityRepo;
import com.dortera.scp.infr.repo.presale.ScpPresaleActivityRepoProc;
import com.dortera.scp.infr.repo.presale.ScpPresaleActivityScopeRepo;
import com.dortera.scp.infr.repo.presale.ScpPresaleActivityScopeRepoProc;
import com.dortera.scp.infr.repo.whnet.ScpWhNetRelationRepo;
import com.dortera.scp.infr.repo.whnet.ScpWhNetRelationRepoProc;
import com.dortera.scp.param.ScpWhNetRelationRpcDtoParam;
import com.dortera.scp.rmi.RmiInvStkRpcService;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiOrgRegionRpcService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.scp.rmi.RmiSysUserRpcService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.org.dto.OrgAddressRpcDTO;
import com.dortera.support.provider.org.dto.OrgRegionDTO;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;
import com.dortera.support.provider.org.dto.OrgStoreWhDTO;
import com.dortera.support.provider.org.param.OrgAddressRpcDtoParam;
import com.dortera.support.provider.org.param.OrgStoreBasePageRpcParam;
import com.dortera.support.provider.org.service.OrgAddrRpcService;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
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
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class PresaleActivityServiceImpl implements PresaleActivityService {

    private static final Logger log = LoggerFactory.getLogger(PresaleActivityServiceImpl.class);


    /**
     * Main-dimension codes; they are also stored as each scope row's type, and NATIONAL is stored
     * as the sole scope code of a national activity.
     */
    private static final String DIMENSION_NATIONAL = "NATIONAL";
    private static final String DIMENSION_CITY = "CITY";
    private static final String DIMENSION_WAREHOUSE = "WAREHOUSE";
    private static final String DIMENSION_STORE = "STORE";
    /**
     * Status codes, mostly compared ignoring case; DRAFT, PENDING and ONGOING are the statuses the
     * duplicate check compares, TERMINATED freezes editing.
     */
    private static final String STATUS_DRAFT = "DRAFT";
    private static final String STATUS_PENDING = "PENDING";
    private static final String STATUS_ONGOING = "ONGOING";
    private static final String STATUS_TERMINATED = "TERMINATED";
    /**
     * The two dispatch modes normalizeDispatchMode accepts; the scheduled mode also requires a
     * periodic dispatch start time in validateSaveParam.
     */
    private static final String DISPATCH_BY_CALENDAR = "BY_CALENDAR";
    private static final String DISPATCH_SCHEDULED_BY_CALENDAR = "SCHEDULED_BY_CALENDAR";
    /**
     * Defaults for in-memory paging; slice also uses them as lower bounds, and DEFAULT_PAGE_NO is
     * the first page when loading all stores.
     */
    private static final int DEFAULT_PAGE_NO = 1;
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Page size for reading every store when building store scope options.
     */
    private static final int STORE_PAGE_SIZE = 1000;

    /**
     * Header and child-table repositories; the RepoProc variants supply the filtered header page
     * and the lookup of scope rows by scope code.
     */
    private final ScpPresaleActivityRepo activityRepo;
    private final ScpPresaleActivityRepoProc activityRepoProc;
    private final ScpPresaleActivityScopeRepo activityScopeRepo;
    private final ScpPresaleActivityScopeRepoProc activityScopeRepoProc;
    private final ScpPresaleActivityItemRepo activityItemRepo;
    private final ScpPresaleActivityBlacklistRepo activityBlacklistRepo;
    /**
     * Remote services for stores, regions, items, warehouses, code dictionaries and code
     * numbering, used to fill names and resolve stores.
     */
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
    private final RmiOrgRegionRpcService rmiOrgRegionRpcService;
    private final RmiItemService rmiItemService;
    private final RmiInvStkRpcService rmiInvStkRpcService;
    private final RmiSysUDCService rmiSysUDCService;
    private final SysAreaRpcService sysAreaRpcService;
    private final RmiSysUserRpcService rmiSysUserRpcService;
    /**
     * Called only by terminate, to switch item sale status off for the affected stores.
     */
    private final ScpCateItemService scpCateItemService;
    /**
     * Warehouse-network relations, read in both directions: supply warehouses of one store, and
     * stores supplied by chosen warehouses.
     */
    private final ScpWhNetRelationRepo scpWhNetRelationRepo;
    private final OrgAddrRpcService orgAddrRpcService;
    private final ScpWhNetRelationRepoProc scpWhNetRelationRepoProc;


    /**
     * Loads one page of headers, then fetches scopes, items and blacklists for every id on the
     * page with one batched query per child table instead of one query per activity. Activities
     * with no child rows get empty lists, and the total comes from the header page, not from the
     * children.
     */
    @Override
    public PagingVO<PresaleActivityPageRespVO> page(PresaleActivityPageParamVO paramVO) {
        PagingVO<ScpPresaleActivityDO> page = activityRepoProc.page(paramVO);
        if (page == null || CollUtil.isEmpty(page.getRecords())) {
            return emptyPaging();
        }

        List<ScpPresaleActivityDO> activities = page.getRecords();
        List<Long> activityIds = activities.stream()
                .map(ScpPresaleActivityDO::getId)
                .filter(Objects::nonNull)
                .toList();
        Map<Long, List<ScpPresaleActivityScopeDO>> scopesByActivityId = groupScopes(activityIds);
        Map<Long, List<ScpPresaleActivityItemDO>> itemsByActivityId = groupItems(activityIds);
        Map<Long, List<ScpPresaleActivityBlacklistDO>> blacklistsByActivityId = groupBlacklists(activityIds);

        List<PresaleActivityPageRespVO> records = activities.stream()
                .map(activity -> toPageResp(activity,
                        scopesByActivityId.getOrDefault(activity.getId(), Collections.emptyList()),
                        itemsByActivityId.getOrDefault(activity.getId(), Collections.emptyList()),
                        blacklistsByActivityId.getOrDefault(activity.getId(), Collections.emptyList())))
                .toList();
        return new PagingVO<>(page.getTotal(), records);
    }

    /**
     * A null id returns empty without touching the repository; the three child tables are read
     * only when the header exists.
     */
    @Override
    public Optional<PresaleActivityRespVO> findById(Long id) {
        if (id == null) {
            return Optional.empty();
        }
        return activityRepo.findById(id)
                .map(activity -> toDetailResp(
                        activity,
                        activityScopeRepo.findAllByActivityId(id),
                        activityItemRepo.findAllByActivityId(id),
                        activityBlacklistRepo.findAllByActivityId(id)));
    }

    /**
     * Validation, status resolution and the duplicate check all run before any write, so a
     * rejected request leaves stored rows untouched; any exception rolls back the header and all
     * child writes together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(PresaleActivitySaveVO saveVO) {
        validateSaveParam(saveVO);
        // A present id means update; an unknown id throws instead of creating a new activity.
        boolean isCreate = saveVO.getId() == null;
        ScpPresaleActivityDO activity = isCreate
                ? new ScpPresaleActivityDO()
                : activityRepo.findById(saveVO.getId()).orElseThrow(() -> new BusinessException("Presale activity not found"));
        // Terminated activities cannot be edited; any other stored status may be.
        if (!isCreate && STATUS_TERMINATED.equalsIgnoreCase(activity.getActivityStatus())) {
            throw new BusinessException("Terminated presale activities cannot be edited");
        }

        // The final status is needed before the duplicate check, since only DRAFT, PENDING and
        // ONGOING take part in it.
        String targetStatus = resolvePersistStatus(saveVO.getActivityStatus(), activity.getActivityStatus(), isCreate);

        validateSaveDuplicate(saveVO, targetStatus);

        // The generated code is applied only when creating an activity whose request code is
        // blank; an update with a blank code keeps its stored code.
        String nextActivityCode = rmiSysUserRpcService.sysNumberRuleGenerateCode("AC", new ArrayList<>());

        activity.setActivityCode(StrUtil.blankToDefault(saveVO.getActivityCode(),
                isCreate ? nextActivityCode : activity.getActivityCode()));
        activity.setActivityName(StrUtil.trim(saveVO.getActivityName()));
        activity.setActivityDesc(StrUtil.trim(saveVO.getActivityDesc()));
        activity.setPreSaleEnabled(Boolean.TRUE.equals(saveVO.getPreSaleEnabled()));
        // Throws for any mode other than the two supported ones; this happens after the duplicate
        // check but still before the header is saved.
        activity.setOrderDispatchMode(normalizeDispatchMode(saveVO.getOrderDispatchMode()));
        activity.setPreSaleStart(saveVO.getPreSaleStart());
        activity.setPreSaleEnd(saveVO.getPreSaleEnd());
        // 定期发货开始时间
        LocalDateTime periodicDispatchStartTime = saveVO.getPeriodicDispatchStartTime();
        activity.setPeriodicDispatchStartTime(periodicDispatchStartTime);
        // 预计到货时间
        activity.setExpectedDeliveryTime(resolveExpectedDeliveryTime(saveVO));
        activity.setMainDimension(saveVO.getMainDimension());
        activity.setActivityStatus(targetStatus);
        // Any save clears an earlier termination remark.
        activity.setTerminatedRemark(null);
        ScpPresaleActivityDO saved = activityRepo.save(activity);
        Long activityId = saved.getId();

        // Sold quantities must be captured before the item rows are deleted below, otherwise
        // re-saving would reset what was already sold. Null quantities count as zero and the first
        // row wins for a repeated code. Example: stored A=5, request lists A and B, so A is
        // rebuilt with 5 and B starts at 0.
        Map<String, BigDecimal> soldQtyMap = activityItemRepo.findAllByActivityId(activityId).stream()
                .filter(item -> StrUtil.isNotBlank(item.getItemCode()))
                .collect(Collectors.toMap(
                        ScpPresaleActivityItemDO::getItemCode,
                        item -> item.getSoldQty() == null ? BigDecimal.ZERO : item.getSoldQty(),
                        (left, right) -> left,
                        LinkedHashMap::new));

        // Child rows are replaced wholesale, so a list left out of the request clears that child
        // table for the activity.
        activityScopeRepo.deleteByActivityId(activityId);
        activityItemRepo.deleteByActivityId(activityId);
        activityBlacklistRepo.deleteByActivityId(activityId);

        // Uses the saved dimension; for NATIONAL the request's scope codes are ignored and one
        // fixed row is stored.
        List<ScpPresaleActivityScopeDO> scopes =
                buildScopeSnapshots(activityId, saved.getMainDimension(), saveVO.getScopeCodes());
        if (CollUtil.isNotEmpty(scopes)) {
            activityScopeRepo.saveAll(scopes);
        }

        List<ScpPresaleActivityItemDO> items = buildItemSnapshots(activityId, saveVO.getItemList(), soldQtyMap);
        if (CollUtil.isNotEmpty(items)) {
            activityItemRepo.saveAll(items);
        }

        List<ScpPresaleActivityBlacklistDO> blacklists = buildBlacklistSnapshots(activityId, saveVO.getBlacklistList());
        if (CollUtil.isNotEmpty(blacklists)) {
            activityBlacklistRepo.saveAll(blacklists);
        }
        return activityId;
    }

    /**
     * Terminates each listed activity and switches its items off for sale in the stores it
     * covered. An empty id list does nothing; a blank action counts as terminate and any other
     * action is rejected before any write.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void terminate(PresaleActivityStatusChangeParamVO paramVO) {
        if (paramVO == null || CollUtil.isEmpty(paramVO.getIds())) {
            return;
        }
        if (StrUtil.isNotBlank(paramVO.getAction()) && !STATUS_TERMINATED.equalsIgnoreCase(paramVO.getAction())) {
            throw new BusinessException("Only terminate action is supported for presale activities");
        }
        List<Long> ids = paramVO.getIds().stream()
                .filter(Objects::nonNull)
                .distinct()
                .toList();
        // Ids are processed in order; a missing id throws midway and the transaction rolls back
        // the activities already terminated in this call.
        for (Long id : ids) {
            ScpPresaleActivityDO activity = activityRepo.findById(id)
                    .orElseThrow(() -> new BusinessException("没找到相关预售活动，id："+id));
            activity.setActivityStatus(STATUS_TERMINATED);
            activity.setTerminatedRemark(StrUtil.trim(paramVO.getRemark()));
            activityRepo.save(activity);
            List<String> itemCodes = activityItemRepo.findAllByActivityId(id).stream()
                    .map(ScpPresaleActivityItemDO::getItemCode)
                    .filter(CharSequenceUtil::isNotBlank)
                    .map(String::trim).distinct().toList();
            // An activity without item codes is still marked terminated but needs no sale-status
            // change.
            if (CollUtil.isEmpty(itemCodes)) {
                continue;
            }
            // National activities resolve no store list; the item codes are sent with an empty
            // store list.
            if (DIMENSION_NATIONAL.equalsIgnoreCase(activity.getMainDimension())) {
                scpCateItemService.batchUpdateSaleStatus(Collections.emptyList(),itemCodes, Boolean.FALSE);
            }else {
                // 获取[主维度+匹配范围]对应门店
                List<ScpPresaleActivityScopeDO> scopes = activityScopeRepo.findAllByActivityId(id);
                // City, warehouse and store dimensions each resolve to concrete store codes; an
                // unknown dimension throws and rolls back the whole batch.
                List<String> matchedStoreCodes = resolveStoreCodesByActivityScope(activity.getMainDimension(), scopes);
                if (CollUtil.isEmpty(matchedStoreCodes)) {
                    continue;
                }
                // Blacklisted stores are left out of the sale-status change. Blacklist codes are
                // trimmed before comparison. Example: scope stores S1, S2, S3 with S2 blacklisted
                // leaves S1 and S3.
                Set<String> blacklistStoreCodes = activityBlacklistRepo.findAllByActivityId(id).stream()
                        .map(ScpPresaleActivityBlacklistDO::getStoreCode)
                        .filter(CharSequenceUtil::isNotBlank)
                        .map(String::trim)
                        .collect(Collectors.toSet());
                if (CollUtil.isNotEmpty(blacklistStoreCodes)) {
                    matchedStoreCodes = matchedStoreCodes.stream()
                            .filter(storeCode -> !blacklistStoreCodes.contains(storeCode))
                            .toList();
                }
                if (CollUtil.isEmpty(matchedStoreCodes)) {
                    continue;
                }
                scpCateItemService.batchUpdateSaleStatus(matchedStoreCodes,itemCodes, Boolean.FALSE);
            }

        }
    }

    /**
     * Deletes activities and all their child rows. One ongoing activity in the list throws and the
     * transaction undoes every deletion already made in the call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(List<Long> ids) {
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        List<Long> distinctIds = ids.stream()
                .filter(Objects::nonNull)
                .distinct()
                .toList();
        for (Long id : distinctIds) {
            ScpPresaleActivityDO activity = activityRepo.findById(id)
                    .orElseThrow(() -> new BusinessException("没找到相关预售活动，id："+id));
            // Compared with the dictionary's ongoing value rather than the local STATUS_ONGOING
            // constant.
            if (activity.getActivityStatus().equals(ScpUdcEnum.PRE_ACTIVITY_STATUS_ONGOING.getValueCode())){
                throw new BusinessException("进行中预售活动不允许删除");
            };
            activityScopeRepo.deleteByActivityId(id);
            activityItemRepo.deleteByActivityId(id);
            activityBlacklistRepo.deleteByActivityId(id);
        }
        // Headers are removed in one call, only after every id has passed the status check and
        // lost its child rows.
        activityRepo.deleteAllById(distinctIds);
    }

    /**
     * Filters, sorts and pages one activity's items in memory; the total is the filtered count. A
     * missing parameter or activity id gives an empty page.
     */
    @Override
    public PagingVO<PresaleActivityRespVO.Item> itemPage(PresaleActivityItemPageParamVO paramVO) {
        if (paramVO == null || paramVO.getActivityId() == null) {
            return emptyPaging();
        }
        List<PresaleActivityRespVO.Item> items = activityItemRepo.findAllByActivityId(paramVO.getActivityId()).stream()
                .filter(item -> matchItemKeyword(item, paramVO.getItemKeyword()))
                .map(this::toItemResp)
                .sorted(buildItemComparator(paramVO.getOrders()))
                .toList();
        // Page number and size are read reflectively from the parameter object, then clamped by
        // slice.
        List<PresaleActivityRespVO.Item> pageRecords = slice(items, currentOf(paramVO), sizeOf(paramVO));
        return new PagingVO<>(items.size(), pageRecords);
    }

    /**
     * Same in-memory filter, sort and slice as itemPage, with the keyword matched against store
     * code or store name.
     */
    @Override
    public PagingVO<PresaleActivityRespVO.BlacklistStore> blacklistPage(PresaleActivityBlacklistPageParamVO paramVO) {
        if (paramVO == null || paramVO.getActivityId() == null) {
            return emptyPaging();
        }
        List<PresaleActivityRespVO.BlacklistStore> stores = activityBlacklistRepo.findAllByActivityId(paramVO.getActivityId()).stream()
                .filter(store -> matchStoreKeyword(store, paramVO.getStoreKeyword()))
                .map(this::toBlacklistResp)
                .sorted(buildBlacklistComparator(paramVO.getOrders()))
                .toList();
        List<PresaleActivityRespVO.BlacklistStore> pageRecords = slice(stores, currentOf(paramVO), sizeOf(paramVO));
        return new PagingVO<>(stores.size(), pageRecords);
    }

    /**
     * Lists selectable scopes for one dimension. The switch matches the exact uppercase constants,
     * so other text gives an empty list. City options come as a region tree, warehouse and store
     * options as flat lists sorted by code ignoring case with nulls last, national as one fixed
     * entry.
     */
    @Override
    public List<PresaleActivityRespVO.Scope> scopeOptions(String mainDimension) {
        return switch (mainDimension) {
            case DIMENSION_NATIONAL -> Collections.singletonList(buildScope(DIMENSION_NATIONAL, "全国", DIMENSION_NATIONAL));
            case DIMENSION_CITY -> buildCityScopes();
            case DIMENSION_WAREHOUSE -> listWarehouses(null).stream()
                    .map(wh -> buildScope(wh.getWhCode(), wh.getWhName(), DIMENSION_WAREHOUSE))
                    .sorted(Comparator.comparing(PresaleActivityRespVO.Scope::getScopeCode, Comparator.nullsLast(String::compareToIgnoreCase)))
                    .toList();
            // Reads every store page by page, so cost grows with the total store count.
            case DIMENSION_STORE -> loadAllStores().stream()
                    .map(store -> buildScope(store.getStoreCode(), store.getStoreName(), DIMENSION_STORE))
                    .sorted(Comparator.comparing(PresaleActivityRespVO.Scope::getScopeCode, Comparator.nullsLast(String::compareToIgnoreCase)))
                    .toList();
            default -> Collections.emptyList();
        };
    }

    /**
     * Read-only form of the save-time check: throws on a missing dimension or a bad window, and
     * reports OK when the trimmed item set or scope set is empty.
     */
    @Override
    public PresaleValidateRespVO validateDuplicate(PresaleDuplicateCheckParamVO paramVO) {
        validateDuplicateParam(paramVO);
        Set<String> incomingItemCodes = normalizeCodeSet(paramVO.getItemCodes());
        Set<String> incomingScopeCodes = normalizeScopeCodesForDuplicate(paramVO.getMainDimension(), paramVO.getScopeCodes());
        if (CollUtil.isEmpty(incomingItemCodes) || CollUtil.isEmpty(incomingScopeCodes)) {
            return validResp("OK", "No duplicate presale activity found");
        }
        // A blank incoming status is treated as DRAFT, which is a compared status, so requests
        // without a status are still checked.
        String activityStatus = resolveIncomingDuplicateStatus(paramVO.getActivityStatus());
        DuplicateCheckResult duplicateCheckResult = findDuplicateActivity(
                paramVO.getActivityId(),
                incomingScopeCodes,
                incomingItemCodes,
                paramVO.getPreSaleStart(),
                paramVO.getPreSaleEnd(),
                activityStatus);
        if (duplicateCheckResult.isDuplicate()) {
            return invalidResp("DUPLICATE", duplicateCheckResult.getMessage());
        }
        return validResp("OK", "No duplicate presale activity found");
    }

    /**
     * Checks run in a fixed order and the first failure decides the code: existence, termination,
     * enabled flag, time window, item membership, blacklist, scope. Example: a terminated activity
     * whose item list also lacks the item reports TERMINATED.
     */
    @Override
    public PresaleValidateRespVO validateOnShelf(PresaleOnShelfCheckParamVO paramVO) {
        if (paramVO == null || paramVO.getActivityId() == null) {
            return invalidResp("NOT_FOUND", "Presale activity not found");
        }
        if (StrUtil.isBlank(paramVO.getStoreCode()) || StrUtil.isBlank(paramVO.getItemCode())) {
            return invalidResp("PARAM_ERROR", "Store code and item code cannot be blank");
        }

        Optional<ScpPresaleActivityDO> optional = activityRepo.findById(paramVO.getActivityId());
        if (optional.isEmpty()) {
            return invalidResp("NOT_FOUND", "Presale activity not found");
        }
        ScpPresaleActivityDO activity = optional.get();
        if (STATUS_TERMINATED.equalsIgnoreCase(activity.getActivityStatus())) {
            return invalidResp("TERMINATED", "Presale activity has been terminated");
        }
        if (!Boolean.TRUE.equals(activity.getPreSaleEnabled())) {
            return invalidResp("PRE_SALE_DISABLED", "Pre-sale is disabled for current activity");
        }

        // Without a check time the current system time is used; both window ends are inclusive.
        LocalDateTime checkTime = ObjectUtil.defaultIfNull(paramVO.getCheckTime(), LocalDateTime.now());
        if (!isWithinWindow(checkTime, activity.getPreSaleStart(), activity.getPreSaleEnd())) {
            return invalidResp("OUT_OF_WINDOW", "Current time is outside the pre-sale window");
        }

        List<ScpPresaleActivityItemDO> items = activityItemRepo.findAllByActivityId(paramVO.getActivityId());
        // Item and store codes are compared ignoring case but without trimming.
        boolean itemMatched = items.stream()
                .anyMatch(item -> StrUtil.equalsIgnoreCase(item.getItemCode(), paramVO.getItemCode()));
        if (!itemMatched) {
            return invalidResp("ITEM_NOT_INCLUDED", "Item is not included in current presale activity");
        }

        List<ScpPresaleActivityBlacklistDO> blacklists = activityBlacklistRepo.findAllByActivityId(paramVO.getActivityId());
        boolean blacklisted = blacklists.stream()
                .anyMatch(store -> StrUtil.equalsIgnoreCase(store.getStoreCode(), paramVO.getStoreCode()));
        if (blacklisted) {
            return invalidResp("BLACKLISTED", "Store is blacklisted in current presale activity");
        }

        // Scope is checked last because it may call the remote store and region services.
        List<ScpPresaleActivityScopeDO> scopes = activityScopeRepo.findAllByActivityId(paramVO.getActivityId());
        if (!isStoreMatched(activity.getMainDimension(), scopes, paramVO.getStoreCode())) {
            return invalidResp("OUT_OF_SCOPE", "Store is outside the configured presale scope");
        }
        return validResp("OK", "Eligible for presale on-shelf");
    }

    /**
     * 终端门店预售模块：查询门店当前有效的预售商品。
     * <p>
     * 解析门店所属城市，结合支持发货仓库，匹配预售活动范围。
     * 最终返回该门店当前可销售的预售商品编码及对应的预售活动关键信息。
     *
     * @param storeCode 门店编码
     * @param checkTime 检查时间，如果为空则使用系统当前时间
     * @return 符合条件的物料编码与预售匹配结果对象的Map
     */
    @Override
    public Map<String, PresaleMatchResultVO> getValidPresaleItemsForStore(String storeCode, LocalDateTime checkTime) {
        // Timing start for the cost log; every return passes through logPresaleQueryCost, so each
        // call is logged once.
        long startNanos = System.nanoTime();
        if (StrUtil.isBlank(storeCode)) {
            return logPresaleQueryCost(startNanos, storeCode, checkTime, Collections.emptyMap());
        }
        LocalDateTime time = ObjectUtil.defaultIfNull(checkTime, LocalDateTime.now());
        // Candidate codes from all dimensions share one set: the national marker, the store code,
        // the store's city and its supply warehouses. Scope rows are then matched by code alone,
        // whatever their scope type.
        Set<String> scopeCodes = new HashSet<>();
        // 添加国家
        scopeCodes.add(DIMENSION_NATIONAL);
        scopeCodes.add(storeCode);
        // 添加门店所属城市
        OrgStoreBaseRpcDTO store = rmiOrgStoreRpcService.getOrgStoreBase(storeCode);
        // An unknown store returns nothing, even for national activities.
        if (store == null) {
            return logPresaleQueryCost(startNanos, storeCode, checkTime, Collections.emptyMap());
        }
        if (store.getAddrNo() != null) {
            OrgAddressRpcDtoParam param = new OrgAddressRpcDtoParam();
            param.setAddrNos(List.of(store.getAddrNo()));
            List<OrgAddressRpcDTO> orgAddressRpcDTOS = orgAddrRpcService.findAddrAddressRpcDtoByParam(param);
            if (CollectionUtil.isNotEmpty(orgAddressRpcDTOS)) {
                // Only the first returned address supplies the city.
                scopeCodes.add(orgAddressRpcDTOS.get(0).getCity());
            }
        }
        // 组装物流关联关系支持发货仓库
        ScpWhNetRelationRpcDtoParam param = new ScpWhNetRelationRpcDtoParam();
        // Relations are filtered by the type value set here, the store as demand side and validity
        // at the check time; their non-blank supply warehouse codes join the candidates.
        param.setType("0");
        param.setDemandWhStCode(storeCode);
        param.setValidDate(time);
        List<ScpWhNetRelationRpcDTO> relationList = scpWhNetRelationRepoProc.findWhNetRelationRpcDtoByParam(param);
        if (CollUtil.isNotEmpty(relationList)) {
            for (ScpWhNetRelationRpcDTO wh : relationList) {
                if (StrUtil.isNotBlank(wh.getSupplyWhCode())) {
                    scopeCodes.add(wh.getSupplyWhCode());
                }
            }
        }
        // 范围数据匹配
        List<ScpPresaleActivityScopeDO> scopes = activityScopeRepoProc.findAllByScopeCodes(scopeCodes);
        if (CollUtil.isEmpty(scopes)) {
            return logPresaleQueryCost(startNanos, storeCode, checkTime, Collections.emptyMap());
        }
        // Keeps one scope row per activity: when an activity matches through several codes,
        // preferMatchedScope keeps the highest-ranked dimension. Example: an activity scoped to
        // both the store's city and the store itself keeps the STORE row.
        Map<Long, ScpPresaleActivityScopeDO> matchedScopeMap = scopes.stream()
                .filter(s -> scopeCodes.contains(s.getScopeCode()))
                .collect(Collectors.toMap(ScpPresaleActivityScopeDO::getActivityId, Function.identity(), this::preferMatchedScope));
        List<Long> matchedActivityIds = matchedScopeMap.keySet().stream().toList();
        if (CollUtil.isEmpty(matchedActivityIds)) {
            return logPresaleQueryCost(startNanos, storeCode, checkTime, Collections.emptyMap());
        }
        // 过滤活动是否有效
        List<ScpPresaleActivityDO> activities = activityRepo.findAllByIdIn(matchedActivityIds).stream()
                .filter(a -> Boolean.TRUE.equals(a.getPreSaleEnabled()))
                .filter(a -> !STATUS_TERMINATED.equalsIgnoreCase(a.getActivityStatus()))
                .filter(a -> isWithinWindow(time, a.getPreSaleStart(), a.getPreSaleEnd()))
                .toList();
        if (CollUtil.isEmpty(activities)) {
            return logPresaleQueryCost(startNanos, storeCode, checkTime, Collections.emptyMap());
        }
        // 黑名单过滤
        List<Long> validActivityIds = activities.stream().map(ScpPresaleActivityDO::getId).toList();
        List<ScpPresaleActivityBlacklistDO> blacklists = activityBlacklistRepo.findAllByActivityIdIn(validActivityIds);
        // Blacklist rows for all remaining activities are matched to this store ignoring case; one
        // matching row removes the whole activity for the store.
        Set<Long> blacklistedActivityIds = blacklists.stream()
                .filter(b -> StrUtil.equalsIgnoreCase(b.getStoreCode(), storeCode))
                .map(ScpPresaleActivityBlacklistDO::getActivityId)
                .collect(Collectors.toSet());

        List<ScpPresaleActivityDO> finalActivities = activities.stream()
                .filter(a -> !blacklistedActivityIds.contains(a.getId()))
                .toList();
        if (CollUtil.isEmpty(finalActivities)) {
            return logPresaleQueryCost(startNanos, storeCode, checkTime, Collections.emptyMap());
        }

        // 查询活动商品
        List<Long> finalActivityIds = finalActivities.stream().map(ScpPresaleActivityDO::getId).toList();
        List<ScpPresaleActivityItemDO> items = activityItemRepo.findAllByActivityIdIn(finalActivityIds);
        Map<Long, ScpPresaleActivityDO> activityMap = finalActivities.stream()
                .collect(Collectors.toMap(ScpPresaleActivityDO::getId, Function.identity()));

        // 每个物料只保留维度得分最高的活动。
        Map<String, PresaleMatchResultVO> resultMap = new HashMap<>();
        // For each item code the match with the higher dimension priority wins; on equal priority
        // the first encountered stays, because replacement needs a strictly higher score. Example:
        // item A in a national activity (10) and a warehouse activity (30) resolves to the
        // warehouse one in either order.
        for (ScpPresaleActivityItemDO item : items) {
            String itemCode = item.getItemCode();
            ScpPresaleActivityDO act = activityMap.get(item.getActivityId());
            ScpPresaleActivityScopeDO matchedScope = matchedScopeMap.get(item.getActivityId());
            // Items belonging to activities filtered out above have no header in activityMap and
            // are skipped.
            if (act == null || matchedScope == null) {
                continue;
            }
            int currentPriority = getDimensionPriority(matchedScope.getScopeType());

            PresaleMatchResultVO existingResult = resultMap.get(itemCode);
            if (existingResult != null) {
                int existingPriority = getDimensionPriority(existingResult.getEffectiveScopeType());
                if (currentPriority <= existingPriority) {
                    continue;
                }
            }
            PresaleMatchResultVO newResult = new PresaleMatchResultVO();
            newResult.setEffectiveActivityId(act.getId());
            newResult.setEffectiveScopeType(matchedScope.getScopeType());
            newResult.setEffectiveScopeCode(matchedScope.getScopeCode());
            newResult.setPreSaleEnd(act.getPreSaleEnd());
            newResult.setSaleMode(ScpUdcEnum.PRE_SALE_MODE_PRE_SALE.getValueCode());
            newResult.setOrderDispatchMode(act.getOrderDispatchMode());
            newResult.setPreSaleActivityCode(act.getActivityCode());
            // The single expected delivery time fills the start, end and point fields alike.
            LocalDateTime expectedDeliveryTime = act.getExpectedDeliveryTime();
            newResult.setExpectedDeliveryStartDate(expectedDeliveryTime);
            newResult.setExpectedDeliveryEndDate(expectedDeliveryTime);
            newResult.setExpectedDeliveryTime(expectedDeliveryTime);
            resultMap.put(itemCode, newResult);
        }
        return logPresaleQueryCost(startNanos, storeCode, checkTime, resultMap);
    }

    /**
     * 维度优先级 (越大越优):
     * 门店(40) > 仓库(30) > 城市(20) > 全国(10)
     */
    private int getDimensionPriority(String dimension) {
        if (DIMENSION_STORE.equals(dimension)) {
            return 40;
        }
        if (DIMENSION_WAREHOUSE.equals(dimension)) {
            return 30;
        }
        if (DIMENSION_CITY.equals(dimension)) {
            return 20;
        }
        if (DIMENSION_NATIONAL.equals(dimension)) {
            return 10;
        }
        // Unknown or null dimensions score 0, below every known one, so they never replace a
        // ranked match.
        return 0;
    }

    /**
     * Logs elapsed whole milliseconds and the match count, then returns the map, turning null into
     * an empty map. Example: 2,500,000 ns logs 2 ms because integer division truncates. The logged
     * time is the caller's raw check time, which may be null.
     */
    private Map<String, PresaleMatchResultVO> logPresaleQueryCost(long startNanos, String storeCode,
                                                                  LocalDateTime checkTime,
                                                                  Map<String, PresaleMatchResultVO> resultMap) {
        Map<String, PresaleMatchResultVO> safeResultMap = resultMap == null ? Collections.emptyMap() : resultMap;
        long costMs = (System.nanoTime() - startNanos) / 1_000_000;
        log.info("查询门店[{}]在[{}]的预售商品，耗时[{}]ms，匹配到[{}]个商品",
                storeCode, checkTime, costMs, safeResultMap.size());
        return safeResultMap;
    }

    /**
     * Merge function for the per-activity scope map: higher dimension priority wins, and on a tie
     * the row with the larger id. A row with a null id loses to one with an id, and with both null
     * the candidate wins. Example: CITY(20) vs WAREHOUSE(30) keeps WAREHOUSE; two CITY rows with
     * ids 7 and 9 keep 9.
     */
    private ScpPresaleActivityScopeDO preferMatchedScope(ScpPresaleActivityScopeDO current,
                                                        ScpPresaleActivityScopeDO candidate) {
        if (current == null) {
            return candidate;
        }
        if (candidate == null) {
            return current;
        }
        int currentPriority = getDimensionPriority(current.getScopeType());
        int candidatePriority = getDimensionPriority(candidate.getScopeType());
        if (candidatePriority != currentPriority) {
            return candidatePriority > currentPriority ? candidate : current;
        }
        // 同维度下保留 id 更大的范围行
        Long currentId = current.getId();
        Long candidateId = candidate.getId();
        if (currentId == null) {
            return candidate;
        }
        if (candidateId == null) {
            return current;
        }
        return candidateId > currentId ? candidate : current;
    }

    /**
     * Returns each item's sold quantity, sorted by item code ignoring case with nulls last, plus
     * their total. A null id returns zero with an empty list, and an activity without items also
     * totals zero.
     */
    @Override
    public PresaleSoldMetricRespVO metrics(Long activityId) {
        PresaleSoldMetricRespVO respVO = new PresaleSoldMetricRespVO();
        respVO.setActivityId(activityId);
        if (activityId == null) {
            respVO.setTotalSoldQty(BigDecimal.ZERO);
            respVO.setItemMetrics(Collections.emptyList());
            return respVO;
        }

        List<PresaleActivityRespVO.Item> itemMetrics = activityItemRepo.findAllByActivityId(activityId).stream()
                .sorted(Comparator.comparing(ScpPresaleActivityItemDO::getItemCode,
                        Comparator.nullsLast(String::compareToIgnoreCase)))
                .map(this::toItemResp)
                .toList();
        BigDecimal totalSoldQty = itemMetrics.stream()
                .map(PresaleActivityRespVO.Item::getSoldQty)
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        respVO.setTotalSoldQty(totalSoldQty);
        respVO.setItemMetrics(itemMetrics);

        return respVO;
    }

    /**
     * Checks required fields and that the window is not reversed; an end equal to the start
     * passes. The dispatch mode is checked only for blankness here, its value later by
     * normalizeDispatchMode.
     */
    private void validateSaveParam(PresaleActivitySaveVO saveVO) {
        if (saveVO == null) {
            throw new BusinessException("Presale save payload cannot be null");
        }
        if (StrUtil.isBlank(saveVO.getActivityName())) {
            throw new BusinessException("Activity name cannot be blank");
        }
        if (saveVO.getPreSaleEnabled() == null) {
            throw new BusinessException("Pre-sale enabled flag cannot be null");
        }
        String dispatchMode = saveVO.getOrderDispatchMode();
        if (StrUtil.isBlank(dispatchMode)) {
            throw new BusinessException("Dispatch mode cannot be blank");
        }
        if (saveVO.getPreSaleStart() == null || saveVO.getPreSaleEnd() == null) {
            throw new BusinessException("Pre-sale start and end time cannot be blank");
        }
        if (saveVO.getPreSaleEnd().isBefore(saveVO.getPreSaleStart())) {
            throw new BusinessException("Pre-sale end time cannot be earlier than start time");
        }
        if (StrUtil.isBlank(saveVO.getMainDimension())) {
            throw new BusinessException("Main dimension cannot be blank");
        }
        LocalDateTime periodicDispatchDate = saveVO.getPeriodicDispatchStartTime();
        // Scheduled-by-calendar dispatch needs a periodic start time; the plain calendar mode does
        // not, and the mode is trimmed and uppercased before comparison.
        if (isPeriodicDispatchMode(dispatchMode) && periodicDispatchDate == null) {
            throw new BusinessException("Periodic dispatch date cannot be blank when periodic dispatch mode is selected");
        }
    }

    /**
     * Save-time duplicate guard: with no items or no scope codes there is nothing to collide with;
     * otherwise a collision throws with the conflicting item codes, before any write.
     */
    private void validateSaveDuplicate(PresaleActivitySaveVO saveVO, String activityStatus) {
        Set<String> incomingItemCodes = normalizeItemCodes(saveVO.getItemList());
        Set<String> incomingScopeCodes = normalizeScopeCodesForDuplicate(saveVO.getMainDimension(), saveVO.getScopeCodes());
        if (CollUtil.isEmpty(incomingItemCodes) || CollUtil.isEmpty(incomingScopeCodes)) {
            return;
        }

        // Passing the request id excludes the activity's own stored rows, so an update is not
        // reported as its own duplicate.
        DuplicateCheckResult duplicateCheckResult = findDuplicateActivity(
                saveVO.getId(),
                incomingScopeCodes,
                incomingItemCodes,
                saveVO.getPreSaleStart(),
                saveVO.getPreSaleEnd(),
                activityStatus);
        if (duplicateCheckResult.isDuplicate()) {
            throw new BusinessException(duplicateCheckResult.getMessage());
        }
    }

    /**
     * Minimal input checks for the standalone duplicate check; items and scope codes may be empty
     * here and simply yield OK.
     */
    private void validateDuplicateParam(PresaleDuplicateCheckParamVO paramVO) {
        if (paramVO == null) {
            throw new BusinessException("参数不能为空");
        }
        if (StrUtil.isBlank(paramVO.getMainDimension())) {
            throw new BusinessException("Main dimension cannot be blank");
        }
        if (paramVO.getPreSaleStart() == null || paramVO.getPreSaleEnd() == null) {
            throw new BusinessException("Pre-sale start and end time cannot be blank");
        }
        if (paramVO.getPreSaleEnd().isBefore(paramVO.getPreSaleStart())) {
            throw new BusinessException("Pre-sale end time cannot be earlier than start time");
        }
    }

    /**
     * Looks for other activities that share an item code, are in a compared status, have not
     * expired, overlap the incoming window by calendar date and overlap in scope, and collects the
     * shared codes into one message. When the incoming status is not compared or its end date is
     * already past, nothing is checked.
     */
    private DuplicateCheckResult findDuplicateActivity(Long currentActivityId,
                                                       Set<String> incomingScopeCodes,
                                                       Set<String> incomingItemCodes,
                                                       LocalDateTime preSaleStart,
                                                       LocalDateTime preSaleEnd,
                                                       String activityStatus) {
        if (CollUtil.isEmpty(incomingScopeCodes) || CollUtil.isEmpty(incomingItemCodes)) {
            return DuplicateCheckResult.noDuplicate();
        }
        // One clock reading serves both the incoming and the stored expiry tests.
        LocalDateTime now = LocalDateTime.now();
        if (!isDuplicateComparableStatus(activityStatus) || isRuleExpired(preSaleEnd, now)) {
            return DuplicateCheckResult.noDuplicate();
        }
        // Windows are compared by date only: an activity ending at 09:00 and another starting at
        // 18:00 on the same day overlap.
        LocalDate incomingPreSaleStartDate = toDate(preSaleStart);
        LocalDate incomingPreSaleEndDate = toDate(preSaleEnd);
        // Starts from items, not scopes: only activities sharing at least one incoming item code
        // are loaded, each mapped to the codes it shares.
        Map<Long, Set<String>> duplicateItemCodesByActivityId = findRelatedItemCodesByActivity(incomingItemCodes);
        if (CollUtil.isEmpty(duplicateItemCodesByActivityId)) {
            return DuplicateCheckResult.noDuplicate();
        }
        List<Long> activityIds = new ArrayList<>(duplicateItemCodesByActivityId.keySet());
        List<ScpPresaleActivityDO> activities = activityRepo.findAllByIdIn(activityIds);
        if (CollUtil.isEmpty(activities)) {
            return DuplicateCheckResult.noDuplicate();
        }
        Map<Long, List<ScpPresaleActivityScopeDO>> scopesByActivityId = groupScopes(activityIds);
        Set<String> duplicateItemCodes = new HashSet<>();

        for (ScpPresaleActivityDO activity : activities) {
            // Skips rows without an id and the activity being edited.
            if (activity.getId() == null || Objects.equals(activity.getId(), currentActivityId)) {
                continue;
            }
            if (!isDuplicateComparableStatus(activity.getActivityStatus()) || isRuleExpired(activity.getPreSaleEnd(), now)) {
                continue;
            }
            if (!isDateRangeOverlap(
                    incomingPreSaleStartDate,
                    incomingPreSaleEndDate,
                    toDate(activity.getPreSaleStart()),
                    toDate(activity.getPreSaleEnd()))) {
                continue;
            }
            // Stored scopes are normalized like incoming ones, so a national activity becomes the
            // NATIONAL marker whatever its rows hold.
            Set<String> existingScopeCodes = normalizeScopeCodesForDuplicate(
                    activity.getMainDimension(),
                    scopesByActivityId.getOrDefault(activity.getId(), Collections.emptyList()).stream()
                            .map(ScpPresaleActivityScopeDO::getScopeCode)
                            .toList());
            if (hasScopeOverlap(incomingScopeCodes, existingScopeCodes)) {
                // Only the codes shared with this activity are reported, not every incoming code.
                duplicateItemCodes.addAll(duplicateItemCodesByActivityId.getOrDefault(activity.getId(), Collections.emptySet()));
            }
        }
        if (CollUtil.isNotEmpty(duplicateItemCodes)) {
            return DuplicateCheckResult.duplicate(buildDuplicateItemMessage(duplicateItemCodes));
        }
        return DuplicateCheckResult.noDuplicate();
    }

    /**
     * Queries item rows by the trimmed incoming codes and groups their trimmed codes by activity
     * id; null rows, rows without an activity id and blank codes are dropped.
     */
    private Map<Long, Set<String>> findRelatedItemCodesByActivity(Set<String> incomingItemCodes) {
        if (CollUtil.isEmpty(incomingItemCodes)) {
            return Collections.emptyMap();
        }
        List<ScpPresaleActivityItemDO> relatedItems = activityItemRepo.findAllByItemCodeIn(new ArrayList<>(incomingItemCodes));
        if (CollUtil.isEmpty(relatedItems)) {
            return Collections.emptyMap();
        }
        return relatedItems.stream()
                .filter(Objects::nonNull)
                .filter(item -> item.getActivityId() != null)
                .filter(item -> StrUtil.isNotBlank(item.getItemCode()))
                .collect(Collectors.groupingBy(
                        ScpPresaleActivityItemDO::getActivityId,
                        Collectors.mapping(item -> StrUtil.trim(item.getItemCode()), Collectors.toCollection(HashSet::new))));
    }

    /**
     * Assembles the detail view: CITY scopes as a tree and other dimensions as a flat sorted list,
     * items and blacklist sorted by code ignoring case with nulls last, and the sold total summed
     * from the mapped items.
     */
    private PresaleActivityRespVO toDetailResp(ScpPresaleActivityDO activity,
                                               List<ScpPresaleActivityScopeDO> scopes,
                                               List<ScpPresaleActivityItemDO> items,
                                               List<ScpPresaleActivityBlacklistDO> blacklists) {
        PresaleActivityRespVO respVO = ScpPresaleActivityConvert.INSTANCE.do2RespVO(activity);

        respVO.setScopeList(buildSelectedScopes(activity.getMainDimension(), scopes));

        List<PresaleActivityRespVO.Item> itemList = items.stream()
                .sorted(Comparator.comparing(ScpPresaleActivityItemDO::getItemCode,
                        Comparator.nullsLast(String::compareToIgnoreCase)))
                .map(this::toItemResp)
                .toList();
        respVO.setItemList(itemList);

        respVO.setBlacklistList(blacklists.stream()
                .sorted(Comparator.comparing(ScpPresaleActivityBlacklistDO::getStoreCode,
                        Comparator.nullsLast(String::compareToIgnoreCase)))
                .map(this::toBlacklistResp)
                .toList());
        respVO.setSoldQty(sumSoldQty(itemList));
        respVO.setCreatedBy(activity.getCreator());
        respVO.setUpdateTime(activity.getModifyTime());
        // 定期发货开始时间
        respVO.setPeriodicDispatchStartTime(activity.getPeriodicDispatchStartTime());
        // 预计到货时间
        respVO.setExpectedDeliveryTime(activity.getExpectedDeliveryTime());
        // The date part of the expected delivery time fills both the start and end dates; a null
        // time leaves both null.
        LocalDate expectedDate = toDate(activity.getExpectedDeliveryTime());
        respVO.setExpectedDeliveryStartDate(expectedDate);
        respVO.setExpectedDeliveryEndDate(expectedDate);
        return respVO;
    }

    /**
     * Builds a list row with child counts and a sold total. For PENDING and ONGOING headers the
     * shown status is recomputed from the current time; other stored statuses are shown as stored.
     */
    private PresaleActivityPageRespVO toPageResp(ScpPresaleActivityDO activity,
                                                 List<ScpPresaleActivityScopeDO> scopes,
                                                 List<ScpPresaleActivityItemDO> items,
                                                 List<ScpPresaleActivityBlacklistDO> blacklists) {
        PresaleActivityPageRespVO respVO = ScpPresaleActivityConvert.INSTANCE.do2PageRespVO(activity);

        respVO.setScopeSummary(buildScopeSummary(scopes));
        respVO.setItemCount(items.size());
        respVO.setBlacklistCount(blacklists.size());
        respVO.setSoldQty(items.stream()
                .map(ScpPresaleActivityItemDO::getSoldQty)
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add));

        String activityStatus = activity.getActivityStatus();
        // Example: a PENDING activity with window 1st to 10th shows as pending before the 1st,
        // ongoing through the 10th inclusive and terminated afterwards. Only the response changes;
        // the stored status is not written.
        if (activityStatus.equals(ScpUdcEnum.PRE_ACTIVITY_STATUS_PENDING.getValueCode())
                || activityStatus.equals(ScpUdcEnum.PRE_ACTIVITY_STATUS_ONGOING.getValueCode())
        ) {
            LocalDateTime now = LocalDateTime.now();
            if (now.isBefore(activity.getPreSaleStart())) {
                respVO.setActivityStatus(ScpUdcEnum.PRE_ACTIVITY_STATUS_PENDING.getValueCode());
                respVO.setActivityStatusName(ScpUdcEnum.PRE_ACTIVITY_STATUS_PENDING.getValueCodeName());
            } else if (now.isAfter(activity.getPreSaleEnd())) {
                respVO.setActivityStatus(ScpUdcEnum.PRE_ACTIVITY_STATUS_TERMINATED.getValueCode());
                respVO.setActivityStatusName(ScpUdcEnum.PRE_ACTIVITY_STATUS_TERMINATED.getValueCodeName());
            } else {
                respVO.setActivityStatus(ScpUdcEnum.PRE_ACTIVITY_STATUS_ONGOING.getValueCode());
                respVO.setActivityStatusName(ScpUdcEnum.PRE_ACTIVITY_STATUS_ONGOING.getValueCodeName());
            }
        }
        return respVO;
    }

    /**
     * Turns the request's scope codes into rows for the saved activity, filling names from remote
     * lookups and falling back to the code when a lookup has no match. Any dimension other than
     * NATIONAL, CITY or STORE is built as warehouse scopes.
     */
    private List<ScpPresaleActivityScopeDO> buildScopeSnapshots(Long activityId, String dimension, List<String> scopeCodes) {
        if (DIMENSION_NATIONAL.equals(dimension)) {
            ScpPresaleActivityScopeDO scope = new ScpPresaleActivityScopeDO();
            scope.setActivityId(activityId);
            scope.setScopeCode(DIMENSION_NATIONAL);
            scope.setScopeName("全国");
            scope.setScopeType(DIMENSION_NATIONAL);
            return Collections.singletonList(scope);
        }

        // Codes are trimmed and deduplicated with blanks dropped; an empty result stores no scope
        // rows.
        Set<String> distinctCodes = normalizeCodeSet(scopeCodes);
        if (CollUtil.isEmpty(distinctCodes)) {
            return Collections.emptyList();
        }

        if (DIMENSION_CITY.equals(dimension)) {
            // Area names come from one remote call keyed by area code, the first area per code
            // winning.
            List<SysAreaRespDTO> areaRespDTOS = sysAreaRpcService.listByAreaCodes(new HashSet<>(scopeCodes)).computeData();
            Map<String, SysAreaRespDTO> regionMap = areaRespDTOS.stream()
                    .filter(Objects::nonNull)
                    .filter(area -> StrUtil.isNotBlank(area.getAreaCode()))
                    .collect(Collectors.toMap(
                            SysAreaRespDTO::getAreaCode,
                            Function.identity(),
                            (left, right) -> left,
                            LinkedHashMap::new));
            List<ScpPresaleActivityScopeDO> scopes = new ArrayList<>();
            for (String code : distinctCodes) {
                SysAreaRespDTO region = regionMap.get(code);
                ScpPresaleActivityScopeDO scope = new ScpPresaleActivityScopeDO();
                scope.setActivityId(activityId);
                scope.setScopeCode(code);
                scope.setScopeName(region == null ? code : region.getAreaName());
                scope.setScopeType(DIMENSION_CITY);
                scopes.add(scope);
            }
            return scopes;
        }

        if (DIMENSION_STORE.equals(dimension)) {
            Map<String, OrgStoreBaseRpcDTO> storeMap = findStoresByCodes(new ArrayList<>(distinctCodes));
            List<ScpPresaleActivityScopeDO> scopes = new ArrayList<>();
            for (String code : distinctCodes) {
                OrgStoreBaseRpcDTO store = storeMap.get(code);
                ScpPresaleActivityScopeDO scope = new ScpPresaleActivityScopeDO();
                scope.setActivityId(activityId);
                scope.setScopeCode(code);
                scope.setScopeName(store == null ? code : store.getStoreName());
                scope.setScopeType(DIMENSION_STORE);
                // Store rows record the store's region code and name as parent, read reflectively
                // from the store DTO; city rows built here carry no parent code.
                if (store != null) {
                    scope.setParentScopeCode(stringProperty(store, "region"));
                    scope.setParentScopeName(stringProperty(store, "regionName"));
                }
                scopes.add(scope);
            }
            return scopes;
        }

        // Warehouse names come from one filtered warehouse query, the first warehouse per code
        // winning.
        Map<String, InvWhRpcDTO> warehouseMap = listWarehouses(new ArrayList<>(distinctCodes)).stream()
                .filter(Objects::nonNull)
                .filter(warehouse -> StrUtil.isNotBlank(warehouse.getWhCode()))
                .collect(Collectors.toMap(
                        InvWhRpcDTO::getWhCode,
                        Function.identity(),
                        (left, right) -> left,
                        LinkedHashMap::new));
        List<ScpPresaleActivityScopeDO> scopes = new ArrayList<>();
        for (String code : distinctCodes) {
            InvWhRpcDTO wh = warehouseMap.get(code);
            ScpPresaleActivityScopeDO scope = new ScpPresaleActivityScopeDO();
            scope.setActivityId(activityId);
            scope.setScopeCode(code);
            scope.setScopeName(wh == null ? code : wh.getWhName());
            scope.setScopeType(DIMENSION_WAREHOUSE);
            scopes.add(scope);
        }
        return scopes;
    }

    /**
     * Builds one item row per item code; a later request row with the same code replaces the
     * earlier one but keeps its position. Names fall back to the item master, unit names come from
     * the unit dictionary, and sold quantity comes from the map captured before deletion,
     * defaulting to zero.
     */
    private List<ScpPresaleActivityItemDO> buildItemSnapshots(Long activityId, List<PresaleActivitySaveVO.Item> itemList, Map<String, BigDecimal> soldQtyMap) {
        if (CollUtil.isEmpty(itemList)) {
            return Collections.emptyList();
        }

        // A null dictionary result becomes an empty map, leaving unit names null.
        Map<String, String> uomMap = Optional.ofNullable(rmiSysUDCService.getCodeMap("yst-supp", "UOM"))
                .orElseGet(Collections::emptyMap);
        Map<String, ItmItemRpcDTO> itemMap = findItemsByCodes(itemList.stream()
                .map(PresaleActivitySaveVO.Item::getItemCode)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .toList());
        LinkedHashMap<String, ScpPresaleActivityItemDO> deduplicated = new LinkedHashMap<>();
        for (PresaleActivitySaveVO.Item row : itemList) {
            if (row == null || StrUtil.isBlank(row.getItemCode())) {
                continue;
            }
            ItmItemRpcDTO itemRpcDTO = itemMap.get(row.getItemCode());
            ScpPresaleActivityItemDO itemDO = new ScpPresaleActivityItemDO();
            itemDO.setActivityId(activityId);
            // Items missing from the item master are still saved, with a null item id and only the
            // request's name.
            itemDO.setItemId(itemRpcDTO == null ? null : itemRpcDTO.getId());
            itemDO.setItemCode(row.getItemCode());
            itemDO.setItemName(StrUtil.blankToDefault(row.getItemName(), itemRpcDTO == null ? null : itemRpcDTO.getItemName()));
            itemDO.setItemSpec(StrUtil.trim(row.getItemSpec()));
            itemDO.setItemUom(StrUtil.trim(row.getItemUom()));
            itemDO.setItemUomName(uomMap.get(itemDO.getItemUom()));
            itemDO.setSoldQty(soldQtyMap.getOrDefault(itemDO.getItemCode(), BigDecimal.ZERO));
            deduplicated.put(itemDO.getItemCode(), itemDO);
        }
        return new ArrayList<>(deduplicated.values());
    }

    /**
     * Same dedupe-by-store-code build for blacklist rows; each descriptive field comes from the
     * request and falls back to the store master when blank, with region, franchise type and store
     * status read reflectively from the store DTO.
     */
    private List<ScpPresaleActivityBlacklistDO> buildBlacklistSnapshots(Long activityId, List<PresaleActivitySaveVO.BlacklistStore> blacklistList) {
        if (CollUtil.isEmpty(blacklistList)) {
            return Collections.emptyList();
        }

        Map<String, OrgStoreBaseRpcDTO> storeMap = findStoresByCodes(blacklistList.stream()
                .map(PresaleActivitySaveVO.BlacklistStore::getStoreCode)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .toList());
        LinkedHashMap<String, ScpPresaleActivityBlacklistDO> deduplicated = new LinkedHashMap<>();
        for (PresaleActivitySaveVO.BlacklistStore row : blacklistList) {
            if (row == null || StrUtil.isBlank(row.getStoreCode())) {
                continue;
            }
            OrgStoreBaseRpcDTO store = storeMap.get(row.getStoreCode());
            ScpPresaleActivityBlacklistDO blacklistDO = new ScpPresaleActivityBlacklistDO();
            blacklistDO.setActivityId(activityId);
            blacklistDO.setStoreCode(row.getStoreCode());
            blacklistDO.setStoreName(StrUtil.blankToDefault(row.getStoreName(), store == null ? null : store.getStoreName()));
            blacklistDO.setRegionCode(StrUtil.blankToDefault(row.getRegionCode(), store == null ? null : stringProperty(store, "region")));
            blacklistDO.setRegionName(StrUtil.blankToDefault(row.getRegionName(), store == null ? null : stringProperty(store, "regionName")));
            blacklistDO.setFranchiseType(StrUtil.blankToDefault(row.getFranchiseType(), store == null ? null : stringProperty(store, "franchiseType")));
            blacklistDO.setStoreStatus(StrUtil.blankToDefault(row.getStoreStatus(), store == null ? null : stringProperty(store, "storeStatus")));
            blacklistDO.setReason(StrUtil.trim(row.getReason()));
            deduplicated.put(blacklistDO.getStoreCode(), blacklistDO);
        }
        return new ArrayList<>(deduplicated.values());
    }

    /**
     * Batch-loads scope rows for many activities and groups them by activity id; an empty id list
     * skips the query. Activities without rows are absent, and callers fill the gap with
     * getOrDefault.
     */
    private Map<Long, List<ScpPresaleActivityScopeDO>> groupScopes(List<Long> activityIds) {
        if (CollUtil.isEmpty(activityIds)) {
            return Collections.emptyMap();
        }
        return activityScopeRepo.findAllByActivityIdIn(activityIds).stream()
                .collect(Collectors.groupingBy(ScpPresaleActivityScopeDO::getActivityId));
    }

    /**
     * Same batched load and grouping for item rows.
     */
    private Map<Long, List<ScpPresaleActivityItemDO>> groupItems(List<Long> activityIds) {
        if (CollUtil.isEmpty(activityIds)) {
            return Collections.emptyMap();
        }
        return activityItemRepo.findAllByActivityIdIn(activityIds).stream()
                .collect(Collectors.groupingBy(ScpPresaleActivityItemDO::getActivityId));
    }

    /**
     * Same batched load and grouping for blacklist rows.
     */
    private Map<Long, List<ScpPresaleActivityBlacklistDO>> groupBlacklists(List<Long> activityIds) {
        if (CollUtil.isEmpty(activityIds)) {
            return Collections.emptyMap();
        }
        return activityBlacklistRepo.findAllByActivityIdIn(activityIds).stream()
                .collect(Collectors.groupingBy(ScpPresaleActivityBlacklistDO::getActivityId));
    }

    /**
     * Orders are read reflectively through their column and asc properties, so any order type
     * works. Each entry adds a tie-break key in list order; a blank column means itemCode, any
     * column but itemName sorts by code, and a missing or false asc sorts descending. No orders
     * means item code ascending. Example: [itemName asc, itemCode] sorts names A to Z, then codes
     * Z to A.
     */
    private Comparator<PresaleActivityRespVO.Item> buildItemComparator(List<?> orders) {
        Comparator<PresaleActivityRespVO.Item> comparator = null;
        if (CollUtil.isNotEmpty(orders)) {
            for (Object order : orders) {
                String column = StrUtil.blankToDefault(stringProperty(order, "column"), "itemCode");
                boolean asc = Boolean.TRUE.equals(booleanProperty(order, "asc"));
                Comparator<PresaleActivityRespVO.Item> current = switch (column) {
                    case "itemName" -> Comparator.comparing(PresaleActivityRespVO.Item::getItemName,
                            Comparator.nullsLast(String::compareToIgnoreCase));
                    default -> Comparator.comparing(PresaleActivityRespVO.Item::getItemCode,
                            Comparator.nullsLast(String::compareToIgnoreCase));
                };
                comparator = comparator == null
                        ? (asc ? current : current.reversed())
                        : comparator.thenComparing(asc ? current : current.reversed());
            }
        }
        return comparator == null
                ? Comparator.comparing(PresaleActivityRespVO.Item::getItemCode, Comparator.nullsLast(String::compareToIgnoreCase))
                : comparator;
    }

    /**
     * Blacklist counterpart: storeName sorts by store name, any other column by store code, with
     * the same asc rule and the same ascending-code default.
     */
    private Comparator<PresaleActivityRespVO.BlacklistStore> buildBlacklistComparator(List<?> orders) {
        Comparator<PresaleActivityRespVO.BlacklistStore> comparator = null;
        if (CollUtil.isNotEmpty(orders)) {
            for (Object order : orders) {
                String column = StrUtil.blankToDefault(stringProperty(order, "column"), "storeCode");
                boolean asc = Boolean.TRUE.equals(booleanProperty(order, "asc"));
                Comparator<PresaleActivityRespVO.BlacklistStore> current = switch (column) {
                    case "storeName" -> Comparator.comparing(PresaleActivityRespVO.BlacklistStore::getStoreName,
                            Comparator.nullsLast(String::compareToIgnoreCase));
                    default -> Comparator.comparing(PresaleActivityRespVO.BlacklistStore::getStoreCode,
                            Comparator.nullsLast(String::compareToIgnoreCase));
                };
                comparator = comparator == null
                        ? (asc ? current : current.reversed())
                        : comparator.thenComparing(asc ? current : current.reversed());
            }
        }
        return comparator == null
                ? Comparator.comparing(PresaleActivityRespVO.BlacklistStore::getStoreCode, Comparator.nullsLast(String::compareToIgnoreCase))
                : comparator;
    }

    /**
     * Builds enabled regions into a tree in two passes: first one node per region code, then each
     * node attached under its parent, so a parent may appear after its children in the input. A
     * region with a blank parent or a parent not in the list becomes a root.
     */
    private List<PresaleActivityRespVO.Scope> buildCityScopes() {
        List<OrgRegionDTO> regions = rmiOrgRegionRpcService.listEnabledRegions();
        if (CollUtil.isEmpty(regions)) {
            return Collections.emptyList();
        }
        Map<String, PresaleActivityRespVO.Scope> nodeMap = new LinkedHashMap<>();
        for (OrgRegionDTO region : regions) {
            if (region == null || StrUtil.isBlank(region.getRegionCode())) {
                continue;
            }
            nodeMap.put(region.getRegionCode(), buildScope(region.getRegionCode(), region.getRegionName(), DIMENSION_CITY));
        }

        List<PresaleActivityRespVO.Scope> roots = new ArrayList<>();
        for (OrgRegionDTO region : regions) {
            if (region == null || StrUtil.isBlank(region.getRegionCode())) {
                continue;
            }
            PresaleActivityRespVO.Scope current = nodeMap.get(region.getRegionCode());
            if (StrUtil.isNotBlank(region.getParentOrgCode()) && nodeMap.containsKey(region.getParentOrgCode())) {
                PresaleActivityRespVO.Scope parent = nodeMap.get(region.getParentOrgCode());
                if (parent.getChildren() == null) {
                    parent.setChildren(new ArrayList<>());
                }
                parent.getChildren().add(current);
            } else {
                roots.add(current);
            }
        }
        sortScopeTree(roots);
        return roots;
    }

    /**
     * CITY scopes are linked into a tree through their stored parent codes with the same two-pass
     * build; every other dimension returns a flat list sorted by code ignoring case.
     */
    private List<PresaleActivityRespVO.Scope> buildSelectedScopes(String dimension, List<ScpPresaleActivityScopeDO> scopes) {
        if (!DIMENSION_CITY.equals(dimension)) {
            return scopes.stream()
                    .sorted(Comparator.comparing(ScpPresaleActivityScopeDO::getScopeCode,
                            Comparator.nullsLast(String::compareToIgnoreCase)))
                    .map(scopeItem -> buildScope(scopeItem.getScopeCode(), scopeItem.getScopeName(), scopeItem.getScopeType()))
                    .toList();
        }
        Map<String, PresaleActivityRespVO.Scope> nodeMap = new LinkedHashMap<>();
        for (ScpPresaleActivityScopeDO scope : scopes) {
            nodeMap.put(scope.getScopeCode(), buildScope(scope.getScopeCode(), scope.getScopeName(), scope.getScopeType()));
        }
        List<PresaleActivityRespVO.Scope> roots = new ArrayList<>();
        for (ScpPresaleActivityScopeDO scope : scopes) {
            PresaleActivityRespVO.Scope current = nodeMap.get(scope.getScopeCode());
            if (StrUtil.isNotBlank(scope.getParentScopeCode()) && nodeMap.containsKey(scope.getParentScopeCode())) {
                PresaleActivityRespVO.Scope parent = nodeMap.get(scope.getParentScopeCode());
                if (parent.getChildren() == null) {
                    parent.setChildren(new ArrayList<>());
                }
                parent.getChildren().add(current);
            } else {
                roots.add(current);
            }
        }
        sortScopeTree(roots);
        return roots;
    }

    /**
     * Sorts siblings by code ignoring case with nulls last, then recurses into children; a null or
     * empty list ends the recursion.
     */
    private void sortScopeTree(List<PresaleActivityRespVO.Scope> scopes) {
        if (CollUtil.isEmpty(scopes)) {
            return;
        }
        scopes.sort(Comparator.comparing(PresaleActivityRespVO.Scope::getScopeCode, Comparator.nullsLast(String::compareToIgnoreCase)));
        for (PresaleActivityRespVO.Scope scope : scopes) {
            sortScopeTree(scope.getChildren());
        }
    }

    /**
     * Decides whether one store lies inside an activity's scopes; no scope rows means no match,
     * even for a national activity.
     */
    private boolean isStoreMatched(String dimension, List<ScpPresaleActivityScopeDO> scopes, String storeCode) {
        if (CollUtil.isEmpty(scopes)) {
            return false;
        }
        if (DIMENSION_NATIONAL.equals(dimension)) {
            return true;
        }
        if (DIMENSION_STORE.equals(dimension)) {
            return scopes.stream().anyMatch(scope -> StrUtil.equalsIgnoreCase(scope.getScopeCode(), storeCode));
        }
        // A warehouse scope matches when any warehouse the store service lists for this store is
        // among the selected codes.
        if (DIMENSION_WAREHOUSE.equals(dimension)) {
            List<OrgStoreWhDTO> storeWhList = Optional.ofNullable(rmiOrgStoreRpcService.listWhByCode(Collections.singletonList(storeCode)))
                    .orElseGet(Collections::emptyList);
            Set<String> selectedWhCodes = scopes.stream().map(ScpPresaleActivityScopeDO::getScopeCode).collect(Collectors.toSet());
            return storeWhList.stream().anyMatch(storeWh -> selectedWhCodes.contains(storeWh.getWhCode()));
        }
        // Remaining dimensions treat scopes as region codes: the store's own region matches
        // directly, otherwise its ancestors are walked upward through the enabled regions.
        // Example: store region D, D's parent C, C selected, so the store matches. The walk stops
        // at a blank parent or a region missing from the enabled list.
        OrgStoreBaseRpcDTO store = rmiOrgStoreRpcService.getOrgStoreBase(storeCode);
        String storeRegionCode = stringProperty(store, "region");
        if (store == null || StrUtil.isBlank(storeRegionCode)) {
            return false;
        }
        Set<String> selectedRegionCodes = scopes.stream().map(ScpPresaleActivityScopeDO::getScopeCode).collect(Collectors.toSet());
        if (selectedRegionCodes.contains(storeRegionCode)) {
            return true;
        }
        Map<String, OrgRegionDTO> regionMap = rmiOrgRegionRpcService.listEnabledRegions().stream()
                .filter(Objects::nonNull)
                .filter(region -> StrUtil.isNotBlank(region.getRegionCode()))
                .collect(Collectors.toMap(OrgRegionDTO::getRegionCode, Function.identity(), (left, right) -> left));
        String currentCode = storeRegionCode;
        while (StrUtil.isNotBlank(currentCode) && regionMap.containsKey(currentCode)) {
            if (selectedRegionCodes.contains(currentCode)) {
                return true;
            }
            currentCode = regionMap.get(currentCode).getParentOrgCode();
        }
        return false;
    }

    /**
     * 根据活动主维度和已确认范围，解析需要批量上下架的门店编码集合。
     *
     * @param dimension 活动主维度
     * @param scopes    确认的活动范围
     * @return 需要处理的门店编码集合
     */
    private List<String> resolveStoreCodesByActivityScope(String dimension, List<ScpPresaleActivityScopeDO> scopes) {
        if (StrUtil.isBlank(dimension) || CollUtil.isEmpty(scopes)) {
            return Collections.emptyList();
        }
        // Store scopes already are store codes; blanks are dropped and duplicates removed.
        if (DIMENSION_STORE.equalsIgnoreCase(dimension)) {
            return scopes.stream()
                    .map(ScpPresaleActivityScopeDO::getScopeCode)
                    .filter(CharSequenceUtil::isNotBlank)
                    .distinct()
                    .toList();
        }
        // 1. 城市：通过门店服务拉取区域内的门店
        if (DIMENSION_CITY.equalsIgnoreCase(dimension)) {
            Set<String> cityCodes = scopes.stream()
                    .map(ScpPresaleActivityScopeDO::getScopeCode)
                    .filter(CharSequenceUtil::isNotBlank)
                    .collect(Collectors.toSet());
            if (CollUtil.isEmpty(cityCodes)) {
                return Collections.emptyList();
            }
            List<OrgStoreBaseRpcDTO> cityStores = Optional.ofNullable(
                    rmiOrgStoreRpcService.findOrgStoreBaseByRegion(new ArrayList<>(cityCodes))
            ).orElseGet(Collections::emptyList);
            return cityStores.stream()
                    .map(OrgStoreBaseRpcDTO::getStoreCode)
                    .filter(CharSequenceUtil::isNotBlank)
                    .distinct()
                    .toList();
        }
        // 2. 仓库：通过网络关系找到可发货至门店
        if (DIMENSION_WAREHOUSE.equalsIgnoreCase(dimension)) {
            Set<String> whCodes = scopes.stream()
                    .map(ScpPresaleActivityScopeDO::getScopeCode)
                    .filter(CharSequenceUtil::isNotBlank)
                    .collect(Collectors.toSet());
            if (CollUtil.isEmpty(whCodes)) {
                return Collections.emptyList();
            }
            // Stores are the demand side of relations whose supply warehouse is selected and which
            // are valid at the current time.
            return Optional.ofNullable(
                            scpWhNetRelationRepo.findDistinctDemandWhStCodeBySupplyWhCodeInAndValidTime(whCodes, LocalDateTime.now())
                    ).orElseGet(Collections::emptyList)
                    .stream()
                    .filter(CharSequenceUtil::isNotBlank)
                    .distinct()
                    .toList();
        }
        // 3. 全国：不解析具体门店，返回空集合
        if (DIMENSION_NATIONAL.equalsIgnoreCase(dimension)) {
            return Collections.emptyList();
        }
        // Unknown dimensions throw; inside terminate this rolls back the whole batch.
        throw new BusinessException("未知的活动主维度：" + dimension);
    }

    /**
     * Bulk store lookup keyed by store code, the first store per code winning; empty input or an
     * empty result gives an empty map.
     */
    private Map<String, OrgStoreBaseRpcDTO> findStoresByCodes(List<String> storeCodes) {
        if (CollUtil.isEmpty(storeCodes)) {
            return Collections.emptyMap();
        }
        List<OrgStoreBaseRpcDTO> stores = rmiOrgStoreRpcService.findOrgStoreBaseByParam(storeCodes);
        if (CollUtil.isEmpty(stores)) {
            return Collections.emptyMap();
        }
        return stores.stream().collect(Collectors.toMap(
                OrgStoreBaseRpcDTO::getStoreCode,
                Function.identity(),
                (left, right) -> left,
                LinkedHashMap::new));
    }

    /**
     * Bulk item-master lookup keyed by item code, the first item per code winning; empty input or
     * result gives an empty map.
     */
    private Map<String, ItmItemRpcDTO> findItemsByCodes(List<String> itemCodes) {
        if (CollUtil.isEmpty(itemCodes)) {
            return Collections.emptyMap();
        }
        ItmItemRpcDtoParam param = new ItmItemRpcDtoParam();
        param.setItemCodes(itemCodes);
        List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(param);
        if (CollUtil.isEmpty(items)) {
            return Collections.emptyMap();
        }
        return items.stream().collect(Collectors.toMap(
                ItmItemRpcDTO::getItemCode,
                Function.identity(),
                (left, right) -> left,
                LinkedHashMap::new));
    }

    /**
     * With a null or empty code list no filter is set, which scopeOptions uses to list warehouses
     * unfiltered; a null result or empty data gives an empty list.
     */
    private List<InvWhRpcDTO> listWarehouses(List<String> whCodes) {
        InvWhRpcDtoParam param = new InvWhRpcDtoParam();
        if (CollUtil.isNotEmpty(whCodes)) {
            param.setWhCodes(whCodes);
        }
        ApiResult<List<InvWhRpcDTO>> result = rmiInvStkRpcService.findWhDTOByParam(param);
        if (result == null || CollUtil.isEmpty(result.getData())) {
            return Collections.emptyList();
        }
        return result.getData();
    }

    /**
     * Counts stores first, then reads pages of STORE_PAGE_SIZE. Example: 2,500 stores give 3 pages
     * of 1000, 1000 and 500. A null or empty page is skipped rather than ending the loop, and a
     * null or zero count returns an empty list.
     */
    private List<OrgStoreBaseRpcDTO> loadAllStores() {
        OrgStoreBasePageRpcParam param = new OrgStoreBasePageRpcParam();
        Long count = rmiOrgStoreRpcService.countBaseStoreByParam(param);
        if (count == null || count <= 0) {
            return Collections.emptyList();
        }
        int totalPage = PageUtil.totalPage(count, STORE_PAGE_SIZE);
        List<OrgStoreBaseRpcDTO> stores = new ArrayList<>();
        for (int pageNo = DEFAULT_PAGE_NO; pageNo <= totalPage; pageNo++) {
            param.setCurrent(pageNo);
            param.setSize(STORE_PAGE_SIZE);
            PagingVO<OrgStoreBaseRpcDTO> page = rmiOrgStoreRpcService.queryBaseStore(param);
            if (page == null || CollUtil.isEmpty(page.getRecords())) {
                continue;
            }
            stores.addAll(page.getRecords());
        }
        return stores;
    }

    /**
     * A non-blank incoming status wins after trim and uppercase, so " pending" becomes PENDING;
     * otherwise an update keeps its stored status and a new activity starts as DRAFT.
     */
    private String resolvePersistStatus(String incomingStatus, String existedStatus, boolean isCreate) {
        if (StrUtil.isNotBlank(incomingStatus)) {
            return incomingStatus.trim().toUpperCase();
        }
        if (!isCreate && StrUtil.isNotBlank(existedStatus)) {
            return existedStatus;
        }
        return STATUS_DRAFT;
    }

    /**
     * Trims and uppercases, so "by_calendar " is stored as BY_CALENDAR; anything else, blank
     * included, throws.
     */
    private String normalizeDispatchMode(String dispatchMode) {
        String normalized = StrUtil.trimToEmpty(dispatchMode).toUpperCase();
        if (!DISPATCH_BY_CALENDAR.equals(normalized)
                && !DISPATCH_SCHEDULED_BY_CALENDAR.equals(normalized)) {
            throw new BusinessException("Unsupported dispatch mode");
        }
        return normalized;
    }

    /**
     * 解析预计到货时间的保存值。
     */
    private LocalDateTime resolveExpectedDeliveryTime(PresaleActivitySaveVO saveVO) {
        // The value is stored as given, null allowed; a null request yields null.
        if (saveVO == null) {
            return null;
        }
        return saveVO.getExpectedDeliveryTime();
    }

    /**
     * 判断是否选择了定期发货模式。
     */
    private boolean isPeriodicDispatchMode(String dispatchMode) {
        if (StrUtil.isBlank(dispatchMode)) {
            return false;
        }
        // Trimmed and uppercased the same way normalizeDispatchMode stores the mode.
        String normalized = dispatchMode.trim().toUpperCase();
        return DISPATCH_SCHEDULED_BY_CALENDAR.equals(normalized);
    }


    /**
     * Shared response shape of both validators; invalidResp differs only in the valid flag.
     */
    private PresaleValidateRespVO validResp(String code, String message) {
        PresaleValidateRespVO respVO = new PresaleValidateRespVO();
        respVO.setValid(true);
        respVO.setCode(code);
        respVO.setMessage(message);
        return respVO;
    }

    private PresaleValidateRespVO invalidResp(String code, String message) {
        PresaleValidateRespVO respVO = new PresaleValidateRespVO();
        respVO.setValid(false);
        respVO.setCode(code);
        respVO.setMessage(message);
        return respVO;
    }

    /**
     * Joins scope codes with commas in repository order, using the name when a code is blank; no
     * scopes yields null rather than an empty string.
     */
    private String buildScopeSummary(List<ScpPresaleActivityScopeDO> scopes) {
        if (CollUtil.isEmpty(scopes)) {
            return null;
        }
        return scopes.stream()
                .map(scope -> StrUtil.blankToDefault(scope.getScopeCode(), scope.getScopeName()))
                .collect(Collectors.joining(", "));
    }

    private BigDecimal sumSoldQty(List<PresaleActivityRespVO.Item> items) {
        return items.stream()
                .map(PresaleActivityRespVO.Item::getSoldQty)
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Null sold quantities become zero, so totals built from these views never meet a null.
     */
    private PresaleActivityRespVO.Item toItemResp(ScpPresaleActivityItemDO item) {
        PresaleActivityRespVO.Item respVO = new PresaleActivityRespVO.Item();
        respVO.setItemCode(item.getItemCode());
        respVO.setItemName(item.getItemName());
        respVO.setItemSpec(item.getItemSpec());
        respVO.setItemUom(item.getItemUom());
        respVO.setItemUomName(item.getItemUomName());
        respVO.setSoldQty(item.getSoldQty() == null ? BigDecimal.ZERO : item.getSoldQty());
        return respVO;
    }

    private PresaleActivityRespVO.BlacklistStore toBlacklistResp(ScpPresaleActivityBlacklistDO store) {
        PresaleActivityRespVO.BlacklistStore respVO = new PresaleActivityRespVO.BlacklistStore();
        respVO.setStoreCode(store.getStoreCode());
        respVO.setStoreName(store.getStoreName());
        respVO.setRegionCode(store.getRegionCode());
        respVO.setRegionName(store.getRegionName());
        respVO.setFranchiseType(store.getFranchiseType());
        respVO.setStoreStatus(store.getStoreStatus());
        respVO.setReason(store.getReason());
        return respVO;
    }

    private PresaleActivityRespVO.Scope buildScope(String code, String name, String type) {
        PresaleActivityRespVO.Scope scope = new PresaleActivityRespVO.Scope();
        scope.setScopeCode(code);
        scope.setScopeName(name);
        scope.setScopeType(type);
        return scope;
    }

    private PresaleOptionRespVO buildOption(String code, String name) {
        PresaleOptionRespVO option = new PresaleOptionRespVO();
        option.setCode(code);
        option.setName(name);
        return option;
    }

    /**
     * The keyword is trimmed before matching; a blank source or keyword never matches.
     */
    private boolean containsIgnoreCase(String source, String keyword) {
        return StrUtil.isNotBlank(source) && StrUtil.isNotBlank(keyword)
                && StrUtil.containsIgnoreCase(source, keyword.trim());
    }

    /**
     * A blank keyword keeps every row; otherwise the code or the name must contain it, ignoring
     * case.
     */
    private boolean matchItemKeyword(ScpPresaleActivityItemDO item, String keyword) {
        if (StrUtil.isBlank(keyword)) {
            return true;
        }
        return containsIgnoreCase(item.getItemCode(), keyword)
                || containsIgnoreCase(item.getItemName(), keyword);
    }

    private boolean matchStoreKeyword(ScpPresaleActivityBlacklistDO store, String keyword) {
        if (StrUtil.isBlank(keyword)) {
            return true;
        }
        return containsIgnoreCase(store.getStoreCode(), keyword)
                || containsIgnoreCase(store.getStoreName(), keyword);
    }

    /**
     * Inclusive range test where a null bound is open; a null value matches only when both bounds
     * are null.
     */
    private boolean betweenTime(LocalDateTime value, LocalDateTime from, LocalDateTime to) {
        if (value == null) {
            return from == null && to == null;
        }
        if (from != null && value.isBefore(from)) {
            return false;
        }
        return to == null || !value.isAfter(to);
    }

    /**
     * Inclusive window with open null bounds, but a null check time never matches. Example: start
     * 10:00 and end 12:00 accept 10:00 and 12:00 and reject 12:00:01.
     */
    private boolean isWithinWindow(LocalDateTime checkTime, LocalDateTime start, LocalDateTime end) {
        if (checkTime == null) {
            return false;
        }
        if (start != null && checkTime.isBefore(start)) {
            return false;
        }
        return end == null || !checkTime.isAfter(end);
    }

    /**
     * Closed-interval overlap of two date-time ranges; any null bound gives false.
     */
    private boolean isTimeOverlap(LocalDateTime start1, LocalDateTime end1, LocalDateTime start2, LocalDateTime end2) {
        if (start1 == null || end1 == null || start2 == null || end2 == null) {
            return false;
        }
        return !start1.isAfter(end2) && !end1.isBefore(start2);
    }

    /**
     * True when any value of left appears in right; an empty or null side gives false.
     */
    private boolean hasIntersection(Set<String> left, Set<String> right) {
        if (CollUtil.isEmpty(left) || CollUtil.isEmpty(right)) {
            return false;
        }
        for (String value : left) {
            if (right.contains(value)) {
                return true;
            }
        }
        return false;
    }

    private boolean sameCodeSet(Set<String> left, Set<String> right) {
        return Objects.equals(left, right);
    }

    /**
     * The NATIONAL marker on either side overlaps any non-empty scope set; otherwise the sets must
     * share a code, compared exactly and without regard to dimension. Example: {C1, C2} and {C2,
     * C3} overlap on C2.
     */
    private boolean hasScopeOverlap(Set<String> incoming, Set<String> existing) {
        if (CollUtil.isEmpty(incoming) || CollUtil.isEmpty(existing)) {
            return false;
        }
        if (incoming.contains(DIMENSION_NATIONAL) || existing.contains(DIMENSION_NATIONAL)) {
            return true;
        }
        Set<String> intersection = new HashSet<>(incoming);
        intersection.retainAll(existing);
        return CollUtil.isNotEmpty(intersection);
    }

    /**
     * DRAFT, PENDING and ONGOING, ignoring case, take part in duplicate checks; blank and every
     * other status, TERMINATED included, do not.
     */
    private boolean isDuplicateComparableStatus(String activityStatus) {
        if (StrUtil.isBlank(activityStatus)) {
            return false;
        }
        return STATUS_DRAFT.equalsIgnoreCase(activityStatus)
                || STATUS_PENDING.equalsIgnoreCase(activityStatus)
                || STATUS_ONGOING.equalsIgnoreCase(activityStatus);
    }

    /**
     * Expired only once the end date is strictly before today, so an activity ending at 08:00
     * today still counts until midnight; a null end never expires.
     */
    private boolean isRuleExpired(LocalDateTime preSaleEnd, LocalDateTime now) {
        LocalDate preSaleEndDate = toDate(preSaleEnd);
        LocalDate currentDate = toDate(now);
        return preSaleEndDate != null && currentDate != null && preSaleEndDate.isBefore(currentDate);
    }

    /**
     * Inclusive date overlap: 1st to 5th and 5th to 9th share the 5th and overlap; any null bound
     * gives false.
     */
    private boolean isDateRangeOverlap(LocalDate start1, LocalDate end1, LocalDate start2, LocalDate end2) {
        if (start1 == null || end1 == null || start2 == null || end2 == null) {
            return false;
        }
        return !start1.isAfter(end2) && !start2.isAfter(end1);
    }

    private LocalDate toDate(LocalDateTime dateTime) {
        return dateTime == null ? null : dateTime.toLocalDate();
    }

    /**
     * Drops null and blank codes, trims the rest and deduplicates; empty input returns an
     * immutable empty set.
     */
    private Set<String> normalizeCodeSet(Collection<String> values) {
        if (CollUtil.isEmpty(values)) {
            return Collections.emptySet();
        }
        return values.stream()
                .filter(CharSequenceUtil::isNotBlank)
                .map(String::trim)
                .collect(Collectors.toCollection(HashSet::new));
    }

    /**
     * Same trim and dedupe for item codes taken from request rows, skipping null rows.
     */
    private Set<String> normalizeItemCodes(List<PresaleActivitySaveVO.Item> itemList) {
        if (CollUtil.isEmpty(itemList)) {
            return Collections.emptySet();
        }
        return itemList.stream()
                .filter(Objects::nonNull)
                .map(PresaleActivitySaveVO.Item::getItemCode)
                .filter(CharSequenceUtil::isNotBlank)
                .map(String::trim)
                .collect(Collectors.toCollection(HashSet::new));
    }

    /**
     * National activities compare as the single NATIONAL marker whatever codes they carry, which
     * hasScopeOverlap treats as overlapping every scope.
     */
    private Set<String> normalizeScopeCodesForDuplicate(String mainDimension, List<String> scopeCodes) {
        if (DIMENSION_NATIONAL.equalsIgnoreCase(mainDimension)) {
            return Collections.singleton(DIMENSION_NATIONAL);
        }
        return normalizeCodeSet(scopeCodes);
    }

    /**
     * Blank or null becomes DRAFT; the value is trimmed but its case is kept, since the later
     * status test ignores case.
     */
    private String resolveIncomingDuplicateStatus(String activityStatus) {
        return StrUtil.blankToDefault(StrUtil.trim(activityStatus), STATUS_DRAFT);
    }

    /**
     * Lists the shared codes sorted ignoring case and joined with the Chinese enumeration comma;
     * with no non-blank codes a generic placeholder replaces the list.
     */
    private String buildDuplicateItemMessage(Set<String> itemCodes) {
        String itemCodeText = itemCodes.stream()
                .filter(CharSequenceUtil::isNotBlank)
                .map(String::trim)
                .sorted(String::compareToIgnoreCase)
                .collect(Collectors.joining("、"));
        String finalItemCodeText = StrUtil.blankToDefault(itemCodeText, "当前");
        return finalItemCodeText + "物料已存在同时间段、同活动范围预售活动，请检查是否重复配置";
    }

    /**
     * Variant naming only the smallest non-blank code ignoring case, or the placeholder when there
     * is none.
     */
    private String buildDuplicateMessage(Set<String> itemCodes) {
        String itemCode = itemCodes.stream()
                .filter(CharSequenceUtil::isNotBlank)
                .min(String::compareToIgnoreCase)
                .orElse("当前");
        return itemCode + ":物料已存在同时间段、同活动范围预售活动，请检查是否重复配置";
    }

    /**
     * Clamps page number to at least 1 and page size to at least DEFAULT_PAGE_SIZE, then returns a
     * sub-list view. Example: 23 rows, page 3, size 10 gives rows 20 to 22; a size of 5 is raised
     * to 10. A page past the end is empty.
     */
    private <T> List<T> slice(List<T> source, int current, int size) {
        if (CollUtil.isEmpty(source)) {
            return Collections.emptyList();
        }
        int pageNo = Math.max(current, DEFAULT_PAGE_NO);
        int pageSize = Math.max(size, DEFAULT_PAGE_SIZE);
        int fromIndex = Math.max((pageNo - 1) * pageSize, 0);
        if (fromIndex >= source.size()) {
            return Collections.emptyList();
        }
        int toIndex = Math.min(fromIndex + pageSize, source.size());
        return source.subList(fromIndex, toIndex);
    }

    /**
     * Reads the current property reflectively; a missing or non-numeric value means page 1.
     */
    private int currentOf(Object paramVO) {
        Object value = property(paramVO, "current");
        if (value instanceof Number number) {
            return number.intValue();
        }
        return DEFAULT_PAGE_NO;
    }

    /**
     * Reads the size property reflectively; a missing or non-numeric value means
     * DEFAULT_PAGE_SIZE.
     */
    private int sizeOf(Object paramVO) {
        Object value = property(paramVO, "size");
        if (value instanceof Number number) {
            return number.intValue();
        }
        return DEFAULT_PAGE_SIZE;
    }

    /**
     * Reflective read converted with String.valueOf, used for fields accessed by name such as
     * region or column.
     */
    private String stringProperty(Object bean, String propertyName) {
        Object value = property(bean, propertyName);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Booleans pass through; other values are parsed from their text, so only "true" ignoring case
     * gives true.
     */
    private Boolean booleanProperty(Object bean, String propertyName) {
        Object value = property(bean, propertyName);
        if (value instanceof Boolean bool) {
            return bool;
        }
        return value == null ? null : Boolean.valueOf(String.valueOf(value));
    }

    /**
     * Reflective bean read through BeanUtil; a null bean, a blank name or any exception gives
     * null, so missing properties fall back to callers' defaults.
     */
    private Object property(Object bean, String propertyName) {
        if (bean == null || StrUtil.isBlank(propertyName)) {
            return null;
        }
        try {
            return BeanUtil.getProperty(bean, propertyName);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns system when the security context throws or gives a blank name; the failure is logged
     * at debug level only.
     */
    private String currentUserNameSafe() {
        try {
            return StrUtil.blankToDefault(SecurityContextUtil.currentUserName(), "system");
        } catch (Exception ex) {
            log.debug("Failed to resolve current user, fallback to system", ex);
            return "system";
        }
    }

    /**
     * Zero total with a fresh mutable record list.
     */
    private <T extends Serializable> PagingVO<T> emptyPaging() {
        return new PagingVO<>(0L, new ArrayList<>());
    }

    /**
     * Immutable outcome of findDuplicateActivity: the duplicate flag plus the message to show,
     * null when there is no duplicate.
     */
    private static class DuplicateCheckResult {
        private final boolean duplicate;
        private final String message;

        private DuplicateCheckResult(boolean duplicate, String message) {
            this.duplicate = duplicate;
            this.message = message;
        }

        private static DuplicateCheckResult noDuplicate() {
            return new DuplicateCheckResult(false, null);
        }

        private static DuplicateCheckResult duplicate(String message) {
            return new DuplicateCheckResult(true, message);
        }

        private boolean isDuplicate() {
            return duplicate;
        }

        private String getMessage() {
            return message;
        }
    }
}
