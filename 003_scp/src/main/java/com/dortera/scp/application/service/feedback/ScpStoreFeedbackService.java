package com.dortera.scp.application.service.feedback;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.feedback.FeedbackResultParam;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackApproveVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackQueryParamVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackRespVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackSaveVO;

import java.util.List;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.transaction.annotation.Transactional;

/**
 * Store feedback operations. searchByPc and exportZip apply a draft-status filter that search does
 * not.
 */
public interface ScpStoreFeedbackService {


    /**
     * 反馈商品接口
     *
     * @param param 查询参数
     * @return 列表数据
     */
    PagingVO<ScpStoreFeedbackRespVO> search(ScpStoreFeedbackQueryParamVO param);



    /**
     * 获取门店反馈列表信息
     * @param param ScpStoreFeedbackQueryParamVO
     * @return PagingVO ScpStoreFeedbackRespVO
     */
    PagingVO<ScpStoreFeedbackRespVO> searchByPc(ScpStoreFeedbackQueryParamVO param);



    /**
     * 导出zip
     * @param paramVO ScpStoreFeedbackQueryParamVO
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     */
    void exportZip(ScpStoreFeedbackQueryParamVO paramVO, HttpServletRequest request, HttpServletResponse response);





    /**
     * 详情
     * @param id 主键
     * @return ScpStoreFeedbackRespVO
     */
    Optional<ScpStoreFeedbackRespVO> findIdOne(Long id);


    /**
     * 创建或更新
     *
     * @param param 反馈商品参数
     * @return 主键
     */
    Long createOrUpdate(ScpStoreFeedbackSaveVO param);



    /**
     * Approves or rejects every given id as one batch. The whole batch is refused if any record is
     * already approved.
     */
    void approveBatch(ScpStoreFeedbackApproveVO params);

    /**
     * Returns one id per input, in input order. Existing records are deleted and re-inserted, so
     * their ids change.
     */
    @Transactional
    List<Long> createOrUpdateBatch(List<ScpStoreFeedbackSaveVO> params);



    /**
     * 更新处理结果
     * @param feedbackResultParam 处理结果信息
     */
    void batchUpdateResult(FeedbackResultParam feedbackResultParam);



    /**
     * MD评分
     * @param feedbackResultParam 分数信息
     */
    void storeScore(FeedbackResultParam feedbackResultParam);


}
