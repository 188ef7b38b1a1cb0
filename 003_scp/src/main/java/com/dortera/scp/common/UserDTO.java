/*
 * Serializable account record holding the user id, tenant, login name, personal names, contact
 * details, password, source type, enabled flag and linked employee id. CurrentUserDTO nests it as
 * detail; Lombok @Data supplies the accessors.
 */
package com.dortera.scp.common;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户账号信息
 */
@Data
public class UserDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 用户ID
     */
    private Long id;

    /**
     * 租户ID
     */
    private Long tenantId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 登录账号
     */
    private String username;

    /**
     * 姓
     */
    private String lastName;

    /**
     * 名
     */
    private String firstName;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 密码
     */
    private String password;

    /**
     * 账号来源
     */
    private String sourceType;

    /**
     * 是否启用
     */
    private Boolean enabled;

    /**
     * 关联员工ID
     */
    private Long employeeId;
}
