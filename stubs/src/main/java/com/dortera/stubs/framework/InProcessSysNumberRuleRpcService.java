// Part of the framework stand-ins (stubs/): number rules, in process. Every rule is "rule code + runtime values +
// yyyyMMddHHmmss + a 3-digit running number within that second", so numbers stay unique across restarts.
package com.dortera.stubs.framework;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.system.provider.SysNumberRuleRpcService;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class InProcessSysNumberRuleRpcService implements SysNumberRuleRpcService {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** rule code -> [second stamp, running number in that second] */
    private final Map<String, Object[]> counters = new HashMap<>();

    @Override
    public synchronized ApiResult<String> generateCode(String ruleCode, List<Object> runtimeValues) {
        if (ruleCode == null || ruleCode.isBlank()) {
            return ApiResult.fail("发号规则编码为空");
        }
        String stamp = LocalDateTime.now().format(STAMP);
        Object[] counter = counters.computeIfAbsent(ruleCode, k -> new Object[]{stamp, 0});
        int next = stamp.equals(counter[0]) ? (Integer) counter[1] + 1 : 1;
        counter[0] = stamp;
        counter[1] = next;
        String values = runtimeValues == null ? "" : runtimeValues.stream().filter(Objects::nonNull)
                .map(String::valueOf).collect(Collectors.joining());
        return ApiResult.ok(ruleCode + values + stamp + String.format("%03d", next));
    }
}
