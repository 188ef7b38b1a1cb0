package com.dortera.scp.domain.service.survey;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.survey.ScpSurveyAnalysisExportRespVO;
import com.dortera.scp.domain.vo.survey.SurveyAnalysisRespVO;
import com.dortera.scp.domain.vo.survey.SurveyAnswerRespVO;
import com.dortera.scp.domain.vo.survey.SurveyAnswerSaveParam;
import com.dortera.scp.domain.vo.survey.SurveyCheckRespVO;
import com.dortera.scp.domain.vo.survey.SurveyPagingParam;
import com.dortera.scp.domain.vo.survey.SurveyPublishParam;
import com.dortera.scp.domain.vo.survey.SurveyRespVO;
import com.dortera.scp.domain.vo.survey.SurveySaveParam;

import java.util.List;

/**
 * survey service
 */
public interface SurveyService {
    /**
     * 根据条件查找样品问卷信息列表
     *
     * @param param 查询参数
     * @return {@link PagingVO }<{@link SurveyRespVO }> 返回结果
     */
    PagingVO<SurveyRespVO> search(SurveyPagingParam param);

    /**
     * 新增或更新调研表
     *
     * @param param param
     * @return {@link Long}
     */
    Long saveOrUpdate(SurveySaveParam param);

    /**
     * 取消
     *
     * @param ids ids
     */
    void cancel(List<Long> ids);

    /**
     * 发布
     *
     * @param param param
     * @return {@link Integer }
     */
    Integer publish(SurveyPublishParam param);

    /**
     * 获取
     *
     * @param id id
     * @return {@link SurveyRespVO }
     */
    SurveyRespVO get(Long id);

    /**
     * 查找调研表
     * <ul>
     * <li>获取已发布，未过期问卷</li>
     * <li>获取用户还未填写的问卷</li>
     * <li>返回信息</li>
     * </ul>
     *
     * @return {@link List}<{@link SurveyCheckRespVO}>
     */
    List<SurveyCheckRespVO> findSurvey();

    /**
     * 查找调研表
     * <ul>
     * <li>与上方法类似，在此基础上对指定类型问卷进行过滤</li>
     * </ul>
     *
     * @param bizKey    biz key
     * @param keys      keys
     * @return {@link List }<{@link SurveyCheckRespVO }>
     */
    List<SurveyCheckRespVO> findSurvey(String bizKey, List<String> keys);

    /**
     * 填写调查
     *
     * @param code    code
     * @param params  params
     */
    void fillSurvey(String code, List<SurveyAnswerSaveParam> params);

    /**
     * 填写详细信息
     *
     * @param id id
     * @return {@link SurveyRespVO }
     */
    SurveyRespVO fillDetail(Long id);

    /**
     * 填写细节列表
     *
     * @param param param
     * @return {@link PagingVO<SurveyAnswerRespVO>}
     */
    PagingVO<SurveyAnswerRespVO> fillDetailList(SurveyPagingParam param);

    /**
     * 问卷分析
     *
     * @param id id
     * @return {@link List}<{@link SurveyAnalysisRespVO}>
     */
    List<SurveyAnalysisRespVO> surveyAnalysis(Long id);

    /**
     * Export query for survey analysis. It takes the same paging parameter as search and
     * fillDetailList. It returns export rows one page at a time, not the whole set at once.
     */
    PagingVO<ScpSurveyAnalysisExportRespVO> exportSearch(SurveyPagingParam param);
    /**
     * 获取问卷详情
     *
     * @param param 查询参数
     * @return {@link SurveyRespVO }
     */
    SurveyRespVO getSurveyAndAnswer(SurveyPagingParam param);
}
