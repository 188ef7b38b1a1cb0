/*
 * Converts surveys in two directions: a save parameter becomes a new entity for writing, and an
 * entity becomes a response object for reading. Both methods return null for a null input and copy
 * fields one at a time through matching getters and setters.
 */
package com.dortera.scp.domain.convert.survey;

import com.dortera.scp.domain.entity.survey.SurveyDO;
import com.dortera.scp.domain.vo.survey.SurveyRespVO;
import com.dortera.scp.domain.vo.survey.SurveySaveParam;

public class SurveyConvertImpl implements SurveyConvert {
  @Override
  public SurveyDO saveVOToDo(SurveySaveParam saveVO) {
    if ( saveVO == null ) {
      return null;
    }

    SurveyDO surveyDO = new SurveyDO();

    // The id, creator and create time are also taken from the parameter, so any values the caller
    // put in them reach the entity unchanged.
    surveyDO.setId( saveVO.getId() );
    surveyDO.setCreator( saveVO.getCreator() );
    surveyDO.setCreateTime( saveVO.getCreateTime() );
    surveyDO.setSurveyTitle( saveVO.getSurveyTitle() );
    surveyDO.setSurveyDesc( saveVO.getSurveyDesc() );
    surveyDO.setBeginTime( saveVO.getBeginTime() );
    surveyDO.setEndTime( saveVO.getEndTime() );
    surveyDO.setSurveyStatus( saveVO.getSurveyStatus() );
    surveyDO.setPublisherId( saveVO.getPublisherId() );
    surveyDO.setPublisherName( saveVO.getPublisherName() );
    surveyDO.setFillCount( saveVO.getFillCount() );
    surveyDO.setRequired( saveVO.getRequired() );

    return surveyDO;
  }

  @Override
  public SurveyRespVO doToRespVO(SurveyDO surveyDO) {
    if ( surveyDO == null ) {
      return null;
    }

    SurveyRespVO surveyRespVO = new SurveyRespVO();

    surveyRespVO.setId( surveyDO.getId() );
    surveyRespVO.setSurveyTitle( surveyDO.getSurveyTitle() );
    surveyRespVO.setSurveyDesc( surveyDO.getSurveyDesc() );
    surveyRespVO.setBeginTime( surveyDO.getBeginTime() );
    surveyRespVO.setEndTime( surveyDO.getEndTime() );
    surveyRespVO.setSurveyStatus( surveyDO.getSurveyStatus() );
    surveyRespVO.setPublisherId( surveyDO.getPublisherId() );
    surveyRespVO.setPublisherName( surveyDO.getPublisherName() );
    surveyRespVO.setFillCount( surveyDO.getFillCount() );
    surveyRespVO.setCreateTime( surveyDO.getCreateTime() );
    surveyRespVO.setCreator( surveyDO.getCreator() );
    surveyRespVO.setRequired( surveyDO.getRequired() );
    // Publish time is copied here but not in saveVOToDo, so it appears in the response only if
    // something else set it on the entity.
    surveyRespVO.setPublishTime( surveyDO.getPublishTime() );

    return surveyRespVO;
  }
}
