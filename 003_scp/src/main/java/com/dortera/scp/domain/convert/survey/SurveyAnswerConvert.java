/*
 * Declares one conversion, from the answer save parameter to the answer entity, and exposes it
 * through a shared static instance.
 */
package com.dortera.scp.domain.convert.survey;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.domain.entity.survey.SurveyAnswerDO;
import com.dortera.scp.domain.vo.survey.SurveyAnswerSaveParam;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 问卷-答案记录表(SurveyAnswer) 对象convert类
 * </p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface SurveyAnswerConvert {
    /**
     * Mappers.getMapper looks up the class named after this interface with an Impl suffix, so
     * SurveyAnswerConvertImpl supplies this instance.
     */
    SurveyAnswerConvert INSTANCE = Mappers.getMapper(SurveyAnswerConvert.class);

    /**
     * convert SurveyAnswerSaveParam to SurveyAnswerDO
     *
     * @param saveParam SurveyAnswerSaveParam
     * @return SurveyAnswerDO
     */
    SurveyAnswerDO saveParamToDo(SurveyAnswerSaveParam saveParam);
}
