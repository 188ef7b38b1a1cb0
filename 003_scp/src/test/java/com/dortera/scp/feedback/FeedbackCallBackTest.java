/*
 * Drives the feedback approval workflow callbacks over HTTP and then reads the feedback rows back
 * from the repository. Two feedback records start in APPROVING. The task callbacks must all report
 * success, and taskAssignee must return an empty data list. processStatusChange with APPROVED is
 * expected to mark the record VALID and DONE and store the comment and approval time; with
 * REJECTED it marks it INVALID and stores no result. A business key that matches no record, or
 * that is not numeric, must give a non-2xx response.
 */
package com.dortera.scp.feedback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.domain.entity.feedback.ScpStoreFeedbackDO;
import com.dortera.scp.infr.repo.feedback.ScpStoreFeedbackRepo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 门店反馈审批流程回调
 */
class FeedbackCallBackTest extends ScpTestBase {

    private static final String BASE = "/rpc/workflow/FEEDBACK_PROCESS/callBack";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ScpStoreFeedbackRepo feedbackRepo;

    /**
     * Each record gets a nanoTime-based document number, so repeated calls make distinct rows;
     * both statuses start at APPROVING, the state the callback moves them out of.
     */
    private ScpStoreFeedbackDO feedback() {
        return feedbackRepo.save(new ScpStoreFeedbackDO().setDcoNo("MDFK" + System.nanoTime()).setFeedbackType("ITEM")
                .setFeedbackStoreCode("S001").setFeedbackStoreName("徐汇店").setItemCode("I001")
                .setFeedbackStatus("APPROVING").setApprovalStatus("APPROVING"));
    }

    /**
     * The business key goes through String.valueOf, so both a Long id and a non-numeric string can
     * be sent. The comment is nested under commentInfo. postForEntity returns the status instead
     * of throwing on errors, which lets the last assertions check for non-2xx.
     */
    private ResponseEntity<String> statusChange(Object businessKey, String status, String comment) {
        return rest.postForEntity(BASE + "/processStatusChange", Map.of("businessKey", String.valueOf(businessKey),
                "procInstStatus", status, "commentInfo", Map.of("comment", comment)), String.class);
    }

    @Test
    void approvalCallbacks() {
        ScpStoreFeedbackDO approved = feedback(), rejected = feedback();

        JSONObject assignee = JSON.parseObject(rest.postForObject(BASE + "/taskAssignee", Map.of(), String.class));
        assertTrue(assignee.getBooleanValue("success"));
        assertEquals(List.of(), assignee.getJSONArray("data"));
        assertTrue(JSON.parseObject(rest.postForObject(BASE + "/taskCreated", Map.of(), String.class)).getBooleanValue("success"));
        assertTrue(JSON.parseObject(rest.postForObject(BASE + "/taskCompleted", Map.of(), String.class)).getBooleanValue("success"));

        assertTrue(JSON.parseObject(statusChange(approved.getId(), "APPROVED", "有效意见").getBody()).getBooleanValue("success"));
        // Rejects with an empty comment; the test then expects feedbackResult to stay null.
        assertTrue(JSON.parseObject(statusChange(rejected.getId(), "REJECTED", "").getBody()).getBooleanValue("success"));

        ScpStoreFeedbackDO a = feedbackRepo.findById(approved.getId()).orElseThrow();
        assertEquals("VALID", a.getApprovalStatus());
        assertEquals("DONE", a.getFeedbackStatus());
        assertEquals("有效意见", a.getFeedbackResult());
        // procInstStatus is read as an enum, so it is compared by name().
        assertEquals("APPROVED", a.getProcInstStatus().name());
        assertNotNull(a.getApprovalTime());
        ScpStoreFeedbackDO r = feedbackRepo.findById(rejected.getId()).orElseThrow();
        assertEquals("INVALID", r.getApprovalStatus());
        assertNull(r.getFeedbackResult());

        // 不存在的单据、非数字的业务键都失败
        assertFalse(statusChange(1L, "APPROVED", "x").getStatusCode().is2xxSuccessful());
        assertFalse(statusChange("abc", "APPROVED", "x").getStatusCode().is2xxSuccessful());
    }
}
