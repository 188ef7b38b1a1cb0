/*
 * Declares the activity detail operations: paged query, lookup by id, save, update and bulk
 * delete, plus fillExportFields for enriching a list of response rows.
 */
package com.dortera.scp.application.service.activity;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.config.ScpActivityDetailPageParamVO;
import com.dortera.scp.application.facade.vo.resp.config.ScpActivityDetailRespVO;
import com.dortera.scp.application.facade.vo.save.config.ScpActivityDetailSaveParamVO;

import java.util.List;

public interface ScpActivityDetailService {
  /**
   * The export reads both records and total from this result.
   */
  PagingVO<ScpActivityDetailRespVO> page(ScpActivityDetailPageParamVO queryParam);

  void fillExportFields(List<ScpActivityDetailRespVO> details);

  ScpActivityDetailRespVO findById(Long id);

  Long save(ScpActivityDetailSaveParamVO saveParam);

  Long update(ScpActivityDetailSaveParamVO saveParam);

  void deleteByIds(List<Long> ids);
}
