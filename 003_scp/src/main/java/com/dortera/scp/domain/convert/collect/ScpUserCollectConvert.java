/*
 * Declares conversions from store item entities to user collection entities, singly and as lists,
 * and from collection entities to response VOs. Shared mapping settings come from
 * BaseMapperConfig, and callers use the INSTANCE field.
 */
package com.dortera.scp.domain.convert.collect;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.collect.ScpUserCollectRespVO;
import com.dortera.scp.domain.entity.collect.ScpUserCollectDO;
import com.dortera.scp.domain.entity.item.ScpStoreItemDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpUserCollectConvert {

    ScpUserCollectConvert INSTANCE = Mappers.getMapper(ScpUserCollectConvert.class);

    ScpUserCollectDO itemDoToCollectDo(ScpStoreItemDO itemDO);

    List<ScpUserCollectDO> respVosToDos(List<ScpStoreItemDO> scpStoreItemDOS);

    List<ScpUserCollectRespVO> dosToRespVOs(List<ScpUserCollectDO> collectDOS);
}
