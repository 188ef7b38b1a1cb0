/*
 * Declares the domain operations on demand orders. Several paged queries share one page parameter
 * type but return different views: title rows, list rows, header rows, payment rows or plain
 * counts. Orders can be looked up by order ids, by demand ids or by a parameter object.
 * Single-field status updates are keyed either by one order id or by a demand id.
 * pageDemandOrderIds returns only ids, which findComputeDemandOrderD can expand into compute rows.
 * No state is kept here, since each call carries its own keys.
 */
package com.dortera.scp.domain.service.order;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.order.ScpComputeDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderParamVO;
import com.dortera.scp.application.facade.vo.resp.app.AppPayOrderRespVO;
import com.dortera.scp.application.facade.vo.resp.order.AppDemandOrderCountRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderComputeVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderPageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderTitlePageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpPayOrderPageRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderSaveVO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDTO;

import java.util.List;
import java.util.Optional;

/*
 *需求单领域服务
*/
public interface ScpDemandOrderDomainService {

    /**
     * Takes the same parameter type as queryDemandOrderList and queryDemandOrderHeader, but
     * returns title rows instead of ScpDemandOrderPageRespVO rows.
     */
    PagingVO<ScpDemandOrderTitlePageRespVO> page(ScpDemandOrderPageParamVO pageParam);

    Long saveDemandOrder(ScpDemandOrderSaveVO demandOrderSaveVO);

    PagingVO<ScpDemandOrderPageRespVO> queryDemandOrderList(ScpDemandOrderPageParamVO pageParam);

    PagingVO<ScpDemandOrderPageRespVO> queryDemandOrderHeader(ScpDemandOrderPageParamVO pageParam);

    List<ScpDemandOrderDTO> findDemandOrderByIds(List<Long> ids);

    /**
     * Returns an Optional, so callers must handle an order that is absent; the lookups that take
     * several ids return a List instead.
     */
    Optional<ScpDemandOrderDTO> findDemandOrderById(Long id);

    List<ScpDemandOrderComputeVO> getItemAndWarehouseByIds(List<Long> ids);

    List<ScpDemandOrderDTO> findDemandOrderByDemandIds(List<Long> demandIds);

    List<ScpDemandOrderDTO> findDemandOrderByParam(ScpDemandOrderParamVO paramVO);

    /**
     * Keyed by demand id, so one call can touch several orders, unlike the updates further down
     * that take a single order id.
     */
    void updateAllocStatusByDemandId(Long demandId);

    void updatePushStatusByDemandId(Long demandId);

    List<AppDemandOrderCountRespVO> countStatus(ScpDemandOrderPageParamVO pageParam);

    void deleteByIds(List<Long> ids);

    Long countUnPushedOrderByDemandId(Long demandId);

    void updateAllocStatusAndPayStatusById(Long id);

    Long countDemandOrderByDemandIds(List<Long> demandIds);

    List<ScpDemandOrderComputeVO> findComputeDemandOrderD(List<Long> demandOrderIds);

    List<Long> pageDemandOrderIds(ScpComputeDemandOrderPageParamVO pageParam);

    void updateDocStatusById(Long orderId, String docStatus);

    void updatePushStatusById(Long id);

    void updatePayStatusById(Long id);

    PagingVO<ScpPayOrderPageRespVO> payPage(ScpDemandOrderPageParamVO pageParam);

    AppPayOrderRespVO payOrderById(Long id);

    Long countAppOrderByParam(ScpDemandOrderPageParamVO pageParam);

    Long countAppPayOrderByParam(ScpDemandOrderPageParamVO pageParam);

    void updateReplyFlagById(Long id);

    /**
     * 关闭需求订单
     *
     * @param saleOrderId 销售订单id
     */
    void closeDemandOrder(Long saleOrderId);
}
