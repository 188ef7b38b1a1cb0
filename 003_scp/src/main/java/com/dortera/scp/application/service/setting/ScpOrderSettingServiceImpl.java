/*
 * Manages document settings: paging, lookup by id, create and update, delete, status change and
 * filtered lists. On save, categories are joined into one comma-separated string in itemCate.
 * fillItemCates splits that string back into the itemCates list whenever a single setting or a
 * filtered list is read; paged rows are returned as the repo builds them, without the split.
 * getFirstItemCate reuses the filtered list to pick a default category for a document type.
 */
package com.dortera.scp.application.service.setting;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingBaseParamVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingPageParamVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingParamVO;
import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingStatusParamVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingPageRespVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingRespVO;
import com.dortera.scp.application.facade.vo.save.setting.ScpOrderSettingSaveVO;
import com.dortera.scp.domain.convert.setting.ScpOrderSettingConvert;
import com.dortera.scp.domain.entity.setting.ScpOrderSettingDO;
import com.dortera.scp.infr.repo.setting.ScpOrderSettingRepo;
import com.dortera.scp.infr.repo.setting.ScpOrderSettingRepoProc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 单据设置 Service 实现
 * 品类以逗号分隔存于 itemCate 一列, 读出时拆回 itemCates
 * </p>
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpOrderSettingServiceImpl implements ScpOrderSettingService {

    /**
     * The join on save and the split on read both use this separator, so changing it alters how
     * values already stored are read back.
     */
    private static final String CATE_SEPARATOR = ",";

    private final ScpOrderSettingRepo scpOrderSettingRepo;

    private final ScpOrderSettingRepoProc scpOrderSettingRepoProc;

    @Override
    public PagingVO<ScpOrderSettingPageRespVO> page(ScpOrderSettingPageParamVO pageParam) {
        // The count runs first, so an empty result skips the page query and returns total 0 with
        // an empty record list.
        long total = scpOrderSettingRepoProc.countOrderSetting(pageParam);
        if (total == 0) {
            return new PagingVO<>(0, new ArrayList<>());
        }
        return new PagingVO<>(total, scpOrderSettingRepoProc.queryOrderSetting(pageParam));
    }

    @Override
    public Optional<ScpOrderSettingRespVO> findOrderSettingById(Long id) {
        // An absent id gives an empty Optional; a found row is converted and its category string
        // is split into itemCates.
        return scpOrderSettingRepo.findById(id).map(d -> fillItemCates(ScpOrderSettingConvert.INSTANCE.doToRespVO(d)));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveOrderSetting(ScpOrderSettingSaveVO saveVO) {
        ScpOrderSettingDO settingDO;
        if (saveVO.getId() == null) {
            settingDO = ScpOrderSettingConvert.INSTANCE.saveVoToDO(saveVO);
        } else {
            // Editing requires an existing row; the converter copies the save object's fields onto
            // it.
            settingDO = scpOrderSettingRepo.findById(saveVO.getId()).orElseThrow(() -> new BusinessException("单据设置不存在"));
            ScpOrderSettingConvert.INSTANCE.copySaveParamToDo(saveVO, settingDO);
        }
        // A null itemCates leaves the stored string untouched, while an empty list stores an empty
        // string; for example ["A","B"] is stored as "A,B".
        if (saveVO.getItemCates() != null) {
            settingDO.setItemCate(String.join(CATE_SEPARATOR, saveVO.getItemCates()));
        }
        return scpOrderSettingRepo.save(settingDO).getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        if (CollUtil.isEmpty(ids)) {
            throw new BusinessException("ids不能为空");
        }
        scpOrderSettingRepoProc.deleteByIds(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void changeOrderSettingStatus(ScpOrderSettingStatusParamVO paramVO) {
        if (CollUtil.isEmpty(paramVO.getIds()) || paramVO.getStatus() == null) {
            throw new BusinessException("ids和状态不能为空");
        }
        scpOrderSettingRepoProc.enableDemandSet(paramVO.getIds(), paramVO.getStatus());
    }

    @Override
    public List<ScpOrderSettingRespVO> queryOrderSettingList(ScpOrderSettingParamVO paramVO) {
        List<ScpOrderSettingRespVO> list = scpOrderSettingRepoProc.findByParam(paramVO);
        // Each element is filled in place, so the repo's own list is returned with itemCates set.
        list.forEach(this::fillItemCates);
        return list;
    }

    /**
     * 单据类型下启用的第一条设置的第一个品类; 没有时返回 null
     */
    @Override
    public String getFirstItemCate(ScpOrderSettingBaseParamVO paramVO) {
        ScpOrderSettingParamVO param = new ScpOrderSettingParamVO();
        param.setDocType(paramVO.getDocType());
        param.setStatus(Boolean.TRUE);
        // Settings come in the order findByParam returns them; those without categories are
        // skipped, and the first category of the first remaining one is taken.
        return queryOrderSettingList(param).stream()
                .map(ScpOrderSettingRespVO::getItemCates)
                .filter(CollUtil::isNotEmpty)
                .map(cates -> cates.get(0))
                .findFirst().orElse(null);
    }

    /**
     * A blank itemCate leaves itemCates as the converter set it. Splitting "A,B" gives [A, B];
     * Java's split drops trailing empty parts, so "A," gives [A]. The parts are wrapped in an
     * ArrayList so callers can modify the list.
     */
    private ScpOrderSettingRespVO fillItemCates(ScpOrderSettingRespVO respVO) {
        if (StrUtil.isNotBlank(respVO.getItemCate())) {
            respVO.setItemCates(new ArrayList<>(Arrays.asList(respVO.getItemCate().split(CATE_SEPARATOR))));
        }
        return respVO;
    }
}
