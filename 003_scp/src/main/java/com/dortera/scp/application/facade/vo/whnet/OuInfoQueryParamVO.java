/*
 * Query naming a supplying warehouse, a demanding warehouse or store, and a type; Bean Validation
 * rejects the request if any of the three is blank.
 */
package com.dortera.scp.application.facade.vo.whnet;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * @Description 仓网关系销售公司查询
 */
@Data
@ApiModel(value = "仓网关系销售公司查询")
public class OuInfoQueryParamVO implements Serializable {
    @ApiModelProperty(value = "供应仓库编码")
    @NotBlank(message = "供应仓库编码不能为空")
    private String supplyWhCode;

    @ApiModelProperty(value = "需求仓库编码/门店编码")
    @NotBlank(message = "需求仓库编码/门店编码不能为空")
    private String demandWhStCode;

    /**
     * Only non-blankness is checked here; no allowed values are enforced.
     */
    @ApiModelProperty(value = "类型")
    @NotBlank(message = "类型不能为空")
    private String type;
}
