/*
 * Maintains order templates keyed by type, document type and either a store or a region, each
 * valid over an inclusive date range. addOrUpdate first checks incoming templates against each
 * other and against all active stored rows. It then trims stored rows that overlap a new range
 * into before and after remnants, deletes the overlapped rows, and saves the new templates plus
 * remnants in one saveAll. executeImport turns spreadsheet rows into save objects after checking
 * store and region codes through RPC lookups, collects one message per row, and passes the
 * accepted rows to addOrUpdate. page adds region names fetched over RPC to the repository's paged
 * results.
 */
package com.dortera.scp.application.service.order;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.elitescloud.cloudt.core.udc.UdcProvider;
import com.dortera.scp.application.facade.vo.param.order.ScpOrderTemplatePageParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpOrderTemplatePageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpOrderTemplateRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpOrderTemplateImportVO;
import com.dortera.scp.application.facade.vo.save.order.ScpOrderTemplateSaveVO;
import com.dortera.scp.domain.convert.order.ScpOrderTemplateConvert;
import com.dortera.scp.domain.entity.order.ScpOrderTemplateDO;
import com.dortera.scp.infr.repo.order.ScpOrderTemplateRepo;
import com.dortera.scp.infr.repo.order.ScpOrderTemplateRepoProc;
import com.dortera.scp.rmi.RmiOrgRegionRpcService;
import com.dortera.scp.rmi.RmiOrgStoreRpcService;
import com.dortera.scp.utils.BeanUtils;
import com.dortera.support.provider.org.dto.OrgStoreDetailRpcDTO;
import com.dortera.support.provider.org.service.OrgRegionRpcService;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service whose collaborators are injected through the Lombok-generated constructor over
 * the final fields; it keeps no mutable state between calls, so each method works only on its
 * arguments and what the repositories and RPC services return.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpOrderTemplateServiceImpl implements ScpOrderTemplateService {

  private final ScpOrderTemplateRepo scpOrderTemplateRepo;
  private final ScpOrderTemplateRepoProc scpOrderTemplateRepoProc;
  private final UdcProvider udcProvider;
  /**
   * Store lookup used by executeImport; checkImportData makes its own store query through
   * rmiOrgStoreRpcService, the field of the same type below.
   */
  private final RmiOrgStoreRpcService rmiOrgStoreService;
  private final RmiOrgRegionRpcService rmiOrgRegionRpcService;
  /**
   * Region-name lookup used only by page; the import path resolves regions through
   * rmiOrgRegionRpcService instead.
   */
  private final OrgRegionRpcService orgRegionRpcService;
  private final RmiOrgStoreRpcService rmiOrgStoreRpcService;

  /**
   * Returns the ids of the rows saved: the new templates and any remnants of trimmed stored
   * templates. Overlap with stored rows of the same key is resolved by trimming them, while
   * overlap between two incoming templates of the same key and document type is rejected. Null or
   * empty input fails with IllegalArgumentException before any repository access.
   */
  @Override
  public List<Long> addOrUpdate(List<ScpOrderTemplateSaveVO> scpOrderTemplateSaveVOs) {
    if (scpOrderTemplateSaveVOs == null || scpOrderTemplateSaveVOs.isEmpty()) {
      throw new IllegalArgumentException("模板列表不能为空");
    }

    ArrayList<ScpOrderTemplateDO> all = new ArrayList<>(ScpOrderTemplateConvert.INSTANCE.saveVoToDO(scpOrderTemplateSaveVOs));
    // Loads every active template whatever its key, so the duplicate check and the trimming
    // compare new input with all stored active rows.
    List<ScpOrderTemplateDO> existList = scpOrderTemplateRepo.findByIsActive(1);
    all.addAll(existList);
    // 校验冲突
    validateDuplicates(all);
    // 校验时间区间
    Map<String, List<ScpOrderTemplateSaveVO>> groupMap = scpOrderTemplateSaveVOs.stream()
        .collect(Collectors.groupingBy(vo ->
            vo.getType() + vo.getDocType() + vo.getStoreCode() + vo.getRegionCode()));
    // The grouping key concatenates the four values with no separator and a null shows as "null";
    // each group holds the templates that share type, document type, store and region for the
    // pairwise date check.
    groupMap.forEach((key, value) -> validateDateConflicts(value));

    // 现有模板按类型、单据类型、门店、区域分组
    Map<String, List<ScpOrderTemplateDO>> existMap = existList.stream()
        .collect(Collectors.groupingBy(this::buildUniqueKey2));

    ArrayList<ScpOrderTemplateDO> scpOrderTemplateDOS = new ArrayList<>();
    // A second conversion provides the objects that are split and saved. The first list, mixed
    // with stored rows, serves only the duplicate check. Trimming runs against stored rows and
    // remnants already split in this call, not against the other new templates themselves.
    ScpOrderTemplateConvert.INSTANCE.saveVoToDO(scpOrderTemplateSaveVOs).forEach(e -> {
      // computeIfAbsent also stores the empty list in existMap, so remnants added below become
      // history for a later template with the same key.
      List<ScpOrderTemplateDO> history = existMap.computeIfAbsent(buildUniqueKey2(e), k -> new ArrayList<>());
      List<ScpOrderTemplateDO> split = handleTimeSplit(e, history);
      // Index 0 of the split result is the new template itself; only the remnants are fed back as
      // history, e.g. a result of [new, 1–9, 21–31] adds the two remnants.
      history.addAll(split.subList(1, split.size()));
      scpOrderTemplateDOS.add(e);
    });
    // Remnants not consumed by a later template are saved after the new templates.
    existMap.values().forEach(list -> list.stream().filter(t -> t.getId() == null).forEach(scpOrderTemplateDOS::add));
    // 统一保存结果
    return saveSplitAndNewTemplates(scpOrderTemplateDOS);
  }

  /**
   * Trims active history templates with the same type, document type, store and region so that
   * none overlaps the new range. Returns the new template first, then any kept remnants of
   * history, all to be saved. Overlapped entries are removed from historyTemplates. Example:
   * history days 1–31 and new days 10–20 give the new row plus
   * remnants 1–9 and 21–31.
   */
  private List<ScpOrderTemplateDO> handleTimeSplit(ScpOrderTemplateDO newVo, List<ScpOrderTemplateDO> historyTemplates) {
    List<ScpOrderTemplateDO> splitTemplates = new ArrayList<>();
    // The new template sits at index 0 so the caller can skip it with subList(1, ...).
    splitTemplates.add(newVo);

    LocalDate newStart = newVo.getStartDate();
    LocalDate newEnd = newVo.getEndDate();

    // 1. 如果新时间的开始日期和结束日期相同，不进行分割
    if (newStart.isEqual(newEnd) || CollectionUtils.isEmpty(historyTemplates)) {
      // A one-day range, or an empty history, returns only the new template and leaves history
      // rows untouched even if they cover that day.
      return splitTemplates;
    }

    // 逐个处理历史模板
    Iterator<ScpOrderTemplateDO> iterator = historyTemplates.iterator();
    // An iterator is used so overlapped entries can be removed from the caller's list while
    // walking it.
    while (iterator.hasNext()) {
      ScpOrderTemplateDO history = iterator.next();
      LocalDate historyStart = history.getStartDate();
      LocalDate historyEnd = history.getEndDate();

      // 2. 如果新时间区间将历史区间包括，删除历史
      if (newStart.isBefore(historyStart)
          && newEnd.isAfter(historyEnd)) {
        if (history.getId() != null) {
          // Persisted rows are deleted at once, ahead of the saveAll in addOrUpdate; remnants
          // created earlier in the call have no id and only need removing from the list.
          scpOrderTemplateRepo.deleteById(history.getId());
        }
        iterator.remove();
        continue;
      }

      // 3. 检查时间重叠
      if (historyEnd.isBefore(newStart) || historyStart.isAfter(newEnd)) {
        // Reached only when the history lies wholly before or wholly after the new range; it stays
        // in the list unchanged.
        continue;
      }

      // 4. 处理时间重叠情况
      if (history.getId() != null) {
        // Equal-boundary cases land here rather than in the containment branch, e.g. history 1–31
        // and new 1–31 delete the history and create no remnant.
        scpOrderTemplateRepo.deleteById(history.getId());
      }
      iterator.remove();

      // 4.1 如果历史时间的开始日期小于当前时间的开始日期
      if (historyStart.isBefore(newStart)) {
        ScpOrderTemplateDO beforePart = new ScpOrderTemplateDO();
        BeanUtils.copyProperties(history, beforePart);
        // Clearing the id makes the copy save as a new row instead of reusing the deleted row's
        // id.
        beforePart.setId(null);
        // E.g. history 1–31 and new 10–20 give a before part ending on day 9.
        beforePart.setEndDate(newStart.minusDays(1));
        // 添加到待创建列表
        splitTemplates.add(beforePart);
      }

      // 4.2 如果历史时间的结束日期大于当前时间的结束日期
      if (historyEnd.isAfter(newEnd)) {
        ScpOrderTemplateDO afterPart = new ScpOrderTemplateDO();
        BeanUtils.copyProperties(history, afterPart);
        afterPart.setId(null);
        // The same example gives an after part starting on day 21 and keeping the history end, day
        // 31.
        afterPart.setStartDate(newEnd.plusDays(1));
        // 确保开始日期不晚于结束日期
        if (!afterPart.getStartDate().isAfter(afterPart.getEndDate())) {
          // 添加到待创建列表
          splitTemplates.add(afterPart);
        }
      }
    }

    return splitTemplates;
  }

  /**
   * Saves the list in one saveAll call and maps each returned entity to its id.
   */
  private List<Long> saveSplitAndNewTemplates(List<ScpOrderTemplateDO> splitTemplates) {
    return scpOrderTemplateRepo.saveAll(splitTemplates.stream()
        .collect(Collectors.toList()))
        .stream()
        .map(BaseModel::getId)
        .collect(Collectors.toList());
  }

  /**
   * Checks only the incoming templates of one key group: each must have both dates with start not
   * after end, then every pair is compared once. Overlap with stored rows is not rejected here;
   * addOrUpdate trims those instead.
   */
  private void validateDateConflicts(List<ScpOrderTemplateSaveVO> templates) {
    // 验证日期合法性
    for (ScpOrderTemplateSaveVO template : templates) {
      LocalDate startDate = template.getStartDate();
      LocalDate endDate = template.getEndDate();

      if (startDate == null || endDate == null) {
        throw new BusinessException("开始时间或结束时间不能为空");
      }

      if (startDate.isAfter(endDate)) {
        throw new BusinessException(
            "开始时间(" + startDate + ")晚于结束时间(" + endDate + ")");
      }
    }

    // 验证时间重叠
    for (int i = 0; i < templates.size(); i++) {
      for (int j = i + 1; j < templates.size(); j++) {
        ScpOrderTemplateSaveVO template1 = templates.get(i);
        ScpOrderTemplateSaveVO template2 = templates.get(j);

        LocalDate s1 = template1.getStartDate();
        LocalDate e1 = template1.getEndDate();
        LocalDate s2 = template2.getStartDate();
        LocalDate e2 = template2.getEndDate();

        String t1 = template1.getDocType();
        String t2 = template2.getDocType();

        // 检查时间是否重叠（包含边界日期）
        boolean hasConflict = t1.equals(t2) && !e1.isBefore(s2) && !e2.isBefore(s1);

        // Ranges are inclusive, so 1–10 and 10–20 conflict on day 10 while 1–10 and 11–20 do not.
        if (hasConflict) {
          throw new BusinessException(
              "时间存在冲突，时间范围分别为: "
                  + s1 + "至" + e1 + " 和 " + s2 + "至" + e2);
        }
      }
    }
  }

  /**
   * Rejects any template with both a store and a region, and any two templates whose full key,
   * including both dates, is identical. In addOrUpdate the incoming templates come first in the
   * list, then the stored rows.
   */
  private void validateDuplicates(List<ScpOrderTemplateDO> templates) {
    Map<String, Long> uniqueKeyToId = new HashMap<>();

    for (ScpOrderTemplateDO template : templates) {
      // 验证门店和区域不能同时存在
      if (StringUtils.isNotBlank(template.getStoreCode()) &&
          StringUtils.isNotBlank(template.getRegionCode())) {
        throw new BusinessException(
            "门店区域不能同时添加, 应用门店=" + template.getStoreCode() +
                ", 区域=" + template.getRegionCode()
        );
      }

      // 构建唯一键并检查重复
      String uniqueKey = buildUniqueKey(template);
      Long existingId = uniqueKeyToId.get(uniqueKey);

      // A clash is raised when the key already has a holder, unless both carry the same non-null
      // id.
      if (uniqueKeyToId.containsKey(uniqueKey)
          && (existingId == null || !Objects.equals(existingId, template.getId()))) {
        // E.g. a new template with a null id that matches a stored row's key throws because the
        // first holder's id is null; the same stored row appearing twice with its own id passes.
        throw new BusinessException(
            "存在重复的模板配置：" +
                "类型=" + template.getType() +
                ", 单据类型=" + template.getDocType() +
                ", 应用门店=" + template.getStoreCode() +
                ", 区域=" + template.getRegionCode() +
                ", 生效日期=" + template.getStartDate() +
                ", 失效日期=" + template.getEndDate()
        );
      } else {
        // Records the holder's id, which may be null for a new template; a later match against a
        // null holder always clashes.
        uniqueKeyToId.put(uniqueKey, template.getId());
      }
    }
  }

  /**
   * Null fields become empty strings joined by "|", so a region template yields
   * type|docType||regionCode|start|end; including the dates makes this the exact-duplicate key.
   */
  private String buildUniqueKey(ScpOrderTemplateDO template) {
    return String.join("|",
        Objects.toString(template.getType(), ""),
        Objects.toString(template.getDocType(), ""),
        Objects.toString(template.getStoreCode(), ""),
        Objects.toString(template.getRegionCode(), ""),
        Objects.toString(template.getStartDate(), ""),
        Objects.toString(template.getEndDate(), "")
    );
  }

  /**
   * Same key without the dates: it groups stored rows that compete for time with a new template of
   * the same type, document type, store and region.
   */
  private String buildUniqueKey2(ScpOrderTemplateDO template) {
    return String.join("|",
        Objects.toString(template.getType(), ""),
        Objects.toString(template.getDocType(), ""),
        Objects.toString(template.getStoreCode(), ""),
        Objects.toString(template.getRegionCode(), "")
    );
  }

  @Override
  public void delete(Long id) {
    // Deletes directly through the repository; none of the duplicate or overlap rules apply here.
    scpOrderTemplateRepo.deleteById(id);
  }

  /**
   * Returns null when no row has the id; otherwise copies the entity into the response and calls
   * the response's update with udcProvider.
   */
  @Override
  public ScpOrderTemplateRespVO query(Long id) {
    Optional<ScpOrderTemplateDO> found = scpOrderTemplateRepo.findById(id);
    if (found.isPresent()) {
      ScpOrderTemplateRespVO scpOrderTemplateRespVO = new ScpOrderTemplateRespVO();
      BeanUtils.copyProperties(found.get(), scpOrderTemplateRespVO);
      scpOrderTemplateRespVO.update(udcProvider);
      return scpOrderTemplateRespVO;
    }
    return null;
  }

  /**
   * Region names come from one RPC call for the distinct non-null region codes on the page, and
   * the call is skipped when there are none.
   */
  @Override
  @SysCodeProc
  public PagingVO<ScpOrderTemplatePageRespVO> page(ScpOrderTemplatePageParamVO scpOrderTemplatePageParamVO) {
    // 调用 ScpOrderTemplateRepoProc 获取分页数据
    PagingVO<ScpOrderTemplatePageRespVO> pagingVO = scpOrderTemplateRepoProc.page(scpOrderTemplatePageParamVO);
    // 提取 regionCode 集合
    Set<String> regionCodes = pagingVO.getRecords().stream()
        .map(ScpOrderTemplatePageRespVO::getRegionCode)
        .filter(Objects::nonNull) // 过滤空值
        .collect(Collectors.toSet());
    // 通过区域 RPC 查询区域名称
    Map<String, String> regionMap = new HashMap<>();
    if (CollectionUtils.isNotEmpty(regionCodes)) {
      regionMap = orgRegionRpcService.getNameByCode(regionCodes).computeData();
    }
    // 将 region 信息填充到 pagingVO 的 records 中
    Map<String, String> finalRegionMap = regionMap;
    pagingVO.getRecords().forEach(record -> {
      record.setRegionName(finalRegionMap.get(record.getRegionCode()));
    });
    return pagingVO;
  }

  /**
   * checkImportData runs first and throws on the first bad store or region, failing the whole
   * import; after that, errors are per row. The returned list has one entry per input row, empty
   * for success and a message otherwise, so index i describes row startRowIndex + i. A failure
   * inside addOrUpdate propagates and fails the import as a whole.
   */
  @Override
  @Transactional
  public List<String> executeImport(List<ScpOrderTemplateImportVO> dataList, int startRowIndex) {
    checkImportData(dataList, startRowIndex);
    List<String> errorList = new ArrayList<>();
    DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss");

    // 获取字典
    Map<String, String> demandSetType = udcProvider.getValueMapByUdcCode("yst-suplan", "DEMAND_SET_TYPE");
    Map<String, String> obDocType = udcProvider.getValueMapByUdcCode("yst-suplan", "OB_DOC_TYPE");
    // The dictionaries are inverted to value-to-key, since the sheet carries display names while
    // templates store codes; Collectors.toMap throws if two codes share one name.
    Map<String, String> obDocTypeMap = obDocType.entrySet().stream()
        .collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
    Map<String, String> demandSetTypeMap = demandSetType.entrySet().stream()
        .collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));

    // 提取门店编码集合
    Set<String> storeCodes = dataList.stream().map(ScpOrderTemplateImportVO::getStoreCode)
        .filter(Objects::nonNull).collect(Collectors.toSet());
    // 提取区域编码集合
    Set<String> regionCodes = dataList.stream().map(ScpOrderTemplateImportVO::getRegionCode)
        .filter(Objects::nonNull).collect(Collectors.toSet());
    Map<String, OrgStoreDetailRpcDTO> storeDetailRpcDTOMap = new HashMap<>();
    Map<String, String> rpcDtoByRegionCodes = new HashMap<>();
    if (!storeCodes.isEmpty()) {
      // Keyed by store code so validateRow can test existence and convertToSaveVO can fill the
      // store name.
      storeDetailRpcDTOMap = rmiOrgStoreService.queryByStoreCodes(new ArrayList<>(storeCodes))
          .stream().collect(Collectors.toMap(OrgStoreDetailRpcDTO::getStoreCode, Function.identity()));
    }
    if (!regionCodes.isEmpty()) {
      rpcDtoByRegionCodes = rmiOrgRegionRpcService.findRpcDtoByRegionCodes(regionCodes);
    }

    List<ScpOrderTemplateSaveVO> scpOrderTemplateSaveVOS = new ArrayList<>();
    for (int i = 0; i < dataList.size(); i++) {
      // E.g. startRowIndex 3 makes the first row report as row 3.
      int rowIndex = startRowIndex + i;
      try {
        ScpOrderTemplateImportVO importVO = dataList.get(i);
        // 校验逻辑
        validateRow(importVO, rowIndex, storeDetailRpcDTOMap, rpcDtoByRegionCodes, errorList);
        // 转换为 SaveVO
        ScpOrderTemplateSaveVO saveVO = convertToSaveVO(importVO, obDocTypeMap, demandSetTypeMap, DATE_FORMATTER,
            TIME_FORMATTER, storeDetailRpcDTOMap);
        // 加入待保存列表
        scpOrderTemplateSaveVOS.add(saveVO);
        // 记录成功
        errorList.add("");
      } catch (Exception e) {
        // Rows rejected here are left out of the save; the message carries the exception text, so
        // a date parse failure shows the generic format message.
        errorList.add("第" + rowIndex + "行导入失败：" + e.getMessage());
      }
    }
    // 统一保存
    if (CollectionUtils.isNotEmpty(scpOrderTemplateSaveVOS)) {
      // All accepted rows go through addOrUpdate together, so the duplicate and date-conflict
      // checks span the whole sheet.
      addOrUpdate(scpOrderTemplateSaveVOS);
    }
    return errorList;
  }

  /**
   * Checks every row's code against its display name before any row is converted: a non-blank
   * region code needs a non-null region name equal to the name the region lookup returns, and
   * store codes are checked the same way. Unlike executeImport, both lookups are called even when
   * no codes are present.
   */
  private void checkImportData(List<ScpOrderTemplateImportVO> dataList, int startRowIndex) {
    // 提取区域编码集合
    Set<String> regionCodes = dataList.stream().map(ScpOrderTemplateImportVO::getRegionCode)
        .filter(StringUtils::isNotBlank).collect(Collectors.toSet());
    List<String> storeCodes = dataList.stream().map(e -> e.getStoreCode())
        .filter(StringUtils::isNotBlank).collect(Collectors.toList());
    Map<String, String> regionMap = rmiOrgRegionRpcService.findRpcDtoByRegionCodes(regionCodes);
    List<OrgStoreDetailRpcDTO> orgStoreDTOS = rmiOrgStoreRpcService.queryByStoreCodes(storeCodes);
    Map<String, String> storeMap = orgStoreDTOS.stream().collect(Collectors.toMap(
        OrgStoreDetailRpcDTO::getStoreCode, OrgStoreDetailRpcDTO::getStoreName));
    for (int i = 0; i < dataList.size(); i++) {
      ScpOrderTemplateImportVO vo = dataList.get(i);
      int rowNum = startRowIndex + i;
      if (StringUtils.isNotBlank(vo.getRegionCode())) {
        if (vo.getRegion() == null) {
          throw new BusinessException("第 " + rowNum + " 行：需求区域编码 " + vo.getRegionCode() + " 对应需求区域名称为空，请检查！");
        }
        if (!regionMap.containsKey(vo.getRegionCode())) {
          throw new BusinessException("第 " + rowNum + " 行：需求区域编码 " + vo.getRegionCode() + " 不存在，请检查！");
        }
        // The comparison is an exact String.equals, so any difference in spelling, spacing or case
        // fails the row and the import.
        if (!regionMap.get(vo.getRegionCode()).equals(vo.getRegion())) {
          throw new BusinessException("第 " + rowNum + " 行：需求区域编码 " + vo.getRegionCode() + " 与需求区域名称 " + vo.getRegion() + "不匹配，请检查！");
        }
      }
      if (StringUtils.isNotBlank(vo.getStoreCode())) {
        if (vo.getStoreName() == null) {
          throw new BusinessException("第 " + rowNum + " 行：需求门店编码 " + vo.getStoreCode() + " 对应需求门店名称为空，请检查！");
        }
        if (!storeMap.containsKey(vo.getStoreCode())) {
          throw new BusinessException("第 " + rowNum + " 行：需求门店编码 " + vo.getStoreCode() + " 不存在，请检查！");
        }
        if (!storeMap.get(vo.getStoreCode()).equals(vo.getStoreName())) {
          throw new BusinessException("第 " + rowNum + " 行：需求门店编码 " + vo.getStoreCode() + " 与需求门店名称 " + vo.getStoreName() + " 不匹配，请检查！");
        }
      }
    }
  }

  // 行数据校验
  private void validateRow(ScpOrderTemplateImportVO importVO, int rowIndex,
                           Map<String, OrgStoreDetailRpcDTO> storeDetailRpcDTOMap,
                           Map<String, String> rpcDtoByRegionCodes,
                           List<String> errorList) {
    // Each row needs exactly one of store code or region code, and that code must be in the lookup
    // maps built in executeImport. Errors are RuntimeException so the caller's catch turns them
    // into the row's message.
    boolean hasStoreCode = StringUtils.isNotBlank(importVO.getStoreCode());
    boolean hasRegionCode = StringUtils.isNotBlank(importVO.getRegionCode());

    if (!hasStoreCode && !hasRegionCode) {
      throw new RuntimeException("门店代码,区域不能同时为空");
    }
    if (hasStoreCode && hasRegionCode) {
      throw new RuntimeException("门店代码,区域不能同时填写");
    }

    // 校验门店或区域
    if (hasStoreCode && !storeDetailRpcDTOMap.containsKey(importVO.getStoreCode())) {
      throw new RuntimeException("门店编码:" + importVO.getStoreCode() + "不存在");
    }
    if (hasRegionCode && !rpcDtoByRegionCodes.containsKey(importVO.getRegionCode())) {
      throw new RuntimeException("区域编码:" + importVO.getRegionCode() + "不存在");
    }
  }

  // DTO 转换
  private ScpOrderTemplateSaveVO convertToSaveVO(ScpOrderTemplateImportVO importVO,
                                                 Map<String, String> obDocTypeMap,
                                                 Map<String, String> demandSetTypeMap,
                                                 DateTimeFormatter dateFormatter,
                                                 DateTimeFormatter timeFormatter,
                                                 Map<String, OrgStoreDetailRpcDTO> storeDetailRpcDTOMap) {
    ScpOrderTemplateSaveVO saveVO = new ScpOrderTemplateSaveVO();
    BeanUtils.copyProperties(importVO, saveVO);
    // Document type and type names missing from the inverted dictionaries map to null instead of
    // failing here.
    saveVO.setDocType(obDocTypeMap.get(importVO.getDocTypeName()));
    saveVO.setType(demandSetTypeMap.get(importVO.getType()));
    try {
      // Dates must be yyyy-MM-dd and the deadline HH:mm:ss; any parse failure, including a missing
      // value, becomes one RuntimeException for the row.
      saveVO.setStartDate(LocalDate.parse(importVO.getStartDate(), dateFormatter));
      saveVO.setEndDate(LocalDate.parse(importVO.getEndDate(), dateFormatter));
      saveVO.setDeadlineTime(LocalTime.parse(importVO.getDeadlineTime(), timeFormatter));
    } catch (Exception e) {
      throw new RuntimeException("日期时间格式错误，请检查输入数据", e);
    }
    // Region rows have no store entry in the map, so their store name is set to null.
    saveVO.setStoreName(
        Optional.ofNullable(storeDetailRpcDTOMap.get(importVO.getStoreCode()))
            .map(OrgStoreDetailRpcDTO::getStoreName)
            .orElse(null));
    return saveVO;
  }

}
