package com.dortera.scp.domain.service.article;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.domain.vo.article.ArticleCategoryPagingParam;
import com.dortera.scp.domain.vo.article.ArticleCategoryRespVO;
import com.dortera.scp.domain.vo.article.ArticleCategorySaveVO;
import com.dortera.scp.domain.vo.article.ArticleCategorySortParam;
import com.dortera.scp.domain.vo.article.ArticleInfoCategoryRespVO;
import com.dortera.scp.domain.vo.article.ArticleInfoDetailRespVO;
import com.dortera.scp.domain.vo.article.ArticleInfoPagingParam;
import com.dortera.scp.domain.vo.article.ArticleInfoRespVO;
import com.dortera.scp.domain.vo.article.ArticleInfoSaveVO;
import com.dortera.scp.domain.vo.article.ArticleInfoShowParam;
import com.dortera.scp.domain.vo.article.ArticleInfoSortParam;
import com.dortera.scp.domain.vo.article.CategoryArticleRespVO;
import com.dortera.scp.domain.vo.article.CategoryShowParam;
import com.dortera.scp.domain.vo.article.UpCategoryRespVO;

import java.util.List;

/**
 * 文章管理服务
 */
public interface ArticleManageService {

    /**
     * 文章分类列表
     * @param param 转换参数
     * @return  分页
     */
    PagingVO<ArticleCategoryRespVO> search(ArticleCategoryPagingParam param);

    /**
     * 文章分类保存或更新
     * @param save  转换参数
     * @return  主键
     */
    Long saveOrUpdateArticleCategory(ArticleCategorySaveVO save);

    /**
     * 删除分类
     * @param id    主键
     * @return  删除影响条数
     */
    Long deleteArticleCategory(Long id);

    /**
     * 删除文章信息
     * @param id    文章信息ID
     * @return  影响条数
     */
    Long deleteArticleInfo(Long id);

    /**
     * 文章信息保存或更新
     * @param save  转换参数
     * @return  主键
     */
    Long saveOrUpdateArticleInfo(ArticleInfoSaveVO save);

    /**
     * 所属目录
     * @param id    分类ID
     * @return  所属目录
     */
    List<UpCategoryRespVO> queryUpCategory(Long id);

    /**
     * 显示隐藏
     * @param param 修改参数
     * @return  影响条数
     */
    Long categoryShowUpdate(CategoryShowParam param);

    /**
     * 排序
     * @param param 修改参数
     * @return  影响条数
     */
    Integer categorySortUpdate(ArticleCategorySortParam param);

    /**
     * 文章信息显示隐藏
     * @param param 更新参数
     * @return  影响条数
     */
    Integer infoShowUpdate(ArticleInfoShowParam param);

    /**
     * 文章信息排序
     * @param param 更新参数
     * @return  影响条数
     */
    Integer infoSortUpdate(ArticleInfoSortParam param);

    /**
     * 文章信息列表
     * @param param 转换参数
     * @return  分页
     */
    PagingVO<ArticleInfoRespVO> infoSearch(ArticleInfoPagingParam param);

    /**
     * 文章明细
     * @param id    主键
     * @return  文章相关明细
     */
    ArticleInfoDetailRespVO queryInfoDetail(Long id);

    /**
     * 查询所有分类
     * @return  分类列表
     */
    List<ArticleInfoCategoryRespVO> queryAllCategory();

    /**
     * 文章明细
     * @param id    文章信息
     * @return  文章详情信息
     */
    String queryArticleDetail(Long id);

    /**
     * 查询分类下的所有文章
     * @return  分类下的所有文章
     */
    List<CategoryArticleRespVO> queryCategoryArticle();

    /**
     * 获取应用商店协议条款
     *
     * @param param 查询参数
     * @return 文章详情
     */
    String queryAppStoreProtocolArticle(String param);

    /**
     * 根据条款编号获取应用商店协议条款
     * @param protocolCode 条款编号
     * @return 文章详情
     */
    String queryAppStoreProtocolArticleByCode(String protocolCode);
}
