/*
 * MapStruct mapper for supply allocation data. Its signatures chain the save VO's inner row type
 * to the DTO and then to the DO, and turn the DO into a response VO. It also maps supplier OU DTOs
 * to VOs one at a time or as a list. It uses MapStruct's default settings, not BaseMapperConfig.
 */
package com.dortera.scp.domain.convert;

import com.dortera.pur.dto.supp.PurSuppOuRespDTO;
import com.dortera.scp.application.facade.vo.supalloc.PurSuppOuRespVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocatioSaveVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationRespVO;
import com.dortera.scp.domain.entity.supalloc.ScpSupplyAllocationDO;
import com.dortera.scp.infr.dto.supalloc.ScpSupplyAllocationDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ScpSupplyAllocationConvert {

  ScpSupplyAllocationConvert INSTANCE = Mappers.getMapper(ScpSupplyAllocationConvert.class);

  /**
   * The input is the nested ScpSupplyAllocatio type inside the save VO, so callers convert one row
   * at a time.
   */
  ScpSupplyAllocationDTO saveVoToDto(ScpSupplyAllocatioSaveVO.ScpSupplyAllocatio vo);

  ScpSupplyAllocationRespVO doToRespVo(ScpSupplyAllocationDO scpSupplyAllocationDO);

  ScpSupplyAllocationDO dtoToDo(ScpSupplyAllocationDTO scpSupplyAllocationDTO);

  PurSuppOuRespVO dtoToPurSuppOuRespVO(PurSuppOuRespDTO respDTO);

  /**
   * MapStruct builds this list method on dtoToPurSuppOuRespVO, applying it to each element in
   * order.
   */
  List<PurSuppOuRespVO> dtosToPurSuppOuRespVOs(List<PurSuppOuRespDTO> respDTO);
}
