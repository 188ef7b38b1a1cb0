/*
 * Maps a message header to the scp_message table, holding its title, summary, author, category and
 * type, top and publish flags with their times, the id of its text row and its attachment codes.
 * Indexes cover the columns used for filtering. Because @DynamicInsert leaves null fields out of
 * the INSERT, a flag left null takes the column default declared in the schema, if there is one,
 * rather than an explicit NULL.
 */
package com.dortera.scp.domain.entity.msg;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.DynamicInsert;

/**
 * 运营消息
 *
 */
@Getter
@Setter
@Entity
@Table(name = "scp_message", indexes = {
        @Index(name = "idx_scp_msg_title", columnList = "title"),
        @Index(name = "idx_scp_msg_author", columnList = "authorId"),
        @Index(name = "idx_scp_msg_category", columnList = "category"),
        @Index(name = "idx_scp_msg_type", columnList = "messageType"),
        @Index(name = "idx_scp_msg_publish", columnList = "published"),
        @Index(name = "idx_scp_msg_publishtime", columnList = "publishTime")
})
@Comment("运营消息")
@DynamicInsert
public class ScpMessageDO extends BaseModel {
    private static final long serialVersionUID = -7627451721162411028L;

    @Comment("标题")
    @Column(nullable = false)
    private String title;
    @Comment("摘要")
    @Column
    private String summaries;
    @Comment("作者")
    @Column
    private Long authorId;
    // Holds a code from the MESSAGE_CATEGORY list named in the comment, stored as text.
    @Comment("消息分类，[UDC]yst-suplan:MESSAGE_CATEGORY")
    @Column
    private String category;
    @Comment("消息类型")
    @Column
    private String messageType;
    // A Boolean object, so unset values stay null in Java until a value is set or the row is read
    // back.
    @Comment(value = "是否置顶", defaultValue = "0")
    @Column
    private Boolean top;
    @Comment(value = "是否已发布", defaultValue = "0")
    @Column
    private Boolean published;
    @Comment("发布时间")
    @Column
    private LocalDateTime publishTime;
    @Comment("修改时间")
    @Column
    private LocalDateTime changeTime;
    // Points to the text row by id only; no association is mapped, so loading the body takes a
    // separate query or an explicit join.
    @Comment("公告内容ID")
    @Column
    private Long txtId;
    // Codes are joined with commas in one column, for example two codes a and b are stored as
    // "a,b".
    @Comment("附件标识，多个以逗号分隔")
    @Column
    private String fileCodesStr;
}
