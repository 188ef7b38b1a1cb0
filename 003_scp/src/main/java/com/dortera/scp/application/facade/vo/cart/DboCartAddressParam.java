/*
 * Plain parameter object whose accessors, equals, hashCode and toString come from Lombok @Data; no
 * field is validated or defaulted.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

/**
 * 甲指乙采-装修门店、地址详情
 */
@Data
@ApiModel(description = "甲指乙采-装修门店、地址详情")
public class DboCartAddressParam {

    /**
     * Left null until a setter assigns it.
     */
    private List<String> storeCodelist;
    private String recvProvince;
    private String recvCity;
    private String recvCounty;
    private String recvDetailAddr;

}
