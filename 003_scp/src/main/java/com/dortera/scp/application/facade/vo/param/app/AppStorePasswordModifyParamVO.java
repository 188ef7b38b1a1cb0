/*
 * Request to change a store's payment password, carrying the store code, the new password and the
 * old one.
 */
package com.dortera.scp.application.facade.vo.param.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("门店支付密码")
@Data
public class AppStorePasswordModifyParamVO implements Serializable {

    /**
     * required = true only marks the field in the Swagger model; no validation annotation enforces
     * it.
     */
    @ApiModelProperty(value = "门店编码", required = true)
    private String storeCode;


    @ApiModelProperty("新密码")
    private String payPassword;

    @ApiModelProperty("原密码")
    private String oldPayPassword;
}
