/*
 * Declares the order template operations: detail, save, paging, status change and delete of
 * templates, loading and listing cooperating stores, applying a template to an order or to the
 * cart, and exporting a template's material list. Each operation takes its own parameter object,
 * and save returns the template id as a Long. Three methods return PagingVO pages: page, load and
 * queryTemplateExport.
 */
package com.dortera.scp.application.service.template;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderApplyParamVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderApplyRespVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderDeleteParamVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderDetailQueryVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderDetailRespVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderListParamVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderListRespVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderLoadParamVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderPageQueryVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderPageRespVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderSaveParamVO;
import com.dortera.scp.application.facade.vo.template.DemandOrderStatusChangeParamVO;
import com.dortera.scp.application.facade.vo.template.ScpDemandTemplateExportParamVO;
import com.dortera.scp.application.facade.vo.template.ScpDemandTemplateExportRespVO;

import java.util.List;

/**
 * page and load both return DemandOrderPageRespVO rows. apply and applyCart take the same
 * DemandOrderApplyParamVO and return the same DemandOrderApplyRespVO, so a change to either type
 * affects both the order path and the cart path.
 */
public interface DemandOrderTemplateService {

    /**
     * 订单模版-详情
     *
     * @return
     */
    DemandOrderDetailRespVO detail(DemandOrderDetailQueryVO query);

    /**
     * 订单模版-新增
     *
     * @return
     */
    Long save(DemandOrderSaveParamVO paramVO);

    /**
     * 订单模版-分页
     *
     * @return
     */
    PagingVO<DemandOrderPageRespVO> page(DemandOrderPageQueryVO query);

    /**
     * 订单模版-激活/禁用
     */
    void statusChange(DemandOrderStatusChangeParamVO paramVO);

    /**
     * 订单模版-删除
     */
    void delete(DemandOrderDeleteParamVO paramVO);

    /**
     * 协同门店-加载更多
     *
     * @return
     */
    PagingVO<DemandOrderPageRespVO> load(DemandOrderLoadParamVO paramVO);

    /**
     * 选择协同门店
     *
     * @return
     */
    List<DemandOrderListRespVO> list(DemandOrderListParamVO paramVO);

    /**
     * 模版应用
     *
     * @return
     */
    DemandOrderApplyRespVO apply(DemandOrderApplyParamVO defeatParam);

    /**
     * 购物车模版应用
     */
    DemandOrderApplyRespVO applyCart(DemandOrderApplyParamVO defeatParam);

    /**
     * 导出物料清单
     *
     * @return
     */
    PagingVO<ScpDemandTemplateExportRespVO> queryTemplateExport(ScpDemandTemplateExportParamVO paramVO);

}
