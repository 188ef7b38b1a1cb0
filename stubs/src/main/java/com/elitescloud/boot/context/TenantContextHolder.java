// Stand-in for the in-house framework's TenantContextHolder (com.elitescloud.boot): the tenant set for the
// current thread (one tenant; see com.dortera.stubs.framework.TenantResolver).
package com.elitescloud.boot.context;

import com.dortera.stubs.framework.TenantResolver;
import com.elitescloud.cloudt.system.dto.SysTenantDTO;

public final class TenantContextHolder {

    private TenantContextHolder() {
    }

    public static void setCurrentTenant(SysTenantDTO tenant) {
        TenantResolver.set(tenant);
    }

    public static void clearCurrentTenant() {
        TenantResolver.clear();
    }
}
