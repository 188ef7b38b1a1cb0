/*
 * Declares the supplier order calendar mappings: a stored DTO becomes a page day detail or a full
 * response, and a save-side day detail becomes a DTO.
 */
package com.dortera.scp.domain.convert.calendar;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarRespVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarSaveVO;
import com.dortera.scp.infr.dto.calendar.ScpSuppDemandCalendarDTO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title: ScpSuppDemandCalendarConvert</p>
 * <p>Description: 供应商订货日历 转换</p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpSuppDemandCalendarConvert {

    /**
     * Shared instance that Mappers.getMapper loads by the Impl naming rule; callers use it instead
     * of building their own.
     */
    ScpSuppDemandCalendarConvert INSTANCE = Mappers.getMapper(ScpSuppDemandCalendarConvert.class);

    ScpSuppDemandCalendarPageVO.CalendarDayDetail dtoToPageVo(ScpSuppDemandCalendarDTO dto);

    ScpSuppDemandCalendarRespVO dtoToRespVo(ScpSuppDemandCalendarDTO dto);

    ScpSuppDemandCalendarDTO saveVoToDto(ScpSuppDemandCalendarSaveVO.CalendarDayDetail detail);
}
