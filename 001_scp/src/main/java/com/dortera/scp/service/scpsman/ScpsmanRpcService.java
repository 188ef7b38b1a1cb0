/*
 * Feign client for the planner endpoints of the yst-suplan service. Every call resolves to
 * /rpc/scp/scpsman plus the method's own mapping: POST methods send their DTO as the JSON body,
 * and GET methods pass one query parameter by its explicit name. Each method returns an ApiResult
 * wrapper, so callers must check that wrapper for success before they read the payload. @Validated
 * marks the interface for Spring method validation where a validation interceptor is in place.
 */
package com.dortera.scp.service.scpsman;

import com.dortera.scp.dto.scpsman.SalesmanInfoRpcSaveVo;
import com.dortera.scp.dto.scpsman.ScpsmanBoundStoreRpcDTO;
import com.dortera.scp.dto.scpsman.ScpsmanGrantedRegionDTO;
import com.dortera.scp.dto.scpsman.ScpsmanRegionRpcDTO;
import com.dortera.scp.dto.scpsman.ScpsmanSupervisorPageQueryDTO;
import com.dortera.scp.dto.scpsman.ScpsmanSupervisorPageRespDTO;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 计划员rpc接口
 */
@FeignClient(name = "yst-suplan", path = "/rpc/scp" + ScpsmanRpcService.PATH)
@Validated
public interface ScpsmanRpcService {

    /**
     * Forms the Feign path, "/rpc/scp" + "/scpsman" = "/rpc/scp/scpsman", so saveAndAuthority is
     * called at /rpc/scp/scpsman/saveAndAuthority; changing this constant moves every endpoint of
     * this client.
     */
    String PATH = "/scpsman";

    /**
     * 保存计划员，有明细时同时保存其权限
     */
    @PostMapping("/saveAndAuthority")
    ApiResult<Long> saveAndAuthority(@RequestBody SalesmanInfoRpcSaveVo saveVo);

    /**
     * 计划员已授权区域
     */
    @GetMapping("/getGrantedRegion")
    ApiResult<ScpsmanGrantedRegionDTO> getGrantedRegion(@RequestParam("scpsmanNo") String scpsmanNo);

    /**
     * 移除计划员区域
     */
    @PostMapping("/removeRegion")
    ApiResult<Boolean> removeRegion(@RequestBody ScpsmanRegionRpcDTO dto);

    /**
     * 是否主管
     */
    @GetMapping("/isSupervisor")
    ApiResult<Boolean> isSupervisor(@RequestParam("loginAccount") String loginAccount);

    /**
     * 主管分页
     */
    @PostMapping("/pageSupervisor")
    ApiResult<PagingVO<ScpsmanSupervisorPageRespDTO>> pageSupervisor(@RequestBody ScpsmanSupervisorPageQueryDTO queryDTO);

    /**
     * 同步计划员绑定门店
     */
    @PostMapping("/syncBoundStore")
    ApiResult<Boolean> syncBoundStore(@RequestBody ScpsmanBoundStoreRpcDTO dto);
}
