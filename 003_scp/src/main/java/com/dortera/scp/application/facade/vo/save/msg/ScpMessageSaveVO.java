/*
 * Carries the input for saving an operations message; the id note says id is required when editing
 * an existing message. Lombok generates a getter and setter for every field. Swagger annotations
 * document each field, with position setting display order. Marking hidden = true keeps category,
 * noticeType, fileCodes, txtFileCodes, txtExtAttr, invalidTime and suvId out of the generated API
 * docs. The only declared constraint is @NotBlank on title: bean validation rejects a null, empty
 * or whitespace-only title when the object is validated, and every other field may be null.
 */
package com.dortera.scp.application.facade.vo.save.msg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * 运营消息保存信息
 */
@ApiModel(description = "运营消息保存信息")
@Getter
@Setter
public class ScpMessageSaveVO implements Serializable {
    /**
     * Fixed so that instances serialized by one build still deserialize in another; changing it
     * makes Java serialization reject previously written instances.
     */
    private static final long serialVersionUID = 3194903270260000746L;

    /**
     * 消息ID，编辑时不可为空
     */
    @ApiModelProperty(value = "消息ID，编辑时不可为空", position = 1)
    private Long id;

    /**
     * 标题
     */
    @NotBlank(message = "标题不可为空")
    @ApiModelProperty(value = "标题", position = 2, required = true)
    private String title;

    /**
     * 摘要
     */
    @ApiModelProperty(value = "摘要", position = 3)
    private String summaries;

    /**
     * 作者用户ID，为空则取当前用户
     */
    @ApiModelProperty(value = "作者用户ID，为空则取当前用户", position = 4)
    private Long authorId;

    /**
     * 消息分类，[UDC]yst-suplan:MESSAGE_CATEGORY
     */
    @ApiModelProperty(value = "消息分类，[UDC]yst-suplan:MESSAGE_CATEGORY", position = 5, hidden = true)
    private String category;

    /**
     * 消息类型
     */
    @ApiModelProperty(value = "消息类型", position = 6, hidden = true)
    private String noticeType;

    /**
     * 是否置顶
     */
    @ApiModelProperty(value = "是否置顶", position = 7)
    private Boolean top;

    /**
     * 发布时间
     */
    @ApiModelProperty(value = "发布时间", position = 8)
    private LocalDateTime publishTime;

    /**
     * 是否推送小程序
     */
    @ApiModelProperty(value = "是否推送小程序", position = 22)
    private Boolean pushApplet;

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码", position = 22)
    private List<String> orgStoreCodes;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注", position = 30)
    private String remark;

    /**
     * 消息封面的唯一标识
     */
    @ApiModelProperty(value = "消息封面的唯一标识", position = 91, hidden = true)
    private List<String> fileCodes;

    /**
     * 消息内容
     */
    @ApiModelProperty(value = "消息内容", position = 92)
    private String txt;

    /**
     * 消息内容附件的唯一标识
     */
    @ApiModelProperty(value = "消息内容附件的唯一标识", position = 93, hidden = true)
    private List<String> txtFileCodes;

    /**
     * 消息内容的扩展属性
     */
    @ApiModelProperty(value = "消息内容的扩展属性", position = 94, hidden = true)
    private Map<String, Object> txtExtAttr;

    /**
     * 失效时间（问卷消息取问卷结束时间）
     */
    @ApiModelProperty(value = "失效时间", position = 95, hidden = true)
    private LocalDateTime invalidTime;

    /**
     * 关联的问卷ID
     */
    @ApiModelProperty(value = "问卷ID", position = 96, hidden = true)
    private Long suvId;
}
