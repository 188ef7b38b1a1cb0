package com.dortera.scp.domain.service.order;

import com.dortera.scp.application.facade.vo.param.order.ScpDemandOrderDPageParamVO;
import com.dortera.scp.application.facade.vo.resp.order.ScpDemandOrderPayInfoRespVO;
import com.dortera.scp.application.facade.vo.save.order.ScpDemandOrderDSaveVO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDDO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderRelateDTO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.data.domain.Page;

/**
 * 需求订单明细(ScpDemandOrderD)
 *
 */
public interface ScpDemandOrderDDomainService {

    /**
     * 需求订单明细信息保存
     *
     * @param saveVO saveVO
     * @return Long
     */
    Long saveDemandOrderD(ScpDemandOrderDSaveVO saveVO);

    /**
     * ID查询需求订单明细表
     *
     * @param id id
     * @return List<ScpDemandOrderDDTO>
     */
    List<ScpDemandOrderDDTO> findDemandOrderDByIds(List<Long> id);
    /**
     * 根据masId查询需求订单明细表
     *
     * @param masId masId
     * @return List<ScpDemandOrderDDTO>
     */
    List<ScpDemandOrderDDTO> findDemandOrderDByMasId(Long masId);

    /**
     * Looks up only the lines of one master order whose SPU code is in the given list. Unlike the
     * other finders it returns the entity objects rather than DTOs.
     */
    List<ScpDemandOrderDDO> findDemandOrderDBySpuCodes(Long masId, List<String> spuCodes);

    /**
     * 分页查询需求订单明细表
     *
     * @param pageVO pageVO
     * @return Page<ScpDemandOrderDDO>
     */
    Page<ScpDemandOrderDDO> pageDemandOrderDByMasId(ScpDemandOrderDPageParamVO pageVO);

    /**
     * 根据ID删除需求订单明细表
     *
     * @param id id
     */
    void deleteByIds(List<Long> id);

    /**
     * 根据ID修改订单行已计划数量和金额
     *
     * @param id id
     * @param planRemoveQty planRemoveQty
     */
    void updatePlanQtyAndAmtById(Long id,BigDecimal planRemoveQty);

    /**
     * 批量保存需求订单明细
     *
     * @param saveVOS 保存参数
     * @param lineNo 行号
     * @param srcDocType 来源单据类型
     */
    void batchSave(List<ScpDemandOrderDSaveVO> saveVOS, AtomicInteger lineNo, String srcDocType);

    /**
     * 批量保存需求订单明细
     *
     * @param saveVOS 保存参数
     * @param lineNo 行号
     */
    default void batchSave(List<ScpDemandOrderDSaveVO> saveVOS, AtomicInteger lineNo) {
        // Delegates with a null source document type, so every implementation of the
        // three-argument overload must accept a null srcDocType. The caller's lineNo counter is
        // passed on as the same object rather than a copy.
        batchSave(saveVOS, lineNo, null);
    }

    /**
     * 修改订单行按企业分配的已计划数量
     *
     * @param id id
     */
    void updateSuppAllocPlanQty(Long id);

    /**
     * 修改手动同步标记
     *
     * @param dIds 需求订单明细IDs
     * @param isPushed 手动同步标记
     */
    void updateIsPushed(List<Long> dIds, String isPushed);

    /**
     * 修改手动同步标记
     *
     * @param dIds 需求订单明细IDs
     */
    default void updateIsPushed(List<Long> dIds) {
        // Delegates with a null flag, so every implementation of the two-argument overload must
        // accept a null isPushed value for the given line IDs.
        updateIsPushed(dIds, null);
    }

    /**
     * 修改上次同步结果
     *
     * @param dIds 需求订单明细IDs
     * @param syncMsg 上次同步结果
     */
    void updateSyncMsg(List<Long> dIds, String syncMsg);

    /**
     * 修改来源单据信息
     *
     * @param srcDocId 来源单据ID
     * @param srcDocNo 来源单据号
     * @param id 明细ID
     * @param srcDocLineNo 来源单据行号
     */
    void updateSrcInfo(Long srcDocId, String srcDocNo, Long id, Integer srcDocLineNo);

    /**
     * 修改PO来源单据信息
     *
     * @param id id,
     * @param poId poId
     * @param poNo poNo
     * @param poLineNO poLineNO
     */
    void updatePOSrcInfo(Long id, Long poId, String poNo, String poLineNO);

    /**
     * 清空来源单据信息
     *
     * @param id 需求订单明细ID
     */
    void clearSrcDocInfo(Long id);

    /**
     * 重置来源单据已推送数量
     *
     * @param id       需求订单明细ID
     * @param quantity 来源单据已推送数量
     */
    void resetSrcDocQuantity(Long id, BigDecimal quantity);


    /**
     * 修改分配数
     *
     * @param id           需求订单明细ID
     * @param allocQuantity 分配数
     */
    void updateAllocQuantity(Long id, BigDecimal allocQuantity);
    /**
     * 修改数量
     *
     * @param id           需求订单明细ID
     * @param quantity 数量
     */
    void updateQuantity(Long id, BigDecimal quantity);

    /**
     * 修改错误消息
     *
     * @param id           需求订单明细ID
     * @param errorMsg     错误消息
     */
    void updateErrorMsg(Long id, String errorMsg);

    /**
     * 删除未推送过的履约明细
     *
     * @param id 需求订单明细ID
     */
    void deleteUnPushedItem(Long id);

    /**
     * 删除关联源的项
     * @param sourceIds sourceIds
     */
    void deleteBySourceIds(List<Long> sourceIds);

    /**
     * 根据主表ID查询订单行中已计划的行最大数
     * @param masId 主表单据号ID
     * @return 行号
     */
    BigDecimal findMaxLineNoPushedByMasId(Long masId);

    /**
     * 根据主表单据号集合查询指定行
     * @param masIds masIds
     * @return List<ScpDemandOrderDDTO>
     */
    List<ScpDemandOrderDDTO> findDemandOrderDByMasIds(List<Long> masIds);

    /**
     * 根据订单集合号查询主表ID
     * @param dIds 订单行ID
     * @return 主表ID集合
     */
    List<Long> getMasIdByDId(List<Long> dIds);

    /**
     * 根据明细行ID取消订单
     * @param dIds 需求订单明细行ID
     */
    void cancelOrderByDIds(List<Long> dIds);

    /**
     * 根据主表id查询支付信息
     *
     * @param masId masId
     * @return List<ScpDemandOrderPayInfoRespVO>
     */
    List<ScpDemandOrderPayInfoRespVO> payInfo(Long masId);

    /**
     * 修改订单行已收货数量
     * @param id 订单行ID
     * @param recvQty 已收货数量
     */
    void updateRecvQty(Long id, BigDecimal recvQty);

    /**
     * 累加订单行赔付数量（退款的退货单确认后）
     * @param id 订单行ID
     * @param qty 本次赔付数量
     */
    void updateCompensationQty(Long id, BigDecimal qty);

    /**
     * 累加订单行退货数量（退货的退货单确认后）
     * @param id 订单行ID
     * @param qty 本次退货数量
     */
    void updateReturnQty(Long id, BigDecimal qty);

    /**
     * 初始化已分数量
     *
     * @param id id
     */
    void initAllocQuantity(Long id);


    /**
     * Sets the same payment status on every order line whose ID is in dIds, in one call.
     */
    void updatePayStatus(List<Long> dIds, String payStatus);

    /**
     * 根据来源单据id查询需求订单行
     *
     * @param srcDocId srcDocId
     */
    List<ScpDemandOrderDDTO> findDemandOrderDBySrcDocId(Long srcDocId);

    /**
     * 根据来源单据id查询单据创建时间
     *
     * @param srcDocId srcDocId
     */
    LocalDateTime findDocCreateTimeBySrcDocId(Long srcDocId);

    /**
     * Returns the related-order records for one master order ID. The result type differs from the
     * line DTOs returned by the other finders in this interface.
     */
    List<ScpDemandOrderRelateDTO> findRelateOrderByMasId(Long masId);
}
