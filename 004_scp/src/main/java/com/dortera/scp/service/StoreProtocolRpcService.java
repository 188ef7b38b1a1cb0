/*
 * Declares a Feign client that fetches store goods protocol text from the yst-suplan service by
 * GET. It looks the text up either by category name or by article code, sends the key as a query
 * parameter, and returns the response body as a plain string.
 */
package com.dortera.scp.service;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 门店商品协议接口
 *
 */
@FeignClient(name = "yst-suplan", path = "/rpc/scp/scpProtocol")
@Validated
public interface StoreProtocolRpcService {

    /**
     * Implicitly static and final. It plays no part in the annotation-derived URL.
     */
    String PATH = "/scpProtocol";

    /**
     * 根据分类名称获取门店商品协议
     *
     * @param categoryName 分类名称
     * @return 协议内容
     */
    @GetMapping("/searchStoreProtocol")
    String searchStoreProtocolByName(@RequestParam("categoryName") String categoryName);

    /**
     * 根据物料编码获取门店商品协议
     *
     * @param articleCode 物料编码
     * @return 协议内容
     */
    @GetMapping("/searchStoreProtocolByCode")
    String searchStoreProtocolByCode(@RequestParam("articleCode") String articleCode);
}
