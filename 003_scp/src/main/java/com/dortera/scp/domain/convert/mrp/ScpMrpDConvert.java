/*
 * Declares the MapStruct mapping from MRP detail entities to response view objects, both one at a
 * time and as lists. INSTANCE exposes the implementation, whose list method maps each element
 * through the single-item method.
 */
package com.dortera.scp.domain.convert.mrp;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDRespVO;
import com.dortera.scp.domain.entity.mrp.ScpMrpDDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpMrpDConvert {
  ScpMrpDConvert INSTANCE = Mappers.getMapper(ScpMrpDConvert.class);

  List<ScpMrpDRespVO> doToRespVO(List<ScpMrpDDO> apiResp);

  ScpMrpDRespVO doToRespVO(ScpMrpDDO scpMrpDDO);
}
