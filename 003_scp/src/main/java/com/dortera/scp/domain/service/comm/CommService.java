package com.dortera.scp.domain.service.comm;

import com.elitescloud.cloudt.system.vo.SysSettingVO;

/**
 * 通用 service
 *
 */
public interface CommService {

    /**
     * 获取基础配置
     */
    SysSettingVO getSetting(String code);

}
