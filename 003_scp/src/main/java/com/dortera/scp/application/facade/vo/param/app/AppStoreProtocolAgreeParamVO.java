package com.dortera.scp.application.facade.vo.param.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @desc 门店协议入参
 */
@ApiModel("小程序门店协议")
@Data
public class AppStoreProtocolAgreeParamVO implements Serializable {

    /**
     * 登陆账号
     */
    @ApiModelProperty(value = "登陆账号")
    private String loginAccount;

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码", required = true)
    private String storeCode;

    /**
     * 门店id
     */
    @ApiModelProperty(value = "门店ID", required = true)
    private Long storeId;

    /**
     * 是否签署协议
     */
    private Boolean secAgree;
    /**
     * 同意协议人名
     */
    @ApiModelProperty("同意协议人名")
    private String protocolAgreeUserName;

    /**
     * 同意协议人手机号(法人)
     */
    @ApiModelProperty("同意协议人手机号(法人)")
    private String protocolAgreeUserPhone;


}
