/*
 * Declares the demand set conversions as a MapStruct mapper. ScpDemandSetConvertImpl supplies the
 * field copies, and callers reach them through INSTANCE.
 */
package com.dortera.scp.domain.convert.order;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandSetSelectRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandSetSaveVO;
import com.dortera.scp.domain.entity.order.ScpDemandSetDO;
import com.dortera.scp.infr.dto.order.ScpDemandSetDTO;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title: ScpDemandSetConvert</p>
 * <p>Description: 需求集合 domain</p>
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpDemandSetConvert {

    /**
     * Mappers.getMapper resolves the implementation once, when the interface is initialised, so
     * every caller shares one converter.
     */
    ScpDemandSetConvert INSTANCE = Mappers.getMapper(ScpDemandSetConvert.class);

    ScpDemandSetRespVO dtoToRespVO(ScpDemandSetDTO demandSetDTO);

    ScpDemandSetSelectRespVO dtoToSelectRespVO(ScpDemandSetDTO demandSetDTO);

    ScpDemandSetDTO doToDto(ScpDemandSetDO invCkDO);

    ScpDemandSetDO saveVoToDO(ScpDemandSetSaveVO saveVO);

    /**
     * Under the IGNORE strategy, a null property in saveVO leaves the matching replyDO property
     * unchanged instead of writing null. The target is modified in place.
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveParamToDo(ScpDemandSetSaveVO saveVO, @MappingTarget ScpDemandSetDO replyDO);


}
