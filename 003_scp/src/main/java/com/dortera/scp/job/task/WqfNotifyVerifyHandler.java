/*
 * Replays payment callbacks for demand orders paid through WQF. Inside the tenant named by
 * WqfProperties it loads demand-order rows matching the job parameter, keeps their distinct source
 * document numbers, and queries the payment result of each number's newest ScpPayRecordDO. A
 * SUCCEEDED result is rebuilt into a callback JSON and passed to
 * WqfNotifyVerifyController.paymentNotify. The outcome for each number is counted, logged and
 * returned as a summary string.
 */
package com.dortera.scp.job.task;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.elitescloud.boot.context.TenantContextHolder;
import com.elitescloud.boot.provider.TenantDataIsolateProvider;
import com.elitescloud.boot.tenant.client.common.TenantClient;
import com.dortera.scp.domain.entity.wqf.ScpPayRecordDO;
import com.dortera.scp.infr.dto.order.ScpDemandOrderDDTO;
import com.dortera.scp.infr.repo.order.ScpDemandOrderDRepoProc;
import com.dortera.scp.infr.repo.wqf.ScpPayRecordRepo;
import com.dortera.scp.wqfpay.config.WqfProperties;
import com.dortera.scp.wqfpay.controller.WqfNotifyVerifyController;
import com.dortera.scp.wqfpay.service.WqfPaymentService;
import com.dortera.scp.wqfpay.vo.OnlineWqfPayOrderResultResponseVO;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WqfNotifyVerifyHandler {

  private static final Logger log = LoggerFactory.getLogger(WqfNotifyVerifyHandler.class);

  @Autowired private WqfPaymentService wqfPaymentService;
  @Autowired private WqfProperties wqfProperties;
  @Autowired private TenantDataIsolateProvider tenantDataIsolateProvider;
  @Autowired private ScpDemandOrderDRepoProc scpDemandOrderDRepoProc;
  @Autowired private ScpPayRecordRepo scpPayRecordRepo;
  @Autowired private WqfNotifyVerifyController wqfNotifyVerifyController;

  /**
   * <b>用于订货单微企付支付回调补偿</b>
   */
  @XxlJob("wqfScpOrderPayHandler")
  public ReturnT<String> autoPayNotify(String param) {
      try {
          // The lambda runs under the tenant code from WqfProperties, and its summary string comes
          // back as s.
          String s = tenantDataIsolateProvider.byTenantDirectly(() -> {
              // Each distinct document number adds to exactly one counter, so with three rows
              // where two share a number the total reads 3 while the counters sum to 2.
              int successCount = 0;
              int failCount = 0;
              int skipCount = 0;
              TenantContextHolder.setCurrentTenant(TenantClient.getSessionTenant());
              // The raw job parameter is passed as the filter for the rows whose source document
              // numbers are checked.
              List<ScpDemandOrderDDTO> srcDocNoList = scpDemandOrderDRepoProc.findSrcDocNoList2(XxlJobHelper.getJobParam());
              log.info("微企付自动支付回调补充开始:{}", srcDocNoList);

              // With an empty list the loop is skipped and every counter stays zero.
              if (CollUtil.isNotEmpty(srcDocNoList)) {
                  // 遍历处理唯一的srcDocNo
                  List<String> list = srcDocNoList.stream()
                          .map(ScpDemandOrderDDTO::getSrcDocNo)
                          .distinct()
                          .toList();
                  for (String docNo : list) {
                      // A try block per number keeps one failed query or notify from stopping the
                      // remaining numbers.
                      try {
                          // 获取支付记录
                          Optional<ScpPayRecordDO> first = scpPayRecordRepo.findByDocNo(docNo)
                                  .stream()
                                  .sorted((o1, o2) -> o2.getCreateTime().compareTo(o1.getCreateTime()))
                                  .findFirst();

                          if (first.isEmpty()) {
                              log.info("微企付自动支付回调无支付记录，跳过: {}", docNo);
                              skipCount++;
                              continue;
                          }

                          // The comparator puts o2 before o1, so this is the pay record with the
                          // latest createTime.
                          ScpPayRecordDO scpPayRecordDO = first.get();
                          // 查询支付结果
                          OnlineWqfPayOrderResultResponseVO responseVO = wqfPaymentService.queryResult(scpPayRecordDO.getPaymentId());

                          // 检查支付状态
                          if (responseVO != null && "SUCCEEDED".equals(responseVO.getState())) {
                              // 构造回调参数
                              JSONObject callbackParams = new JSONObject();
                              // Fields are copied from the query response, while errmsg and sign
                              // are left null and callbackType is fixed to AUTO.
                              callbackParams.put("tenantId", responseVO.getTenantId());
                              callbackParams.put("state", responseVO.getState());
                              callbackParams.put("paymentId", responseVO.getPaymentId());
                              callbackParams.put("outPaymentId", responseVO.getOutPaymentId());
                              callbackParams.put("transactionId", responseVO.getTransactionId());
                              callbackParams.put("timeEnd", responseVO.getTimeEnd());
                              callbackParams.put("orderFee", responseVO.getOrderFee());
                              callbackParams.put("amount", responseVO.getAmount());
                              callbackParams.put("errmsg", null);
                              callbackParams.put("finalTransactionId", responseVO.getFinalTransactionId());
                              callbackParams.put("outTenantId", responseVO.getOutTenantId());
                              callbackParams.put("sign", null);
                              callbackParams.put("callbackType", "AUTO");

                              // 调用paymentNotify进行补偿处理
                              wqfNotifyVerifyController.paymentNotify(callbackParams.toJSONString());
                              log.info("订单补偿处理成功: {}", docNo);
                              // Counted only after paymentNotify returns, since an exception from
                              // it jumps to the catch block instead.
                              successCount++;
                          } else {
                              log.info("订单支付状态不是SUCCEEDED，跳过: {}, state: {}", docNo,
                                      responseVO != null ? responseVO.getState() : "null");
                              // A null response or any state other than SUCCEEDED counts as a
                              // skip, not a failure.
                              skipCount++;
                          }
                      } catch (Exception e) {
                          log.error("处理订单补偿失败: {}", docNo, e);
                          // The exception is logged with its document number and the loop moves
                          // on.
                          failCount++;
                      }
                  }
              }
              // The total is the row count before removing duplicate numbers, so it can exceed
              // success plus failure plus skip.
              log.info("微企付自动支付回调补充完成，总数:{}, 成功:{}, 失败:{}, 跳过:{}",
                      srcDocNoList.size(), successCount, failCount, skipCount);
              return String.format("总数:%d, 成功:%d, 失败:%d, 跳过:%d",
                      srcDocNoList.size(), successCount, failCount, skipCount);
          }, wqfProperties.getTenantCode());
          log.info("定时任务执行结果: {}", s);
      } catch (Exception e) {
          // Errors outside the per-number loop are logged and the job reports FAIL.
          log.error("订货单微企付支付回调补偿任务执行失败：", e);
          // handleFail records the message with XXL-Job before FAIL is returned.
          XxlJobHelper.handleFail(e.getMessage());
          return ReturnT.FAIL;
      }
    // Reached only when the tenant-scoped lambda completed, whatever its per-number failure count.
    return ReturnT.SUCCESS;
  }
}
