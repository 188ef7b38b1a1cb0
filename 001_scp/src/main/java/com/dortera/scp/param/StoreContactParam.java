/*
 * Serializable contact record for a store, holding a contact ID, a type, a name, a phone and an
 * address split into province, city, county and detail line; Lombok @Data generates accessors and
 * field-wise equality.
 */
package com.dortera.scp.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店联系人
 */
@Data
public class StoreContactParam implements Serializable {

    @ApiModelProperty(value = "联系人ID")
    private Long id;

    /**
     * A free-form string; this class places no limit on which type values it accepts.
     */
    @ApiModelProperty(value = "联系人类型")
    private String type;

    @ApiModelProperty(value = "联系人姓名")
    private String name;

    @ApiModelProperty(value = "联系电话")
    private String phone;

    @ApiModelProperty(value = "省")
    private String province;

    @ApiModelProperty(value = "市")
    private String city;

    @ApiModelProperty(value = "区县")
    private String county;

    @ApiModelProperty(value = "详细地址")
    private String address;
}
