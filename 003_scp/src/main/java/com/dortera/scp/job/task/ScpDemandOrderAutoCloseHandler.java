/*
 * XXL-Job handler registered as scpDemandOrderAutoCloseHandler that runs
 * ScpDemandOrderCloseJobService.autoCloseDemandOrder with no arguments and reports SUCCESS only
 * when it finishes without throwing.
 */
package com.dortera.scp.job.task;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.job.service.ScpDemandOrderCloseJobService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ScpDemandOrderAutoCloseHandler {

  private static final Logger log = LoggerFactory.getLogger(ScpDemandOrderAutoCloseHandler.class);

  @Autowired private ScpDemandOrderCloseJobService scpDemandOrderCloseJobService;

  /**
   * <b>用于订货单自动关闭定时任务</b>
   */
  @XxlJob("scpDemandOrderAutoCloseHandler")
  public ReturnT<String> scpDemandOrderAutoCloseHandler(String param) {

    try {

      scpDemandOrderCloseJobService.autoCloseDemandOrder();

    } catch (Exception e) {
      log.error("订货订自动关闭定时任务执行失败：", e);
      // The stack trace is logged first because the BusinessException rethrown here carries only
      // the original message.
      throw new BusinessException("订货订自动关闭定时任务执行失败:" + e.getMessage());
    }
    // 通知调度中心
    return ReturnT.SUCCESS;
  }
}
