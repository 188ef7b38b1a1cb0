/*
 * Enumerates two login account kinds plus an INVALID value.
 */
package com.dortera.scp.application.web.app.enums;

public enum LoginAccountType {
    PHONE_NUMBER,
    EMPLOYEE_ID,
    INVALID
}
