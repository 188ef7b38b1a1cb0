// Part of the framework stand-ins (stubs/): turns the string cells of an uploaded sheet into rows of an import
// handler's row type. A column is matched to a field by its header text (the field name, an @ExcelProperty name or
// the @ApiModelProperty text), else by @ExcelProperty(index); a sheet none of whose headers match is read by field
// order (EasyExcel's default). Cell texts are converted to the field types.
package com.dortera.stubs.framework;

import cn.hutool.core.convert.Convert;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.annotations.ApiModelProperty;
import org.springframework.beans.BeanUtils;
import org.springframework.util.ReflectionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ExcelRowMapper<T> {

    private final Class<T> rowType;
    private final Map<Integer, Field> columns = new LinkedHashMap<>();

    public ExcelRowMapper(Class<T> rowType, Map<Integer, String> headers) {
        this.rowType = rowType;
        List<Field> fields = candidateFields(rowType);
        Map<String, Field> byName = new HashMap<>();
        // field names and @ExcelProperty names first, the @ApiModelProperty texts only where no column claims them
        for (boolean described : new boolean[]{false, true}) {
            for (Field field : fields) {
                for (String name : names(field, described)) {
                    byName.putIfAbsent(normalize(name), field);
                }
            }
        }
        Set<Field> used = new HashSet<>();
        headers.forEach((index, header) -> {
            Field field = header == null ? null : byName.get(normalize(header));
            if (field != null && used.add(field)) {
                columns.put(index, field);
            }
        });
        for (Field field : fields) {
            ExcelProperty property = field.getAnnotation(ExcelProperty.class);
            if (property != null && property.index() >= 0 && !used.contains(field) && !columns.containsKey(property.index())) {
                columns.put(property.index(), field);
                used.add(field);
            }
        }
        if (columns.isEmpty()) {
            for (int i = 0; i < fields.size(); i++) {
                columns.put(i, fields.get(i));
            }
        }
    }

    /**
     * One row object from the cells of a sheet row; conversion problems are added to errors.
     */
    public T toRow(Map<Integer, String> cells, int rowNumber, List<String> errors) {
        T row = BeanUtils.instantiateClass(rowType);
        columns.forEach((index, field) -> {
            String text = cells.get(index);
            if (text == null || text.isBlank()) {
                return;
            }
            try {
                ReflectionUtils.setField(field, row, convert(text.trim(), field.getType()));
            } catch (RuntimeException e) {
                errors.add("第" + rowNumber + "行: " + field.getName() + " 的值 [" + text + "] 格式不正确");
            }
        });
        return row;
    }

    private static Object convert(String text, Class<?> type) {
        if (type == String.class) {
            return text;
        }
        if (type == Integer.class || type == int.class || type == Long.class || type == long.class
                || type == Short.class || type == short.class || type == BigInteger.class) {
            String integral = new BigDecimal(text).stripTrailingZeros().toBigIntegerExact().toString();
            Object value = Convert.convert(type, integral);
            if (value == null) {
                throw new IllegalArgumentException(text);
            }
            return value;
        }
        if (type == BigDecimal.class) {
            return new BigDecimal(text);
        }
        if (type == Boolean.class || type == boolean.class) {
            String t = text.toLowerCase(Locale.ROOT);
            if (t.equals("true") || t.equals("1") || t.equals("是") || t.equals("y") || t.equals("yes")) {
                return true;
            }
            if (t.equals("false") || t.equals("0") || t.equals("否") || t.equals("n") || t.equals("no")) {
                return false;
            }
            throw new IllegalArgumentException(text);
        }
        Object value = Convert.convert(type, text);
        if (value == null) {
            throw new IllegalArgumentException(text);
        }
        return value;
    }

    private static List<Field> candidateFields(Class<?> type) {
        boolean annotatedOnly = type.isAnnotationPresent(ExcelIgnoreUnannotated.class);
        List<Field> fields = new ArrayList<>();
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || Modifier.isTransient(mod)
                        || field.isAnnotationPresent(ExcelIgnore.class)) {
                    continue;
                }
                ReflectionUtils.makeAccessible(field);
                fields.add(field);
            }
        }
        if (annotatedOnly) {
            // the annotated fields are the sheet's columns; the others may still be matched by header text
            fields.sort((a, b) -> Boolean.compare(!a.isAnnotationPresent(ExcelProperty.class), !b.isAnnotationPresent(ExcelProperty.class)));
        }
        return fields;
    }

    private static List<String> names(Field field, boolean described) {
        List<String> names = new ArrayList<>();
        ExcelProperty excel = field.getAnnotation(ExcelProperty.class);
        if (!described) {
            names.add(field.getName());
        }
        if (!described && excel != null) {
            for (String value : excel.value()) {
                names.add(value);
            }
        }
        ApiModelProperty api = field.getAnnotation(ApiModelProperty.class);
        if (described && api != null) {
            names.add(api.value());
            names.add(api.name());
            String shortText = api.value().split("[\\s(（\\[【,，:：]", 2)[0];
            names.add(shortText);
        }
        names.removeIf(n -> n == null || n.isBlank());
        return names;
    }

    private static String normalize(String text) {
        return text.replace("*", "").replace("＊", "").trim().toLowerCase(Locale.ROOT);
    }
}
