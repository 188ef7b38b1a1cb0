/*
 * QueryDSL repository for article categories, built on BaseRepoProc with one shared Q path. It
 * offers paged listing with optional filters, full listing ordered by sort number, lookup of ids
 * by exact name, a duplicate-name check within one parent, and a child count. Filters that are
 * absent are left out of the where clause.
 */
package com.dortera.scp.infr.repo.article;

import com.elitescloud.boot.jpa.common.BaseRepoProc;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.domain.entity.article.ArticleCategoryDO;
import com.dortera.scp.domain.entity.article.QArticleCategoryDO;
import com.dortera.scp.domain.vo.article.ArticleCategoryPagingParam;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章分类 Repo 实现类
 */
@Repository
public class ArticleCategoryRepoProc extends BaseRepoProc<ArticleCategoryDO> {

    private static final QArticleCategoryDO Q_CATEGORY = QArticleCategoryDO.articleCategoryDO;

    protected ArticleCategoryRepoProc() {
        super(Q_CATEGORY);
    }

    /**
     * 分类分页：名称模糊，是否显示、上级分类精确；未指定排序时按排序号、创建时间
     */
    public PagingVO<ArticleCategoryDO> page(ArticleCategoryPagingParam param) {
        // Only parameters that are non-blank or non-null add a filter. When there are none, allOf
        // returns null and where(null) applies no condition, so every category is paged.
        List<Predicate> predicates = new ArrayList<>();
        if (StringUtils.isNotBlank(param.getCategoryName())) {
            // The name is trimmed and wrapped in %, so " news " matches any name that contains
            // "news"; any % or _ typed in the input still acts as a wildcard.
            predicates.add(Q_CATEGORY.categoryName.like("%" + param.getCategoryName().trim() + "%"));
        }
        if (StringUtils.isNotBlank(param.getShowFlag())) {
            predicates.add(Q_CATEGORY.showFlag.eq(param.getShowFlag()));
        }
        if (param.getPid() != null) {
            predicates.add(Q_CATEGORY.pid.eq(param.getPid()));
        }
        JPAQuery<ArticleCategoryDO> query = jpaQueryFactory.selectFrom(Q_CATEGORY).where(ExpressionUtils.allOf(predicates));
        // The default ordering applies only when the caller passes no orders; otherwise fillOrders
        // applies the caller's orders instead.
        if (param.getOrders() == null || param.getOrders().isEmpty()) {
            query.orderBy(Q_CATEGORY.sortNo.asc(), Q_CATEGORY.createTime.asc());
        } else {
            param.fillOrders(query, Q_CATEGORY);
        }
        return queryByPage(query, param.getPageRequest());
    }

    /**
     * 全部分类，按排序号、创建时间
     *
     * @param showFlag 是否显示，为空时不限
     */
    public List<ArticleCategoryDO> findAll(String showFlag) {
        // A blank showFlag produces a null predicate, which where() ignores, so all categories are
        // returned.
        return jpaQueryFactory.selectFrom(Q_CATEGORY)
                .where(StringUtils.isBlank(showFlag) ? null : Q_CATEGORY.showFlag.eq(showFlag))
                .orderBy(Q_CATEGORY.sortNo.asc(), Q_CATEGORY.createTime.asc())
                .fetch();
    }

    /**
     * 名称等于 categoryName 的分类ID
     */
    public List<Long> findIdsByName(String categoryName) {
        return jpaQueryFactory.select(Q_CATEGORY.id).from(Q_CATEGORY).where(Q_CATEGORY.categoryName.eq(categoryName)).fetch();
    }

    /**
     * 同一上级下是否已有同名分类（不含 excludeId 本身）
     */
    public boolean existsSameName(Long pid, String categoryName, Long excludeId) {
        // A null pid must use IS NULL, because pid = NULL matches nothing in SQL. A null excludeId
        // drops the id condition, so every sibling with that name counts. fetchFirst returns null
        // when no row matches, which gives false.
        return jpaQueryFactory.selectOne().from(Q_CATEGORY)
                .where(pid == null ? Q_CATEGORY.pid.isNull() : Q_CATEGORY.pid.eq(pid),
                        Q_CATEGORY.categoryName.eq(categoryName),
                        excludeId == null ? null : Q_CATEGORY.id.ne(excludeId))
                .fetchFirst() != null;
    }

    /**
     * 下级分类数
     */
    public long countChildren(Long pid) {
        // Only ids are selected for counting, so no category entities are loaded.
        return jpaQueryFactory.select(Q_CATEGORY.id).from(Q_CATEGORY).where(Q_CATEGORY.pid.eq(pid)).fetchCount();
    }
}
