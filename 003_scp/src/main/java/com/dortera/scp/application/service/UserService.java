/*
 * Static helpers that read the login principal from SecurityContextUtil. Each call reads the
 * principal again, and nothing is cached. Both helpers return null when no one is logged in.
 */
package com.dortera.scp.application.service;

import com.elitescloud.boot.auth.util.SecurityContextUtil;
import com.elitescloud.cloudt.security.entity.GeneralUserDetails;
import com.dortera.scp.common.CurrentUserDTO;
import com.dortera.scp.domain.convert.UserConvert;

import org.springframework.stereotype.Service;

/**
 * 当前登录用户服务
 * <p>
 * 用户取自框架的登录上下文（SecurityContextUtil）；未登录时返回 null。
 */
@Service
public class UserService {

    /**
     * 获取当前登录用户
     *
     * @return 当前用户；未登录时为 null
     */
    public static CurrentUserDTO currentUser() {
        GeneralUserDetails userDetails = SecurityContextUtil.currentUser();
        if (userDetails == null) {
            return null;
        }
        // Two conversions take place: the principal becomes CurrentUserDTO, and then its nested
        // user becomes the detail object.
        CurrentUserDTO currentUserDTO = UserConvert.INSTANCE.convert(userDetails);
        // 账号明细（员工ID、登录账号等）
        currentUserDTO.setDetail(UserConvert.INSTANCE.convert(userDetails.getUser()));
        return currentUserDTO;
    }

    /**
     * 获取当前登录用户ID
     *
     * @return 用户ID；未登录时为 null
     */
    public static Long currentUserId() {
        GeneralUserDetails userDetails = SecurityContextUtil.currentUser();
        // Reads only the id, so callers that need just the id skip both conversions.
        return userDetails == null ? null : userDetails.getUserId();
    }
}
