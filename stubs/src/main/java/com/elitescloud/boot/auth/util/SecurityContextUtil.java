// Stand-in for the in-house framework's SecurityContextUtil (com.elitescloud.boot): the signed-in user, taken from
// the gateway's request headers (system user outside a request; see com.dortera.stubs.framework.CurrentUserResolver).
package com.elitescloud.boot.auth.util;

import com.dortera.stubs.framework.CurrentUserResolver;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.security.entity.GeneralUserDetails;

public final class SecurityContextUtil {

    private SecurityContextUtil() {
    }

    /**
     * The signed-in user, or null when the request carries no user.
     */
    public static GeneralUserDetails currentUser() {
        return CurrentUserResolver.currentUser();
    }

    public static GeneralUserDetails currentUserIfUnauthorizedThrow() {
        GeneralUserDetails user = currentUser();
        if (user == null) {
            throw new BusinessException(ApiCode.UNAUTHORIZED, "未登录或登录已过期");
        }
        return user;
    }

    public static String currentUserName() {
        GeneralUserDetails user = currentUser();
        return user == null ? null : user.getUsername();
    }
}
