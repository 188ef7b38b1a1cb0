package com.dortera.scp.application.service.order;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.inv.dto.invTrn.StoreOrderTrnRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.order.param.SalSoSaveDTO;
import com.dortera.pur.dto.po.PurPoSaveDTO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderItemParamVO;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderPageParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderDRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderPageRespVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderRespVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingRespVO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDTO;
import com.dortera.support.provider.org.dto.OrgStoreWhDTO;
import com.dortera.workflow.CommentInfo;
import com.dortera.workflow.enums.ProcInstStatus;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 订货订单(ScpDemandOrder)应用服务
 */
public interface ScpDemandOrderService {

    /**
     * 分页查询订货订单明细(导出)
     *
     * @param paramVO 查询条件
     * @return 订货订单明细行, 附带单据合计数量和金额
     */
    PagingVO<ScpDemandOrderPageRespVO> queryDemandOrderPage(ScpDemandOrderPageParamVO paramVO);

    /**
     * 根据ID查询订货订单
     */
    Optional<ScpDemandOrderRespVO> findDemandOrderById(Long id);

    /**
     * 查询引用订货集的订货订单
     *
     * @param demandIds 订货集ID
     */
    List<ScpDemandOrderRespVO> findDemandOrderByDemandIds(List<Long> demandIds);

    /**
     * 根据id删除订货订单
     */
    void deleteByIds(List<Long> ids);

    /**
     * 获取货品的供应明细集合: 门店绑定的每个供应仓库一行
     */
    List<ScpDemandOrderDRespVO> getItemList(ScpDemandOrderItemParamVO paramVO);

    /**
     * 订货集计算: 订货集下未计算的订单明细按可配量定计划数量
     *
     * @param demandId 订货集ID
     */
    void compute(Long demandId);

    /**
     * 查询订单门店绑定的仓库, key 为门店编码
     */
    Map<String, List<OrgStoreWhDTO>> getOrgStoreMap(List<ScpDemandOrderDTO> demandOrderDTOS);

    /**
     * 查询订单明细的供应仓库, key 为仓库ID
     */
    Map<Long, InvWhRpcSimpleDTO> getWhMap(List<ScpDemandOrderDTO> demandOrderDTOS);

    /**
     * 组装调拨单: 仓库供货且无销售公司的未推送明细, 每个供应仓库一张
     */
    List<StoreOrderTrnRpcDTO> prepareDataTrnPush(ScpDemandOrderDTO demandOrderDTO, Map<String, List<OrgStoreWhDTO>> orgStoreMap,
                                                 Map<Long, InvWhRpcSimpleDTO> whMap, Long employeeId,
                                                 List<ScpDemandOrderDDTO> demandOrderDList, ScpOrderSettingRespVO setting);

    /**
     * 组装采购订单: 供应商供货的未推送明细, 每个供应商一张
     */
    List<PurPoSaveDTO> prepareDataPoPush(ScpDemandOrderDTO demandOrderDTO, Map<String, List<OrgStoreWhDTO>> orgStoreMap,
                                         Long employeeId, List<ScpDemandOrderDDTO> demandOrderDList,
                                         ScpOrderSettingRespVO setting);

    /**
     * 组装销售订单: 仓库供货且有销售公司的未推送明细, 每个销售公司一张
     */
    List<SalSoSaveDTO> prepareDataSoPush(ScpDemandOrderDTO demandOrderDTO, Map<String, List<OrgStoreWhDTO>> orgStoreMap,
                                         List<ScpDemandOrderDDTO> demandOrderDList);

    /**
     * 推送调拨单并回写明细的来源单据
     */
    void pushTrn(List<StoreOrderTrnRpcDTO> trnList);

    /**
     * 推送采购订单并回写明细的来源单据
     */
    void pushPo(List<PurPoSaveDTO> poList);

    /**
     * 推送销售订单并回写明细的来源单据
     */
    void pushSo(List<SalSoSaveDTO> soList);

    /**
     * 关闭订货订单, 释放锁库
     *
     * @param id       订货订单ID
     * @param operator 操作人
     */
    void close(Long id, String operator);

    /**
     * 按单号关闭超时未支付的订货订单
     *
     * @param docNo 订货单号或支付中的下游单据号(可带延时队列前缀 SCP_ONLINE_PAY:)
     */
    void closeOrderByDocNo(String docNo);

    /**
     * 流程状态变更回调
     *
     * @param businessKey    订货单号
     * @param procInstStatus 流程状态
     * @param commentInfo    审批意见
     */
    void processStatusChange(String businessKey, ProcInstStatus procInstStatus, CommentInfo commentInfo);
}
