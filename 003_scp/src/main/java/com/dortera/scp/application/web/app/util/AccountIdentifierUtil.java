/*
 * Classifies a login account string as a phone number, an employee id or invalid, by testing two
 * anchored regular expressions in a fixed order.
 */
package com.dortera.scp.application.web.app.util;

import com.dortera.scp.application.web.app.enums.LoginAccountType;

import java.util.regex.Pattern;

/**
 * 登录账号类型识别
 */
public final class AccountIdentifierUtil {

    /**
     * 中国大陆手机号：1 开头、第二位 3-9、共 11 位数字
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 员工工号：字母、数字、下划线或中划线，1-32 位
     */
    private static final Pattern EMPLOYEE_ID = Pattern.compile("^[A-Za-z0-9_-]{1,32}$");

    private AccountIdentifierUtil() {
    }

    /**
     * 识别账号类型：先按手机号识别，再按员工工号识别，都不符合为 INVALID
     *
     * @param account 账号（已去除首尾空格）
     * @return 账号类型
     */
    public static LoginAccountType identifyAccountType(String account) {
        if (account == null || account.isEmpty()) {
            return LoginAccountType.INVALID;
        }
        // Phone is tested first because an 11-digit string such as 13900000000 also fits the
        // employee-id pattern and would otherwise be taken as one.
        if (PHONE_NUMBER.matcher(account).matches()) {
            return LoginAccountType.PHONE_NUMBER;
        }
        if (EMPLOYEE_ID.matcher(account).matches()) {
            return LoginAccountType.EMPLOYEE_ID;
        }
        return LoginAccountType.INVALID;
    }
}
