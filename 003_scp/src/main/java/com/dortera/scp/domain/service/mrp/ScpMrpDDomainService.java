package com.dortera.scp.domain.service.mrp;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpMrpDPageParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDExportRespVO;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDRespVO;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpMrpDetailRespVO;
import com.dortera.scp.application.facade.vo.save.mrp.ScpMrpDPlanSaveVO;
import com.dortera.scp.domain.entity.mrp.ScpMrpDDO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Rows here carry two kinds of ID: the row's own ID, used by findById, findByIds, deleteByIds and
 * updateNetDemand, and masId, the MRP calculation result ID the row belongs to.
 */
public interface ScpMrpDDomainService {
    /**
     * 分页查询
     */
    PagingVO<ScpMrpDRespVO> searchPage(ScpMrpDPageParam param);

    /**
     * 查询与指定MRP计算结果ID关联的MRP建议
     *
     * @param masId MRP计算结果ID
     * @return 与指定MRP计算结果ID关联的MRP建议
     */
    List<ScpMrpDRespVO> findByMasId(Long masId);

    /**
     * Takes masId values, not row IDs; use deleteByIds to delete by row ID.
     */
    void deleteByMasIds(List<Long> masIdList);

    /**
     * 根据ID删除
     */
    void deleteByIds(List<Long> ids);

    /**
     * 根据MasID查询ID列表
     */
    List<Long> findIdsByMasIds(List<Long> masIds);

    /**
     * 根据MAS ID列表查询MRP建议
     * 
     * @param masIds MAS ID列表
     * @return MRP建议列表
     */
    List<ScpMrpDRespVO> findByMasIds(List<Long> masIds);

    /**
     * 根据ID查询
     */
    ScpMrpDRespVO findById(Long id);

    /**
     * 保存建议列表
     */
    List<ScpMrpDDO> save(List<ScpMrpDDO> entities);

    /**
     * 创建建议单
     */
    void savePlan(List<ScpMrpDPlanSaveVO> planList);

    /**
     * 查询导出数据
     */
    PagingVO<ScpMrpDExportRespVO> queryExport(ScpMrpDPageParam param);

    /**
     * 根据ID列表查询MRP明细
     * 
     * @param ids ID列表
     * @return MRP明细列表
     */
    List<ScpMrpDRespVO> findByIds(List<Long> ids);
    
    /**
     * 更新MRP明细的净需求
     *
     * @param id 明细ID
     * @param netDemand 净需求值
     */
    void updateNetDemand(Long id, BigDecimal netDemand);

    /**
     * 根据MRP计算结果ID查询详情
     *
     * @param masId MRP计算结果ID
     * @return MRP详情列表
     */
    List<ScpMrpDetailRespVO> findDetailByMasId(Long masId);
}
