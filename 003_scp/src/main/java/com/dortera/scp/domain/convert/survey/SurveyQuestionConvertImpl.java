/*
 * Converts survey questions: a save parameter becomes a new entity for storage, and a list of
 * entities becomes a list of response objects. The list method hands each element to the protected
 * per-item method, so changing the fields a response carries means editing only that method.
 */
package com.dortera.scp.domain.convert.survey;

import com.dortera.scp.domain.entity.survey.SurveyQuestionDO;
import com.dortera.scp.domain.vo.survey.SurveyQuestionRespVO;
import com.dortera.scp.domain.vo.survey.SurveyQuestionSaveParam;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionConvertImpl implements SurveyQuestionConvert {
  @Override
  public SurveyQuestionDO saveParamToDo(SurveyQuestionSaveParam questionVO) {
    if ( questionVO == null ) {
      return null;
    }

    SurveyQuestionDO surveyQuestionDO = new SurveyQuestionDO();

    // The same six fields are copied here and in the per-item response method below, so the two
    // directions carry the same set of question fields.
    surveyQuestionDO.setId( questionVO.getId() );
    surveyQuestionDO.setSuvId( questionVO.getSuvId() );
    surveyQuestionDO.setQusType( questionVO.getQusType() );
    surveyQuestionDO.setQusTitle( questionVO.getQusTitle() );
    surveyQuestionDO.setSortNo( questionVO.getSortNo() );
    surveyQuestionDO.setRequired( questionVO.getRequired() );

    return surveyQuestionDO;
  }

  @Override
  public List<SurveyQuestionRespVO> doListToRespVOList(List<SurveyQuestionDO> questionDOList) {
    if ( questionDOList == null ) {
      return null;
    }

    // Elements are added in input order to a list sized to the input. For example, three questions
    // give three responses at the same indexes, and an empty input gives an empty list.
    List<SurveyQuestionRespVO> list = new ArrayList<SurveyQuestionRespVO>( questionDOList.size() );
    for ( SurveyQuestionDO surveyQuestionDO : questionDOList ) {
      list.add( surveyQuestionDOToSurveyQuestionRespVO( surveyQuestionDO ) );
    }

    return list;
  }

  protected SurveyQuestionRespVO surveyQuestionDOToSurveyQuestionRespVO(SurveyQuestionDO surveyQuestionDO) {
    // Null elements become null entries instead of being dropped.
    if ( surveyQuestionDO == null ) {
      return null;
    }

    SurveyQuestionRespVO surveyQuestionRespVO = new SurveyQuestionRespVO();

    surveyQuestionRespVO.setId( surveyQuestionDO.getId() );
    surveyQuestionRespVO.setSuvId( surveyQuestionDO.getSuvId() );
    surveyQuestionRespVO.setQusType( surveyQuestionDO.getQusType() );
    surveyQuestionRespVO.setQusTitle( surveyQuestionDO.getQusTitle() );
    surveyQuestionRespVO.setSortNo( surveyQuestionDO.getSortNo() );
    surveyQuestionRespVO.setRequired( surveyQuestionDO.getRequired() );

    return surveyQuestionRespVO;
  }
}
