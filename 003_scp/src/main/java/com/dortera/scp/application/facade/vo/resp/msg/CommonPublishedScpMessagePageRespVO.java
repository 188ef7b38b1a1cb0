/*
 * List row for a published message as a reader sees it. It adds a pinned flag, the publish time
 * and a per-reader viewed flag to the fields of the list base.
 */
package com.dortera.scp.application.facade.vo.resp.msg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

/**
 * 消息分页信息
 */
@ApiModel(description = "已消息分页信息")
public class CommonPublishedScpMessagePageRespVO extends BaseScpMessageListRespVO {

    private static final long serialVersionUID = -4066049588882503615L;

    @ApiModelProperty(value = "是否置顶", position = 21)
    private Boolean top;

    @ApiModelProperty(value = "发布时间", position = 22)
    private LocalDateTime publishTime;

    /**
     * This is a Boolean wrapper, so it can be null as well as true or false. Unboxing a null value
     * in a plain if test throws NullPointerException.
     */
    @ApiModelProperty(value = "是否已读", position = 23)
    private Boolean viewed;

    public Boolean getTop() {
        return top;
    }

    public LocalDateTime getPublishTime() {
        return publishTime;
    }

    public Boolean getViewed() {
        return viewed;
    }

    public void setTop(final Boolean top) {
        this.top = top;
    }

    public void setPublishTime(final LocalDateTime publishTime) {
        this.publishTime = publishTime;
    }

    public void setViewed(final Boolean viewed) {
        this.viewed = viewed;
    }
}
