/*
 * Tests the automatic demand-set job: it triggers the job over HTTP, then checks today's sets for
 * store type "0" and warehouse type "1", including the fields of any set carrying the generated
 * name. It then runs the registered XXL-Job handler directly to confirm that a second run adds no
 * sets. The `today` helper is the one query behind both the per-type checks and the before/after
 * count, so both see the same filter.
 */
package com.dortera.scp.order;

import com.dortera.scp.ScpTestBase;
import com.dortera.scp.application.facade.vo.param.order.ScpDemandSetParamVO;
import com.dortera.scp.domain.service.order.ScpDemandSetDomainService;
import com.dortera.scp.infr.dto.order.ScpDemandSetDTO;
import com.dortera.scp.infr.repo.order.ScpDemandSetRepo;
import com.xxl.job.core.executor.XxlJobExecutor;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 自动生成订货集: 每种类型(门店0/仓库1)当天一个, 启用, 当天 23:59:59 截止; 重复执行不多建
 */
class DemandSetJobTest extends ScpTestBase {

    @Autowired private TestRestTemplate rest;
    @Autowired private ScpDemandSetDomainService domainService;
    @Autowired private ScpDemandSetRepo repo;

    /**
     * Filters by type and by midnight of the current day as the demand date, so sets made earlier
     * today count as well as the one this run creates.
     */
    private List<ScpDemandSetDTO> today(String type) {
        return domainService.findDemandSetByParam(ScpDemandSetParamVO.builder().type(type).demandDate(LocalDate.now().atStartOfDay()).build());
    }

    @Test
    void autoCreateDemandSetOncePerTypeAndDay() throws Exception {
        // The endpoint is posted with no body and its reply is read as a raw map; the whole reply
        // is the failure message, so a server error shows up in the test output.
        Map<?, ?> reply = rest.postForObject("/job/orderSet/auto", null, Map.class);
        assertEquals(Boolean.TRUE, reply.get("success"), String.valueOf(reply));
        // Gives eight digits, year then month then day, with no separators, so the expected name
        // for type "0" is 门店订货集 followed by those digits.
        String day = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        for (String type : List.of("0", "1")) {
            List<ScpDemandSetDTO> sets = today(type);
            // At least one set must exist for each type, whether this job run made it or one
            // already existed today.
            assertFalse(sets.isEmpty(), "type " + type);
            String name = ("0".equals(type) ? "门店" : "仓库") + "订货集" + day;
            // 生成的(若当天此前没有同类型订货集): 启用, 按类型发号, 当天 23:59:59 截止
            sets.stream().filter(s -> name.equals(s.getDemandName())).findFirst().ifPresent(s -> {
                assertTrue(s.getStatus());
                assertTrue(s.getDemandCode().startsWith("0".equals(type) ? "BKST" : "BKWH"), s.getDemandCode());
                // The expire time is read from the stored entity by id and must equal exactly
                // 23:59:59 today, so a value carrying any fraction of a second would fail.
                assertEquals(LocalDate.now().atTime(23, 59, 59), repo.findById(s.getId()).orElseThrow().getExpireTime());
            });
        }
        // 定时任务再跑一次: 已有, 不再生成
        int before = today("0").size() + today("1").size();
        // Looks up the handler bean by its registered name and executes it on the test thread,
        // bypassing the HTTP entry point used above.
        XxlJobExecutor.loadJobHandler("scpDemandSetHandler").execute();
        // Both types are summed, so an extra set of either type breaks the equality.
        assertEquals(before, today("0").size() + today("1").size());
    }
}
