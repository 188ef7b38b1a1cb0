// Stand-in for the in-house framework's number-rule RPC (com.elitescloud.cloudt system service): generates document
// numbers by rule code; served in-process by com.dortera.stubs.framework.InProcessSysNumberRuleRpcService.
package com.elitescloud.cloudt.system.provider;

import com.elitescloud.cloudt.common.base.ApiResult;

import java.util.List;

public interface SysNumberRuleRpcService {

    /**
     * The next number of the rule ruleCode; runtimeValues fill the rule's runtime placeholders.
     */
    ApiResult<String> generateCode(String ruleCode, List<Object> runtimeValues);
}
