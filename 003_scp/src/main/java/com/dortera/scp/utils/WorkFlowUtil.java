/*
 * Decides whether a workflow is switched on by reading a system setting by key through
 * SystemDubboService. The two checks differ only in how a missing setting is treated.
 */
package com.dortera.scp.utils;

import cn.hutool.core.util.ObjectUtil;

import com.elitescloud.cloudt.system.vo.SysSettingVO;
import com.dortera.scp.application.out.service.SystemDubboService;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class WorkFlowUtil {
    private static final Logger log = LoggerFactory.getLogger(WorkFlowUtil.class);
    private final SystemDubboService systemDubboService;



    /**
     * A missing setting counts as enabled. An existing one is enabled only when its value is
     * exactly "1", so "0", "true" or a null value give false.
     */
    public Boolean checkIsEnableWorkFlow(String workFlowKey) {
        SysSettingVO sysSettingVO = systemDubboService.findSysSetting(workFlowKey);
        return ObjectUtil.isNull(sysSettingVO) || "1".equals(sysSettingVO.getSettingVal());
    }


    /**
     * This is the stricter variant: a missing setting counts as disabled, and the result is true
     * only when the setting exists and its value is "1".
     */
    public Boolean checkEnableWorkFlow(String workFlowKey) {
        SysSettingVO sysSettingVO = systemDubboService.findSysSetting(workFlowKey);
        return ObjectUtil.isNotNull(sysSettingVO) && "1".equals(sysSettingVO.getSettingVal());
    }


}
