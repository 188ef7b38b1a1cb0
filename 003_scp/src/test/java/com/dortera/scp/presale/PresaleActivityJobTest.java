/*
 * Tests the presale activity API: saving, paging, detail, item and blacklist pages, duplicate and
 * on-shelf validation, metrics and the dispatch-time RPC. It also covers termination with store
 * delisting, deletion, and Excel imports of items and stores. A per-instance tag is appended to
 * names and codes so that name queries match only this run's data. Request bodies are plain maps,
 * and responses are read as Jackson trees, whose `path` returns a missing node instead of null, so
 * chained reads do not throw.
 */
package com.dortera.scp.presale;

import com.alibaba.excel.EasyExcel;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.domain.entity.item.ScpCateItemDO;
import com.dortera.scp.domain.entity.item.ScpCateItemSaleScopeStoreDO;
import com.dortera.scp.infr.repo.item.ScpCateItemRepo;
import com.dortera.scp.infr.repo.item.ScpCateItemSaleScopeStoreRepo;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;

import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 预售活动: 维护、物料/门店导入、下发时间RPC
 */
class PresaleActivityJobTest extends ScpTestBase {

    /**
     * A Jackson mapper, despite its name; it only parses response bodies into trees.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    @Autowired
    TestRestTemplate rest;
    @Autowired
    ScpCateItemRepo itemRepo;
    @Autowired
    ScpCateItemSaleScopeStoreRepo scopeStoreRepo;

    /**
     * Built from `nanoTime` in base 36 and upper-cased; JUnit creates a new instance for each test
     * method by default, so each test gets its own tag.
     */
    private final String tag = Long.toString(System.nanoTime(), 36).toUpperCase();

    private JsonNode post(String url, Object body) throws Exception {
        return JSON.readTree(rest.postForObject(url, body, String.class));
    }

    private JsonNode get(String url) throws Exception {
        return JSON.readTree(rest.getForObject(url, String.class));
    }

    /**
     * Shifts now by whole hours and drops the nanoseconds, giving an ISO local date-time string
     * with seconds: `at(-24)` is one day ago and `at(240)` is ten days ahead.
     */
    private static String at(int hours) {
        return LocalDateTime.now().plusHours(hours).withNano(0).toString();
    }

    /**
     * Every activity starts one day ago, so a negative `endHours` gives an end that has already
     * passed; that is how the third save is made to fail.
     */
    private Map<String, Object> activity(String name, boolean enabled, int endHours, List<String> stores, List<String> items) {
        Map<String, Object> save = new HashMap<>();
        save.put("activityName", name);
        save.put("preSaleEnabled", enabled);
        save.put("orderDispatchMode", "BY_CALENDAR");
        save.put("preSaleStart", at(-24));
        save.put("preSaleEnd", at(endHours));
        save.put("mainDimension", "STORE");
        save.put("scopeCodes", stores);
        save.put("activityStatus", "DRAFT");
        save.put("itemList", items.stream().map(i -> Map.of("itemCode", i)).collect(Collectors.toList()));
        return save;
    }

    private JsonNode importXlsx(String tmplCode, String head, String... codes) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes one header cell, then one single-cell row per code, onto a sheet named Sheet1.
        EasyExcel.write(out).head(List.of(List.of(head))).sheet("Sheet1")
                .doWrite(java.util.Arrays.stream(codes).map(List::of).collect(Collectors.toList()));
        LinkedMultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // The file name override matters because a part without a file name is sent as a plain
        // form field rather than an uploaded file.
        body.add("file", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "data.xlsx";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return JSON.readTree(rest.postForObject("/import/" + tmplCode, new HttpEntity<>(body, headers), String.class));
    }

    @Test
    void maintainActivitiesAndQueryDispatchTimes() throws Exception {
        String a1 = "PA" + tag, a2 = "PB" + tag;
        Map<String, Object> saveA = activity("预售A" + tag, true, 240, List.of("S001", "S002"), List.of(a1, a2));
        saveA.put("blacklistList", List.of(Map.of("storeCode", "S002", "reason", "停业")));
        // The save reply carries the new activity's id in `data`.
        long idA = post("/presale/activity/save", saveA).path("data").asLong();
        long idB = post("/presale/activity/save", activity("预售B" + tag, false, 240, List.of("S003"), List.of("PC" + tag))).path("data").asLong();
        // Activity C ended an hour ago, so the save is refused and no record is created.
        assertThat(post("/presale/activity/save", activity("预售C" + tag, true, -1, List.of("S004"), List.of("PD" + tag)))
                .path("success").asBoolean()).isFalse();

        JsonNode page = post("/presale/activity/page", Map.of("activityName", tag)).path("data");
        // The name filter matches only A and B, since C was never stored.
        assertThat(page.path("total").asInt()).isEqualTo(2);
        JsonNode detail = get("/presale/activity/findIdOne/" + idA).path("data");
        // A was saved as a draft but comes back `ONGOING` because it is enabled and now lies
        // inside its window; B is disabled and stays `DRAFT`.
        assertThat(detail.path("activityStatus").asText()).isEqualTo("ONGOING");
        assertThat(detail.path("itemList")).hasSize(2);
        assertThat(get("/presale/activity/findIdOne/" + idB).path("data").path("activityStatus").asText()).isEqualTo("DRAFT");
        // The keyword "PB" matches exactly one of A's two item codes.
        assertThat(post("/presale/activity/item/page", Map.of("activityId", idA, "itemKeyword", "PB")).path("data").path("total").asInt()).isEqualTo(1);
        assertThat(post("/presale/activity/blacklist/page", Map.of("activityId", idA)).path("data").path("records").get(0).path("reason").asText()).isEqualTo("停业");
        assertThat(get("/presale/activity/scope/options?mainDimension=STORE").path("data").toString()).contains("S001", "S004");
        assertThat(get("/presale/activity/scope/options?mainDimension=WAREHOUSE").path("data").toString()).contains("W001", "W002");

        // This request overlaps A in item, store and time, running from 1 h to 48 h ahead inside
        // A's window of up to 240 h, so it is reported as a duplicate.
        Map<String, Object> dup = Map.of("itemCodes", List.of(a1), "mainDimension", "STORE", "scopeCodes", List.of("S001"),
                "preSaleStart", at(1), "preSaleEnd", at(48));
        assertThat(post("/presale/activity/validate/duplicate", dup).path("data").path("code").asText()).isEqualTo("DUPLICATE");
        Map<String, Object> otherStore = new HashMap<>(dup);
        otherStore.put("scopeCodes", List.of("S004"));
        // The same item and time at S004, which is outside A's scope, is valid.
        assertThat(post("/presale/activity/validate/duplicate", otherStore).path("data").path("valid").asBoolean()).isTrue();
        assertThat(post("/presale/activity/validate/on-shelf", Map.of("activityId", idA, "storeCode", "S001", "itemCode", a1)).path("data").path("code").asText()).isEqualTo("OK");
        // S001 is in scope and open, S002 is on the blacklist, S003 belongs only to B, and B
        // itself has presale disabled.
        assertThat(post("/presale/activity/validate/on-shelf", Map.of("activityId", idA, "storeCode", "S002", "itemCode", a1)).path("data").path("code").asText()).isEqualTo("BLACKLISTED");
        assertThat(post("/presale/activity/validate/on-shelf", Map.of("activityId", idA, "storeCode", "S003", "itemCode", a1)).path("data").path("code").asText()).isEqualTo("OUT_OF_SCOPE");
        assertThat(post("/presale/activity/validate/on-shelf", Map.of("activityId", idB, "storeCode", "S003", "itemCode", "PC" + tag)).path("data").path("code").asText()).isEqualTo("PRE_SALE_DISABLED");
        JsonNode metrics = get("/presale/activity/metrics/" + idA).path("data");
        assertThat(metrics.path("itemMetrics")).hasSize(2);
        // No orders exist yet, so the total sold quantity is zero.
        assertThat(metrics.path("totalSoldQty").decimalValue()).isZero();

        JsonNode times = JSON.readTree(rest.postForObject("/rpc/scp/presaleActivity/dispatchTime/queryByActivityIds",
                Map.of("activityIds", List.of(idA, idB, -1L)), String.class));
        // The unknown id -1 yields no entry, leaving one entry each for A and B.
        assertThat(times).hasSize(2);
        assertThat(times.get(0).path("orderDispatchMode").asText()).isEqualTo("BY_CALENDAR");

        // 终止: 范围内非黑名单门店的店品下架; 进行中的活动不可删除, 终止后可以
        ScpCateItemDO item = itemRepo.save(new ScpCateItemDO().setItemCode(a1).setItemName(a1));
        for (String store : List.of("S001", "S002")) {
            scopeStoreRepo.save(new ScpCateItemSaleScopeStoreDO().setMasId(item.getId()).setStoreCode(store).setSellStoreSrc(store));
        }
        // Deleting an activity that is still ongoing is refused.
        assertThat(post("/presale/activity/delete", List.of(idA)).path("success").asBoolean()).isFalse();
        assertThat(post("/presale/activity/terminate", Map.of("ids", List.of(idA), "remark", "提前结束")).path("success").asBoolean()).isTrue();
        assertThat(get("/presale/activity/findIdOne/" + idA).path("data").path("activityStatus").asText()).isEqualTo("TERMINATED");
        // The three-argument `collect` is used because `Collectors.toMap` rejects null values, and
        // S001's value is expected to be null.
        Map<String, String> sell = scopeStoreRepo.findAllByMasIdIn(List.of(item.getId())).stream()
                .collect(HashMap::new, (m, r) -> m.put(r.getStoreCode(), r.getSellStoreSrc()), HashMap::putAll);
        // Termination cleared the selling source at S001 but left S002 alone, since that store is
        // blacklisted.
        assertThat(sell).containsEntry("S001", null).containsEntry("S002", "S002");
        assertThat(post("/presale/activity/delete", List.of(idA, idB)).path("success").asBoolean()).isTrue();
        // After deleting both activities, the tag matches no rows.
        assertThat(post("/presale/activity/page", Map.of("activityName", tag)).path("data").path("total").asInt()).isZero();
    }

    @Test
    void importItemsAndStores() throws Exception {
        // I001 and I002 are existing item codes, so the item import succeeds.
        JsonNode items = importXlsx("scp_presale_activity_item_import", "商品编码", "I001", "I002");
        assertThat(items.path("success").asBoolean()).as(items.toString()).isTrue();
        // Repeating I001 and adding an unknown code fails the import, and the reply data names
        // both problems.
        JsonNode badItems = importXlsx("scp_presale_activity_item_import", "商品编码", "I001", "I001", "X" + tag);
        assertThat(badItems.path("success").asBoolean()).isFalse();
        assertThat(badItems.path("data").toString()).contains("物料编码重复", "X" + tag, "不存在");

        // The store template's header is `storeCode`; S001 and S003 exist, while a tagged code
        // does not.
        assertThat(importXlsx("scp_presale_activityStore_import", "storeCode", "S001", "S003").path("success").asBoolean()).isTrue();
        JsonNode badStores = importXlsx("scp_presale_activityStore_import", "storeCode", "S001", "S" + tag);
        assertThat(badStores.path("success").asBoolean()).isFalse();
        assertThat(badStores.path("data").toString()).contains("S" + tag, "不存在");
    }
}
