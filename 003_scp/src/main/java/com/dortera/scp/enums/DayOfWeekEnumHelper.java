/*
 * Checks and converts strings of weekday names, 周一 through 周日, into their short codes, using a
 * private enum as the only lookup table. Both public methods split on the shared separator pattern
 * and trim each part before looking it up by its name. They differ on bad input: validDesc rejects
 * the whole string if any part is unknown or empty. splitAndListCodeName drops unknown parts and
 * duplicates and keeps the rest.
 */
package com.dortera.scp.enums;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * 星期工具：星期名称（周一…周日）与编码（一…日）的转换与校验
 * <p>
 * 多个星期以中文或英文逗号分隔，例如“周一，周三”对应编码“一,三”。
 */
public final class DayOfWeekEnumHelper {

    /**
     * Matches one ASCII or full-width comma; the spaces around each item are trimmed separately
     * after splitting.
     */
    private static final Pattern SEPARATOR = Pattern.compile("[,，]");

    private DayOfWeekEnumHelper() {
    }

    /**
     * 星期
     */
    private enum DayOfWeekEnum {
        MONDAY("一", "周一"),
        TUESDAY("二", "周二"),
        WEDNESDAY("三", "周三"),
        THURSDAY("四", "周四"),
        FRIDAY("五", "周五"),
        SATURDAY("六", "周六"),
        SUNDAY("日", "周日");

        private final String code;
        private final String desc;

        DayOfWeekEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * Linear scan of the seven constants for an exact name match; returns null for an unknown
         * name instead of throwing.
         */
        private static DayOfWeekEnum fromDesc(String desc) {
            return Arrays.stream(values()).filter(d -> d.desc.equals(desc)).findFirst().orElse(null);
        }
    }

    /**
     * 校验星期名称串：每一项都须是周一…周日之一（允许首尾空格），且至少有一项
     *
     * @param descs 以逗号分隔的星期名称，如“周一，周二”
     * @return 是否合法
     */
    public static boolean validDesc(String descs) {
        if (descs == null || descs.isBlank()) {
            return false;
        }
        // The -1 limit keeps trailing empty items, so 周一， splits into 周一 and an empty item and
        // fails; a doubled comma fails the same way.
        return Arrays.stream(SEPARATOR.split(descs.trim(), -1))
                .allMatch(desc -> DayOfWeekEnum.fromDesc(desc.trim()) != null);
    }

    /**
     * 星期名称串转编码串：按输入顺序去重，以英文逗号连接，无法识别的名称忽略
     *
     * @param descs 以逗号分隔的星期名称，如“周一，周二”
     * @return 编码串，如“一,二”
     */
    public static String splitAndListCodeName(String descs) {
        if (descs == null || descs.isBlank()) {
            return "";
        }
        // Without a limit trailing empty items are dropped, and empty or unknown middle items map
        // to null and are filtered out; for example 周三,周一,周三,星期八 gives 三,一.
        Set<String> codes = Arrays.stream(SEPARATOR.split(descs.trim()))
                .map(desc -> DayOfWeekEnum.fromDesc(desc.trim()))
                .filter(d -> d != null)
                .map(d -> d.code)
                .collect(Collectors.toCollection(LinkedHashSet::new));
        return String.join(",", codes);
    }
}
