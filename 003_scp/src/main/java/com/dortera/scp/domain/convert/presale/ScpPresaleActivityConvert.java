/*
 * Declares how a stored presale activity record becomes its two response shapes: a row for paged
 * lists and a detail view. INSTANCE gives static access to the implementing class, so callers can
 * map without injection.
 */
package com.dortera.scp.domain.convert.presale;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityPageRespVO;
import com.dortera.scp.application.facade.vo.resp.config.PresaleActivityRespVO;
import com.dortera.scp.domain.entity.presale.ScpPresaleActivityDO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpPresaleActivityConvert {

    ScpPresaleActivityConvert INSTANCE = Mappers.getMapper(ScpPresaleActivityConvert.class);



    /**
     * These three properties are the only ones named differently in the record and the list row.
     * Every other list-row field is filled from the record property of the same name.
     */
    @Mappings({
            @Mapping(source = "creator",target = "createdBy"),
            @Mapping(source = "createTime",target = "createdTime"),
            @Mapping(source = "modifyTime",target = "updateTime")
    })
    PresaleActivityPageRespVO do2PageRespVO(ScpPresaleActivityDO scpPresaleActivityDO);


    /**
     * This method declares no renames, so the creator and creation-time fields are not carried
     * into the detail view.
     */
    PresaleActivityRespVO do2RespVO(ScpPresaleActivityDO scpPresaleActivityDO);

}
