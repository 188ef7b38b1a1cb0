/*
 * Declares the operations on warehouse network relation records. Paged and export queries share
 * one parameter type. Entities can be looked up by a set of class concat keys, by one class
 * business key or by ids. Records are created in batches from DTOs and deleted by concat keys or
 * by ids. queryitemByStoreCode instead takes the app item page parameter, yet returns the same row
 * type as page.
 */
package com.dortera.scp.domain.service.whnet;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.app.AppItemPageParamVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationExportRespVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationPageParamVO;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationPageVO;
import com.dortera.scp.domain.entity.whnet.ScpWhNetRelationDO;
import com.dortera.scp.infr.dto.whnet.ScpWhNetRelationDTO;

import java.util.List;
import java.util.Set;

/**
 * hwd接口
 *
 */
public interface ScpWhNetRelationDomainService {
    PagingVO<ScpWhNetRelationPageVO> page(ScpWhNetRelationPageParamVO param);

    List<ScpWhNetRelationDO> findByConcatKey(Set<String> classConcatKeys);

    List<ScpWhNetRelationDO> findByBussinessKey(String classBusinessKey);

    void deleteByConcatKey(Set<String> classConcatKeys);

    void createBatch(List<ScpWhNetRelationDTO> dto);

    void deleteBatch(List<Long> ids);

    PagingVO<ScpWhNetRelationExportRespVO> exportSearch(ScpWhNetRelationPageParamVO param);

    PagingVO<ScpWhNetRelationPageVO> queryitemByStoreCode(AppItemPageParamVO queryParam);

    List<ScpWhNetRelationDO> findByIds(List<Long> idList);
}
