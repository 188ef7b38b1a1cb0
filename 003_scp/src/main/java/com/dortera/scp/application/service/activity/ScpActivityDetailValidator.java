/*
 * Checks activity detail rows before they are stored. validateDetailUnique rejects the same store
 * and item pair appearing twice in one submission. validateNoActiveConflict asks
 * ScpActivityDetailRepoProc for rows that clash within a validity window and, through
 * buildActivityInfo, names the clashing activities. Both throw BusinessException and cap listed
 * entries at 10, adding "等" when more exist.
 */
package com.dortera.scp.application.service.activity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.application.facade.vo.save.config.ScpActivityDetailSaveVO;
import com.dortera.scp.domain.entity.config.ScpActivityDO;
import com.dortera.scp.domain.entity.config.ScpActivityDetailDO;
import com.dortera.scp.infr.repo.activity.ScpActivityDetailRepo;
import com.dortera.scp.infr.repo.activity.ScpActivityDetailRepoProc;
import com.dortera.scp.infr.repo.activity.ScpActivityRepo;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ScpActivityDetailValidator {

  private final ScpActivityRepo scpActivityRepo;
  private final ScpActivityDetailRepo scpActivityDetailRepo;
  private final ScpActivityDetailRepoProc scpActivityDetailRepoProc;

  /**
   * Null rows and rows with a blank store or item code are skipped, so they never count as
   * duplicates; pairs are keyed as store-item.
   */
  public void validateDetailUnique(List<ScpActivityDetailSaveVO> detailList) {
    if (CollUtil.isEmpty(detailList)) {
      return;
    }

    LinkedHashSet<String> duplicates = new LinkedHashSet<>();
    HashSet<String> seen = new HashSet<>();
    for (ScpActivityDetailSaveVO detail : detailList) {
      if (detail == null
          || StrUtil.isBlank(detail.getStoreCode())
          || StrUtil.isBlank(detail.getItemCode())) {
        continue;
      }
      String key = detail.getStoreCode() + "-" + detail.getItemCode();
      // add returns false on a repeat, and the LinkedHashSet keeps each pair once in first-repeat
      // order, so A-1 appearing three times is listed once.
      if (!seen.add(key)) {
        duplicates.add(key);
      }
    }

    if (!duplicates.isEmpty()) {
      List<String> dupList = new ArrayList<>(duplicates);
      int limit = 10;
      // With 12 duplicate pairs the message lists the first 10 followed by "等".
      String detail =
          dupList.size() > limit
              ? String.join(",", dupList.subList(0, limit)) + "等"
              : String.join(",", dupList);
      throw new BusinessException("明细中门店商品重复: " + detail);
    }
  }

  public void validateNoActiveConflict(
      Long activityId,
      LocalDateTime validFrom,
      LocalDateTime validTo,
      List<ScpActivityDetailSaveVO> detailList) {
    // Without both ends of the window there is nothing to compare, so the check passes.
    if (validFrom == null || validTo == null) {
      return;
    }

    List<ScpActivityDetailDO> details = new ArrayList<>();
    // Submitted rows take priority and are copied into bare DOs holding only store and item codes;
    // only an empty list falls back to the details already stored for activityId. Null rows are
    // dropped here, but blank codes are passed on.
    if (CollUtil.isNotEmpty(detailList)) {
      for (ScpActivityDetailSaveVO detail : detailList) {
        if (detail == null) {
          continue;
        }
        ScpActivityDetailDO detailDO = new ScpActivityDetailDO();
        detailDO.setStoreCode(detail.getStoreCode());
        detailDO.setItemCode(detail.getItemCode());
        details.add(detailDO);
      }
    } else if (activityId != null) {
      details.addAll(scpActivityDetailRepo.findAllByActivityId(activityId));
    }

    if (CollUtil.isEmpty(details)) {
      return;
    }

    List<ScpActivityDetailDO> conflicts =
        scpActivityDetailRepoProc.findActiveConflicts(details, validFrom, validTo, activityId);
    if (CollUtil.isNotEmpty(conflicts)) {
      LinkedHashSet<String> pairs = new LinkedHashSet<>();
      LinkedHashSet<Long> activityIds = new LinkedHashSet<>();
      for (ScpActivityDetailDO conflict : conflicts) {
        // A conflict without both codes adds neither a pair nor its activity id.
        if (conflict == null
            || StrUtil.isBlank(conflict.getStoreCode())
            || StrUtil.isBlank(conflict.getItemCode())) {
          continue;
        }
        pairs.add(conflict.getStoreCode() + "-" + conflict.getItemCode());
        if (conflict.getActivityId() != null) {
          activityIds.add(conflict.getActivityId());
        }
      }

      String activityInfo = buildActivityInfo(activityIds);

      if (!pairs.isEmpty()) {
        List<String> pairList = new ArrayList<>(pairs);
        int limit = 10;
        String detail =
            pairList.size() > limit
                ? String.join(",", pairList.subList(0, limit)) + "等"
                : String.join(",", pairList);
        throw new BusinessException("门店商品在其他生效活动的有效期内重复: " + detail + activityInfo);
      }
      // Reached only when every conflict lacked a code; activityIds is then empty too, so
      // activityInfo is empty and the message names nothing.
      throw new BusinessException("门店商品在其他生效活动的有效期内重复" + activityInfo);
    }
  }

  /**
   * Returns an empty string whenever nothing can be named, so the caller's message simply ends
   * without activity info.
   */
  private String buildActivityInfo(LinkedHashSet<Long> activityIds) {
    if (CollUtil.isEmpty(activityIds)) {
      return "";
    }

    List<ScpActivityDO> activities = scpActivityRepo.findAllById(new ArrayList<>(activityIds));
    if (CollUtil.isEmpty(activities)) {
      return "";
    }

    // Keyed by id so the output follows activityIds order, which is the order conflicts were
    // returned in, not the repository's order.
    Map<Long, ScpActivityDO> activityMap = new HashMap<>();
    for (ScpActivityDO activity : activities) {
      if (activity != null && activity.getId() != null) {
        activityMap.put(activity.getId(), activity);
      }
    }

    List<String> activityInfos = new ArrayList<>();
    for (Long id : activityIds) {
      ScpActivityDO activity = activityMap.get(id);
      if (activity == null) {
        continue;
      }
      String name = activity.getActivityName();
      String code = activity.getActivityCode();
      if (StrUtil.isBlank(name) && StrUtil.isBlank(code)) {
        continue;
      }
      // Shows whichever of name and code is present, or name（code） when both are.
      if (StrUtil.isBlank(name)) {
        activityInfos.add(code);
      } else if (StrUtil.isBlank(code)) {
        activityInfos.add(name);
      } else {
        activityInfos.add(name + "（" + code + "）");
      }
    }

    if (activityInfos.isEmpty()) {
      return "";
    }

    int limit = 10;
    String detail =
        activityInfos.size() > limit
            ? String.join(",", activityInfos.subList(0, limit)) + "等"
            : String.join(",", activityInfos);

    // Starts with a full-width comma so it joins directly onto the caller's message.
    return "，其他生效活动：" + detail;
  }
}
