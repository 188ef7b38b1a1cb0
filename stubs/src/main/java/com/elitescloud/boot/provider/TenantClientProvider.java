// Stand-in for the in-house framework's TenantClientProvider (com.elitescloud.boot): the session tenant as a bean.
package com.elitescloud.boot.provider;

import com.dortera.stubs.framework.FrameworkData;
import com.dortera.stubs.framework.TenantResolver;
import com.elitescloud.cloudt.system.dto.SysTenantDTO;

public class TenantClientProvider {

    public SysTenantDTO getSessionTenant() {
        return TenantResolver.current();
    }

    /**
     * Tenancy is on when a tenant is configured.
     */
    public Boolean enabledTenant() {
        return !FrameworkData.tenants().isEmpty();
    }
}
