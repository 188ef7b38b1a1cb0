/*
 * Row of a message list that also exposes editing state. To the list base it adds the pinned and
 * published flags, the publish time, the applet push switch, the target stores, and the creation
 * and change times. Unlike the reader-side page row it carries no viewed flag. It lists stores
 * both as codes and as code-name pairs, and this class does not keep the two consistent.
 */
package com.dortera.scp.application.facade.vo.resp.msg;

import com.elitescloud.boot.common.param.CodeNameParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 消息分页信息
 */
@ApiModel(description = "消息分页信息")
public class ScpMessagePageRespVO extends BaseScpMessageListRespVO {

    private static final long serialVersionUID = -4066049588882503615L;

    @ApiModelProperty(value = "是否置顶", position = 21)
    private Boolean top;

    /**
     * This flag is independent of publishTime. Nothing in this class sets one from the other.
     */
    @ApiModelProperty(value = "是否已发布", position = 22)
    private Boolean published;

    @ApiModelProperty(value = "发布时间", position = 22)
    private LocalDateTime publishTime;

    @ApiModelProperty(value = "是否推送小程序", position = 23)
    private Boolean pushApplet;

    @ApiModelProperty(value = "门店编码", position = 24)
    private List<String> orgStoreCodes;

    /**
     * A list of CodeNameParam pairs. Like orgStoreCodes, this list is stored and returned by
     * reference.
     */
    @ApiModelProperty(value = "门店编", position = 25)
    private List<CodeNameParam> orgStores;

    /**
     * Both timestamps are LocalDateTime values without a zone. Along with publishTime, they are
     * set only through setters and are never compared or ordered here.
     */
    @ApiModelProperty(value = "创建时间", position = 31)
    private LocalDateTime createTime;

    @ApiModelProperty(value = "修改时间", position = 32)
    private LocalDateTime changeTime;

    public Boolean getTop() {
        return top;
    }

    public Boolean getPublished() {
        return published;
    }

    public LocalDateTime getPublishTime() {
        return publishTime;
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

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public LocalDateTime getChangeTime() {
        return changeTime;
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

    public void setPushApplet(final Boolean pushApplet) {
        this.pushApplet = pushApplet;
    }

    public void setOrgStoreCodes(final List<String> orgStoreCodes) {
        this.orgStoreCodes = orgStoreCodes;
    }

    public void setOrgStores(final List<CodeNameParam> orgStores) {
        this.orgStores = orgStores;
    }

    public void setCreateTime(final LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setChangeTime(final LocalDateTime changeTime) {
        this.changeTime = changeTime;
    }
}
