/*
 * Carries a store's ID and code as a serializable parameter object, with accessors generated by
 * Lombok.
 */
package com.dortera.scp.application.facade.vo.boh;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class StoreAppletReportCheckParam implements Serializable {

    @ApiModelProperty(value = "门店ID")
    private Long storeId;

    @ApiModelProperty(value = "门店编码")
    private String storeCode;
}
