// Stand-in for the in-house framework's SysSettingCacheService (com.elitescloud.boot): system settings by number,
// read through SysSettingService (the seed "settings").
package com.elitescloud.boot.core.yst.common;

import com.elitescloud.cloudt.system.service.SysSettingService;
import com.elitescloud.cloudt.system.vo.SysSettingVO;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class SysSettingCacheService {

    private final SysSettingService sysSettingService;

    public SysSettingVO getSysSetting(String settingNo) {
        return sysSettingService.oneByNo(settingNo);
    }
}
