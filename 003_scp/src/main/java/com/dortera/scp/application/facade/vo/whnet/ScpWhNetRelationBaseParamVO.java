/*
 * Detail query for a warehouse network relation: the demanding store or warehouse id and code are
 * required, while item category and item code have no constraints and may be null.
 */
package com.dortera.scp.application.facade.vo.whnet;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(value = "仓网关系详情查询")
@Data
public class ScpWhNetRelationBaseParamVO implements Serializable {

    @ApiModelProperty(value = "需求门店id/门店仓库id")
    @NotNull(message = "需求门店id/门店仓库id 为空")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long demandWhStId;

    @ApiModelProperty(value = "需求门店/仓库编码")
    @NotBlank(message = "需求门店/仓库编码")
    private String demandWhStCode;

    @ApiModelProperty(value = "商品品类编码")
    private String itemCateCode;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

}
