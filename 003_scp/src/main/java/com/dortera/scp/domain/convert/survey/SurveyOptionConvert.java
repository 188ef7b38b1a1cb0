package com.dortera.scp.domain.convert.survey;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.domain.entity.survey.SurveyOptionDO;
import com.dortera.scp.domain.vo.survey.SurveyOptionRespVO;
import com.dortera.scp.domain.vo.survey.SurveyOptionSaveParam;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 问卷-问题选项表(SurveyOption) 对象convert类
 * </p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface SurveyOptionConvert {
    /**
     * Lookup by reflection of SurveyOptionConvertImpl. For the list method, a null list maps to
     * null rather than an empty list.
     */
    SurveyOptionConvert INSTANCE = Mappers.getMapper(SurveyOptionConvert.class);

    /**
     * convert SurveyOptionSaveParam to SurveyOptionDO
     *
     * @param optionVO SurveyOptionSaveParam
     * @return SurveyOptionDO
     */
    SurveyOptionDO saveParamToDo(SurveyOptionSaveParam optionVO);

    /**
     * convert SurveyOptionDO List to SurveyOptionRespVO List
     *
     * @param surveyOptionDOList List<SurveyOptionDO>
     * @return List<SurveyOptionRespVO>
     */
    List<SurveyOptionRespVO> doListToRespVOList(List<SurveyOptionDO> surveyOptionDOList);
}
