/*
 * Serves warehouse-network relation lookups and a batch save as a REST controller under /rpc/scp
 * plus the provider's path, and hands all storage work to ScpWhNetRelationService. The direct
 * lookup forwards its request body unchanged. The store-code lookup builds one query parameter per
 * store code, calls the same service method for each and joins the results. The batch save copies
 * the RPC save objects into the service's save VO and turns the service outcome into a string
 * result.
 */
package com.dortera.scp.provider.whnet;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.scp.application.facade.vo.whnet.ScpWhNetRelationSaveVO;
import com.dortera.scp.application.service.whnet.ScpWhNetRelationService;
import com.dortera.scp.dto.whnet.ScpWhNetRelationRpcDTO;
import com.dortera.scp.param.ScpWhNetRelationParam;
import com.dortera.scp.param.ScpWhNetRelationRpcDtoParam;
import com.dortera.scp.param.ScpWhNetRelationRpcSaveVO;
import com.dortera.scp.service.whnet.ScpWhNetRelationProvider;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仓网关系 RPC 实现
 */
@Slf4j
@RestController
@RequestMapping("/rpc/scp" + ScpWhNetRelationProvider.PATH)
@RequiredArgsConstructor
public class ScpWhNetRelationProviderImpl implements ScpWhNetRelationProvider {

    private final ScpWhNetRelationService scpWhNetRelationService;

    @Override
    public List<ScpWhNetRelationRpcDTO> findWhNetRelationRpcDtoByParam(@RequestBody ScpWhNetRelationRpcDtoParam paramRpcParam) {
        return scpWhNetRelationService.findWhNetRelationRpcDtoByParam(paramRpcParam);
    }

    /**
     * 按门店编码逐个查询有效的仓网关系
     */
    @Override
    public List<ScpWhNetRelationRpcDTO> outFindWhNetRelationRpcDtoByParam(ScpWhNetRelationParam scpWhNetRelationParam) {
        // A null parameter, or a null or empty store-code list, returns this empty list without
        // calling the service.
        List<ScpWhNetRelationRpcDTO> result = new ArrayList<>();
        if (scpWhNetRelationParam == null || CollUtil.isEmpty(scpWhNetRelationParam.getStoreCodeList())) {
            return result;
        }
        // There is one service call per code, in list order; a code listed twice is queried twice,
        // so its relations appear twice in the result.
        for (String storeCode : scpWhNetRelationParam.getStoreCodeList()) {
            ScpWhNetRelationRpcDtoParam param = new ScpWhNetRelationRpcDtoParam();
            param.setDemandWhStCode(storeCode);
            result.addAll(scpWhNetRelationService.findWhNetRelationRpcDtoByParam(param));
        }
        return result;
    }

    @Override
    public ApiResult<String> batchSaveWhNetRelation(List<ScpWhNetRelationRpcSaveVO> scpWhNetRelationRpcSaveVOList) {
        ScpWhNetRelationSaveVO saveVO = new ScpWhNetRelationSaveVO();
        saveVO.setScpWhNetRelations(BeanUtil.copyToList(scpWhNetRelationRpcSaveVOList, ScpWhNetRelationSaveVO.ScpWhNetRelation.class));
        ApiResult<?> saved = scpWhNetRelationService.saveWhNetRelation(saveVO);
        if (!saved.isSuccess()) {
            return ApiResult.fail(saved.getMsg());
        }
        // The count is the number of rows submitted, not a count reported by the service: three
        // input rows give 保存成功3条.
        return ApiResult.ok("保存成功" + saveVO.getScpWhNetRelations().size() + "条");
    }
}
