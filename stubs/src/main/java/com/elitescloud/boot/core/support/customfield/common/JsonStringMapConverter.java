// Stand-in for the in-house framework's JsonStringMapConverter (com.elitescloud.boot): stores a Map column as JSON text.
package com.elitescloud.boot.core.support.customfield.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;
import java.util.LinkedHashMap;
import java.util.Map;

@Converter
public class JsonStringMapConverter implements AttributeConverter<Map<String, Object>, String> {

    @Override
    public String convertToDatabaseColumn(Map<String, Object> attribute) {
        return attribute == null ? null : JSON.toJSONString(attribute);
    }

    @Override
    public Map<String, Object> convertToEntityAttribute(String dbData) {
        if (dbData == null || dbData.isBlank()) {
            return null;
        }
        JSONObject object = JSON.parseObject(dbData);
        return object == null ? null : new LinkedHashMap<>(object);
    }
}
