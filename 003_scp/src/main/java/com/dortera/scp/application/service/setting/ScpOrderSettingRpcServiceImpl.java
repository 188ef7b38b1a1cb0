/*
 * Serves the order-setting list lookup under the /rpc/scp/orderSetting path. The RPC parameter is
 * converted to the service parameter type, the query is delegated to ScpOrderSettingService, and
 * the service's list is converted back to RPC response objects, with the input and the output each
 * logged as JSON.
 */
package com.dortera.scp.application.service.setting;

import cn.hutool.json.JSONUtil;

import com.dortera.scp.application.facade.vo.param.setting.ScpOrderSettingParamVO;
import com.dortera.scp.application.facade.vo.resp.setting.ScpOrderSettingRespVO;
import com.dortera.scp.domain.convert.setting.ScpOrderSettingConvert;
import com.dortera.scp.param.ScpOrderSettingRpcParamVO;
import com.dortera.scp.param.ScpOrderSettingRpcRespVO;
import com.dortera.scp.service.orderSetting.ScpOrderSettingRpcService;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@Service
@RestController
@RequestMapping("/rpc/scp/orderSetting")
@RequiredArgsConstructor
public class ScpOrderSettingRpcServiceImpl implements ScpOrderSettingRpcService {

    private final ScpOrderSettingService scpOrderSettingService;

    @Override
    public List<ScpOrderSettingRpcRespVO> queryOrderSettingList(ScpOrderSettingRpcParamVO paramVO) {
        // Logs the parameter exactly as the caller sent it, before any conversion.
        log.info("单据类型配置查询,参数:{}", JSONUtil.toJsonStr(paramVO));
        ScpOrderSettingParamVO param = ScpOrderSettingConvert.INSTANCE.apiParmToServiceParam(paramVO);
        // The service does the actual filtering; this method only adds type conversion and logging
        // around it.
        List<ScpOrderSettingRespVO> data = scpOrderSettingService.queryOrderSettingList(param);
        log.info("单据类型配置查询,结果:{}", JSONUtil.toJsonStr(data));
        return ScpOrderSettingConvert.INSTANCE.ServiceRespToApiRespList(data);
    }
}
