/*
 * Manages feature switch records. Paging and batch status or delete updates go through the custom
 * repository proc, while single lookups and saves use the plain repository. save creates a record
 * when there is no id and overwrites one otherwise, after checking that the status is ENABLE or
 * DISABLE and that no other record holds the same feature code. The three write methods are
 * transactional and roll back on any Exception.
 */
package com.dortera.scp.application.service.feature;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.feature.ScpFeatureSwitchPageParamVO;
import com.dortera.scp.application.facade.vo.param.feature.ScpFeatureSwitchStatusParamVO;
import com.dortera.scp.application.facade.vo.resp.feature.ScpFeatureSwitchPageRespVO;
import com.dortera.scp.application.facade.vo.resp.feature.ScpFeatureSwitchRespVO;
import com.dortera.scp.application.facade.vo.save.feature.ScpFeatureSwitchSaveVO;
import com.dortera.scp.domain.entity.featureswitch.ScpFeatureSwitchDO;
import com.dortera.scp.infr.repo.featureswitch.ScpFeatureSwitchRepo;
import com.dortera.scp.infr.repo.featureswitch.ScpFeatureSwitchRepoProc;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 功能开关配置 Service 实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpFeatureSwitchServiceImpl implements ScpFeatureSwitchService {

    /**
     * 开关状态：开
     */
    public static final String ENABLE = "ENABLE";
    /**
     * 开关状态：关
     */
    public static final String DISABLE = "DISABLE";

    /**
     * This set is the only list of statuses that checkSwitchStatus accepts.
     */
    private static final Set<String> SWITCH_STATUSES = Set.of(ENABLE, DISABLE);

    private final ScpFeatureSwitchRepo scpFeatureSwitchRepo;
    private final ScpFeatureSwitchRepoProc scpFeatureSwitchRepoProc;

    @Override
    public PagingVO<ScpFeatureSwitchPageRespVO> page(ScpFeatureSwitchPageParamVO paramVO) {
        // The query result is returned without any change or mapping.
        return scpFeatureSwitchRepoProc.page(paramVO);
    }

    @Override
    public Optional<ScpFeatureSwitchRespVO> findById(Long id) {
        // A null id returns empty without calling the repository.
        if (id == null) {
            return Optional.empty();
        }
        return scpFeatureSwitchRepo.findById(id).map(this::toRespVO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(ScpFeatureSwitchSaveVO saveVO) {
        // The status is checked before any database read, so a bad status fails fast.
        checkSwitchStatus(saveVO.getSwitchStatus());
        // 功能编码唯一：同一编码只能有一条配置
        Optional<ScpFeatureSwitchDO> sameCode = scpFeatureSwitchRepo.findFirstByFeatureCode(saveVO.getFeatureCode());
        // A match with the same id is the record being edited and is allowed. For example, editing
        // id 5 with a code already held by id 7 fails, and creating a record (id null) with an
        // existing code also fails.
        if (sameCode.isPresent() && !Objects.equals(sameCode.get().getId(), saveVO.getId())) {
            throw new BusinessException(ApiCode.FAIL, "功能编码已存在：" + saveVO.getFeatureCode());
        }
        ScpFeatureSwitchDO switchDO;
        // A missing id means a new entity. A given id must already exist, otherwise the save fails
        // with NOT_FOUND instead of creating a new row.
        if (saveVO.getId() == null) {
            switchDO = new ScpFeatureSwitchDO();
        } else {
            switchDO = scpFeatureSwitchRepo.findById(saveVO.getId())
                    .orElseThrow(() -> new BusinessException(ApiCode.NOT_FOUND, "功能开关不存在：" + saveVO.getId()));
        }
        // All five editable fields are overwritten, so a null in the request clears the stored
        // value.
        switchDO.setFeatureCode(saveVO.getFeatureCode());
        switchDO.setFeatureName(saveVO.getFeatureName());
        switchDO.setSwitchStatus(saveVO.getSwitchStatus());
        switchDO.setPromptMessage(saveVO.getPromptMessage());
        switchDO.setRemark(saveVO.getRemark());
        // Returns the id from the saved entity, which for a new record is the id assigned on save.
        return scpFeatureSwitchRepo.save(switchDO).getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void changeStatus(ScpFeatureSwitchStatusParamVO paramVO) {
        // An empty id list is rejected before the status is checked.
        if (CollectionUtils.isEmpty(paramVO.getIds())) {
            throw new BusinessException(ApiCode.FAIL, "请选择要修改的功能开关");
        }
        checkSwitchStatus(paramVO.getSwitchStatus());
        // The returned count is only logged, so ids that match no row do not cause an error.
        long count = scpFeatureSwitchRepoProc.updateSwitchStatus(paramVO.getIds(), paramVO.getSwitchStatus());
        log.info("[SCP-FEATURE-SWITCH] changeStatus {} rows to {}", count, paramVO.getSwitchStatus());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            throw new BusinessException(ApiCode.FAIL, "请选择要删除的功能开关");
        }
        // Rows are soft-deleted through the repo proc, and the affected count is only logged.
        long count = scpFeatureSwitchRepoProc.softDelete(ids);
        log.info("[SCP-FEATURE-SWITCH] deleted {} rows", count);
    }

    /**
     * 开关状态只能是 ENABLE 或 DISABLE
     */
    private void checkSwitchStatus(String switchStatus) {
        // Used by both save and changeStatus. The check is case-sensitive, so "enable" is
        // rejected.
        if (!SWITCH_STATUSES.contains(switchStatus)) {
            throw new BusinessException(ApiCode.FAIL, "开关状态只能是ENABLE或DISABLE：" + switchStatus);
        }
    }

    private ScpFeatureSwitchRespVO toRespVO(ScpFeatureSwitchDO switchDO) {
        ScpFeatureSwitchRespVO respVO = new ScpFeatureSwitchRespVO();
        respVO.setId(switchDO.getId());
        respVO.setFeatureCode(switchDO.getFeatureCode());
        respVO.setFeatureName(switchDO.getFeatureName());
        respVO.setSwitchStatus(switchDO.getSwitchStatus());
        respVO.setPromptMessage(switchDO.getPromptMessage());
        respVO.setRemark(switchDO.getRemark());
        // Audit fields come from the entity, so the response shows who created and last changed
        // the record and when.
        respVO.setCreator(switchDO.getCreator());
        respVO.setCreateTime(switchDO.getCreateTime());
        respVO.setUpdater(switchDO.getUpdater());
        respVO.setModifyTime(switchDO.getModifyTime());
        return respVO;
    }
}
