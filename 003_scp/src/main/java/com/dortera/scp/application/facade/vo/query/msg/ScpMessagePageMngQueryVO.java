/*
 * Paging filters for managing messages: title, author, category, type, pinned and published flags
 * and a publish time window; unlike CommonPublishedMessagePageQueryVO it has no receiver field.
 */
package com.dortera.scp.application.facade.vo.query.msg;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDateTime;

/**
 * 消息管理分页查询参数
 */
@ApiModel(description = "消息管理分页查询参数")
@Getter
@Setter
public class ScpMessagePageMngQueryVO extends AbstractOrderQueryParam {

    /**
     * Fixed version ID keeps the serialized form stable.
     */
    private static final long serialVersionUID = -4852451627144753175L;

    @ApiModelProperty("消息标题")
    private String title;

    @ApiModelProperty("作者ID")
    private Long authorId;

    @ApiModelProperty("分类，[UDC]yst-suplan:MESSAGE_CATEGORY")
    private String category;

    @ApiModelProperty("消息类型")
    private String messageType;

    /**
     * Top and published are wrappers, so either can be null besides true or false.
     */
    @ApiModelProperty("是否置顶")
    private Boolean top;

    @ApiModelProperty("是否已发布")
    private Boolean published;

    @ApiModelProperty("发布时间-起始")
    private LocalDateTime publishTimeStart;

    @ApiModelProperty("发布时间-截止")
    private LocalDateTime publishTimeEnd;
}
