/*
 * Maps the scp_article_info table to a Hibernate entity that holds an article's author, name,
 * code, sort number, show flag, category and detail text on top of the BaseModel columns.
 * categoryId and categoryName are plain columns, not a relation. Loading an article never loads a
 * category row, and this class never refreshes the stored name from one. Inserts carry only
 * non-null fields and updates only changed ones. Rows whose delete_flag is neither 0 nor null are
 * left out of every entity query.
 */
package com.dortera.scp.domain.entity.article;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 文章信息DO
 */
@Entity
@Table(name = "scp_article_info")
@Comment("文章信息")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class ArticleInfoDO extends BaseModel implements Serializable {

    /**
     * Fixed so serialized articles stay compatible across recompiles; a new value makes older
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -4254921460115216468L;
    /** 作者 */
    @Column(name = "article_author")
    private String articleAuthor;

    /** 文章名称 */
    @Column(name = "article_name")
    private String articleName;

    /** 文章编码 */
    @Column(name = "article_code")
    private String articleCode;

    /** 排序 */
    @Column(name = "sort_no")
    private Integer sortNo;

    /** 是否显示 */
    @Column(name = "show_flag")
    private String showFlag;

    /** 文章分类id */
    @Column(name = "category_id")
    private Long categoryId;

    /** 文章分类名称 */
    @Column(name = "category_name")
    private String categoryName;

    /** 文章详情 */
    @Column(name = "article_detail")
    private String articleDetail;

    /**
     * Getters return the field exactly as loaded, with no default. A column that is null in the
     * row gives null here, including sortNo.
     */
    public String getArticleAuthor() {
        return articleAuthor;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getArticleDetail() {
        return articleDetail;
    }

    public ArticleInfoDO setArticleAuthor(String articleAuthor) {
        this.articleAuthor = articleAuthor;
        return this;
    }

    public ArticleInfoDO setArticleName(String articleName) {
        this.articleName = articleName;
        return this;
    }

    public ArticleInfoDO setArticleCode(String articleCode) {
        this.articleCode = articleCode;
        return this;
    }

    public ArticleInfoDO setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public ArticleInfoDO setShowFlag(String showFlag) {
        this.showFlag = showFlag;
        return this;
    }

    public ArticleInfoDO setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public ArticleInfoDO setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public ArticleInfoDO setArticleDetail(String articleDetail) {
        this.articleDetail = articleDetail;
        return this;
    }
}
