/*
 * Reuses the survey filter builder to find published surveys whose end time is already past. It
 * then changes their status in one bulk update by id, in the same transaction as the read. When
 * nothing matches, no update is issued.
 */
package com.dortera.scp.job.service;

import com.dortera.scp.domain.vo.survey.SurveyPagingParam;
import com.dortera.scp.domain.vo.survey.SurveyRespVO;
import com.dortera.scp.enums.ScpUdcEnum;
import com.dortera.scp.infr.repo.survey.SurveyRepoProc;

import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 问卷自动失效
 * <p>
 * 已发布且结束时间已过的问卷，状态改为失效（SURVEY_STATUS 40）。
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpSurveyInvalidJobServiceImpl implements ScpSurveyInvalidJobService {

    private final SurveyRepoProc surveyRepoProc;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void autoInvalid() {
        SurveyPagingParam param = new SurveyPagingParam();
        param.setSurveyStatus(ScpUdcEnum.SURVEY_STATUS_20.getValueCode());
        param.setNeedFilterInvalidTime("Y");
        // All matching rows are fetched unpaged; only their ids are used.
        List<SurveyRespVO> surveys = surveyRepoProc.findSurvey(param);
        if (surveys.isEmpty()) {
            log.info("问卷自动失效：无到期问卷");
            return;
        }
        List<Long> ids = surveys.stream().map(SurveyRespVO::getId).collect(Collectors.toList());
        // The count is the number of rows the database reports as updated.
        long count = surveyRepoProc.updateSurveyStatus(ids, ScpUdcEnum.SURVEY_STATUS_40.getValueCode());
        log.info("问卷自动失效：{} 份，ID：{}", count, ids);
    }
}
