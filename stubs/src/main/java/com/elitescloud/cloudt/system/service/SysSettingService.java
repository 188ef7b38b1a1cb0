// Stand-in for the in-house framework's SysSettingService (com.elitescloud.cloudt): system settings by number, on
// the seed "settings".
package com.elitescloud.cloudt.system.service;

import com.dortera.stubs.framework.FrameworkData;
import com.elitescloud.cloudt.system.vo.SysSettingVO;

import java.util.Objects;

public class SysSettingService {

    /**
     * The setting with that number, or null.
     */
    public SysSettingVO oneByNo(String settingNo) {
        return FrameworkData.settings().stream()
                .filter(s -> Objects.equals(s.getSettingNo(), settingNo))
                .findFirst()
                .orElse(null);
    }
}
