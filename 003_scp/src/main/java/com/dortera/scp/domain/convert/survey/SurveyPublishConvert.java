/*
 * Declares the conversion from a publish save parameter to a publish-detail entity and exposes it
 * through a shared static instance.
 */
package com.dortera.scp.domain.convert.survey;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.domain.entity.survey.SurveyPublishDO;
import com.dortera.scp.domain.vo.survey.SurveyPublishSaveParam;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 问卷-发布明细表(SurveyPublish) 对象convert类
 * </p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface SurveyPublishConvert {
    /**
     * Mappers.getMapper finds SurveyPublishConvertImpl from the interface name plus the Impl
     * suffix.
     */
    SurveyPublishConvert INSTANCE = Mappers.getMapper(SurveyPublishConvert.class);

    /**
     * convert SurveyPublishSaveParam to SurveyPublishDO
     *
     * @param publishParam SurveyPublishSaveParam
     * @return SurveyPublishDO
     */
    SurveyPublishDO saveParamToDo(SurveyPublishSaveParam publishParam);
}
