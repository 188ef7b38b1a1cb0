/*
 * Maps one receiver of a message to the scp_message_receiver table, identified by a type and a
 * string id, with read state and read time. Indexes on messageId and receiverId support lookups
 * both from a message and from a receiver.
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
@Table(name = "scp_message_receiver", indexes = {
        @Index(name = "idx_scp_msg_rec_msgid", columnList = "messageId"),
        @Index(name = "idx_scp_msg_rec_receiver", columnList = "receiverId")
})
@Comment("运营消息")
@DynamicInsert
public class ScpMessageReceiverDO extends BaseModel {
    private static final long serialVersionUID = -7627451721162411028L;

    // Required link to the message row, held as a number without a mapped association.
    @Comment("消息ID")
    @Column(nullable = false)
    private Long messageId;
    @Comment("接收者类型")
    @Column
    private String receiverType;
    // Stored as a string, so numeric ids from other tables must be converted before they are saved
    // or compared.
    @Comment("接收者ID")
    @Column
    private String receiverId;
    // Boolean object; with @DynamicInsert a null value is left out of the INSERT, so a column
    // default can apply.
    @Comment(value = "是否已读", defaultValue = "false")
    @Column
    private Boolean viewed;
    @Comment("阅读时间")
    @Column
    private LocalDateTime viewTime;
}
