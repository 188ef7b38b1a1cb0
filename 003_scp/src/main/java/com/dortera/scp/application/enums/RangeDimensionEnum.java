/*
 * Defines three scope dimensions (warehouse, city, store), each with a code and a Chinese label,
 * and maps a code string back to its constant.
 */
package com.dortera.scp.application.enums;

import java.util.Arrays;

/**
 * 适用范围维度。
 */
public enum RangeDimensionEnum {
  WAREHOUSE("WAREHOUSE", "仓库"),
  CITY("CITY", "城市"),
  STORE("STORE", "门店");

  private final String code;

  private final String desc;

  RangeDimensionEnum(String code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  /**
   * Scans the constants with an exact, case-sensitive match; null or an unmatched code such as
   * "city" returns null, so callers must check for null.
   */
  public static RangeDimensionEnum fromCode(String code) {
    if (code == null) {
      return null;
    }
    return Arrays.stream(values())
        .filter(v -> v.code.equals(code))
        .findFirst()
        .orElse(null);
  }

  public String getCode() {
    return code;
  }

  public String getDesc() {
    return desc;
  }
}
