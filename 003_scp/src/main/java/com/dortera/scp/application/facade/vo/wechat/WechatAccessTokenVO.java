/*
 * Binds the WeCom access_token response. The snake_case field names match the JSON keys, so
 * Jackson maps them without rename annotations.
 */
package com.dortera.scp.application.facade.vo.wechat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 企业微信access_token返回
 */
@ApiModel("企业微信access_token返回")
@Data
public class WechatAccessTokenVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The error code is an Integer so that a missing code stays null instead of becoming 0.
     */
    @ApiModelProperty("错误码")
    private Integer errcode;

    @ApiModelProperty("访问令牌")
    private String access_token;

    @ApiModelProperty("有效期(秒)")
    private Long expires_in;
}
