/*
 * Declares the domain operations on store feedback records. A paged search and a zip export
 * written to the servlet response share one query parameter type. Lookups by code, id or id list
 * return response views, and creation takes save views singly or in batches. The remaining
 * operations cover updates, deletes, a delete-flag change and a status change driven by a workflow
 * process instance.
 */
package com.dortera.scp.domain.service.feedback;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackQueryParamVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackRespVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackSaveVO;
import com.dortera.workflow.enums.ProcInstStatus;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * Title: ScpStoreFeedbackDomainService.java
 * </p>
 * <p>
 * Description: 门店意见反馈表领域服务接口
 * </p>
 */
public interface ScpStoreFeedbackDomainService {

    PagingVO<ScpStoreFeedbackRespVO> search(ScpStoreFeedbackQueryParamVO paramVO);

    void exportZip(ScpStoreFeedbackQueryParamVO paramVO, HttpServletRequest request, HttpServletResponse response);

    Optional<ScpStoreFeedbackRespVO> findCodeOne(String code);

    Optional<ScpStoreFeedbackRespVO> findIdOne(Long id);

    List<ScpStoreFeedbackRespVO> findIdBatch(List<Long> idList);

    Long createOne(ScpStoreFeedbackSaveVO paramVO);

    List<ScpStoreFeedbackRespVO> createBatch(List<ScpStoreFeedbackSaveVO> paramVoList);

    /**
     * Receives a process instance id, its new ProcInstStatus and a reference bill number, and
     * returns a map of strings whose keys this signature leaves open.
     */
    Map<String, String> statusChangeByProcess(long procInstId, ProcInstStatus status, String refBillNo);

    void updateById(ScpStoreFeedbackRespVO paramVO);

    void update(ScpStoreFeedbackSaveVO paramVO);

    void deleteOne(Long id);

    void deleteBatch(List<Long> idList);

    void updateDeleteFlag(Long id);

}
