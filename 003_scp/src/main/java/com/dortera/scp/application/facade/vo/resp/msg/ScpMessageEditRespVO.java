/*
 * Detail of a message as loaded for editing. To the detail base it adds the pinned and published
 * flags, the publish and change times, the applet push switch and the target stores. The stores
 * appear twice, once as bare codes and once as code-name pairs, and nothing here keeps the two
 * lists in step.
 */
package com.dortera.scp.application.facade.vo.resp.msg;

import com.elitescloud.boot.common.param.CodeNameParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 消息编辑信息
 */
@ApiModel(description = "消息编辑信息")
public class ScpMessageEditRespVO extends BaseScpMessageDetailRespVO {

    private static final long serialVersionUID = -4066049588882503615L;

    @ApiModelProperty(value = "是否置顶", position = 21)
    private Boolean top;

    /**
     * This flag and publishTime are set separately, and nothing in this class ties them together.
     * A message can therefore carry a publish time while this flag is false or null.
     */
    @ApiModelProperty(value = "是否已发布", position = 22)
    private Boolean published;

    @ApiModelProperty(value = "发布时间", position = 23)
    private LocalDateTime publishTime;

    @ApiModelProperty(value = "更改时间", position = 24)
    private LocalDateTime changeTime;

    @ApiModelProperty(value = "是否推送小程序", position = 31)
    private Boolean pushApplet;

    /**
     * The setters keep the passed lists themselves. The codes list and the orgStores list can
     * therefore differ in length or order unless the caller fills both from one source.
     */
    @ApiModelProperty(value = "门店编码", position = 32)
    private List<String> orgStoreCodes;

    @ApiModelProperty(value = "门店编", position = 33)
    private List<CodeNameParam> orgStores;

    public Boolean getTop() {
        return top;
    }

    public Boolean getPublished() {
        return published;
    }

    public LocalDateTime getPublishTime() {
        return publishTime;
    }

    public LocalDateTime getChangeTime() {
        return changeTime;
    }

    public Boolean getPushApplet() {
        return pushApplet;
    }

    public List<String> getOrgStoreCodes() {
        return orgStoreCodes;
    }

    public List<CodeNameParam> getOrgStores() {
        return orgStores;
    }

    public void setTop(final Boolean top) {
        this.top = top;
    }

    public void setPublished(final Boolean published) {
        this.published = published;
    }

    public void setPublishTime(final LocalDateTime publishTime) {
        this.publishTime = publishTime;
    }

    public void setChangeTime(final LocalDateTime changeTime) {
        this.changeTime = changeTime;
    }

    public void setPushApplet(final Boolean pushApplet) {
        this.pushApplet = pushApplet;
    }

    public void setOrgStoreCodes(final List<String> orgStoreCodes) {
        this.orgStoreCodes = orgStoreCodes;
    }

    public void setOrgStores(final List<CodeNameParam> orgStores) {
        this.orgStores = orgStores;
    }
}
