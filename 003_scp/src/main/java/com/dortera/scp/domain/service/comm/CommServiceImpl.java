/*
 * Reads one system setting by its code under a fixed tenant. getSetting checks the code, then runs
 * the lookup through the tenant isolation provider with the tenant code from LakalaProperties. A
 * missing result becomes a business error.
 */
package com.dortera.scp.domain.service.comm;

import cn.hutool.core.lang.Assert;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.boot.provider.TenantDataIsolateProvider;
import com.elitescloud.cloudt.system.service.SysSettingService;
import com.elitescloud.cloudt.system.vo.SysSettingVO;
import com.dortera.scp.lakalapay.config.LakalaProperties;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

/**
 * 通用 service
 *
 */
@Slf4j
@Service
public class CommServiceImpl implements CommService {

    private final SysSettingService settingService;

    private final TenantDataIsolateProvider tenantDataIsolateProvider;

    private final LakalaProperties lakalaProperties;

    public CommServiceImpl(SysSettingService settingService, TenantDataIsolateProvider tenantDataIsolateProvider, LakalaProperties lakalaProperties) {
        this.settingService = settingService;
        this.tenantDataIsolateProvider = tenantDataIsolateProvider;
        this.lakalaProperties = lakalaProperties;
    }

    /**
     * 获取基础配置
     */
    @Override
    public SysSettingVO getSetting(String code) {
        // Hutool's Assert rejects a null or empty code with IllegalArgumentException before any
        // lookup runs.
        Assert.notEmpty(code, "编码不能为空");
        // The tenant comes from configuration rather than being passed in by the caller.
        SysSettingVO sysSettingVO = tenantDataIsolateProvider.byTenantDirectly(() -> settingService.oneByNo(code), lakalaProperties.getTenantCode());
        // Callers never receive null; a missing setting surfaces as a BusinessException instead.
        if (sysSettingVO == null) {
            throw new BusinessException("配置查询为空");
        }
        return sysSettingVO;
    }

}
