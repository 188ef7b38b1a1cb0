/*
 * Checks how store protocol articles are looked up, both over the RPC endpoints under BASE and
 * directly on ArticleManageService. Each test builds its own categories and articles through the
 * two helpers. The tag suffix makes every category name and article code unique to the test
 * instance, so lookups by name or code hit only this test's rows. The assertions cover which
 * article is chosen (displayed, lowest sort number) and the refusals on save and delete.
 */
package com.dortera.scp.config;

import com.elitescloud.boot.exception.BusinessException;
import com.dortera.scp.ScpTestBase;
import com.dortera.scp.domain.service.article.ArticleManageService;
import com.dortera.scp.domain.vo.article.ArticleCategorySaveVO;
import com.dortera.scp.domain.vo.article.ArticleInfoSaveVO;
import com.dortera.scp.domain.vo.article.ArticleInfoShowParam;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 门店协议条款 RPC（按分类名称、按文章编码）
 */
class StoreProtocolRpcTest extends ScpTestBase {

    private static final String BASE = "/rpc/scp/scpProtocol";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ArticleManageService articleManageService;

    /**
     * Base-36 nanoTime, fixed per test instance; JUnit by default creates a new instance per test
     * method, so each test gets its own suffix.
     */
    private final String tag = Long.toString(System.nanoTime(), 36);

    /**
     * Returns the id of the saved category, which article() needs as its categoryId.
     */
    private Long category(String name) {
        ArticleCategorySaveVO vo = new ArticleCategorySaveVO();
        vo.setCategoryName(name);
        return articleManageService.saveOrUpdateArticleCategory(vo);
    }

    /**
     * showFlag is "DISPLAY" or "HIDE", and sortNo decides which displayed article a category
     * lookup returns; the detail text is what the lookups hand back.
     */
    private Long article(Long categoryId, String code, String showFlag, int sortNo, String detail) {
        ArticleInfoSaveVO vo = new ArticleInfoSaveVO();
        vo.setCategoryId(categoryId);
        vo.setArticleCode(code);
        vo.setArticleName("协议" + code);
        vo.setArticleAuthor("测试");
        vo.setShowFlag(showFlag);
        vo.setSortNo(sortNo);
        vo.setArticleDetail(detail);
        return articleManageService.saveOrUpdateArticleInfo(vo);
    }

    @Test
    void protocolByNameAndCode() {
        article(category("协议分类" + tag), "P" + tag, "DISPLAY", 1, "条款正文" + tag);

        // The endpoint answers with the article detail as a plain string body, so it compares
        // directly with the saved text.
        assertEquals("条款正文" + tag, rest.getForObject(BASE + "/searchStoreProtocol?categoryName={n}", String.class, "协议分类" + tag));
        assertEquals("条款正文" + tag, rest.getForObject(BASE + "/searchStoreProtocolByCode?articleCode={c}", String.class, "P" + tag));
        // An unknown code yields an empty body, read as null.
        assertNull(rest.getForObject(BASE + "/searchStoreProtocolByCode?articleCode={c}", String.class, "NONE" + tag));
    }

    @Test
    void protocolRules() {
        Long categoryId = category("规则分类" + tag);
        Long first = article(categoryId, "A" + tag, "DISPLAY", 1, "一");
        article(categoryId, "B" + tag, "DISPLAY", 2, "二");
        // The hidden article has sort number 0, below A's 1, yet the expected answer is "一", which
        // shows hidden articles are skipped even when they sort first.
        article(categoryId, "C" + tag, "HIDE", 0, "隐藏");

        // 显示中的文章取排序号最小者；隐藏的不取
        assertEquals("一", articleManageService.queryAppStoreProtocolArticle("规则分类" + tag));
        // Lookup by code also returns nothing for a hidden article.
        assertNull(articleManageService.queryAppStoreProtocolArticleByCode("C" + tag));
        ArticleInfoShowParam hide = new ArticleInfoShowParam();
        hide.setId(first);
        hide.setShowFlag("HIDE");
        // Hiding A (sort 1) leaves B (sort 2) as the lowest displayed article, so the answer moves
        // to "二".
        articleManageService.infoShowUpdate(hide);
        assertEquals("二", articleManageService.queryAppStoreProtocolArticle("规则分类" + tag));

        // 编码不可重复；分类须存在；有文章的分类不可删除；删除的文章不再返回
        assertThrows(BusinessException.class, () -> article(categoryId, "B" + tag, "DISPLAY", 3, "重复"));
        // -1 is used as an id that matches no category.
        assertThrows(BusinessException.class, () -> article(-1L, "D" + tag, "DISPLAY", 3, "无分类"));
        // The category still holds B and C, so deleting it is refused.
        assertThrows(BusinessException.class, () -> articleManageService.deleteArticleCategory(categoryId));
        articleManageService.deleteArticleInfo(first);
        assertNull(articleManageService.queryAppStoreProtocolArticleByCode("A" + tag));
    }
}
