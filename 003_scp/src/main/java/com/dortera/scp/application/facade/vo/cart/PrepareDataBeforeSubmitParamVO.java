/*
 * Holds the store code sent to the prepare-before-submit call; @Data adds accessors even though
 * the field itself is package-private.
 */
package com.dortera.scp.application.facade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("下单数据准备接口")
public class PrepareDataBeforeSubmitParamVO implements Serializable {
    @ApiModelProperty("门店编码")
    String demandWhStCode;
}
