package com.dortera.scp.application.facade.vo.param.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @desc 门店支付密码入参
 */
@ApiModel("门店支付密码")
@Data
public class AppStorePasswordPaymentParamVO implements Serializable {

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码", required = true)
    private String storeCode;

    /**
     * 密码
     */
    @ApiModelProperty("新密码")
    private String payPassword;

}
