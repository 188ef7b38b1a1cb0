// Stand-in for the in-house framework's TenantDataIsolateProvider (com.elitescloud.boot): runs a body as a given
// tenant (one tenant: the body runs as is, with that tenant set on the thread meanwhile).
package com.elitescloud.boot.provider;

import com.dortera.stubs.framework.TenantResolver;
import com.elitescloud.cloudt.system.dto.SysTenantDTO;

import java.util.function.Supplier;

public class TenantDataIsolateProvider {

    public <T> T byTenantDirectly(Supplier<T> supplier, String tenantCode) {
        SysTenantDTO previous = TenantResolver.getSet();
        SysTenantDTO tenant = TenantResolver.byCode(tenantCode);
        TenantResolver.set(tenant != null ? tenant : previous);
        try {
            return supplier.get();
        } finally {
            TenantResolver.set(previous);
        }
    }
}
