package com.dortera.scp.application.service.feature;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.feature.ScpFeatureSwitchPageParamVO;
import com.dortera.scp.application.facade.vo.param.feature.ScpFeatureSwitchStatusParamVO;
import com.dortera.scp.application.facade.vo.resp.feature.ScpFeatureSwitchPageRespVO;
import com.dortera.scp.application.facade.vo.resp.feature.ScpFeatureSwitchRespVO;
import com.dortera.scp.application.facade.vo.save.feature.ScpFeatureSwitchSaveVO;

import java.util.List;
import java.util.Optional;

/**
 * 功能开关配置 Service
 */
public interface ScpFeatureSwitchService {

    /**
     * 分页查询
     *
     * @param paramVO 查询条件
     * @return 分页结果
     */
    PagingVO<ScpFeatureSwitchPageRespVO> page(ScpFeatureSwitchPageParamVO paramVO);

    /**
     * 详情
     *
     * @param id 记录ID
     * @return 功能开关，不存在时为空
     */
    Optional<ScpFeatureSwitchRespVO> findById(Long id);

    /**
     * 保存（无ID新增，有ID修改）
     *
     * @param saveVO 保存参数
     * @return 记录ID
     */
    Long save(ScpFeatureSwitchSaveVO saveVO);

    /**
     * 启用/禁用
     *
     * @param paramVO 状态修改参数
     */
    void changeStatus(ScpFeatureSwitchStatusParamVO paramVO);

    /**
     * 删除
     *
     * @param ids 记录ID
     */
    void deleteByIds(List<Long> ids);
}
