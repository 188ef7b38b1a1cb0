/*
 * Drives the thousand-yuan usage endpoints end to end over HTTP, covering the header API under
 * /mrp/scpThousandUse, the line API under /mrp/scpThousandUseRef and the spreadsheet import entry.
 * The post and get helpers parse every reply into a fastjson object, and header and item build the
 * request maps for one store header and its item lines. saveAndCount seeds the store demand
 * calendar, saves a header, and recomputes the expected auxiliary quantity from the sales service
 * to match it against the linked demand-order template. The other tests cover validation, editing,
 * line maintenance and import, using nanoTime-based remarks and years so reruns keep apart.
 */
package com.dortera.scp.mrp;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortera.sale2c.dto.Sale2cSoRpcDTO;
import com.dortera.sale2c.param.Sale2cSoRpcParam;
import com.dortera.sale2c.service.Sale2cSoRpcService;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.application.facade.vo.template.DemandOrderDetailQueryVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderDetailRespVO;
import com.dortera.scp.application.service.template.DemandOrderTemplateService;
import com.dortera.scp.domain.entity.calendar.ScpStoreDemandCalendarDO;
import com.dortera.scp.infr.repo.calendar.ScpStoreDemandCalendarRepoProc;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 千元用量：维护、计算、导入与商品关联
 */
class ThousandUseTest extends ScpTestBase {

    /**
     * Path prefix of the header endpoints only; line maintenance and import use their own
     * prefixes, written out in full where they are called.
     */
    private static final String BASE = "/mrp/scpThousandUse";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ScpStoreDemandCalendarRepoProc calendarRepoProc;
    @Autowired
    private Sale2cSoRpcService sale2cSoRpcService;
    @Autowired
    private DemandOrderTemplateService templateService;

    /**
     * TestRestTemplate does not throw on 4xx or 5xx replies, so an error body is parsed as well,
     * and callers must check the success field themselves.
     */
    private JSONObject post(String path, Object body) {
        return JSON.parseObject(rest.postForObject(path, body, String.class));
    }

    private JSONObject get(String path) {
        return JSON.parseObject(rest.getForObject(path, String.class));
    }

    /**
     * Builds a header for store S003 (id 3) with a fixed reference window and a validity window
     * from validStart to 30 days later, so a check window that starts 10 days after validStart
     * overlaps it.
     */
    private static Map<String, Object> header(String remark, LocalDate validStart, List<Map<String, Object>> items) {
        Map<String, Object> h = new HashMap<>();
        h.put("stWhId", 3);
        h.put("stWhCode", "S003");
        h.put("stWhName", "广州天河店");
        h.put("referenceDataStart", "2024-01-01");
        h.put("referenceDataEnd", "2024-01-31");
        h.put("validDataStart", validStart.toString());
        h.put("validDataEnd", validStart.plusDays(30).toString());
        h.put("remark", remark);
        h.put("scpThousandUseRefParamList", items);
        return h;
    }

    /**
     * Builds one item line whose name repeats its code; adjust may be null, in which case the
     * server is expected to fall back to the estimate, as rules() checks.
     */
    private static Map<String, Object> item(String code, long id, Integer estimate, Integer adjust) {
        Map<String, Object> i = new HashMap<>();
        i.put("itemCode", code);
        i.put("itemId", id);
        i.put("itemName", code);
        i.put("estimateThousNum", estimate);
        i.put("adjustThousNum", adjust);
        return i;
    }

    @Test
    void saveAndCount() {
        // from is the day after the same date last month, so the inclusive range from..today spans
        // exactly one month of days.
        LocalDate today = LocalDate.now(), from = today.minusMonths(1).plusDays(1);
        // 门店 S003 近一个月每天都是工作日（W）
        for (LocalDate d = from; !d.isAfter(today); d = d.plusDays(1)) {
            // Stores year, zero-padded month and unpadded day as separate strings, one row per
            // day.
            calendarRepoProc.save(new ScpStoreDemandCalendarDO().setType("TU").setStoreId(3L).setStoreCode("S003")
                    .setStoreName("广州天河店").setYear(String.valueOf(d.getYear()))
                    .setMonth(String.format("%02d", d.getMonthValue())).setDay(String.valueOf(d.getDayOfMonth())).setWorkStatus("W"));
        }
        // Saves one I001 line with an estimate of 4 and an adjusted usage of 500; the reply's data
        // is the new header id, which is used later to reach the template.
        JSONObject saved = post(BASE + "/save", header("TU" + System.nanoTime(), today, List.of(item("I001", 1001, 4, 500))));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        long id = saved.getLongValue("data");

        assertTrue(get(BASE + "/count").getBooleanValue("success"));

        // 系数 = 近一个月销售额 / 工作日天数 / 1000；辅助单位数量 = 系数 × 调整千元用量
        Sale2cSoRpcParam p = new Sale2cSoRpcParam();
        p.setStoreCodeList(List.of("S003"));
        p.setBusinessDateStart(from.atStartOfDay());
        p.setBusinessDateEnd(today.atTime(LocalTime.MAX));
        p.setDocType("POST");
        // Sums the receivable amounts of POST documents for S003 from the first instant of from to
        // the last instant of today, the same one-month window the calendar was seeded for.
        BigDecimal amt = sale2cSoRpcService.findSale2cSoByParam(p).getData().stream()
                .map(Sale2cSoRpcDTO::getReceivableAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        // The plain day count equals the number of workdays here only because every day in the
        // range was saved as W above.
        long w = ChronoUnit.DAYS.between(from, today) + 1;
        // The daily average is rounded to 4 places, then divided by 1000 and rounded to 2; for
        // example, 45678 over 30 days gives 1522.6000 per day and a coefficient of 1.52.
        BigDecimal coefficient = amt.divide(BigDecimal.valueOf(w), 4, RoundingMode.HALF_UP).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP);
        // Continuing the example, 1.52 × 500 = 760.00, which is rounded to a whole 760.
        BigDecimal qty2 = coefficient.multiply(BigDecimal.valueOf(500)).setScale(0, RoundingMode.HALF_UP);

        // ext1 of the saved header holds the id of the linked demand-order template, and that id
        // is read back through the template service.
        JSONObject vo = get(BASE + "/" + id).getJSONObject("data");
        DemandOrderDetailQueryVO q = new DemandOrderDetailQueryVO();
        q.setId(vo.getLong("ext1"));
        DemandOrderDetailRespVO template = templateService.detail(q);
        // compareTo ignores scale, so 760 and 760.00 match; the demand quantity must be twelve
        // times qty2, for example 9120 for 760.
        assertTrue(template.getItemObjects().stream().anyMatch(i -> "I001".equals(i.getItemCode())
                && i.getQty2().compareTo(qty2) == 0 && i.getDemandQuantity().compareTo(qty2.multiply(BigDecimal.valueOf(12))) == 0));
    }

    @Test
    void rules() {
        // A year between 2400 and 2899 keeps this run's validity windows away from real data and,
        // most of the time, from earlier runs.
        LocalDate start = LocalDate.of(2400 + (int) (System.nanoTime() % 500), 1, 1);
        String remark = "TR" + System.nanoTime();
        // 商品为空不保存
        assertFalse(rest.postForEntity(BASE + "/save", header(remark, start, List.of()), String.class).getStatusCode().is2xxSuccessful());
        // Header with one I002 line, estimate 3 and adjust 6; its id is reused for the edit,
        // paging and delete steps below.
        long id = post(BASE + "/save", header(remark, start, List.of(item("I002", 1002, 3, 6)))).getLongValue("data");

        // 有效期校验：缺日期、与已有门店数据交叠都拒绝，不交叠通过
        Map<String, Object> check = new HashMap<>(Map.of("stWhId", 3));
        // postForEntity exposes the HTTP status, so a rejected request shows up as non-2xx rather
        // than as a success flag; here no validity dates are sent.
        assertFalse(rest.postForEntity(BASE + "/checkData", check, String.class).getStatusCode().is2xxSuccessful());
        // start+10 to start+60 overlaps the saved window start..start+30, so the check must be
        // refused.
        check.put("validDataStart", start.plusDays(10).toString());
        check.put("validDataEnd", start.plusDays(60).toString());
        assertFalse(rest.postForEntity(BASE + "/checkData", check, String.class).getStatusCode().is2xxSuccessful());
        // One year later for five days lies wholly outside the saved window.
        check.put("validDataStart", start.plusYears(1).toString());
        check.put("validDataEnd", start.plusYears(1).plusDays(5).toString());
        assertTrue(post(BASE + "/checkData", check).getBooleanValue("success"));

        // 编辑整体替换商品；未给调整用量时取预估用量
        Map<String, Object> edit = header(remark, start, List.of(item("I003", 1003, 7, null)));
        // Putting the id in the map turns save into an edit of the header saved above.
        edit.put("id", id);
        assertTrue(post(BASE + "/save", edit).getBooleanValue("success"));
        JSONArray refs = get(BASE + "/" + id).getJSONObject("data").getJSONArray("scpThousandUseRefVOList");
        // A single line left means the old I002 line was replaced, not kept alongside I003.
        assertEquals(1, refs.size());
        assertEquals("I003", refs.getJSONObject(0).getString("itemCode"));
        assertEquals(0, refs.getJSONObject(0).getBigDecimal("adjustThousNum").compareTo(BigDecimal.valueOf(7)));
        // 编辑同时保存表头
        edit.put("remark", remark + "改");
        assertTrue(post(BASE + "/save", edit).getBooleanValue("success"));
        assertEquals(remark + "改", get(BASE + "/" + id).getJSONObject("data").getString("remark"));

        // The dynamic update of ext2 reports one affected row.
        assertEquals(1L, post(BASE + "/updateByKeyDynamic", Map.of("id", id, "ext2", "X")).getLongValue("data"));
        // A one-day query window on start still matches the header, whose validity begins that
        // day; the total of one holds only while no other S003 header covers that day.
        assertEquals(1, post(BASE + "/paging", Map.of("stWhCode", "S003", "validDataStart", start.toString(),
                "validDataEnd", start.toString())).getJSONObject("data").getIntValue("total"));
        assertTrue(post(BASE + "/delete", List.of(id)).getBooleanValue("success"));
        // After deletion, fetching the header by id returns a non-2xx status.
        assertFalse(rest.getForEntity(BASE + "/" + id, String.class).getStatusCode().is2xxSuccessful());
    }

    @Test
    void refMaintenance() {
        String remark = "TF" + System.nanoTime();
        LocalDate start = LocalDate.of(2400 + (int) (System.nanoTime() % 500), 6, 1);
        // The header carries one I001 line, and its id becomes masId for the lines added below.
        long masId = post(BASE + "/save", header(remark, start, List.of(item("I001", 1001, 1, 1)))).getLongValue("data");
        Map<String, Object> ref = item("I004", 1004, 2, 3);
        ref.put("masId", masId);
        // Line save returns the stored line object in data, from which the new id is taken.
        JSONObject saved = post("/mrp/scpThousandUseRef/save", ref).getJSONObject("data");
        long refId = saved.getLongValue("id");
        assertEquals("I004", get("/mrp/scpThousandUseRef/" + refId).getJSONObject("data").getString("itemCode"));

        // Update returns the updated line, so the new adjusted usage can be checked directly in
        // the reply.
        assertEquals(0, post("/mrp/scpThousandUseRef/update", Map.of("id", refId, "adjustThousNum", 9)).getJSONObject("data")
                .getBigDecimal("adjustThousNum").compareTo(BigDecimal.valueOf(9)));
        // Marks only the I004 line as OFF, which the list query below filters on.
        assertEquals(1L, post("/mrp/scpThousandUseRef/updateByKeyDynamic", Map.of("id", refId, "itemStatus", "OFF")).getLongValue("data"));
        JSONObject page = post("/mrp/scpThousandUseRef/paging", Map.of("masId", masId)).getJSONObject("data");
        // Two lines: the I001 saved with the header and the I004 added here.
        assertEquals(2, page.getIntValue("total"));
        assertEquals(1, post("/mrp/scpThousandUseRef/list", Map.of("masId", masId, "itemStatus", "OFF")).getJSONArray("data").size());

        assertTrue(post("/mrp/scpThousandUseRef/delete", List.of(refId)).getBooleanValue("success"));
        // Deleting I004 leaves only the I001 line under the header.
        assertEquals(1, post("/mrp/scpThousandUseRef/paging", Map.of("masId", masId)).getJSONObject("data").getIntValue("total"));
        assertFalse(rest.getForEntity("/mrp/scpThousandUseRef/" + refId, String.class).getStatusCode().is2xxSuccessful());
    }

    @Test
    void importSheet() {
        // end reuses the four-digit year of start, so both fall in March of the same year.
        String start = (2400 + (int) (System.nanoTime() % 500)) + "-03-01", end = start.substring(0, 4) + "-03-31";
        // Each header cell is a single-element list, which gives EasyExcel one header row holding
        // these column names.
        List<List<String>> head = new ArrayList<>();
        for (String h : List.of("stWhCode", "stWhType", "itemCode", "estimateThousNum", "adjustThousNum",
                "referenceDataStart", "referenceDataEnd", "validDataStart", "validDataEnd")) {
            head.add(List.of(h));
        }
        // stWhType is left blank in every row; the expected result is one S001 header with just
        // I001, and one S004 header.
        List<List<Object>> rows = List.of(
                List.of("S001", "", "I001", "2", "3", "2024-01-01", "2024-01-31", start, end),
                // 商品服务中不存在的商品不导入
                List.of("S001", "", "I999", "2", "3", "2024-01-01", "2024-01-31", start, end),
                List.of("S004", "", "I002", "5", "6", "2024-01-01", "2024-01-31", start, end));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes the workbook into memory rather than to disk.
        EasyExcel.write(out).head(head).sheet().doWrite(rows);
        LinkedMultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // Overriding getFilename gives the multipart part a file name; Spring's form converter
        // sends a nameless ByteArrayResource as a plain field, not as a file upload.
        body.add("file", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "thousand.xlsx";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        JSONObject reply = JSON.parseObject(rest.postForObject("/import/yst_scp_mrp_thousand_use", new HttpEntity<>(body, headers), String.class));
        assertTrue(reply.getBooleanValue("success"), reply.toJSONString());

        // Lists headers by store and the exact imported window; S001 must have produced exactly
        // one.
        JSONArray s001 = post(BASE + "/list", Map.of("stWhCode", "S001", "validDataStart", start, "validDataEnd", end)).getJSONArray("data");
        assertEquals(1, s001.size());
        JSONArray refs = get(BASE + "/" + s001.getJSONObject(0).getLong("id")).getJSONObject("data").getJSONArray("scpThousandUseRefVOList");
        assertEquals(1, refs.size());
        assertEquals("I001", refs.getJSONObject(0).getString("itemCode"));
        assertEquals(1, post(BASE + "/list", Map.of("stWhCode", "S004", "validDataStart", start, "validDataEnd", end)).getJSONArray("data").size());

        // 门店的商品都不存在：保存失败，该行报错
        out = new ByteArrayOutputStream();
        EasyExcel.write(out).head(head).sheet().doWrite(List.of(List.of("S002", "", "I999", "2", "3", "2024-01-01", "2024-01-31", start, end)));
        // set replaces the earlier file part instead of adding a second one to the form.
        body.set("file", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "thousand.xlsx";
            }
        });
        JSONObject failed = JSON.parseObject(rest.postForObject("/import/yst_scp_mrp_thousand_use", new HttpEntity<>(body, headers), String.class));
        assertFalse(failed.getBooleanValue("success"), failed.toJSONString());
        // The failure text must carry the items-empty message for that row.
        assertTrue(failed.toJSONString().contains("商品不能为空"), failed.toJSONString());
    }
}
