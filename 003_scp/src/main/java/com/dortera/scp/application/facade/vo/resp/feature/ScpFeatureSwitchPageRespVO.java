/*
 * One row of a paged feature switch list: the feature, its switch state, a prompt message for when
 * it is off, a remark, and creation and update audit data.
 */
package com.dortera.scp.application.facade.vo.resp.feature;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 功能开关分页
 */
@ApiModel("功能开关分页返回")
@Data
public class ScpFeatureSwitchPageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("功能编码")
    private String featureCode;

    @ApiModelProperty("功能名称")
    private String featureName;

    /**
     * The state is a string that, per its label, takes ENABLE or DISABLE; the type itself accepts
     * any text.
     */
    @ApiModelProperty("开关状态:ENABLE/DISABLE")
    private String switchStatus;

    @ApiModelProperty("关闭提示文案")
    private String promptMessage;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Creator and updater are plain strings, each stored next to its own LocalDateTime.
     */
    @ApiModelProperty("创建人")
    private String creator;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("最后修改人")
    private String updater;

    @ApiModelProperty("最后修改时间")
    private LocalDateTime modifyTime;
}
