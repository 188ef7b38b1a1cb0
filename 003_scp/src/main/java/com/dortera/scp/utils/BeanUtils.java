/*
 * Converts between Java objects, JSON strings, maps and lists through one shared Jackson
 * ObjectMapper that ignores unknown JSON properties. Map-to-bean and list conversions first
 * serialize their input with toJsonStr and then read it back into the target type, so the field
 * mapping is done by a JSON round trip. The class also extends the hutool BeanUtil, so its static
 * helpers can be reached through this class. Methods marked SneakyThrows let Jackson's checked
 * exceptions escape without being declared.
 */
package com.dortera.scp.utils;

import cn.hutool.core.bean.BeanUtil;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description bean与字符串相互转换工具类
 * 
 */
public class BeanUtils extends BeanUtil {

    private static final Logger log = LoggerFactory.getLogger(BeanUtils.class);

    /**
     * Shared by every method and configured once in the static initializer below, so all
     * conversions use the same settings.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    static {
        // With this turned off, JSON fields the target class lacks are skipped instead of failing
        // the read, e.g. {"id":1,"extra":2} read into a class with only id gives id=1.
        OBJECT_MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * bean with string serializable.
     * 
     */
    @SneakyThrows
    public static <T> T toBean(String serializeStr, Class<T> clazz) {
        Objects.requireNonNull(serializeStr);
        Objects.requireNonNull(clazz);
        return OBJECT_MAPPER.readValue(serializeStr, clazz);
    }

    /**
     * Serializes the map to JSON and then parses it into clazz, so the map keys must match the
     * bean's JSON property names; a null map fails in the null check of toJsonStr.
     */
    public static <T> T toBean(Map<String, ?> map, Class<T> clazz) {
        String serializeMap = toJsonStr(map);
        return toBean(serializeMap, clazz);
    }

    /**
     * serialize to map.
     * 
     */
    @SneakyThrows
    public static Map<String, Object> toMap(String serializeStr) {
        Objects.requireNonNull(serializeStr);
        return OBJECT_MAPPER.readValue(serializeStr, new TypeReference<Map<String, Object>>() {});
    }

    public static Map<String, Object> beanToMap(Object bean, String... propertys) {
        return BeanUtil.beanToMap(bean, propertys);
    }

    /**
     * serialize string to list.
     * 
     */
    public static <T> List<T> toList(String serializeStr, Class<T> clazz) {
        // Parses the string as a JSON array of objects first, then converts each object map into a
        // bean.
        return toList(toMapList(serializeStr), clazz);
    }

    /**
     * map list to bean list.
     * 
     */
    public static <T> List<T> toList(List<Map<String, Object>> serializeStr, Class<T> clazz) {
        // Each element goes through its own serialize and parse round trip, and the nonNull filter
        // drops any conversion that yields null, so the result can be shorter than the input.
        return serializeStr.stream().map(map -> toBean(map, clazz)).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * serialize array to list.
     * 
     */
    @SneakyThrows
    public static <T> List<T> toList(Object[] objs, Class<T> clazz) {
        Objects.requireNonNull(objs);
        Objects.requireNonNull(clazz);
        // Serializes the array to a JSON array and reads it back as a List of clazz, so Jackson
        // coerces the elements, e.g. toIntegerList of {"1","2"} gives [1, 2].
        return OBJECT_MAPPER.readValue(toJsonStr(objs), OBJECT_MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
    }

    public static List<String> toStrList(Object[] objs) {
        return toList(objs, String.class);
    }

    public static List<Integer> toIntegerList(Object[] objs) {
        return toList(objs, Integer.class);
    }

    /**
     * serialize to list.
     * 
     */
    @SneakyThrows
    public static List<Map<String, Object>> toMapList(String serializeStr) {
        Objects.requireNonNull(serializeStr);
        return OBJECT_MAPPER.readValue(serializeStr, new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * serialize bean list to map list.
     * 
     */
    @SneakyThrows
    public static List<Map<String, Object>> toMapList(List<?> serializeStr) {
        Objects.requireNonNull(serializeStr);
        // Round-trips the beans through JSON so that each element becomes a Map keyed by its JSON
        // property names.
        return OBJECT_MAPPER.readValue(toJsonStr(serializeStr), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * bean to string(serializable).
     * 
     */
    @SneakyThrows
    public static <T> String toJsonStr(T t) {
        Objects.requireNonNull(t);
        return OBJECT_MAPPER.writeValueAsString(t);
    }
}
