/*
 * Serializable delivery address for a store: contact name and phone plus country, province, city,
 * county and a detail line, all as strings. Lombok @Data generates accessors and field-wise
 * equality.
 */
package com.dortera.scp.application.facade.vo.param.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 收货地址查询参数
 */
@ApiModel("收货地址查询参数")
@Data
public class AddressParamVO implements Serializable {

    /**
     * Fixed serialVersionUID, so serialized instances stay compatible while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;
}
