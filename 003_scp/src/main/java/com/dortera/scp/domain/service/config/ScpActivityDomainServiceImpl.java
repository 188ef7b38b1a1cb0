/*
 * Runs activity configuration by passing reads and bulk writes to a JPA repository and a query
 * helper. Both the listing and the single lookup report an ACTIVE activity whose validTo has
 * passed as EXPIRED, but only in the returned object, so the stored status stays ACTIVE until
 * something writes it. Saving creates a row when the id is absent. Otherwise it loads the existing
 * row, copies the request onto it and saves it again, joining the doc types into one
 * comma-separated column.
 */
package com.dortera.scp.domain.service.config;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.enums.ScpActivityStatusEnum;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityPageRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivitySaveVO;
import com.dortera.scp.domain.convert.config.ScpActivityConvert;
import com.dortera.scp.domain.entity.config.ScpActivityDO;
import com.dortera.scp.infr.dto.config.ScpActivityDTO;
import com.dortera.scp.infr.repo.activity.ScpActivityRepo;
import com.dortera.scp.infr.repo.activity.ScpActivityRepoProc;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ScpActivityDomainServiceImpl implements ScpActivityDomainService {
    private static final Logger log = LoggerFactory.getLogger(ScpActivityDomainServiceImpl.class);
    private final ScpActivityRepo scpConfigActivityRepo;
    private final ScpActivityRepoProc scpConfigActivityRepoProc;

    @Override
    @SysCodeProc
    public PagingVO<ScpActivityPageRespVO> queryConfigActivityList(ScpActivityPageParamVO paramVO) {
        // Counts first; a zero count returns an empty page and skips the list query entirely.
        long count = scpConfigActivityRepoProc.countConfigActivity(paramVO);
        if(count > 0){
            List<ScpActivityPageRespVO> settings = scpConfigActivityRepoProc.queryConfigActivity(paramVO);

            // Taken once, so every row on the page is judged against the same instant.
            LocalDateTime now = LocalDateTime.now();
            for (ScpActivityPageRespVO item : settings) {
                // Example: status ACTIVE, validTo 10:00 and now 10:05 gives EXPIRED. A null
                // validTo, or any status other than ACTIVE, is left unchanged.
                if (ScpActivityStatusEnum.ACTIVE.getCode().equals(item.getActivityStatus())
                        && item.getValidTo() != null
                        && now.isAfter(item.getValidTo())) {
                    item.setActivityStatus(ScpActivityStatusEnum.EXPIRED.getCode());
                }
            }
            // The total is the count taken above, not the size of this page's list.
            return new PagingVO<>(count, settings);
        }
        return new PagingVO<>();
    }

    @Override
    @SysCodeProc
    public Optional<ScpActivityDTO> findConfigActivityById(Long id) {
        // An unknown id gives an empty Optional rather than an exception.
        return scpConfigActivityRepo.findById(id).map(activity -> {
            // 实时校验活动是否已过期
            if (ScpActivityStatusEnum.ACTIVE.getCode().equals(activity.getActivityStatus())
                    && activity.getValidTo() != null
                    && LocalDateTime.now().isAfter(activity.getValidTo())) {
                activity.setActivityStatus(ScpActivityStatusEnum.EXPIRED.getCode());
                // 仅修改返回的状态，不更新数据库
            }
            return ScpActivityConvert.INSTANCE.doToDto(activity);
        });
    }

    @Override
    public Long saveConfigActivity(ScpActivitySaveVO saveVO) {
        // No id means a new activity; the converter builds a fresh entity from the request.
        if (saveVO.getId() == null) {
            ScpActivityDO settingDO = ScpActivityConvert.INSTANCE.saveVoToDO(saveVO);
            if (CollUtil.isNotEmpty(saveVO.getDocTypes())) {
                // Doc types are stored as one string, so ["A","B"] becomes "A,B". An empty or null
                // list leaves docType as the converter set it.
                settingDO.setDocType(StrUtil.join(",", saveVO.getDocTypes()));
            }
            return scpConfigActivityRepo.save(settingDO).getId();
        }

        Optional<ScpActivityDO> option = scpConfigActivityRepo.findById(saveVO.getId());
        // Updating an id that does not exist fails with a BusinessException instead of inserting a
        // new row.
        if (option.isEmpty()) {
            throw new BusinessException("配置活动ID：" + saveVO.getId() + "不存在");
        }

        ScpActivityDO settingDO = option.get();
        ScpActivityConvert.INSTANCE.copySaveParamToDo(saveVO,settingDO);
        // On update, an empty or null list keeps whatever docType the copy left on the loaded
        // entity.
        if (CollUtil.isNotEmpty(saveVO.getDocTypes())) {
            settingDO.setDocType(StrUtil.join(",", saveVO.getDocTypes()));
        }
        return scpConfigActivityRepo.save(settingDO).getId();
    }

    @Override
    public void updateConfigActivityStatus(List<Long> ids, String status) {
        scpConfigActivityRepoProc.updateActivityStatus(ids, status);
    }

    @Override
    public void deleteByIds(List<Long> ids) {
        scpConfigActivityRepoProc.deleteByIds(ids);
    }

    /**
     * Spring supplies both collaborators through this constructor, and they are kept in final
     * fields.
     */
    public ScpActivityDomainServiceImpl(final ScpActivityRepo scpConfigActivityRepo, final ScpActivityRepoProc scpActivityRepoProc) {
        this.scpConfigActivityRepo = scpConfigActivityRepo;
        this.scpConfigActivityRepoProc = scpActivityRepoProc;
    }


}
