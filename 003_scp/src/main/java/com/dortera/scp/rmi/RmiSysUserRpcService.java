package com.dortera.scp.rmi;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.provider.SysNumberRuleRpcService;

import java.util.ArrayList;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 远程接口-系统域：发号规则
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class RmiSysUserRpcService {

    private final SysNumberRuleRpcService sysNumberRuleRpcService;

    /**
     * 按发号规则生成单号
     *
     * @param ruleCode      发号规则编码，如 AC、MRP
     * @param runtimeValues 规则的运行时参数
     * @return 单号
     */
    public String sysNumberRuleGenerateCode(String ruleCode, ArrayList<Object> runtimeValues) {
        log.info("发号入参：ruleCode={}, runtimeValues={}", ruleCode, runtimeValues);
        ApiResult<String> result;
        try {
            result = sysNumberRuleRpcService.generateCode(ruleCode, runtimeValues);
        } catch (Exception e) {
            log.error("发号异常", e);
            throw new BusinessException(ApiCode.FAIL, "发号接口异常:" + e.getMessage());
        }
        if (result == null || !result.isSuccess() || result.getData() == null || result.getData().isBlank()) {
            throw new BusinessException(ApiCode.FAIL, "发号失败:" + (result == null ? "无返回" : result.getMsg()));
        }
        log.info("发号结果：{}", result.getData());
        return result.getData();
    }
}
