/*
 * Two allocation strategies, each carrying a string code that equals its constant name.
 */
package com.dortera.scp.application.enums;

/**
 * 分配策略类型。
 */
public enum AllocRuleType {
  PRIORITY("PRIORITY"),
  AVERAGE("AVERAGE");

  private final String code;

  AllocRuleType(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}
