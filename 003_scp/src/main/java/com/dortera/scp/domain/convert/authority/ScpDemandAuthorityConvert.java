/*
 * Declares the demand authority conversions: entity to response VO, save VO to entity, and one
 * paged authority row to either an export VO or a component VO.
 */
package com.dortera.scp.domain.convert.authority;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.authority.ScpManAuthorityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityComponentVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityExportVO;
import com.dortera.scp.application.facade.vo.resp.authority.ScpsmanAuthorityRespVO;
import com.dortera.scp.application.facade.vo.save.authority.ScpManAuthoritySaveVO;
import com.dortera.scp.domain.entity.authority.ScpsmanAuthorityDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

//需求权限对象转换
@Mapper(config = BaseMapperConfig.class)
public interface ScpDemandAuthorityConvert {

    /**
     * Mappers.getMapper resolves this to ScpDemandAuthorityConvertImpl, so callers share one
     * instance through this field.
     */
    ScpDemandAuthorityConvert INSTANCE = Mappers.getMapper(ScpDemandAuthorityConvert.class);

    ScpsmanAuthorityRespVO doToVO(ScpsmanAuthorityDO param);

    /**
     * Builds the entity from a save VO; doToVO goes the other way over the same fields.
     */
    ScpsmanAuthorityDO voToDo(ScpManAuthoritySaveVO param);

    ScpsmanAuthorityExportVO pageVoToExport(ScpManAuthorityPageRespVO param);

    ScpsmanAuthorityComponentVO pageVoToComponentVo(ScpManAuthorityPageRespVO param);
}
