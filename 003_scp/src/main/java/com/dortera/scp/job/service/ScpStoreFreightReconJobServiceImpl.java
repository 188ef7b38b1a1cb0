/*
 * Fetches paid demand orders that have no reconciliation yet from the order repository. For each
 * one it builds a generation parameter from the order's document code and pay time, then hands it
 * to the freight reconciliation service. Each order runs in its own try block, so a failure is
 * counted and logged without stopping the rest. A final log line reports the success and failure
 * counts. Any exception outside the loop, such as one from the query itself, is logged and
 * swallowed.
 */
package com.dortera.scp.job.service;

import com.dortera.scp.application.service.freight.ScpStoreFreightReconService;
import com.dortera.scp.boh.ScpStoreFreightReconGenerateParamVO;
import com.dortera.scp.domain.entity.order.ScpDemandOrderDO;
import com.dortera.scp.infr.repo.order.ScpDemandOrderRepo;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 门店运费对账单补偿定时任务Service实现
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ScpStoreFreightReconJobServiceImpl implements ScpStoreFreightReconJobService {

    private final ScpDemandOrderRepo scpDemandOrderRepo;
    private final ScpStoreFreightReconService scpStoreFreightReconService;

    /**
     * 批量处理大小
     */
    private static final int BATCH_SIZE = 100;

    @Override
    public void compensateRecon() {
        log.info("门店运费对账单补偿生成任务开始");
        try {
            // 查询已支付但未生成对账单的订货单
            List<ScpDemandOrderDO> unreconciledOrders = scpDemandOrderRepo.findUnreconciledPaidOrders(BATCH_SIZE);
            if (CollectionUtils.isEmpty(unreconciledOrders)) {
                log.info("没有需要补偿生成对账单的订货单");
                return;
            }
            log.info("找到{}条需要补偿生成对账单的订货单", unreconciledOrders.size());
            int successCount = 0;
            int failCount = 0;
            for (ScpDemandOrderDO order : unreconciledOrders) {
                try {
                    ScpStoreFreightReconGenerateParamVO paramVO = new ScpStoreFreightReconGenerateParamVO();
                    paramVO.setBohDocCode(order.getDocCode());
                    paramVO.setPayTime(order.getPayDateTime());
                    // Every compensated order gets the same fixed return type literal; the other
                    // two fields come straight from the order.
                    paramVO.setRtnType("F");

                    log.info("补偿生成对账单，订货单号：{}，支付时间：{}",
                            order.getDocCode(), order.getPayDateTime());

                    // This is the same service call the message listener makes, so an order goes
                    // through identical generation whichever path reaches it.
                    scpStoreFreightReconService.generateReconByBohDoc(paramVO);
                    successCount++;
                } catch (Exception e) {
                    failCount++;
                    log.error("补偿生成对账单失败，订货单号：{}，错误信息：{}",
                            order.getDocCode(), e.getMessage(), e);
                }
            }
            log.info("门店运费对账单补偿生成任务完成，成功：{}条，失败：{}条", successCount, failCount);
        } catch (Exception e) {
            log.error("门店运费对账单补偿生成任务异常", e);
        }
    }
}
