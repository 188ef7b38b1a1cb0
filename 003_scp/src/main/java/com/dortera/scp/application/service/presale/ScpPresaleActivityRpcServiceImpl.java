/*
 * Exposes a remote endpoint under /rpc/scp/presaleActivity that returns dispatch times for a list
 * of presale activity IDs, delegating the lookup to the activity repository procedure.
 */
package com.dortera.scp.application.service.presale;

import cn.hutool.json.JSONUtil;

import com.dortera.scp.dto.presale.ScpPresaleActivityDispatchTimeRpcDTO;
import com.dortera.scp.infr.repo.presale.ScpPresaleActivityRepoProc;
import com.dortera.scp.param.ScpPresaleActivityDispatchTimeRpcParam;
import com.dortera.scp.service.ScpPresaleActivityRpcService;

import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预售活动 RPC 服务实现。
 */
@Slf4j
@Service
@RestController
@RequestMapping("/rpc/scp/presaleActivity")
@RequiredArgsConstructor
public class ScpPresaleActivityRpcServiceImpl implements ScpPresaleActivityRpcService {

    private final ScpPresaleActivityRepoProc scpPresaleActivityRepoProc;

    @Override
    public List<ScpPresaleActivityDispatchTimeRpcDTO> queryDispatchTimeByActivityIds(ScpPresaleActivityDispatchTimeRpcParam param) {
        // The parameter is logged as JSON before it is checked, so null or empty requests are
        // logged too.
        log.info("预售活动下发时间查询,参数:{}", JSONUtil.toJsonStr(param));
        // A null parameter, or a null or empty ID list, returns an empty list without querying.
        if (param == null || param.getActivityIds() == null || param.getActivityIds().isEmpty()) {
            return Collections.emptyList();
        }
        return scpPresaleActivityRepoProc.listDispatchTimeByActivityIds(param.getActivityIds());
    }
}
