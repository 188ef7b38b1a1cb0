/*
 * Offers two system-domain lookups: generating a document number from a numbering rule, and
 * fetching a user's name by ID. Number generation throws on any bad outcome, while the name lookup
 * returns null when nothing is found.
 */
package com.dortera.scp.rmi;

import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.dto.SysUserBasicDTO;
import com.elitescloud.cloudt.system.dto.req.UserQueryDTO;
import com.elitescloud.cloudt.system.provider.SysNumberRuleRpcService;
import com.elitescloud.cloudt.system.provider.org.UserRpcService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 远程接口-系统域：发号规则、用户
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class RmiSysUserRpcService {

    private final SysNumberRuleRpcService sysNumberRuleRpcService;
    private final UserRpcService userRpcService;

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
        // A reply that is missing or unsuccessful, or that carries a null or blank code, counts as
        // failure, so callers can rely on getting a non-blank value.
        if (result == null || !result.isSuccess() || result.getData() == null || result.getData().isBlank()) {
            throw new BusinessException(ApiCode.FAIL, "发号失败:" + (result == null ? "无返回" : result.getMsg()));
        }
        log.info("发号结果：{}", result.getData());
        return result.getData();
    }

    /**
     * 按用户ID取用户名称，查不到时为空
     */
    public String getUserName(Long userId) {
        UserQueryDTO query = new UserQueryDTO();
        // Set.of rejects null, so a null userId throws NullPointerException before any remote
        // call.
        query.setIds(Set.of(userId));
        ApiResult<List<SysUserBasicDTO>> result = userRpcService.queryUser(query);
        // Only the first user's last name is used. The success flag is not checked, and remote
        // exceptions are not wrapped.
        return result == null || result.getData() == null || result.getData().isEmpty() ? null : result.getData().get(0).getLastName();
    }
}
