/*
 * Wraps the item-domain RPC service so every lookup behaves the same way. Each method logs its
 * parameter as JSON, calls the remote method, replaces a null reply with an empty list and turns
 * any exception from the call into a BusinessException with ApiCode.FAIL. Callers never get a null
 * list, but they must handle BusinessException for remote failures.
 */
package com.dortera.scp.rmi;

import com.alibaba.fastjson.JSON;
import com.elitescloud.boot.exception.BusinessException;
import com.elitescloud.cloudt.common.base.ApiCode;
import com.dortera.support.provider.item.dto.ItmItemBaseRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemBusinessRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemScpBaseRpcDTO;
import com.dortera.support.provider.item.dto.ItmItemUomConvRpcDTO;
import com.dortera.support.provider.item.param.ItmItemBaseRpcParam;
import com.dortera.support.provider.item.param.ItmItemBusinessRpcDtoParam;
import com.dortera.support.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.support.provider.item.param.ItmItemScpBaseRpcParam;
import com.dortera.support.provider.item.param.ItmItemUomConvRpcDtoParam;
import com.dortera.support.provider.item.service.ItmItemRpcService;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 远程接口-商品域
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class RmiItemService {

    private final ItmItemRpcService itmItemRpcService;

    /**
     * 查询商品基础信息
     *
     * @param param 查询条件
     * @return 商品基础信息，无结果时为空列表
     */
    public List<ItmItemBaseRpcDTO> findItemBaseRpcDtoByParam(ItmItemBaseRpcParam param) {
        // The parameter is serialized before the try block, so an exception raised while
        // serializing it reaches the caller without being wrapped.
        log.info("查询商品基础信息入参：{}", JSON.toJSONString(param));
        try {
            return nonNull(itmItemRpcService.findItemBaseRpcDtoByParam(param));
        } catch (Exception e) {
            log.error("查询商品基础信息异常", e);
            // Only the remote message text goes into the BusinessException, and the exception
            // itself is not passed on; its stack trace is kept only in the log line above.
            throw new BusinessException(ApiCode.FAIL, "查询商品基础信息接口异常:" + e.getMessage());
        }
    }

    /**
     * 查询商品信息
     *
     * @param param 查询条件
     * @return 商品信息，无结果时为空列表
     */
    public List<ItmItemRpcDTO> findItemRpcDtoByParam(ItmItemRpcDtoParam param) {
        log.info("查询商品信息入参：{}", JSON.toJSONString(param));
        try {
            return nonNull(itmItemRpcService.findItemRpcDtoByParam(param));
        } catch (Exception e) {
            log.error("查询商品信息异常", e);
            throw new BusinessException(ApiCode.FAIL, "查询商品信息接口异常:" + e.getMessage());
        }
    }

    /**
     * 查询商品供应链基础信息
     *
     * @param param 查询条件
     * @return 商品供应链基础信息，无结果时为空列表
     */
    public List<ItmItemScpBaseRpcDTO> findItemScpBaseRpcDtoByParam(ItmItemScpBaseRpcParam param) {
        log.info("查询商品供应链基础信息入参：{}", JSON.toJSONString(param));
        try {
            return nonNull(itmItemRpcService.findItemScpBaseRpcDtoByParam(param));
        } catch (Exception e) {
            log.error("查询商品供应链基础信息异常", e);
            throw new BusinessException(ApiCode.FAIL, "查询商品供应链基础信息接口异常:" + e.getMessage());
        }
    }

    /**
     * 查询商品单位转换率
     *
     * @param param 查询条件
     * @return 单位转换率，无结果时为空列表
     */
    public List<ItmItemUomConvRpcDTO> findItemUomConvDtoByParam(ItmItemUomConvRpcDtoParam param) {
        log.info("查询商品单位转换率入参：{}", JSON.toJSONString(param));
        try {
            // An empty reply and a null reply look the same to callers, because both come back as
            // an empty list.
            return nonNull(itmItemRpcService.findItemUomConvDtoByParam(param));
        } catch (Exception e) {
            log.error("查询商品单位转换率异常", e);
            throw new BusinessException(ApiCode.FAIL, "查询商品单位转换率接口异常:" + e.getMessage());
        }
    }

    /**
     * 查询商品经营目录
     *
     * @param param 查询条件
     * @return 经营目录商品，无结果时为空列表
     */
    public List<ItmItemBusinessRpcDTO> findItmItemBusinessByParam(ItmItemBusinessRpcDtoParam param) {
        log.info("查询商品经营目录入参：{}", JSON.toJSONString(param));
        try {
            return nonNull(itmItemRpcService.findItmItemBusinessByParam(param));
        } catch (Exception e) {
            log.error("查询商品经营目录异常", e);
            throw new BusinessException(ApiCode.FAIL, "查询商品经营目录接口异常:" + e.getMessage());
        }
    }

    /**
     * When the remote list is present it is returned itself, so its mutability depends on the
     * remote side; only the null case yields a new mutable ArrayList.
     */
    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
