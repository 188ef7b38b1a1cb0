package com.dortera.scp.domain.convert.survey;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.domain.entity.survey.SurveyQuestionDO;
import com.dortera.scp.domain.vo.survey.SurveyQuestionRespVO;
import com.dortera.scp.domain.vo.survey.SurveyQuestionSaveParam;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 问卷-问题表(SurveyQuestion) 对象convert类
 * </p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface SurveyQuestionConvert {
    /**
     * Resolved by reflection to SurveyQuestionConvertImpl. For the list method, null maps to null,
     * and null elements map to null entries.
     */
    SurveyQuestionConvert INSTANCE = Mappers.getMapper(SurveyQuestionConvert.class);

    /**
     * convert SurveyQuestionSaveParam to SurveyQuestionDO
     *
     * @param questionVO SurveyQuestionSaveParam
     * @return SurveyQuestionDO
     */
    SurveyQuestionDO saveParamToDo(SurveyQuestionSaveParam questionVO);

    /**
     * convert SurveyQuestionDO List to SurveyQuestionRespVO List
     *
     * @param questionDOList List<SurveyQuestionDO>
     * @return List<SurveyQuestionRespVO>
     */
    List<SurveyQuestionRespVO> doListToRespVOList(List<SurveyQuestionDO> questionDOList);
}
