/*
 * Feign client that calls a remote service by a fixed service name. It posts a list of presale
 * activity IDs and gets back their dispatch times.
 */
package com.dortera.scp.service;

import com.dortera.scp.dto.presale.ScpPresaleActivityDispatchTimeRpcDTO;
import com.dortera.scp.param.ScpPresaleActivityDispatchTimeRpcParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The full path is "/rpc/scp" plus PATH, so the query posts to
 * "/rpc/scp/presaleActivity/dispatchTime/queryByActivityIds".
 */
@FeignClient(name = "yst-suplan", path = "/rpc/scp" + ScpPresaleActivityRpcService.PATH)
@Validated
public interface ScpPresaleActivityRpcService {

    /**
     * Interface fields are implicitly static final, so this compile-time constant can be used
     * inside the annotation above.
     */
    String PATH = "/presaleActivity";

    /**
     * 根据活动ID列表查询下发时间
     *
     * @param param 查询参数
     * @return 下发时间列表
     */
    @PostMapping("/dispatchTime/queryByActivityIds")
    List<ScpPresaleActivityDispatchTimeRpcDTO> queryDispatchTimeByActivityIds(@RequestBody ScpPresaleActivityDispatchTimeRpcParam param);

}
