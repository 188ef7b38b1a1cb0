/*
 * Answers feature-switch queries for the mobile app from the stored switch records. Both the
 * single and the batch query read the repository and turn each record into a response through
 * toRespVO. A code with no record gets the default from notConfigured, which reports the switch as
 * enabled with no prompt. The status constants come from ScpFeatureSwitchServiceImpl, so both
 * services agree on what counts as enabled or disabled.
 */
package com.dortera.scp.application.service.app;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.dortera.scp.application.facade.vo.resp.app.AppFeatureSwitchRespVO;
import com.dortera.scp.application.service.feature.ScpFeatureSwitchServiceImpl;
import com.dortera.scp.domain.entity.featureswitch.ScpFeatureSwitchDO;
import com.dortera.scp.infr.repo.featureswitch.ScpFeatureSwitchRepo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 移动端-功能开关 Service 实现
 * <p>
 * 未配置开关的功能视为开启（ENABLE），无关闭提示文案。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class AppFeatureSwitchServiceImpl implements AppFeatureSwitchService {

    private final ScpFeatureSwitchRepo scpFeatureSwitchRepo;

    @Override
    public AppFeatureSwitchRespVO checkFeature(String featureCode) {
        // A blank code is rejected with a business error, while the batch method silently skips
        // blank codes.
        if (StringUtils.isBlank(featureCode)) {
            throw new BusinessException(ApiCode.FAIL, "功能编码不能为空");
        }
        // Uses only the first record for the code, and falls back to the enabled default when none
        // exists.
        return scpFeatureSwitchRepo.findFirstByFeatureCode(featureCode)
                .map(this::toRespVO)
                .orElseGet(() -> notConfigured(featureCode));
    }

    @Override
    public List<AppFeatureSwitchRespVO> batchCheck(List<String> featureCodes) {
        // A null or empty request returns a new empty list rather than throwing.
        if (CollectionUtils.isEmpty(featureCodes)) {
            return new ArrayList<>();
        }
        // Blank codes are dropped and repeats removed. For [A, "", A, B] the result has two
        // entries, A then B, so the output is not one-to-one with the input when such codes are
        // present.
        List<String> codes = featureCodes.stream().filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        if (codes.isEmpty()) {
            return new ArrayList<>();
        }
        // One repository query fetches all the codes. If several records share a code, the first
        // is kept, as in checkFeature.
        Map<String, ScpFeatureSwitchDO> switchMap = scpFeatureSwitchRepo.findByFeatureCodeIn(codes).stream()
                .collect(Collectors.toMap(ScpFeatureSwitchDO::getFeatureCode, Function.identity(), (a, b) -> a));
        // Iterating over codes rather than over the query results keeps the request order and
        // fills in defaults for codes with no record.
        return codes.stream()
                .map(code -> switchMap.containsKey(code) ? toRespVO(switchMap.get(code)) : notConfigured(code))
                .collect(Collectors.toList());
    }

    private AppFeatureSwitchRespVO toRespVO(ScpFeatureSwitchDO switchDO) {
        AppFeatureSwitchRespVO respVO = new AppFeatureSwitchRespVO();
        respVO.setFeatureCode(switchDO.getFeatureCode());
        respVO.setSwitchStatus(switchDO.getSwitchStatus());
        // 提示文案只在关闭时返回
        if (Objects.equals(ScpFeatureSwitchServiceImpl.DISABLE, switchDO.getSwitchStatus())) {
            respVO.setPromptMessage(switchDO.getPromptMessage());
        }
        return respVO;
    }

    /**
     * Default for a code with no record: status ENABLE and no prompt message.
     */
    private AppFeatureSwitchRespVO notConfigured(String featureCode) {
        AppFeatureSwitchRespVO respVO = new AppFeatureSwitchRespVO();
        respVO.setFeatureCode(featureCode);
        respVO.setSwitchStatus(ScpFeatureSwitchServiceImpl.ENABLE);
        return respVO;
    }
}
