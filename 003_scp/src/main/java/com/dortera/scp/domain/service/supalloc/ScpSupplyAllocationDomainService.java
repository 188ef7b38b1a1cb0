/*
 * Declares the operations on the records that link supply regions to categories. Paged and export
 * queries share one parameter type. Lookups by class concat keys or by ids return entity objects
 * rather than DTOs. Records are created in batches from DTOs and deleted either by class business
 * keys or by ids.
 */
package com.dortera.scp.domain.service.supalloc;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationExportRespVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationPageParamVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationPageVO;
import com.dortera.scp.domain.entity.supalloc.ScpSupplyAllocationDO;
import com.dortera.scp.infr.dto.supalloc.ScpSupplyAllocationDTO;

import java.util.List;
import java.util.Set;

/**
 * 供应大区品类关系表, hwd接口
 *
 */
public interface ScpSupplyAllocationDomainService {

    PagingVO<ScpSupplyAllocationPageVO> page(ScpSupplyAllocationPageParamVO param);

    /**
     * 根据传入的classConcatKeys集合，返回所有classConcatKeys在扩展分类字段classConcatKey~10范围内的数据
     */
    List<ScpSupplyAllocationDO> findByConcatKeys(Set<String> classConcatKeys);

    /**
     * Takes a List of keys where findByConcatKeys takes a Set, so the same key may be passed more
     * than once here.
     */
    List<ScpSupplyAllocationDO> findAllByConcatKey(List<String> classConcatKeys);

    /**
     * 根据传入的classBusinessKeys集合，删除所有classBusinessKeys在扩展分类字段classBusinessKey~10范围内的数据
     */
    void deleteByBusinessKey(Set<String> classBusinessKeys);

    /**
     * 根据传入的ScpSupplyAllocationDTO集合，批量生成数据
     */
    void createBatch(List<ScpSupplyAllocationDTO> dto);

    /**
     * 根据ids, 进行批量删除
     */
    void deleteBatch(List<Long> ids);

    PagingVO<ScpSupplyAllocationExportRespVO> exportSearch(ScpSupplyAllocationPageParamVO param);

    List<ScpSupplyAllocationDO> findByIds(List<Long> idList);
}
