/*
 * Code and name pair for one entry of a presale dropdown list.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 预售下拉选项
 */
@ApiModel("预售下拉选项")
@Data
public class PresaleOptionRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;
}
