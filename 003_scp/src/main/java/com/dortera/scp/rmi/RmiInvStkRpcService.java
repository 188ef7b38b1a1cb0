/*
 * Adapts the inventory domain's stock, warehouse, transfer-order and stock-flow providers for this
 * module. Each method calls one provider, and most either check the ApiResult success flag and
 * unwrap its data or turn a thrown exception into a BusinessException, so callers receive plain
 * data or an exception. A few methods (queryInvStk, findWhDTOByParam, findOnlinePayInfo,
 * queryStoreMpInvStkMap, queryInvWhItemTotalStk) return the provider's value without checking it.
 * The class holds no state beyond the four injected providers.
 */
package com.dortera.scp.rmi;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.inv.dto.invIo.InvIoCalcParamRpcDTO;
import com.dortera.inv.dto.invIo.InvIoCalcRpcDTO;
import com.dortera.inv.dto.invTro.InvTroDRpcDTO;
import com.dortera.inv.dto.invTro.InvTroOnlinePayParamDTO;
import com.dortera.inv.dto.invTro.InvTroOnlinePayRpcDTO;
import com.dortera.inv.dto.invTro.InvTroPayRpcDTO;
import com.dortera.inv.dto.invstk.InvStkMpQueryRpcParam;
import com.dortera.inv.dto.invstk.InvStkQueryRpcParam;
import com.dortera.inv.dto.invstk.InvStkQueryRpcResult;
import com.dortera.inv.dto.invstk.InvStkStoreMpRpcDTO;
import com.dortera.inv.dto.invstk.InvWhItemTotalStkRpcDTO;
import com.dortera.inv.dto.invstk.InvWhItemTotalStkRpcParam;
import com.dortera.inv.dto.invwh.InvWhDetailRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDTO;
import com.dortera.inv.dto.invwh.InvWhRpcDtoParam;
import com.dortera.inv.dto.invwh.InvWhRpcSimpleDTO;
import com.dortera.inv.provider.InvIoProvider;
import com.dortera.inv.provider.InvStkProvider;
import com.dortera.inv.provider.InvTroProvider;
import com.dortera.inv.provider.InvWhProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * 远程接口-库存域
 *
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class RmiInvStkRpcService {

    /**
     * Stock provider, used by queryInvStk, queryStoreMpInvStkMap and queryInvWhItemTotalStk.
     */
    private final InvStkProvider invStkProvider;
    private final InvWhProvider invWhProvider;
    private final InvTroProvider invTroProvider;
    private final InvIoProvider invIoProvider;

    /**
     * 调用库存域 查询库存可用量列表
     *
     * @param param
     * @return
     */
    public List<InvStkQueryRpcResult> queryInvStk(InvStkQueryRpcParam param) {
        // The full request and response are serialized to JSON on every call, so the log size
        // grows with the result list.
        log.info("查询库存可用量列表入参：" + JSON.toJSONString(param));
        List<InvStkQueryRpcResult> invStkList = invStkProvider.queryInvStk(param);
        log.info("查询库存可用量列表出参：" + JSON.toJSONString(invStkList));
        return invStkList;
    }

    public List<InvWhDetailRpcDTO> findWhAreaDTOByParam(InvWhRpcDtoParam param) {
        log.info("查询仓库及库区信息：" + JSON.toJSONString(param));
        ApiResult<List<InvWhDetailRpcDTO>> whAreaDTOByParam = invWhProvider.findWhAreaDTOByParam(param);
        // Failure is judged by the ApiResult flag rather than by an exception, and the remote
        // message is appended to the BusinessException text.
        if (!whAreaDTOByParam.isSuccess()) {
            throw new BusinessException("查询仓库及库区信息:" + whAreaDTOByParam.getMsg());
        }
        return whAreaDTOByParam.getData();
    }


    public ApiResult<List<InvWhRpcDTO>> findWhDTOByParam(InvWhRpcDtoParam param) {
        try {
            log.info("查询仓库表头的接口入参：【{}】", JSON.toJSONString(param));
            // The ApiResult is returned unchecked, so the caller must test isSuccess itself; only
            // an exception thrown by the provider becomes a BusinessException with ApiCode.FAIL.
            return invWhProvider.findWhDTOByParam(param);
        } catch (Exception e) {
            log.error("查询仓库表头异常:{0}", e);
            throw new BusinessException(ApiCode.FAIL, "查询仓库表头的接口异常" + e);
        }
    }

    public Map<Long, InvWhRpcSimpleDTO> findInvWhBaseMap(List<Long> whIds) {
        log.info("查询仓库表头的接口入参：【{}】", JSON.toJSONString(whIds));
        // Empty or null input returns an empty mutable map without making a remote call.
        if (CollUtil.isEmpty(whIds)) {
            return new HashMap<>();
        }
        ApiResult<List<InvWhRpcSimpleDTO>> result = invWhProvider.querySimple(whIds);
        if (!result.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询仓库表头的接口异常" + result.getMsg());
        }
        // Keys the list by whId. A duplicate id in the reply makes Collectors.toMap throw
        // IllegalStateException, and a requested warehouse missing from the reply simply has no
        // entry.
        return result.getData().stream().collect(Collectors.toMap(InvWhRpcSimpleDTO::getWhId, Function.identity()));
    }

    public Map<String, InvWhRpcSimpleDTO> findInvWhBaseMapByCode(List<String> whCodes) {
        log.info("查询仓库表头的接口入参：【{}】", JSON.toJSONString(whCodes));
        if (CollUtil.isEmpty(whCodes)) {
            return new HashMap<>();
        }
        ApiResult<List<InvWhRpcSimpleDTO>> result = invWhProvider.findSimpleWhByWhCodes(whCodes);
        if (!result.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "查询仓库表头的接口异常" + result.getMsg());
        }
        // Same shape as findInvWhBaseMap but keyed by whCode, with the same duplicate-key
        // behaviour.
        return result.getData().stream().collect(Collectors.toMap(InvWhRpcSimpleDTO::getWhCode, Function.identity()));
    }

    public InvWhRpcSimpleDTO findSimpleWhByCode(String whCode) {
        log.info("查询仓库表头的接口入参：【{}】", JSON.toJSONString(whCode));
        // List.of rejects a null code with NullPointerException before any remote call is made.
        ApiResult<List<InvWhRpcSimpleDTO>> simpleWhByWhCodes = invWhProvider.findSimpleWhByWhCodes(List.of(whCode));
        // An empty data list counts as a failure, so callers get an exception rather than an empty
        // result; if several warehouses come back, only the first is returned.
        if (!simpleWhByWhCodes.isSuccess() || CollUtil.isEmpty(simpleWhByWhCodes.getData())) {
            throw new BusinessException("查询仓库表头的接口异常" + simpleWhByWhCodes.getMsg());
        }
        return simpleWhByWhCodes.getData().get(0);
    }

    public List<InvTroPayRpcDTO> payInfo(Long id) {
        ApiResult<List<InvTroPayRpcDTO>> payInfoByTroId = invTroProvider.findPayInfoByTroId(id);
        if (!payInfoByTroId.isSuccess()) {
            throw new BusinessException("查询调拨订单支付信息异常:" + payInfoByTroId.getMsg());
        }
        return payInfoByTroId.getData();
    }

    public List<InvTroDRpcDTO> findTroDByTroId(Long troId) {
        // Looks up the transfer-order lines by the order's master id and unwraps them only after
        // the success check.
        ApiResult<List<InvTroDRpcDTO>> payInfoByTroId = invTroProvider.findTroDByMasId(troId);
        if (!payInfoByTroId.isSuccess()) {
            throw new BusinessException("查询调拨订单信息异常:" + payInfoByTroId.getMsg());
        }
        return payInfoByTroId.getData();
    }

    public void updateOnlinePay(InvTroOnlinePayParamDTO payParamDTO) {
        try {
            // No return value is checked here; only a thrown exception is reported as a failure.
            invTroProvider.updateOnlinePay(payParamDTO);
        } catch (Exception e) {
            throw new BusinessException("更新在线支付信息异常");
        }

    }

    public InvTroOnlinePayRpcDTO findOnlinePayInfo(Long troId) {
        // Passed through without any check; the logging only records what came back.
        InvTroOnlinePayRpcDTO onlinePayInfo = invTroProvider.findOnlinePayInfo(troId);
        log.info("查询调拨订单:{},支付信息:{}",troId, JSONUtil.toJsonStr(onlinePayInfo));
        return onlinePayInfo;
    }

    public PagingVO<InvStkStoreMpRpcDTO> queryStoreMpInvStkMap(InvStkMpQueryRpcParam param) {
        PagingVO<InvStkStoreMpRpcDTO> invStkStoreMpRpcDTOS = invStkProvider.queryStoreMpInvStk(param);
        log.info("查询库存可用量列表出参：" + JSON.toJSONString(invStkStoreMpRpcDTOS));
        return invStkStoreMpRpcDTOS;
    }

    public void closeTro(List<Long> ids) {
        try {
            // Closes all the given transfer orders in one provider call; the exception's toString
            // is appended to the BusinessException message.
            invTroProvider.closeTro(ids);
        } catch (Exception e) {
            throw new BusinessException("调用库存域：关闭调拨订单异常" + e.toString());
        }

    }

    /**
     * 调用库存域 查询库存可用量
     *
     * @param param
     * @return
     */
    public List<InvWhItemTotalStkRpcDTO> queryInvWhItemTotalStk(InvWhItemTotalStkRpcParam param) {
        log.info("查询库存可用量[queryInvWhItemTotalStk]入参：" + JSON.toJSONString(param));
        List<InvWhItemTotalStkRpcDTO> invStkList = invStkProvider.queryInvWhItemTotalStk(param);
        log.info("查询库存可用量[queryInvWhItemTotalStk]出参：" + JSON.toJSONString(invStkList));
        return invStkList;
    }

    /**
     * MRP计划计算库存流水
     *
     * @param param
     * @return
     */
    public List<InvIoCalcRpcDTO> calcIoByMrp(List<InvIoCalcParamRpcDTO> param) {
        log.info("MRP计划计算库存流水开始：" + JSON.toJSONString(param));
        // Sends the whole MRP batch in one call, so on failure nothing from the batch is returned.
        ApiResult<List<InvIoCalcRpcDTO>> result = invIoProvider.calcByMrp(param);
        if (!result.isSuccess()) {
            throw new BusinessException("MRP计划计算库存流水:" + result.getMsg());
        }
        log.info("MRP计划计算库存流水结束：" + JSON.toJSONString(result.getData()));
        return result.getData();
    }

}
