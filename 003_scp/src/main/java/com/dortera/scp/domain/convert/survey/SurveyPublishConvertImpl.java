package com.dortera.scp.domain.convert.survey;

import com.dortera.scp.domain.entity.survey.SurveyPublishDO;
import com.dortera.scp.domain.vo.survey.SurveyPublishSaveParam;

/**
 * Builds a publish-detail entity from a save parameter, and returns null when the input is null.
 */
public class SurveyPublishConvertImpl implements SurveyPublishConvert {
  @Override
  public SurveyPublishDO saveParamToDo(SurveyPublishSaveParam publishParam) {
    if ( publishParam == null ) {
      return null;
    }

    SurveyPublishDO surveyPublishDO = new SurveyPublishDO();

    // Only the three OU fields are copied; the entity's id and all its other fields keep whatever
    // its constructor gives them.
    surveyPublishDO.setOuId( publishParam.getOuId() );
    surveyPublishDO.setOuCode( publishParam.getOuCode() );
    surveyPublishDO.setOuName( publishParam.getOuName() );

    return surveyPublishDO;
  }
}
