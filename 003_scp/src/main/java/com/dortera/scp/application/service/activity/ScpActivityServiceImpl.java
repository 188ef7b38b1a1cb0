/*
 * Serves configuration activities and their store/item detail rows. Listing and export first turn
 * a region or store filter into store codes, then into matching activity ids or detail rows, and
 * fill in display names from dictionary maps. Saving, status changes, deletion and detail import
 * run in transactions. Each status change is checked against a transition table and then recorded
 * in the business operation log. Reads for a single store return its active activities with their
 * item limits. Order queries for one detail row return that row's demand orders, with quantities
 * divided by the BOM total when the item is a combined item.
 */
package com.dortera.scp.application.service.activity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.enums.ScpActivityActionEnum;
import com.dortera.scp.application.enums.ScpActivityStatusEnum;
import com.dortera.scp.application.enums.ScpOrderStatusEnum;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityDetailOrderQueryParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityImportParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityPageParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityStatusChangeParamVO;
import com.dortera.scp.application.facade.vo.param.config.ScpBusinessOpLogPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailOrderRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailStatRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityImportTaskRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityListExportRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityRespVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpBusinessOpLogPageRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivityDetailSaveVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivitySaveVO;
import com.dortera.scp.domain.convert.config.ScpActivityConvert;
import com.dortera.scp.domain.entity.config.ScpActivityDO;
import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;
import com.dortera.scp.domain.entity.config.ScpActivityRedisDO;
import com.dortera.scp.domain.entity.config.ScpBusinessOpLogDO;
import com.dortera.scp.domain.service.config.ScpActivityDomainService;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.activity.ScpActivityDetailRepo;
import com.dortera.scp.infr.repo.activity.ScpActivityDetailRepoProc;
import com.dortera.scp.infr.repo.activity.ScpActivityRepo;
import com.dortera.scp.infr.repo.activity.ScpBusinessOpLogRepo;
import com.dortera.scp.infr.repo.activity.ScpBusinessOpLogRepoProc;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepoProc;
import com.dortera.scp.rmi.RmiItemService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.rmi.RmiSysUDCService;
import com.dortera.scp.rmi.RmiSysUserRpcService;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemScpBaseRpcDTO;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.item.param.ItmItemScpBaseRpcParam;
import com.dortera.support.provider.org.dto.OrgStoreBaseRpcDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 配置活动应用服务实现。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpActivityServiceImpl implements ScpActivityService {
  /**
   * 配置活动领域服务
   */
  private final ScpActivityDomainService scpActivityDomainService;
  /**
   * 配置活动仓储
   */
  private final ScpActivityRepo scpActivityRepo;
  /**
   * 配置活动明细仓储
   */
  private final ScpActivityDetailRepo scpActivityDetailRepo;
  /**
   * 配置活动明细查询仓储
   */
  private final ScpActivityDetailRepoProc scpActivityDetailRepoProc;
  /**
   * 业务操作日志仓储
   */
  private final ScpBusinessOpLogRepo scpBusinessOpLogRepo;
  /**
   * 业务操作日志查询仓储
   */
  private final ScpBusinessOpLogRepoProc scpBusinessOpLogRepoProc;
  /**
   * 组织门店RPC服务
   */
  private final RmiOrgStoreRpcService rmiOrgStoreRpcService;
  /**
   * 商品RPC服务
   */
  private final RmiItemService rmiItemService;
  /**
   * Used only by the detail export, which needs its region, unit name, ordered, available and
   * next-order fields filled in.
   */
  private final ScpActivityDetailService scpActivityDetailService;
  /**
   * Used only to generate a new activity code from the number rule "AC" when an activity is
   * created.
   */
  private final RmiSysUserRpcService rmiSysUserRpcService;
  /**
   * Gives dictionary maps by domain and type code; callers look values up by code and use the
   * result as the display name.
   */
  private final RmiSysUDCService rmiSysUDCService;
  /**
   * Supplies the demand-order rows for one activity/store/item detail, with one query for combined
   * items and one for plain items.
   */
  private final ScpDemandOrderRepoProc scpDemandOrderRepoProc;

  /**
   * Every import that returns reports this status, because any invalid line throws and rolls back
   * the whole import.
   */
  private static final String IMPORT_STATUS_SUCCESS = "SUCCESS";

  /**
   * 配置活动分页
   *
   * @param paramVO 请求
   * @return
   */
  @SysCodeProc
  @Override
  public PagingVO<ScpActivityPageRespVO> page(ScpActivityPageParamVO paramVO) {
    // A null storeCodes means no store restriction; a region filter becomes the distinct,
    // non-blank store codes of that region.
    List<String> storeCodes = null;
    if (StrUtil.isNotBlank(paramVO.getRegionCode())) {
      List<OrgStoreBaseRpcDTO> regionStores =
          rmiOrgStoreRpcService.findOrgStoreBaseByRegion(
              Collections.singletonList(paramVO.getRegionCode()));
      // A region that resolves to no stores, or only to blank codes, gives an empty page rather
      // than dropping the filter.
      if (CollUtil.isEmpty(regionStores)) {
        return new PagingVO<>();
      }
      storeCodes =
          regionStores.stream()
              .map(OrgStoreBaseRpcDTO::getStoreCode)
              .filter(CharSequenceUtil::isNotBlank)
              .distinct()
              .collect(Collectors.toList());
      if (CollUtil.isEmpty(storeCodes)) {
        return new PagingVO<>();
      }
      // When both region and store are given, the result is their intersection: the single store,
      // but only if it belongs to the region.
      if (StrUtil.isNotBlank(paramVO.getStoreCode())) {
        // 如果同时提供门店编码和区域编码，则判断门店是否在区域内
        if (!storeCodes.contains(paramVO.getStoreCode())) {
          return new PagingVO<>();
        }
        storeCodes = Collections.singletonList(paramVO.getStoreCode());
      }
    } else if (StrUtil.isNotBlank(paramVO.getStoreCode())) {
      storeCodes = Collections.singletonList(paramVO.getStoreCode());
    }
    // Store or item filters live on the detail table, so they are first turned into activity ids.
    // These ids are written into paramVO and replace any ids it already had before the header
    // query runs.
    if (CollUtil.isNotEmpty(storeCodes)
        || StrUtil.isNotBlank(paramVO.getItemCode())
        || paramVO.getItemId() != null) {
      List<Long> activityIds =
          scpActivityDetailRepoProc.findActivityIdsByStoreItem(
              storeCodes, paramVO.getItemCode(), paramVO.getItemId());
      // No detail matches the filters, so no header can match either; return an empty page instead
      // of querying with no id restriction.
      if (CollUtil.isEmpty(activityIds)) {
        return new PagingVO<>();
      }
      paramVO.setIds(activityIds);
    }
    // 查询活动分页
    PagingVO<ScpActivityPageRespVO> page = scpActivityDomainService.queryConfigActivityList(paramVO);
    // Type and status names come from dictionary maps; a code with no entry in the map gets a null
    // name.
    if (CollUtil.isNotEmpty(page.getRecords())) {
      Map<String, String> activityTypeMap =
          rmiSysUDCService.getCodeMap("yst-suplan", "ACTIVITY_TYPE");
      Map<String, String> activityStatusMap =
          rmiSysUDCService.getCodeMap("yst-suplan", "ACTIVITY_STATUS");
      page.getRecords()
          .forEach(
              item -> {
                if (StrUtil.isNotBlank(item.getActivityType())) {
                  item.setActivityTypeName(activityTypeMap.get(item.getActivityType()));
                }
                if (StrUtil.isNotBlank(item.getActivityStatus())) {
                  item.setActivityStatusName(activityStatusMap.get(item.getActivityStatus()));
                }
              });
    }
    return page;
  }

  /**
   * 活动表体明细数据导出
   *
   * @param paramVO 请求
   * @return
   */
  @SysCodeProc
  @Override
  public PagingVO<ScpActivityListExportRespVO> pageListExport(ScpActivityPageParamVO paramVO) {
    // Resolves region and store filters exactly as page does, but passes the store codes straight
    // to the export queries.
    List<String> storeCodes = null;
    if (StrUtil.isNotBlank(paramVO.getRegionCode())) {
      List<OrgStoreBaseRpcDTO> regionStores =
          rmiOrgStoreRpcService.findOrgStoreBaseByRegion(Collections.singletonList(paramVO.getRegionCode()));
      if (CollUtil.isEmpty(regionStores)) {
        return new PagingVO<>();
      }
      storeCodes =
          regionStores.stream()
              .map(OrgStoreBaseRpcDTO::getStoreCode)
              .filter(CharSequenceUtil::isNotBlank)
              .distinct()
              .collect(Collectors.toList());
      if (CollUtil.isEmpty(storeCodes)) {
        return new PagingVO<>();
      }
      if (StrUtil.isNotBlank(paramVO.getStoreCode())) {
        if (!storeCodes.contains(paramVO.getStoreCode())) {
          return new PagingVO<>();
        }
        storeCodes = Collections.singletonList(paramVO.getStoreCode());
      }
    } else if (StrUtil.isNotBlank(paramVO.getStoreCode())) {
      storeCodes = Collections.singletonList(paramVO.getStoreCode());
    }

    // Counts first so that an empty result skips both the row query and the RPC-based enrichment.
    long total = scpActivityDetailRepoProc.countActivityListExport(paramVO, storeCodes);
    if (total == 0) {
      return new PagingVO<>();
    }
    List<ScpActivityListExportRespVO> records = scpActivityDetailRepoProc.queryActivityListExport(paramVO, storeCodes);
    if (CollUtil.isNotEmpty(records)) {
      // 转换活动类型、状态的名称
      fillActivityDictForExport(records);
      // 补充导出字段
      List<ScpActivityDetailRespVO> detailRows = toDetailRowsForExport(records);
      scpActivityDetailService.fillExportFields(detailRows);
      mergeDetailRowsToExport(records, detailRows);
    }
    // The total comes from the count query, and the records from a separate, unpaged query with
    // the same filters.
    return new PagingVO<>(total, records);
  }

  /**
   * 配置活动详情
   *
   * @param id 配置活动ID
   * @return
   */
  @Override
  public ScpActivityRespVO findConfigActivityById(Long id) {
    // The stored doc type is a comma-separated string; for example "A,B" is returned as docTypes
    // ["A","B"].
    Optional<ScpActivityRespVO> respVO =
        scpActivityDomainService.findConfigActivityById(id).map(ScpActivityConvert.INSTANCE::dtoToRespVO);
    if (respVO.isPresent()) {
      ScpActivityRespVO result = respVO.get();
      if (StrUtil.isNotBlank(result.getDocType())) {
        result.setDocTypes(StrUtil.split(result.getDocType(), ','));
      }
      return result;
    }
    // An unknown id returns an empty response object instead of throwing.
    return new ScpActivityRespVO();
  }

  /**
   * 保存配置活动
   *
   * @param saveVO 请求
   * @return
   */
  @Transactional(rollbackFor = Exception.class)
  @Override
  public Long saveConfigActivity(ScpActivitySaveVO saveVO) {
    // The date order is checked only when both dates are given; either one may be null.
    if (saveVO.getValidFrom() != null
        && saveVO.getValidTo() != null
        && saveVO.getValidTo().isBefore(saveVO.getValidFrom())) {
      throw new BusinessException("失效日期不能早于生效日期");
    }
    // 编辑保存 且已生效状态按仅允许修改结束日期处理
    ScpActivityDO existed = null;
    // Editing loads the stored record and throws if the id does not exist.
    if (saveVO.getId() != null) {
      existed =
              scpActivityRepo
                      .findById(saveVO.getId())
                      .orElseThrow(() -> new BusinessException("配置活动ID：" + saveVO.getId() + "不存在"));
      // An ACTIVE activity allows only an end-date change. Name, type, doc types and start date
      // are overwritten from the stored record, so only the request's validTo takes effect for
      // these fields.
      if (ScpActivityStatusEnum.ACTIVE.getCode().equals(existed.getActivityStatus())) {
        if (saveVO.getValidTo() == null) {
          throw new BusinessException("已生效活动仅允许修改结束日期");
        }
        saveVO.setActivityName(existed.getActivityName());
        saveVO.setActivityType(existed.getActivityType());
        saveVO.setDocTypes(StrUtil.split(existed.getDocType(), ','));
        saveVO.setValidFrom(existed.getValidFrom());
        // Checked again because validFrom was just replaced by the stored value, which the first
        // check did not see.
        if (saveVO.getValidFrom() != null && saveVO.getValidTo().isBefore(saveVO.getValidFrom())) {
          throw new BusinessException("失效日期不能早于生效日期");
        }
      } else if (!isEditableStatus(existed.getActivityStatus())) {
        throw new BusinessException("当前状态不允许编辑");
      }
    }
    // A new activity gets a generated code and starts as DRAFT. An edit keeps the stored status,
    // so saving can never change the status; status changes go through changeConfigActivityStatus.
    if (saveVO.getId() == null) {
      String code = rmiSysUserRpcService.sysNumberRuleGenerateCode("AC", new ArrayList<>());
      saveVO.setActivityCode(code);
      saveVO.setActivityStatus(ScpActivityStatusEnum.DRAFT.getCode());
    } else {
      saveVO.setActivityStatus(existed.getActivityStatus());
    }
    Long activityId = scpActivityDomainService.saveConfigActivity(saveVO);
    return activityId;
  }

  /**
   * 状态变更（提交/审核通过/审核拒绝/终止/失效/修改结束日期）
   *
   * @param paramVO 请求
   */
  @Transactional(rollbackFor = Exception.class)
  @Override
  public void changeConfigActivityStatus(ScpActivityStatusChangeParamVO paramVO) {
    // The action is parsed once for the whole batch, so an unknown action fails before any id is
    // loaded.
    ScpActivityActionEnum action = parseAction(paramVO.getAction());
    // Operator and timestamp are taken once, so every activity in the batch is stamped with the
    // same time.
    String operator = SecurityContextUtil.currentUserName();
    LocalDateTime now = LocalDateTime.now();
    // Ids are handled one by one. Any missing id or disallowed transition throws, and rollbackFor
    // Exception undoes the saves already made for earlier ids in the batch.
    for (Long id : paramVO.getIds()) {
      ScpActivityDO activityDO =
          scpActivityRepo
              .findById(id)
              .orElseThrow(() -> new BusinessException("配置活动ID：" + id + "不存在"));
      String fromStatus = activityDO.getActivityStatus();
      if (!isActionAllowed(action, fromStatus)) {
        throw new BusinessException("当前状态不允许执行该操作");
      }
      // toStatus starts as fromStatus, so an end-date change is logged with the same from and to
      // status.
      String toStatus = fromStatus;
      // UPDATE_END keeps the status and requires a validTo no earlier than the stored validFrom.
      // It records who changed the end date and when.
      if (action == ScpActivityActionEnum.UPDATE_END) {
        if (paramVO.getValidTo() == null) {
          throw new BusinessException("结束日期不能为空");
        }
        if (activityDO.getValidFrom() != null && paramVO.getValidTo().isBefore(activityDO.getValidFrom())) {
          throw new BusinessException("失效日期不能早于生效日期");
        }
        activityDO.setValidTo(paramVO.getValidTo());
        activityDO.setUpdateEndTime(now);
        activityDO.setUpdateEndOperator(operator);
      } else {
        // For other actions the new status comes from mapToStatus. The switch then stamps the time
        // and operator field that belongs to that action.
        toStatus = mapToStatus(action);
        activityDO.setActivityStatus(toStatus);
        switch (action) {
          case SUBMIT:
            activityDO.setPendingTime(now);
            activityDO.setPendingOperator(operator);
            break;
          case APPROVE:
            activityDO.setActiveTime(now);
            activityDO.setActiveOperator(operator);
            break;
          case REJECT:
            activityDO.setRejectedTime(now);
            activityDO.setRejectedOperator(operator);
            break;
          case TERMINATE:
            activityDO.setTerminatedTime(now);
            activityDO.setTerminatedOperator(operator);
            break;
          case INVALIDATE:
            activityDO.setInvalidTime(now);
            activityDO.setInvalidOperator(operator);
            break;
          default:
            break;
        }
      }
      // The log row carries no store or item code, which marks it as a header-level change rather
      // than a detail change.
      scpActivityRepo.save(activityDO);
      recordOpLog(id, null, null, action.getCode(), fromStatus, toStatus, paramVO.getRemark());
    }
  }

  /**
   * 批量删除
   *
   * @param ids
   */
  @Transactional(rollbackFor = Exception.class)
  @Override
  public void deleteByIds(List<Long> ids) {
    // Details are removed per activity before the headers are deleted. A null or empty list skips
    // the detail step and goes straight to the domain delete.
    if (CollUtil.isNotEmpty(ids)) {
      ids.forEach(scpActivityDetailRepo::deleteByActivityId);
    }
    scpActivityDomainService.deleteByIds(ids);
  }

  /**
   * 导入
   * @param activityId 活动ID（为空时不保存明细）
   * @param fileName 文件名
   * @param list 明细导入列表
   * @return ScpActivityImportTaskRespVO
   */
  @Transactional(rollbackFor = Exception.class)
  @Override
  public ScpActivityImportTaskRespVO importDetail(Long activityId, String fileName, List<ScpActivityImportParamVO> list) {
    // Store and item codes are gathered as distinct non-blank values so that stores, items and
    // units are each fetched with one batch call instead of one call per line.
    List<ScpActivityDetailSaveVO> detailSaveVOS = new ArrayList<>();
    List<String> storeCodes =
        list.stream()
            .map(ScpActivityImportParamVO::getStoreCode)
            .filter(CharSequenceUtil::isNotBlank)
            .distinct()
            .toList();
    List<String> itemCodes =
        list.stream()
            .map(ScpActivityImportParamVO::getItemCode)
            .filter(CharSequenceUtil::isNotBlank)
            .distinct()
            .toList();
    Map<String, OrgStoreBaseRpcDTO> storeMap = new HashMap<>();
    if (CollUtil.isNotEmpty(storeCodes)) {
      List<OrgStoreBaseRpcDTO> stores = rmiOrgStoreRpcService.findOrgStoreBaseByParam(storeCodes);
      if (CollUtil.isNotEmpty(stores)) {
        // If the store lookup returns the same code twice, the later entry wins; items use the
        // same rule.
        storeMap =
            stores.stream()
                .collect(
                    Collectors.toMap(
                        OrgStoreBaseRpcDTO::getStoreCode, Function.identity(), (a, b) -> b));
      }
    }
    Map<String, ItmItemRpcDTO> itemMap = new HashMap<>();
    if (CollUtil.isNotEmpty(itemCodes)) {
      ItmItemRpcDtoParam param = new ItmItemRpcDtoParam();
      param.setItemCodes(itemCodes);
      List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(param);
      if (CollUtil.isNotEmpty(items)) {
        itemMap =
            items.stream()
                .collect(Collectors.toMap(ItmItemRpcDTO::getItemCode, Function.identity(), (a, b) -> b));
      }
    }
    Map<String, String> uomNameToCodeMap = new HashMap<>();
    // The unit dictionary is inverted to map name to code, because import files carry unit names.
    // If two codes share a name, the first code seen is kept.
    Map<String, String> uomCodeMap = rmiSysUDCService.getCodeMap("yst-supp", "UOM");
    if (CollUtil.isNotEmpty(uomCodeMap)) {
      uomCodeMap.forEach((code, name) -> uomNameToCodeMap.putIfAbsent(name, code));
    }
    // Each line must have both codes, and both must exist. The first bad line throws and the
    // transaction discards the whole import, so nothing is saved partially.
    for (ScpActivityImportParamVO line : list) {
      OrgStoreBaseRpcDTO store = storeMap.get(line.getStoreCode());
      ItmItemRpcDTO item = itemMap.get(line.getItemCode());
      if (StrUtil.isBlank(line.getStoreCode()) || StrUtil.isBlank(line.getItemCode())) {
        throw new BusinessException("门店编码和商品编码不能为空");
      }
      if (store == null) {
        throw new BusinessException("门店编码：" + line.getStoreCode() + "不存在");
      }
      if (item == null) {
        throw new BusinessException("商品编码：" + line.getItemCode() + "不存在");
      }
      // An unknown or blank unit name gives a null unit rather than an error.
      String uomCode = uomNameToCodeMap.get(line.getUomName());
      ScpActivityDetailSaveVO saveVO = new ScpActivityDetailSaveVO();
      saveVO.setStoreId(store.getId());
      saveVO.setStoreCode(store.getStoreCode());
      saveVO.setStoreName(store.getStoreName());
      saveVO.setItemId(item.getId());
      saveVO.setItemCode(item.getItemCode());
      saveVO.setItemName(item.getItemName());
      saveVO.setItemType(item.getItemType());
      // Missing min or max quantities become zero; for example a line with only max 10 is stored
      // as min 0, max 10.
      saveVO.setMinNum(defaultZero(line.getMinNum()));
      saveVO.setMaxNum(defaultZero(line.getMaxNum()));
      saveVO.setUom(uomCode);
      detailSaveVOS.add(saveVO);
    }
    // Without an activity id the lines are only checked against stores and items, nothing is
    // written, and the result still reports every row as successful.
    if (activityId != null) {
      // The map is keyed by store|item, so repeated pairs collapse to the last line while keeping
      // the first-seen order. For example, S1/I1 with max 5 and then S1/I1 with max 8 gives one
      // detail with max 8. Each line must also have min no greater than max.
      Map<String, ScpActivityDetailSaveVO> latestSaveMap = new LinkedHashMap<>();
      for (ScpActivityDetailSaveVO detailSaveVO : detailSaveVOS) {
        validateDetailSaveVO(detailSaveVO);
        latestSaveMap.put(
            buildDetailKey(detailSaveVO.getStoreCode(), detailSaveVO.getItemCode()), detailSaveVO);
      }
      Map<String, ScpActivityDetailDO> existingMap = new HashMap<>();
      // The IN query on both code lists can return pairs that are not in the file, such as S1/I2
      // when S1 and I2 appear on different lines. Those rows are never used, because lookups go by
      // exact pair key. If the database holds duplicate pairs, the first one found is kept.
      if (CollUtil.isNotEmpty(storeCodes) && CollUtil.isNotEmpty(itemCodes)) {
        List<ScpActivityDetailDO> existingList =
            scpActivityDetailRepo.findAllByActivityIdAndStoreCodeInAndItemCodeIn(
                activityId, storeCodes, itemCodes);
        existingMap =
            existingList.stream()
                .collect(
                    Collectors.toMap(
                        detail -> buildDetailKey(detail.getStoreCode(), detail.getItemCode()),
                        Function.identity(),
                        (left, right) -> left));
      }
      List<ScpActivityDetailDO> toSave = new ArrayList<>();
      for (ScpActivityDetailSaveVO detailSaveVO : latestSaveMap.values()) {
        String key = buildDetailKey(detailSaveVO.getStoreCode(), detailSaveVO.getItemCode());
        ScpActivityDetailDO existing = existingMap.get(key);
        // An existing detail for the same activity, store and item is updated in place and keeps
        // its identity; any other pair is inserted as a new detail.
        if (existing != null) {
          applyDetailSaveToEntity(detailSaveVO, existing);
          existing.setActivityId(activityId);
          toSave.add(existing);
        } else {
          ScpActivityDetailDO detailDO = ScpActivityConvert.INSTANCE.detailSaveVoToDO(detailSaveVO);
          detailDO.setActivityId(activityId);
          toSave.add(detailDO);
        }
      }
      if (CollUtil.isNotEmpty(toSave)) {
        scpActivityDetailRepo.saveAll(toSave);
      }
    }
    // Counts are taken from the input size, because reaching this point means no line failed; no
    // task id is produced.
    ScpActivityImportTaskRespVO respVO = new ScpActivityImportTaskRespVO();
    respVO.setTaskId(null);
    respVO.setTotalRows(list.size());
    respVO.setSuccessRows(list.size());
    respVO.setFailRows(0);
    respVO.setStatus(IMPORT_STATUS_SUCCESS);
    respVO.setErrorMsg(null);
    return respVO;
  }

  /**
   * 获取门店对应生效配置活动信息
   * @param storeCode
   * @return
   */
  @Override
  public ScpActivityRedisDO getConfigActivityByStoreCode(String storeCode) {
    // A blank store code, or a store with no details, gives a result object with no activity list
    // set.
    if (StrUtil.isBlank(storeCode)) {
      return new ScpActivityRedisDO();
    }
    // Passes the CANCEL_ALLOC order-status code to the store lookup, together with the store code.
    List<ScpActivityDetailDO> details =
        scpActivityDetailRepo.findAllByStoreCodeAndOrderStatusNotOrNull(
            storeCode, ScpOrderStatusEnum.CANCEL_ALLOC.getCode());
    if (CollUtil.isEmpty(details)) {
      return new ScpActivityRedisDO();
    }
    // Details without an activity id are dropped, and the rest are grouped so that each activity
    // is built once with all of its items.
    Map<Long, List<ScpActivityDetailDO>> detailMap =
        details.stream()
            .filter(detail -> detail.getActivityId() != null)
            .collect(Collectors.groupingBy(ScpActivityDetailDO::getActivityId));
    if (CollUtil.isEmpty(detailMap)) {
      return new ScpActivityRedisDO();
    }
    // Only headers that are ACTIVE are loaded; other ids simply have no entry in activityMap.
    List<ScpActivityDO> activities =
        scpActivityRepo.findByIdInAndActivityStatus(
            new ArrayList<>(detailMap.keySet()), ScpActivityStatusEnum.ACTIVE.getCode());
    Map<Long, ScpActivityDO> activityMap =
        activities.stream()
            .collect(
                Collectors.toMap(
                    BaseModel::getId, Function.identity(), (left, right) -> left));
    LocalDateTime now = LocalDateTime.now();
    // Activities that are missing or not active come back as null and are filtered out; the rest
    // are sorted by activity id in ascending order.
    List<ScpActivityRedisDO.ActivityDO> activityList =
        detailMap.entrySet().stream()
            .map(entry -> buildStoreActivity(entry.getKey(), entry.getValue(), activityMap.get(entry.getKey()), now))
            .filter(Objects::nonNull)
            .sorted(Comparator.comparing(ScpActivityRedisDO.ActivityDO::getActivityId))
            .collect(Collectors.toList());
    ScpActivityRedisDO redisDO = new ScpActivityRedisDO();
    redisDO.setActivityList(activityList);
    return redisDO;
  }

  /**
   * 组装店铺对应活动信息
   * @param activityId
   * @param details
   * @param activityDO
   * @param now
   * @return
   */
  private ScpActivityRedisDO.ActivityDO buildStoreActivity(
      Long activityId,
      List<ScpActivityDetailDO> details,
      ScpActivityDO activityDO,
      LocalDateTime now) {
    // A null header means the activity was not loaded as active; the status is checked again so
    // this method also holds on its own.
    if (activityDO == null) {
      return null;
    }
    if (!ScpActivityStatusEnum.ACTIVE.getCode().equals(activityDO.getActivityStatus())) {
      return null;
    }
    ScpActivityRedisDO.ActivityDO activityCache = new ScpActivityRedisDO.ActivityDO();
    activityCache.setActivityId(activityId);
    activityCache.setActivityCode(activityDO.getActivityCode());
    activityCache.setValidFrom(activityDO.getValidFrom());
    activityCache.setValidTo(activityDO.getValidTo());
    // versionTs is the modify time as epoch milliseconds in the system default zone; a null modify
    // time leaves it unset.
    if (activityDO.getModifyTime() != null) {
      activityCache.setVersionTs(
          activityDO.getModifyTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }
    // A blank doc type gives an empty list, not null, for readers of the result.
    activityCache.setDocTypes(
        StrUtil.isNotBlank(activityDO.getDocType())
            ? StrUtil.split(activityDO.getDocType(), ',')
            : new ArrayList<String>());
    activityCache.setInnerItemDOS(
        details.stream().map(this::toInnerItem).collect(Collectors.toList()));
    return activityCache;
  }

  /**
   * 分页查询活动操作日志
   *
   * @param paramVO 请求
   * @return
   */
  @Override
  public PagingVO<ScpBusinessOpLogPageRespVO> pageOpLogs(ScpBusinessOpLogPageParamVO paramVO) {
    // At least one of business id, detail store code or detail item code is required, so the log
    // table is never paged without any filter.
    if (paramVO.getBusinessId() == null
        && StrUtil.isBlank(paramVO.getDetailStoreCode())
        && StrUtil.isBlank(paramVO.getDetailItemCode())) {
      throw new BusinessException("业务ID或明细条件不能为空");
    }
    // Counts first and runs the row query only when something matches.
    long count = scpBusinessOpLogRepoProc.countOpLogs(paramVO);
    if (count > 0) {
      List<ScpBusinessOpLogPageRespVO> logs = scpBusinessOpLogRepoProc.queryOpLogs(paramVO);
      return new PagingVO<>(count, logs);
    }
    return new PagingVO<>();
  }

  /**
   * 统计配置活动下门店数与商品行数
   *
   * @param activityId 配置活动ID
   * @return
   */
  @Override
  public ScpActivityDetailStatRespVO statDetail(Long activityId) {
    // Both numbers come from one aggregate query for the activity.
    ScpActivityDetailStatRespVO respVO = new ScpActivityDetailStatRespVO();
    ScpActivityDetailRepoProc.ActivityDetailStat stat =
        scpActivityDetailRepoProc.countDetailStatByActivity(activityId);
    respVO.setStoreCount(stat.getStoreCount());
    respVO.setItemRows(stat.getItemRows());
    return respVO;
  }

  /**
   * 查询指定活动/门店/商品下的报货单列表
   *
   * @param paramVO 查询条件
   * @return
   */
  @Override
  public List<ScpActivityDetailOrderRespVO> detailOrders(ScpActivityDetailOrderQueryParamVO paramVO) {
    // The detail row is looked up only to learn its item type; with no matching detail, the
    // plain-item order query is used.
    if (paramVO == null) {
      return Collections.emptyList();
    }
    ScpActivityDetailDO detailDO =
        scpActivityDetailRepo.findFirstByActivityIdAndStoreCodeAndItemCode(
            paramVO.getActivityId(), paramVO.getStoreCode(), paramVO.getItemCode());
    // An item type equal to the ITM_ITM_TYPE_70 value code marks a combined item, whose orders are
    // found through its component items.
    boolean combineItem =
        detailDO != null && ScpUdcEnum.ITM_ITM_TYPE_70.getValueCode().equals(detailDO.getItemType());
    List<ScpActivityDetailOrderRespVO> orders =
        combineItem
            ? scpDemandOrderRepoProc.queryActivityDetailOrdersByCombineItemCode(
                paramVO.getActivityId(), paramVO.getStoreCode(), paramVO.getItemCode())
            : scpDemandOrderRepoProc.queryActivityDetailOrders(
                paramVO.getActivityId(), paramVO.getStoreCode(), paramVO.getItemCode());
    // An empty or null order list is returned unchanged, which also skips the item and dictionary
    // calls.
    if (CollUtil.isEmpty(orders)) {
      return orders;
    }
    // Combined-item quantities are divided by the sum of the sub-items' BOM quantities, taken from
    // the first item base returned. For example, sub-items with bomQty 2 and 3 give 5, and a
    // quantity of 12 becomes 12 / 5 = 2.40 at scale 2, HALF_UP.
    BigDecimal subItemQtySum = null;
    if (combineItem) {
      ItmItemScpBaseRpcParam itemParam = new ItmItemScpBaseRpcParam();
      itemParam.setItemCodes(Collections.singletonList(paramVO.getItemCode()));
      List<ItmItemScpBaseRpcDTO> itemBases = rmiItemService.findItemScpBaseRpcDtoByParam(itemParam);
      ItmItemScpBaseRpcDTO base = CollUtil.isEmpty(itemBases) ? null : itemBases.get(0);
      if (base != null && CollUtil.isNotEmpty(base.getSubItems())) {
        subItemQtySum = BigDecimal.ZERO;
        for (ItmItemScpBaseRpcDTO subItem : base.getSubItems()) {
          if (subItem != null && subItem.getBomQty() != null) {
            subItemQtySum = subItemQtySum.add(subItem.getBomQty());
          }
        }
        // A sum of zero or less is discarded, so no division by zero can happen; quantities then
        // stay as queried.
        if (subItemQtySum.compareTo(BigDecimal.ZERO) <= 0) {
          subItemQtySum = null;
        }
      }
    }
    // The status name falls back to the raw status code when the dictionary is null or has no
    // non-blank name for that code.
    Map<String, String> statusMap = rmiSysUDCService.getCodeMap("yst-suplan", "DEO_STATUS");
    for (ScpActivityDetailOrderRespVO order : orders) {
      if (order == null) {
        continue;
      }
      String statusName = statusMap == null ? null : statusMap.get(order.getDocStatus());
      order.setDocStatusName(StrUtil.isNotBlank(statusName) ? statusName : order.getDocStatus());
      order.setEventName("报货");
      // Null quantities are set to zero before the division below, which would otherwise fail on
      // null.
      if (order.getDemandQuantity() == null) {
        order.setDemandQuantity(BigDecimal.ZERO);
      }
      if (order.getQuantity() == null) {
        order.setQuantity(BigDecimal.ZERO);
      }
      if (order.getRecvQty() == null) {
        order.setRecvQty(BigDecimal.ZERO);
      }
      if (order.getReturnQty() == null) {
        order.setReturnQty(BigDecimal.ZERO);
      }
      if (subItemQtySum != null) {
        order.setDemandQuantity(order.getDemandQuantity().divide(subItemQtySum, 2, RoundingMode.HALF_UP));
        order.setQuantity(order.getQuantity().divide(subItemQtySum, 2, RoundingMode.HALF_UP));
        order.setRecvQty(order.getRecvQty().divide(subItemQtySum, 2, RoundingMode.HALF_UP));
        order.setReturnQty(order.getReturnQty().divide(subItemQtySum, 2, RoundingMode.HALF_UP));
      }
    }
    return orders;
  }

  /**
   * 活动明细实体转内嵌
   * @param detail 明细
   * @return
   */
  private ScpActivityRedisDO.ActivityDO.InnerItemDO toInnerItem(ScpActivityDetailDO detail) {
    // Copies only the item identity, the min/max limits and the unit into the per-activity item
    // entry.
    ScpActivityRedisDO.ActivityDO.InnerItemDO innerItem =
        new ScpActivityRedisDO.ActivityDO.InnerItemDO();
    innerItem.setItemId(detail.getItemId());
    innerItem.setItemCode(detail.getItemCode());
    innerItem.setItemName(detail.getItemName());
    innerItem.setMinNum(detail.getMinNum());
    innerItem.setMaxNum(detail.getMaxNum());
    innerItem.setUom(detail.getUom());
    return innerItem;
  }

  /**
   * 校验明细请求
   * @param detail 请求
   */
  private void validateDetailSaveVO(ScpActivityDetailSaveVO detail) {
    // Both codes are required. Min greater than max is refused, but only when both are present.
    if (StrUtil.isBlank(detail.getStoreCode()) || StrUtil.isBlank(detail.getItemCode())) {
      throw new BusinessException("门店编码和商品编码不能为空");
    }
    if (detail.getMinNum() != null
        && detail.getMaxNum() != null
        && detail.getMinNum().compareTo(detail.getMaxNum()) > 0) {
      throw new BusinessException("最小数量不能大于最大数量");
    }
  }

  /**
   * 覆盖明细实体
   * @param detail 请求
   * @param target 明细实体
   */
  private void applyDetailSaveToEntity(ScpActivityDetailSaveVO detail, ScpActivityDetailDO target) {
    // Overwrites every business field from the request but leaves the entity's own id and activity
    // id as they are.
    target.setStoreId(detail.getStoreId());
    target.setStoreCode(detail.getStoreCode());
    target.setStoreName(detail.getStoreName());
    target.setItemId(detail.getItemId());
    target.setItemCode(detail.getItemCode());
    target.setItemName(detail.getItemName());
    target.setItemType(detail.getItemType());
    target.setMinNum(detail.getMinNum());
    target.setMaxNum(detail.getMaxNum());
    target.setUom(detail.getUom());
  }

  /**
   * 标识
   * @param storeCode 门店编码
   * @param itemCode 商品编码
   * @return 标识
   */
  private String buildDetailKey(String storeCode, String itemCode) {
    // For example, S1 and I1 give "S1|I1"; a null code becomes the text "null" inside the key.
    return storeCode + "|" + itemCode;
  }

  /**
   * 构建明细实体
   * @param detailList 明细
   * @param activityId 活动id
   * @return
   */
  private List<ScpActivityDetailDO> buildDetailEntities(List<ScpActivityDetailSaveVO> detailList, Long activityId) {
    // Each detail is checked before conversion, so the first invalid one throws and no list is
    // returned.
    List<ScpActivityDetailDO> detailDOS = new ArrayList<>();
    for (ScpActivityDetailSaveVO detail : detailList) {
      validateDetailSaveVO(detail);
      ScpActivityDetailDO detailDO = ScpActivityConvert.INSTANCE.detailSaveVoToDO(detail);
      detailDO.setActivityId(activityId);
      detailDOS.add(detailDO);
    }
    return detailDOS;
  }

  /**
   * 活动表体明细数据导出数据导出匹配字典值
   * @param rows
   */
  private void fillActivityDictForExport(List<ScpActivityListExportRespVO> rows) {
    if (CollUtil.isEmpty(rows)) {
      return;
    }
    // The two dictionaries are fetched once for all rows; a code missing from a map gives a null
    // name.
    Map<String, String> activityTypeMap = rmiSysUDCService.getCodeMap("yst-suplan", "ACTIVITY_TYPE");
    Map<String, String> activityStatusMap = rmiSysUDCService.getCodeMap("yst-suplan", "ACTIVITY_STATUS");
    rows.forEach(
        row -> {
          if (StrUtil.isNotBlank(row.getActivityType())) {
            row.setActivityTypeName(activityTypeMap.get(row.getActivityType()));
          }
          if (StrUtil.isNotBlank(row.getActivityStatus())) {
            row.setActivityStatusName(activityStatusMap.get(row.getActivityStatus()));
          }
        });
  }

  /**
   * 组装导出数据匹配字段
   * @param rows
   * @return
   */
  private List<ScpActivityDetailRespVO> toDetailRowsForExport(List<ScpActivityListExportRespVO> rows) {
    // Copies the fields the detail service needs to enrich export rows; null rows are skipped.
    List<ScpActivityDetailRespVO> detailRows = new ArrayList<>();
    for (ScpActivityListExportRespVO row : rows) {
      if (row == null) {
        continue;
      }
      ScpActivityDetailRespVO detail = new ScpActivityDetailRespVO();
      detail.setActivityId(row.getActivityId());
      detail.setStoreCode(row.getStoreCode());
      detail.setStoreName(row.getStoreName());
      detail.setItemCode(row.getItemCode());
      detail.setItemName(row.getItemName());
      detail.setItemType(row.getItemType());
      detail.setUom(row.getUom());
      detail.setMaxNum(row.getMaxNum());
      detail.setMinNum(row.getMinNum());
      detail.setOrderedNum(row.getOrderedNum());
      detail.setOrderStatus(row.getOrderStatus());
      detailRows.add(detail);
    }
    return detailRows;
  }

  /**
   * 合并数据
   * @param rows 活动表体明细数据导出
   * @param detailRows 配置活动明细查询返回
   */
  private void mergeDetailRowsToExport(
      List<ScpActivityListExportRespVO> rows, List<ScpActivityDetailRespVO> detailRows) {
    if (CollUtil.isEmpty(rows) || CollUtil.isEmpty(detailRows)) {
      return;
    }
    // Rows are paired by index up to the shorter list, and only the enriched fields are copied
    // back onto the export row.
    int size = Math.min(rows.size(), detailRows.size());
    for (int i = 0; i < size; i++) {
      ScpActivityListExportRespVO row = rows.get(i);
      ScpActivityDetailRespVO detail = detailRows.get(i);
      if (row == null || detail == null) {
        continue;
      }
      row.setRegionName(detail.getRegionName());
      row.setUomName(detail.getUomName());
      row.setOrderedNum(detail.getOrderedNum());
      row.setAvailableNum(detail.getAvailableNum());
      row.setOrderStatus(detail.getOrderStatus());
      row.setOrderStatusName(detail.getOrderStatusName());
      row.setNextOrderDate(detail.getNextOrderDate());
    }
  }

  /**
   * 是否可编辑状态
   * @param status
   * @return
   */
  private boolean isEditableStatus(String status) {
    // Only DRAFT and REJECTED count as editable; ACTIVE is handled separately by the end-date-only
    // rule.
    return ScpActivityStatusEnum.DRAFT.getCode().equals(status)
        || ScpActivityStatusEnum.REJECTED.getCode().equals(status);
  }

  /**
   * 动作枚举映射状态码
   * @param action 动作枚举
   * @return 活动状态码
   */
  private String mapToStatus(ScpActivityActionEnum action) {
    // UPDATE_END has no target status and falls into the default branch, which throws; this is why
    // the caller handles UPDATE_END before calling this method.
    String code =
        switch (action) {
          case SUBMIT -> ScpActivityStatusEnum.PENDING.getCode();
          case APPROVE -> ScpActivityStatusEnum.ACTIVE.getCode();
          case REJECT -> ScpActivityStatusEnum.REJECTED.getCode();
          case TERMINATE -> ScpActivityStatusEnum.TERMINATED.getCode();
          case INVALIDATE -> ScpActivityStatusEnum.INVALID.getCode();
          default -> throw new BusinessException("不支持的动作");
        };
    return code;
  }

  /**
   * 校验状态流转是否合法
   * @param action
   * @param status
   * @return
   */
  private boolean isActionAllowed(ScpActivityActionEnum action, String status) {
    // Transition table: SUBMIT from DRAFT or REJECTED; APPROVE and REJECT from PENDING; TERMINATE
    // and UPDATE_END from ACTIVE; INVALIDATE from DRAFT, PENDING or REJECTED. Any other action is
    // refused.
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
   * Matching ignores case, so "submit" and "SUBMIT" resolve to the same action. A null or unknown
   * action throws.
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
   * Turns a missing quantity into zero so that stored details always carry a number.
   */
  private BigDecimal defaultZero(BigDecimal value) {
    return value == null ? BigDecimal.ZERO : value;
  }

  private void recordOpLog(
      Long businessId,
      String detailStoreCode,
      String detailItemCode,
      String action,
      String fromStatus,
      String toStatus,
      String remark) {
    // The operator and time are read again here, so the log time can differ slightly from the time
    // stamped on the activity.
    String operator = SecurityContextUtil.currentUserName();
    // Every entry written by this service is tagged with business type "ACTIVITY"; the store and
    // item codes are left null for header-level actions.
    ScpBusinessOpLogDO logDO =
        new ScpBusinessOpLogDO()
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
    scpBusinessOpLogRepo.save(logDO);
  }
}
