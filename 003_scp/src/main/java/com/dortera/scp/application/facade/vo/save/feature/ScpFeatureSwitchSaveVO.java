/*
 * Holds the payload for saving a feature switch. Because of callSuper = true, equality and hashing
 * also include the fields inherited from BaseViewModel.
 */
package com.dortera.scp.application.facade.vo.save.feature;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 功能开关保存参数
 * */
@EqualsAndHashCode(callSuper = true)
@ApiModel("功能开关保存参数")
@Data
public class ScpFeatureSwitchSaveVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -4097821531794975995L;

    @ApiModelProperty("功能编码")
    @NotBlank(message = "功能编码不能为空")
    private String featureCode;

    @ApiModelProperty("功能名称")
    private String featureName;

    @ApiModelProperty("开关状态:ENABLE/DISABLE")
    @NotBlank(message = "开关状态不能为空")
    private String switchStatus;

    @ApiModelProperty("关闭提示文案")
    private String promptMessage;

    @ApiModelProperty("备注")
    private String remark;
}
