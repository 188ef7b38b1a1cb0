/*
 * Carries one store entry of a minimum-order setting for saving, with store identity, store type
 * and a maximum quantity, tied to the parent through masId.
 */
package com.dortera.scp.application.facade.vo.save.minOrder;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订货起订门店保存参数
 */
@ApiModel("订货起订门店保存参数")
@Data
public class ScpMinOrderSettingStoreSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serialized as a JSON string to keep large IDs exact in JavaScript clients.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("活动ID")
    private Long masId;

    @ApiModelProperty("门店ID")
    private Long storeId;

    @ApiModelProperty("门店编码")
    private String storeCode;

    @ApiModelProperty("门店名称")
    private String storeName;

    @ApiModelProperty("门店类型2")
    private String storeType2;

    /**
     * An Integer, so only whole numbers fit. It may be null, and no range is checked here.
     */
    @ApiModelProperty("最大数量")
    private Integer maxNum;
}
