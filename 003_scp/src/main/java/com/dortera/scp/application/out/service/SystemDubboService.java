/*
 * Spring service that reads system settings by number through SysSettingCacheService. It logs each
 * lookup at debug level and returns the result unchanged.
 */
package com.dortera.scp.application.out.service;

import com.elitescloud.boot.core.yst.common.SysSettingCacheService;
import com.elitescloud.cloudt.system.vo.SysSettingVO;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 系统域服务
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class SystemDubboService {

    private final SysSettingCacheService sysSettingCacheService;

    /**
     * 查询系统设置
     *
     * @param settingNo 设置编号
     * @return 系统设置；不存在时为 null
     */
    public SysSettingVO findSysSetting(String settingNo) {
        // Delegates straight to the cache service. There is no retry or fallback here, so any
        // exception from the cache reaches the caller.
        SysSettingVO sysSettingVO = sysSettingCacheService.getSysSetting(settingNo);
        // The result is logged through its toString only when debug logging is on.
        log.debug("查询系统设置：settingNo={}, result={}", settingNo, sysSettingVO);
        return sysSettingVO;
    }
}
