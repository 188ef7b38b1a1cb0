package com.dortera.scp.application.service.freight;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightExportRespVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightImportVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightPageParamVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightQuaryParamVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightQuaryRespVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightRespVO;
import com.dortera.scp.application.facade.vo.freight.ScpStoreOrderFreightSaveParamVO;
import com.dortera.scp.application.facade.vo.resp.freight.ScpStoreOrderFreightPageRespVO;
import com.dortera.scp.domain.entity.freight.ScpStoreOrderFreightDO;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 调拨单关联运费单 服务类
 * </p>
 *
 */
@Service
public interface ScpStoreOrderFreightService  {
    /**
     * 新增
     * @param saveParam
     * @return
     */
    ScpStoreOrderFreightDO saveStoreOrderFreight(ScpStoreOrderFreightSaveParamVO saveParam);

    /**
     * 批量新增
     * @param saveParams
     * @return
     */
    List<ScpStoreOrderFreightDO> saveAllStoreOrderFreight(List<ScpStoreOrderFreightSaveParamVO> saveParams);

    /**
     * 删除
     * @param id
     */
    void deleteStoreOrderFreight(Long id);


    /**
     * 分页查詢
     * @param pageParam
     * @return
     */
    PagingVO<ScpStoreOrderFreightPageRespVO> pageStoreOrderFreight(ScpStoreOrderFreightPageParamVO pageParam);

    /**
     * 条件查询列表
     * @param pageParam
     * @return
     */
    List<ScpStoreOrderFreightPageRespVO> listStoreOrderFreight(ScpStoreOrderFreightPageParamVO pageParam);


    /**
     * 运费批量查询
     * @param queryParam
     * @return
     */
    ScpStoreOrderFreightQuaryRespVO freightBatchQuery(ScpStoreOrderFreightQuaryParamVO queryParam);


    /**
     * 批量查询
     * @param queryParams
     * @return
     */
    List<ScpStoreOrderFreightQuaryRespVO> freightBatchQueryAll(List<ScpStoreOrderFreightQuaryParamVO> queryParams);



    /**
     * 详情
     * @param id
     * @return
     */
    ScpStoreOrderFreightRespVO getStoreOrderFreightDetail(Long id);


    /**
     * 处理导入数据
     * @param excelList
     * @param saveType
     */
    List<String> executeImport(List<ScpStoreOrderFreightImportVO> excelList,int saveType);

    /**
     * 导出查询
     * @param pageParam
     * @return
     */
    PagingVO<ScpStoreOrderFreightExportRespVO> exportSearch(ScpStoreOrderFreightPageParamVO pageParam);


}
