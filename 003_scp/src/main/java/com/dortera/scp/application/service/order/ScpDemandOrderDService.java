package com.dortera.scp.application.service.order;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderAddItemParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderDPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderDelParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderDMgmtRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderDRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderDMgmtSaveVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderDSaveVO;

import java.util.List;

/**
 * 订货订单明细(ScpDemandOrderD)应用服务
 */
public interface ScpDemandOrderDService {

    /**
     * 根据主键查询订货订单及订单详情(管理端)
     */
    List<ScpDemandOrderDMgmtRespVO> findDemandOrderDByMasId(Long masId);

    /**
     * 批量保存订货订单详情(管理端)
     */
    void batchSaveDemandOrderDMgmt(Long masId, List<ScpDemandOrderDMgmtSaveVO> saveVOS);

    /**
     * 分页查询订货订单明细
     */
    PagingVO<ScpDemandOrderDRespVO> pageDemandOrderDByMasId(ScpDemandOrderDPageParamVO paramVO);

    /**
     * 删除订货订单明细
     */
    void remove(Long id);

    /**
     * 批量新增、修改订货订单详情
     */
    void batchSaveDemandOrderD(Long masId, String source, List<ScpDemandOrderDSaveVO> saveVOS);

    /**
     * 保存订货订单明细
     */
    void saveDemandOrderD(ScpDemandOrderDSaveVO scpDemandOrderDSaveVO);

    /**
     * 根据id删除订货订单或明细
     */
    void deleteByParam(ScpDemandOrderDelParamVO paramVO);

    /**
     * 手工增加商品
     */
    void addItem(Long masId, List<ScpDemandOrderAddItemParamVO> saveVOS);

    /**
     * 根据来源单据查询订货订单明细
     */
    List<ScpDemandOrderDRespVO> findDemandOrderDBySrcDocId(Long srcDocId);
}
