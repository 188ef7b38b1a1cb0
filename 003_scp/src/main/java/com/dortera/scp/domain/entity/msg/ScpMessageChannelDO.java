/*
 * Maps one delivery channel of a message to the scp_message_channel table, linked to the message
 * only through the messageId number, with the external identifier returned when it is pushed out.
 */
package com.dortera.scp.domain.entity.msg;

import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.DynamicInsert;

/**
 * 运营消息渠道
 *
 */
@Getter
@Setter
@Entity
@Table(name = "scp_message_channel", indexes = {
        @Index(name = "idx_scp_msg_channel_msgid", columnList = "messageId")
})
@Comment("运营消息渠道")
@DynamicInsert
public class ScpMessageChannelDO extends BaseModel {
    private static final long serialVersionUID = -7627451721162411028L;

    // Required link to the message row; it is indexed so all channels of one message can be looked
    // up.
    @Comment("消息ID")
    @Column(nullable = false)
    private Long messageId;
    @Comment("消息渠道")
    @Column
    private String channel;
    @Comment("推送的外部消息标识")
    @Column
    private String publishedId;
}
