package com.dortera.scp.application.service.app;

import com.dortera.scp.application.facade.vo.resp.app.AppFeatureSwitchRespVO;

import java.util.List;

/**
 * 移动端-功能开关 Service
 */
public interface AppFeatureSwitchService {

    /**
     * 查询单个功能开关
     *
     * @param featureCode 功能编码
     * @return 开关状态
     */
    AppFeatureSwitchRespVO checkFeature(String featureCode);

    /**
     * 批量查询功能开关
     *
     * @param featureCodes 功能编码
     * @return 每个功能编码一条开关状态，顺序同入参
     */
    List<AppFeatureSwitchRespVO> batchCheck(List<String> featureCodes);
}
