// Stand-in for the in-house framework's TenantClient (com.elitescloud.boot): tenant look-ups on the seed "tenants".
package com.elitescloud.boot.tenant.client.common;

import com.dortera.stubs.framework.TenantResolver;
import com.elitescloud.cloudt.system.dto.SysTenantDTO;

public final class TenantClient {

    private TenantClient() {
    }

    /**
     * The tenant of the current work: the one set on the thread, the request's, else the single tenant.
     */
    public static SysTenantDTO getSessionTenant() {
        return TenantResolver.current();
    }

    /**
     * The tenant with that code, or null.
     */
    public static SysTenantDTO getTenant(String tenantCode) {
        return TenantResolver.byCode(tenantCode);
    }
}
