/*
 * Response payload describing one store's forced-allocation setting within an activity: the
 * store's identity, its business type, and how many allocations are permitted versus already made.
 * Lombok generates the accessors, and equality also covers BaseViewModel's fields.
 */
package com.dortera.scp.application.facade.vo.resp.alloc;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel("订货强配详情返回")
public class ScpAllocSettingStoreRespVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -7429845441661010333L;
    /**
     * Long IDs are written as JSON strings so JavaScript clients keep every digit beyond 2^53.
     */
    @ApiModelProperty(value = "活动ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;
    @ApiModelProperty(value = "门店ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long storeId;
    @ApiModelProperty(value = "门店编码")
    private String storeCode;
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    @ApiModelProperty(value = "经营类型")
    @SysCode(sys = "yst-supp", mod = "STORE_TYPE2")
    private String storeType2;
    /**
     * Has no ApiModelProperty, so it carries no Swagger description.
     */
    private String storeType2Name;

    /**
     * Both counts are boxed Integers, so either may be null when unset.
     */
    @ApiModelProperty(value = "最大强配次数")
    private Integer maxNum;

    @ApiModelProperty(value = "已配次数")
    private Integer allocNum;

}
