/*
 * Maps store feedback between the stored DO, the response and export VOs, and the save VO. Callers
 * use INSTANCE, which Mappers.getMapper resolves to ScpStoreFeedbackConvertImpl in this package.
 */
package com.dortera.scp.domain.convert.feedback;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackExportRespVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackRespVO;
import com.dortera.scp.application.facade.vo.feedback.ScpStoreFeedbackSaveVO;
import com.dortera.scp.domain.entity.feedback.ScpStoreFeedbackDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
* <B>说明：店铺反馈表</B>
*/
@Mapper(config = BaseMapperConfig.class)
public interface ScpStoreFeedbackConvert {

	/**
	 * Lookup relies on the implementation keeping the interface name plus the Impl suffix in the
	 * same package. Renaming either class breaks this field at class load.
	 */
	ScpStoreFeedbackConvert INSTANCE = Mappers.getMapper(ScpStoreFeedbackConvert.class);

    ScpStoreFeedbackRespVO doToVO(ScpStoreFeedbackDO scpStoreFeedbackDO);

    ScpStoreFeedbackExportRespVO voToExportVO(ScpStoreFeedbackRespVO scpStoreFeedbackRespVO);

    ScpStoreFeedbackDO creatParamToDo(ScpStoreFeedbackSaveVO scpStoreFeedbackSaveVO);

    ScpStoreFeedbackDO saveParamToDo(ScpStoreFeedbackSaveVO scpStoreFeedbackSaveVO);
}
