/*
 * Holds a store's parameters for querying the delivery freight on a document awaiting payment;
 * Lombok generates accessors and equality, and Swagger annotations document the fields.
 */
package com.dortera.scp.application.facade.vo.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * @description 门店物流VO <br>
 */
@ApiModel(value = " ScpDemandOrderFreightParamVO", description = "门店待支付配送方式运费")
@Data
public class ScpDemandOrderFreightParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * NotBlank rejects null, empty or whitespace-only codes when bean validation runs.
     */
    @ApiModelProperty(value = "门店编码", required = true)
    @NotBlank(message = "门店编码不能为空")
    private String demandWhStCode;
    @ApiModelProperty(value = "业务类型", required = true)
    @NotBlank(message = "业务类型不能为空")
    private String businessType;
    @ApiModelProperty(value = "来源单据ID", required = true)
    @NotBlank(message = "来源单据ID不能为空")
    private String docId;
    /**
     * Marked required only in the API docs; no constraint rejects a blank value.
     */
    @ApiModelProperty(value = "配送方式", required = true)
    private String deliveryMethod;
}
