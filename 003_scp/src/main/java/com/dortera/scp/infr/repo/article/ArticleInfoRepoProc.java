/*
 * QueryDSL repository for articles. Every read goes through the INFO_DTO projection and returns
 * ArticleInfoDTO rather than entities, while updateCategoryName rewrites the category name stored
 * on each article. Paging combines optional fuzzy and exact filters. The list methods sort by sort
 * number and then newest first. existsCode and countByCategoryId report whether a code is already
 * taken and how many articles a category holds.
 */
package com.dortera.scp.infr.repo.article;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.domain.dto.article.ArticleInfoDTO;
import com.dortera.scp.domain.entity.article.ArticleInfoDO;
import com.dortera.scp.domain.entity.article.QArticleInfoDO;
import com.dortera.scp.domain.vo.article.ArticleInfoPagingParam;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 文章信息 Repo 实现类
 */
@Repository
public class ArticleInfoRepoProc extends BaseRepoProc<ArticleInfoDO> {

    private static final QArticleInfoDO Q_INFO = QArticleInfoDO.articleInfoDO;

    /**
     * Projections.bean fills ArticleInfoDTO through setters matched by property name, so each path
     * listed here needs a writable property of the same name; columns not listed, such as
     * createTime, are not copied.
     */
    private static final QBean<ArticleInfoDTO> INFO_DTO = Projections.bean(ArticleInfoDTO.class,
            Q_INFO.id,
            Q_INFO.articleName,
            Q_INFO.articleCode,
            Q_INFO.articleAuthor,
            Q_INFO.categoryId,
            Q_INFO.categoryName,
            Q_INFO.articleDetail,
            Q_INFO.sortNo,
            Q_INFO.showFlag);

    protected ArticleInfoRepoProc() {
        super(Q_INFO);
    }

    /**
     * 文章分页：编码/名称、作者、分类名称模糊，分类ID、是否显示精确；未指定排序时按排序号、创建时间倒序
     */
    public PagingVO<ArticleInfoDTO> page(ArticleInfoPagingParam param) {
        List<Predicate> predicates = new ArrayList<>();
        if (StringUtils.isNotBlank(param.getCodeName())) {
            String like = "%" + param.getCodeName().trim() + "%";
            // codeName searches code and name together with OR, and that group is ANDed with the
            // separate code and name filters. For example, codeName "ab" with articleName "x"
            // requires the name to contain "x" and either the code or the name to contain "ab".
            predicates.add(Q_INFO.articleCode.like(like).or(Q_INFO.articleName.like(like)));
        }
        if (StringUtils.isNotBlank(param.getArticleCode())) {
            predicates.add(Q_INFO.articleCode.like("%" + param.getArticleCode().trim() + "%"));
        }
        if (StringUtils.isNotBlank(param.getArticleName())) {
            predicates.add(Q_INFO.articleName.like("%" + param.getArticleName().trim() + "%"));
        }
        if (StringUtils.isNotBlank(param.getArticleAuthor())) {
            predicates.add(Q_INFO.articleAuthor.like("%" + param.getArticleAuthor().trim() + "%"));
        }
        if (StringUtils.isNotBlank(param.getCategoryName())) {
            predicates.add(Q_INFO.categoryName.like("%" + param.getCategoryName().trim() + "%"));
        }
        if (param.getCategoryId() != null) {
            predicates.add(Q_INFO.categoryId.eq(param.getCategoryId()));
        }
        if (StringUtils.isNotBlank(param.getShowFlag())) {
            predicates.add(Q_INFO.showFlag.eq(param.getShowFlag()));
        }
        // idSet narrows the results only when it is non-empty; an empty set is ignored rather than
        // matching nothing.
        if (param.getIdSet() != null && !param.getIdSet().isEmpty()) {
            predicates.add(Q_INFO.id.in(param.getIdSet()));
        }
        JPAQuery<ArticleInfoDTO> query = jpaQueryFactory.select(INFO_DTO).from(Q_INFO).where(ExpressionUtils.allOf(predicates));
        if (param.getOrders() == null || param.getOrders().isEmpty()) {
            // The default order puts lower sortNo first and, within the same sortNo, the newest
            // createTime first.
            query.orderBy(Q_INFO.sortNo.asc(), Q_INFO.createTime.desc());
        } else {
            param.fillOrders(query, Q_INFO);
        }
        return queryByPage(query, param.getPageRequest());
    }

    /**
     * 文章明细
     */
    public ArticleInfoDTO findDtoById(Long id) {
        // Returns null when no article has this id.
        return jpaQueryFactory.select(INFO_DTO).from(Q_INFO).where(Q_INFO.id.eq(id)).fetchOne();
    }

    /**
     * 分类下的文章，按排序号、创建时间倒序
     *
     * @param showFlag 是否显示，为空时不限
     */
    public List<ArticleInfoDTO> findByCategoryIds(Collection<Long> categoryIds, String showFlag) {
        // A null or empty id collection returns an empty list without running a query, which also
        // keeps an empty IN () out of the SQL.
        if (categoryIds == null || categoryIds.isEmpty()) {
            return new ArrayList<>();
        }
        return jpaQueryFactory.select(INFO_DTO).from(Q_INFO)
                .where(Q_INFO.categoryId.in(categoryIds), StringUtils.isBlank(showFlag) ? null : Q_INFO.showFlag.eq(showFlag))
                .orderBy(Q_INFO.sortNo.asc(), Q_INFO.createTime.desc())
                .fetch();
    }

    /**
     * 编码等于 articleCode 的文章，按排序号、创建时间倒序
     *
     * @param showFlag 是否显示，为空时不限
     */
    public List<ArticleInfoDTO> findByCode(String articleCode, String showFlag) {
        // The code is matched exactly, and the query does not limit the result to one row, so
        // several articles can be returned.
        return jpaQueryFactory.select(INFO_DTO).from(Q_INFO)
                .where(Q_INFO.articleCode.eq(articleCode), StringUtils.isBlank(showFlag) ? null : Q_INFO.showFlag.eq(showFlag))
                .orderBy(Q_INFO.sortNo.asc(), Q_INFO.createTime.desc())
                .fetch();
    }

    /**
     * 是否已有该编码的文章（不含 excludeId 本身）
     */
    public boolean existsCode(String articleCode, Long excludeId) {
        // When excludeId is given, that article is left out, so an existing article is not
        // reported as clashing with its own code.
        return jpaQueryFactory.selectOne().from(Q_INFO)
                .where(Q_INFO.articleCode.eq(articleCode), excludeId == null ? null : Q_INFO.id.ne(excludeId))
                .fetchFirst() != null;
    }

    /**
     * 分类下的文章数
     */
    public long countByCategoryId(Long categoryId) {
        return jpaQueryFactory.select(Q_INFO.id).from(Q_INFO).where(Q_INFO.categoryId.eq(categoryId)).fetchCount();
    }

    /**
     * 分类改名后同步文章上冗余的分类名称
     */
    public long updateCategoryName(Long categoryId, String categoryName) {
        // This is a bulk JPQL update that bypasses entities already loaded. It returns the number
        // of rows changed, which is 0 when the category has no articles.
        return jpaQueryFactory.update(Q_INFO).set(Q_INFO.categoryName, categoryName)
                .where(Q_INFO.categoryId.eq(categoryId)).execute();
    }
}
