/*
 * Tests the job handler scpSurveyInvalidHandler: only a survey with status "20" whose end time has
 * passed must move to "40".
 */
package com.dortera.scp.survey;

import com.dortera.scp.ScpTestBase;
import com.dortera.scp.domain.entity.survey.SurveyDO;
import com.dortera.scp.infr.repo.survey.SurveyRepo;
import com.xxl.job.core.executor.XxlJobExecutor;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.time.LocalDateTime;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * 问卷自动失效：已发布且已过结束时间的问卷变为失效
 */
class SurveyInvalidJobTest extends ScpTestBase {

    @Autowired
    private SurveyRepo surveyRepo;

    /**
     * Saves a survey that began ten days ago and ends endInDays from now (negative means already
     * ended), and returns its id.
     */
    private Long survey(String status, int endInDays) {
        LocalDateTime now = LocalDateTime.now();
        return surveyRepo.save(new SurveyDO().setSurveyTitle("SUV" + System.nanoTime()).setSurveyStatus(status)
                .setBeginTime(now.minusDays(10)).setEndTime(now.plusDays(endInDays)).setRequired(false)).getId();
    }

    private String status(Long id) {
        return surveyRepo.findById(id).orElseThrow().getSurveyStatus();
    }

    @Test
    void invalidatesEndedSurveys() throws Exception {
        Long ended = survey("20", -1), open = survey("20", 5), draftEnded = survey("10", -1);

        // Calls the handler directly in this thread, so its updates are finished before the
        // statuses are read back.
        XxlJobExecutor.loadJobHandler("scpSurveyInvalidHandler").execute();

        assertEquals("40", status(ended));
        assertEquals("20", status(open));
        // An ended survey in status "10" keeps its status, so the job must check the status as
        // well as the end time.
        assertEquals("10", status(draftEnded));
    }
}
