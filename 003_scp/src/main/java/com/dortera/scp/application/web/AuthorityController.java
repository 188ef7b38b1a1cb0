/*
 * Exposes two POST endpoints under /authority for store ordering-permission data. Each endpoint
 * validates its JSON body with @Validated, then hands it to StoreAuthorityRpcServiceImpl. The
 * service's ApiResult goes back to the caller as it is, so success and error codes come from the
 * service, not from this controller.
 */
package com.dortera.scp.application.web;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.service.authority.StoreAuthorityRpcServiceImpl;
import com.dortera.scp.dto.authority.ItemObject;
import com.dortera.scp.dto.authority.StoreAuthorityRespDTO;
import com.dortera.scp.dto.authority.StoreAuthorityRpcDTO;
import com.dortera.scp.dto.authority.StoreAuthorityRpcPageDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 控制器
 *
 */
@RestController
@RequestMapping(value = "/authority", produces = MediaType.APPLICATION_JSON_VALUE)
@Api(value = "获取门店要货权限数据", tags = "获取门店要货权限公共服务接口")
public class AuthorityController extends BaseController {

    /**
     * Field-injected with the concrete implementation class rather than an interface, so this
     * controller is bound to that class's public methods.
     */
    @Autowired
    private StoreAuthorityRpcServiceImpl storeAuthorityRpcServiceImpl;

    /**
     * 获取门店要货权限数据
     *
     * @param storeAuthorityRpcDTO
     * @return ApiResult<StoreAuthorityRespDTO>
     */
    @PostMapping("/getStoreAuthorityData")
    @ApiOperation(value = "获取门店要货权限数据")
    public ApiResult<StoreAuthorityRespDTO> getStoreAuthorityData(@RequestBody @Validated StoreAuthorityRpcDTO storeAuthorityRpcDTO) {
        // The body has already passed bean validation when this line runs. An invalid
        // StoreAuthorityRpcDTO is rejected by Spring before the service is called.
        return storeAuthorityRpcServiceImpl.getStoreAuthorityData(storeAuthorityRpcDTO);
    }

    /**
     * 获取门店要货权限数据-分页
     *
     * @param storeAuthorityRpcPageDTO
     * @return PagingVO<ItemObject> itemList
     */
    @PostMapping("/getStoreAuthorityDataPage")
    @ApiOperation(value = "获取门店要货权限数据-分页")
    public ApiResult<PagingVO<ItemObject>> getStoreAuthorityDataPage(@RequestBody @Validated StoreAuthorityRpcPageDTO storeAuthorityRpcPageDTO) {
        // Paged variant. It returns the item list wrapped in PagingVO, inside the ApiResult built
        // by the service.
        return storeAuthorityRpcServiceImpl.getStoreAuthorityDataPage(storeAuthorityRpcPageDTO);
    }
}
