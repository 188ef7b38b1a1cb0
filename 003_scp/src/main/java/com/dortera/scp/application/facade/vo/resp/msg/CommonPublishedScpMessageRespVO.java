/*
 * Detail of one published message as a reader sees it. It adds the pinned flag and the publish
 * time to the detail base fields, but carries no viewed flag.
 */
package com.dortera.scp.application.facade.vo.resp.msg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

/**
 * 已发布消息信息
 */
@ApiModel(description = "已发布消息信息")
public class CommonPublishedScpMessageRespVO extends BaseScpMessageDetailRespVO {

    private static final long serialVersionUID = -4066049588882503615L;

    @ApiModelProperty(value = "是否置顶", position = 21)
    private Boolean top;

    /**
     * A LocalDateTime has no zone or offset. Its meaning therefore depends on the time zone of
     * whichever code sets it.
     */
    @ApiModelProperty(value = "发布时间", position = 22)
    private LocalDateTime publishTime;

    public Boolean getTop() {
        return top;
    }

    public LocalDateTime getPublishTime() {
        return publishTime;
    }

    public void setTop(final Boolean top) {
        this.top = top;
    }

    public void setPublishTime(final LocalDateTime publishTime) {
        this.publishTime = publishTime;
    }
}
