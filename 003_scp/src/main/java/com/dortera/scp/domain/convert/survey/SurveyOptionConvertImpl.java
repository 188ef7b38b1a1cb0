/*
 * Converts survey options: a save parameter becomes a new entity, and a list of entities becomes a
 * list of response objects, with each element passed through the protected per-item method.
 */
package com.dortera.scp.domain.convert.survey;

import com.dortera.scp.domain.entity.survey.SurveyOptionDO;
import com.dortera.scp.domain.vo.survey.SurveyOptionRespVO;
import com.dortera.scp.domain.vo.survey.SurveyOptionSaveParam;

import java.util.ArrayList;
import java.util.List;

public class SurveyOptionConvertImpl implements SurveyOptionConvert {
  @Override
  public SurveyOptionDO saveParamToDo(SurveyOptionSaveParam optionVO) {
    if ( optionVO == null ) {
      return null;
    }

    SurveyOptionDO surveyOptionDO = new SurveyOptionDO();

    surveyOptionDO.setId( optionVO.getId() );
    surveyOptionDO.setQusId( optionVO.getQusId() );
    surveyOptionDO.setSortNo( optionVO.getSortNo() );
    surveyOptionDO.setOpContent( optionVO.getOpContent() );

    return surveyOptionDO;
  }

  @Override
  public List<SurveyOptionRespVO> doListToRespVOList(List<SurveyOptionDO> surveyOptionDOList) {
    if ( surveyOptionDOList == null ) {
      return null;
    }

    // The list is sized to the input and filled in input order, so output index i always holds the
    // conversion of input element i. An empty input gives an empty list, not null.
    List<SurveyOptionRespVO> list = new ArrayList<SurveyOptionRespVO>( surveyOptionDOList.size() );
    for ( SurveyOptionDO surveyOptionDO : surveyOptionDOList ) {
      list.add( surveyOptionDOToSurveyOptionRespVO( surveyOptionDO ) );
    }

    return list;
  }

  protected SurveyOptionRespVO surveyOptionDOToSurveyOptionRespVO(SurveyOptionDO surveyOptionDO) {
    // A null element becomes a null entry instead of being skipped, which keeps the input and
    // output lists the same size.
    if ( surveyOptionDO == null ) {
      return null;
    }

    SurveyOptionRespVO surveyOptionRespVO = new SurveyOptionRespVO();

    surveyOptionRespVO.setId( surveyOptionDO.getId() );
    surveyOptionRespVO.setQusId( surveyOptionDO.getQusId() );
    surveyOptionRespVO.setSortNo( surveyOptionDO.getSortNo() );
    surveyOptionRespVO.setOpContent( surveyOptionDO.getOpContent() );

    return surveyOptionRespVO;
  }
}
