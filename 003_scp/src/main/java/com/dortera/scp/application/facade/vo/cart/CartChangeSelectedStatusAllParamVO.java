/*
 * Request body that sets the selected state of cart entries for one store and cart type at once,
 * checked with Bean Validation constraints.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(description = "采购车修改选中状态")
public class CartChangeSelectedStatusAllParamVO implements Serializable {
    @ApiModelProperty("门店编码")
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty("采购车类型")
    @NotBlank(message = "采购车类型不能为空")
    private String cartType;

    @ApiModelProperty("选中状态 0-未选中 1-选中")
    @NotNull(message = "选中状态不能为空")
    private Integer status;
}
