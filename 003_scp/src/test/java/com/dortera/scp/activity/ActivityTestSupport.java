package com.dortera.scp.activity;

import com.alibaba.excel.EasyExcel;
import com.dortera.scp.ScpTestBase;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

import java.io.ByteArrayInputStream;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * REST helpers shared by the activity tests: ApiResult unwrapping, refusals, exports read back with EasyExcel.
 */
abstract class ActivityTestSupport extends ScpTestBase {

    private static final ObjectMapper JSON = new ObjectMapper();

    @Autowired
    protected TestRestTemplate rest;

    /** a code unique to this run, e.g. for store codes of activities that get approved */
    protected static String unique(String prefix) {
        return prefix + Long.toString(System.nanoTime(), 36).toUpperCase();
    }

    /** now plus the given days, as the JSON of a LocalDateTime */
    protected static String at(int days) {
        return LocalDateTime.now().plusDays(days).withNano(0).toString();
    }

    protected ResponseEntity<String> call(HttpMethod method, String url, Object body) {
        return rest.exchange(url, method, body == null ? null : new HttpEntity<>(body), String.class);
    }

    /** the data of a successful ApiResult */
    protected JsonNode ok(ResponseEntity<String> response) {
        assertThat(response.getStatusCode().is2xxSuccessful()).as(response.getBody()).isTrue();
        JsonNode node = read(response.getBody());
        assertThat(node.path("success").asBoolean()).as(response.getBody()).isTrue();
        return node.path("data");
    }

    /** the service refused the request: an error status or an unsuccessful ApiResult */
    protected void refused(ResponseEntity<String> response) {
        boolean failed = !response.getStatusCode().is2xxSuccessful() || !read(response.getBody()).path("success").asBoolean();
        assertThat(failed).as(response.getBody()).isTrue();
    }

    protected JsonNode post(String url, Object body) {
        return ok(call(HttpMethod.POST, url, body));
    }

    protected JsonNode get(String url) {
        return ok(call(HttpMethod.GET, url, null));
    }

    /** the data rows (below the head row) of an export */
    protected List<Map<Integer, String>> export(String tmplCode, Object query) {
        ResponseEntity<byte[]> response = rest.postForEntity("/export/" + tmplCode, query, byte[].class);
        assertThat(response.getHeaders().getContentType()).as(new String(response.getBody() == null ? new byte[0] : response.getBody()))
                .hasToString("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        return EasyExcel.read(new ByteArrayInputStream(response.getBody())).sheet().doReadSync();
    }

    private static JsonNode read(String body) {
        try {
            return JSON.readTree(body == null ? "{}" : body);
        } catch (Exception e) {
            return JSON.createObjectNode();
        }
    }
}
