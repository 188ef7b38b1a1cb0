/*
 * Returns the full detail of one configured activity, including its remark and its line items in
 * detailList. Unlike the paged row it has no @SysCode markers, name fields or quantity figures,
 * and equality covers BaseViewModel fields too.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * @description 活动主
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "配置活动详情返回")
public class ScpActivityRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 3777531429966392676L;

    @ApiModelProperty(value = "活动编码")
    private String activityCode;

    @ApiModelProperty(value = "活动名称")
    private String activityName;

    @ApiModelProperty(value = "活动类型")
    private String activityType;

    @ApiModelProperty(value = "单据类型")
    private String docType;

    /**
     * Holds document types as a list alongside the single docType string; the two are separate
     * fields and nothing in this class keeps them in step.
     */
    private List<String> docTypes;

    @ApiModelProperty(value = "活动状态")
    private String activityStatus;

    @ApiModelProperty(value = "生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期")
    private LocalDateTime validTo;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "新品上新日期")
    private LocalDate newItemLaunchDate;

    @ApiModelProperty(value = "明细列表")
    private List<ScpActivityDetailRespVO> detailList;

}
