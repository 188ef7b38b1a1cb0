/*
 * Exercises the feature-switch admin endpoints and the app check endpoints over HTTP and reads
 * every reply as a raw map with success, data, code and msg keys. A per-instance tag is appended
 * to every feature code, so records left by other runs do not collide, and page queries filter by
 * it. The save helper asserts success and returns the new id, which the later change, detail and
 * delete calls use.
 */
package com.dortera.scp.app;

import com.dortera.scp.ScpTestBase;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 功能开关：后台维护与小程序查询
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class AppFeatureSwitchTest extends ScpTestBase {

    @Autowired
    TestRestTemplate rest;

    // Base-36 time suffix in upper case. JUnit creates a new instance for each test method, so
    // each test gets its own tag.
    private final String tag = Long.toString(System.nanoTime(), 36).toUpperCase();

    private Map post(String url, Object body) {
        return rest.postForObject(url, body, Map.class);
    }

    private Long save(String code, String status, String prompt) {
        Map<String, Object> vo = new HashMap<>();
        vo.put("featureCode", code);
        vo.put("featureName", "开关" + code);
        vo.put("switchStatus", status);
        vo.put("promptMessage", prompt);
        Map reply = post("/feature-switch/save", vo);
        // The as() description puts the whole reply into the failure message.
        assertThat(reply.get("success")).as(String.valueOf(reply)).isEqualTo(true);
        return ((Number) reply.get("data")).longValue();
    }

    @Test
    void adminSwitchesPageDetailChangeDelete() {
        Long idA = save("A" + tag, "ENABLE", null);
        Long idB = save("B" + tag, "DISABLE", "暂停使用");

        // Both A and B carry the tag, but filtering on DISABLE as well leaves only B.
        Map page = (Map) post("/feature-switch/page", Map.of("featureNameLike", tag, "switchStatus", "DISABLE")).get("data");
        assertThat((List<Map>) page.get("records")).extracting(r -> r.get("featureCode")).containsExactly("B" + tag);

        // change takes a list of ids and a target status; here A goes from ENABLE to DISABLE.
        post("/feature-switch/change", Map.of("ids", List.of(idA), "switchStatus", "DISABLE"));
        Map detail = rest.getForObject("/feature-switch/findIdOne/" + idA, Map.class);
        assertThat(((Map) detail.get("data")).get("switchStatus")).isEqualTo("DISABLE");

        assertThat(post("/feature-switch/delete", List.of(idB)).get("success")).isEqualTo(true);
        Map gone = rest.getForObject("/feature-switch/findIdOne/" + idB, Map.class);
        // A deleted id is reported in the body as success false with code 404.
        assertThat(gone.get("success")).isEqualTo(false);
        assertThat(gone.get("code")).isEqualTo(404);
    }

    @Test
    void appChecksSingleAndBatch() {
        save("C" + tag, "ENABLE", null);
        save("D" + tag, "DISABLE", "维护中");

        Map single = (Map) post("/app/feature-switch/check", Map.of("featureCode", "D" + tag)).get("data");
        assertThat(single).containsEntry("switchStatus", "DISABLE").containsEntry("promptMessage", "维护中");

        // containsExactly also checks order: results follow the request order, and the code with
        // no record reports ENABLE.
        List<Map> batch = (List<Map>) post("/app/feature-switch/batch-check",
                Map.of("featureCodes", List.of("C" + tag, "D" + tag, "NONE" + tag))).get("data");
        assertThat(batch).extracting(m -> m.get("featureCode") + ":" + m.get("switchStatus"))
                .containsExactly("C" + tag + ":ENABLE", "D" + tag + ":DISABLE", "NONE" + tag + ":ENABLE");
    }

    @Test
    void refusesDuplicateCodeBadStatusAndBlankCode() {
        save("E" + tag, "ENABLE", null);
        // A second save with E's code is refused, with a message containing the 'already exists'
        // text.
        Map dup = post("/feature-switch/save", Map.of("featureCode", "E" + tag, "switchStatus", "ENABLE"));
        assertThat(dup.get("success")).isEqualTo(false);
        assertThat(String.valueOf(dup.get("msg"))).contains("已存在");

        // ON is not one of the ENABLE and DISABLE values used elsewhere, so the save fails.
        Map bad = post("/feature-switch/save", Map.of("featureCode", "F" + tag, "switchStatus", "ON"));
        assertThat(bad.get("success")).isEqualTo(false);

        // An empty ids list is refused, and check without a featureCode fails.
        assertThat(post("/feature-switch/change", Map.of("ids", List.of(), "switchStatus", "ENABLE")).get("success")).isEqualTo(false);
        assertThat(post("/app/feature-switch/check", Map.of()).get("success")).isEqualTo(false);
    }
}
