/*
 * Covers the mini-program store endpoints: the inventory list, the store calendar import with its
 * month listing and export, store list filtering, the store service entity lookup and the per-user
 * ordering address. The calendar tests build an xlsx in memory with EasyExcel from HEAD and the
 * fixed weekly pattern, upload it as multipart, and compare each day's workStatus with the pattern
 * for its weekday. Years are drawn from 2100 to 2899 (2100 plus nextInt(800), which runs 0 to
 * 799), so repeated runs rarely import the same store and year twice.
 */
package com.dortera.scp.app;

import com.alibaba.excel.EasyExcel;
import com.dortera.scp.ScpTestBase;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 小程序：库存、订货日历及其导入导出、门店列表、门店服务主体；甲指乙采报货地址
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class AppStoreJobsTest extends ScpTestBase {

    // Header row of the calendar import. Each name becomes its own single-cell head list when
    // written.
    private static final List<String> HEAD = List.of("类型", "区域/门店编码", "配送类型", "年份",
            "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日");
    /** 星期一..星期日 */
    private static final List<String> WEEK = List.of("W", "E", "W", "E", "W", "E", "E");

    @Autowired
    TestRestTemplate rest;

    private Map post(String url, Object body) {
        return rest.postForObject(url, body, Map.class);
    }

    // Writes the rows under HEAD into one sheet. The resource overrides getFilename, because
    // multipart encoding sends a ByteArrayResource as a file part only when it has a filename.
    // Then posts the file to the calendar import.
    private Map importCalendar(List<Object>... rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EasyExcel.write(out).head(HEAD.stream().map(List::of).collect(Collectors.toList())).sheet("Sheet1").doWrite(List.of(rows));
        LinkedMultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        body.add("file", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "calendar.xlsx";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return rest.postForObject("/import/scp_store_calendar_set_import", new HttpEntity<>(body, headers), Map.class);
    }

    // A STORE row with the fixed delivery type value "110" and the year, followed by the seven
    // WEEK statuses.
    private static List<Object> row(String storeCode, int year) {
        List<Object> row = new java.util.ArrayList<>(List.of("STORE", storeCode, "110", String.valueOf(year)));
        row.addAll(WEEK);
        return row;
    }

    // Expected status for a date; for example, a Sunday has getValue 7, which gives index 6, E.
    private static String status(LocalDate date) {
        return WEEK.get(date.getDayOfWeek().getValue() - 1);
    }

    private List<String> storeCodes(Map body) {
        return ((List<Map>) post("/app/store/list", body).get("data")).stream()
                .map(s -> (String) s.get("storeCode")).collect(Collectors.toList());
    }

    @Test
    void inventoryListOfStore() {
        // S001 is expected to hold only I001, with 24 on hand and SPU code SPU01.
        Map page = (Map) post("/app/inv/list", Map.of("storeCode", "S001")).get("data");
        List<Map> records = (List<Map>) page.get("records");
        assertThat(records).extracting(r -> r.get("itemCode")).containsExactly("I001");
        assertThat(new BigDecimal(records.get(0).get("ohQty").toString())).isEqualByComparingTo("24");
        assertThat(records.get(0).get("spuCode")).isEqualTo("SPU01");

        // 无门店仓的门店没有库存; 门店必填且须存在
        assertThat((List) ((Map) post("/app/inv/list", Map.of("storeCode", "S002")).get("data")).get("records")).isEmpty();
        assertThat(post("/app/inv/list", Map.of("storeCode", "S999")).get("success")).isEqualTo(false);
        assertThat(post("/app/inv/list", Map.of()).get("success")).isEqualTo(false);
    }

    @Test
    void calendarImportedListedExportedAndFiltersStores() throws Exception {
        int year = 2100 + ThreadLocalRandom.current().nextInt(800);
        Map imported = importCalendar(row("S003", year));
        assertThat(imported.get("success")).as(String.valueOf(imported)).isEqualTo(true);

        List<Map> days = (List<Map>) post("/app/storeCalendar/detail/list",
                Map.of("storeCode", "S003", "year", String.valueOf(year), "month", "01")).get("data");
        // January gives 31 entries in day order, so index 9 holds day 10.
        assertThat(days).hasSize(31);
        assertThat(days.get(9).get("day")).isEqualTo("10");
        assertThat(days.get(0).get("workStatus")).isEqualTo(status(LocalDate.of(year, 1, 1)));

        HttpHeaders json = new HttpHeaders();
        json.setContentType(MediaType.APPLICATION_JSON);
        // The export replies with raw xlsx bytes, so the body is read as a byte array.
        byte[] xlsx = rest.exchange("/export/scp_store_calendar_set_export", HttpMethod.POST,
                new HttpEntity<>(Map.of("storeCode", "S003", "filterDate", year + "-01-01"), json), byte[].class).getBody();
        // headRowNumber(0) reads every row as data, so row 0 holds the field keys and row 1 the
        // values; that gives the two rows asserted.
        List<Map<Integer, String>> sheet = EasyExcel.read(new ByteArrayInputStream(xlsx)).sheet().headRowNumber(0).doReadSync();
        assertThat(sheet).hasSize(2);
        // Pairs each key in row 0 with the value in the same column of row 1, skipping columns
        // that are empty in either row. Fields can then be looked up by name; "one" holds the
        // status of day 1.
        Map<String, String> line = sheet.get(0).entrySet().stream().filter(e -> e.getValue() != null && sheet.get(1).get(e.getKey()) != null)
                .collect(Collectors.toMap(Map.Entry::getValue, e -> sheet.get(1).get(e.getKey())));
        assertThat(line).containsEntry("storeCode", "S003").containsEntry("month", "01")
                .containsEntry("one", status(LocalDate.of(year, 1, 1)));

        // 门店列表按日历过滤：该日为工作日的门店才在列
        LocalDate work = LocalDate.of(year, 3, 1);
        // Moves to the first W day on or after March 1. W falls on Monday, Wednesday and Friday,
        // so this takes at most two steps (Saturday to Monday), ending no later than March 3.
        while (!"W".equals(status(work))) {
            work = work.plusDays(1);
        }
        Map<String, Object> query = Map.of("storeCodes", List.of("S003", "S004"), "year", String.valueOf(year), "month", "3",
                "day", String.valueOf(work.getDayOfMonth()));
        // Only S003 gets a calendar for this random year, so S004 is expected to be left out.
        assertThat(storeCodes(query)).containsExactly("S003");
        // The day after any W day is Tuesday, Thursday or Saturday, all E, and it stays in March,
        // so neither store is listed.
        Map<String, Object> restDay = Map.of("storeCodes", List.of("S003", "S004"), "year", String.valueOf(year), "month", "3",
                "day", String.valueOf(work.plusDays(1).getDayOfMonth()));
        assertThat(storeCodes(restDay)).isEmpty();
    }

    @Test
    void calendarImportRejectsUnknownStoreAndDuplicates() {
        int year = 2100 + ThreadLocalRandom.current().nextInt(800);
        // An unknown store fails the whole import; the error text comes back in data.
        Map unknown = importCalendar(row("S999", year));
        assertThat(unknown.get("success")).isEqualTo(false);
        assertThat(String.valueOf(unknown.get("data"))).contains("门店不存在");

        // Two identical rows in one file are refused, and the empty listing after that shows that
        // the rejected file stored none of its rows.
        Map duplicate = importCalendar(row("S004", year), row("S004", year));
        assertThat(duplicate.get("success")).isEqualTo(false);
        assertThat(String.valueOf(duplicate.get("data"))).contains("重复");
        assertThat((List) post("/app/storeCalendar/detail/list", Map.of("storeCode", "S004", "year", String.valueOf(year))).get("data")).isEmpty();
    }

    @Test
    void storeListByCodes() {
        assertThat(storeCodes(Map.of("storeCodes", List.of("S001", "S002")))).containsExactlyInAnyOrder("S001", "S002");
        // storeCode S001 together with storeCodes [S002] returns nothing, so both filters apply at
        // once.
        assertThat(storeCodes(Map.of("storeCode", "S001", "storeCodes", List.of("S002")))).isEmpty();
    }

    @Test
    void storeServiceEntity() {
        Map entity = (Map) rest.getForObject("/app/store/serviceEntity/query/S003", Map.class).get("data");
        // S003 is expected to have OU02 both as its fee OU and as its only supply OU.
        assertThat(entity).containsEntry("storeCode", "S003").containsEntry("feeOuCode", "OU02");
        assertThat((List<Map>) entity.get("supplyOuList")).extracting(o -> o.get("supplyOuCode")).containsExactly("OU02");
        assertThat(rest.getForObject("/app/store/serviceEntity/query/S999", Map.class).get("success")).isEqualTo(false);
    }

    @Test
    void dboAddressSavedReadDeleted() {
        HttpHeaders user = new HttpHeaders();
        // The address is read and written per X-User-Name, and a fresh name on each run keeps
        // earlier addresses out.
        user.set("X-User-Name", "t13-" + System.nanoTime());
        user.setContentType(MediaType.APPLICATION_JSON);
        Map saved = rest.exchange("/dbo/cart/saveAddr", HttpMethod.POST,
                new HttpEntity<>(Map.of("storeCode", "S001", "recvContactName", "张三", "recvDetailaddr", "漕溪北路1号"), user), Map.class).getBody();
        assertThat(saved.get("data")).isEqualTo(true);

        Map read = (Map) rest.exchange("/dbo/cart/getAddr", HttpMethod.GET, new HttpEntity<>(user), Map.class).getBody().get("data");
        assertThat(read).containsEntry("recvContactName", "张三").containsEntry("storeCode", "S001");

        // After the delete, getAddr still returns a data object, but with its contact name unset.
        rest.exchange("/dbo/cart/deleteAddr", HttpMethod.DELETE, new HttpEntity<>(user), Map.class);
        Map empty = (Map) rest.exchange("/dbo/cart/getAddr", HttpMethod.GET, new HttpEntity<>(user), Map.class).getBody().get("data");
        assertThat(empty.get("recvContactName")).isNull();
    }
}
