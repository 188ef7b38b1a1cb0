/*
 * Request body for the order check, carrying two required strings that Bean Validation rejects
 * when null, empty or whitespace-only.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "下单校验参数")
@Data
public class OrderCheckParamVO implements Serializable {

    /**
     * Validation messages apply only where a validator is triggered on this object.
     */
    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;

    @ApiModelProperty(value = "单据类型", required = true)
    @NotBlank(message = "单据类型不能为空")
    private String docType;
}
