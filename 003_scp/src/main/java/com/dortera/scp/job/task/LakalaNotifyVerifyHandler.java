/*
 * XXL-Job handler registered as scpOrderPayHandler that passes the job parameter to
 * LklPaymentService.autoPayNotify and reports SUCCESS only if that call returns normally.
 */
package com.dortera.scp.job.task;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.lakalapay.service.LklPaymentService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LakalaNotifyVerifyHandler {

  private static final Logger log = LoggerFactory.getLogger(LakalaNotifyVerifyHandler.class);

  @Autowired private LklPaymentService lklPaymentService;

  /**
   * <b>用于订货单支付回调补偿</b>
   */
  @XxlJob("scpOrderPayHandler")
  public ReturnT<String> autoPayNotify(String param) {

    try {

      // The value handed to the service comes from XxlJobHelper.getJobParam().
      lklPaymentService.autoPayNotify(XxlJobHelper.getJobParam());

    } catch (Exception e) {
      log.error("订货单支付回调补偿任务执行失败：", e);
      // Rethrowing as BusinessException carries the message out to the XXL-Job executor instead of
      // returning SUCCESS.
      throw new BusinessException("订货单支付回调补偿任务执行失败:" + e.getMessage());
    }
    // 通知调度中心
    return ReturnT.SUCCESS;
  }
}
