/*
 * Calls the purchasing PurPoProvider to read and update a purchase order's online-payment data. It
 * logs inputs and outputs and rethrows any remote exception as a BusinessException with
 * ApiCode.FAIL.
 */
package com.dortera.scp.rmi;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.dortera.pur.dto.po.PurPoOnlinePayParamDTO;
import com.dortera.pur.dto.po.PurPoOnlinePayRpcDTO;
import com.dortera.pur.provider.PurPoProvider;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 远程接口-采购域
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class RmiPurRpcService {

    private final PurPoProvider purPoProvider;

    /**
     * 查询采购订单在线支付信息
     *
     * @param poId 采购订单ID
     * @return 在线支付信息；订单不存在时为 null
     */
    public PurPoOnlinePayRpcDTO findOnlinePayInfo(Long poId) {
        log.info("查询采购订单在线支付信息入参：poId={}", poId);
        try {
            // A null reply is logged and returned as it is; nothing replaces it with a default, so
            // callers must check for null.
            PurPoOnlinePayRpcDTO payInfo = purPoProvider.findOnlinePayInfo(poId);
            log.info("查询采购订单在线支付信息结果：{}", JSON.toJSONString(payInfo));
            return payInfo;
        } catch (Exception e) {
            log.error("查询采购订单在线支付信息异常", e);
            throw new BusinessException(ApiCode.FAIL, "查询采购订单在线支付信息接口异常:" + e.getMessage());
        }
    }

    /**
     * 更新采购订单在线支付状态
     *
     * @param param 采购订单号、支付标记、支付时间
     */
    public void updateOnlinePay(PurPoOnlinePayParamDTO param) {
        log.info("更新采购订单在线支付状态入参：{}", JSON.toJSONString(param));
        try {
            // The update returns nothing to inspect, so success means only that the remote call
            // did not throw.
            purPoProvider.updateOnlinePay(param);
        } catch (Exception e) {
            log.error("更新采购订单在线支付状态异常", e);
            throw new BusinessException(ApiCode.FAIL, "更新采购订单在线支付状态接口异常:" + e.getMessage());
        }
    }
}
