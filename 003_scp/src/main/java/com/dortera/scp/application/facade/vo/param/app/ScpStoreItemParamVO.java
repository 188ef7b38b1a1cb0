/*
 * Carries the two keys of an item-detail request, the spu id and the company code, as a
 * serializable value object.
 */
package com.dortera.scp.application.facade.vo.param.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("商品详情")
public class ScpStoreItemParamVO implements Serializable {

    private static final long serialVersionUID = 6252135411412253640L;

    @ApiModelProperty("spuId")
    private Long spuId;

    @ApiModelProperty("公司编码")
    private String ouCode;
}
