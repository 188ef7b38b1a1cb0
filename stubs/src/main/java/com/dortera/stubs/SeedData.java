// Part of the stand-ins (stubs/): reads the one seed file, stub-seed.json, that holds the master data of the
// services and of the framework that this project calls but that no registry serves.
package com.dortera.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class SeedData {

    private static final JSONObject SEED = load();

    private SeedData() {
    }

    private static JSONObject load() {
        try (InputStream in = SeedData.class.getResourceAsStream("/stub-seed.json")) {
            if (in == null) {
                return new JSONObject();
            }
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stub-seed.json cannot be read", e);
        }
    }

    /**
     * A fresh copy of the rows under one top-level key, each as the given type (empty if the key is absent).
     */
    public static <T> List<T> list(String key, Class<T> type) {
        JSONArray rows = SEED.getJSONArray(key);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows.toJavaList(type));
    }
}
