/*
 * Declares a Feign client for warehouse network relations on the yst-suplan service. Two POST
 * queries take different parameter types and both return lists of relation DTOs. A batch save
 * posts a list of save objects and returns an ApiResult carrying a string. The first query's
 * parameter has no annotation, so Feign still sends it as the request body, as @RequestBody does
 * for the other two.
 */
package com.dortera.scp.service.whnet;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.dto.whnet.ScpWhNetRelationRpcDTO;
import com.dortera.scp.param.ScpWhNetRelationParam;
import com.dortera.scp.param.ScpWhNetRelationRpcDtoParam;
import com.dortera.scp.param.ScpWhNetRelationRpcSaveVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 仓网关系
 *
 */
@Validated
@FeignClient(name = "yst-suplan", path = "/rpc/scp/whnet")
public interface ScpWhNetRelationProvider {

    /**
     * Implicitly static and final. Requests use the path attribute, not this constant.
     */
    String PATH = "/whnet";

    /**
     * 根据参数查询仓网关系
     *
     * @return 仓网关系列表
     */
    @PostMapping("/findWhNetRelationRpcDtoByParam")
    List<ScpWhNetRelationRpcDTO> findWhNetRelationRpcDtoByParam(ScpWhNetRelationRpcDtoParam paramRpcParam);

    /**
     * 根据参数查询仓网关系
     *
     * @return 仓网关系列表
     */
    @PostMapping("/outFindWhNetRelationRpcDtoByParam")
    List<ScpWhNetRelationRpcDTO> outFindWhNetRelationRpcDtoByParam(@RequestBody ScpWhNetRelationParam scpWhNetRelationParam);

    /**
     * 批量插入 仓网映射关系
     *
     * @param scpWhNetRelationRpcSaveVOList 待保存的仓网关系
     */
    @PostMapping("/batchSave")
    ApiResult<String> batchSaveWhNetRelation(@RequestBody List<ScpWhNetRelationRpcSaveVO> scpWhNetRelationRpcSaveVOList);
}
