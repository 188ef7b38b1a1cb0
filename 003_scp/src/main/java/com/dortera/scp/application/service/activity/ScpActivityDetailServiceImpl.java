/*
 * Maintains single lines of a configuration activity. Every write goes through
 * getEditableActivity, which admits only DRAFT or REJECTED activities. The line is then validated,
 * persisted, and recorded by recordOpLog. Reads end in fillExportFields, which runs batched
 * lookups keyed by distinct store codes and activity ids: region names from the store RPC, next
 * order dates from the demand calendar, stored ordered quantities, and the UOM name map. It then
 * fills each row in place. Each write runs in one transaction rolled back on any exception, so a
 * failed log save also undoes the line change.
 */
package com.dortera.scp.application.service.activity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.enums.ScpActivityStatusEnum;
import com.dortera.scp.application.enums.ScpOrderStatusEnum;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityDetailPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivityDetailSaveParamVO;
import com.dortera.scp.domain.convert.config.ScpActivityConvert;
import com.dortera.scp.domain.entity.config.ScpActivityDO;
import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;
import com.dortera.scp.domain.entity.config.ScpBusinessOpLogDO;
import com.dortera.scp.infr.dto.calendar.ScpStoreDemandCalendarDTO;
import com.dortera.scp.infr.repo.activity.ScpActivityDetailRepo;
import com.dortera.scp.infr.repo.activity.ScpActivityDetailRepoProc;
import com.dortera.scp.infr.repo.activity.ScpActivityRepo;
import com.dortera.scp.infr.repo.activity.ScpBusinessOpLogRepo;
import com.dortera.scp.infr.repo.calendar.ScpStoreDemandCalendarRepoProc;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 配置活动明细服务实现：单行明细的分页、查看、新增、修改、删除，以及列表/导出的补充字段。
 * <p>明细只能在草稿或驳回状态的活动下维护；每次变更都记一条操作日志（action=detail_update），
 * 可按明细门店/商品在操作日志分页中查到。</p>
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpActivityDetailServiceImpl implements ScpActivityDetailService {

    /**
     * Every log row written here uses this action together with the ACTIVITY business type, and
     * the activity id is the business id.
     */
    private static final String OP_ACTION_DETAIL_UPDATE = "detail_update";
    private static final String OP_BUSINESS_TYPE = "ACTIVITY";
    /**
     * 门店订货日历的工作日状态（UDC CALENDAR_WORK_STATUS：W 工作）
     */
    private static final String WORK_STATUS_WORK = "W";

    private final ScpActivityRepo scpActivityRepo;
    private final ScpActivityDetailRepo scpActivityDetailRepo;
    private final ScpActivityDetailRepoProc scpActivityDetailRepoProc;
    /**
     * save and update call it with the activity id, the activity's validity window and the single
     * incoming line.
     */
    private final ScpActivityDetailValidator scpActivityDetailValidator;
    private final ScpBusinessOpLogRepo scpBusinessOpLogRepo;
    private final ScpStoreDemandCalendarRepoProc scpStoreDemandCalendarRepoProc;
    private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
    private final RmiSysUDCService rmiSysUDCService;

    /**
     * 明细分页，记录补充区域、单位名称、已订/可订数量、订货状态名称和下一订货日。
     */
    @Override
    public PagingVO<ScpActivityDetailRespVO> page(ScpActivityDetailPageParamVO queryParam) {
        // A count of zero or less returns an empty page, so neither the record query nor any
        // enrichment lookup runs.
        long count = scpActivityDetailRepoProc.countActivityDetail(queryParam);
        if (count <= 0) {
            return new PagingVO<>();
        }
        List<ScpActivityDetailRespVO> records = scpActivityDetailRepoProc.queryActivityDetail(queryParam);
        // Rows are enriched in place before the count wraps them into the page.
        fillExportFields(records);
        return new PagingVO<>(count, records);
    }

    /**
     * 补充展示/导出字段。已订数量取明细行的已订数量（按 活动+门店+商品 匹配），可订数量 = 最大可订 - 已订。
     */
    @Override
    public void fillExportFields(List<ScpActivityDetailRespVO> details) {
        // For null or empty input, no RPC or query is made.
        if (CollUtil.isEmpty(details)) {
            return;
        }
        // Distinct non-blank store codes drive both the region lookup and the calendar lookup.
        // Each store is therefore queried once per batch, however many lines share it.
        List<String> storeCodes = details.stream()
                .filter(Objects::nonNull)
                .map(ScpActivityDetailRespVO::getStoreCode)
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        Map<String, String> regionNameMap = findRegionNameMap(storeCodes);
        Map<String, LocalDate> nextDateMap = findNextOrderDateMap(storeCodes);
        Map<String, BigDecimal> orderedQtyMap = findOrderedQtyMap(details);
        // Holds unit codes mapped to names from the UDC domain yst-supp. The loop checks this map
        // for null.
        Map<String, String> uomMap = rmiSysUDCService.getCodeMap("yst-supp", "UOM");
        for (ScpActivityDetailRespVO detail : details) {
            // Null rows are skipped here, as in the key streams above.
            if (detail == null) {
                continue;
            }
            // A store missing from the RPC result gets a null region name.
            detail.setRegionName(regionNameMap.get(detail.getStoreCode()));
            if (StrUtil.isNotBlank(detail.getUom()) && uomMap != null) {
                detail.setUomName(uomMap.get(detail.getUom()));
            }
            // A quantity already on the row wins, as when findById sets it from the entity. Only
            // empty rows are looked up by the activity|store|item key.
            if (detail.getOrderedNum() == null) {
                detail.setOrderedNum(orderedQtyMap.get(
                        detailKey(detail.getActivityId(), detail.getStoreCode(), detail.getItemCode())));
            }
            // For example, max 100 with ordered 30 gives available 70. Max 100 with no ordered
            // quantity gives 100, because null counts as 0. Rows without a max leave the available
            // quantity unset.
            if (detail.getMaxNum() != null) {
                BigDecimal ordered = detail.getOrderedNum() == null ? BigDecimal.ZERO : detail.getOrderedNum();
                detail.setAvailableNum(detail.getMaxNum().subtract(ordered));
            }
            // 空或未知的订货状态按“未下单”展示
            detail.setOrderStatusName(ScpOrderStatusEnum.fromCode(detail.getOrderStatus()).getName());
            // The date stays null when the store has no working calendar day within a year of
            // today.
            detail.setNextOrderDate(nextDateMap.get(detail.getStoreCode()));
        }
    }

    /**
     * 明细查看，不存在时抛出异常。
     */
    @Override
    public ScpActivityDetailRespVO findById(Long id) {
        ScpActivityDetailDO detailDO = scpActivityDetailRepo.findById(id)
                .orElseThrow(() -> new BusinessException("活动明细ID：" + id + "不存在"));
        ScpActivityDetailRespVO respVO = ScpActivityConvert.INSTANCE.detailDoToRespVO(detailDO);
        // The entity's ordered quantity is copied before enrichment, so fillExportFields keeps it
        // instead of looking it up.
        respVO.setOrderedNum(detailDO.getOrderedQty());
        // Reuses the batch enrichment through a one-element list, which still makes a store RPC, a
        // calendar query and a UDC call for this single row.
        fillExportFields(Collections.singletonList(respVO));
        return respVO;
    }

    /**
     * 新增明细：活动须为草稿或驳回状态；同一活动下门店+商品不可重复，且不得与其他生效活动的有效期重叠。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(ScpActivityDetailSaveParamVO saveParam) {
        // Checked first, so a missing activity id fails with a business message before any lookup.
        if (saveParam.getActivityId() == null) {
            throw new BusinessException("活动ID不能为空");
        }
        // The status check runs before field validation, so a locked activity is reported even
        // when the line itself is also invalid.
        ScpActivityDO activityDO = getEditableActivity(saveParam.getActivityId());
        validateLine(saveParam);
        // For example, adding store S01 with item I01 to activity 7 a second time fails here,
        // because store plus item must be unique within one activity.
        if (scpActivityDetailRepo.existsByActivityIdAndStoreCodeAndItemCode(
                activityDO.getId(), saveParam.getStoreCode(), saveParam.getItemCode())) {
            throw new BusinessException("明细中门店商品重复: " + saveParam.getStoreCode() + "-" + saveParam.getItemCode());
        }
        // The check across activities runs only after the duplicate check within this activity has
        // passed.
        scpActivityDetailValidator.validateNoActiveConflict(activityDO.getId(),
                activityDO.getValidFrom(), activityDO.getValidTo(), Collections.singletonList(saveParam));
        ScpActivityDetailDO detailDO = ScpActivityConvert.INSTANCE.detailSaveVoToDO(saveParam);
        // The activity id is taken from the loaded activity and replaces anything the converter
        // set. The line therefore belongs to the activity that passed the status check.
        detailDO.setActivityId(activityDO.getId());
        Long id = scpActivityDetailRepo.save(detailDO).getId();
        // Every successful insert writes one log row, in the same transaction as the insert.
        recordOpLog(activityDO, saveParam.getStoreCode(), saveParam.getItemCode(),
                "新增明细 " + keyLabel(saveParam.getStoreCode(), saveParam.getItemCode()));
        return id;
    }

    /**
     * 修改明细：所属活动取已存明细的活动；门店+商品不可与本活动其他明细重复。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long update(ScpActivityDetailSaveParamVO saveParam) {
        // The owning activity comes from the stored line, and update never reads an activity id
        // from the request. A line therefore cannot be moved to another activity.
        ScpActivityDetailDO detailDO = scpActivityDetailRepo.findById(saveParam.getId())
                .orElseThrow(() -> new BusinessException("活动明细ID：" + saveParam.getId() + "不存在"));
        ScpActivityDO activityDO = getEditableActivity(detailDO.getActivityId());
        validateLine(saveParam);
        // IdNot excludes the line itself, so resaving it with an unchanged store and item passes.
        if (scpActivityDetailRepo.existsByActivityIdAndStoreCodeAndItemCodeAndIdNot(
                activityDO.getId(), saveParam.getStoreCode(), saveParam.getItemCode(), detailDO.getId())) {
            throw new BusinessException("明细中门店商品重复: " + saveParam.getStoreCode() + "-" + saveParam.getItemCode());
        }
        scpActivityDetailValidator.validateNoActiveConflict(activityDO.getId(),
                activityDO.getValidFrom(), activityDO.getValidTo(), Collections.singletonList(saveParam));
        // Built before the entity is overwritten, because it compares the stored values with the
        // request.
        String message = buildChangeMessage(detailDO, saveParam);
        // Only the fields listed here are copied, so the activity id and the stored ordered
        // quantity keep their values.
        detailDO.setStoreId(saveParam.getStoreId());
        detailDO.setStoreCode(saveParam.getStoreCode());
        detailDO.setStoreName(saveParam.getStoreName());
        detailDO.setItemId(saveParam.getItemId());
        detailDO.setItemCode(saveParam.getItemCode());
        detailDO.setItemName(saveParam.getItemName());
        detailDO.setItemType(saveParam.getItemType());
        detailDO.setUom(saveParam.getUom());
        detailDO.setMinNum(saveParam.getMinNum());
        detailDO.setMaxNum(saveParam.getMaxNum());
        scpActivityDetailRepo.save(detailDO);
        // Edits that touch only names, ids, item type or unit produce no message and so write no
        // log.
        if (message != null) {
            recordOpLog(activityDO, saveParam.getStoreCode(), saveParam.getItemCode(), message);
        }
        return detailDO.getId();
    }

    /**
     * 删除明细：每行所属活动须为草稿或驳回状态，否则整批不删。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        // A null or empty list is a no-op.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        // findAllById drops ids with no row, so only lines that exist are checked, deleted and
        // logged.
        List<ScpActivityDetailDO> details = scpActivityDetailRepo.findAllById(ids);
        Map<Long, ScpActivityDO> activityMap = new HashMap<>();
        // Every distinct activity is checked before anything is deleted. One locked activity
        // throws and rolls back the whole batch. computeIfAbsent loads each activity once, so ten
        // lines under two activities cost two lookups.
        for (ScpActivityDetailDO detail : details) {
            activityMap.computeIfAbsent(detail.getActivityId(), this::getEditableActivity);
        }
        // Deletes the lines first, then writes one log row per deleted line.
        scpActivityDetailRepo.deleteAll(details);
        for (ScpActivityDetailDO detail : details) {
            recordOpLog(activityMap.get(detail.getActivityId()), detail.getStoreCode(), detail.getItemCode(),
                    "删除明细 " + keyLabel(detail.getStoreCode(), detail.getItemCode()));
        }
    }

    /**
     * Loads the activity and admits only DRAFT or REJECTED. Any other status throws, and so does a
     * null status, because equals(null) is false. An unknown id also throws, with a message that
     * carries the id.
     */
    private ScpActivityDO getEditableActivity(Long activityId) {
        ScpActivityDO activityDO = scpActivityRepo.findById(activityId)
                .orElseThrow(() -> new BusinessException("配置活动ID：" + activityId + "不存在"));
        if (!ScpActivityStatusEnum.DRAFT.getCode().equals(activityDO.getActivityStatus())
                && !ScpActivityStatusEnum.REJECTED.getCode().equals(activityDO.getActivityStatus())) {
            throw new BusinessException("当前活动状态不允许维护明细");
        }
        return activityDO;
    }

    /**
     * A blank store code or item code is rejected. Min and max are compared only when both are
     * present, so min 10 with max 5 fails, while min 10 with no max passes. Equal values pass.
     */
    private void validateLine(ScpActivityDetailSaveParamVO saveParam) {
        if (StrUtil.isBlank(saveParam.getStoreCode()) || StrUtil.isBlank(saveParam.getItemCode())) {
            throw new BusinessException("门店编码和商品编码不能为空");
        }
        if (saveParam.getMinNum() != null && saveParam.getMaxNum() != null
                && saveParam.getMinNum().compareTo(saveParam.getMaxNum()) > 0) {
            throw new BusinessException("最小数量不能大于最大数量");
        }
    }

    /**
     * 修改日志文本；数量未变（5 与 5.00 视为相同）且门店商品未变时返回 null，不记日志。
     */
    private String buildChangeMessage(ScpActivityDetailDO existing, ScpActivityDetailSaveParamVO saveParam) {
        List<String> changes = new ArrayList<>();
        // A change to either code is logged once, as the old store and item label followed by the
        // new one.
        if (!StrUtil.equals(existing.getStoreCode(), saveParam.getStoreCode())
                || !StrUtil.equals(existing.getItemCode(), saveParam.getItemCode())) {
            changes.add("由" + keyLabel(existing.getStoreCode(), existing.getItemCode()) + "改为"
                    + keyLabel(saveParam.getStoreCode(), saveParam.getItemCode()));
        }
        // A null quantity counts as 0, so changing null to 0 is not treated as a change.
        BigDecimal oldMin = defaultZero(existing.getMinNum());
        BigDecimal newMin = defaultZero(saveParam.getMinNum());
        if (oldMin.compareTo(newMin) != 0) {
            changes.add("调整最小可订数量" + plain(oldMin) + "-" + plain(newMin));
        }
        BigDecimal oldMax = defaultZero(existing.getMaxNum());
        BigDecimal newMax = defaultZero(saveParam.getMaxNum());
        if (oldMax.compareTo(newMax) != 0) {
            changes.add("调整最大可订数量" + plain(oldMax) + "-" + plain(newMax));
        }
        if (changes.isEmpty()) {
            return null;
        }
        // For example, raising max from 10 to 20 on store S1, item I1 yields the S1/I1 label, a
        // space, and the max adjustment text "10-20". Several changes are joined with a full-width
        // comma.
        return keyLabel(saveParam.getStoreCode(), saveParam.getItemCode()) + " " + String.join("，", changes);
    }

    /**
     * Maps store codes to region names. Empty input skips the RPC. Stores that are null or have a
     * blank code are ignored, and when a store code repeats, the first region name is kept.
     */
    private Map<String, String> findRegionNameMap(List<String> storeCodes) {
        Map<String, String> regionNameMap = new HashMap<>();
        if (CollUtil.isEmpty(storeCodes)) {
            return regionNameMap;
        }
        List<OrgStoreBaseRpcDTO> stores = rmiOrgStoreRpcService.findOrgStoreBaseByParam(storeCodes);
        if (CollUtil.isNotEmpty(stores)) {
            stores.stream()
                    .filter(store -> store != null && StrUtil.isNotBlank(store.getStoreCode()))
                    .forEach(store -> regionNameMap.putIfAbsent(store.getStoreCode(), store.getRegionName()));
        }
        return regionNameMap;
    }

    /**
     * 各门店今天起一年内的第一个订货日；查不到的门店为空。
     */
    private Map<String, LocalDate> findNextOrderDateMap(List<String> storeCodes) {
        Map<String, LocalDate> nextDateMap = new HashMap<>();
        if (CollUtil.isEmpty(storeCodes)) {
            return nextDateMap;
        }
        LocalDate today = LocalDate.now();
        // The window runs from today to one year ahead and is restricted to work status W.
        List<ScpStoreDemandCalendarDTO> calendars = scpStoreDemandCalendarRepoProc.findNextWorkDateByStoreCodes(
                storeCodes, WORK_STATUS_WORK, today, today.plusYears(1));
        if (CollUtil.isEmpty(calendars)) {
            return nextDateMap;
        }
        for (ScpStoreDemandCalendarDTO calendar : calendars) {
            LocalDate date = toLocalDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            // Dates that fail to parse, or that fall before today, are skipped; today itself
            // counts.
            if (date == null || date.isBefore(today)) {
                continue;
            }
            // merge keeps the earliest date per store, so rows for the 9th, 3rd and 5th leave the
            // 3rd.
            nextDateMap.merge(calendar.getStoreCode(), date, (left, right) -> left.isBefore(right) ? left : right);
        }
        return nextDateMap;
    }

    /**
     * Loads every stored line of the activities present, not only the rows shown. Each line is
     * keyed as activity|store|item. Lines with a null ordered quantity are left out, and on
     * duplicate keys the first value is kept.
     */
    private Map<String, BigDecimal> findOrderedQtyMap(List<ScpActivityDetailRespVO> details) {
        List<Long> activityIds = details.stream()
                .filter(Objects::nonNull)
                .map(ScpActivityDetailRespVO::getActivityId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        Map<String, BigDecimal> orderedQtyMap = new HashMap<>();
        if (CollUtil.isEmpty(activityIds)) {
            return orderedQtyMap;
        }
        for (ScpActivityDetailDO detailDO : scpActivityDetailRepo.findAllByActivityIdIn(activityIds)) {
            if (detailDO.getOrderedQty() != null) {
                orderedQtyMap.putIfAbsent(
                        detailKey(detailDO.getActivityId(), detailDO.getStoreCode(), detailDO.getItemCode()),
                        detailDO.getOrderedQty());
            }
        }
        return orderedQtyMap;
    }

    /**
     * Returns null for blank parts. It also returns null for text that does not parse or for an
     * impossible date such as month 13 or February 30, because NumberFormatException and
     * DateTimeException are both RuntimeException.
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
     * The from and to status are the activity's current status, because this class never changes
     * it. The operator is the current login name.
     */
    private void recordOpLog(ScpActivityDO activityDO, String storeCode, String itemCode, String remark) {
        String status = activityDO.getActivityStatus();
        ScpBusinessOpLogDO logDO = new ScpBusinessOpLogDO()
                .setBusinessId(activityDO.getId())
                .setBusinessType(OP_BUSINESS_TYPE)
                .setDetailStoreCode(storeCode)
                .setDetailItemCode(itemCode)
                .setAction(OP_ACTION_DETAIL_UPDATE)
                .setFromStatus(status)
                .setToStatus(status)
                .setOperator(SecurityContextUtil.currentUserName())
                .setRemark(remark)
                .setOpTime(LocalDateTime.now());
        scpBusinessOpLogRepo.save(logDO);
    }

    /**
     * Joins the parts with "|", so 7, S01 and I01 give "7|S01|I01". A null part becomes the text
     * "null", and the writer and the reader of the map still form the same key.
     */
    private static String detailKey(Long activityId, String storeCode, String itemCode) {
        return activityId + "|" + storeCode + "|" + itemCode;
    }

    private static String keyLabel(String storeCode, String itemCode) {
        return "门店" + storeCode + " 商品" + itemCode;
    }

    /**
     * 日志里的数量去掉多余的零，如 10.00 记为 10。
     */
    private static String plain(BigDecimal value) {
        // toPlainString avoids scientific notation. For example, 100 stripped becomes 1E+2, and
        // this still prints 100.
        return value.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal defaultZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
