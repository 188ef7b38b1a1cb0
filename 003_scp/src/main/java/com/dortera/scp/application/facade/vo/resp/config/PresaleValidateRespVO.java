/*
 * Result of a presale check: a pass flag, a result code and a message.
 */
package com.dortera.scp.application.facade.vo.resp.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 预售校验结果
 */
@ApiModel("预售校验结果")
@Data
public class PresaleValidateRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive boolean, so it defaults to false when unset, and Lombok names the getter
     * isValid.
     */
    @ApiModelProperty("是否通过")
    private boolean valid;

    @ApiModelProperty("结果编码")
    private String code;

    @ApiModelProperty("提示信息")
    private String message;
}
