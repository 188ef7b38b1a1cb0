package com.dortera.scp.wqfpay.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 微企付关单响应VO
 */
@Data
@ApiModel("微企付关单响应")
public class WqfPayCloseResponseVO implements Serializable {

    private static final long serialVersionUID = 6074350548106028864L;

    @ApiModelProperty(value = "返回码，0为成功")
    private Integer code;

    @ApiModelProperty(value = "返回消息")
    private String msg;
}
