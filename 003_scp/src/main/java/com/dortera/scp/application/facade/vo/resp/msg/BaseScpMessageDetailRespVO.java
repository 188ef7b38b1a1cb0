/*
 * Abstract base for the detail view of a single message, holding its id, title, summary, author,
 * category, type, body text, attachments and remark. Subclasses add publishing fields on top. The
 * hand-written accessors store and return values exactly as given, with no checks and no copying.
 * The class defines no equals or hashCode, so instances compare by identity.
 */
package com.dortera.scp.application.facade.vo.resp.msg;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 消息基础信息
 */
public abstract class BaseScpMessageDetailRespVO implements Serializable {

    /**
     * Subclasses declare their own serialVersionUID, so this value covers only the fields declared
     * in this class.
     */
    private static final long serialVersionUID = 2574603338290969816L;

    @ApiModelProperty(value = "消息ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "消息标题", position = 2)
    private String title;

    @ApiModelProperty(value = "消息摘要", position = 3)
    private String summaries;

    /**
     * This is a nullable Long. This class only holds whatever is set and substitutes nothing when
     * it is null.
     */
    @ApiModelProperty(value = "作者ID，为空则取当前用户", position = 4)
    private Long authorId;

    @ApiModelProperty(value = "作者名称", position = 4)
    private String authorName;

    @ApiModelProperty(value = "分类，[UDC]yst-suplan:MESSAGE_CATEGORY", position = 5)
    private String category;

    @ApiModelProperty(value = "分类名称", position = 5)
    private String categoryName;

    /**
     * The list-view base class calls the same labelled value noticeType. Copying between the two
     * by property name therefore leaves this field unset.
     */
    @ApiModelProperty(value = "消息类型", position = 6)
    private String messageType;

    @ApiModelProperty(value = "消息内容", position = 7)
    private String txt;

    /**
     * The element type uses a wildcard, so a FileObjRespVO of any type parameter fits. setFiles
     * keeps the passed list itself, so later changes to that list show through getFiles.
     */
    @ApiModelProperty(value = "附件信息", position = 10)
    private List<FileObjRespVO<?>> files;

    @ApiModelProperty(value = "备注", position = 11)
    private String remark;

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

    public String getMessageType() {
        return messageType;
    }

    public String getTxt() {
        return txt;
    }

    public List<FileObjRespVO<?>> getFiles() {
        return files;
    }

    public String getRemark() {
        return remark;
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

    public void setMessageType(final String messageType) {
        this.messageType = messageType;
    }

    public void setTxt(final String txt) {
        this.txt = txt;
    }

    public void setFiles(final List<FileObjRespVO<?>> files) {
        this.files = files;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }
}
