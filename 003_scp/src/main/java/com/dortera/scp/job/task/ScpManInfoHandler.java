/*
 * XXL-Job handler registered as scpManInfoCreateHandler that calls ScpsmanInfoService.autoManInfo,
 * logging and rethrowing any exception as BusinessException so the run does not return SUCCESS.
 */
package com.dortera.scp.job.task;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.application.service.scpsman.ScpsmanInfoService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ScpManInfoHandler {

  private static final Logger log = LoggerFactory.getLogger(ScpManInfoHandler.class);

    @Autowired
    private ScpsmanInfoService scpsmanInfoService;

  /**
   * <b>用于订货人维护定时任务</b>
   */
  @XxlJob("scpManInfoCreateHandler")
  public ReturnT<String> scpDemandSetHandler(String param) {
    try {

        // The service is called without arguments, so the job parameter has no effect on this run.
        scpsmanInfoService.autoManInfo();

    } catch (Exception e) {
      log.error("创建订货员任务执行失败：", e);
      throw new BusinessException("创建订货员任务执行失败:" + e.getMessage());
    }
    // 通知调度中心
    return ReturnT.SUCCESS;
  }


}
