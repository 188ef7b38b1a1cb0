/*
 * Query holding just a document type, used to select the settings for that one type.
 */
package com.dortera.scp.application.facade.vo.param.setting;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 单据类型配置基础查询参数
 */
@ApiModel("单据类型配置基础查询参数")
@Data
public class ScpOrderSettingBaseParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "单据类型")
    private String docType;
}
