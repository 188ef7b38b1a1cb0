/*
 * Checks operational messages through the management API under /mng/scpMessage and the store
 * mini-program API under /applet/scpMessage/store. call sends each request as a JSON string with a
 * fixed X-User-Id and parses the reply. save creates a draft, and publishTwoRevokeOne publishes
 * two drafts and revokes one, so each test has one visible message and one withdrawn message.
 * manageMessages covers listing, edit rules, validation and soft delete, while storeReadsMessages
 * covers unread counts, visibility and the viewed flag. Titles carry nanoTime, so title-filtered
 * pages see only this run's messages.
 */
package com.dortera.scp.msg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.scp.ScpTestBase;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 运营消息：管理端（保存、发布、撤回、编辑、分页），门店小程序（未读数、分页、查看）
 */
class ScpMessageTest extends ScpTestBase {

    @Autowired
    private TestRestTemplate rest;

    /**
     * Serialises the body with fastjson and sends it as a JSON string; a null body sends no
     * payload, which the GET calls use.
     */
    private JSONObject call(HttpMethod method, String url, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("X-User-Id", "10001");
        String reply = rest.exchange(url, method, new HttpEntity<>(body == null ? null : JSON.toJSONString(body), headers), String.class).getBody();
        return JSON.parseObject(reply);
    }

    /**
     * authorId 10002 differs from the caller 10001 set in call(), which lets manageMessages check
     * that the author's name is shown rather than the creator's.
     */
    private long save(String title, List<String> stores) {
        JSONObject r = call(HttpMethod.POST, "/mng/scpMessage/save", Map.of("title", title, "txt", "内容" + title,
                "category", "DEF", "pushApplet", true, "orgStoreCodes", stores, "authorId", 10002));
        assertTrue(r.getBooleanValue("success"), r.toJSONString());
        return r.getLongValue("data");
    }

    /** 保存两条消息、都发布、撤回一条；返回 [保留的, 撤回的] */
    private long[] publishTwoRevokeOne(String title, List<String> stores) throws InterruptedException {
        // Both are saved as drafts first; publish then takes both ids in one list, and revoke
        // takes only the second.
        long kept = save(title + "-A", stores), revoked = save(title + "-B", stores);
        assertTrue(call(HttpMethod.PATCH, "/mng/scpMessage/publish", List.of(kept, revoked)).getBooleanValue("success"));
        assertTrue(call(HttpMethod.PATCH, "/mng/scpMessage/revoke", List.of(revoked)).getBooleanValue("success"));
        Thread.sleep(1100); // 发布时间须早于当前时间
        return new long[]{kept, revoked};
    }

    /**
     * Unread count for one store code, as seen from the mini-program.
     */
    private long unread(String store) {
        return call(HttpMethod.GET, "/applet/scpMessage/store/countUnView?storeCode=" + store, null).getLongValue("data");
    }

    @Test
    void manageMessages() throws InterruptedException {
        String title = "MSG" + System.nanoTime();
        long[] ids = publishTwoRevokeOne(title, List.of("S001", "S002"));

        JSONObject page = call(HttpMethod.POST, "/mng/scpMessage/pageMng", Map.of("title", title)).getJSONObject("data");
        // The total counts both messages, since a revoked message stays in the management list.
        assertEquals(2, page.getLongValue("total"));
        List<JSONObject> records = page.getJSONArray("records").toJavaList(JSONObject.class);
        for (JSONObject rec : records) {
            // Only the kept message, ids[0], may report published.
            assertEquals(rec.getLongValue("id") == ids[0], rec.getBooleanValue("published"), rec.toJSONString());
            assertEquals("默认", rec.getString("categoryName"));
            assertEquals("张三", rec.getString("authorName"), "作者不是创建人时取作者的名称");
            // Store codes are sorted before comparing, so their order in the reply does not
            // matter.
            assertEquals(List.of("S001", "S002"), rec.getJSONArray("orgStoreCodes").toJavaList(String.class).stream().sorted().toList());
        }

        // 已发布的不能修改，撤回后可以
        JSONObject edit = call(HttpMethod.GET, "/mng/scpMessage/edit?id=" + ids[1], null).getJSONObject("data");
        assertFalse(edit.getBooleanValue("published"));
        assertEquals("内容" + title + "-B", edit.getString("txt"));
        // The kept message is still published, so editing it must fail.
        assertFalse(call(HttpMethod.POST, "/mng/scpMessage/save", Map.of("id", ids[0], "title", "x", "txt", "x")).getBooleanValue("success"));
        // The revoked message can be edited and retargeted to S001 alone.
        assertTrue(call(HttpMethod.POST, "/mng/scpMessage/save", Map.of("id", ids[1], "title", title + "-B2", "txt", "x",
                "pushApplet", true, "orgStoreCodes", List.of("S001"))).getBooleanValue("success"));

        // 推送小程序须选门店、内容不能为空(拒绝带原因)；假删除后不再出现在管理列表, 也不计门店未读
        assertFalse(call(HttpMethod.POST, "/mng/scpMessage/save", Map.of("title", "x", "txt", "x", "pushApplet", true)).getBooleanValue("success"));
        JSONObject blank = call(HttpMethod.POST, "/mng/scpMessage/save", Map.of("title", "x", "txt", ""));
        assertFalse(blank.getBooleanValue("success"));
        assertEquals("内容为空", blank.getString("msg"), blank.toJSONString());
        // Baseline taken first, since messages from other runs may also be unread at S002.
        long unreadBefore = unread("S002");
        // The kept message still targets S002 and was never viewed there, so soft-deleting it
        // lowers that store's unread count by exactly one and leaves only the revoked message
        // listed.
        assertTrue(call(HttpMethod.DELETE, "/mng/scpMessage/deleteFake", List.of(ids[0])).getBooleanValue("success"));
        assertEquals(1, call(HttpMethod.POST, "/mng/scpMessage/pageMng", Map.of("title", title)).getJSONObject("data").getLongValue("total"));
        assertEquals(unreadBefore - 1, unread("S002"));
    }

    @Test
    void storeReadsMessages() throws InterruptedException {
        String title = "MSG" + System.nanoTime();
        // Baseline taken first, because earlier runs may have left unread messages for S004.
        long before = unread("S004");
        long[] ids = publishTwoRevokeOne(title, List.of("S004"));
        // Only the kept message counts; the revoked one adds nothing.
        assertEquals(before + 1, unread("S004"));

        // receiverId carries the store code on this endpoint.
        JSONObject page = call(HttpMethod.POST, "/applet/scpMessage/store/page", Map.of("title", title, "receiverId", "S004")).getJSONObject("data");
        assertEquals(1, page.getLongValue("total"));
        JSONObject rec = page.getJSONArray("records").getJSONObject(0);
        assertEquals(ids[0], rec.getLongValue("id"));
        assertFalse(rec.getBooleanValue("viewed"));

        // 其他门店、撤回的消息、不存在的消息都看不到
        assertFalse(call(HttpMethod.GET, "/applet/scpMessage/store/view?storeCode=S003&id=" + ids[0], null).getBooleanValue("success"));
        assertFalse(call(HttpMethod.GET, "/applet/scpMessage/store/view?storeCode=S004&id=" + ids[1], null).getBooleanValue("success"));
        assertFalse(call(HttpMethod.GET, "/applet/scpMessage/store/view?storeCode=S004&id=1", null).getBooleanValue("success"));

        // Viewing with the right store and a published id succeeds and marks the message read for
        // S004.
        JSONObject view = call(HttpMethod.GET, "/applet/scpMessage/store/view?storeCode=S004&id=" + ids[0], null);
        assertTrue(view.getBooleanValue("success"), view.toJSONString());
        assertEquals("内容" + title + "-A", view.getJSONObject("data").getString("txt"));
        // After the view, the unread count is back to its baseline.
        assertEquals(before, unread("S004"));
        page = call(HttpMethod.POST, "/applet/scpMessage/store/page", Map.of("title", title, "receiverId", "S004")).getJSONObject("data");
        assertTrue(page.getJSONArray("records").getJSONObject(0).getBooleanValue("viewed"));
    }
}
