/*
 * REST tests for safety and target stock settings, covering single and batch save, paging, Excel
 * download, edit by id and delete, plus the inputs that must be refused. Each run uses a fresh OU
 * id, and download filters by that OU. As a result, the row counts it checks include only rows
 * created here, while page counts everything and is asserted only as a lower bound.
 */
package com.dortera.scp.stock;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.scp.ScpTestBase;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 安全库存&目标库存
 */
class SafetyTargetStockTest extends ScpTestBase {

    private static final String BASE = "/safetyTarget/stock";

    @Autowired
    private TestRestTemplate rest;

    /**
     * Every row uses warehouse 201/W001, so rows for one OU differ only by item, which is the key
     * the duplicate checks use.
     */
    private static Map<String, Object> row(long ouId, long itemId, String itemCode, int safety, int target) {
        Map<String, Object> m = new HashMap<>();
        m.put("ouId", ouId);
        m.put("ouCode", "OU" + ouId);
        m.put("whId", 201);
        m.put("whCode", "W001");
        m.put("itemId", itemId);
        m.put("itemCode", itemCode);
        m.put("planUom", "BOX");
        m.put("safetyQty", safety);
        m.put("targetQty", target);
        return m;
    }

    /**
     * Parses the body whatever the HTTP status, so callers read success or data from the JSON.
     */
    private JSONObject post(String path, Object body) {
        return JSON.parseObject(rest.postForObject(path, body, String.class));
    }

    /**
     * A rejection is detected by any non-2xx status rather than by a flag in the body.
     */
    private boolean refused(String path, Object body) {
        return !rest.postForEntity(path, body, String.class).getStatusCode().is2xxSuccessful();
    }

    private List<Map<Integer, String>> download(long ouId) {
        byte[] xlsx = rest.postForObject(BASE + "/download", Map.of("ouIds", List.of(ouId)), byte[].class);
        // With no head class, EasyExcel reads each row as a map from column index to text and
        // skips the header row by default, so the list holds data rows only.
        return EasyExcel.read(new ByteArrayInputStream(xlsx)).sheet().doReadSync();
    }

    @Test
    void maintainAndDownload() {
        // OU ids start at 800,000,000 and are offset by nanoTime modulo 100,000,000, giving each
        // run its own company scope.
        long ou = 800_000_000L + System.nanoTime() % 100_000_000L;
        // save returns the new record's id as a string in data.
        String id = post(BASE + "/save", row(ou, 1001, "I001", 5, 10)).getString("data");
        assertTrue(post(BASE + "/batchSave", List.of(row(ou, 1002, "I002", 6, 12), row(ou, 1003, "I003", 7, 14))).getBooleanValue("success"));
        // total is only a lower bound because other runs and tests share the table.
        assertTrue(post(BASE + "/page", Map.of("size", 5)).getJSONObject("data").getIntValue("total") >= 3);

        List<Map<Integer, String>> rows = download(ou);
        assertEquals(3, rows.size());
        // Columns read here: 4 is the item code, 7 is the UOM shown by name (箱 for BOX), and 8 is
        // the safety quantity.
        assertEquals("I001", rows.get(0).get(4));
        assertEquals("箱", rows.get(0).get(7));
        assertEquals(0, new BigDecimal(rows.get(0).get(8)).compareTo(BigDecimal.valueOf(5)));

        // 同一公司仓库商品只能有一条；批量中重复整体拒绝；缺仓库拒绝
        assertTrue(refused(BASE + "/save", row(ou, 1001, "I001", 1, 1)));
        // Two rows with the same key inside one batch refuse the whole batch, which the unchanged
        // count of 3 below confirms.
        assertTrue(refused(BASE + "/batchSave", List.of(row(ou, 1004, "I004", 1, 1), row(ou, 1004, "I004", 2, 2))));
        Map<String, Object> noWh = row(ou, 1005, "I005", 1, 1);
        noWh.remove("whId");
        assertTrue(refused(BASE + "/save", noWh));
        // The count is still 3, so none of the refused requests left a row behind.
        assertEquals(3, download(ou).size());

        // 按ID编辑，删除
        Map<String, Object> edit = row(ou, 1001, "I001", 50, 100);
        // With an id present, save updates that record and returns the same id instead of creating
        // a new row.
        edit.put("id", id);
        assertEquals(id, post(BASE + "/save", edit).getString("data"));
        assertEquals(0, new BigDecimal(download(ou).get(0).get(8)).compareTo(BigDecimal.valueOf(50)));
        // delete takes a list of numeric ids, so the string id is converted first.
        assertTrue(post(BASE + "/delete", List.of(Long.valueOf(id))).getBooleanValue("success"));
        assertEquals(2, download(ou).size());
        // An empty OU list is refused rather than downloading every company's data.
        assertTrue(refused(BASE + "/download", Map.of("ouIds", List.of())));
    }
}
