/*
 * Manages configuration activities, each a header plus a set of store-and-item lines that carry
 * min/max orderable quantities over a validity period. Lookups add UDC doc-type names, ordered
 * counts and next order dates to the stored data. A save replaces the whole detail set and logs
 * the differences. Status moves through a fixed table: DRAFT and REJECTED can be edited, PENDING
 * waits for approval, and ACTIVE may only have its end date moved. A bulk import records a task
 * with per-row errors and writes details only when every row passes. A per-store snapshot collects
 * the activities that are ACTIVE and in their validity window right now.
 */
package com.dortera.scp.application.service.config;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.enums.ScpActivityActionEnum;
import com.dortera.scp.application.enums.ScpActivityStatusEnum;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityImportParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityStatusChangeParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpBusinessOpLogPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityImportTaskRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpBusinessOpLogPageRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivityDetailSaveVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivitySaveVO;
import com.dortera.scp.domain.convert.config.ScpActivityConvert;
import com.dortera.scp.domain.entity.config.ScpActivityDO;
import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;
import com.dortera.scp.domain.entity.config.ScpActivityImportErrorDO;
import com.dortera.scp.domain.entity.config.ScpActivityImportTaskDO;
import com.dortera.scp.domain.entity.config.ScpActivityRedisDO;
import com.dortera.scp.domain.entity.config.ScpBusinessOpLogDO;
import com.dortera.scp.domain.service.config.ScpActivityDomainService;
import com.dortera.scp.infr.dto.calendar.ScpStoreDemandCalendarDTO;
import com.dortera.scp.infr.repo.calendar.ScpStoreDemandCalendarRepoProc;
import com.dortera.scp.infr.repo.config.ScpActivityDetailRepo;
import com.dortera.scp.infr.repo.config.ScpActivityDetailRepoProc;
import com.dortera.scp.infr.repo.config.ScpActivityImportErrorRepo;
import com.dortera.scp.infr.repo.config.ScpActivityImportTaskRepo;
import com.dortera.scp.infr.repo.config.ScpActivityRepo;
import com.dortera.scp.infr.repo.config.ScpBusinessOpLogRepo;
import com.dortera.scp.infr.repo.config.ScpBusinessOpLogRepoProc;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepoProc;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.scp.rmi.RmiSysUserRpcService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务实现类
 * 配置活动
 * </p>
 */
@Service
public class ScpActivityServiceImpl implements ScpActivityService {

    private static final Logger log = LoggerFactory.getLogger(ScpActivityServiceImpl.class);

    /**
     * Row cap for importDetail; a larger list is rejected before an import task is created.
     */
    private static final int IMPORT_MAX_ROWS = 50_000;
    /**
     * Import task statuses: a task is stored as PROCESSING first, then saved again as SUCCESS or
     * FAIL within the same call.
     */
    private static final String IMPORT_STATUS_PROCESSING = "PROCESSING";
    private static final String IMPORT_STATUS_SUCCESS = "SUCCESS";
    private static final String IMPORT_STATUS_FAIL = "FAIL";

    /**
     * Handles header-level paging, lookup, save and delete; detail rows are handled directly
     * through the repos below.
     */
    private final ScpActivityDomainService scpConfigActivityDomainService;

    private final ScpActivityRepo scpConfigActivityRepo;

    private final ScpActivityDetailRepo scpConfigActivityDetailRepo;

    /**
     * Custom detail queries: activity ids matching a store/item filter, and detail rows that
     * overlap other activities' validity windows.
     */
    private final ScpActivityDetailRepoProc scpConfigActivityDetailRepoProc;

    private final ScpActivityImportTaskRepo scpConfigActivityImportTaskRepo;

    private final ScpActivityImportErrorRepo scpConfigActivityImportErrorRepo;

    /**
     * Writes status-change and detail-change log rows; the RepoProc below only counts and pages
     * them.
     */
    private final ScpBusinessOpLogRepo scpConfigActivityOpLogRepo;

    private final ScpBusinessOpLogRepoProc scpConfigActivityOpLogRepoProc;

    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;

    private final RmiItemService rmiItemService;

    private final RmiSysUserRpcService rmiSysUserRpcService;

    private final RmiSysUDCService rmiSysUDCService;

    /**
     * Source of the per-store allocated order counts shown on the detail view.
     */
    private final ScpDemandOrderRepoProc scpDemandOrderRepoProc;

    /**
     * Source of the next work date per store shown on the detail view.
     */
    private final ScpStoreDemandCalendarRepoProc scpStoreDemandCalendarRepoProc;

    /**
     * Paged query
     *
     * @param paramVO pagination query parameter value object
     * @return PagingVO<ScpActivityPageRespVO>
     */
    @Override
    @SysCodeProc
    public PagingVO<ScpActivityPageRespVO> page(ScpActivityPageParamVO paramVO) {
        // A store or item filter is turned into an id list first; if nothing matches, an empty
        // page is returned without running the header query. The caller's paramVO is changed
        // through setIds.
        if (StrUtil.isNotBlank(paramVO.getStoreCode()) || StrUtil.isNotBlank(paramVO.getItemCode())) {
            List<Long> activityIds = scpConfigActivityDetailRepoProc.findActivityIdsByStoreItem(
                    paramVO.getStoreCode(), paramVO.getItemCode());
            if (CollUtil.isEmpty(activityIds)) {
                return new PagingVO<>();
            }
            paramVO.setIds(activityIds);
        }
        PagingVO<ScpActivityPageRespVO> page = scpConfigActivityDomainService.queryConfigActivityList(paramVO);
        if (CollUtil.isNotEmpty(page.getRecords())) {
            // The UDC map is loaded once per page and only when there are records. A code that is
            // missing from the map becomes a null entry, so a docType of "A,B" where only A is
            // known gives [nameOfA, null].
            Map<String, String> docTypeMap = rmiSysUDCService.getCodeMap("yst-suplan","CONFIG_ACTIVITY_TYPE");
            page.getRecords().forEach(item -> {
                if (StrUtil.isNotBlank(item.getDocType())) {
                    item.setDocTypeNames(
                            StrUtil.split(item.getDocType(), ',').stream()
                                    .map(docTypeMap::get).collect(java.util.stream.Collectors.toList())
                    );
                }
            });
        }
        return page;
    }

    /**
     * Find by id
     *
     * @param id primary key
     * @return ScpActivityRespVO
     */
    @Override
    public ScpActivityRespVO findConfigActivityById(Long id) {
        // Only the header comes from the domain service; detail rows are read by activity id and
        // converted separately below.
        Optional<ScpActivityRespVO> respVO = scpConfigActivityDomainService.findConfigActivityById(id)
                .map(ScpActivityConvert.INSTANCE::dtoToRespVO);
        if (respVO.isPresent()) {
            ScpActivityRespVO result = respVO.get();
            if (StrUtil.isNotBlank(result.getDocType())) {
                result.setDocTypes(StrUtil.split(result.getDocType(), ','));
            }
            List<ScpActivityDetailRespVO> detailRespVOS = scpConfigActivityDetailRepo.findAllByActivityId(id).stream()
                    .map(ScpActivityConvert.INSTANCE::detailDoToRespVO)
                    .collect(Collectors.toList());
            // Both enrichments change the detail VOs in place before they are attached to the
            // result.
            fillOrderedNum(result, detailRespVOS);
            fillNextOrderDate(detailRespVOS);
            result.setDetailList(detailRespVOS);
            return result;
        }
        // An unknown id returns an empty VO instead of null or an exception.
        return new ScpActivityRespVO();
    }

    /**
     * Save
     *
     * @param saveVO ScpActivitySaveVO
     * @return id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveConfigActivity(ScpActivitySaveVO saveVO) {
        // First date check on the values as sent; for an ACTIVE activity it runs again after the
        // stored start date replaces the sent one.
        if (saveVO.getValidFrom() != null && saveVO.getValidTo() != null
                && saveVO.getValidTo().isBefore(saveVO.getValidFrom())) {
            throw new BusinessException("失效日期不能早于生效日期");
        }

        ScpActivityDO existed = null;
        if (saveVO.getId() != null) {
            // On update, the stored record decides which fields may change.
            existed = scpConfigActivityRepo.findById(saveVO.getId())
                    .orElseThrow(() -> new BusinessException("配置活动ID：" + saveVO.getId() + "不存在"));
            // For an ACTIVE activity only the end date can change. Name, type, doc types and start
            // date are copied from the stored record, so any values the caller sent are discarded.
            // A non-empty detail list is refused.
            if (ScpActivityStatusEnum.ACTIVE.getCode().equals(existed.getActivityStatus())) {
                if (saveVO.getValidTo() == null) {
                    throw new BusinessException("已生效活动仅允许修改结束日期");
                }
                if (CollUtil.isNotEmpty(saveVO.getDetailList())) {
                    throw new BusinessException("已生效活动不允许修改明细");
                }
                saveVO.setActivityName(existed.getActivityName());
                saveVO.setActivityType(existed.getActivityType());
                saveVO.setDocTypes(StrUtil.split(existed.getDocType(), ','));
                saveVO.setValidFrom(existed.getValidFrom());
                // Re-check against the stored start date; a caller could send an early validFrom
                // that passed the first check while its validTo falls before the real start.
                if (saveVO.getValidFrom() != null && saveVO.getValidTo().isBefore(saveVO.getValidFrom())) {
                    throw new BusinessException("失效日期不能早于生效日期");
                }
            } else if (!isEditableStatus(existed.getActivityStatus())) {
                throw new BusinessException("当前状态不允许编辑");
            }
        }

        // A new activity needs at least one detail line. It gets a code from the number rule with
        // prefix "CA" and starts as DRAFT.
        if (saveVO.getId() == null) {
            if (CollUtil.isEmpty(saveVO.getDetailList())) {
                throw new BusinessException("明细不能为空");
            }
            String code = rmiSysUserRpcService.sysNumberRuleGenerateCode("CA", new ArrayList<>());
            saveVO.setActivityCode(code);
            saveVO.setActivityStatus(ScpActivityStatusEnum.DRAFT.getCode());
        } else {
            // On update, the stored status is kept.
            saveVO.setActivityStatus(existed.getActivityStatus());
        }
        // The in-request duplicate check runs before the conflict check, which queries the
        // database.
        validateDetailUnique(saveVO);
        validateNoActiveConflict(saveVO);
        // The id returned here is used as the owner of the detail rows, so it also covers newly
        // created activities.
        Long activityId = scpConfigActivityDomainService.saveConfigActivity(saveVO);
        // Details are replaced only when the request carries some. An update with an empty list
        // keeps the stored details, which is the only case an ACTIVE activity can pass.
        if (CollUtil.isNotEmpty(saveVO.getDetailList())) {
            List<DetailChange> detailChanges = null;
            // The diff reads the stored details, so it has to be built before the delete below.
            // Built afterwards, it would report every line as new.
            if (saveVO.getId() != null) {
                detailChanges = buildDetailChanges(saveVO);
            }
            // Delete-then-insert replaces the whole set, so detail row ids do not survive a save.
            // If buildDetailEntities throws, the transaction rolls back the delete as well.
            scpConfigActivityDetailRepo.deleteByActivityId(activityId);
            List<ScpActivityDetailDO> detailDOS = buildDetailEntities(saveVO.getDetailList(), activityId);
            List<ScpActivityDetailDO> savedDetails = scpConfigActivityDetailRepo.saveAll(detailDOS);
            if (CollUtil.isNotEmpty(detailChanges)) {
                writeDetailChangeLogs(detailChanges, savedDetails, saveVO, existed);
            }
        }
        return activityId;
    }

    /**
     * Change status
     *
     * @param paramVO status change request
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void changeConfigActivityStatus(ScpActivityStatusChangeParamVO paramVO) {
        // The action code is matched case-insensitively. An unknown code throws before any record
        // is loaded.
        ScpActivityActionEnum action = parseAction(paramVO.getAction());
        // One operator and one timestamp are shared by every id in the batch.
        String operator = SecurityContextUtil.currentUserName();
        LocalDateTime now = LocalDateTime.now();
        // Ids are handled one at a time. An exception for any id rolls back the saves and logs
        // already made for earlier ids, because the whole method is one transaction.
        for (Long id : paramVO.getIds()) {
            ScpActivityDO activityDO = scpConfigActivityRepo.findById(id)
                    .orElseThrow(() -> new BusinessException("配置活动ID：" + id + "不存在"));
            String fromStatus = activityDO.getActivityStatus();
            // The allowed transitions are listed in isActionAllowed.
            if (!isActionAllowed(action, fromStatus)) {
                throw new BusinessException("当前状态不允许执行该操作");
            }
            // UPDATE_END keeps this value, so its log row records the same status as both from and
            // to.
            String toStatus = fromStatus;

            // UPDATE_END changes only validTo and its audit fields. The temporary save VO has no
            // details, so validateNoActiveConflict loads this activity's stored details by id and
            // checks them against the new window.
            if (action == ScpActivityActionEnum.UPDATE_END) {
                if (paramVO.getValidTo() == null) {
                    throw new BusinessException("结束日期不能为空");
                }
                if (activityDO.getValidFrom() != null && paramVO.getValidTo().isBefore(activityDO.getValidFrom())) {
                    throw new BusinessException("失效日期不能早于生效日期");
                }
                ScpActivitySaveVO endVO = new ScpActivitySaveVO();
                endVO.setId(id);
                endVO.setValidFrom(activityDO.getValidFrom());
                endVO.setValidTo(paramVO.getValidTo());
                validateNoActiveConflict(endVO);
                activityDO.setValidTo(paramVO.getValidTo());
                activityDO.setUpdateEndTime(now);
                activityDO.setUpdateEndOperator(operator);
            } else {
                // The status and the matching audit pair (time and operator) are set according to
                // the action.
                toStatus = mapToStatus(action);
                activityDO.setActivityStatus(toStatus);
                switch (action) {
                    case SUBMIT -> {
                        activityDO.setPendingTime(now);
                        activityDO.setPendingOperator(operator);
                    }
                    case APPROVE -> {
                        activityDO.setActiveTime(now);
                        activityDO.setActiveOperator(operator);
                    }
                    case REJECT -> {
                        activityDO.setRejectedTime(now);
                        activityDO.setRejectedOperator(operator);
                    }
                    case TERMINATE -> {
                        activityDO.setTerminatedTime(now);
                        activityDO.setTerminatedOperator(operator);
                    }
                    case INVALIDATE -> {
                        activityDO.setInvalidTime(now);
                        activityDO.setInvalidOperator(operator);
                    }
                    default -> {
                    }
                }
            }
            // Each id is saved and logged before the next one. The log row carries no store or
            // item code because the change applies to the whole activity.
            scpConfigActivityRepo.save(activityDO);
            recordOpLog(id, null, null, action.getCode(), fromStatus, toStatus, paramVO.getRemark());
        }
    }

    /**
     * Delete activities and their details
     *
     * @param ids Primary key collection
     */
    @Override
    public void deleteByIds(List<Long> ids) {
        // Detail rows are deleted per activity id before the headers go. An empty or null list
        // skips the detail step but still reaches the domain delete.
        if (CollUtil.isNotEmpty(ids)) {
            ids.forEach(scpConfigActivityDetailRepo::deleteByActivityId);
        }
        scpConfigActivityDomainService.deleteByIds(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ScpActivityImportTaskRespVO importDetail(Long activityId, String fileName, List<ScpActivityImportParamVO> list) {
        if (CollUtil.isEmpty(list)) {
            throw new BusinessException("导入数据为空");
        }
        if (list.size() > IMPORT_MAX_ROWS) {
            throw new BusinessException("导入数据超过上限:" + IMPORT_MAX_ROWS);
        }
        // Importing into an existing activity requires DRAFT or REJECTED status and resets it to
        // DRAFT. The failure path below returns normally, so this reset is kept even when rows
        // fail.
        if (activityId != null) {
            ScpActivityDO activityDO = scpConfigActivityRepo.findById(activityId)
                    .orElseThrow(() -> new BusinessException("配置活动ID：" + activityId + "不存在"));
            if (!isEditableStatus(activityDO.getActivityStatus())) {
                throw new BusinessException("当前状态不允许导入");
            }
            activityDO.setActivityStatus(ScpActivityStatusEnum.DRAFT.getCode());
            scpConfigActivityRepo.save(activityDO);
        }
        // The task is saved first so its id can be written on every error row.
        ScpActivityImportTaskDO taskDO = new ScpActivityImportTaskDO()
                .setActivityId(activityId)
                .setFileName(fileName)
                .setStatus(IMPORT_STATUS_PROCESSING)
                .setTotalRows(list.size())
                .setSuccessRows(0)
                .setFailRows(0);
        taskDO = scpConfigActivityImportTaskRepo.save(taskDO);
        List<ScpActivityImportErrorDO> errorDOS = new ArrayList<>();
        List<ScpActivityDetailSaveVO> detailSaveVOS = new ArrayList<>();
        // Holds keys of accepted rows only. The first valid occurrence of a store-item pair is
        // kept and later copies are flagged. A repeat of a row that failed for another reason is
        // checked again on its own.
        Set<String> uniqueKeys = new HashSet<>();

        // Distinct non-blank codes let stores and items be fetched with one remote call each,
        // whatever the row count.
        List<String> storeCodes = list.stream()
                .map(ScpActivityImportParamVO::getStoreCode)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .toList();
        List<String> itemCodes = list.stream()
                .map(ScpActivityImportParamVO::getItemCode)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .toList();

        Map<String, OrgStoreBaseRpcDTO> storeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(storeCodes)) {
            List<OrgStoreBaseRpcDTO> stores = rmiOrgStoreRpcService.findOrgStoreBaseByParam(storeCodes);
            if (CollUtil.isNotEmpty(stores)) {
                // If the remote result repeats a code, the last entry wins.
                storeMap = stores.stream()
                        .collect(Collectors.toMap(OrgStoreBaseRpcDTO::getStoreCode, Function.identity(), (a, b) -> b));
            }
        }
        Map<String, ItmItemRpcDTO> itemMap = new HashMap<>();
        if (CollUtil.isNotEmpty(itemCodes)) {
            ItmItemRpcDtoParam param = new ItmItemRpcDtoParam();
            param.setItemCodes(itemCodes);
            List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(param);
            if (CollUtil.isNotEmpty(items)) {
                itemMap = items.stream()
                        .collect(Collectors.toMap(ItmItemRpcDTO::getItemCode, Function.identity(), (a, b) -> b));
            }
        }

        for (int i = 0; i < list.size(); i++) {
            // Reported row numbers are the list index plus 3, so the first element is reported as
            // row 3.
            int row = i + 3;
            ScpActivityImportParamVO line = list.get(i);
            String key = line.getStoreCode() + "-" + line.getItemCode();
            String error = validateImportLine(line, storeMap, itemMap, uniqueKeys);
            if (error != null) {
                errorDOS.add(new ScpActivityImportErrorDO()
                        .setTaskId(taskDO.getId())
                        .setRowNo(row)
                        .setErrorMsg(error)
                        .setRawData(JSONUtil.toJsonStr(line)));
            } else {
                // validateImportLine has already confirmed that both the store and the item are
                // present in the maps, so the lookups below are not null.
                uniqueKeys.add(key);
                OrgStoreBaseRpcDTO store = storeMap.get(line.getStoreCode());
                ItmItemRpcDTO item = itemMap.get(line.getItemCode());
                ScpActivityDetailSaveVO saveVO = new ScpActivityDetailSaveVO();
                saveVO.setStoreId(store.getId());
                saveVO.setStoreCode(store.getStoreCode());
                saveVO.setStoreName(store.getStoreName());
                saveVO.setItemId(item.getId());
                saveVO.setItemCode(item.getItemCode());
                saveVO.setItemName(item.getItemName());
                // Validation rejects null min or max, so defaultZero leaves these values unchanged
                // here.
                saveVO.setMinNum(defaultZero(line.getMinNum()));
                saveVO.setMaxNum(defaultZero(line.getMaxNum()));
                // A non-blank line unit must already equal the item's unit, so this always stores
                // the item's unit value.
                saveVO.setUom(StrUtil.isNotBlank(line.getUom()) ? line.getUom() : item.getUom());
                detailSaveVOS.add(saveVO);
            }
        }

        // A single bad row means no detail is written. successRows still counts the rows that
        // passed: 10 rows with 2 errors gives fail 2, success 8, status FAIL.
        if (CollUtil.isNotEmpty(errorDOS)) {
            scpConfigActivityImportErrorRepo.saveAll(errorDOS);
            taskDO.setFailRows(errorDOS.size());
            taskDO.setSuccessRows(list.size() - errorDOS.size());
            taskDO.setStatus(IMPORT_STATUS_FAIL);
            taskDO.setErrorMsg("存在导入错误");
            scpConfigActivityImportTaskRepo.save(taskDO);
        } else {
            // With no activityId the rows are only validated. The built details are discarded and
            // only the task summary is returned.
            if (activityId != null) {
                scpConfigActivityDetailRepo.deleteByActivityId(activityId);
                // buildDetailEntities repeats the blank-code and min/max checks before conversion.
                List<ScpActivityDetailDO> detailDOS = buildDetailEntities(detailSaveVOS, activityId);
                scpConfigActivityDetailRepo.saveAll(detailDOS);
            }
            taskDO.setSuccessRows(list.size());
            taskDO.setFailRows(0);
            taskDO.setStatus(IMPORT_STATUS_SUCCESS);
            scpConfigActivityImportTaskRepo.save(taskDO);
        }
        return buildImportTaskResp(taskDO);
    }

    @Override
    public ScpActivityRedisDO getConfigActivityByStoreCode(String storeCode) {
        // Blank store codes and stores with no detail rows get a snapshot with its activity list
        // left unset.
        if (StrUtil.isBlank(storeCode)) {
            return new ScpActivityRedisDO();
        }
        List<ScpActivityDetailDO> details = scpConfigActivityDetailRepo.findAllByStoreCode(storeCode);
        if (CollUtil.isEmpty(details)) {
            return new ScpActivityRedisDO();
        }

        // Details are grouped by owning activity, and rows with no activity id are dropped. Each
        // group holds only this store's lines, so every activity's item list is specific to the
        // store.
        Map<Long, List<ScpActivityDetailDO>> detailMap = details.stream()
                .filter(detail -> detail.getActivityId() != null)
                .collect(Collectors.groupingBy(ScpActivityDetailDO::getActivityId));
        if (CollUtil.isEmpty(detailMap)) {
            return new ScpActivityRedisDO();
        }

        // All headers are fetched in one query. An id with no header maps to null and is skipped
        // in buildStoreActivity.
        List<ScpActivityDO> activities = scpConfigActivityRepo.findByIdIn(new ArrayList<>(detailMap.keySet()));
        Map<Long, ScpActivityDO> activityMap = activities.stream()
                .collect(Collectors.toMap(BaseModel::getId, Function.identity(), (left, right) -> left));

        LocalDateTime now = LocalDateTime.now();
        // Sorting by activity id gives the snapshot a stable order.
        List<ScpActivityRedisDO.ActivityDO> activityList = detailMap.entrySet().stream()
                .map(entry -> buildStoreActivity(entry.getKey(), entry.getValue(), activityMap.get(entry.getKey()), now))
                .filter(Objects::nonNull)
                .sorted(Comparator.comparing(ScpActivityRedisDO.ActivityDO::getActivityId))
                .collect(Collectors.toList());

        ScpActivityRedisDO redisDO = new ScpActivityRedisDO();
        redisDO.setActivityList(activityList);
        return redisDO;
    }

    /**
     * Returns null, so the caller drops the activity, unless it is ACTIVE and now is inside its
     * window. The bounds are inclusive: a now equal to validFrom or validTo is kept. A missing
     * bound counts as open.
     */
    private ScpActivityRedisDO.ActivityDO buildStoreActivity(Long activityId,
            List<ScpActivityDetailDO> details,
            ScpActivityDO activityDO,
            LocalDateTime now) {
        if (activityDO == null) {
            return null;
        }
        if (!ScpActivityStatusEnum.ACTIVE.getCode().equals(activityDO.getActivityStatus())) {
            return null;
        }
        if (activityDO.getValidFrom() != null && now.isBefore(activityDO.getValidFrom())) {
            return null;
        }
        if (activityDO.getValidTo() != null && now.isAfter(activityDO.getValidTo())) {
            return null;
        }

        ScpActivityRedisDO.ActivityDO activityCache = new ScpActivityRedisDO.ActivityDO();
        activityCache.setActivityId(activityId);
        activityCache.setActivityCode(activityDO.getActivityCode());
        activityCache.setValidFrom(activityDO.getValidFrom());
        activityCache.setValidTo(activityDO.getValidTo());
        // versionTs is modifyTime converted to epoch milliseconds in the JVM's default zone. It
        // stays unset when modifyTime is null.
        if (activityDO.getModifyTime() != null) {
            activityCache.setVersionTs(activityDO.getModifyTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        activityCache.setDocTypes(StrUtil.isNotBlank(activityDO.getDocType())
                ? StrUtil.split(activityDO.getDocType(), ',')
                : new ArrayList<>());
        activityCache.setInnerItemDOS(details.stream()
                .map(this::toInnerItem)
                .collect(Collectors.toList()));
        return activityCache;
    }

    @Override
    public PagingVO<ScpBusinessOpLogPageRespVO> pageOpLogs(ScpBusinessOpLogPageParamVO paramVO) {
        // At least one filter is required, so the whole log table is never paged. The rows are
        // fetched only when the count is above zero.
        if (paramVO.getBusinessId() == null
                && StrUtil.isBlank(paramVO.getDetailStoreCode())
                && StrUtil.isBlank(paramVO.getDetailItemCode())) {
            throw new BusinessException("业务ID或明细条件不能为空");
        }
        long count = scpConfigActivityOpLogRepoProc.countOpLogs(paramVO);
        if (count > 0) {
            List<ScpBusinessOpLogPageRespVO> logs = scpConfigActivityOpLogRepoProc.queryOpLogs(paramVO);
            return new PagingVO<>(count, logs);
        }
        return new PagingVO<>();
    }

    /**
     * Only item-level fields are copied, because the enclosing snapshot already belongs to one
     * store.
     */
    private ScpActivityRedisDO.ActivityDO.InnerItemDO toInnerItem(ScpActivityDetailDO detail) {
        ScpActivityRedisDO.ActivityDO.InnerItemDO innerItem = new ScpActivityRedisDO.ActivityDO.InnerItemDO();
        innerItem.setItemId(detail.getItemId());
        innerItem.setItemCode(detail.getItemCode());
        innerItem.setItemName(detail.getItemName());
        innerItem.setMinNum(detail.getMinNum());
        innerItem.setMaxNum(detail.getMaxNum());
        innerItem.setUom(detail.getUom());
        return innerItem;
    }

    private ScpActivityImportTaskRespVO buildImportTaskResp(ScpActivityImportTaskDO taskDO) {
        ScpActivityImportTaskRespVO respVO = new ScpActivityImportTaskRespVO();
        respVO.setTaskId(taskDO.getId());
        respVO.setTotalRows(taskDO.getTotalRows());
        respVO.setSuccessRows(taskDO.getSuccessRows());
        respVO.setFailRows(taskDO.getFailRows());
        respVO.setStatus(taskDO.getStatus());
        respVO.setErrorMsg(taskDO.getErrorMsg());
        return respVO;
    }

    /**
     * Each line needs both codes and, when both quantities are present, min no greater than max. A
     * null min or max skips the range check. The first bad line throws and nothing is returned.
     */
    private List<ScpActivityDetailDO> buildDetailEntities(List<ScpActivityDetailSaveVO> detailList, Long activityId) {
        List<ScpActivityDetailDO> detailDOS = new ArrayList<>();
        for (ScpActivityDetailSaveVO detail : detailList) {
            if (StrUtil.isBlank(detail.getStoreCode()) || StrUtil.isBlank(detail.getItemCode())) {
                throw new BusinessException("门店编码和商品编码不能为空");
            }
            if (detail.getMinNum() != null && detail.getMaxNum() != null
                    && detail.getMinNum().compareTo(detail.getMaxNum()) > 0) {
                throw new BusinessException("最小数量不能大于最大数量");
            }
            ScpActivityDetailDO detailDO = ScpActivityConvert.INSTANCE.detailSaveVoToDO(detail);
            detailDO.setActivityId(activityId);
            detailDOS.add(detailDO);
        }
        return detailDOS;
    }

    /**
     * Requires both validFrom and validTo; with either missing, no conflict check is done. The
     * pairs come from the request's detail lines (codes only), or from the stored details when the
     * request has none and carries an id. The id is also passed to the conflict query.
     */
    private void validateNoActiveConflict(ScpActivitySaveVO saveVO) {
        if (saveVO.getValidFrom() == null || saveVO.getValidTo() == null) {
            return;
        }
        List<ScpActivityDetailDO> details = new ArrayList<>();
        if (CollUtil.isNotEmpty(saveVO.getDetailList())) {
            for (ScpActivityDetailSaveVO detail : saveVO.getDetailList()) {
                if (detail == null) {
                    continue;
                }
                ScpActivityDetailDO detailDO = new ScpActivityDetailDO();
                detailDO.setStoreCode(detail.getStoreCode());
                detailDO.setItemCode(detail.getItemCode());
                details.add(detailDO);
            }
        } else if (saveVO.getId() != null) {
            details.addAll(scpConfigActivityDetailRepo.findAllByActivityId(saveVO.getId()));
        }
        if (CollUtil.isEmpty(details)) {
            return;
        }
        List<ScpActivityDetailDO> conflicts = scpConfigActivityDetailRepoProc.findActiveConflicts(
                details, saveVO.getValidFrom(), saveVO.getValidTo(), saveVO.getId());
        if (CollUtil.isNotEmpty(conflicts)) {
            // Conflicting pairs are de-duplicated in query order. At most 10 are listed, followed
            // by the 等 suffix: 12 pairs show the first 10 plus 等.
            LinkedHashSet<String> pairs = new LinkedHashSet<>();
            for (ScpActivityDetailDO conflict : conflicts) {
                if (conflict == null || StrUtil.isBlank(conflict.getStoreCode()) || StrUtil.isBlank(conflict.getItemCode())) {
                    continue;
                }
                pairs.add(conflict.getStoreCode() + "-" + conflict.getItemCode());
            }
            if (!pairs.isEmpty()) {
                List<String> pairList = new ArrayList<>(pairs);
                int limit = 10;
                String detail = pairList.size() > limit
                        ? String.join(",", pairList.subList(0, limit)) + "等"
                        : String.join(",", pairList);
                throw new BusinessException("门店商品在其他生效活动的有效期内重复: " + detail);
            }
            // Reached when every conflict row has a blank code, so the message carries no pair
            // list.
            throw new BusinessException("门店商品在其他生效活动的有效期内重复");
        }
    }

    /**
     * Null lines and lines with a blank code are skipped here; buildDetailEntities rejects those
     * later. Each duplicated key is listed once in first-seen order, so three copies of S1-I1
     * report "S1-I1" once, and the list is capped at 10 the same way as the conflict message.
     */
    private void validateDetailUnique(ScpActivitySaveVO saveVO) {
        if (CollUtil.isEmpty(saveVO.getDetailList())) {
            return;
        }
        LinkedHashSet<String> duplicates = new LinkedHashSet<>();
        HashSet<String> seen = new HashSet<>();
        for (ScpActivityDetailSaveVO detail : saveVO.getDetailList()) {
            if (detail == null || StrUtil.isBlank(detail.getStoreCode()) || StrUtil.isBlank(detail.getItemCode())) {
                continue;
            }
            String key = detail.getStoreCode() + "-" + detail.getItemCode();
            if (!seen.add(key)) {
                duplicates.add(key);
            }
        }
        if (!duplicates.isEmpty()) {
            List<String> dupList = new ArrayList<>(duplicates);
            int limit = 10;
            String detail = dupList.size() > limit
                    ? String.join(",", dupList.subList(0, limit)) + "等"
                    : String.join(",", dupList);
            throw new BusinessException("明细中门店商品重复: " + detail);
        }
    }

    /**
     * Only DRAFT and REJECTED allow full edits and imports.
     */
    private boolean isEditableStatus(String status) {
        return ScpActivityStatusEnum.DRAFT.getCode().equals(status)
                || ScpActivityStatusEnum.REJECTED.getCode().equals(status);
    }

    /**
     * UPDATE_END, and any action not listed, reaches the default branch and throws.
     * changeConfigActivityStatus handles UPDATE_END separately and never calls this for it.
     */
    private String mapToStatus(ScpActivityActionEnum action) {
        return switch (action) {
            case SUBMIT -> ScpActivityStatusEnum.PENDING.getCode();
            case APPROVE -> ScpActivityStatusEnum.ACTIVE.getCode();
            case REJECT -> ScpActivityStatusEnum.REJECTED.getCode();
            case TERMINATE -> ScpActivityStatusEnum.TERMINATED.getCode();
            case INVALIDATE -> ScpActivityStatusEnum.INVALID.getCode();
            default -> throw new BusinessException("不支持的动作");
        };
    }

    /**
     * Transition table: SUBMIT from DRAFT or REJECTED; APPROVE and REJECT from PENDING; TERMINATE
     * and UPDATE_END from ACTIVE; INVALIDATE from DRAFT, PENDING or REJECTED. Any other pair is
     * refused.
     */
    private boolean isActionAllowed(ScpActivityActionEnum action, String status) {
        if (action == ScpActivityActionEnum.SUBMIT) {
            return ScpActivityStatusEnum.DRAFT.getCode().equals(status)
                    || ScpActivityStatusEnum.REJECTED.getCode().equals(status);
        }
        if (action == ScpActivityActionEnum.APPROVE || action == ScpActivityActionEnum.REJECT) {
            return ScpActivityStatusEnum.PENDING.getCode().equals(status);
        }
        if (action == ScpActivityActionEnum.TERMINATE) {
            return ScpActivityStatusEnum.ACTIVE.getCode().equals(status);
        }
        if (action == ScpActivityActionEnum.INVALIDATE) {
            return ScpActivityStatusEnum.DRAFT.getCode().equals(status)
                    || ScpActivityStatusEnum.PENDING.getCode().equals(status)
                    || ScpActivityStatusEnum.REJECTED.getCode().equals(status);
        }
        if (action == ScpActivityActionEnum.UPDATE_END) {
            return ScpActivityStatusEnum.ACTIVE.getCode().equals(status);
        }
        return false;
    }

    /**
     * A null action matches no code, because equalsIgnoreCase(null) is false, so it ends in the
     * unknown-action exception.
     */
    private ScpActivityActionEnum parseAction(String action) {
        for (ScpActivityActionEnum value : ScpActivityActionEnum.values()) {
            if (value.getCode().equalsIgnoreCase(action)) {
                return value;
            }
        }
        throw new BusinessException("未知动作: " + action);
    }

    /**
     * Returns the first failing check's message, or null when the line is valid. Checks run in
     * this order: blank codes, duplicate key, store exists, store name, item exists, item name,
     * min/max present, min not above max, unit. A duplicate is therefore reported before a missing
     * store. Names and unit are compared only when the line supplies them.
     */
    private String validateImportLine(ScpActivityImportParamVO line,
                                      Map<String, OrgStoreBaseRpcDTO> storeMap,
                                      Map<String, ItmItemRpcDTO> itemMap,
                                      Set<String> uniqueKeys) {
        if (StrUtil.isBlank(line.getStoreCode())) {
            return "门店编码为空";
        }
        if (StrUtil.isBlank(line.getItemCode())) {
            return "商品编码为空";
        }
        String key = line.getStoreCode() + "-" + line.getItemCode();
        if (uniqueKeys.contains(key)) {
            return "门店商品重复";
        }
        OrgStoreBaseRpcDTO store = storeMap.get(line.getStoreCode());
        if (store == null) {
            return "门店不存在";
        }
        if (StrUtil.isNotBlank(line.getStoreName()) && !StrUtil.equals(line.getStoreName(), store.getStoreName())) {
            return "门店名称不一致";
        }
        ItmItemRpcDTO item = itemMap.get(line.getItemCode());
        if (item == null) {
            return "商品不存在";
        }
        if (StrUtil.isNotBlank(line.getItemName()) && !StrUtil.equals(line.getItemName(), item.getItemName())) {
            return "商品名称不一致";
        }
        if (line.getMinNum() == null || line.getMaxNum() == null) {
            return "最小/最大数量不能为空";
        }
        if (line.getMinNum().compareTo(line.getMaxNum()) > 0) {
            return "最小数量不能大于最大数量";
        }
        if (StrUtil.isNotBlank(line.getUom()) && !StrUtil.equals(line.getUom(), item.getUom())) {
            return "销售单位不一致";
        }
        return null;
    }

    private BigDecimal defaultZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    /**
     * The operator is read from the security context again, and opTime is taken at this call. Log
     * times can therefore differ slightly from the audit timestamps set on the activity.
     */
    private void recordOpLog(Long businessId, String detailStoreCode, String detailItemCode,
                             String action, String fromStatus, String toStatus, String remark) {
        String operator = SecurityContextUtil.currentUserName();
        ScpBusinessOpLogDO logDO = new ScpBusinessOpLogDO()
                .setBusinessId(businessId)
                .setBusinessType("ACTIVITY")
                .setDetailStoreCode(detailStoreCode)
                .setDetailItemCode(detailItemCode)
                .setAction(action)
                .setFromStatus(fromStatus)
                .setToStatus(toStatus)
                .setOperator(operator)
                .setRemark(remark)
                .setOpTime(LocalDateTime.now());
        scpConfigActivityOpLogRepo.save(logDO);
    }

    /**
     * Keys here use "|" and are only used inside this diff. Matched entries are removed from the
     * map, so whatever remains afterwards is a deleted line. For stored {S1|I1 min 1, S2|I2} and
     * requested {S1|I1 min 2, S3|I3}, the result is a min change for S1/I1, a new line S3/I3 and a
     * deleted line S2/I2.
     */
    private List<DetailChange> buildDetailChanges(ScpActivitySaveVO saveVO) {
        List<ScpActivityDetailDO> currentDetails = scpConfigActivityDetailRepo.findAllByActivityId(saveVO.getId());
        // When stored rows repeat a key, the first one is kept for comparison.
        Map<String, ScpActivityDetailDO> currentMap = currentDetails.stream()
                .filter(detail -> StrUtil.isNotBlank(detail.getStoreCode())
                        && StrUtil.isNotBlank(detail.getItemCode()))
                .collect(Collectors.toMap(detail -> detail.getStoreCode() + "|" + detail.getItemCode(),
                        Function.identity(),
                        (left, right) -> left
                ));
        List<DetailChange> changes = new ArrayList<>();
        for (ScpActivityDetailSaveVO detail : saveVO.getDetailList()) {
            if (StrUtil.isBlank(detail.getStoreCode()) || StrUtil.isBlank(detail.getItemCode())) {
                continue;
            }
            String key = detail.getStoreCode() + "|" + detail.getItemCode();
            ScpActivityDetailDO existing = currentMap.remove(key);
            if (existing == null) {
                changes.add(DetailChange.forNew(detail.getStoreCode(), detail.getItemCode(),
                        "新增明细 " + detailKeyLabel(detail.getStoreCode(), detail.getItemCode())));
                continue;
            }
            List<String> changesText = buildQuantityChanges(existing, detail);
            // A matched line with equal quantities produces no entry.
            if (!changesText.isEmpty()) {
                changes.add(DetailChange.forNew(detail.getStoreCode(), detail.getItemCode(),
                        detailKeyLabel(detail.getStoreCode(), detail.getItemCode()) + " " + String.join("，", changesText)));
            }
        }
        if (!currentMap.isEmpty()) {
            currentMap.values().forEach(detail -> changes.add(DetailChange.forDelete(detail.getStoreCode(), detail.getItemCode(),
                    "删除明细 " + detailKeyLabel(detail.getStoreCode(), detail.getItemCode()))));
        }
        return changes;
    }

    /**
     * The status comes from the save VO, which the save flow has already set to the stored status;
     * the record is the fallback. Each change is logged as "detail_update" with the same status on
     * both sides.
     */
    private void writeDetailChangeLogs(List<DetailChange> detailChanges,
                                       List<ScpActivityDetailDO> savedDetails,
                                       ScpActivitySaveVO saveVO,
                                       ScpActivityDO existed) {
        if (CollUtil.isEmpty(detailChanges)) {
            return;
        }
        String status = saveVO.getActivityStatus();
        if (StrUtil.isBlank(status) && existed != null) {
            status = existed.getActivityStatus();
        }
        for (DetailChange change : detailChanges) {
            recordOpLog(saveVO.getId(), change.storeCode, change.itemCode,
                    "detail_update", status, status, change.message);
        }
    }

    /**
     * Nulls count as zero and compareTo ignores scale. A null min against 0 is no change, and 5
     * against 5.00 is no change; 1 against 2 adds a min entry showing "1-2".
     */
    private List<String> buildQuantityChanges(ScpActivityDetailDO existing, ScpActivityDetailSaveVO detail) {
        List<String> changes = new ArrayList<>();
        BigDecimal oldMin = defaultZero(existing.getMinNum());
        BigDecimal oldMax = defaultZero(existing.getMaxNum());
        BigDecimal newMin = defaultZero(detail.getMinNum());
        BigDecimal newMax = defaultZero(detail.getMaxNum());
        if (oldMin.compareTo(newMin) != 0) {
            changes.add("调整最小可订数量" + oldMin + "-" + newMin);
        }
        if (oldMax.compareTo(newMax) != 0) {
            changes.add("调整最大可订数量" + oldMax + "-" + newMax);
        }
        return changes;
    }

    private String detailKeyLabel(String storeCode, String itemCode) {
        return "门店" + storeCode + " 商品" + itemCode;
    }

    /**
     * Counts are looked up by store code only, so every line of one store shows the same number.
     * Lines S1/I1 and S1/I2 both get allocatedMap["S1"], and stores missing from the map get 0.
     * Without a code or both dates, every line gets 0 and no query is made.
     */
    private void fillOrderedNum(ScpActivityRespVO result, List<ScpActivityDetailRespVO> detailRespVOS) {
        if (CollUtil.isEmpty(detailRespVOS)) {
            return;
        }
        if (StrUtil.isBlank(result.getActivityCode()) || result.getValidFrom() == null || result.getValidTo() == null) {
            detailRespVOS.forEach(detail -> detail.setOrderedNum(0L));
            return;
        }
        List<String> storeCodes = detailRespVOS.stream()
                .map(ScpActivityDetailRespVO::getStoreCode)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(storeCodes)) {
            detailRespVOS.forEach(detail -> detail.setOrderedNum(0L));
            return;
        }
        Map<String, Long> allocatedMap = scpDemandOrderRepoProc.countAllocatedOrderByItemCodesIn(
                storeCodes,
                result.getActivityCode(),
                result.getValidFrom(),
                result.getValidTo()
        );
        detailRespVOS.forEach(detail -> detail.setOrderedNum(
                allocatedMap.getOrDefault(detail.getStoreCode(), 0L)
        ));
    }

    /**
     * Looks up "W" calendar rows from today through one year ahead. The first usable row returned
     * for each store is kept, and stores without one get a null next order date.
     */
    private void fillNextOrderDate(List<ScpActivityDetailRespVO> detailRespVOS) {
        if (CollUtil.isEmpty(detailRespVOS)) {
            return;
        }
        List<String> storeCodes = detailRespVOS.stream()
                .map(ScpActivityDetailRespVO::getStoreCode)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(storeCodes)) {
            return;
        }
        LocalDate today = LocalDate.now();
        LocalDate endDate = today.plusYears(1);
        List<ScpStoreDemandCalendarDTO> calendars = scpStoreDemandCalendarRepoProc.findNextWorkDateByStoreCodes(
                storeCodes,
                "W",
                today,
                endDate
        );
        Map<String, LocalDate> nextDateMap = new HashMap<>();
        for (ScpStoreDemandCalendarDTO calendar : calendars) {
            if (nextDateMap.containsKey(calendar.getStoreCode())) {
                continue;
            }
            LocalDate date = toLocalDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            if (date != null) {
                nextDateMap.put(calendar.getStoreCode(), date);
            }
        }
        detailRespVOS.forEach(detail -> detail.setNextOrderDate(nextDateMap.get(detail.getStoreCode())));
    }

    /**
     * Blank parts, non-numeric text and impossible dates such as month 13 all give null:
     * NumberFormatException and DateTimeException are both runtime exceptions caught here.
     */
    private LocalDate toLocalDate(String year, String month, String day) {
        if (StrUtil.isBlank(year) || StrUtil.isBlank(month) || StrUtil.isBlank(day)) {
            return null;
        }
        try {
            return LocalDate.of(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The only constructor, so Spring injects every collaborator through it.
     */
    public ScpActivityServiceImpl(final ScpActivityDomainService scpConfigActivityDomainService, final ScpActivityRepo scpConfigActivityRepo, final ScpActivityDetailRepo scpConfigActivityDetailRepo, final ScpActivityDetailRepoProc scpConfigActivityDetailRepoProc, final ScpActivityImportTaskRepo scpConfigActivityImportTaskRepo, final ScpActivityImportErrorRepo scpConfigActivityImportErrorRepo, final ScpBusinessOpLogRepo scpConfigActivityOpLogRepo, final ScpBusinessOpLogRepoProc scpConfigActivityOpLogRepoProc, final RmiOrgStoreRpcService rmiOrgStoreRpcService, final RmiItemService rmiItemService, final RmiSysUserRpcService rmiSysUserRpcService, final RmiSysUDCService rmiSysUDCService, final ScpDemandOrderRepoProc scpDemandOrderRepoProc, final ScpStoreDemandCalendarRepoProc scpStoreDemandCalendarRepoProc) {
        this.scpConfigActivityDomainService = scpConfigActivityDomainService;
        this.scpConfigActivityRepo = scpConfigActivityRepo;
        this.scpConfigActivityDetailRepo = scpConfigActivityDetailRepo;
        this.scpConfigActivityDetailRepoProc = scpConfigActivityDetailRepoProc;
        this.scpConfigActivityImportTaskRepo = scpConfigActivityImportTaskRepo;
        this.scpConfigActivityImportErrorRepo = scpConfigActivityImportErrorRepo;
        this.scpConfigActivityOpLogRepo = scpConfigActivityOpLogRepo;
        this.scpConfigActivityOpLogRepoProc = scpConfigActivityOpLogRepoProc;
        this.rmiOrgStoreRpcService = rmiOrgStoreRpcService;
        this.rmiItemService = rmiItemService;
        this.rmiSysUserRpcService = rmiSysUserRpcService;
        this.rmiSysUDCService = rmiSysUDCService;
        this.scpDemandOrderRepoProc = scpDemandOrderRepoProc;
        this.scpStoreDemandCalendarRepoProc = scpStoreDemandCalendarRepoProc;
    }

    /**
     * Immutable record of one detail difference, used to write a log row. forNew and forDelete
     * build identical objects; only the message text tells the kind of change.
     */
    private static final class DetailChange {
        private final String storeCode;
        private final String itemCode;
        private final String message;

        private DetailChange(String storeCode, String itemCode, String message) {
            this.storeCode = storeCode;
            this.itemCode = itemCode;
            this.message = message;
        }

        private static DetailChange forNew(String storeCode, String itemCode, String message) {
            return new DetailChange(storeCode, itemCode, message);
        }

        private static DetailChange forDelete(String storeCode, String itemCode, String message) {
            return new DetailChange(storeCode, itemCode, message);
        }
    }
}
