/*
 * Serializable holder for the logged-in user: user id, own and granted organization id lists, and
 * the account detail, with Lombok accessors and equality.
 */
package com.dortera.scp.common;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 当前登录用户
 */
@Data
public class CurrentUserDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 本人所属组织ID
     */
    private List<Long> selfBuIds;

    /**
     * 被授权的组织ID
     */
    private List<Long> grantedBuIds;

    /**
     * 用户账号明细（含员工ID、登录账号）
     */
    private UserDTO detail;
}
