package com.dortera.scp.domain.convert.survey;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.domain.entity.survey.SurveyDO;
import com.dortera.scp.domain.vo.survey.SurveyRespVO;
import com.dortera.scp.domain.vo.survey.SurveySaveParam;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 问卷表(Survey) 对象convert类
 * </p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface SurveyConvert {
    /**
     * Resolved by reflection to SurveyConvertImpl in this package; renaming or moving that class
     * breaks this lookup.
     */
    SurveyConvert INSTANCE = Mappers.getMapper(SurveyConvert.class);

    /**
     * convert SurveySaveParam to SurveyDO
     *
     * @param saveVO SurveySaveParam
     * @return SurveyDO
     */
    SurveyDO saveVOToDo(SurveySaveParam saveVO);

    /**
     * convert SurveyDO to SurveyRespVO
     *
     * @param surveyDO SurveyDO
     * @return SurveyRespVO
     */
    SurveyRespVO doToRespVO(SurveyDO surveyDO);
}
