/*
 * Queries enabled settlement paths for a list of company pairs and insists that every requested
 * pair is covered. Otherwise it fails fast.
 */
package com.dortera.scp.rmi;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSONObject;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.support.provider.path.SupportTransactionPathRpcService;
import com.dortera.support.provider.path.dto.SupportTransactionPathRpcDTO;
import com.dortera.support.provider.path.param.SupportTransactionPathRpcParam;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@Slf4j
@RequiredArgsConstructor
public class RmiTransactionPathService {

    private final SupportTransactionPathRpcService supportTransactionPathRpcService;

    /**
     * 查询启用状态的结算路径
     * 注:全部返回,否则抛出异常
     * @param rpcParams 参数
     */
    public List<SupportTransactionPathRpcDTO> queryListByParam(List<SupportTransactionPathRpcParam> rpcParams){

        log.info("查询启用状态的结算路径,参数:{}",JSONObject.toJSONString(rpcParams));
        ApiResult<List<SupportTransactionPathRpcDTO>> apiResult = supportTransactionPathRpcService.queryListByParam(rpcParams);
        log.info("查询启用状态的结算路径结束,返回:{}",JSONObject.toJSONString(apiResult));
        // Hutool's Assert throws IllegalArgumentException, using the remote message as its text,
        // when the call was not successful.
        Assert.isTrue(apiResult.isSuccess(),apiResult.getMsg());
        List<SupportTransactionPathRpcDTO> resultList = apiResult.getData();
        Assert.notNull(resultList,"没查询启用状态的结算路径");
        // Each requested pair must match at least one returned path on both companyIdStart and
        // companyIdEnd. For example, requests A→B and B→C with only A→B returned fail on B→C.
        rpcParams.stream().forEach(item -> Assert.isTrue(
                resultList.stream().filter(result -> result.getCompanyIdStart().equals(item.getCompanyIdStart())
                                && result.getCompanyIdEnd().equals(item.getCompanyIdEnd())).findFirst().isPresent(),
                "没查询启用状态的结算路径"));

        // The full result list is returned, including any paths beyond the requested pairs.
        return resultList;

    }
}
