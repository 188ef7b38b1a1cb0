// Part of the framework stand-ins (stubs/): sign-in stand-in. The current user comes from the headers a gateway
// would set (X-User-Id, X-User-Name, X-Tenant-Id), completed from the seed "users"; outside a request (jobs,
// queue listeners) it is the system user.
package com.dortera.stubs.framework;

import com.elitescloud.cloudt.security.entity.GeneralUserDetails;
import com.elitescloud.cloudt.system.dto.SysTenantDTO;
import com.elitescloud.cloudt.system.vo.SysUserDTO;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import javax.servlet.http.HttpServletRequest;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;

public final class CurrentUserResolver {

    public static final String HEADER_USER_ID = "X-User-Id";
    public static final String HEADER_USER_NAME = "X-User-Name";
    public static final String HEADER_TENANT_ID = "X-Tenant-Id";
    public static final String SYSTEM_USERNAME = "system";

    private CurrentUserResolver() {
    }

    /**
     * The request being served on this thread, or null (job, listener, plain thread).
     */
    public static HttpServletRequest currentRequest() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (attributes instanceof ServletRequestAttributes) {
            return ((ServletRequestAttributes) attributes).getRequest();
        }
        return null;
    }

    /**
     * The signed-in user: from the request headers inside a request (null when the request carries none),
     * the system user outside one.
     */
    public static GeneralUserDetails currentUser() {
        HttpServletRequest request = currentRequest();
        if (request == null) {
            return toDetails(systemUser());
        }
        String idHeader = request.getHeader(HEADER_USER_ID);
        String nameHeader = decode(request.getHeader(HEADER_USER_NAME));
        if (!StringUtils.hasText(idHeader) && !StringUtils.hasText(nameHeader)) {
            return null;
        }
        Long userId = null;
        if (StringUtils.hasText(idHeader)) {
            try {
                userId = Long.valueOf(idHeader.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        Long idFilter = userId;
        FrameworkData.UserRow row = FrameworkData.users().stream()
                .filter(u -> idFilter != null ? Objects.equals(u.getId(), idFilter) : Objects.equals(u.getUsername(), nameHeader))
                .findFirst()
                .orElse(null);
        if (row == null) {
            // a user the gateway knows but the seed does not: what the headers say
            row = new FrameworkData.UserRow();
            row.setId(userId);
            row.setUsername(nameHeader);
            row.setEnabled(true);
        }
        Long tenantId = parseLong(request.getHeader(HEADER_TENANT_ID));
        if (tenantId != null) {
            FrameworkData.UserRow copy = copy(row);
            copy.setTenantId(tenantId);
            row = copy;
        } else if (row.getTenantId() == null) {
            FrameworkData.UserRow copy = copy(row);
            copy.setTenantId(Optional.ofNullable(TenantResolver.defaultTenant()).map(SysTenantDTO::getId).orElse(null));
            row = copy;
        }
        return toDetails(row);
    }

    /**
     * The user that jobs and listeners run as: the seed user named "system", else a built-in one.
     */
    public static FrameworkData.UserRow systemUser() {
        return FrameworkData.users().stream()
                .filter(u -> SYSTEM_USERNAME.equals(u.getUsername()))
                .findFirst()
                .orElseGet(() -> {
                    FrameworkData.UserRow row = new FrameworkData.UserRow();
                    row.setId(0L);
                    row.setUsername(SYSTEM_USERNAME);
                    row.setFirstName("系统");
                    row.setEnabled(true);
                    row.setTenantId(Optional.ofNullable(TenantResolver.defaultTenant()).map(SysTenantDTO::getId).orElse(null));
                    return row;
                });
    }

    public static SysUserDTO toUser(FrameworkData.UserRow row) {
        SysUserDTO user = new SysUserDTO();
        user.setId(row.getId());
        user.setUsername(row.getUsername());
        user.setFirstName(row.getFirstName());
        user.setLastName(row.getLastName());
        user.setMobile(row.getMobile());
        user.setEmail(row.getEmail());
        user.setPassword(row.getPassword());
        user.setRemark(row.getRemark());
        user.setSourceType(row.getSourceType());
        user.setTenantId(row.getTenantId());
        user.setEmployeeId(row.getEmployeeId());
        user.setEnabled(row.getEnabled());
        return user;
    }

    private static GeneralUserDetails toDetails(FrameworkData.UserRow row) {
        GeneralUserDetails details = new GeneralUserDetails();
        details.setUser(toUser(row));
        details.setRoleCodes(row.getRoleCodes() == null ? new HashSet<>() : new HashSet<>(row.getRoleCodes()));
        details.setSelfBuIds(row.getSelfBuIds() == null ? new ArrayList<>() : new ArrayList<>(row.getSelfBuIds()));
        details.setGrantedBuIds(row.getGrantedBuIds() == null ? new ArrayList<>() : new ArrayList<>(row.getGrantedBuIds()));
        return details;
    }

    private static FrameworkData.UserRow copy(FrameworkData.UserRow row) {
        FrameworkData.UserRow copy = new FrameworkData.UserRow();
        org.springframework.beans.BeanUtils.copyProperties(row, copy);
        return copy;
    }

    private static String decode(String value) {
        return value == null ? null : URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    static Long parseLong(String value) {
        if (!StringUtils.hasText(value)) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
