/*
 * Fetches item prices from the support domain's pricing service for a batch of query parameters.
 * An empty list stands for "no prices", and an exception is raised only when the remote call
 * itself throws.
 */
package com.dortera.scp.rmi;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.support.provider.pri.service.PriPriceRpcService;
import com.dortera.support.provider.pri.service.dto.PriPriceRpcDTO;
import com.dortera.support.provider.pri.service.param.ItmPriPriceRpcDtoParam;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class RmiPriceRpcService {

    private final PriPriceRpcService priPriceRpcService;

    /**
     * 查询商品价格，无结果时返回空集合
     * @param paramList 查询参数
     */
    public List<PriPriceRpcDTO> findPriceByParam(List<ItmPriPriceRpcDtoParam> paramList){

        log.info("调用支撑域-获取商品价格方法,时间：{}，入参：{}", LocalDateTime.now(),JSONObject.toJSONString(paramList));
        try{
            ApiResult<List<PriPriceRpcDTO>> priPrice = priPriceRpcService.findPriPrice(paramList);
            // Three cases all fall through to the empty list: a null ApiResult, an unsuccessful
            // result, and empty data. An unsuccessful result is therefore not reported as an
            // error.
            if (priPrice!=null && priPrice.isSuccess() && CollUtil.isNotEmpty(priPrice.getData())){
                List<PriPriceRpcDTO> result = priPrice.getData();
                log.info("调用支撑域-获取商品价格结果:{}", JSONUtil.toJsonStr(result));
                return result;
            }
        }catch (Exception e){
            log.error("查询商品价格:",e);
            // Only exceptions from the remote call are converted here, and the original exception
            // is kept as the cause.
            throw new BusinessException("支撑域服务异常",e);
        }
        return new ArrayList<>();
    }
}
