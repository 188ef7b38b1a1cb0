/*
 * Maps the body of a message to the scp_message_txt table, holding the text, attachment codes and
 * a map of extension attributes. The row points to its message through messageId, while the
 * message row holds this row's id in txtId.
 */
package com.dortera.scp.domain.entity.msg;

import com.elitescloud.boot.core.support.customfield.common.JsonStringMapConverter;
import com.elitescloud.boot.model.entity.BaseModel;
import com.elitescloud.cloudt.common.annotation.Comment;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.DynamicInsert;

/**
 * 公告内容
 *
 */
@Getter
@Setter
@Entity
@Table(name = "scp_message_txt", indexes = {
        @Index(name = "idx_scp_msg_txt_msgid", columnList = "messageId")
})
@Comment("运营消息内容")
@DynamicInsert
public class ScpMessageTxtDO extends BaseModel {
    private static final long serialVersionUID = -7627451721162411028L;
    @Comment("消息ID")
    @Column(nullable = false)
    private Long messageId;
    // @Lob maps the body to a large-object column, so long texts are not bound by a normal string
    // column length.
    @Comment("消息内容")
    @Column
    @Lob
    private String txt;
    @Comment("附件标识，多个以逗号分隔")
    @Column
    @Lob
    private String fileCodesStr;
    // The map is converted to and from one LOB column by JsonStringMapConverter, so its entries
    // are read and written together as one value.
    @Comment("扩展属性")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> extAttr;
}
