/*
 * Drives the activity HTTP endpoints end to end through helpers inherited from
 * ActivityTestSupport. Each test creates its own activity with newActivity, adds detail rows with
 * saveDetail, moves its status with change, and reads the results back through the stat, page,
 * store, log, orders and export endpoints. Store codes from unique keep counts such as a total of
 * 1 tied to rows made in that test; the fixed codes S001 and S003 are used only where results are
 * filtered by activity id. Details must be saved before submit and approve, because an approved
 * activity refuses new rows.
 */
package com.dortera.scp.activity;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Config activities (/activity) and their detail rows (/activity/detail, export scp_activity_detail_export).
 */
class ScpActivityJobTest extends ActivityTestSupport {

    /**
     * Builds a PROMOTION activity for doc type STORE with a unique name, valid from at(-1) to
     * at(30), and returns the new id read from the response body.
     */
    private long newActivity() {
        return post("/activity/save", Map.of("activityName", unique("活动"), "activityType", "PROMOTION",
                "docTypes", List.of("STORE"), "validFrom", at(-1), "validTo", at(30))).asLong();
    }

    /**
     * A null id creates a row and an existing id updates that row, with the response echoing the
     * same id. uom is fixed to PCS. HashMap is used because Map.of rejects the null id and
     * activityId that some calls pass.
     */
    private ResponseEntity<String> saveDetail(Long id, Long activityId, String store, String item, int min, int max) {
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        body.put("activityId", activityId);
        body.put("storeCode", store);
        body.put("itemCode", item);
        body.put("uom", "PCS");
        body.put("minNum", min);
        body.put("maxNum", max);
        return call(HttpMethod.POST, "/activity/detail/save", body);
    }

    /**
     * Sends a single id in the ids list; action is a string such as submit or approve.
     */
    private ResponseEntity<String> change(String action, long id) {
        return call(HttpMethod.POST, "/activity/change", Map.of("action", action, "ids", List.of(id)));
    }

    /**
     * Collects one field from every element of a JSON array as text, so callers can assert on the
     * list with contains or anyMatch.
     */
    private static List<String> texts(JsonNode array, String field) {
        return StreamSupport.stream(array.spliterator(), false).map(n -> n.path(field).asText()).collect(Collectors.toList());
    }

    @Test
    void configActivityIsSubmittedApprovedAndReadBack() {
        String store = unique("TS");
        long id = newActivity();
        ok(saveDetail(null, id, store, "I001", 1, 10));
        ok(saveDetail(null, id, store, "I002", 2, 20));
        // Two rows on one store give storeCount 1 and itemRows 2.
        JsonNode stat = get("/activity/detail/stat/" + id);
        assertThat(stat.path("storeCount").asLong()).isEqualTo(1);
        assertThat(stat.path("itemRows").asLong()).isEqualTo(2);

        // Submit must come before approve. Together they give ACTIVE and an assigned activityCode.
        ok(change("submit", id));
        ok(change("approve", id));
        JsonNode activity = get("/activity/findIdOne/" + id);
        assertThat(activity.path("activityStatus").asText()).isEqualTo("ACTIVE");
        assertThat(activity.path("activityCode").asText()).isNotBlank();
        // 结束日期不能早于已生效的开始日期
        refused(call(HttpMethod.POST, "/activity/change", Map.of("action", "update_end", "ids", List.of(id), "validTo", at(-3))));

        // Filtering by this test's unique store finds only this activity. Its PROMOTION type is
        // read back as the display name 促销活动.
        JsonNode page = post("/activity/page", Map.of("storeCode", store));
        assertThat(page.path("total").asLong()).isEqualTo(1);
        assertThat(page.path("records").get(0).path("activityTypeName").asText()).isEqualTo("促销活动");
        JsonNode storeActivities = get("/activity/store/" + store + "/activities").path("activityList");
        assertThat(storeActivities).hasSize(1);
        assertThat(storeActivities.get(0).path("activityId").asLong()).isEqualTo(id);
        // innerItemDOS holds the two rows I001 and I002 saved above.
        assertThat(storeActivities.get(0).path("innerItemDOS")).hasSize(2);
        JsonNode logs = post("/activity/op-log/page", Map.of("businessId", id)).path("records");
        // Saving details writes detail_update entries to the log. contains allows other actions as
        // well.
        assertThat(texts(logs, "action")).contains("submit", "approve", "detail_update");
        JsonNode orders = post("/activity/detail/orders", Map.of("activityId", id, "storeCode", store, "itemCode", "I001"));
        assertThat(orders.isArray()).isTrue();
        // No order has been placed yet, so the result is an empty array rather than null.
        assertThat(orders).isEmpty();

        long other = newActivity();
        // Delete takes a bare JSON list of ids. Afterwards the id field may be null or absent, and
        // either is accepted.
        ok(call(HttpMethod.POST, "/activity/delete", List.of(other)));
        JsonNode gone = get("/activity/findIdOne/" + other).path("id");
        assertThat(gone.isNull() || gone.isMissingNode()).isTrue();
    }

    @Test
    void statusChangesFollowTheRules() {
        long id = newActivity();
        // With no detail rows and no submission, submit and approve are refused, and so is the
        // unknown action jump.
        refused(change("submit", id));
        refused(change("approve", id));
        refused(change("jump", id));
        // 编辑不能直接改状态, 须走提交审核
        ok(call(HttpMethod.POST, "/activity/save", Map.of("id", id, "activityName", unique("活动"), "activityType", "PROMOTION",
                "docTypes", List.of("STORE"), "validFrom", at(-1), "validTo", at(30), "activityStatus", "ACTIVE")));
        // Status stays DRAFT even though the save above sent ACTIVE.
        assertThat(get("/activity/findIdOne/" + id).path("activityStatus").asText()).isEqualTo("DRAFT");
        // Asking for the log page without a businessId is refused.
        refused(call(HttpMethod.POST, "/activity/op-log/page", Map.of()));
        // validFrom at(5) falls after validTo at(1), so the save is refused.
        refused(call(HttpMethod.POST, "/activity/save", Map.of("activityName", "x", "activityType", "PROMOTION",
                "validFrom", at(5), "validTo", at(1))));
    }

    @Test
    void detailRowsAreMaintainedAndExported() {
        long id = newActivity();
        long first = ok(saveDetail(null, id, "S001", "I003", 1, 10)).asLong();
        long second = ok(saveDetail(null, id, "S003", "I004", 0, 5)).asLong();
        // Saving with first's id updates that row in place. Max going from 10 to 12 is logged
        // later under store S001 as 调整最大可订数量10-12.
        assertThat(ok(saveDetail(first, id, "S001", "I003", 2, 12)).asLong()).isEqualTo(first);

        JsonNode row = get("/activity/detail/findIdOne/" + first);
        // decimalValue is compared by value, so 12 and 12.00 both pass.
        assertThat(row.path("maxNum").decimalValue()).isEqualByComparingTo("12");
        assertThat(row.path("regionName").asText()).isEqualTo("华东大区");
        // Names are filled in on read: PCS shows as 个, and a row without orders shows as 未下单.
        assertThat(row.path("uomName").asText()).isEqualTo("个");
        assertThat(row.path("orderStatusName").asText()).isEqualTo("未下单");
        assertThat(post("/activity/detail/page", Map.of("activityId", id)).path("total").asLong()).isEqualTo(2);
        JsonNode logs = post("/activity/op-log/page", Map.of("businessId", id, "detailStoreCode", "S001")).path("records");
        assertThat(texts(logs, "remark")).anyMatch(remark -> remark.contains("调整最大可订数量10-12"));

        // Each export row maps a column index to text. Column 0 holds 1 and 2 in any order, and
        // column 2 holds the store codes.
        List<Map<Integer, String>> rows = export("scp_activity_detail_export", Map.of("activityId", id));
        assertThat(rows).hasSize(2);
        assertThat(rows.stream().map(r -> r.get(0)).collect(Collectors.toList())).containsExactlyInAnyOrder("1", "2");
        assertThat(rows.stream().map(r -> r.get(2)).collect(Collectors.toList())).containsExactlyInAnyOrder("S001", "S003");

        // Delete takes a bare list of ids, and the page total drops from 2 to 1.
        ok(call(HttpMethod.POST, "/activity/detail/delete", List.of(second)));
        assertThat(post("/activity/detail/page", Map.of("activityId", id)).path("total").asLong()).isEqualTo(1);
    }

    @Test
    void detailRowsAreRefusedWhenInvalidOrConflicting() {
        String store = unique("TS");
        long active = newActivity();
        ok(saveDetail(null, active, store, "I001", 1, 5));
        // The same store and item on the same activity are refused, and so are min 9 above max 3
        // and a null activityId.
        refused(saveDetail(null, active, store, "I001", 1, 5));
        refused(saveDetail(null, active, store, "I002", 9, 3));
        refused(saveDetail(null, null, store, "I002", 1, 3));
        ok(change("submit", active));
        ok(change("approve", active));
        // Once the activity is approved, a new row is refused even for an item not yet on it.
        refused(saveDetail(null, active, store, "I002", 1, 3));

        long draft = newActivity();
        // A draft activity refuses the store and item pair I001 already held by the active one,
        // but accepts I002.
        refused(saveDetail(null, draft, store, "I001", 1, 5));
        ok(saveDetail(null, draft, store, "I002", 1, 5));
    }
}
