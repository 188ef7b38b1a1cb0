/*
 * Manages order settings: paging, create-or-update saving, enabling, deleting and lookups of
 * enabled settings by document type and push type. The private enabledByDocType helper builds an
 * enabled-only parameter query and backs three lookups: item categories, the first matching
 * setting and the lock flag. Write methods run in transactions that roll back on any Exception.
 * The methods with Cache in their names query the repository procedure on every call; no caching
 * happens in this class.
 */
package com.dortera.scp.domain.service.setting;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingPageParamVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingParamVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingPageRespVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingRespVO;
import com.dortera.scp.application.facade.vo.save.setting.ScpOrderSettingSaveVO;
import com.dortera.scp.domain.convert.setting.ScpOrderSettingConvert;
import com.dortera.scp.domain.entity.setting.ScpOrderSettingDO;
import com.dortera.scp.infr.dto.setting.ScpOrderSettingDTO;
import com.dortera.scp.infr.repo.setting.ScpOrderSettingRepo;
import com.dortera.scp.infr.repo.setting.ScpOrderSettingRepoProc;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单配置领域服务实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpOrderSettingDomainServiceImpl implements ScpOrderSettingDomainService {

    private final ScpOrderSettingRepo scpOrderSettingRepo;
    private final ScpOrderSettingRepoProc scpOrderSettingRepoProc;

    @Override
    public PagingVO<ScpOrderSettingPageRespVO> queryOrderSettingList(ScpOrderSettingPageParamVO pageParam) {
        // Counts first and returns an empty page when the total is 0, so the page query runs only
        // when rows exist.
        long total = scpOrderSettingRepoProc.countOrderSetting(pageParam);
        if (total == 0) {
            return PagingVO.empty();
        }
        return new PagingVO<>(total, scpOrderSettingRepoProc.queryOrderSetting(pageParam));
    }

    @Override
    public Optional<ScpOrderSettingDTO> findOrderSettingById(Long id) {
        return scpOrderSettingRepo.findById(id).map(ScpOrderSettingConvert.INSTANCE::doToDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveOrderSetting(ScpOrderSettingSaveVO saveVO) {
        // A null id creates a new entity from the save VO and returns the id it receives on save.
        if (saveVO.getId() == null) {
            return scpOrderSettingRepo.save(ScpOrderSettingConvert.INSTANCE.saveVoToDO(saveVO)).getId();
        }
        // An id with no matching row throws BusinessException and rolls back instead of inserting
        // a new setting.
        ScpOrderSettingDO settingDO = scpOrderSettingRepo.findById(saveVO.getId())
                .orElseThrow(() -> new BusinessException("订单配置ID：" + saveVO.getId() + "不存在"));
        ScpOrderSettingConvert.INSTANCE.copySaveParamToDo(saveVO, settingDO);
        return scpOrderSettingRepo.save(settingDO).getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void enableOrderSetting(List<Long> ids, Boolean enableFlag) {
        // Loads the settings, sets each one's status to enableFlag and saves them together; ids
        // without a row are skipped because findAllById returns only the rows it finds.
        List<ScpOrderSettingDO> settings = scpOrderSettingRepo.findAllById(ids);
        settings.forEach(s -> s.setStatus(enableFlag));
        scpOrderSettingRepo.saveAll(settings);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        scpOrderSettingRepoProc.deleteByIds(ids);
    }

    @Override
    public List<ScpOrderSettingRespVO> findByParam(ScpOrderSettingParamVO param) {
        return scpOrderSettingRepoProc.findByParam(param);
    }

    @Override
    public List<String> findItemCatesByDocType(String docType, String pushType) {
        // Takes each enabled setting's item category, drops null or blank ones and removes
        // duplicates in first-seen order; for example categories A, blank, A, B give [A, B].
        return enabledByDocType(docType, pushType).stream().map(ScpOrderSettingRespVO::getItemCate)
                .filter(StrUtil::isNotBlank).distinct().collect(Collectors.toList());
    }

    @Override
    public ScpOrderSettingRespVO findCacheByDocType(String docType, String pushType) {
        List<ScpOrderSettingRespVO> settings = enabledByDocType(docType, pushType);
        // Returns the first enabled setting in the order the repository returns them, or null when
        // none match.
        return CollUtil.isEmpty(settings) ? null : settings.get(0);
    }

    @Override
    public List<ScpOrderSettingRespVO> findEnabledSetting() {
        return scpOrderSettingRepoProc.findEnabledSetting();
    }

    @Override
    public Boolean findCacheLockFlagByBusinessType(String businessType, String pushType) {
        // A blank business type answers false without querying.
        if (StrUtil.isBlank(businessType)) {
            return Boolean.FALSE;
        }
        // True when at least one enabled setting matches the business type, passed as the document
        // type, and the push type.
        return !enabledByDocType(businessType, pushType).isEmpty();
    }

    /**
     * 订单类型和推送类型下启用的订单配置
     */
    private List<ScpOrderSettingRespVO> enabledByDocType(String docType, String pushType) {
        // Fresh parameter object with status fixed to TRUE so only enabled settings are returned;
        // null entries in the result are filtered out before use.
        ScpOrderSettingParamVO paramVO = new ScpOrderSettingParamVO();
        paramVO.setDocType(docType);
        paramVO.setType(pushType);
        paramVO.setStatus(Boolean.TRUE);
        return scpOrderSettingRepoProc.findByParam(paramVO).stream().filter(Objects::nonNull).collect(Collectors.toList());
    }
}
