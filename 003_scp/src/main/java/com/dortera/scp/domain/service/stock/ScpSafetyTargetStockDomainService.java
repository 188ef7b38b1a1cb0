/*
 * Declares the operations on safety and target stock records: paged search, and lookup by id, by
 * business key or by a batch of ids. A single save returns a Long id, a batch save returns the
 * saved entity objects, and records are deleted by a list of ids.
 */
package com.dortera.scp.domain.service.stock;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageParam;
import com.dortera.scp.application.facade.vo.stock.ScpSafetyTargetStockPageVO;
import com.dortera.scp.domain.entity.stock.ScpSafetyTargetStockDO;
import com.dortera.scp.infr.dto.stock.ScpSafetyTargetStockDTO;

import java.util.List;

public interface ScpSafetyTargetStockDomainService {
    PagingVO<ScpSafetyTargetStockPageVO> searchPage(ScpSafetyTargetStockPageParam pageParam);

    ScpSafetyTargetStockDTO findById(Long id);

    List<ScpSafetyTargetStockDTO> findByBusinessKey(String businessKey);

    Long save(ScpSafetyTargetStockDTO targetStockDTO);

    List<ScpSafetyTargetStockDO> saveAll(List<ScpSafetyTargetStockDTO> targetStockDTOList);

    void delete(List<Long> id);

    List<ScpSafetyTargetStockDTO> findIdBatch(List<Long> ids);
}
