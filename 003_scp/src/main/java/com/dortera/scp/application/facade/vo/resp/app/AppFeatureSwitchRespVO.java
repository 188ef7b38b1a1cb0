/*
 * Response value object telling the mini-program client whether a feature is switched on, plus the
 * prompt text to show when it is off.
 */
package com.dortera.scp.application.facade.vo.resp.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("小程序功能开关响应")
@Data
public class AppFeatureSwitchRespVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible while the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = -7334110140666043539L;

    @ApiModelProperty("功能编码")
    private String featureCode;

    @ApiModelProperty("开关状态:ENABLE/DISABLE")
    private String switchStatus;

    @ApiModelProperty("关闭提示文案")
    private String promptMessage;

}
