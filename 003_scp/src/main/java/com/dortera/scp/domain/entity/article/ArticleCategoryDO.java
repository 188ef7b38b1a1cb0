/*
 * Maps the scp_article_category table to a Hibernate entity that adds category name, sort number,
 * show flag, pid and rootId columns to the BaseModel columns. Inserts write only non-null columns
 * and updates write only changed ones. Every entity load or query adds the delete_flag clause, so
 * rows whose delete_flag is neither 0 nor null never come back. Setters return the instance so
 * calls can be chained.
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

@Entity
@Table(name = "scp_article_category")
@Comment("文章分类")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class ArticleCategoryDO  extends BaseModel implements Serializable {

    /**
     * Fixed value, so serialized instances stay readable after a recompile; change it only when
     * old serialized forms must be rejected.
     */
    private static final long serialVersionUID = -3942085277160144202L;

    @Column(name = "category_name")
    private String categoryName;

    @Column(name = "sort_no")
    private Integer sortNo;

    /**
     * Stored as text rather than a boolean, and the setter accepts any string, including null.
     */
    @Column(name = "show_flag")
    private String showFlag;

    @Column(name = "pid")
    private Long pid;

    @Column(name = "root_id")
    private Long rootId;

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public Long getPid() {
        return pid;
    }

    public Long getRootId() {
        return rootId;
    }

    public ArticleCategoryDO setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public ArticleCategoryDO setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public ArticleCategoryDO setShowFlag(String showFlag) {
        this.showFlag = showFlag;
        return this;
    }

    public ArticleCategoryDO setPid(Long pid) {
        this.pid = pid;
        return this;
    }

    public ArticleCategoryDO setRootId(Long rootId) {
        this.rootId = rootId;
        return this;
    }
}
