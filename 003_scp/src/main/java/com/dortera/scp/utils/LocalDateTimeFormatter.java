/*
 * Jackson deserializer that turns a JSON number or string into a LocalDateTime. It tries, in
 * order: epoch milliseconds for integer tokens, four date-time patterns, two date-only patterns,
 * and finally an all-digit string read as epoch milliseconds. Anything still unmatched goes to
 * Jackson's handleWeirdStringValue.
 */
package com.dortera.scp.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

/**
 * LocalDateTime 反序列化器，兼容多种日期格式
 * <p>
 * 支持：yyyy-MM-dd HH:mm:ss、yyyy-MM-dd HH:mm、yyyy-MM-dd'T'HH:mm:ss、yyyy/MM/dd HH:mm:ss、
 * yyyy-MM-dd、yyyy/MM/dd（只有日期时取当天 0 点）以及毫秒时间戳（按系统时区）。空串为 null。
 */
public class LocalDateTimeFormatter extends JsonDeserializer<LocalDateTime> {

    /**
     * The patterns are tried in list order and the first successful parse wins. Each pattern must
     * match the whole text, so text without seconds fails the first pattern and matches the
     * second.
     */
    private static final List<DateTimeFormatter> DATE_TIME_FORMATTERS = List.of(
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"),
            DateTimeFormatter.ISO_LOCAL_DATE_TIME,
            DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));

    private static final List<DateTimeFormatter> DATE_FORMATTERS = List.of(
            DateTimeFormatter.ofPattern("yyyy-MM-dd"),
            DateTimeFormatter.ofPattern("yyyy/MM/dd"));

    @Override
    public LocalDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        if (parser.currentToken() == JsonToken.VALUE_NUMBER_INT) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(parser.getLongValue()), ZoneId.systemDefault());
        }
        String text = parser.getValueAsString();
        if (text == null || text.isBlank()) {
            return null;
        }
        text = text.trim();
        for (DateTimeFormatter formatter : DATE_TIME_FORMATTERS) {
            try {
                return LocalDateTime.parse(text, formatter);
            } catch (DateTimeParseException ignored) {
                // 尝试下一种格式
            }
        }
        for (DateTimeFormatter formatter : DATE_FORMATTERS) {
            try {
                return LocalDate.parse(text, formatter).atStartOfDay();
            } catch (DateTimeParseException ignored) {
                // 尝试下一种格式
            }
        }
        // Digit-only text is read as epoch milliseconds in the system default zone, so 12345 is
        // 12.345 seconds after the epoch. Eight-digit text also ends up here, because both date
        // patterns need separators. Text too long for a long makes Long.parseLong throw
        // NumberFormatException.
        if (text.chars().allMatch(Character::isDigit)) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(text)), ZoneId.systemDefault());
        }
        // By default Jackson raises an InvalidFormatException here; a registered problem handler
        // may supply a replacement value instead.
        return (LocalDateTime) context.handleWeirdStringValue(LocalDateTime.class, text, "无法识别的日期格式");
    }
}
