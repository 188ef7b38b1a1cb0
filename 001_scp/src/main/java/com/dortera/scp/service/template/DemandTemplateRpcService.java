/*
 * Declares an OpenFeign client: each call is sent as an HTTP POST to the service registered as
 * yst-suplan, under /rpc/scp/template/demand, and the reply is decoded into an ApiResult wrapper.
 */
package com.dortera.scp.service.template;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.dto.template.DemandOrderDetailRpcParamDTO;
import com.dortera.scp.dto.template.DemandOrderDetailRpcRespDTO;
import com.dortera.scp.dto.template.DemandOrderListRpcParamDTO;
import com.dortera.scp.dto.template.DemandOrderListRpcRespDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "yst-suplan", path = "/rpc/scp/template/demand")
@Validated
public interface DemandTemplateRpcService {

    String PATH = "/template/demand";

    /**
     * Posts to /rpc/scp/template/demand/list; the unannotated listParam is encoded as the request
     * body.
     */
    @PostMapping("/list")
    ApiResult<List<DemandOrderListRpcRespDTO>> list(@Validated DemandOrderListRpcParamDTO listParam);

    @PostMapping("/detail")
    ApiResult<DemandOrderDetailRpcRespDTO> detail(DemandOrderDetailRpcParamDTO detailParam);
}
