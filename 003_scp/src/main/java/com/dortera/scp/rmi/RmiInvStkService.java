/*
 * Wraps the inventory and warehouse remote providers as a Spring component, so callers get plain
 * lists or a business exception instead of raw results. The two list lookups log the request as
 * JSON, call the provider, and unwrap the data only when the result reports success. The
 * warehouse-header lookup instead hands back the provider's result unchanged.
 */
package com.dortera.scp.rmi;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.inv.dto.invstk.InvStkAllRpcDtoParam;
import com.dortera.inv.dto.invstk.InvStkRpcDTO;
import com.dortera.inv.dto.invwh.InvWhDetailRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDtoParam;
import com.dortera.inv.provider.InvStkProvider;
import com.dortera.inv.provider.InvWhProvider;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class RmiInvStkService {

    private final InvStkProvider invStkProvider;
    private final InvWhProvider invWhProvider;


    /**
     * 通过条件查询库存可用量
     */
    public List<InvStkRpcDTO> findInvStkRpcDtoByParam(InvStkAllRpcDtoParam param) {
        log.info("查询库存可用量列表入参：" + JSON.toJSONString(param));
        ApiResult<List<InvStkRpcDTO>> result = invStkProvider.findInvStkRpcDtoByParam(param);
        // On failure the provider's message is copied into the exception text; exceptions thrown
        // by the call itself pass through unwrapped.
        if (result.isSuccess()) {
            return result.getData();
        }
        throw new BusinessException("查询库存可用量列表接口异常:" + result.getMsg());
    }

    /**
     * 查询仓库及库区信息
     */
    public List<InvWhDetailRpcDTO> findWhAreaDTOByParam(InvWhRpcDtoParam param) {
        log.info("查询仓库及库区信息：" + JSON.toJSONString(param));
        ApiResult<List<InvWhDetailRpcDTO>> result = invWhProvider.findWhAreaDTOByParam(param);
        // Same unwrap rule as the stock lookup: success returns the data, otherwise the remote
        // message is thrown.
        if (result.isSuccess()) {
            return result.getData();
        }
        throw new BusinessException("查询仓库及库区信息:" + result.getMsg());

    }

    /**
     * 通过条件查询仓库表头
     */
    public ApiResult<List<InvWhRpcDTO>> findWhDTOByParam(InvWhRpcDtoParam param){
        // The result is not checked here, so callers must test isSuccess themselves; only
        // exceptions thrown by the call become a BusinessException with ApiCode.FAIL.
        try {
            log.info("查询仓库表头的接口入参：【{}】", JSON.toJSONString(param));
               return invWhProvider.findWhDTOByParam(param);
        }catch (Exception e){
            log.error("查询仓库表头异常:{0}",e);
            throw new BusinessException(ApiCode.FAIL,"查询仓库表头的接口异常"+e);
        }
    }

}
