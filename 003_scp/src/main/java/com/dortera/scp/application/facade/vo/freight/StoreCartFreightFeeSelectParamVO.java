/*
 * Holds a store's parameters for listing selectable freight fees from either a cart or a document;
 * Lombok generates the accessors.
 */
package com.dortera.scp.application.facade.vo.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel("门店可选运费参数")
public class StoreCartFreightFeeSelectParamVO implements Serializable {
    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;
    @ApiModelProperty(value = "业务类型", required = true)
    @NotBlank(message = "业务类型不能为空")
    private String businessType;
    /**
     * NotBlank covers this field and the two above; the documented values are CART or DOC.
     */
    @ApiModelProperty(value = "来源类型CART购物车;DOC：单据", required = true)
    @NotBlank(message = "来源类型不能为空")
    private String sourceType;
    /**
     * Documented as required, but no constraint is set, so null passes validation.
     */
    @ApiModelProperty(value = "来源单据ID", required = true)
    private String docId;
    private String deliveryMethod;
}
