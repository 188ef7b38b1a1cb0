/*
 * RPC endpoint for store protocol text. searchStoreProtocolByName passes a category name to
 * AppStoreProtocolService.serchStoreProtocolByName. searchStoreProtocolByCode passes an article
 * code to ArticleManageService. Both return the service's string unchanged, with no checks or
 * conversion here.
 */
package com.dortera.scp.provider.protocol;

import com.dortera.scp.application.service.app.AppStoreProtocolService;
import com.dortera.scp.domain.service.article.ArticleManageService;
import com.dortera.scp.service.StoreProtocolRpcService;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 门店商品协议 RPC 实现
 */
@Slf4j
@RestController
@RequestMapping("/rpc/scp" + StoreProtocolRpcService.PATH)
@RequiredArgsConstructor
public class StoreProtocolRpcServiceImpl implements StoreProtocolRpcService {

    private final AppStoreProtocolService appStoreProtocolService;

    private final ArticleManageService articleManageService;

    @Override
    public String searchStoreProtocolByName(String categoryName) {
        // The lookup by name and the lookup by code use different services.
        return appStoreProtocolService.serchStoreProtocolByName(categoryName);
    }

    @Override
    public String searchStoreProtocolByCode(String articleCode) {
        return articleManageService.queryAppStoreProtocolArticleByCode(articleCode);
    }
}
