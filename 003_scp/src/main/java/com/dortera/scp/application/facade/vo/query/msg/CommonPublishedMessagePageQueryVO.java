/*
 * Paging filters for messages published to a receiver: title, category, type and a publish time
 * window from the start and end fields.
 */
package com.dortera.scp.application.facade.vo.query.msg;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDateTime;

/**
 * 已发布的消息通用分页查询参数
 */
@ApiModel(description = "已发布的消息通用分页查询参数")
@Getter
@Setter
public class CommonPublishedMessagePageQueryVO extends AbstractOrderQueryParam {

    /**
     * Fixed version ID keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = 536333389221483986L;

    @ApiModelProperty("消息标题")
    private String title;

    @ApiModelProperty("分类")
    private String category;

    @ApiModelProperty("消息类型")
    private String messageType;

    @ApiModelProperty("发布时间-起始")
    private LocalDateTime publishTimeStart;

    @ApiModelProperty("发布时间-截止")
    private LocalDateTime publishTimeEnd;

    /**
     * Required only in the Swagger docs; this class does not enforce it.
     */
    @ApiModelProperty(value = "接收人标识", required = true)
    private String receiverId;
}
