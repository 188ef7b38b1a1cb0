/*
 * Maps supplier order calendar rows between the DTO and the page, response and save views. A page
 * day detail and a save day detail carry only the row's id and audit fields plus the day and its
 * work status. dtoToPageVo therefore narrows a DTO, and saveVoToDto widens a day into a DTO whose
 * supplier, type, warehouse, year and month are still null. dtoToRespVo is the full copy and
 * carries those header fields as well. Each method builds a new object per call and returns null
 * for null input.
 */
package com.dortera.scp.domain.convert.calendar;

import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarPageVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarRespVO;
import com.dortera.scp.application.facade.vo.calendar.ScpSuppDemandCalendarSaveVO;
import com.dortera.scp.infr.dto.calendar.ScpSuppDemandCalendarDTO;

/**
 * <p>Title: ScpSuppDemandCalendarConvertImpl</p>
 * <p>Description: 供应商订货日历 转换</p>
 */
public class ScpSuppDemandCalendarConvertImpl implements ScpSuppDemandCalendarConvert {

    /**
     * Only the day and its work status (with the row's id and audit fields) go to the day detail.
     */
    @Override
    public ScpSuppDemandCalendarPageVO.CalendarDayDetail dtoToPageVo(ScpSuppDemandCalendarDTO dto) {
        // Null input yields null, not an empty day detail.
        if (dto == null) {
            return null;
        }

        ScpSuppDemandCalendarPageVO.CalendarDayDetail calendarDayDetail = new ScpSuppDemandCalendarPageVO.CalendarDayDetail();

        calendarDayDetail.setId(dto.getId());
        calendarDayDetail.setTenantId(dto.getTenantId());
        calendarDayDetail.setRemark(dto.getRemark());
        calendarDayDetail.setCreateUserId(dto.getCreateUserId());
        calendarDayDetail.setCreator(dto.getCreator());
        calendarDayDetail.setCreateTime(dto.getCreateTime());
        calendarDayDetail.setModifyUserId(dto.getModifyUserId());
        calendarDayDetail.setUpdater(dto.getUpdater());
        calendarDayDetail.setModifyTime(dto.getModifyTime());
        calendarDayDetail.setDeleteFlag(dto.getDeleteFlag());
        calendarDayDetail.setAuditDataVersion(dto.getAuditDataVersion());
        // Only these two fields set one day apart from another inside a month, e.g. a DTO for day
        // 5 with its work status gives a detail holding day 5 and that same status.
        calendarDayDetail.setDay(dto.getDay());
        calendarDayDetail.setWorkStatus(dto.getWorkStatus());

        return calendarDayDetail;
    }

    /**
     * Used where the whole row is shown, so unlike the page form it keeps the header fields.
     */
    @Override
    public ScpSuppDemandCalendarRespVO dtoToRespVo(ScpSuppDemandCalendarDTO dto) {
        if (dto == null) {
            return null;
        }

        ScpSuppDemandCalendarRespVO scpSuppDemandCalendarRespVO = new ScpSuppDemandCalendarRespVO();

        scpSuppDemandCalendarRespVO.setId(dto.getId());
        scpSuppDemandCalendarRespVO.setTenantId(dto.getTenantId());
        scpSuppDemandCalendarRespVO.setRemark(dto.getRemark());
        scpSuppDemandCalendarRespVO.setCreateUserId(dto.getCreateUserId());
        scpSuppDemandCalendarRespVO.setCreator(dto.getCreator());
        scpSuppDemandCalendarRespVO.setCreateTime(dto.getCreateTime());
        scpSuppDemandCalendarRespVO.setModifyUserId(dto.getModifyUserId());
        scpSuppDemandCalendarRespVO.setUpdater(dto.getUpdater());
        scpSuppDemandCalendarRespVO.setModifyTime(dto.getModifyTime());
        scpSuppDemandCalendarRespVO.setDeleteFlag(dto.getDeleteFlag());
        scpSuppDemandCalendarRespVO.setAuditDataVersion(dto.getAuditDataVersion());
        // Supplier, type and warehouse are each copied with their id or code and display name, as
        // stored on the DTO.
        scpSuppDemandCalendarRespVO.setSuppId(dto.getSuppId());
        scpSuppDemandCalendarRespVO.setSuppCode(dto.getSuppCode());
        scpSuppDemandCalendarRespVO.setSuppName(dto.getSuppName());
        scpSuppDemandCalendarRespVO.setType(dto.getType());
        scpSuppDemandCalendarRespVO.setTypeName(dto.getTypeName());
        scpSuppDemandCalendarRespVO.setStoreWhId(dto.getStoreWhId());
        scpSuppDemandCalendarRespVO.setStoreWhCode(dto.getStoreWhCode());
        scpSuppDemandCalendarRespVO.setStoreWhName(dto.getStoreWhName());
        // Year, month and day together place the row on one calendar date.
        scpSuppDemandCalendarRespVO.setYear(dto.getYear());
        scpSuppDemandCalendarRespVO.setMonth(dto.getMonth());
        scpSuppDemandCalendarRespVO.setDay(dto.getDay());
        scpSuppDemandCalendarRespVO.setWorkStatus(dto.getWorkStatus());

        return scpSuppDemandCalendarRespVO;
    }

    /**
     * The supplier, warehouse, year and month of the header are set by the caller.
     */
    @Override
    public ScpSuppDemandCalendarDTO saveVoToDto(ScpSuppDemandCalendarSaveVO.CalendarDayDetail detail) {
        // A null detail yields null, so a caller mapping a list of days must skip or handle null
        // results.
        if (detail == null) {
            return null;
        }

        ScpSuppDemandCalendarDTO scpSuppDemandCalendarDTO = new ScpSuppDemandCalendarDTO();

        // The id passes through unchanged and stays null for a day that has none.
        scpSuppDemandCalendarDTO.setId(detail.getId());
        scpSuppDemandCalendarDTO.setTenantId(detail.getTenantId());
        scpSuppDemandCalendarDTO.setRemark(detail.getRemark());
        scpSuppDemandCalendarDTO.setCreateUserId(detail.getCreateUserId());
        scpSuppDemandCalendarDTO.setCreator(detail.getCreator());
        scpSuppDemandCalendarDTO.setCreateTime(detail.getCreateTime());
        scpSuppDemandCalendarDTO.setModifyUserId(detail.getModifyUserId());
        scpSuppDemandCalendarDTO.setUpdater(detail.getUpdater());
        scpSuppDemandCalendarDTO.setModifyTime(detail.getModifyTime());
        scpSuppDemandCalendarDTO.setDeleteFlag(detail.getDeleteFlag());
        scpSuppDemandCalendarDTO.setAuditDataVersion(detail.getAuditDataVersion());
        // A detail with day 12 and its work status becomes a DTO with day 12 and that status, with
        // null supplier, warehouse, year and month until the caller fills them.
        scpSuppDemandCalendarDTO.setDay(detail.getDay());
        scpSuppDemandCalendarDTO.setWorkStatus(detail.getWorkStatus());

        return scpSuppDemandCalendarDTO;
    }
}
