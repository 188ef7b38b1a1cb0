/*
 * Declares the mappings between the supply-chain message entity and its save input, edit, page and
 * published views, and the system notice save DTO; callers reach them through INSTANCE.
 */
package com.dortera.scp.domain.convert.msg;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.elitescloud.cloudt.system.provider.dto.save.SysNoticeSaveDTO;
import com.dortera.scp.application.facade.vo.resp.msg.CommonPublishedScpMessagePageRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.CommonPublishedScpMessageRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.ScpMessageEditRespVO;
import com.dortera.scp.application.facade.vo.resp.msg.ScpMessagePageRespVO;
import com.dortera.scp.application.facade.vo.save.msg.ScpMessageSaveVO;
import com.dortera.scp.domain.entity.msg.ScpMessageDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 供应链-消息通知 转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface ScpMessageConvert {

    /**
     * Mappers.getMapper loads the class named after this interface with an Impl suffix, so
     * INSTANCE is one ScpMessageConvertImpl shared by all callers.
     */
    ScpMessageConvert INSTANCE = Mappers.getMapper(ScpMessageConvert.class);


    /**
     * Writes into an existing entity instead of returning a new one, so an update keeps the fields
     * the save VO does not carry.
     */
    void convert2DO(ScpMessageSaveVO saveVO, @MappingTarget ScpMessageDO messageDO);


    ScpMessageEditRespVO convert2EditVO(ScpMessageDO messageDO);


    ScpMessagePageRespVO convert2PageVO(ScpMessageDO messageDO);


    CommonPublishedScpMessagePageRespVO convert2PublishedPageVO(ScpMessageDO messageDO);

    CommonPublishedScpMessageRespVO convert2PublishedVO(ScpMessageDO messageDO);


    SysNoticeSaveDTO convert2NoticeSaveDTO(ScpMessageDO messageDO);

}
