/*
 * Drives the purchase-limit activity endpoints and the store refresh job through the HTTP helpers
 * of the shared support class, then checks the JSON replies, the store rows in the repository and
 * the Redis retry keys. The item and activity helpers build the mutable maps that every save and
 * header call posts. The first test walks one activity through save, detail, line edit, page, both
 * exports, an overlap refusal, terminate and delete. The two job tests seed the retry sorted set
 * by hand, call the registered xxl job handler and then read Redis, so the key constants must
 * match the keys the job itself uses.
 */
package com.dortera.scp.activity;

import com.dortera.scp.domain.entity.activity.ScpLimitActivityStoreDO;
import com.dortera.scp.infr.repo.activity.ScpLimitActivityStoreRepo;
import com.fasterxml.jackson.databind.JsonNode;
import com.xxl.job.core.executor.XxlJobExecutor;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpMethod;

import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Purchase-limit activities (/limit/activity and its two exports) and the xxl job scpLimitActivityStoreRefresh.
 */
class ScpLimitActivityJobTest extends ActivityTestSupport {

    /**
     * Sorted set of activity ids waiting for a store rebuild. The member is the id as a string.
     * The tests add members with score 0 and expect the next job run to take them.
     */
    private static final String RETRY_ZSET = "scp:limit:activity:store:refresh:retry";
    /**
     * Hash from activity id to retry attempts. After one job run on an unknown id, the requeue
     * test expects the value 2 here.
     */
    private static final String RETRY_COUNT = "scp:limit:activity:store:refresh:retry:count";

    @Autowired
    private RedisTemplate<String, Object> redisTemplate;
    @Autowired
    private ScpLimitActivityStoreRepo scpLimitActivityStoreRepo;

    /**
     * One itemList row. The national test passes a null storeCode here and relies on the refresh
     * job to produce the store rows.
     */
    private static Map<String, Object> item(String store, String item, int limit) {
        Map<String, Object> row = new HashMap<>();
        row.put("storeCode", store);
        row.put("itemCode", item);
        row.put("limitNum", limit);
        return row;
    }

    /**
     * Builds a body for save and header edits with a window from at(-1) to at(10). The first test
     * expects an enabled activity built here to be ONGOING at once. Dimension and limitType may be
     * null, as the header edits pass them. The map is mutable so callers can add keys such as
     * blackStoreList.
     */
    private static Map<String, Object> activity(String name, String dimension, String limitType, boolean enabled,
                                                List<Map<String, Object>> items) {
        Map<String, Object> body = new HashMap<>();
        body.put("activityName", name);
        body.put("validFrom", at(-1));
        body.put("validTo", at(10));
        body.put("activityDimension", dimension);
        body.put("limitType", limitType);
        body.put("enableFlag", enabled);
        body.put("itemList", items);
        return body;
    }

    @Test
    void limitActivityIsMaintainedExportedAndTerminated() {
        String name = unique("限购");
        // Two lines at different stores, which gives the known counts below: two lines in the
        // detail and export, one after the I001 filter.
        long id = post("/limit/activity/save", activity(name, "STORE", "ACTIVITY_TOTAL", true,
                List.of(item("S001", "I001", 10), item("S002", "I002", 5)))).asLong();
        JsonNode activity = get("/limit/activity/findIdOne/" + id);
        assertThat(activity.path("activityStatus").asText()).isEqualTo("ONGOING");
        assertThat(activity.path("activityDimension").asText()).isEqualTo("STORE");
        assertThat(activity.path("itemList")).hasSize(2);

        // The itemCode filter leaves only the I001 line; its ruleDetailId is the path id that the
        // per-line PUT needs.
        JsonNode lines = get("/limit/activity/" + id + "/items?itemCode=I001");
        assertThat(lines).hasSize(1);
        long lineId = lines.get(0).path("ruleDetailId").asLong();
        ok(call(HttpMethod.PUT, "/limit/activity/" + id + "/details/" + lineId + "?limitNum=20", null));
        JsonNode line = get("/limit/activity/" + id + "/items?itemCode=I001").get(0);
        assertThat(line.path("limitNum").decimalValue()).isEqualByComparingTo("20");
        // Only limitNum was sent, yet availableQty also reads 20, so a fresh line reports its
        // whole limit as still available.
        assertThat(line.path("availableQty").decimalValue()).isEqualByComparingTo("20");

        JsonNode page = post("/limit/activity/page", Map.of("activityName", name));
        assertThat(page.path("total").asLong()).isEqualTo(1);
        assertThat(page.path("records").get(0).path("activityStatus").asText()).isEqualTo("ONGOING");
        // Each export is expected to give two rows for this one activity with two lines.
        assertThat(export("scp_limit_activity_list_export", Map.of("activityName", name))).hasSize(2);
        assertThat(export("scp_limit_activity_detail_export", Map.of("activityName", name))).hasSize(2);
        // 同门店同商品的活动总量限购在有效期内交叠时拒绝保存
        refused(call(HttpMethod.POST, "/limit/activity/save", activity(unique("限购"), "STORE", "ACTIVITY_TOTAL", true,
                List.of(item("S001", "I001", 3)))));

        // Terminate runs before delete; the refusals in the second test show an ONGOING activity
        // cannot be deleted.
        ok(call(HttpMethod.POST, "/limit/activity/terminate/" + id, null));
        assertThat(get("/limit/activity/findIdOne/" + id).path("activityStatus").asText()).isEqualTo("TERMINATED");
        ok(call(HttpMethod.POST, "/limit/activity/delete/" + id, null));
        // Once deleted, the detail lookup itself is refused.
        refused(call(HttpMethod.GET, "/limit/activity/findIdOne/" + id, null));
    }

    @Test
    void limitActivityEditsFollowTheDisplayStatus() {
        String name = unique("限购草稿");
        List<Map<String, Object>> draftItems = List.of(item("S003", "I003", 4));
        long draft = post("/limit/activity/save", activity(name, "STORE", "DAILY_MAX", false, draftItems)).asLong();
        // The header body carries null dimension and limitType; afterwards only the new name and
        // the DRAFT status are checked.
        ok(call(HttpMethod.PUT, "/limit/activity/" + draft + "/header", activity(name + "改", null, null, false, draftItems)));
        JsonNode saved = get("/limit/activity/findIdOne/" + draft);
        assertThat(saved.path("activityName").asText()).isEqualTo(name + "改");
        assertThat(saved.path("activityStatus").asText()).isEqualTo("DRAFT");

        long ongoing = post("/limit/activity/save", activity(unique("限购"), "STORE", "DAILY_MAX", true,
                List.of(item("S004", "I004", 3)))).asLong();
        refused(call(HttpMethod.PUT, "/limit/activity/" + ongoing + "/header", activity("x", null, null, true, draftItems)));
        refused(call(HttpMethod.POST, "/limit/activity/delete/" + ongoing, null));
        long draftLine = get("/limit/activity/" + draft + "/items").get(0).path("ruleDetailId").asLong();
        // Line edits on an ONGOING activity pass in the first test, so the refusal here comes from
        // the line id, which belongs to the draft and not to the activity in the path.
        refused(call(HttpMethod.PUT, "/limit/activity/" + ongoing + "/details/" + draftLine + "?limitNum=1", null));
        // WEEKLY is refused as a limitType; the values accepted in these tests are ACTIVITY_TOTAL
        // and DAILY_MAX.
        refused(call(HttpMethod.POST, "/limit/activity/save", activity("x", "STORE", "WEEKLY", true, draftItems)));
        // Two rows for the same store and item in one body are refused.
        refused(call(HttpMethod.POST, "/limit/activity/save", activity("x", "STORE", "DAILY_MAX", true,
                List.of(item("S001", "I001", 1), item("S001", "I001", 2)))));
    }

    @Test
    void storeRefreshJobRebuildsTheStoresOfAQueuedActivity() throws Exception {
        // National activity with S002 on the black list. The refresh should expand the store-less
        // I005 line to S001, S003 and S004 but leave out S002.
        Map<String, Object> body = activity(unique("限购全国"), "NATIONAL", "DAILY_MAX", true, List.of(item(null, "I005", 3)));
        body.put("blackStoreList", List.of(Map.of("storeCode", "S002")));
        long id = post("/limit/activity/save", body).asLong();
        // Queue the id by hand, so the job run below has this activity to process.
        redisTemplate.opsForZSet().add(RETRY_ZSET, String.valueOf(id), 0);

        // Looks up the handler registered under this name and calls execute directly on the test
        // thread.
        XxlJobExecutor.loadJobHandler("scpLimitActivityStoreRefresh").execute();

        List<String> stores = scpLimitActivityStoreRepo.findAllByActivityId(id).stream()
                .map(ScpLimitActivityStoreDO::getStoreCode).collect(Collectors.toList());
        assertThat(stores).contains("S001", "S003", "S004").doesNotContain("S002");
        // A processed id is removed from the retry set.
        assertThat(redisTemplate.opsForZSet().score(RETRY_ZSET, String.valueOf(id))).isNull();
    }

    @Test
    void storeRefreshJobRequeuesAnUnknownActivity() throws Exception {
        // A negative, time-based id that no activity saved by these tests uses.
        String missing = String.valueOf(-System.nanoTime());
        redisTemplate.opsForZSet().add(RETRY_ZSET, missing, 0);
        try {
            XxlJobExecutor.loadJobHandler("scpLimitActivityStoreRefresh").execute();

            // The unknown id stays queued with a score later than the current epoch second, so it
            // is retried later, and its attempt count becomes 2.
            assertThat(redisTemplate.opsForZSet().score(RETRY_ZSET, missing)).isGreaterThan(Instant.now().getEpochSecond());
            assertThat(redisTemplate.opsForHash().get(RETRY_COUNT, missing)).isEqualTo(2);
        } finally {
            redisTemplate.opsForZSet().remove(RETRY_ZSET, missing);
            redisTemplate.opsForHash().delete(RETRY_COUNT, missing);
        }
    }
}
