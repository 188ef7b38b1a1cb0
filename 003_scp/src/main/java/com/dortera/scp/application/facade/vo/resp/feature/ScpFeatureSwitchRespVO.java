package com.dortera.scp.application.facade.vo.resp.feature;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 功能开关详情
 */
@ApiModel("功能开关详情返回")
@Data
public class ScpFeatureSwitchRespVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
