/*
 * Request body for removing goods from a store's purchase cart; Lombok @Data generates the
 * accessors.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "采购车删除商品")
@Data
public class CartClearParamVO implements Serializable {

    @ApiModelProperty(value = "门店编码")
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty(value = "采购车类型")
    @NotBlank(message = "采购车类型不能为空")
    private String cartType;
}
