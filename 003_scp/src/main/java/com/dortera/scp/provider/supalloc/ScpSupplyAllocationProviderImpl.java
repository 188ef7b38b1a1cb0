/*
 * Exposes the supply-allocation lookup as an HTTP RPC endpoint under /rpc/scp/supplyAlloc. It
 * implements the provider interface by handing each request straight to the application service.
 */
package com.dortera.scp.provider.supalloc;

import com.dortera.scp.application.service.supalloc.ScpSupplyAllocationService;
import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDTO;
import com.dortera.scp.dto.supalloc.ScpSupplyAllocationRpcDtoParam;
import com.dortera.scp.service.supalloc.ScpSupplyAllocationProvider;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供货分配 RPC 实现
 *
 */
@Service
@RestController
@RequestMapping("/rpc/scp/supplyAlloc")
@RequiredArgsConstructor
public class ScpSupplyAllocationProviderImpl implements ScpSupplyAllocationProvider {

    /**
     * The only collaborator, injected through the Lombok-generated constructor; the endpoint keeps
     * no other state.
     */
    private final ScpSupplyAllocationService scpSupplyAllocationService;


    @Override
    public List<ScpSupplyAllocationRpcDTO> findSupplyAllocationRpcByParam(ScpSupplyAllocationRpcDtoParam supplyAllocationRpcDtoParam) {
        // Passes the parameter through unchanged and returns the service's list as is, so
        // filtering, empty results and errors all come from the service.
        return scpSupplyAllocationService.findSupplyAllocationRpcByParam(supplyAllocationRpcDtoParam);
    }



}
