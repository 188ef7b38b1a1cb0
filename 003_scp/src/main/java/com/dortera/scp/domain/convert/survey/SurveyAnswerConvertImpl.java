/*
 * Copies an answer save parameter into a new answer entity one field at a time, and returns null
 * when the input is null.
 */
package com.dortera.scp.domain.convert.survey;

import com.dortera.scp.domain.entity.survey.SurveyAnswerDO;
import com.dortera.scp.domain.vo.survey.SurveyAnswerSaveParam;

public class SurveyAnswerConvertImpl implements SurveyAnswerConvert {
  @Override
  public SurveyAnswerDO saveParamToDo(SurveyAnswerSaveParam saveParam) {
    if ( saveParam == null ) {
      return null;
    }

    SurveyAnswerDO surveyAnswerDO = new SurveyAnswerDO();

    // Nine fields are copied through getters and setters with matching names; every other field of
    // the entity keeps whatever its constructor gives it.
    surveyAnswerDO.setId( saveParam.getId() );
    surveyAnswerDO.setSuvId( saveParam.getSuvId() );
    surveyAnswerDO.setQusId( saveParam.getQusId() );
    surveyAnswerDO.setOptId( saveParam.getOptId() );
    surveyAnswerDO.setOptContent( saveParam.getOptContent() );
    surveyAnswerDO.setUserId( saveParam.getUserId() );
    surveyAnswerDO.setUsername( saveParam.getUsername() );
    surveyAnswerDO.setOuCode( saveParam.getOuCode() );
    surveyAnswerDO.setOuName( saveParam.getOuName() );

    return surveyAnswerDO;
  }
}
