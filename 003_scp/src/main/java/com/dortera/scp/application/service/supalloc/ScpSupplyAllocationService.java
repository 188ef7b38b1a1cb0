/*
 * Declares the supply allocation operations: paged and list queries, save, delete by ids, export
 * paging, bulk import, and lookups that return RPC DTOs. One page parameter type,
 * ScpSupplyAllocationPageParamVO, feeds page, exportSearch and scpmanAuthorityPage, so a filter
 * added to it reaches all three.
 */
package com.dortera.scp.application.service.supalloc;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocatioSaveVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationExportRespVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationImportVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationPageParamVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationPageVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationParamVO;
import com.dortera.scp.application.facade.vo.supalloc.ScpSupplyAllocationRespVO;
import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDTO;
import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDtoParam;

import java.util.List;
import java.util.Map;

/**
* <p>
* 货源配置 Service
* </p>
*
*/
public interface ScpSupplyAllocationService {


    PagingVO<ScpSupplyAllocationPageVO> page(ScpSupplyAllocationPageParamVO pageParam);

    /**
     * Unlike the other write methods, which return void or a list, save reports its outcome
     * through an untyped ApiResult.
     */
    ApiResult saveSupplyAllocation(ScpSupplyAllocatioSaveVO saveVO);


    List<ScpSupplyAllocationRespVO> findSupplyAllocationList(ScpSupplyAllocationParamVO pageParam);

    /**
     * Takes record ids as Longs, the same id list shape that batchDelete below accepts.
     */
    void deleteWhNetRelation(List<Long> ids);

    /**
     * Pages export rows with the same filter type as page, so an export can be fetched one page at
     * a time.
     */
    PagingVO<ScpSupplyAllocationExportRespVO> exportSearch(ScpSupplyAllocationPageParamVO pageParam);

    List<ScpSupplyAllocationRpcDTO> findSupplyAllocationRpcByParam(ScpSupplyAllocationRpcDtoParam pageParam);

    /***
     * 导入货源配置
     * @param itemInfoList
     * @param noticeFlag  是否通知
     * @return
     */
    List<String> importSupplyAllocation(List<ScpSupplyAllocationImportVO> itemInfoList, int noticeFlag);

    /**
     * Has the same parameter and result types as page, so a caller can switch between the two
     * without mapping.
     */
    PagingVO<ScpSupplyAllocationPageVO> scpmanAuthorityPage(ScpSupplyAllocationPageParamVO pageParam);

    /**
     * RPC接口中获取关系的数据
     * @param soId
     * @param whId
     * @param itemId
     * @return
     */
    Map<String,List<ScpSupplyAllocationRpcDTO>> findSupplyAllocationByParam(String soId,String whId,List<String> itemId);

    void batchDelete(List<Long> ids);
}
