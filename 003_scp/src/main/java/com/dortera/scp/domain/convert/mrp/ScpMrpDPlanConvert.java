package com.dortera.scp.domain.convert.mrp;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDPlanRespVO;
import com.dortera.scp.application.facade.vo.save.mrp.ScpMrpDPlanSaveVO;
import com.dortera.scp.domain.entity.mrp.ScpMrpDPlanDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ScpMrpDPlanConvert {
  ScpMrpDPlanConvert INSTANCE = Mappers.getMapper(ScpMrpDPlanConvert.class);

  /**
   * Both methods take and return lists only. Per-element conversion lives in protected helpers of
   * the implementation.
   */
  List<ScpMrpDPlanRespVO> doToRespVO(List<ScpMrpDPlanDO> apiResp);

  List<ScpMrpDPlanDO> saveVoToDo(List<ScpMrpDPlanSaveVO> items);
}
