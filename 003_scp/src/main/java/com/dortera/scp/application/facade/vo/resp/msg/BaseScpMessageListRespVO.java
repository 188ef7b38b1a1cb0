/*
 * Abstract base for rows on message list pages. It holds the id, title, summary, author, category
 * and a type code, but not the body text, attachments or remark that the detail base keeps.
 * Subclasses such as ScpMessagePageRespVO add page-specific fields like pinning and publish time.
 * Accessors store and return values unchanged, and the class defines no equals or hashCode.
 */
package com.dortera.scp.application.facade.vo.resp.msg;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 消息基础信息
 */
public abstract class BaseScpMessageListRespVO implements Serializable {

    private static final long serialVersionUID = 516386257424423121L;

    @ApiModelProperty(value = "消息ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "消息标题", position = 2)
    private String title;

    @ApiModelProperty(value = "消息摘要", position = 3)
    private String summaries;

    @ApiModelProperty(value = "作者ID，为空则取当前用户", position = 4)
    private Long authorId;

    @ApiModelProperty(value = "作者名称", position = 4)
    private String authorName;

    /**
     * Holds a code from the UDC domain named in the annotation. categoryName is a separate field,
     * and nothing here derives it from this code.
     */
    @ApiModelProperty(value = "分类，[UDC]yst-suplan:MESSAGE_CATEGORY", position = 5)
    private String category;

    @ApiModelProperty(value = "分类名称", position = 5)
    private String categoryName;

    /**
     * Holds the same labelled value that the detail base calls messageType. Bean-based
     * serialization writes it under the key noticeType here.
     */
    @ApiModelProperty(value = "消息类型", position = 6)
    private String noticeType;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummaries() {
        return summaries;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setSummaries(final String summaries) {
        this.summaries = summaries;
    }

    public void setAuthorId(final Long authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(final String authorName) {
        this.authorName = authorName;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public void setNoticeType(final String noticeType) {
        this.noticeType = noticeType;
    }
}
