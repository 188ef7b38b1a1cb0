/*
 * Looks up one system setting by its number through the cached settings service and logs both the
 * lookup and its result.
 */
package com.dortera.scp.rmi;

import cn.hutool.json.JSONUtil;

import com.elitescloud.boot.core.yst.common.SysSettingCacheService;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.system.vo.SysSettingVO;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@RequiredArgsConstructor
@Slf4j
@Component
public class RmiSysSettingService {


    private final SysSettingCacheService sysSettingCacheService;

    /**
     * 查询系统设置表数据
     *
     * @param no 设置编号
     */
    public SysSettingVO findSysSettingByNo(String no) {
        log.info("查询系统设置表数据：param= " + no);
        try {
            SysSettingVO sysSettingVO = sysSettingCacheService.getSysSetting(no);
            log.info("查询系统设置表数据：result= " + JSONUtil.toJsonStr(sysSettingVO));
            // Whatever the cache service returns is passed back unchanged, including null.
            return sysSettingVO;
        } catch (Exception e) {
            log.error("查询系统设置表数据:{}", e);
            // Any exception becomes a BusinessException with ApiCode.FAIL, and the exception's
            // toString is appended to the message.
            throw new BusinessException(ApiCode.FAIL, "查询系统设置表数据接口异常:" + e);
        }
    }
}
