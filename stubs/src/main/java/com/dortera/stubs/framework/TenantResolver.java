// Part of the framework stand-ins (stubs/): tenancy stand-in. One tenant (the first of the seed "tenants");
// a tenant set on the thread (TenantContextHolder) or named by the X-Tenant-Id header wins over it.
package com.dortera.stubs.framework;

import com.elitescloud.cloudt.system.dto.SysTenantDTO;

import javax.servlet.http.HttpServletRequest;
import java.util.List;
import java.util.Objects;

public final class TenantResolver {

    private static final ThreadLocal<SysTenantDTO> CURRENT = new ThreadLocal<>();

    private TenantResolver() {
    }

    public static SysTenantDTO defaultTenant() {
        List<SysTenantDTO> tenants = FrameworkData.tenants();
        return tenants.isEmpty() ? null : tenants.get(0);
    }

    public static SysTenantDTO byCode(String code) {
        return FrameworkData.tenants().stream().filter(t -> Objects.equals(t.getTenantCode(), code)).findFirst().orElse(null);
    }

    public static SysTenantDTO byId(Long id) {
        return FrameworkData.tenants().stream().filter(t -> Objects.equals(t.getId(), id)).findFirst().orElse(null);
    }

    public static void set(SysTenantDTO tenant) {
        if (tenant == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(tenant);
        }
    }

    public static SysTenantDTO getSet() {
        return CURRENT.get();
    }

    public static void clear() {
        CURRENT.remove();
    }

    /**
     * The tenant the current work runs for.
     */
    public static SysTenantDTO current() {
        SysTenantDTO tenant = CURRENT.get();
        if (tenant != null) {
            return tenant;
        }
        HttpServletRequest request = CurrentUserResolver.currentRequest();
        if (request != null) {
            Long id = CurrentUserResolver.parseLong(request.getHeader(CurrentUserResolver.HEADER_TENANT_ID));
            if (id != null) {
                SysTenantDTO byId = byId(id);
                if (byId != null) {
                    return byId;
                }
            }
        }
        return defaultTenant();
    }
}
