/*
 * Carries one brand entry of an allocation setting for saving, tied to the parent setting through
 * masId.
 */
package com.dortera.scp.application.facade.vo.save.alloc;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订货强配品牌保存参数
 */
@ApiModel("订货强配品牌保存参数")
@Data
public class ScpAllocSettingBrandSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serialized as a JSON string so that JavaScript clients keep full precision on large IDs.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("活动ID")
    private Long masId;

    /**
     * brand is the code and brandName the display name.
     */
    @ApiModelProperty("品牌编码")
    private String brand;

    @ApiModelProperty("品牌名称")
    private String brandName;
}
